/*
 * Runs one two-player mahjong table. Seat 0 is driven by keys and seat 1 by the built-in AI, and
 * tiles are drawn from random positions in a wall. Show runs every frame and dispatches on
 * m_iFrameState; during play it calls disposePlaying, which advances the turn after a short frame
 * delay through Ai_main for the AI or Auto for the player's draw. OnKeyDown changes the same
 * shared state (foucs, zt, run_mode, the pai, chupai and chipeng arrays and the claim flags), so
 * key handling and the frame loop must agree on it. NewGame refills the wall and deals through
 * DataInit and Set_begin; a win goes through Set_hu, then countRecord and sfhandle settle money,
 * and next_zhuang moves the dealer before the next deal.
 */
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Extends Frame, from which gback, m_iFrameState, m_View, the screen-state constants and the key
 * codes used throughout are inherited.
 */
public class GameDuizhan extends Frame {

	/**
	 * Number of seats. The second index of pai and chupai, and the index of chipeng, run over 0
	 * (the key-driven player) and 1 (the AI).
	 */
	public static final int PLAYNUM = 2;

	/**
	 * Fan total that countRecord returns for the finished round; sfhandle multiplies it by
	 * multiple to get the money moved.
	 */
	int zongfan = 0;

	/**
	 * foucs is the seat whose turn it is, 0 or 1. run_mode is the round phase: 3 while dealing, 4
	 * for normal turns, 10 while the player must answer a claim menu, 20 right after a win, 30
	 * once the win has been drawn, and 100 for a drawn round. run_i counts frames between
	 * automatic steps, and setting it negative lengthens the next pause.
	 */
	public int foucs, left_foucs, run_mode, run_i = 0;

	/**
	 * zt is 1 when the seat in turn holds 14 tiles and must discard, and 0 when it holds 13 and
	 * must draw or claim; fast counts discards made this round.
	 */
	public int zt = 1, fast;

	/**
	 * Index 0 holds how many tiles remain in the wall and indexes 1..count hold the tiles. NewGame
	 * fills them in ascending code order and every removal shifts the tail left, so the wall stays
	 * sorted and copies of a tile stay adjacent.
	 */
	public short pai_ku[] = new short[137];

	/**
	 * pai[slot][seat]: slots 0..chipeng[seat]-1 hold melds in groups of three, the following slots
	 * hold concealed tiles, and slot 13 holds the fourteenth tile (a fresh draw or a claimed
	 * discard). Inside a meld, -1 and -11 mark the face-down ends of a concealed kong and -10
	 * marks the middle of an exposed or promoted kong.
	 */
	public int pai[][] = new int[14][PLAYNUM];

	/**
	 * chupai[0][seat] is that seat's discard count and chupai[1..count][seat] are its discards in
	 * order, so the latest one is chupai[chupai[0][foucs]][foucs]; a claimed discard is taken back
	 * by decrementing the count.
	 */
	public int chupai[][] = new int[40][PLAYNUM];

	/**
	 * Meld slots used per seat, a multiple of three, because each chi, peng or kong adds exactly
	 * three slots.
	 */
	public int chipeng[] = new int[PLAYNUM];

	/**
	 * Slot of the player's highlighted tile, from chipeng[0] to 13; 13 selects the fresh draw.
	 */
	public int zj_foucs = 13;

	/**
	 * Seat with a scheduled AI claim, or -1. While it is set, disposePlaying waits for run_i to
	 * reach 10 and then applies the claim named by Ai_cpmode.
	 */
	public int waitfoucs = -1;

	/**
	 * Index into chi2 of the first tile of the chi pair being chosen, or -1 when no choice is
	 * open; the pair is chi2[foucs_chi] and chi2[foucs_chi + 1].
	 */
	public int foucs_chi = -1;

	/**
	 * Highlighted claim-menu entry: 1 pass, 2 chi, 3 peng, 4 kong, 5 win.
	 */
	public int menu1 = 1;
	/**
	 * The bl_ flags say which claims are offered to the player; liuju marks a drawn round. Nothing
	 * in this class clears bl_guo, so pass stays selectable.
	 */
	public boolean liuju, bl_chi, bl_gang, bl_peng, bl_hu, bl_guo = true;

	/**
	 * Winning hand rewritten as four groups of three in hu[0..11] and the pair in hu[12..13];
	 * set_hu and jiben_putong2 fill it and the scoring checks read it.
	 */
	public int hu[] = new int[14];

	/**
	 * Pending AI claim: 1 peng, 2 exposed kong, 3 concealed or promoted kong, 4 chi, 0 none.
	 */
	public int Ai_cpmode = 0;

	/**
	 * Seat whose discard is on the table: 0 after the player discards, foucs after the AI does,
	 * and -1 after a self-drawn win.
	 */
	public int dianpao_id;

	/**
	 * Winning seat, or -1 while nobody has won; next_zhuang reads it, so a drawn round leaves the
	 * dealer in place.
	 */
	public int hupai_id;

	/**
	 * Money moved to or from the player this round (fan times multiple). It stays 0 until sfhandle
	 * runs, and sfhandle uses that 0 as its guard so a round is settled only once.
	 */
	public int zongfen;

	/**
	 * Same amount seen from the opponent's side; sfhandle sets it equal to zongfen.
	 */
	public int npczongfen;

	/**
	 * Amount the results screen has confirmed as shown; show_count raises it to zongfen, after
	 * which the confirm key moves on to gotoFee.
	 */
	public int showzongfen;
	/**
	 * True when the win was self-drawn; countRecord then adds one fan and uses 20 per fan instead
	 * of 10.
	 */
	public boolean bl_zmbj;

	public int say = 0;

	public int say_id = 1;

	public int say_int = 20;

	/**
	 * chi2[0] is how many candidate tiles follow in chi2[1..4] when the player can chi a discard
	 * in more than one way.
	 */
	public int[] chi2 = new int[5];

	/**
	 * AI announcement to draw: 1 chi, 2 peng, 3 kong, 4 win on the player's discard, 5 self-drawn
	 * win, 0 none.
	 */
	public int show_Ai_chipeng;

	/**
	 * Dealer seat. The dealer receives the fourteenth tile and moves first.
	 */
	public int fengxiang = 0;

	/**
	 * Round wind counter, advanced by next_zhuang each time the dealer wraps back to seat 0,
	 * cycling through 0..3.
	 */
	public int quan = 0;

	public int zhuangtai = 0;

	public int liansai_renshu = 0;

	public int jifen = 0;

	public int face = 0;

	public int load_id = 0;

	public int dapai = 0;

	public int hupai = 0;

	public int max = 0;

	public int menpai_id = 0;

	public int[][] duishou = new int[8][2];

	/**
	 * Reset to all true by NewGame. jiben_131 clears some entries, and countRecord adds the
	 * self-draw fan only while Ignore[80] is true.
	 */
	public boolean Ignore[] = new boolean[82];

	/**
	 * Frame counter incremented by Show and compared with speakcount: the claim sprite plays while
	 * count - speakcount is 0..7, and the AI reply bubble shows from 8 until it passes 25.
	 */
	private int count = 20;
	private long speakcount = 0;

	/**
	 * Player announcement for show_PlayerSpeakWord: 0 chi, 1 peng, 2 kong, 3 win on a discard, 4
	 * self-drawn win.
	 */
	byte speakPos = 0;

	/**
	 * Countdown before an AI win settles. It is reset to 3 each deal for a self-draw and set to 15
	 * when the AI wins on the player's discard.
	 */
	private byte npcHu = 3;
	/**
	 * True when the AI won on the player's discard; showGamePlaying then plays the npcHu countdown
	 * before the results.
	 */
	private boolean dianpao = false;

	/**
	 * Result lines built by countRecord: one per fan pattern, then the total and the money line,
	 * shown six per page.
	 */
	Vector huString = new Vector();
	/**
	 * Money per fan: 10, or 20 for a self-drawn win.
	 */
	int multiple = 10;

	int headX = 0, headY = 0;
	/**
	 * Results page currently shown, from 0 to sfMaxpage.
	 */
	byte sfcurpage = 0;

	byte sfMaxpage = 0;

	final int SFPageLines = 6;

	/**
	 * Pause-menu row: 0 resume, 1 music toggle, 2 help, 3 quit. It is also the frame shown by
	 * spxxuanpaixing.
	 */
	byte PouseIndex = 0;

	byte jinengindex = 0;

	public final int userPosy = 131;

	String[] GirlWords = null;

	/**
	 * Help text wrapped into screen lines, shown PageLines lines per page; HelpMaxPage is the last
	 * page index.
	 */
	String[] Helpwords = null;

	byte HelpCurPage = 0;

	byte HelpMaxPage = 0;

	byte PageLines = 11;

	/**
	 * sevendui and thirteenyao are set as side effects of the win tests and choose countRecord's
	 * special scoring branch; quanbukao is only reset in this class.
	 */
	public boolean sevendui = false, thirteenyao = false, quanbukao = false;

	private Pic paidi2 = null;
	private Pic PlayerCard = null;
	private Pic Table = null;
	private Pic BigCard = null;
	private Pic Rim = null;
	private Pic Panel = null;
	private Pic SpeakWord = null;
	private Pic Item = null;
	private Pic Table1 = null;
	private Pic font = null;
	private Pic m_imgLiuju = null;
	private Pic img_xuanpaixing = null;
	private Pic img_xuanjiantou = null;
	private Pic img_num1 = null;
	private Pic img_chi = null;
	private Pic img_peng = null;
	private Pic img_gang = null;
	private Pic img_hu = null;
	private Pic img_guo = null;
	private Pic img_duilian = null;
	private Pic img_mvname = null;
	private Pic img_mvnamehei = null;
	private Pic img_tilitiao = null;
	private Pic img_xuanjiantou1 = null;
	private Pic img_kaiguan = null;
	private Pic img_wdapai = null;
	private Pic img_wpaidi1 = null;
	private Pic img_wpaidi2 = null;
	private Pic img_wpai = null;
	private Pic img_xiaoshou = null;
	
	/**
	 * Scoring helper built with a reference to this game; it supplies hu_qbk and every fan-pattern
	 * check that countRecord uses.
	 */
	public DuizhanJifen Shandle = null;
	private Image touxiang;
	
	private SpriteX spxspeak = null;
	private SpriteX spxduilian = null;
	private SpriteX spxxuanpaixing = null;

	/**
	 * djcpghpaiID is the AI's latest discard and wjcpghpaiID the player's latest draw or kong
	 * tile; Show_choose shows one of them beside the claim menu. npcshuohua picks the AI reply
	 * image 0..5, or -1 for none.
	 */
	private int djcpghpaiID, wjcpghpaiID, npcshuohua = -1;
	private Image zimo = null;
	private Image shuohuakuang = null;
	private Image shuodehua = null;

	/**
	 * Slots of the player's hand to draw 5 px higher; Show_pai handles zero to three entries.
	 */
	private Vector tthr = new Vector();

	Random ran = new Random();

	/**
	 * Row chosen on the item screen, 0..5. It indexes m_View.date and selects the deal pattern in
	 * Set_begin.
	 */
	public int date_index = 0;

	public int jinengxh[] = { 10, 10, 10, 20, 20, 20 };
	/**
	 * xuanze makes the next Set_begin deal the player's hand from an item pattern, and Set_begin
	 * clears it after one use.
	 */
	public boolean xuanze = false, xuanze_bool = false;

	int fanwei;

	protected int kongzhuangtai;

	public int inum = 1;

	/**
	 * Winning tile and its wait type for a win on a discard (dianpao) and for a self-draw (zimo),
	 * set by pd_dianpao1 and pd_zimo; each type stays -1 for special hands.
	 */
	int dianpaopai, dianpaotype = -1, zimopai, zimotype = -1;

	public int feeState = 0;

	/**
	 * x position of the sliding sprite; showGamePlaying animates it only while the value is above
	 * -40.
	 */
	private int jinengtime = -40;

	private boolean jinengoff = false;

	private int speed = 10;

	private boolean isBack = false;

	private int gameFlag = 0;

	/**
	 * Bob direction of the claim-menu pointer; Show_choose flips it when gameFlag reaches +2 or
	 * -2.
	 */
	private int HV = 1;
	
	/**
	 * True while the claim menu is open. showPlaying uses it to pick the default entry only once
	 * per offer, and drawTable uses it to choose the softkey label.
	 */
	boolean cpgh =false;
	
	public int hgd=0;
	
	/**
	 * Animated money figures on the results screen, rising by 5 per frame toward zongfen and
	 * npczongfen.
	 */
	int jiajianfen=0;
	
	int npcjiajianfen=0;
	
	private Image img_xz=null;
	private Image img_qx=null;
	private Image img_qd=null;
	private Image img_fh=null;
	private Image img_cd=null;
	private Image img_jn=null;
	private Image img_qdx=null;
	private Image img_qxx=null;
	private Image img_qdd=null;
	
	/**
	 * Queues the resource paths that Create reads back through m_View.nextImage, one call per path
	 * in this same order; the two name images depend on m_View.mvID.
	 */
	public GameDuizhan(MainView v) {
		m_View = v;
		m_vectImagePath = new Vector();
		m_vectImagePath.addElement("/res/paidi2.png");
		m_vectImagePath.addElement("/res/userPai.png");
		m_vectImagePath.addElement("/res/table.png");
		m_vectImagePath.addElement("/res/dapai.png");
		m_vectImagePath.addElement("/wanjiapai/rim.png");
		m_vectImagePath.addElement("/res/paidi.png");
		m_vectImagePath.addElement("/res/speakword.png");
		m_vectImagePath.addElement("/res/cpgh.png");
		m_vectImagePath.addElement("/res/table1.png");
		m_vectImagePath.addElement("/res/Num.png");
		m_vectImagePath.addElement("/res/over.png");
		m_vectImagePath.addElement("/res/xuanpaixing.png");
		m_vectImagePath.addElement("/res/xuanjiantou.png");
		m_vectImagePath.addElement("/res/Num1.png");
		m_vectImagePath.addElement("/res/chi.png");
		m_vectImagePath.addElement("/res/peng.png");
		m_vectImagePath.addElement("/res/gang.png");
		m_vectImagePath.addElement("/res/hu.png");
		m_vectImagePath.addElement("/res/guo.png");
		m_vectImagePath.addElement("/res/duilian.png");
		m_vectImagePath.addElement("/name/" + m_View.mvID + ".png");
		m_vectImagePath.addElement("/namehei/" + m_View.mvID + ".png");
		m_vectImagePath.addElement("/res/tilitiao.png");
		m_vectImagePath.addElement("/res/xuanjiantou1.png");
		m_vectImagePath.addElement("/menu/kaiguan.png");
		m_vectImagePath.addElement("/wanjiapai/dapai.png");
		m_vectImagePath.addElement("/wanjiapai/paidi1.png");
		m_vectImagePath.addElement("/wanjiapai/paidi2.png");
		m_vectImagePath.addElement("/wanjiapai/userPai.png");
		m_vectImagePath.addElement("/res/xiaoshou.png");
	}

	/**
	 * Takes the loaded images in queue order, so adding a path in the constructor without a
	 * matching nextImage call at the same position shifts every later image. Builds the three
	 * sprites from their sheets and seeds the purses: 1000 for the player and 10000 for the
	 * opponent.
	 */
	public void Create() {
		paidi2 = m_View.nextImage();
		PlayerCard = m_View.nextImage();
		Table = m_View.nextImage();
		BigCard = m_View.nextImage();
		Rim = m_View.nextImage();
		Panel = m_View.nextImage();
		SpeakWord = m_View.nextImage();
		Item = m_View.nextImage();
		Table1 = m_View.nextImage();
		font = m_View.nextImage();
		m_imgLiuju = m_View.nextImage();
		img_xuanpaixing = m_View.nextImage();
		img_xuanjiantou = m_View.nextImage();
		img_num1 = m_View.nextImage();
		img_chi = m_View.nextImage();
		img_peng = m_View.nextImage();
		img_gang = m_View.nextImage();
		img_hu = m_View.nextImage();
		img_guo = m_View.nextImage();
		img_duilian = m_View.nextImage();
		img_mvname = m_View.nextImage();
		img_mvnamehei = m_View.nextImage();
		img_tilitiao = m_View.nextImage();
		img_xuanjiantou1 = m_View.nextImage();
		img_kaiguan = m_View.nextImage();
		img_wdapai = m_View.nextImage();
		img_wpaidi1 = m_View.nextImage();
		img_wpaidi2 = m_View.nextImage();
		img_wpai = m_View.nextImage();
		img_xiaoshou = m_View.nextImage();

		Shandle = new DuizhanJifen(this);

		touxiang = m_View.huoquTouxiang(0);
		
		spxspeak = new SpriteX("/res/speakword.sprite", SpeakWord.image);
		spxduilian = new SpriteX("/res/duilian.sprite", img_duilian.image);
		spxxuanpaixing = new SpriteX("/res/xuanpaixing.sprite", img_xuanpaixing.image);
		xuanze_bool = false;

		m_View.wanjia.setMoney(1000);
		
		m_View.meinv[0].setMoney(10000);
	}

	/**
	 * Frees the images held by m_View and drops the references this frame holds, so Create must
	 * run again before the frame is drawn.
	 */
	public void Release() {
		if (m_View != null)
			m_View.ReleaseAllImages();

		Shandle = null;

		spxspeak = null;
		spxduilian = null;

		spxxuanpaixing = null;

		touxiang = null;
		zimo = null;
		shuohuakuang = null;
		shuodehua = null;
	}

	/**
	 * Routes a key by screen state; state 9 is the post-settlement screen that gotoFee enters.
	 */
	public void OnKeyDown(int iScanCode) {
		switch (m_iFrameState) {
		case GAME_PLAYING:
			OnKeyGamePlay(iScanCode);
			break;
		case GAME_HELP:
			if (iScanCode == GAMEKEY_LEFT_SOFTKEY
					|| iScanCode == GAMEKEY_FIRE
					|| iScanCode == GAMEKEY_DOWN) {
				// Down, fire and the left softkey page forward and wrap from the last page to the
				// first; up wraps the other way.
				HelpCurPage++;
				if (HelpCurPage > HelpMaxPage)
					HelpCurPage = 0;
			} else if (iScanCode == GAMEKEY_UP) {
				HelpCurPage--;
				if (HelpCurPage < 0)
					HelpCurPage = HelpMaxPage;
			} else if (iScanCode == GAMEKEY_RIGHT_SOFTKEY) {
				// Drops the wrapped help text and returns to the pause menu at row 0.
				Helpwords = null;
				PouseIndex = 0;
				spxxuanpaixing.setFrame(PouseIndex);
				m_iFrameState = GAME_PAUSE;
			}
			break;
		case GAME_PAUSE:
			if (iScanCode == GAMEKEY_LEFT_SOFTKEY
					|| iScanCode == GAMEKEY_FIRE) {
				switch (PouseIndex) {
				case 0:
					m_iFrameState = GAME_PLAYING;
					break;
				case 1:
					// Flips m_View.offmusic; Show starts music only while both offmusic and
					// m_View.yinyue are true.
					if (!m_View.offmusic) {
						m_View.offmusic = true;
					} else {
						m_View.offmusic = false;
					}
					break;
				case 2:
					String helpstr = "操作说明" + "\n" + "方向键上：向上移动" + "\n"
							+ "方向键下：向下移动" + "\n" + "方向键左：向左移动"
							+ "\n" + "方向键右：向右移动" + "\n" + "中键："
							+ "选择" + "\n" + "左软键：" + "调出菜单/确定" + "\n"
							+ "右软键：返回" + "\n";
					// Wraps the help text to 176 px. HelpMaxPage is lines divided by PageLines,
					// rounded up, minus one: 11 lines give 0 and 12 give 1.
					Helpwords = m_View.DivisiveWord(helpstr, 176,
							m_View.sf);
					HelpCurPage = 0;
					if (Helpwords.length % PageLines == 0)
						HelpMaxPage = (byte) (Helpwords.length / PageLines - 1);
					else
						HelpMaxPage = (byte) (Helpwords.length / PageLines);
					m_iFrameState = GAME_HELP;
					break;
				case 3:
					m_iFrameState = GAME_QUIT;
					break;
				}
			} else if (iScanCode == GAMEKEY_UP) {
				// The cursor moves only while the menu sprite is in action 2, which showPause
				// switches to once the opening animation ends; it wraps between rows 0 and 3.
				if (spxxuanpaixing.getAction() == 2) {
					if (PouseIndex > 0
							&& spxxuanpaixing.getAction() == 2) {
						PouseIndex--;
						spxxuanpaixing.setFrame(PouseIndex);
					}else{ 
						PouseIndex=3;
						spxxuanpaixing.setFrame(PouseIndex);
					}
				}
			} else if (iScanCode == GAMEKEY_DOWN) {

				if (spxxuanpaixing.getAction() == 2) {
					if (PouseIndex < 3
							&& spxxuanpaixing.getAction() == 2) {
						PouseIndex++;
						spxxuanpaixing.setFrame(PouseIndex);
					}else{
					   PouseIndex=0;
					   spxxuanpaixing.setFrame(PouseIndex);
					}
				}
			}
			break;

		case 9:
			// Left softkey starts the next round: the dealer moves only if someone other than the
			// dealer won, then NewGame deals. Right softkey leaves for the game page.
			if (iScanCode == GAMEKEY_LEFT_SOFTKEY) {
				date_index = 0;
				if (spxduilian.getFrame() != 0) {
					spxduilian.setFrame((byte) 0);
				}
				next_zhuang();
				NewGame();
			} else if (iScanCode == GAMEKEY_RIGHT_SOFTKEY) {
				m_View.m_pgeGameswitch.SwitchFrame(this, m_View.m_pgeGamepage);
			}
			break;
		case GAME_SF:
			// Keys count only once the results sprite reaches its last frame. A press first snaps
			// both animated figures to their totals; only when the AI figure was already complete
			// does the same press act as confirm or turn the result pages.
			if (run_mode == 30 || run_mode == 100) {
				if (spxxuanpaixing.getFrame() != spxxuanpaixing.getSequenceLength() - 1)
					return;
				if (jiajianfen != zongfen){
					jiajianfen = zongfen;
				}
				if (npcjiajianfen != npczongfen){
					npcjiajianfen = npczongfen;
				}else if (iScanCode == GAMEKEY_LEFT_SOFTKEY
						|| iScanCode == GAMEKEY_FIRE) {
					if(showzongfen < zongfen){
						showzongfen = zongfen;
					}else{
						gotoFee();
					}
				}else if (iScanCode == GAMEKEY_LEFT) {
					if (sfcurpage > 0)
						sfcurpage--;
				} else if (iScanCode == GAMEKEY_RIGHT) {
					if (sfcurpage < sfMaxpage)
						sfcurpage++;
				}
			}
			break;
		case GAME_PLAYING_USER:
			// Up and down choose rows 0..5. The left softkey spends one item of the chosen row
			// from m_View.date, only if its count is above zero, and redeals with xuanze set.
			if (iScanCode == GAMEKEY_UP && date_index > 0) {
				date_index--;
			}
			if (iScanCode == GAMEKEY_DOWN && date_index < 5) {
				date_index++;
			}
			if (iScanCode == GAMEKEY_LEFT_SOFTKEY
					&& m_View.date[date_index] > 0) {
				xuanze = true;
				xuanze_bool = true;
				m_View.date[date_index] -= 1;
				next_zhuang();
				NewGame();
			}
			if (iScanCode == GAMEKEY_RIGHT_SOFTKEY) {
				xuanze_bool = true;
				m_iFrameState = GAME_PLAYING;
			}
			break;
		case GAME_ZANTING:
			// Any key leaves the pause overlay and returns to the state saved in kongzhuangtai.
			m_View.yinyue = true;
			m_iFrameState = kongzhuangtai;
			break;
		case GAME_QUIT:
			// The page is switched before Release runs, so this frame's images are freed after the
			// game page takes over.
			if (iScanCode == GAMEKEY_LEFT_SOFTKEY) {
				m_View.m_pgeGameswitch.SwitchFrame(this, m_View.m_pgeGamepage);
				Release();
			} else if (iScanCode == GAMEKEY_RIGHT_SOFTKEY) {
				m_iFrameState = GAME_PAUSE;
			}
			break;
		}
	}

	/**
	 * Resets the results sprite to action 5, frame 0, refills an empty purse (player to 1000,
	 * opponent to 10000) so the next round can be paid, and enters state 9.
	 */
	private void gotoFee() {
		if (spxxuanpaixing.getAction() != 5) {
			spxxuanpaixing.setAction((byte) 5);
		}
		if (spxxuanpaixing.getFrame() != 0) {
			spxxuanpaixing.setFrame((byte) 0);
		}
		if (m_View.wanjia.getMoney() <= 0) {
			m_View.wanjia.setMoney(1000);
		}
		if (m_View.meinv[0].getMoney() <= 0 ) {
			m_View.meinv[0].setMoney(10000);
		}
		m_iFrameState = 9;
	
	}

	public void OnKeyUp(int iScanCode) {
	}

	/**
	 * Removes one copy of val from the wall. The count is lowered first, so the scan covers old
	 * count + 1 positions; the last match is closed up by shifting the tail left. Because the wall
	 * is sorted, removing any copy leaves the same contents.
	 */
	public void zhua_pai(int val) {
		pai_ku[0]--;
		int wz = -100;
		for (int i = 1; i <= pai_ku[0] + 1; i++) {
			if (pai_ku[i] == val)
				wz = i;
		}
		if (wz > 0) {
			for (int i = wz; i <= pai_ku[0]; i++) {
				pai_ku[i] = pai_ku[i + 1];
			}
		}
	}

	/**
	 * Handles keys during play. With no claim offered, left and right move the highlight and fire
	 * discards on the player's turn; with a chi choice open they move and confirm it; with a claim
	 * offered they walk the claim menu.
	 */
	public void OnKeyGamePlay(int iScanCode) {
		// Any key after a finished or drawn round deals the next one directly, without
		// next_zhuang.
		if (run_mode == 30 || run_mode == 100) {
			NewGame();
			return;
		}

		if (!bl_chi && !bl_peng && !bl_gang && !bl_hu) {
			if (iScanCode == GAMEKEY_LEFT && foucs == 0 && zt == 1) {
				// Left wraps from the first concealed slot to slot 13 and right wraps back; with
				// chipeng[0] = 3, left at slot 3 goes to 13.
				zj_foucs = zj_foucs <= chipeng[0] ? 13 : zj_foucs - 1;
			} else if (iScanCode == GAMEKEY_RIGHT && foucs == 0
					&& zt == 1) {
				zj_foucs = zj_foucs >= 13 ? chipeng[0] : zj_foucs + 1;
			} else if (iScanCode == GAMEKEY_FIRE && foucs == 0
					&& zt == 1) {
				fast++;
				dianpao_id = 0;

				// Discard: append the highlighted tile to the player's pile, shift later slots
				// left (slot 13 slides into 12), sort the 13 concealed slots and set zt = 0, so
				// the next step is a draw.
				chupai[0][0]++;
				chupai[chupai[0][0]][0] = pai[zj_foucs][0];
				for (int i = zj_foucs; i < 13; i++) {
					pai[i][0] = pai[i + 1][0];
				}
				zhengli(0, chipeng[0], 12);
				zj_foucs = 13;
				zt = 0;

				// Checks in priority order. An AI win on this discard comes first, with npcHu = 15
				// to hold the announcement; then an AI kong or peng, which pd_gangpai and
				// pd_pengpai schedule themselves; then an AI chi. If none applies, the turn passes
				// to seat 1.
				int tmp_dianpao = -1;
				tmp_dianpao = pd_dianpao();
				if (tmp_dianpao != -1) {
					dianpao = true;
					npcHu = 15;
					Set_hu(tmp_dianpao);
				} else {
					if (!pd_gangpai(-1) && !pd_pengpai(-1)) {
						if (!pd_chi())
							foucs++;
					}
				}
			}
			// Opens the pause menu on the player's turn. Action 1 is the opening animation, and
			// showPause switches it to action 2 when it ends.
			if(iScanCode==GAMEKEY_LEFT_SOFTKEY
					&& foucs==0){
				if(spxxuanpaixing.getAction()!=1){
					spxxuanpaixing.setAction((byte)1);
				}
                if( spxxuanpaixing.getFrame() != 0 ){
		        	     spxxuanpaixing.setFrame((byte)0);
		             }
                PouseIndex=0;
				spxxuanpaixing.setFrame(PouseIndex);
				m_iFrameState =GAME_PAUSE;
			}
		}
		if (!bl_chi && !bl_hu && !bl_peng && !bl_gang) {
			if (foucs_chi != -1) {
				if (iScanCode == GAMEKEY_LEFT) {
					// Left stops at the first pair start (index 1) and right at chi2[0] - 1; with
					// four candidates the pair starts are 1, 2 and 3.
					foucs_chi = foucs_chi == 1 ? 1 : (foucs_chi - 1);
				} else if (iScanCode == GAMEKEY_RIGHT) {
					foucs_chi = foucs_chi == chi2[0] - 1 ? foucs_chi
							: (foucs_chi + 1);
				} else if (iScanCode == GAMEKEY_LEFT_SOFTKEY
						|| iScanCode == GAMEKEY_FIRE) {
					// Confirms a chi. The discard is taken off the opponent's pile, the two chosen
					// tiles are swapped to the front of the concealed area, and the tile displaced
					// from the third meld slot moves to slot 13.
					int tmp = chupai[chupai[0][foucs]][foucs];
					chupai[0][foucs]--;
					for (int i = chipeng[0]; i < 13; i++) {
						if (pai[i][0] == chi2[foucs_chi]) {
							pai[i][0] = pai[chipeng[0]][0];
							break;
						}
					}

					for (int i = chipeng[0] + 1; i < 13; i++) {
						if (pai[i][0] == chi2[foucs_chi + 1]) {
							pai[i][0] = pai[chipeng[0] + 1][0];
							break;
						}
					}
					pai[13][0] = pai[chipeng[0] + 2][0];
					// Writes the meld in ascending order. For discard 14 with 15, 16 chosen: 14 <
					// 15 gives 14, 15, 16. With 12, 13 chosen: 12 first, then 13 < 14 gives 12,
					// 13, 14.
					if (tmp < chi2[foucs_chi]) {
						pai[chipeng[0]][0] = tmp;
						pai[chipeng[0] + 1][0] = chi2[foucs_chi];
						pai[chipeng[0] + 2][0] = chi2[foucs_chi + 1];
					} else {
						pai[chipeng[0]][0] = chi2[foucs_chi];
						if (tmp < chi2[foucs_chi + 1]) {
							pai[chipeng[0] + 1][0] = tmp;
							pai[chipeng[0] + 2][0] = chi2[foucs_chi + 1];
						} else {
							pai[chipeng[0] + 1][0] = chi2[foucs_chi + 1];
							pai[chipeng[0] + 2][0] = tmp;
						}
					}
					// The player now holds a new meld and 14 tiles, so zt = 1 asks for a discard,
					// the turn returns to seat 0 and the chi choice closes.
					chipeng[0] += 3;
					zt = 1;
					foucs = 0;
					foucs_chi = -1;
					chi2[0] = 0;
					run_mode = 4;
					zhengli(0, chipeng[0], 13);
					return;
				}
			}
		} else {
			// Left and right move to the nearest offered entry in the cycle chi, peng, kong, win,
			// pass (2, 3, 4, 5, 1) and back, skipping entries whose flag is false.
			switch (iScanCode) {
			case GAMEKEY_LEFT:
				if (menu1 == 2) {
					if (bl_guo) {
						menu1 = 1;
					} else if (bl_hu) {
						menu1 = 5;
					} else if (bl_gang) {
						menu1 = 4;
					} else if (bl_peng) {
						menu1 = 3;
					}
				} else if (menu1 == 3) {
					if (bl_chi) {
						menu1 = 2;
					} else if (bl_guo) {
						menu1 = 1;
					} else if (bl_hu) {
						menu1 = 5;
					} else if (bl_gang) {
						menu1 = 4;
					}
				} else if (menu1 == 4) {
					if (bl_peng) {
						menu1 = 3;
					} else if (bl_chi) {
						menu1 = 2;
					} else if (bl_guo) {
						menu1 = 1;

					} else if (bl_hu) {
						menu1 = 5;
					}
				} else if (menu1 == 5) {
					if (bl_gang) {
						menu1 = 4;
					} else if (bl_peng) {
						menu1 = 3;
					} else if (bl_chi) {
						menu1 = 2;
					} else if (bl_guo) {
						menu1 = 1;
					}
				} else if (menu1 == 1) {
					if (bl_hu) {
						menu1 = 5;
					} else if (bl_gang) {
						menu1 = 4;

					} else if (bl_peng) {
						menu1 = 3;
					} else if (bl_chi) {
						menu1 = 2;
					}
				}
				break;

			case GAMEKEY_RIGHT:
				if (menu1 == 2) {
					if (bl_peng) {
						menu1 = 3;
					} else if (bl_gang) {
						menu1 = 4;
					} else if (bl_hu) {
						menu1 = 5;
					} else if (bl_guo) {
						menu1 = 1;
					}
				} else if (menu1 == 3) {
					if (bl_gang) {
						menu1 = 4;
					} else if (bl_hu) {
						menu1 = 5;
					} else if (bl_guo) {
						menu1 = 1;
					} else if (bl_chi) {
						menu1 = 2;
					}
				} else if (menu1 == 4) {
					if (bl_hu) {
						menu1 = 5;
					} else if (bl_guo) {
						menu1 = 1;
					} else if (bl_chi) {
						menu1 = 2;
					} else if (bl_peng) {
						menu1 = 3;
					}
				} else if (menu1 == 5) {
					if (bl_guo) {
						menu1 = 1;
					} else if (bl_chi) {
						menu1 = 2;
					} else if (bl_peng) {
						menu1 = 3;
					} else if (bl_gang) {
						menu1 = 4;
					}
				} else if (menu1 == 1) {
					if (bl_chi) {
						menu1 = 2;
					} else if (bl_peng) {
						menu1 = 3;
					} else if (bl_gang) {
						menu1 = 4;
					} else if (bl_hu) {
						menu1 = 5;
					}
				}
				break;

			case GAMEKEY_LEFT_SOFTKEY:
			case GAMEKEY_FIRE:
				// Any choice except pass starts the speech timer. All offer flags are cleared
				// before acting, which closes the menu.
				if (menu1 != 1)
					speakcount = count;
				bl_gang = false;
				bl_chi = false;
				bl_peng = false;
				bl_hu = false;
				// Set_chi applies the only possible chi at once; if there are several, chi2 is
				// filled and foucs_chi = 1 opens the pair choice.
				if (menu1 == 2) {
					Set_chi(0);
					speakPos = 0;
					npcshuohua = m_View.getRandom(0, 2);
					if (chi2[0] != 0) {
						foucs_chi = 1;
					} else {
						foucs_chi = -1;
						
					}
				} else {
					// Passing on the AI's discard gives seat 0 the turn, and Auto draws at once.
					// Passing on one's own draw (zt == 1) changes nothing, so the player discards
					// next.
					if (menu1 == 1 && zt == 0) {
						if (foucs >= 1) {
							foucs = 0;
							Auto();
						} else {
							foucs++;
							
						}
					}else if (menu1 == 3) {
						speakPos = 1;
						Set_peng(0);
						npcshuohua = m_View.getRandom(0, 2);
					} else if (menu1 == 4 && zt == 0) {
						speakPos = 2;
						Set_mgang(0);
						npcshuohua = m_View.getRandom(0, 2);
					} else if (menu1 == 4 && zt == 1) {
						speakPos = 2;
						Set_angang(0);
						npcshuohua = m_View.getRandom(0, 2);
					}
					
					
					run_mode = 4;
					// Win: speakPos 3 when pd_dianpao finds the player winning on the AI's
					// discard, 4 when pd_zimo confirms a self-draw. Both checks rerun detection
					// and overwrite the wait-type fields before Set_hu(0) runs.
					if (menu1 == 5) {
						if (spxduilian.getFrame() != 0) {
							spxduilian.setFrame((byte) 0);
						}
						if (spxduilian.getFrame() != 0) {
							spxduilian.setFrame((byte) 0);
						}
						if (pd_dianpao() == 0) {
							speakPos = 3;
						} else if (pd_zimo()) {
							speakPos = 4;
						}
						Set_hu(0);
						}
				}
				// Resets the highlight to pass and lets showPlaying choose a fresh default for the
				// next offer.
				menu1 = 1;
				cpgh=false;
				break;
			}
		}
	}

	/**
	 * Rebuilds the full sorted wall of 136 tiles, clears melds and discard counts for both seats,
	 * then lets DataInit reset the round and deal.
	 */
	public void NewGame() {
		for (int i = Ignore.length - 1; i >= 0; i--) {
			Ignore[i] = true;
		}
		pai_ku[0] = 136;

		// four copies of each tile; the code is suit * 10 + rank
		for (int i = 0; i < 136; i++) {
			// For example, i = 40 gives kind 10, suit 1, rank 1, code 11. Kinds 27..33 become
			// codes 30..36, so codes 9, 19 and 29 never occur.
			pai_ku[i + 1] = (short) ((i / 4 / 9 * 10) + (i / 4 - (i / 4 / 9 * 9)));
		}

		for (int i = 0; i < PLAYNUM; i++) {
			chipeng[i] = 0;
			chupai[0][i] = 0;
		}
		
		if(liuju){
			xuanze_bool=false;
		}
		DataInit();
	}

	/**
	 * Reads one length-prefixed block from a resource: it skips to pos, reads a four-byte
	 * big-endian length, then reads exactly that many bytes. Bytes 00 00 01 2C give 300. Returns
	 * null if anything throws, including a short read.
	 */
	public byte[] readImage(String binfile, long pos) {
		int i_len;
		byte buffer[];

		try {
			InputStream is = getClass().getResourceAsStream(binfile);
			is.skip(pos);

			// big-endian length prefix
			i_len = (is.read() & 0xff) << 24;
			i_len |= (is.read() & 0xff) << 16;
			i_len |= (is.read() & 0xff) << 8;
			i_len |= is.read() & 0xff;

			buffer = (new byte[i_len]);
			new DataInputStream(is).readFully(buffer);
			is.close();
			is = null;
			return buffer;
		} catch (Exception e) {
			buffer = null;
			return null;
		}
	}


	/**
	 * Resets per-round state. foucs must be set to the dealer before Set_begin so the dealer gets
	 * the fourteenth tile; the state then enters GAME_FA_PAI, whose deal animation moves run_mode
	 * from 3 to 4.
	 */
	private void DataInit() {
		bl_peng = false;
		bl_gang = false;
		bl_hu = false;
		bl_chi = false;
		liuju = false;
		show_Ai_chipeng = 0;
		npczongfen=0;
		zongfen = 0;
		left_foucs = 0;
		fast = 0;
		npcjiajianfen=0;
		jiajianfen=0;
		run_mode = 3;
		zt = 1;
		foucs = fengxiang;
		Set_begin();
		dianpao = false;
		bl_zmbj = false;
		jinengoff = false;
		
		m_iFrameState = GAME_FA_PAI;
		
		jifen =0;
		dapai = 0;
		hupai = 0;
		max = 0;
		menpai_id = 0;

		sevendui = false;
		thirteenyao = false;
		quanbukao = false;

		dianpaopai = -1;
		dianpaotype = -1;
		zimopai = -1;
		zimotype = -1;


		headX = headY = 0; 
		sfcurpage = 0;
		sfMaxpage = 0;
		
		showzongfen = 0;

		zj_foucs = 13;
		cpgh = false;
	}

	/**
	 * Draws the tile at a random position from focus to focus + 5 and closes the gap, without
	 * zhua_pai's drawn-round checks.
	 */
	public int GetTestCard(int focus) {
		int tmp = m_View.getRandom(focus, focus + 5);
		int r = pai_ku[tmp];
		pai_ku[0]--;
		for (int i = tmp; i <= pai_ku[0]; i++) {
			pai_ku[i] = pai_ku[i + 1];
		}
		return r;
	}

	/**
	 * Deals 13 tiles to each seat, plus the fourteenth to foucs. With xuanze set, the player's
	 * tiles come from zhua_pai_1 with a pattern picked by date_index (pa4 for row 0, one of
	 * pa1..pa3 for row 1, pa otherwise) and the AI draws normally; without it both seats draw
	 * alternately.
	 */
	public void Set_begin() {
		int pa[] = { 1, 33, 37, 69, 73, 105, 109, 113, 117, 121, 125, 129, 133 };
		int tate = Math.abs(ran.nextInt() % 4);
		int paixing = Math.abs(ran.nextInt() % 3);
		
		int a1 =  m_View.getRandom(1,   12);
	    int a2 =  m_View.getRandom(13,  24);
	    int a3 =  m_View.getRandom(25,  36);
	    int a4 =  m_View.getRandom(37,  48);
		
		int pa1[] = { 1, 5, 9, 13, 17, 21, 25, 29, 33, 36, 37, 52, 61 };
		int pa2[] = { 8, 13, 26, 32, 37, 41, 45, 49, 53, 57, 61, 67, 69 };
		int pa3[] = { 20, 26, 73, 77, 81, 85, 89, 93, 97, 101, 105, 110, 119 };
		int pa4[] = { a1, a2, a3, a4, 54, 55, 56, 66, 67, 68, 130, 131, 132, 135 };
		
		if (xuanze) {
			for (int i = 0; i < 13; i++) {
				if (date_index == 0) {
					pai[i][0] = zhua_pai_1(date_index, tate, pa4, i);
				} else if (date_index == 1) {
					if (paixing == 0) {
						pai[i][0] = zhua_pai_1(date_index, paixing, pa1, i);
					} else if (paixing == 1) {
						pai[i][0] = zhua_pai_1(date_index, paixing, pa2, i);
					} else if (paixing == 2) {
						pai[i][0] = zhua_pai_1(date_index, paixing, pa3, i);
					}
				} else if (date_index == 2) {
					pai[i][0] = zhua_pai_1(date_index, paixing, pa, i);
				} else {
					pai[i][0] = zhua_pai_1(date_index, tate, pa, i);
				}
			}
			for (int i = 0; i < 13; i++) {
				pai[i][1] = zhua_pai();
			}
			
			xuanze = false;
			date_index = 0;
			
		} else {
			for (int i = 0; i < 13; i++) {
				pai[i][0] = zhua_pai();
				pai[i][1] = zhua_pai();
			}
		}
		// Per-deal resets: the AI win countdown, chi candidates, winner, chi choice and a fresh
		// result list.
		npcHu = 3;
		pai[13][foucs] = zhua_pai();
		chi2[0] = 0;
		hupai_id = -1;
		foucs_chi = -1;

		huString = new Vector();
	}


	/**
	 * If someone won and it was not the dealer, the dealer moves to the next seat; moving past
	 * seat 1 wraps to 0 and advances quan, which wraps at 4. Dealer 1 with quan 3 and seat 0
	 * winning gives dealer 0 and quan 0.
	 */
	public void next_zhuang() {
		if (hupai_id != -1) {
			if (hupai_id != fengxiang) {
				fengxiang += 1;
				if (fengxiang > 1) {
					fengxiang = 0;
					quan += 1;
					if (quan == 4) {
						quan = 0;
					}
				}
			}
		}
	}

	/**
	 * Counts copies of val left in the wall by stopping at the end of the first run of matches;
	 * since the wall stays sorted, that run holds every copy. A wall ending 11, 12, 12, 13 gives 2
	 * for 12.
	 */
	public int find_paiku(int val) {
		int finded = 0;
		for (int i = 1; i <= pai_ku[0]; i++) {
			if (pai_ku[i] == val) {
				finded++;
				if (i == pai_ku[0] || pai_ku[i + 1] != val)
					break;
			}
		}
		return finded;
	}

	/**
	 * Same draw and drawn-round checks as zhua_pai, but the position comes from m_View.getRandom
	 * with the item-pattern arguments.
	 */
	public int zhua_pai_1(int dt, int da, int[] pool, int ike) {
		if (pai_ku[0] <= 4 || pai_ku[0] <= 10 || chupai[0][0] >= 28
				|| chupai[0][1] >= 28) {
			liuju = true;
			return -1;
		}
		if (pai_ku[0] <= 10 || chupai[0][0] >= 28 || chupai[0][1] >= 28) {
			liuju = true;
			return -1;
		}
		int tmp = m_View.getRandom(1, pai_ku[0], da, dt, pool, ike);
		int r = pai_ku[tmp];
		pai_ku[0]--;
		for (int i = tmp; i <= pai_ku[0]; i++) {
			pai_ku[i] = pai_ku[i + 1];
		}
		return r;
	}

	/**
	 * Draws a tile from a random wall position and closes the gap. It returns -1 and sets liuju
	 * once ten or fewer tiles remain or either seat has 28 discards; showGamePlaying then turns
	 * liuju into a drawn round.
	 */
	public int zhua_pai() {
		if (pai_ku[0] <= 4 || pai_ku[0] <= 10 || chupai[0][0] >= 28
				|| chupai[0][1] >= 28) {
			liuju = true;
			return -1;
		}
		if (pai_ku[0] <= 10 || chupai[0][0] >= 28 || chupai[0][1] >= 28) {
			liuju = true;
			return -1;
		}

		int tmp = m_View.getRandom(1, pai_ku[0]);
		int r = pai_ku[tmp];
		// Records the drawn tile for the big tile shown beside the claim menu.
		wjcpghpaiID = pai_ku[tmp];
		pai_ku[0]--;

		for (int i = tmp; i <= pai_ku[0]; i++) {
			pai_ku[i] = pai_ku[i + 1];
		}
		return r;
	}

	/**
	 * Sorts pai[begin..end][id] ascending in place by pairwise swaps, with end inclusive; callers
	 * pass 12 to leave slot 13 alone or 13 to include it.
	 */
	public void zhengli(int id, int begin, int end) {
		for (int i = begin; i < end; i++) {
			for (int j = i + 1; j < end + 1; j++) {
				if (this.pai[i][id] > this.pai[j][id]) {
					int tmp = this.pai[i][id];
					this.pai[i][id] = this.pai[j][id];
					this.pai[j][id] = tmp;
				}
			}
		}
	}

	/**
	 * Counts occurrences of val in slots begin..end inclusive of one seat's hand, or in hu[] when
	 * id is 5.
	 */
	public int find_gs(int id, int val, int begin, int end) {
		int geshu = 0;
		if (id == 5) {
			for (int i = begin; i <= end; i++) {
				if (this.hu[i] == val) {
					geshu++;
				}
			}
		} else {
			for (int i = begin; i <= end; i++) {
				if ( this.pai[i][id] == val) {
					geshu++;
				}
			}
		}

		return geshu;
	}

	/**
	 * Returns the first slot in begin..end holding val, or -1; id 5 searches hu[] instead.
	 */
	public int find_wz(int id, int val, int begin, int end) {
		if (id == 5) {
			for (int i = begin; i <= end; i++) {
				if (this.hu[i] == val) {
					return i;
				}
			}
		} else {
			for (int i = begin; i <= end; i++) {
				if (this.pai[i][id]  == val) {
					return i;
				}
			}
		}

		return -1;
	}

	/**
	 * Claims the latest discard of foucs as a peng for seat id. Two matching tiles are swapped to
	 * the first two concealed slots, the rest shift one right, and the triple is written into the
	 * meld; the seat then holds 14 tiles and must discard (zt = 1).
	 */
	public void Set_peng(int id) {
		int last = chupai[chupai[0][foucs]][foucs];
		for (int i = chipeng[id]; i <= 12; i++) {
			if (pai[i][id]  == last) {
				pai[i][id]  = pai[chipeng[id]][id] ;
				break;
			}
		}
		for (int i = chipeng[id] + 1; i <= 12; i++) {
			if (pai[i][id]  == last) {
				pai[i][id]  = pai[chipeng[id] + 1][id] ;
				break;
			}
		}

		for (int i = 12; i >= chipeng[id] + 2; i--)
			pai[i + 1][id]  = pai[i][id] ;

		pai[chipeng[id]][id]  = pai[chipeng[id] + 1][id]  = pai[chipeng[id] + 2][id] = last;
		chipeng[id] += 3;
		zhengli(id, chipeng[id], 13);
		zt = 1;
		chupai[0][foucs]--;
		foucs = id;
	}

	/**
	 * Exposed kong on the latest discard. The three matching concealed tiles are swapped to the
	 * front and the meld is written as last, -10, last. zt = 0 then asks for a replacement draw,
	 * since four tiles fill only three slots.
	 */
	public void Set_mgang(int id) {
		int last = chupai[chupai[0][foucs]][foucs];
		for (int i = chipeng[id]; i <= 12; i++) {
			if (pai[i][id]  == last) {
				pai[i][id]  = pai[chipeng[id]][id] ;
				break;
			}
		}
		for (int i = chipeng[id] + 1; i <= 12; i++) {
			if (pai[i][id]  == last) {
				pai[i][id] = pai[chipeng[id] + 1][id] ;
				break;
			}
		}
		for (int i = chipeng[id] + 2; i <= 12; i++) {
			if (pai[i][id]  == last) {
				pai[i][id]  = pai[chipeng[id] + 2][id] ;
				break;
			}
		}
		pai[chipeng[id]][id]  = last;
		pai[chipeng[id] + 2][id] = last;
		// -10 marks an exposed kong
		pai[chipeng[id] + 1][id]  = -10;
		chipeng[id] += 3;
		zhengli(id, chipeng[id], 12);
		zt = 0;
		chupai[0][foucs]--;
		foucs = id;
	}

	/**
	 * Finds which sequences the latest discard can complete for seat id. l2, l1, r1 and r2 mean
	 * the seat holds tmp-2, tmp-1, tmp+1 and tmp+2; the rank tests keep neighbours inside one
	 * suit, so 20 can never use 19 or 18. Honours (30 and above) never chi. A single option is
	 * applied at once; several fill chi2 and leave end false for the player to pick.
	 */
	public void Set_chi(int id) {
		boolean end = true;
		int tmp = chupai[chupai[0][foucs]][foucs];
		if (tmp < 30) {
			boolean l2 = false, l1 = false, r1 = false, r2 = false;
			for (int i = chipeng[id]; i < 13; i++) {
				int this_pai = pai[i][id] ;
				if (tmp % 10 > 1 && tmp - this_pai == 2) {
					l2 = true;
				}
				if (tmp % 10 > 0 && tmp - this_pai == 1) {
					l1 = true;
				}
				if (tmp % 10 < 8 && this_pai - tmp == 1) {
					r1 = true;
				}
				if (tmp % 10 < 7 && this_pai - tmp == 2) {
					r2 = true;
				}
			}
			// Discard 14 with 12, 13 and 15 held gives chi2 = {3, 12, 13, 15}; holding 16 as well
			// gives {4, 12, 13, 15, 16}.
			if (l2 & l1) {
				if (!r1) {
					r_chi1(id, tmp - 2, tmp - 1);
					pai[chipeng[id]][id]  = tmp - 2;
					pai[chipeng[id] + 1][id]  = tmp - 1;
					pai[chipeng[id] + 2][id]  = tmp;
				} else {
					chi2[0] = 3;
					chi2[1] = tmp - 2;
					chi2[2] = tmp - 1;
					chi2[3] = tmp + 1;
					if (r2) {
						chi2[0]++;
						chi2[4] = tmp + 2;
					}
					end = false;
				}
			} else if (l1 & r1) {
				if (!r2) {
					r_chi1(id, tmp - 1, tmp + 1);
					pai[chipeng[id]][id]  = tmp - 1;
					pai[chipeng[id] + 1][id]  = tmp;
					pai[chipeng[id] + 2][id]  = tmp + 1;

				} else {
					chi2[0] = 3;
					chi2[1] = tmp - 1;
					chi2[2] = tmp + 1;
					chi2[3] = tmp + 2;
					end = false;
				}
			} else if (r1 & r2) {
				r_chi1(id, tmp + 1, tmp + 2);
				pai[chipeng[id]][id]  = tmp;
				pai[chipeng[id] + 1][id]  = tmp + 1;
				pai[chipeng[id] + 2][id]  = tmp + 2;
			}

		}
		// Only when a chi was applied: count the meld, sort, take the discard off the pile and let
		// the seat discard.
		if (end) {
			chipeng[id] += 3;
			zhengli(id, chipeng[id], 13);
			zt = 1;
			chupai[0][foucs]--;
			foucs = id;
			run_mode = 4;
		}
	}

	/**
	 * Makes room for a chi meld: concealed slots shift one right (slot 12 moves into 13), then
	 * first and second are swapped into chipeng+1 and chipeng+2; the caller overwrites all three
	 * meld slots. Setting i = 100 ends each search after one swap.
	 */
	public void r_chi1(int id, int first, int second) {
		for (int i = 13; i > chipeng[id]; i--)
			pai[i][id]  = pai[i - 1][id] ;
		for (int i = chipeng[id] + 1; i < 14; i++) {
			if (pai[i][id]  == first) {
				pai[i][id]  = pai[chipeng[id] + 1][id] ;
				i = 100;
			}
		}

		for (int i = chipeng[id] + 2; i < 14; i++) {
			if (pai[i][id]  == second) {
				pai[i][id]  = pai[chipeng[id] + 2][id] ;
				i = 100;
			}
		}

	}

	/**
	 * Kong on the seat's own tiles. It first looks for four concealed copies, including slot 13:
	 * three move to the meld slots, the fourth is replaced by the slot-13 tile, and the meld
	 * becomes -1, val, -11. Otherwise it looks for a triple meld whose fourth copy is held, marks
	 * that meld's middle slot -10 and fills the gap from slot 13. zt = 0 asks for a replacement
	 * draw.
	 */
	public void Set_angang(int id) {
		int val = -1;
		boolean bl_ag = false;
		for (int i = chipeng[id]; i <= 10; i++) {
			if (find_gs(id, pai[i][id] , chipeng[id], 13) == 4) {
				val = pai[i][id] ;
				bl_ag = true;
				break;
			}
		}
		if (bl_ag) {
			for (int i = chipeng[id]; i <= 12; i++) {
				if (pai[i][id]  == val) {
					pai[i][id]  = pai[chipeng[id]][id] ;
					break;
				}
			}
			for (int i = chipeng[id] + 1; i <= 12; i++) {
				if (pai[i][id]  == val) {
					pai[i][id]  = pai[chipeng[id] + 1][id] ;
					break;
				}
			}
			for (int i = chipeng[id] + 2; i <= 12; i++) {
				if (pai[i][id]  == val) {
					pai[i][id]  = pai[chipeng[id] + 2][id] ;
					break;
				}
			}
			for (int i = chipeng[id] + 3; i <= 12; i++) {
				if (pai[i][id]  == val) {
					pai[i][id]  = pai[13][id] ;
					break;
				}
			}
			// concealed kong: face-down (-1), the tile, face-down (-11)
			pai[chipeng[id]][id]  = -1;
			pai[chipeng[id] + 1][id]  = val;
			pai[chipeng[id] + 2][id]  = -11;
			chipeng[id] += 3;
		} else {
			for (int i = 0; i <= chipeng[id]; i += 3) {
				if (pai[i][id]  == pai[i + 1][id]
						&& pai[i][id]  == pai[i + 2][id]
						&& find_gs(id, pai[i][id] , chipeng[id], 13) == 1) {
					val = pai[i][id] ;
					bl_ag = true;
					break;
				}
			}
			if (bl_ag) {
				pai[find_wz(id, val, 0, chipeng[id] - 2) + 1][id]  = -10;
				for (int i = chipeng[id]; i <= 12; i++) {
					if (pai[i][id]  == val) {
						pai[i][id]  = pai[13][id] ;
						break;
					}
				}
			}
		}
		zhengli(id, chipeng[id], 12);
		zt = 0;
	}

	/**
	 * Records seat id as the winner and decomposes its hand into hu. When the player wins on a
	 * discard (zt == 0), the discard goes into slot 13; otherwise the win counts as self-drawn. An
	 * AI win counts as self-drawn only when its self-draw announcement (5) is up.
	 */
	public void Set_hu(int id) {
		hupai_id = id;
		set_hu(id);
		run_mode = 20;
		if (hupai_id == 0) {
			if (zt == 0) {
				bl_zmbj = false;
				pai[13][id] = chupai[chupai[0][foucs]][foucs];
			} else {
				bl_zmbj = true;
				dianpao_id = -1;
			}
		} else {
			if (show_Ai_chipeng == 5) {
				bl_zmbj = true;
			} else {
				bl_zmbj = false;
			}
		}
		foucs = id;
		zt = 1;
	}

	/**
	 * Checks whether the seat not in turn can win on the latest discard. A player win sets
	 * run_mode = 10 and bl_hu to open the menu and returns 0; an AI win returns 1 and is applied
	 * by the caller; otherwise -1.
	 */
	public int pd_dianpao() {
		bl_hu = false;
		int last = chupai[chupai[0][foucs]][foucs];
		if (foucs != 0 && pd_dianpao1(0, last)) {
			run_mode = 10;
			bl_hu = true;
			return 0;
		}
		if (foucs != 1 && pd_dianpao1(1, last)) {
			return 1;
		}
		return -1;
	}

	/**
	 * Tests whether seat id wins with last: it puts last in slot 13, then tries seven pairs, the
	 * thirteen-tile special, Shandle.hu_qbk and the normal split. For a normal win it counts
	 * copies of last in hu from chipeng on: one gives type 2, two give 1, three give 3 (or 4 if
	 * the tile sits in the pair slots), four give 4. A snapshot is restored afterwards because the
	 * tests sort and swap slots, so slot 13 keeps last.
	 */
	public boolean pd_dianpao1(int id, int last) {
		pai[13][id] = last;
		dianpaopai = last;
		int[] pai_tmp = new int[14];
		for (int i = 0; i <= 13; i++) {
			pai_tmp[i] = pai[i][id] ;
		}
		boolean sfhp;
		boolean tesu = false;
		sevendui = thirteenyao = false;
		if (jiben_7dui(id)) {
			sfhp = true;
			tesu = true;
		} else if (jiben_131(id)) {
			sfhp = true;
			tesu = true;
		} else if (Shandle.hu_qbk(id)) {
			tesu = true;
			sfhp = true;
		} else {
			sfhp = jiben_putong2(id, chipeng[id], false);
		}
		int num = 0;
		if (sfhp && !tesu) {
			for (int i = chipeng[id]; i < hu.length; i++) {
				if (dianpaopai == hu[i]) {
					num++;
				}
			}
			if (num == 1) {
				dianpaotype = 2;
			} else if (num == 2) {
				dianpaotype = 1;
			} else if (num == 3) {
				if (hu[12] != dianpaopai && hu[13] != dianpaopai) {
					dianpaotype = 3;
				} else {
					dianpaotype = 4;
				}
			} else if (num == 4) {
				dianpaotype = 4;
			}
		}

		for (int i = 0; i <= 13; i++) {
			pai[i][id] = pai_tmp[i];
		}

		return sfhp;
	}

	/**
	 * Checks whether the other seat can chi the latest discard, using the same neighbour tests as
	 * Set_chi. The player gets the menu (run_mode 10); the AI schedules a chi unless it holds a
	 * copy of the discard, in which case it declines.
	 */
	public boolean pd_chi() {

		int tmp = chupai[chupai[0][foucs]][foucs];
		if (tmp >= 30)
			return false;
		int f1 = foucs >= 1 ? 0 : foucs + 1;
		boolean l2 = false, l1 = false, r1 = false, r2 = false, l_last = false;
		for (int i = chipeng[f1]; i < 13; i++) {
			int this_pai = pai[i][f1] ;
			if (tmp % 10 > 1 && tmp - this_pai == 2) {
				l2 = true;
			}
			if (tmp % 10 > 0 && tmp - this_pai == 1) {
				l1 = true;
			}
			if (tmp % 10 < 8 && this_pai - tmp == 1) {
				r1 = true;
			}
			if (tmp % 10 < 7 && this_pai - tmp == 2) {
				r2 = true;
			}
			if (tmp == this_pai) {
				l_last = true;
			}
		}
		if (l2 & l1 || l1 & r1 || r1 & r2) {
			if (foucs == 1) {
				run_mode = 10;
				bl_chi = true;
				return true;
			} else {
				if (l_last) {
					return false;
				} else {
					Ai_cpmode = 4;
					waitfoucs = foucs + 1;
					show_Ai_chipeng = 1;
					return true;
				}
			}
		} else {
			return false;
		}
	}

	/**
	 * Looks for a seat other than foucs holding three copies of the latest discard among its 13
	 * concealed slots. Seat 0 is offered both kong and peng; for seat 1 an AI kong is scheduled
	 * only when mode is -1 and no win is on offer.
	 */
	public boolean pd_gangpai(int mode) {
		int find = -1;
		for (int i = 0; i <= 1; i++) {
			if (i != foucs) {
				if (find_gs(i, chupai[chupai[0][foucs]][foucs], chipeng[i], 12) == 3) {
					find = i;
				}
			}
		}

		if (find == 0) {
			run_mode = 10;
			bl_gang = true;
			bl_peng = true;
			return true;
		} else if (mode == -1 && !bl_hu && find != -1) {
			Ai_cpmode = 2;
			waitfoucs = find;
			show_Ai_chipeng = 3;
			return true;
		}
		return false;
	}

	/**
	 * Same as pd_gangpai with two copies: the player is offered peng, or an AI peng (Ai_cpmode 1)
	 * is scheduled.
	 */
	public boolean pd_pengpai(int mode) {
		int find = -1;
		int last = chupai[chupai[0][foucs]][foucs];
		for (int i = 0; i <= 1; i++) {
			if (i != foucs) {
				if (find_gs(i, last, chipeng[i], 12) == 2) {
					find = i;
				}
			}
		}
		if (find == 0) {
			run_mode = 10;
			bl_peng = true;
			return true;
		} else if (mode == -1 && !bl_hu && find != -1) {
			Ai_cpmode = 1;
			waitfoucs = find;
			show_Ai_chipeng = 2;
			return true;
		}

		return false;
	}

	/**
	 * True when seat foucs holds four concealed copies of a tile (the first copy of a sorted four
	 * sits at slot 10 or earlier) or holds the fourth copy of one of its triple melds.
	 */
	public boolean pd_angang() {
		for (int i = chipeng[foucs]; i <= 10; i++) {
			if (find_gs(foucs, pai[i][foucs] , chipeng[foucs], 13) == 4)
				return true;
		}
		for (int i = 0; i < chipeng[foucs]; i += 3) {
			if (pai[i][foucs] == pai[i + 1][foucs]
					&& pai[i][foucs] == pai[i + 2][foucs]
					&& find_gs(foucs, pai[i][foucs] , chipeng[foucs], 13) == 1) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Tests whether seat foucs wins with the tile in slot 13, using the same order, wait-type
	 * counting and snapshot restore as pd_dianpao1, but writing zimopai and zimotype.
	 */
	public boolean pd_zimo() {
		zimopai=pai[13][foucs];
		int[] pai_tmp = new int[14];
		for (int i = 0; i <= 13; i++) {
			pai_tmp[i] = pai[i][foucs];
		}
		boolean sfhp ;
		boolean tesu=false;
		
		sevendui = thirteenyao = false;
		if (jiben_7dui(foucs)) {
			sfhp = true;
			tesu=true;
		} else if (jiben_131(foucs)) {
			sfhp = true;
			tesu=true;
		} else if (Shandle.hu_qbk(foucs)) {
			tesu=true;
			sfhp = true;
		} else {
			sfhp = jiben_putong2(foucs, chipeng[foucs], false);
		}
		int num=0;
		if(sfhp&&!tesu){
			for(int i=chipeng[foucs];i<hu.length;i++){
				if(zimopai==hu[i]){
					num++;
				}
			}
			if(num==1){
				zimotype=2;
			}else if(num==2){
				zimotype=1;
			}else if(num==3){
				if(hu[12]!=zimopai&&hu[13]!=zimopai){
				   zimotype=3;
				}else{
				   zimotype=4;
				}
			}else if(num==4){
				zimotype=4;
			}
		}
		
		for (int i = 0; i <= 13; i++) {
			pai[i][foucs] = pai_tmp[i];
		}
		return sfhp;
	}

	/**
	 * One AI step. With 13 tiles it draws; with 14 it declares a self-drawn win, schedules a kong,
	 * or discards and then asks whether the player can win, peng, kong or chi on that discard.
	 */
	public void Ai_main() {
		if (zt == 0) {
			// When getRandom(0, 9) returns 5 and say_int and say_id allow it, the draw is skipped
			// for this call and those two fields are updated; the next call then draws.
			if (say_int >= 20 && say_id != foucs - 1) {
				if (m_View.getRandom(0, 9) == 5) {
					say_int = 0;
					say_id = foucs - 1;
				} else {
					zt = 1;
					pai[13][foucs] = zhua_pai();
				}
			} else {
				zt = 1;
				pai[13][foucs] = zhua_pai();
			}
		} else {
			// A self-drawn AI win shows announcement 5 for three steps while npcHu counts 3, 2, 1
			// down to 0, and Set_hu runs on the fourth step.
			if (pd_zimo()) {
				if (npcHu > 0) {
					show_Ai_chipeng = 5;
					npcHu--;
				} else {
					try {
						Set_hu(foucs);
						show_Ai_chipeng = 0;
					} catch (Exception e) {
						MainView.log("Ai Hu pai Error: " + e);
					}
					dianpao_id = -1;
				}
			} else if (pd_angang()) {
				Ai_cpmode = 3;
				waitfoucs = foucs;
				show_Ai_chipeng = 3;
				run_i = -5;
			} else {
				// Discards, records the AI as the discarder and asks whether the player wins on
				// it; exceptions are logged so a bad hand does not stop the frame loop.
				Set_dapai();
				dianpao_id = foucs;
				int tmp_dianpao = -1;
				try {
					tmp_dianpao = pd_dianpao();
				} catch (Exception e) {
					MainView.log("Ai DianPao pai Error: " + e);
				}

				boolean tmp_chi = false, tmp_peng = false, tmp_gang = false;
				if (tmp_dianpao == -1 || tmp_dianpao == 0) {
					try {
						tmp_peng = pd_pengpai(tmp_dianpao);
						tmp_gang = pd_gangpai(tmp_dianpao);
					} catch (Exception e) {
						MainView.log("Ai PengGang pai Error: " + e);
					}
					
					// Chi is checked alongside a peng, kong or win offer, so the claim menu can
					// list every option.
					if ((foucs == 1 && bl_peng) || ( tmp_dianpao == 0 && foucs == 1) ||
							(!tmp_peng && !tmp_gang && tmp_dianpao == -1)) {
						tmp_chi = pd_chi();
						
					}
				}
				if (tmp_dianpao == -1 || tmp_dianpao == 0) {
					if (!bl_chi && !bl_gang && !bl_peng && !bl_hu) {
						// If a claim is pending, the next automatic step waits longer because
						// run_i restarts at -5.
						if (tmp_peng || tmp_gang || tmp_chi) {
							run_i = -5;
						} else {
							// Nothing claimed: the turn passes to seat 0, which draws on its next
							// step through Auto.
							if (foucs >= 1) {
								foucs = 0;
								waitfoucs = -1;
								run_i = 0;
							} else {
								foucs++;
								
							}
						}
					}
				} else {
					try {
						Set_hu(tmp_dianpao);
					} catch (Exception e) {
						MainView.log("Ai Set Hu pai Error: " + e);
					}
				}

			}

		}
	}

	/**
	 * The player's draw: fills slot 13, sets zt = 1 and offers a kong or self-drawn win if the new
	 * hand allows one.
	 */
	public void Auto() {
		if (zt == 0) {
			pai[13][0] = zhua_pai();
			zt = 1;
			
			bl_gang = pd_angang();
			bl_hu = pd_zimo();
		}
	}

	/**
	 * Applies the AI chi with a fixed preference: tmp-2, tmp-1, tmp when both lower tiles are
	 * held; else tmp-1, tmp, tmp+1 when tmp-1 is held; else tmp, tmp+1, tmp+2. pd_chi has already
	 * confirmed one of these exists. The displaced tile goes to slot 13 and the AI then discards.
	 */
	protected void Set_Ai_chi(int id) {
		int tmp = chupai[chupai[0][foucs]][foucs];
		boolean l3 = false, l2 = false, l1 = false, r1 = false, r2 = false;
		for (int i = chipeng[id]; i < 13; i++) {
			int this_pai = pai[i][id];
			if (tmp % 10 > 2 && tmp - this_pai == 3) {
				l3 = true;
			}
			if (tmp % 10 > 1 && tmp - this_pai == 2) {
				l2 = true;
			}
			if (tmp % 10 > 0 && tmp - this_pai == 1) {
				l1 = true;
			}
			if (tmp % 10 < 8 && this_pai - tmp == 1) {
				r1 = true;
			}
			if (tmp % 10 < 7 && this_pai - tmp == 2) {
				r2 = true;
			}
		}
		if (l1) {
			if (l2) {
				for (int i = chipeng[id]; i <= 12; i++) {
					if (pai[i][id]  == tmp - 2) {
						pai[i][id]  = pai[chipeng[id]][id] ;
						break;
					}
				}
				for (int i = chipeng[id] + 1; i <= 12; i++) {
					if (pai[i][id]  == tmp - 1) {
						pai[i][id]  = pai[chipeng[id] + 1][id] ;
						break;
					}
				}
				pai[13][id] = pai[chipeng[id] + 2][id] ;
				pai[chipeng[id]][id]  = tmp - 2;
				pai[chipeng[id] + 1][id]  = tmp - 1;
				pai[chipeng[id] + 2][id]  = tmp;
				chipeng[id] += 3;
			} else {
				for (int i = chipeng[id]; i <= 12; i++) {
					if (pai[i][id]  == tmp - 1) {
						pai[i][id]  = pai[chipeng[id]][id] ;
						break;
					}
				}
				for (int i = chipeng[id] + 1; i <= 12; i++) {
					if (pai[i][id]  == tmp + 1) {
						pai[i][id]  = pai[chipeng[id] + 1][id] ;
						break;
					}
				}
				pai[13][id] = pai[chipeng[id] + 2][id] ;
				pai[chipeng[id]][id]  = tmp - 1;
				pai[chipeng[id] + 1][id]  = tmp;
				pai[chipeng[id] + 2][id]  = tmp + 1;
				chipeng[id] += 3;
			}
		} else {
			for (int i = chipeng[id]; i <= 12; i++) {
				if (pai[i][id]  == tmp + 1) {
					pai[i][id]  = pai[chipeng[id]][id] ;
					break;
				}
			}
			for (int i = chipeng[id] + 1; i <= 12; i++) {
				if (pai[i][id]  == tmp + 2) {
					pai[i][id]  = pai[chipeng[id] + 1][id] ;
					break;
				}
			}
			pai[13][id] = pai[chipeng[id] + 2][id] ;
			pai[chipeng[id]][id]  = tmp;
			pai[chipeng[id] + 1][id]  = tmp + 1;
			pai[chipeng[id] + 2][id]  = tmp + 2;
			chipeng[id] += 3;
		}

		zhengli(id, chipeng[id], 13);
		zt = 1;
		chupai[0][foucs]--;
		foucs = id;

	}
	/**
	 * Chooses the AI's discard by stages, each tried only if the earlier ones found nothing:
	 * fewest wall copies when pairs abound, off-suit tiles when chasing a flush, an isolated
	 * honour, an isolated suited tile, then set_dapai1, and slot 13 as a last resort. The chosen
	 * tile is swapped with slot 13 and zt = 0 hands the turn on.
	 */
	protected void Set_dapai() {
		int leixing = 0;
		int duizi = 0;
		int kezi = 0;
		int fengpai = 0;
		int tmp = -1;
		int ts = 0;
		int bs = 0;
		int ws = 0;
		int fs = 0;
		int last = pai[13][foucs];
		try {
			fast++;
			zhengli(foucs, chipeng[foucs], 13);
			// Tallies tiles per suit: each meld counts 3, using its middle tile when the first
			// slot is -1; then every concealed tile counts 1. A hand of 0..8 tiles adds to ts,
			// 10..18 to bs, 20..28 to ws and 30+ to fs.
			kezi = chipeng[foucs] / 3;
			for (int i = 0; i < chipeng[foucs]; i += 3) {
				tmp = pai[i][foucs] == -1 ? pai[i + 1][foucs] : pai[i][foucs] ;
				if (tmp >= 30)
					fs += 3;
				else if (tmp >= 20)
					ws += 3;
				else if (tmp >= 10)
					bs += 3;
				else
					ts += 3;
			}
			for (int i = chipeng[foucs]; i < 14; i++) {
				if (pai[i][foucs] >= 30)
					fs++;
				else if (pai[i][foucs] >= 20)
					ws++;
				else if (pai[i][foucs] >= 10)
					bs++;
				else
					ts++;
			}
			// Counts distinct tile values held at least twice in the sorted concealed tiles; a
			// triple counts once.
			for (int i = chipeng[foucs]; i <= 12; i++) {
				if (pai[i][foucs]  != tmp) {
					tmp = pai[i][foucs] ;
					if (tmp == pai[i + 1][foucs] ) {
						duizi++;
					}
				}
			}
		} catch (Exception e) {
			MainView.log("AI Da pai Error at 1:  " + e);
		}

		int tmp_chupai = -1;
		int ku_gs = 100, tmp_gs = 0;
		tmp = -1;
		try {
			// With four or more pairs, each unpaired tile is scored by the copies left in the
			// wall, and the scarcest is discarded; the scan stops early at a tile with none left.
			if (duizi >= 4) {
				for (int i = chipeng[foucs]; i <= 13; i++) {
					if (pai[i][foucs]  != tmp) {
						tmp = pai[i][foucs] ;
						if (i != 13 && tmp == pai[i + 1][foucs] )
							continue;
						tmp_gs = find_paiku(tmp);
						if (tmp_gs < ku_gs) {
							tmp_chupai = i;
							ku_gs = tmp_gs;
						}
						if (ku_gs == 0)
							break;
					}
				}
			}else {
				// Flush pursuit: melds of a single suit keep both flags, and melds with honours
				// keep only the half flush. The majority suit then needs at least 10 tiles
				// (honours included for the half flush), otherwise the plan is dropped. ts = 9, fs
				// = 2 gives 11 for the half flush, but 9 < 10 drops the full flush.
				boolean bl_q1s = true, bl_h1s = true;
				tmp = pai[0][foucs] / 10 ;
				for (int i = 0; i < chipeng[foucs]; i++) {
					if (pai[i][foucs] >= 30) {
						bl_q1s = false;
					}else {
						if (pai[i][foucs]  / 10 != tmp) {
							bl_q1s = false;
							bl_h1s = false;
						}
					}
				}
				if (bl_h1s) {
					tmp = 0;
					int gs = ts;
					if (gs < bs) {
						tmp = 1;
						gs = bs;
					}
					if (gs < ws) {
						tmp = 2;
						gs = ws;
					}
					if (gs + fs < 10) {
						bl_h1s = false;
						bl_q1s = false;
					} else if (gs < 10) {
						bl_q1s = false;
					}
				}

				if (bl_h1s) {
					for (int i = chipeng[foucs]; i <= 13; i++) {
						if (pai[i][foucs] < 30
								&& pai[i][foucs] / 10 != tmp) {
							tmp_chupai = i;
							break;
						}
					}
				}
				if (bl_q1s && tmp_chupai == -1) {

					for (int i = chipeng[foucs]; i <= 13; i++) {
						if (pai[i][foucs] / 10 != tmp) {
							tmp_chupai = i;
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			MainView.log("AI Da pai Error at 2:  " + e);
		}

		// Discards the first honour that matches neither neighbour, starting one slot in so i - 1
		// stays inside the concealed tiles.
		try {
			if (tmp_chupai == -1) {
				for (int i = chipeng[foucs] + 1; i <= 13; i++) {
					if (pai[i][foucs] >= 30) {
						if ((i == 13 && pai[i][foucs]  != pai[i - 1][foucs] )
								|| (i < 13
										&& pai[i][foucs] != pai[i - 1][foucs] 
										&& pai[i][foucs] != pai[i + 1][foucs] )) {
							tmp_chupai = i;
							break;
						}
					}
				}
			}
		} catch (Exception e) {
			MainView.log("AI Da pai Error at 3:  " + e);
		}

		// Looks for a suited tile more than 2 away from both neighbours; it keeps the last match
		// but stops at the first of rank 0 or of value 8.
		try {
			if (tmp_chupai == -1) {
				for (int i = chipeng[foucs]; i < 13; i++) {
					if ((i == chipeng[foucs] && pai[i][foucs]  < pai[i + 1][foucs] - 2)
							|| (i > 0 && i == 13 && pai[i][foucs]  > pai[i - 1][foucs] + 2)
							|| (i > 0
									&& pai[i][foucs]  < pai[i + 1][foucs] - 2 && pai[i][foucs]  > pai[i - 1][foucs] + 2)) {
						tmp_chupai = i;
						if (pai[i][foucs] % 10 == 0 || pai[i][foucs]  == 8) {
							break;
						}
					}
				}
			}
			// Same search with a looser gap of more than 1 on each side.
			if (tmp_chupai == -1) {
				for (int i = chipeng[foucs]; i < 13; i++) {
					if ((i == chipeng[foucs] && pai[i][foucs]  < pai[i + 1][foucs] - 1)
							|| (i == 13 && pai[i][foucs] > pai[i - 1][foucs] + 1)
							|| (pai[i][foucs] < pai[i + 1][foucs] - 1 && pai[i][foucs]  > pai[i - 1][foucs] + 1)) {
						tmp_chupai = i;
						if (pai[i][foucs] % 10 == 0 || pai[i][foucs]  == 8) {
							break;
						}
					}
				}
			}
			if (tmp_chupai == -1) {
				tmp_chupai = set_dapai1(foucs);
			}
		} catch (Exception e) {
			tmp_chupai = -1;
		}

		// Any out-of-range choice falls back to discarding the fresh tile in slot 13.
		if (tmp_chupai < 0 || tmp_chupai > 13) {
			tmp_chupai = 13;
		}

		// Appends the chosen tile to the pile, fills its slot with the slot-13 tile and re-sorts
		// the 13 concealed slots.
		chupai[0][foucs]++;
		chupai[chupai[0][foucs]][foucs] = pai[tmp_chupai][foucs] ;
		pai[tmp_chupai][foucs]  = pai[13][foucs] ;
		zhengli(foucs, chipeng[foucs], 12);
		zt = 0;
	}

	/**
	 * Last discard heuristic. If at least two pairs stand apart from their neighbours, it breaks
	 * the last such pair; otherwise, if at least two adjacent twos (x, x + 1) stand apart, it
	 * returns the last one; otherwise -1.
	 */
	public int set_dapai1(int id) {
		int tmp = pai[chipeng[id]][id] ;
		int dz = 0, last_dz = -1, pp_id = chipeng[id];
		if (pai[pp_id][id] == pai[pp_id + 1][id]
				&& pai[pp_id][id]  < pai[pp_id + 2][id] - 1) {
			dz = 1;
		}
		for (int i = pp_id + 1; i <= 11; i++) {
			if (pai[i][id]  != tmp
					&& pai[i][id]  == pai[i + 1][id]
					&& pai[i][id]  < pai[i + 2][id] - 1
					&& pai[i][id]  > pai[i - 1][id] + 1) {
				dz++;
				last_dz = i;
			}
			tmp = pai[i][id];
		}
		if (pai[11][id]  < pai[12][id] - 1
				&& pai[12][id]  == pai[13][id] ) {
			dz++;
			last_dz = 13;
		}
		if (dz >= 2)
			return last_dz;

		tmp = 0;
		if (pai[pp_id][id]  == pai[pp_id + 1][id] - 1
				&& pai[pp_id][id]  < pai[pp_id + 2][id] - 2) {
			tmp = 1;
		}
		for (int i = pp_id + 1; i <= 11; i++) {
			if (pai[i][id]  > pai[i - 1][id] + 1
					&& pai[i][id]  == pai[i + 1][id] - 1
					&& pai[i][id]  < pai[i + 2][id] - 2) {
				tmp++;
				last_dz = i;
			}
		}
		if (pai[11][id]  < pai[12][id] - 1
				&& pai[12][id]  == pai[13][id] - 1) {
			tmp++;
			last_dz = 12;
		}
		if (tmp >= 2)
			return last_dz;
		else
			return -1;
	}

	/**
	 * Advances play once per frame. In normal turns, when the player is not the one to discard, it
	 * acts on every sixth call (run_i 0 to 5), stepping the AI or drawing for the player. With an
	 * AI claim pending it waits until run_i reaches 10, applies the claim and restarts run_i at
	 * -5.
	 */
	public void disposePlaying() {
		if (run_mode == 4 && waitfoucs == -1
				&& (foucs != 0 || zt != 1)) {
			if (run_i == 5) {
				if (foucs != 0) {
					Ai_main();
				} else {
					Auto();
				}
				run_i = 0;
			} else {
				run_i++;

			}
		} else if (waitfoucs >= 0) {
			if (run_i == 10) {
				show_Ai_chipeng = 0;
				
				int last = chupai[chupai[0][foucs]][foucs];
				// AI peng applied in place: the discard leaves the player's pile, two copies move
				// to the meld front, the tile displaced from the third slot goes to slot 13, and
				// the AI must then discard.
				if (Ai_cpmode == 1 && !bl_chi) {
					chupai[0][foucs]--;
					foucs = waitfoucs;
					int tmp = chipeng[foucs];
					pai[13][foucs] = last;
					for (int i = tmp; i <= 12; i++) {
						if (pai[i][foucs] == last) {
							pai[i][foucs]  = pai[tmp][foucs] ;
							break;
						}
					}
					for (int i = chipeng[foucs]; i <= 12; i++) {
						if (pai[i][foucs] == last) {
							pai[i][foucs]  = pai[tmp + 1][foucs] ;
							break;
						}
					}
					pai[13][foucs] = pai[tmp + 2][foucs] ;
					pai[tmp][foucs] = last;
					pai[tmp + 1][foucs] = last;
					pai[tmp + 2][foucs] = last;
					chipeng[foucs] += 3;
					zt = 1;
				} else if (Ai_cpmode == 2 && !bl_chi) {
					Set_mgang(waitfoucs);
					zt = 0;
				} else if (Ai_cpmode == 3 && !bl_chi) {
					Set_angang(waitfoucs);
					zt = 0;
					} else if (Ai_cpmode == 4 && !bl_chi) {
						Set_Ai_chi(waitfoucs);
						zt = 1;
				}
				waitfoucs = -1;
				run_i = -5;
				run_mode = 4;
				Ai_cpmode = 0;
			} else {
				run_i++;
			}
		}
	}

	/**
	 * Returns 10 to the power given; 0 gives 1, and powers above 9 overflow int.
	 */
	public int getpower(int power) {
		int count = 1;
		for (int i = 0; i < power; i++) {
			count = count * 10;
		}
		return count;
	}
	/**
	 * Draws the table background, both purses, the opponent's name and portrait, the softkey
	 * labels for the current state and the AI reply bubble.
	 */
	public void drawTable() {
		int numx = 30, numy = 46, y =90, tilix = 95, tiliy = 309 , clip = 48;
		gback.drawImage(Table.image, 0, 0, 0);
		// Right-aligns a purse by shifting left 4 px per extra digit: 10000 draws at numx - 4 and
		// 5 at numx + 12.
		if (m_View.meinv[0].getMoney() >= 100000)
			m_View.show_num(gback, m_View.meinv[0].getMoney(), numx - 8, numy, font.image);
		else if ((m_View.meinv[0].getMoney() >= 10000) && (m_View.meinv[0].getMoney() < 100000))
			m_View.show_num(gback, m_View.meinv[0].getMoney(), numx - 4, numy, font.image);
		else if ((m_View.meinv[0].getMoney() >= 1000) && (m_View.meinv[0].getMoney() < 10000))
			m_View.show_num(gback, m_View.meinv[0].getMoney(), numx, numy, font.image);
		else if (m_View.meinv[0].getMoney() >= 100 && (m_View.meinv[0].getMoney() < 1000))
			m_View.show_num(gback, m_View.meinv[0].getMoney(), numx + 4, numy, font.image);
		else if (m_View.meinv[0].getMoney() >= 10 && (m_View.meinv[0].getMoney() < 100))
			m_View.show_num(gback, m_View.meinv[0].getMoney(), numx + 8, numy, font.image);
		else
			m_View.show_num(gback, m_View.meinv[0].getMoney(), numx + 12, numy, font.image);
		if (m_View.wanjia.getMoney() >= 100000)
			m_View.show_num(gback, m_View.wanjia.getMoney(), numx -8, numy + 26, font.image);
		else if ((m_View.wanjia.getMoney() >= 10000) && (m_View.wanjia.getMoney() < 100000)) {
			m_View.show_num(gback, m_View.wanjia.getMoney(), numx - 4, numy + 26, font.image);
		} else if ((m_View.wanjia.getMoney() >= 1000) && (m_View.wanjia.getMoney() < 10000))
			m_View.show_num(gback, m_View.wanjia.getMoney(), numx, numy + 26, font.image);
		else if ((m_View.wanjia.getMoney() >= 100) && (m_View.wanjia.getMoney() < 1000))
			m_View.show_num(gback, m_View.wanjia.getMoney(), numx + 4, numy + 26, font.image);
		else if (m_View.wanjia.getMoney() >= 10 && (m_View.wanjia.getMoney() < 100))
			m_View.show_num(gback, m_View.wanjia.getMoney(), numx + 8, numy + 26, font.image);
		else
			m_View.show_num(gback, m_View.wanjia.getMoney(), numx + 12, numy + 26, font.image);
		gback.drawImage(img_mvname.image, numx + 2, numy -14, Graphics.TOP | Graphics.LEFT);
		gback.drawImage(touxiang, 140, 0, Graphics.TOP | Graphics.HCENTER);
		clip = m_View.wanjia.getTili() / 2;
		gback.drawImage(img_tilitiao.image, tilix, tiliy, Graphics.TOP | Graphics.LEFT);
		gback.setClip(0, 0, CSW, CSH);
		switch (m_iFrameState) {
		case GAME_SHIYONGJINENG:
		case GAME_TTHR:
			show_Anjian(5);
			break;
		case GAME_PAUSE:
		case GAME_TISHI:
			show_Anjian(6);
			break;
		case GAME_PLAYING:
		case GAME_FA_PAI:
		case GAME_PLAYING_USER:
			// The claim menu shows the big confirm label, a drawn round shows confirm, and
			// ordinary play shows the menu label.
			if(cpgh){
				show_Anjian(7);
				break;
			}else if(liuju){
				show_Anjian(6);
				break;
			}else{
				show_Anjian(4);
				break;
			}
		}

		// Once the claim sprite's first 8 frames are over, the reply image npcshuohua is drawn
		// until show_PlayerSpeakWord resets it after frame 25.
		if ((count - speakcount) > 7) {
			if(shuohuakuang == null){
				shuohuakuang = loadImage("/res/hua/shuohuakuang.png");
			}
			switch (npcshuohua) {
			case 0:
				shuodehua = loadImage("/res/hua/0.png");
				gback.drawImage(shuohuakuang, CANVAS_WIDTH_HALF, y, Graphics.TOP | Graphics.HCENTER);
				gback.drawImage(shuodehua, CANVAS_WIDTH_HALF, y + 18, Graphics.TOP | Graphics.HCENTER);
				break;
			case 1:
				shuodehua = loadImage("/res/hua/1.png");
				gback.drawImage(shuohuakuang, CANVAS_WIDTH_HALF, y, Graphics.TOP | Graphics.HCENTER);
				gback.drawImage(shuodehua, CANVAS_WIDTH_HALF, y + 18, Graphics.TOP | Graphics.HCENTER);
				break;
			case 2:
				shuodehua = loadImage("/res/hua/2.png");
				gback.drawImage(shuohuakuang, CANVAS_WIDTH_HALF, y, Graphics.TOP | Graphics.HCENTER);
				gback.drawImage(shuodehua, CANVAS_WIDTH_HALF, y + 18, Graphics.TOP | Graphics.HCENTER);
				break;
			case 3:
				shuodehua = loadImage("/res/hua/3.png");
				gback.drawImage(shuohuakuang, CANVAS_WIDTH_HALF, y, Graphics.TOP | Graphics.HCENTER);
				gback.drawImage(shuodehua, CANVAS_WIDTH_HALF, y + 18, Graphics.TOP | Graphics.HCENTER);
				break;
			case 4:
				shuodehua = loadImage("/res/hua/4.png");
				gback.drawImage(shuohuakuang, CANVAS_WIDTH_HALF, y, Graphics.TOP | Graphics.HCENTER);
				gback.drawImage(shuodehua, CANVAS_WIDTH_HALF, y + 18, Graphics.TOP | Graphics.HCENTER);
				break;
			case 5:
				shuodehua = loadImage("/res/hua/5.png");
				gback.drawImage(shuohuakuang, CANVAS_WIDTH_HALF, y, Graphics.TOP | Graphics.HCENTER);
				gback.drawImage(shuodehua, CANVAS_WIDTH_HALF, y + 18, Graphics.TOP | Graphics.HCENTER);
				break;
			}

		}
	
		
	}

	/**
	 * Per-frame entry point: counts frames, draws the table except on the results screen, runs the
	 * state's logic and drawing, then starts or stops music.
	 */
	public void Show() {
		gback.setFont(m_View.sf);
		m_iFrameTimer++;
		count++;
		if (m_iFrameState != GAME_SF) {
			drawTable();
		}
		switch (m_iFrameState) {
		case GAME_PLAYING:
			
			showGamePlaying();
			break;
		case GAME_HELP:
			show_help();
			break;
		case GAME_PAUSE:
			disposePlaying();
			showPlaying();
			show_PlayerSpeakWord();
			showPause();
			break;
		case 9:
			gameFee();
			break;
		case GAME_FA_PAI:
			// Deal animation. After 15 frames run_mode goes from 3 to 4, each seat's 13 concealed
			// slots are sorted (slot 13 is left alone so the dealer's extra tile stays), a dealing
			// player is offered kong or win, speech timers reset, and play begins.
			run_i += 1;
			Show_fp();
			if (run_i >= 15) {
				run_mode += 1;
				run_i = 0;
				zhengli(0, chipeng[0], 12);
				zhengli(1, chipeng[1], 12);
				
				if (foucs == 0) {
					this.bl_gang = pd_angang();
					this.bl_hu = pd_zimo();
				}
				
				
				count=20;
				speakcount=0;
				m_iFrameState = GAME_PLAYING;
			}
			break;
		case GAME_SF:
			
			gameSF();
			break;
		case GAME_PLAYING_USER:
			showGamePlaying();
			game_xuanpaixing();
			break;
		case GAME_ZANTING:
			drawZanting();
			break;
		case GAME_QUIT:
			drawQuit();
			break;
		}

		if (m_View.offmusic && m_View.yinyue) {
			m_View.startMusic();
		} else {
			m_View.stopMusic();
		}

	}

	/**
	 * Draws one page of help: PageLines lines at 20 px spacing, a page counter, and a page-turn
	 * hint when there is more than one page.
	 */
	private void show_help() {
		gback.drawImage(Table1.image, 0, 0, 0);
		m_View
				.drawFont1("帮  助", 120, 15 , 16776896,
						7617793, 17, m_View.bf);

		gback.setColor(0);
		gback.drawString((HelpCurPage + 1) + "/" + (HelpMaxPage + 1),
				CANVAS_WIDTH_HALF, 300, Graphics.TOP | Graphics.HCENTER);
		if (HelpMaxPage > 0)
			m_View.drawFont1("翻页", m_View.sf.stringWidth("你") * 2, 300, 
					15721956, 9787418, 17, m_View.sf);
		for (int i = 0; i < PageLines; i++) {
			gback.setFont(m_View.sf);
			gback.setColor(0);
			if (HelpCurPage * PageLines + i < Helpwords.length) {
				gback.drawString(Helpwords[HelpCurPage * PageLines + i],
						CANVAS_WIDTH_HALF, 45 + 20 * i, Graphics.TOP | Graphics.HCENTER);
			}
		}
		m_View.drawFont1("返回", 240
				- m_View.sf.stringWidth("你") * 2, 300, 15721956, 9787418,
				17, m_View.sf);
	}

	private void drawZanting() {
		gback.setColor(0);
		gback.fillRect(0, 0, CSW, CSH);
		gback.setColor(0xffffff);
		gback.drawString("游戏暂停", CANVAS_WIDTH_HALF, 140, Graphics.TOP | Graphics.HCENTER);
		gback.drawString("按任意键继续", CANVAS_WIDTH_HALF, 180, Graphics.TOP | Graphics.HCENTER);
	}
	
	private void drawQuit(){
		gback.setColor(0);
		gback.fillRect(0, 0, CSW, CSH);
		gback.setColor(0xffffff);
		gback.drawString("确定要退出牌局吗？", CANVAS_WIDTH_HALF, 145, Graphics.TOP | Graphics.HCENTER);
		gback.drawString("确定", 1, 319, Graphics.BOTTOM | Graphics.LEFT);
		gback.drawString("返回", 239, 319, Graphics.BOTTOM | Graphics.RIGHT);
	}
	
	/**
	 * Waits before the results: since Show and this method each add 1 to count, count goes from 20
	 * to past 50 in about 15 frames while the table keeps animating.
	 */
	private void gameSF() {
		int time = 50;
		if (count > time) { 
			zimo = null;
			if (hupai_id != 0) {
				Show_sf(gback, true);
			} else { 
				Show_sf(gback, true);
			}
		} else { 
			drawTable();
			disposePlaying();
			showPlaying();
			show_PlayerSpeakWord();
			if (show_Ai_chipeng != 0) {
				Show_Ai_even();
			}
			count++;
		}
	}

	/**
	 * Post-settlement screen: plays the sprite forward to its last frame and holds it there.
	 */
	private void gameFee() {
		Show_Jiesuan(gback);
		if (spxxuanpaixing.getFrame() < spxxuanpaixing.getSequenceLength() - 1)
			spxxuanpaixing.nextFrame();
		spxxuanpaixing.paint(gback);
	}

	/**
	 * Item screen: plays the panel in, then draws the row arrow 19 px per row and the six item
	 * counts at the sprite's collision points.
	 */
	private void game_xuanpaixing() {
		if (spxxuanpaixing.getFrame() < spxxuanpaixing.getSequenceLength() - 1) {
			spxxuanpaixing.nextFrame();
		}
		spxxuanpaixing.paint(gback);
		if (spxxuanpaixing.getFrame() == spxxuanpaixing.getSequenceLength() - 1) {
			gback.drawImage(img_xuanjiantou.image, spxxuanpaixing
					.getCollidesX(14, 0), spxxuanpaixing
					.getCollidesY(14, 0)
					+ date_index * 19, 0);
			m_View.show_num(gback, m_View.date[0], spxxuanpaixing.getCollidesX(
					14, 1), spxxuanpaixing.getCollidesY(14, 1), img_num1.image);
			m_View.show_num(gback, m_View.date[1], spxxuanpaixing.getCollidesX(
					14, 2), spxxuanpaixing.getCollidesY(14, 2), img_num1.image);
			m_View.show_num(gback, m_View.date[2], spxxuanpaixing.getCollidesX(
					14, 3), spxxuanpaixing.getCollidesY(14, 3), img_num1.image);
			m_View.show_num(gback, m_View.date[3], spxxuanpaixing.getCollidesX(
					14, 4), spxxuanpaixing.getCollidesY(14, 4), img_num1.image);
			m_View.show_num(gback, m_View.date[4], spxxuanpaixing.getCollidesX(
					14, 5), spxxuanpaixing.getCollidesY(14, 5), img_num1.image);
			m_View.show_num(gback, m_View.date[5], spxxuanpaixing.getCollidesX(
					14, 6), spxxuanpaixing.getCollidesY(14, 6), img_num1.image);
			show_Anjian(1);
		}
	}

	private void showGamePlaying() {
		disposePlaying();
		showPlaying();
		// Once the win has been drawn (run_mode 30): an AI win on the player's discard shows
		// announcement 4 for 15 frames while npcHu counts down; any other win goes straight to the
		// results with count reset to 20.
		if (run_mode >= 20 && run_mode == 30) {
			Show_pai();
			if (this.dianpao) {
				if (npcHu > 0) {
					show_Ai_chipeng = 4;
					npcHu--;
				} else {
					show_Ai_chipeng = 0;
					count = 20;
					m_iFrameState = GAME_SF;
					xuanze_bool=false;
					
				}
			} else {
				show_Ai_chipeng = 0;
				count = 20;
				m_iFrameState = GAME_SF;
				xuanze_bool=false;
				
			}
		}
		show_PlayerSpeakWord();
		if (show_Ai_chipeng != 0) {
			Show_Ai_even();
		}
		// A drawn round shows its banner and sets hupai_id = -1 so next_zhuang keeps the dealer.
		if (liuju) {
			run_mode = 100;
			Show_liuju();
			hupai_id = -1;
		}

		// Eases the sliding sprite: speed drops by 2 per frame while it is within 120 + fanwei,
		// then climbs back to 10 after reaching 0, and jinengtime moves by speed each frame.
		if (jinengtime > -40) {
			if (jinengtime <= 120 + fanwei && !isBack) {
				speed -= 2;
			}
			if (speed == 0)
				isBack = true;
			if (isBack && speed < 10)
				speed += 2;
			jinengtime = jinengtime - speed;
		} else {
			jinengoff = false;
			isBack = false;
		}
		if (spxxuanpaixing.getAction() == 0 && jinengoff) {
			spxxuanpaixing.paint(gback, jinengtime, 140);
		}
	}

	/**
	 * True if card occurs in PaiArray before the first -1, which ends the search.
	 */
	public boolean getSameCard(byte[] PaiArray, byte card) {
		for (int k = 0; k < PaiArray.length; k++) {
			if (PaiArray[k] == card)
				return true;
			if (PaiArray[k] == -1)
				break;
		}
		return false;
	}

	/**
	 * Reveals the deal four tiles at a time: run_i 1..2 shows 4 tiles, 3..5 shows 8, 6..8 shows
	 * 12, and from 9 on 13 (n is capped at 14, and only slots below 13 are drawn).
	 */
	public void Show_fp() {
		int n = ((run_i / 3) + 1) * 4;
		if (n > 14)
			n = 14;
		for (int i = 0; i < n; i++) {
			if (i < 13)
				Show_zjpai(pai[i][0], i * 15 - 5, 177, false);
			int x = i == 13 ? 2 : 160 - i * 12;
			if (i < 13)
				m_View
						.drawRegion( x + 22, userPosy + 5, 12, 21,
								84, 63, PlayerCard);
		}
	}

	/**
	 * Draws one of the player's tiles. The sheet column is the rank and the row the suit, so 23
	 * picks column 3, row 2. An out-of-range code (below 0, above 36, or 9, 19, 29) sets liuju and
	 * draws nothing.
	 */
	public void Show_zjpai(int val, int x1, int y1, boolean selected) {
		int val1 = val / 10;
		int val2 = val % 10;
		
		if (val < 0 || val > 36 || val == 9 || val == 19 || val == 29) {
			liuju = true;
			return;
		}
		if (selected) {
			m_View.drawRegion(x1 + 17, y1 + 85, 18, 26,val2 * 18, val1 * 26, img_wdapai);
			m_View.drawRegion( x1 + 15, y1 + 83, Rim.width, Rim.height, 0, 0, Rim);
		} else {
			m_View.drawRegion( x1 + 15, y1 + 85, img_wpaidi1.getWidth(),img_wpaidi1.getHeight(), 0, 0, img_wpaidi1);
			m_View.drawRegion( x1 + 15,y1 + 85, 15, 24,val2 * 15,val1 * 24, img_wpai);
		}
	}

	/**
	 * Draws a large tile from the BigCard sheet, column rank and row suit, 16 by 23 px each.
	 */
	public void drawBigCard(int val, int x1, int y1) {
		int val1 = val / 10;
		int val2 = val % 10;
		m_View.drawRegion( x1 + 2, y1, 16, 23, val2 * 16, val1 * 23,BigCard);
	}

	/**
	 * Draws a small face-up tile with the same validity check as Show_zjpai; mode 0 is upright on
	 * the player's side and mode 2 is rotated for the opponent's side.
	 */
	public void Show_chupai(int val, int x1, int y1, int mode) {
		int val1 = val / 10;
		int val2 = val % 10;
		if (val < 0 || val > 36 || val == 9 || val == 19 || val == 29) {
			liuju = true;
			return;
		}
		if (mode == 0) {

			m_View.drawRegion(x1 + 15, y1 + 70, Panel.width, Panel.height,
					0, 0, Panel);
			m_View.drawRegion( x1 + 15, y1 + 70 - 6, 12, 21,12 * val2, 21 * val1, PlayerCard);
		} else if (mode == 2) {
			m_View.drawRegion( x1 + 17, y1, Panel.width, Panel.height,0, 0, Panel);
			m_View.drawRegion( x1 + 17, y1, 12, 21,12 * val2, 21 * val1, PlayerCard, Sprite.TRANS_MIRROR_ROT180);
		}
	}

	/**
	 * Draws the drawn-round banner with 0..3 px of random vertical jitter each frame.
	 */
	protected void Show_liuju() {
		int overh = m_View.getRandom(0,3);
		gback.drawImage(m_imgLiuju.image, CANVAS_WIDTH_HALF,160 + overh ,Graphics.VCENTER | Graphics.HCENTER);
	}

	/**
	 * Draws a frame of three nested rounded rectangles, inset by 1 and 3 px.
	 */
	public void drawblueframe(int x, int y, int w, int h, int round) {
		gback.setColor(14183);
		gback.fillRoundRect(x, y, w, h, round, round);
		gback.setColor(4492491);
		gback.fillRoundRect(x + 1, y + 1, w - 2, h - 2, round, round);
		gback.setColor(14183);
		gback.fillRoundRect(x + 3, y + 3, w - 6, h - 6, round, round);
	}

	/**
	 * Draws the whole table: the player's concealed tiles with the highlighted one raised, the
	 * AI's tiles face down unless it won, both seats' melds with the kong markers, and both
	 * discard piles.
	 */
	public void Show_pai() {
		boolean dc1 = true, dc2 = true;
		for (int i = chipeng[0]; i < 14; i++) {
			int x;
			// Tiles after the highlighted slot shift 8 px right to leave a gap; slot 13 is drawn
			// only when the player holds 14 tiles and the round is not drawn.
			if (i <= zj_foucs) {
				x = i * 15;
			} else {
				x = i * 15 + 8;
			}
			int y = (i == zj_foucs && foucs == 0) ? userPosy - 5 : userPosy;
			if (i < 13 || (i == 13 && foucs == 0 && zt == 1&& !liuju)) {
				switch(tthr.size()){
					case 0:
						Show_zjpai( pai[i][0], x - 5, y + 46,(i == zj_foucs && foucs == 0));
					break;
					case 1:
						Integer tthrID1 = (Integer)tthr.elementAt(0);
						int temp1 = tthrID1.intValue();

						if(i == temp1)
							Show_zjpai(pai[i][0], x - 5, y + 46 - 5,(i == zj_foucs && foucs == 0));
						else
							Show_zjpai( pai[i][0], x - 5, y + 46,(i == zj_foucs && foucs == 0));
					break;
					case 2:
						Integer tthrID2 = (Integer)tthr.elementAt(0);
						Integer tthrID3 = (Integer)tthr.elementAt(1);
						int temp2 = tthrID2.intValue();
						int temp3 = tthrID3.intValue();
						if((i == temp2)||(i == temp3))
							Show_zjpai(pai[i][0], x - 5, y + 46 - 5,(i == zj_foucs && foucs == 0));
						else
							Show_zjpai(pai[i][0], x - 5, y + 46,(i == zj_foucs && foucs == 0));
					break;
					case 3:
						Integer tthrID4 = (Integer)tthr.elementAt(0);
						Integer tthrID5 = (Integer)tthr.elementAt(1);
						Integer tthrID6 = (Integer)tthr.elementAt(2);
						int temp4 = tthrID4.intValue();
						int temp5 = tthrID5.intValue();
						int temp6 = tthrID6.intValue();
						if((i == temp4)||(i == temp5)||(i == temp6))
							Show_zjpai(pai[i][0], x - 5, y + 46 - 5,(i == zj_foucs && foucs == 0));
						else
							Show_zjpai(pai[i][0], x - 5, y + 46,(i == zj_foucs && foucs == 0));
					break;
				}
				
				// During a chi choice, boxes the first tile matching each of the two chosen
				// values; dc1 and dc2 keep it to one box each.
				if (foucs_chi > 0 && dc1 && chi2[foucs_chi] == pai[i][0]) {
					gback.setColor(4783872);
					gback.drawRect(x + 14 - 5, 261, 15, 25);
					dc1 = false;
				}
				if (foucs_chi > 0 && dc2 && chi2[foucs_chi + 1] == pai[i][0]) {
					gback.setColor(4783872);
					gback.drawRect(x + 14 - 5, 261, 15, 25);
					dc2 = false;
				}
			}
		}

		for (int i = chipeng[1]; i < 14; i++) {
			int x = (i == 13 ? 2 : 160 - i * 12) ;
			int y = 136;
			if (i < 13 || (i == 13 && foucs == 1 && zt == 1)) {
				if (hupai_id != 1) {
					m_View
							.drawRegion( x + 22, y, 12, 21, 84,
									63, PlayerCard);
				} else {
					Show_chupai(pai[i][1], x + 22, y, 2);
				}

			}
		}
		// Meld slots: -1 draws a back, -10 stacks a second copy of the previous tile, -11 draws a
		// back with the previous tile raised, a tile followed by -11 draws as a back, and any
		// other value draws face up.
		for (int i = 0; i < chipeng[0]; i++) {
			int Posy = 195;
			int Posx = 8;
			if (pai[i][0]  == -1) {
				m_View.drawRegion(Posx + i * 12, Posy + 71, 12, 21, 96, 63, PlayerCard);
			} else if (pai[i][0]  == -10) {
				Show_chupai(pai[i - 1][0] , Posx - 14 + i * 12, Posy, 0);
				Show_chupai(pai[i - 1][0] , Posx - 14 + i * 12, Posy - 5, 0);
			} else if (pai[i][0]  == -11) {
				m_View.drawRegion(Posx + i * 12, Posy + 71, 12, 21, 96, 63, PlayerCard);
				Show_chupai(pai[i - 1][0] , Posx + i * 12 - 27, Posy - 5, 0);
			} else if ((i + 1 < chipeng[0]) && (pai[i + 1][0] == -11)) {
				m_View.drawRegion(Posx + i * 12, Posy + 71, 12, 21, 96, 63, PlayerCard);
			} else {
				Show_chupai(pai[i][0] , Posx - 14 + i * 12, Posy + 1, 0);
			}
		}

		for (int i = 0; i < chipeng[1]; i++) {
			int npcx = 167, npcy = 132;
			if (pai[i][1] == -1) {
				m_View.drawRegion( npcx - i * 12 + 17, npcy + 4, 12, 21,96, 63, PlayerCard);
			} else if (pai[i][1] == -10) {
				Show_chupai(pai[i - 1][1] , npcx - i * 12, npcy + 4, 2);
				Show_chupai(pai[i - 1][1] , npcx - i * 12, npcy - 2, 2);
			} else if (pai[i][1] == -11) {
				m_View.drawRegion(npcx - i * 12 + 17, npcy + 4, 12, 21,96, 63, PlayerCard);
				Show_chupai(pai[i - 1][1] , npcx + 12 - i * 12, npcy - 2, 2);
			} else if ((i + 1 < chipeng[1]) && (pai[i + 1][1] == -11)) {
				m_View.drawRegion(npcx - i * 12 + 17, npcy + 4, 12, 21,96, 63, PlayerCard);
			} else {
				Show_chupai(pai[i][1] , npcx - i * 12, npcy + 4, 2);
			}
		}
		// Player discards fill rows of 14 from newest to oldest: numbers 1..14 on one row, 15..28
		// on a second and 29 on a third. The AI pile mirrors this leftward from x = 174.
		for (int i = chupai[0][0]; i > 0; i--) {
			int x = i * 12 - 9;
			int y = 101;
			if (i > 28) {
				x = (i - 28) * 12;
				y = 98;
			} else if (i > 14) {
				x = (i - 14) * 12 - 9;
				y = 80;
			}
			Show_chupai(chupai[i][0] , x, y + 64, 0);
		}
		for (int i = chupai[0][1]; i > 0; i--) {
			int x = 174 - (i * 12);
			int y = 30;
			if (i > 28) {
				x = 174 - ((i - 28) * 12);
				y = 69;
			} else if (i > 14) {
				x = 174 - ((i - 14) * 12);
				y = 51;
			}
			Show_chupai(chupai[i][1] , x + 22, y + 129, 2);
			// Boxes the AI's latest discard while the player has a claim on it.
			if ((bl_gang || bl_peng || bl_hu || bl_chi) && foucs == 1
					&& i == chupai[0][1]) {
				gback.setColor(4783872);
				gback.drawRect(x + 15 + 23, y + 129, 12, 21);
			}
		}
		
		// Remembers the AI's latest discard for the big tile beside the claim menu.
		djcpghpaiID = chupai[chupai[0][1]][1];
		
		
	}

	/**
	 * Draws the claim menu: pass always, the other entries only when offered, and a pointer over
	 * menu1. HV flips every four frames as gameFlag swings between -2 and 2, so the pointer bobs
	 * by 2 px. The big tile is the AI's discard on its turn, otherwise the player's draw.
	 */
	public void Show_choose() {
		int x = 6, y = 220, vx = 34;
		if (gameFlag >= 2)
			HV = -1;
		if (gameFlag <= -2)
			HV = 1;
		gameFlag += HV;
		gback.drawImage(Item.image, 0, y, Graphics.TOP | Graphics.LEFT);
		gback.drawImage(img_guo.image, x + vx * 4, y, Graphics.TOP | Graphics.LEFT);
		if (bl_gang)
			gback.drawImage(img_gang.image, x + vx * 2, y, Graphics.TOP | Graphics.LEFT);
		if (bl_hu)
			gback.drawImage(img_hu.image, x + vx * 3, y, Graphics.TOP | Graphics.LEFT);
		if (bl_peng)
			gback.drawImage(img_peng.image, x + vx * 1, y, Graphics.TOP | Graphics.LEFT);
		if (bl_chi)
			gback.drawImage(img_chi.image, x + vx * 0, y, Graphics.TOP | Graphics.LEFT);

		switch (menu1) {
		case 1:
			gback.drawImage(img_xiaoshou.image, 13 + vx * 4, y - 20 + HV, Graphics.TOP | Graphics.LEFT);
			break;
		case 2:
			gback.drawImage(img_xiaoshou.image, 13 + vx * 0, y - 20 + HV, Graphics.TOP | Graphics.LEFT);
			break;
		case 3:
			gback.drawImage(img_xiaoshou.image, 13 + vx * 1, y - 20 + HV, Graphics.TOP | Graphics.LEFT);
			break;
		case 4:
			gback.drawImage(img_xiaoshou.image, 13 + vx * 2, y - 20 + HV, Graphics.TOP | Graphics.LEFT);
			break;
		case 5:
			gback.drawImage(img_xiaoshou.image, 13 + vx * 3, y - 20 + HV, Graphics.TOP | Graphics.LEFT);
			break;
		}
		if (foucs == 1)
			drawBigCard(djcpghpaiID, 180, y + 8);
		else
			drawBigCard(wjcpghpaiID, 180, y + 8);
	}

	public void show_PlayerSpeakWord() {
		// Timing window from count - speakcount: past 25, or once the AI has won, the reply is
		// cleared; from 8 to 25 drawTable shows the reply; from 0 to 7 the claim sprite plays
		// here.
		if (hupai_id == 1 || (count - speakcount) > 25) {
			npcshuohua = -1;
			return;
		}
		if ((count - speakcount) > 7) {
			return;
		}
		switch (speakPos) {
		case 0:
			if (spxspeak.getAction() != 0) {
				spxspeak.setAction((byte) 0);
			}
			spxspeak.setPosition(105, 89);
			spxspeak.nextFrame();
			spxspeak.paint(gback);
			break;
		case 1:
			if (spxspeak.getAction() != 1) {
				spxspeak.setAction((byte) 1);
			}
			spxspeak.setPosition(105, 89);
			spxspeak.nextFrame();
			spxspeak.paint(gback);
			break;
		case 2:
			if (spxspeak.getAction() != 2) {
				spxspeak.setAction((byte) 2);
			}
			spxspeak.setPosition(105, 89);
			spxspeak.nextFrame();
			spxspeak.paint(gback);
			break;
		case 3:
			if((count - speakcount) > 24 ) return;
			if (spxxuanpaixing.getAction() != 7) {
				spxxuanpaixing.setAction((byte) 7);
			}
			if (spxxuanpaixing.getFrame() != 0) {
				spxxuanpaixing.setFrame((byte) 0);
			}
			
				if (spxduilian.getAction() != 0) {
					spxduilian.setAction((byte) 0);
				}
				spxduilian.setPosition(0, 0);
				if (spxduilian.getFrame() < spxduilian.getSequenceLength() - 1) {
					spxduilian.nextFrame();
				}
				gback.setClip(0, 0, CSW, CSH);
				spxduilian.paint(gback);
				if(zimo == null){
					zimo = loadImage("/res/zimo.png");
				}
				
				int zimoh = m_View.getRandom(0,3);
		        // The clip exposes only the left half of the zimo image, used for a win on a
		        // discard.
		        gback.setClip(120 - (zimo.getWidth()/4), 160 - (zimo.getHeight()>>1) - 20 + zimoh, zimo.getWidth()>>1, zimo.getHeight());
				gback.drawImage(zimo, 120 - (zimo.getWidth()/4), 160 - (zimo.getHeight()>>1) - 20 + zimoh, 0);
				gback.setClip(0, 0, CSW, CSH);
			
			break;
		case 4:
			if((count - speakcount) > 24 ) return;
			if (spxxuanpaixing.getAction() != 7) {
				spxxuanpaixing.setAction((byte) 7);
			}
			if (spxxuanpaixing.getFrame() != 0) {
				spxxuanpaixing.setFrame((byte) 0);
			}
			
			if (spxduilian.getAction() != 0) {
				spxduilian.setAction((byte) 0);
			}
			spxduilian.setPosition(0, 0);
			if (spxduilian.getFrame() < spxduilian.getSequenceLength() - 1) {
				spxduilian.nextFrame();
			}
			gback.setClip(0, 0, CSW, CSH);
			spxduilian.paint(gback);
			if (zimo == null) {
				zimo = loadImage("/res/zimo.png");
			}
			
			int zimoh1 = m_View.getRandom(0,3);
			
			// The image is drawn half its width further left, so the clip exposes its right half,
			// used for a self-drawn win.
			gback.setClip(120 - (zimo.getWidth()/4), 160 - (zimo.getHeight()>>1) - 20 + zimoh1, zimo.getWidth()>>1, zimo.getHeight());
			gback.drawImage(zimo, 120 - (zimo.getWidth()/4) - (zimo.getWidth()>>1), 160 - (zimo.getHeight()>>1) - 20 + zimoh1, 0);
			gback.setClip(0, 0, CSW, CSH);
			
			break;
		}
	}

	/**
	 * Draws the AI's announcement: speech sprite actions 0..2 for chi, peng and kong, or the
	 * banner with the left half of the zimo image for a win on a discard (4) and the right half
	 * for a self-draw (5).
	 */
	protected void Show_Ai_even() {
		switch (show_Ai_chipeng) {
		case 1:
			if (spxspeak.getAction() != 0) {
				spxspeak.setAction((byte) 0);
			}
			spxspeak.setPosition(105, 89);
			spxspeak.nextFrame();
			spxspeak.paint(gback);
			break;
		case 2:
			if (spxspeak.getAction() != 1) {
				spxspeak.setAction((byte) 1);
			}
			spxspeak.setPosition(105, 89);
			spxspeak.nextFrame();
			spxspeak.paint(gback);

			break;
		case 3:
			if (spxspeak.getAction() != 2) {
				spxspeak.setAction((byte) 2);
			}
			spxspeak.setPosition(105, 89);
			spxspeak.nextFrame();
			spxspeak.paint(gback);

			break;
		case 4:
		case 5:
			if (spxxuanpaixing.getAction() != 7) {
				spxxuanpaixing.setAction((byte) 7);
			}
			if (spxxuanpaixing.getFrame() != 0) {
				spxxuanpaixing.setFrame((byte) 0);
			}
			if (spxduilian.getAction() != 0) {
				spxduilian.setAction((byte) 0);
			}
			
			spxduilian.setPosition(0, 0);
			if (spxduilian.getFrame() < spxduilian.getSequenceLength() - 1) {
				spxduilian.nextFrame();
			}
			gback.setClip(0, 0, CSW, CSH);
			spxduilian.paint(gback);
			
			if(zimo == null){
				zimo = loadImage("/res/zimo.png");
			}
			
			int zimoh1 = m_View.getRandom(0,3);
			
            if(show_Ai_chipeng == 4){
            	gback.setClip(120 - (zimo.getWidth()/4), 160 - (zimo.getHeight()>>1) - 20 + zimoh1, zimo.getWidth()>>1, zimo.getHeight());
            	gback.drawImage(zimo, 120 - (zimo.getWidth()/4), 160 - (zimo.getHeight()>>1) - 20 + zimoh1, 0);
            }else if(show_Ai_chipeng == 5){
            	gback.setClip(120 - (zimo.getWidth()/4), 160 - (zimo.getHeight()>>1) - 20 + zimoh1, zimo.getWidth()>>1, zimo.getHeight());
            	gback.drawImage(zimo, 120 - (zimo.getWidth()/4) - (zimo.getWidth()>>1), 160 - (zimo.getHeight()>>1) - 20 + zimoh1, 0);
            }
		
			gback.setClip(0, 0, CSW, CSH);
			
			break;
		}
	}

	/**
	 * Plays the pause menu's opening animation (action 1) and switches to the static menu (action
	 * 2) at its last frame. On the music row, the switch image is shown through a 16 px clip,
	 * shifted 16 px to show its state.
	 */
	private void showPause() {
		if (spxxuanpaixing.getAction() == 1) {
			if (spxxuanpaixing.getFrame() < spxxuanpaixing.getSequenceLength()
					- 1) {
				spxxuanpaixing.nextFrame();
				spxxuanpaixing.paint(gback);
			} else if (spxxuanpaixing.getFrame() == spxxuanpaixing
					.getSequenceLength()
					- 1) {
				spxxuanpaixing.setAction((byte) 2);
			}
		}
		if (spxxuanpaixing.getAction() == 2) {
			spxxuanpaixing.paint(gback);
		}
		if (PouseIndex == 1) {
			gback.setClip(0, 125, 240, 16);
			if (m_View.offmusic)
				gback.drawImage(img_kaiguan.image, 136, 125, Graphics.TOP | Graphics.LEFT);
			else
				gback.drawImage(img_kaiguan.image, 136, 109, Graphics.TOP | Graphics.LEFT);
			gback.setClip(0, 0, CSW, CSH);
		}
	}

	/**
	 * Draws the table, moving a fresh win from run_mode 20 to 30 and clearing liuju so a win takes
	 * precedence over a drawn round. When a claim is first offered it picks the default entry by
	 * priority win > kong > peng > chi and opens the menu.
	 */
	private void showPlaying() {
		if (run_mode == 20) {
			liuju = false;
			Show_pai();
			run_mode = 30;
		} else {
			Show_pai();
		}
		if ((bl_gang || bl_hu || bl_peng || bl_chi) && (run_mode < 20 && !cpgh)) {
			if (bl_hu) {
				menu1 = 5;
			} else if (bl_gang) {
				menu1 = 4;
			} else if (bl_peng) {
				menu1 = 3;
			} else if (bl_chi) {
				menu1 = 2;
			}
			cpgh=true;
		}
		if(cpgh){
			if(bl_gang){
			// For a kong offer, shows as the big tile a value the player holds four of among the
			// concealed slots.
			for(int n=chipeng[0];n<=10;n++){
				if(find_gs(0,pai[n][0],chipeng[0],13)==4){
					wjcpghpaiID=pai[n][0];
				}
			}
			}
			Show_choose();
		}
		
	}
	
	/**
	 * Seven pairs: only with no melds. It sorts all 14 slots and requires slots 0-1, 2-3, ...,
	 * 12-13 to match, so four of a kind counts as two pairs.
	 */
	public boolean jiben_7dui(int id) {
		if (chipeng[id] > 0)
			return false;
		
		zhengli(id, 0, 13);
		for (int i = 0; i < 13; i += 2) {
			if (pai[i][id] != pai[i + 1][id] )
				return false;
		}
		sevendui = true;
		return true;

	}

	/**
	 * Thirteen-tile special: only with no melds, every listed kind must be present and exactly one
	 * of them must appear twice. A second pair, or any missing kind, fails.
	 */
	public boolean jiben_131(int id) {
		if (chipeng[id] > 0)
			return false;
		zhengli(id, 0, 13);
		boolean duizi = false;
		int tmp131[] = new int[13];
		tmp131[0] = 0;
		tmp131[1] = 8;
		tmp131[2] = 10;
		tmp131[3] = 18;
		tmp131[4] = 20;
		tmp131[5] = 28;
		tmp131[6] = 30;
		tmp131[7] = 31;
		tmp131[8] = 32;
		tmp131[9] = 33;
		tmp131[10] = 34;
		tmp131[11] = 35;
		tmp131[12] = 36;

		for (int i = 0; i < 13; i++) {
			int tmp = find_gs(id, tmp131[i], 0, 13);
			if (tmp == 0) {
				return false;
			} else if (tmp == 2) {
				if (duizi) {
					return false;
				}
				duizi = true;
			} 
		}
		if (!duizi) {
			return false;
		}
		thirteenyao = true;
		Ignore[51] = false;
		Ignore[56] = false;
		Ignore[79] = false;
		Ignore[62] = false;
		Ignore[55] = false;
		return duizi;
	}


	// recursively splits the hand from index i into one pair plus sets, filling hu[]
	public boolean jiben_putong2(int id, int i, boolean ydui) {
		zhengli(id, i, 13);

		// A pair is taken only while none has been used. If it ends the hand, it is the whole
		// rest; otherwise the remainder must split with ydui true.
		if (!ydui && pai[i][id]  == pai[i + 1][id] ) {
			if (i + 2 == 14) {
				hu[12] = pai[i][id] ;
				hu[13] = pai[i][id] ;
				return true;
			}
			if (jiben_putong2(id, i + 2, true)) {
				hu[12] = pai[i][id] ;
				hu[13] = pai[i][id] ;
				return true;
			}
		}
		// A triple at i. The i + 3 < 15 test keeps i + 2 inside slot 13.
		if ((i + 3 < 15)&& pai[i][id]  == pai[i + 1][id] && pai[i][id]  == pai[i + 2][id] ) {
			if (i + 3 == 14) {
				hu[11] = hu[10] = hu[9] = pai[i][id] ;
				return true;
			}
			else {
				if (jiben_putong2(id, i + 3, ydui)) {
					// Once the pair has been used, the sets sit two slots later in pai than in hu,
					// so they are written two slots earlier; the pair then ends up in hu[12..13].
					// A pair at 0 and a set at 2..4 fill hu[0..2].
					if(ydui){
						hu[i] = hu[i-1] = hu[i-2] = pai[i][id] ;
					}else{
					hu[i + 2] = hu[i + 1] = hu[i] = pai[i][id] ;
					}
					return true;
				}
			}
		}
		// A sequence from a suited tile: tile + 1 and tile + 2 are swapped into i + 1 and i + 2
		// before recursing. These swaps are not undone on failure, so each caller restores the
		// hand from its own snapshot.
		if (pai[i][id]  < 30) {
			int id1 = pai[i][id] + 1;
			int id2 = pai[i][id] + 2;
			int find1 = find_wz(id, id1, i + 1, 13);
			int find2 = find_wz(id, id2, i + 1, 13);
			if (find1 != -1 && find2 != -1) {
				
				if (i + 3 == 14) {
					hu[9] = pai[i][id];
					hu[10] = pai[i][id] + 1;
					hu[11] = pai[i][id] + 2;
					return true;
				}
				if (i + 3 < 15) {
					pai[find1][id] = pai[i + 1][id];
					pai[i + 1][id] = pai[i][id] + 1;
					pai[find2][id] = pai[i + 2][id];
					pai[i + 2][id] = pai[i][id] + 2;
					
					if (jiben_putong2(id, i + 3, ydui)) {
						if (ydui) {
							hu[i - 2] = pai[i][id];
							hu[i - 1] = pai[i][id] + 1;
							hu[i] = pai[i][id] + 2;
						} else {
							hu[i] = pai[i][id];
							hu[i + 1] = pai[i][id] + 1;
							hu[i + 2] = pai[i][id] + 2;
						}
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Collects distinct triple values from the four sets in hu[0..11], in order and padded with
	 * -1; a repeated value is skipped by the inner scan over the entries found so far. Kongs
	 * appear here as triples because set_hu resolves their markers.
	 */
	public int[] hu_kezi() {
		int[] kezi = { -1, -1, -1, -1 };
		int index = 0;
		for (int i = 0; i < 12; i += 3) {
			if (hu[i] == hu[i + 1] && hu[i + 1] == hu[i + 2]) {
				int j = 0;
				while ((hu[i] != kezi[j]) && (++j) < index);
				if (j >= index) {
					kezi[index++] = hu[i];
				}
			}
		}
		return kezi;
	}

	/**
	 * Number of distinct triple values in the winning hand.
	 */
	public int kezi_num() {
		int[] kezi = hu_kezi();
		int num = 0;

		for (int i = 0; i < kezi.length; i++) {
			if (kezi[i] != -1)
				num++;
		}
		return num;
	}

	/**
	 * Collects the starting tile of each suited sequence among the four sets in hu, padded with
	 * -1; repeated sequences are all kept.
	 */
	public int[] hu_shunzi() {
		int[] shunzi = { -1, -1, -1, -1 };
		int index = 0;
		for (int i = 0; i < 12; i += 3) {
			if (hu[i] == hu[i + 1] - 1 && hu[i + 1] == hu[i + 2] - 1
					&& hu[i] < 30)
			{
				shunzi[index++] = hu[i];
			}
		}
		
		return shunzi;
	}

	/**
	 * Number of sequences among the four sets, repeats included.
	 */
	public int shunzi_num() {
		int[] shunzi = hu_shunzi();
		int num = 0;
		for (int i = 0; i < shunzi.length; i++) {
			if (shunzi[i] != -1)
				num++;
		}
		return num;
	}

	/**
	 * Fills hu for seat id: meld slots are copied with markers resolved (-1 and -10 take the next
	 * slot's tile, -11 the previous one), the concealed part is split by jiben_putong2, and the
	 * hand is restored from a snapshot.
	 */
	public void set_hu(int id) {
		int[] pai_tmp = new int[14];
		for (int i = 0; i <= 13; i++) {
			pai_tmp[i] = pai[i][id] ;
		}
		for (int i = 0; i <= chipeng[id]; i++) {
			if (pai[i][id]  == -1 || pai[i][id]  == -10) {
				hu[i] = pai[i + 1][id] ;
			} else if (pai[i][id]  == -11) {
				hu[i] = pai[i - 1][id] ;
			} else {
				hu[i] = pai[i][id] ;
			}
		}
		jiben_putong2(id, chipeng[id], false);

		for (int i = 0; i <= 13; i++) {
			pai[i][id] = pai_tmp[i];
		}
	}

	/**
	 * Builds huString and returns the fan total. Seven pairs, all-not-connected and thirteen-tile
	 * wins use only their own entries; every other win sums each pattern Shandle reports. Then
	 * come the self-draw bonus, a floor of one fan, the total line and the money line.
	 */
	protected int countRecord() {
		// Local fan total; it shadows the frame counter field, which this method leaves unchanged.
		int count = 0;
		hgd=0;
		multiple = 10;
		if (sevendui) {
			if (Shandle.hu_06_lqd()) {
				huString.addElement("连    七    对    88番");
				count += 88;
			} else {
				huString.addElement("七    小    对    24番");
				count += 24;
			}
		} else if (quanbukao) {
			if (Shandle.hu_20_qxbk()) {
				huString.addElement("七星不靠        24番");
				count += 24;
			} else {
				huString.addElement("全    不    靠    12番");
				count += 12;
			}

		} else if (thirteenyao) {
			huString.addElement("十    三    幺    88番");
			count += 88;
		} else {
			if (Shandle.hu_01_dsx()) {
				huString.addElement("大    四    喜    88番");
				count += 88;
			}
			if (Shandle.hu_02_da3yuan()) {
				huString.addElement("大    三    元    88番");
				count += 88;
			}
			if (Shandle.hu_03_lys()) {
				huString.addElement("绿    一    色    88番");
				count += 88;
			}
			if (Shandle.hu_04_jbld()) {
				huString.addElement("九莲宝灯        88番");
				count += 88;
			}
			
			if (Shandle.hu_05_sg(hupai_id)) {
				huString.addElement("四            杠    88番");
				count += 88;
			}
			
			if (Shandle.hu_08_qyj()) {
				huString.addElement("清    幺    九    64番");
				count += 64;
			}
			if (Shandle.hu_09_xsx()) {
				huString.addElement("小    四    喜    64番");
				count += 64;
			}
			if (Shandle.hu_10_xsy()) {
				huString.addElement("小    三    元    64番");
				count += 64;
			}
			if (Shandle.hu_11_zys()) {
				huString.addElement("字    一    色    64番");
				count += 64;
			}
			
			if (Shandle.hu_12_sak()) {
				huString.addElement("四    暗    刻    64番");
				count += 64;
			}
			
			if (Shandle.hu_13_ysslh()) {
				huString.addElement("一色双龙会    64番");
				count += 64;
			}
			if (Shandle.hu_14_yssts()) {
				huString.addElement("一色四同顺    48番");
				count += 48;
			}
			if (Shandle.hu_15_yssjg()) {
				huString.addElement("一色四节高    48番");
				count += 48;
			}
			if (Shandle.hu_16_yssbg()) {
				huString.addElement("一色四步高    32番");
				count += 32;
			}
			
			if (Shandle.hu_17_sg(hupai_id)) {
				huString.addElement("三           杠    32番");
				count += 32;
			}
			
			if (Shandle.hu_18_hyj()) {
				huString.addElement("混    幺    九    32番");
				count += 32;
			}
			if (Shandle.hu_21_qsk()) {
				huString.addElement("全    双    刻    24番");
				count += 24;
			}
			
			if (Shandle.hu_22_qys()) {
				huString.addElement("清    一    色    24番");
				count += 24;
			}
			if (Shandle.hu_23_yssts()) {
				huString.addElement("一色三同顺    24番");
				count += 24;
			}
			if (Shandle.hu_24_yssjg()) {
				huString.addElement("一色三节高    24番");
				count += 24;
			}
			
			if (Shandle.hu_25_qd()) {
				huString.addElement("全           大    24番");
				count += 24;
			}
			
			if (Shandle.hu_26_qz()) {
				huString.addElement("全           中    24番");
				count += 24;
			}
			
			if (Shandle.hu_27_qx()) {
				huString.addElement("全           小    24番");
				count += 24;
			}
			
			if (Shandle.hu_28_ql()) {
				huString.addElement("清           龙    16番");
				count += 16;
			}
			
			if (Shandle.hu_29_ssslh()) {
				huString.addElement("三色双龙会    16番");
				count += 16;
			}
			if (Shandle.hu_30_yssbg()) {
				huString.addElement("一色三步高    16番");
				count += 16;
			}
			
			if (Shandle.hu_31_qdw()) {
				huString.addElement("全    带    五    16番");
				count += 16;
			}
			
			if (Shandle.hu_32_stk()) {
				huString.addElement("三    同    刻    16番");
				count += 16;
			}
			
			if (Shandle.hu_33_sak()) {
				huString.addElement("三    暗    刻    16番");
				count += 16;
			}
			
			if (Shandle.hu_36_dyw()) {
				huString.addElement("大    于    五    12番");
				count += 12;
			}
			if (Shandle.hu_37_xyw()) {
				huString.addElement("小    于    五    12番");
				count += 12;
			}
			if (Shandle.hu_38_sfk()) {
				huString.addElement("三    风    刻    12番");
				count += 12;
			}
			
			if (Shandle.hu_39_hl()) {
				huString.addElement("花            龙      8番");
				count += 8;
			}
			
			if (Shandle.hu_40_tbd()) {
				huString.addElement("推    不    倒      8番");
				count += 8;
			}
			if (Shandle.hu_41_sssts()) {
				huString.addElement("三色三同顺      8番");
				count += 8;
			}
			if (Shandle.hu_42_sssjg()) {
				huString.addElement("三色三节高      8番");
				count += 8;
			}
			if (Shandle.hu_43_wfh()) {
				huString.addElement("无    番    和      8番");
				count += 8;
			}
			if (Shandle.hu_45_hdly()) {
				huString.addElement("海底捞月            8番");
				count += 8;
			}
			
			if (Shandle.hu_47_qgh()) {
				huString.addElement("抢    杠    和      8番");
				count += 8;
			}
			
			if (Shandle.hu_48_pph()) {
				huString.addElement("碰    碰    和      6番");
				count += 6;
			}
			
			if (Shandle.hu_49_hys()) {
				huString.addElement("混    一    色      6番");
				count += 6;
			}
			if (Shandle.hu_50_sssbg()) {
				huString.addElement("三色三步高      6番");
				count += 6;
			}
			if (Shandle.hu_51_wmq()) {
				huString.addElement("五    门    齐      6番");
				count += 6;
			}
			
			if (Shandle.hu_52_qqr()) {
				huString.addElement("全    求    人      6番");
				count += 6;
			}
			
			if (Shandle.hu_53_sag()) {
				huString.addElement("双    暗    杠      6番");
				count += 6;
			}
			if (Shandle.hu_54_sjk()) {
				huString.addElement("双    箭    刻      6番");
				count += 6;
			}
			if (Shandle.hu_55_qdy()) {
				huString.addElement("全    带    幺      4番");
				count += 4;
			}
			
			if (Shandle.hu_56_bqr()) {
				huString.addElement("不    求    人      4番");
				count += 4;
			}
			
			if (Shandle.hu_57_smg()) {
				huString.addElement("双    明    杠      4番");
				count += 4;
			}
			
			if (Shandle.hu_58_hjz()) {
				huString.addElement("和    绝    张      4番");
				count += 4;
			}
			
			if (Shandle.hu_59_jk()) {
				huString.addElement("箭            刻      2番");
				count += 2;
			}
			
			if (Shandle.hu_62_mqq()) {
				huString.addElement("门    前    清      2番");
				count += 2;
			}
			
			if (Shandle.hu_63_ph()) {
				huString.addElement("平            胡      2番");
				count += 2;
			}
			
			if (Shandle.hu_64_sgy()) {
				huString.addElement("四    归    一      2番");
				count += 2;
			}
			
			if (Shandle.hu_65_stk()) {
				huString.addElement("双    同    刻      2番");
				count += 2;
			}
			
			if (Shandle.hu_66_sak()) {
				huString.addElement("双    暗    刻      2番");
				count += 2;
			}
			
			if (Shandle.hu_67_ag()) {
				huString.addElement("暗            杠      2番");
				count += 2;
			}
			
			if (Shandle.hu_68_dy()) {
				huString.addElement("断            幺      2番");
				count += 2;
			}
			
			if (Shandle.hu_69_ybg() > 0) {
				huString.addElement("一    般    高      " + Shandle.hu_69_ybg() + "番");
				count += Shandle.hu_69_ybg();
			}
			
			if (Shandle.hu_70_xxf() != 0) {
				huString.addElement("喜    相    逢      " + Shandle.hu_70_xxf() + "番");
				count += Shandle.hu_70_xxf();
			}
			
			if (Shandle.hu_71_ll()) {
				huString.addElement("连            六      1番");
				count++;
			}
			
			if (Shandle.hu_72_lsf() > 0) {
				huString.addElement("老    少    副      " + Shandle.hu_72_lsf() + "番");
				count += Shandle.hu_72_lsf();
			}
			
			if (Shandle.hu_73_yjk() > 0) {
				huString.addElement("幺    九    刻      " + Shandle.hu_73_yjk() + "番");
				count += Shandle.hu_73_yjk();
			}
			
			if (Shandle.hu_74_mg() != 0) {
				huString.addElement("明            杠      1番");
				count++;
			}
			if (Shandle.hu_75_qym()) {
				huString.addElement("缺    一    门      1番");
				count++;
			}
			if (Shandle.hu_76_wz()) {
				huString.addElement("无            字      1番");
				count++;
			}
			if (Shandle.hu_78_kz()) {
				huString.addElement("坎            张      1番");
				count++;
			}
			if (Shandle.hu_79_ddj()) {
				huString.addElement("单    钓    将      1番");
				count++;
			}
		}
		// A self-draw adds one fan and sets multiple to 20, which sfhandle uses for the money.
		if (bl_zmbj && Ignore[80] ) {
			huString.addElement("自            摸      1番");
			count++;
			multiple = 20;
		}
		// A win with no patterns still scores one fan, so the total is never 0.
		if (count == 0) {
			huString.addElement("鸡            胡      1番");
			count++;
		}
		
		// The padding after the label shrinks as the total gains digits, keeping the lines the
		// same width.
		if (count >= 100) {
			huString.addElement("合            计  " + count + "番");
		} else if (count >= 10) {
			huString.addElement("合            计    " + count + "番");
		} else {
			huString.addElement("合            计      " + count + "番");
		}
		
		String str = "点胡获得金钱：" + (count * 10);
		if (multiple == 20) {
			str = "自摸获得金钱: " + (count * 20);
		}
		huString.addElement(str);
		return count;
	}

	protected void Show_Jiesuan(Graphics g) {
		gback.drawImage(Table1.image, 0, 0, 0);
	}

	/**
	 * Settles money once per round, guarded by zongfen == 0 (countRecord scores at least 1 fan, so
	 * zongfen is nonzero after this). The winner gains fan x multiple and the loser pays it, with
	 * each purse clamped to 0..999999. Also sets the last results page.
	 */
	public void sfhandle() {
		if (zongfen == 0) {
			zongfan = countRecord();
			zongfen = zongfan * multiple;
			npczongfen=zongfan * multiple;
			if (hupai_id == 0) {
				m_View.wanjia.addMoney(zongfen);
				if(m_View.wanjia.getMoney() > 999999){
					m_View.wanjia.setMoney(999999);
				}
				m_View.meinv[0].addMoney(-npczongfen);
				if(m_View.meinv[0].getMoney() < 0){
					m_View.meinv[0].setMoney(0);
				}
			} else {
				m_View.wanjia.addMoney(-zongfen);
				if(m_View.wanjia.getMoney() < 0){
					m_View.wanjia.setMoney(0);
				}
				m_View.meinv[0].addMoney(npczongfen);
				if(m_View.meinv[0].getMoney() > 999999){
					m_View.meinv[0].setMoney(999999);
				}
			}
			
			// Pages of six lines: 13 lines give sfMaxpage 2 (pages 0..2), 12 lines give 1.
			if (huString.size() % SFPageLines != 0) {
				sfMaxpage = (byte) (huString.size() / SFPageLines);
			} else {
				sfMaxpage = (byte) (huString.size() / SFPageLines - 1);
			}
		}

	}

	/**
	 * Draws the result lines of the current page, lines page*6 to page*6 + 5, from y 60 in steps
	 * of 20, and marks the full total as shown.
	 */
	public void show_count(Graphics g) {
		g.setColor(16720384);
		int SJLrow = 60;
		int space = 20;
		int y = SJLrow;
		showzongfen = zongfen;
		for (int i = 0; i < huString.size(); i++) {
			if (i >= sfcurpage * SFPageLines
					&& i < (sfcurpage + 1) * SFPageLines) {
				m_View.drawFont1((String) huString.elementAt(i),120, y, 0, 12500670, 17,m_View.sf);
				y += space;
			}
		}
	}

	/**
	 * Results screen. Each frame it steps the animated figures toward their totals by 5, settles
	 * money on first entry, and once the sprite finishes draws the winning hand, the result page,
	 * page arrows when there are more pages, and the signed figures: + for the winner and - for
	 * the loser.
	 */
	protected void Show_sf(Graphics g, boolean onlyShow) {
		if(jiajianfen < zongfen){
			jiajianfen += 5;
		}else{
			jiajianfen = zongfen;
		}
		if(npcjiajianfen < npczongfen){
			npcjiajianfen += 5;
		}else{
			npcjiajianfen = npczongfen;
		}
		sfhandle();
		Show_Jiesuan(g);
		if (spxxuanpaixing.getFrame() < spxxuanpaixing.getSequenceLength() - 1)
			spxxuanpaixing.nextFrame();
		spxxuanpaixing.paint(g);

		if (spxxuanpaixing.getFrame() == spxxuanpaixing.getSequenceLength() - 1) {
			if (!onlyShow) {
				run_mode = 30;
			}
			showHuPai(hupai_id);
			show_count(g);
			if (sfMaxpage > 0) {
				gback.drawImage(img_xuanjiantou1.image, spxxuanpaixing
						.getCollidesX(20, 3), spxxuanpaixing.getCollidesY(20,
						3), Graphics.TOP | Graphics.LEFT);
				gback.drawImage(img_xuanjiantou.image, spxxuanpaixing
						.getCollidesX(20, 4), spxxuanpaixing.getCollidesY(20,
						4), Graphics.TOP | Graphics.LEFT);
			}
				g.drawImage(img_mvnamehei.image, spxxuanpaixing.getCollidesX(
						20, 0), spxxuanpaixing.getCollidesY(20, 0), Graphics.TOP | Graphics.LEFT);
				g.setColor(0xff0000);
				if(hupai_id==0){
				g.drawString("+", spxxuanpaixing.getCollidesX(20, 1),
						spxxuanpaixing.getCollidesY(20, 1) - 3, Graphics.TOP | Graphics.LEFT);
				m_View.show_num(gback, jiajianfen, spxxuanpaixing
						.getCollidesX(20, 1)
						+ 10, spxxuanpaixing.getCollidesY(20, 1),
						img_num1.image);
				g.drawString("-", spxxuanpaixing.getCollidesX(20, 2)
						+ 1, spxxuanpaixing.getCollidesY(20, 2) - 3, Graphics.TOP | Graphics.LEFT);
				m_View.show_num(gback, npcjiajianfen, spxxuanpaixing
						.getCollidesX(20, 2)
						+ 10, spxxuanpaixing.getCollidesY(20, 2),
						img_num1.image);
				}else{
					g.drawString("-", spxxuanpaixing.getCollidesX(20, 1)
							+ 1, spxxuanpaixing.getCollidesY(20, 1) - 3, Graphics.TOP | Graphics.LEFT);
					m_View.show_num(gback, jiajianfen, spxxuanpaixing
							.getCollidesX(20, 1)
							+ 10, spxxuanpaixing.getCollidesY(20, 1),
							img_num1.image);
					g.drawString("+", spxxuanpaixing.getCollidesX(20, 2),
							spxxuanpaixing.getCollidesY(20, 2) - 3, Graphics.TOP | Graphics.LEFT);
					m_View.show_num(gback, npcjiajianfen, spxxuanpaixing
							.getCollidesX(20, 2)
							+ 10, spxxuanpaixing.getCollidesY(20, 2),
							img_num1.image);
				}
				show_Anjian(2);
	
		}
	}

	/**
	 * Draws the winner's hand on the results screen: concealed slots from chipeng to 12 in a row,
	 * slot 13 set apart at x1 + 160, and melds with the same marker rules as Show_pai.
	 */
	public void showHuPai(int id) {
		int y = 257;
		int x = 0;
		int cardYOfset = 5;
		int cardW = 12;
		int x1 = 35;
		for (int i = chipeng[id]; i < 14; i++) {
			x = x1 + ((i == 13 ? 160 : i * cardW));
			m_View.drawRegion( x, y + cardYOfset, paidi2.getWidth(), paidi2
					.getHeight(), 0, 0, paidi2);
			m_View.drawRegion( x, y + cardYOfset, 12, 21, 12 * (pai[i][id] % 10), 21 * (pai[i][id] / 10), PlayerCard);
		}
		for (int i = 0; i < chipeng[id]; i++) {
			if(pai[i][id]  ==-1){
				m_View.drawRegion( i * cardW + x1, y + cardYOfset, 12, 21, 96, 63, PlayerCard);
			}else if (pai[i][id]  == -10) {
				m_View.drawRegion( i * cardW + x1, y + cardYOfset, Panel.width, Panel.height, 0, 0, Panel);
				m_View.drawRegion( i * cardW + x1, y - 3 + cardYOfset, Panel.width, Panel.height, 0, 0, Panel);
				m_View.drawRegion( i * cardW + x1, y - 9 + cardYOfset, 12, 21, 12 * (pai[i - 1][id] % 10), 21 * (pai[i - 1][id] / 10), PlayerCard);
			}else if(pai[i][id] == -11){
				m_View.drawRegion( i * cardW + x1, y + cardYOfset, 12, 21, 96, 63,PlayerCard);
			}else if (((i + 1) < chipeng[id]) && (pai[i + 1][id] == -11)) {
				m_View.drawRegion( i * cardW + x1, y + cardYOfset, 12, 21, 96, 63, PlayerCard);
				m_View.drawRegion( i * cardW + x1, y - 3 + cardYOfset, Panel.width, Panel.height, 0, 0, Panel);
				m_View.drawRegion( i * cardW + x1, y - 9 + cardYOfset, 12, 21, 12 * (pai[i][id] % 10), 21 * (pai[i][id] / 10), PlayerCard);
			} else {
				m_View.drawRegion( i * cardW + x1, y + cardYOfset, Panel.width, Panel.height, 0, 0, Panel);
				m_View.drawRegion( i * cardW + x1, y - 6 + cardYOfset, 12, 21, 12 * (pai[i][id] % 10), 21 * (pai[i][id] / 10), PlayerCard);
			}
		}
	}

	/**
	 * Loads an image resource, returning null when loading fails.
	 */
	public Image loadImage(String s) {
		Image im = null;
		try {
			im = Image.createImage(s);
		} catch (Exception e) {
		}
		return im;
	}
	/**
	 * Draws the softkey labels for a screen. Each case drops the labels used only by other cases
	 * and loads its own on first use, so only the current set stays in memory. Case 1 places its
	 * two labels at the item sprite's collision points; the others use fixed corners.
	 */
	public void show_Anjian(int i){
	switch (i){
	case 1:
		if(img_qd!=null){
			img_qd=null;
		}
		if(img_fh!=null){
			img_fh=null;
		}
		if(img_cd!=null){
			img_cd=null;
		}
		if(img_jn!=null){
			img_jn=null;
		}
		if(img_qdx!=null){
			img_qdx=null;
		}
		if(img_qxx!=null){
			img_qxx=null;
		}
		if(img_qdd!=null){
			img_qdd=null;
		}
		if(img_xz==null){
			img_xz=loadImage("/anjian/xuanze.png");
		}
		if(img_qx==null){
			img_qx=loadImage("/anjian/quxiao.png");
		}
		gback.drawImage(img_xz, spxxuanpaixing.getCollidesX(14, 7), spxxuanpaixing.getCollidesY(14, 7), 0);
		gback.drawImage(img_qx, spxxuanpaixing.getCollidesX(14, 8), spxxuanpaixing.getCollidesY(14, 8), 0);
		break;
	case 2:
		if(img_xz!=null){
			img_xz=null;
		}
		if(img_qx!=null){
			img_qx=null;
		}
		if(img_fh!=null){
			img_fh=null;
		}
		if(img_cd!=null){
			img_cd=null;
		}
		if(img_jn!=null){
			img_jn=null;
		}
		if(img_qdx!=null){
			img_qdx=null;
		}
		if(img_qxx!=null){
			img_qxx=null;
		}
		if(img_qdd!=null){
			img_qdd=null;
		}
		if(img_qd==null){
			img_qd=loadImage("/anjian/queding.png");
		}

		gback.drawImage(img_qd, 2, 318, Graphics.BOTTOM | Graphics.LEFT);
		break;
	case 3:
		if(img_xz!=null){
			img_xz=null;
		}
		if(img_qx!=null){
			img_qx=null;
		}
		if(img_cd!=null){
			img_cd=null;
		}
		if(img_jn!=null){
			img_jn=null;
		}
		if(img_qdx!=null){
			img_qdx=null;
		}
		if(img_qxx!=null){
			img_qxx=null;
		}
		if(img_qdd!=null){
			img_qdd=null;
		}
		if(img_qd==null){
			img_qd=loadImage("/anjian/queding.png");
		}
		if(img_fh==null){
			img_fh=loadImage("/anjian/fanhui.png");
		}

		gback.drawImage(img_qd, 2, 318, Graphics.BOTTOM | Graphics.LEFT);
		gback.drawImage(img_fh, 238, 318, Graphics.BOTTOM | Graphics.RIGHT);
		break;
	case 4:
		if(img_xz!=null){
			img_xz=null;
		}
		if(img_qx!=null){
			img_qx=null;
		}
		if(img_qd!=null){
			img_qd=null;
		}
		if(img_fh!=null){
			img_fh=null;
		}
		if(img_qdx!=null){
			img_qdx=null;
		}
		if(img_qxx!=null){
			img_qxx=null;
		}
		if(img_qdd!=null){
			img_qdd=null;
		}
		if(img_cd==null){
			img_cd=loadImage("/anjian/caidan.png");
		}
		if(img_jn==null){
			img_jn=loadImage("/anjian/jineng.png");
		}

		gback.drawImage(img_cd, 2, CSH, Graphics.BOTTOM | Graphics.LEFT);
		break;
	case 5:
		if(img_xz!=null){
			img_xz=null;
		}
		if(img_qx!=null){
			img_qx=null;
		}
		if(img_qd!=null){
			img_qd=null;
		}
		if(img_fh!=null){
			img_fh=null;
		}
		if(img_cd!=null){
			img_cd=null;
		}
		if(img_jn!=null){
			img_jn=null;
		}
		if(img_qdd!=null){
			img_qdd=null;
		}
		if(img_qdx==null){
			img_qdx=loadImage("/anjian/queding1.png");
		}
		if(img_qxx==null){
			img_qxx=loadImage("/anjian/quxiao1.png");
		}

		gback.drawImage(img_qdx, 2, CSH, Graphics.BOTTOM | Graphics.LEFT);
		gback.drawImage(img_qxx, 238, CSH, Graphics.BOTTOM | Graphics.RIGHT);
		break;
	case 6:
		if(img_xz!=null){
			img_xz=null;
		}
		if(img_qx!=null){
			img_qx=null;
		}
		if(img_qd!=null){
			img_qd=null;
		}
		if(img_fh!=null){
			img_fh=null;
		}
		if(img_cd!=null){
			img_cd=null;
		}
		if(img_jn!=null){
			img_jn=null;
		}
		if(img_qxx!=null){
			img_qxx=null;
		}
		if(img_qdd!=null){
			img_qdd=null;
		}
		if(img_qdx==null){
			img_qdx=loadImage("/anjian/queding1.png");
		}
		

		gback.drawImage(img_qdx, 2, CSH, Graphics.BOTTOM | Graphics.LEFT);
		break;
	case 7:
		if(img_xz!=null){
			img_xz=null;
		}
		if(img_qx!=null){
			img_qx=null;
		}
		if(img_qd!=null){
			img_qd=null;
		}
		if(img_fh!=null){
			img_fh=null;
		}
		if(img_cd!=null){
			img_cd=null;
		}
		if(img_jn!=null){
			img_jn=null;
		}
		if(img_qxx!=null){
			img_qxx=null;
		}
		if(img_qdx!=null){
			img_qdx=null;

		}
		if(img_qdd==null){
			img_qdd=loadImage("/anjian/quedingda.png");
	     }
		gback.drawImage(img_qdd, 0, CSH, Graphics.BOTTOM | Graphics.LEFT);
		break;
}
}
}
