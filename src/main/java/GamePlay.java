/*
 * Plays one two-seat mahjong round per deal and drives the screens around it. The wall pai_ku
 * feeds the hands in pai, discards go to chupai, and claims or wins move tiles into the meld slots
 * counted by chipeng. Show runs once per frame and both draws and advances timed work, while
 * OnKeyDown reacts to keys. disposePlaying, called from the drawing paths, paces the opponent
 * through run_i ticks and applies its queued claims. After each discard the pd_* checks decide who
 * may win, gang, peng or chi: for the player they set the bl_* flags and run_mode, and for the
 * opponent they set waitfoucs and Ai_cpmode. A win goes through set_hu and jiben_putong2 into hu,
 * which ScoreHandle and countRecord turn into fan, money and score pages, followed by the prompt,
 * upload, save and fee screens.
 */
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Random;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Mahjong table screen for two seats: 0 is the player, 1 the AI opponent. The constructor queues
 * its image paths, Create() takes the loaded images in that order, and Release() drops them again.
 * Key input is handled for each m_iFrameState screen of play; most prompts go through state 19
 * with tishizt and tishiID, which decide where the next key press leads. Keys: left and right
 * move, the left soft key and fire confirm, the right soft key opens the skill menu.
 *
 *游戏代码玩法规则代码 显示画面背景 数据对象 等.
 */
public class GamePlay extends Frame
{	
	/**
	 * Seat count. It sizes the second index of pai and chupai and the chipeng array, while the
	 * claim checks loop over seats 0 and 1 directly.
	 */
	public static final int PLAYNUM=2;
	/**
	 * Total fan of the last win, set by sfhandle from countRecord. Multiplying it by multiple
	 * gives zongfen, so 8 fan on a discard win gives 8 * 10 = 80.
	 */
	int zongfan=0;
	//0表示玩家 1表示叔叔
	//焦点 0==我
	public int foucs;
	public int left_foucs;
	//============================
	// 整个属性
	//============================
	//跑得模式
	// 运行的状态
	public int run_mode;
	/**
	 * Tick counter. disposePlaying acts when it reaches 5 for a turn or 10 for a queued claim, and
	 * setting it to -5 adds extra delay. During the deal it counts frames up to 15.
	 */
	public int run_i=0;
	//表示玩家状态	1------出牌模式 0-------摸牌模式
	public int zt=1;
	/**
	 * Discards made this round by either seat. Player discards and Set_dapai raise it, and
	 * DataInit clears it.
	 */
	public int fast;
	
	/**
	 * Wall of remaining tiles. Element 0 holds the count and tiles sit packed at indices 1..count,
	 * so 136 tiles need 137 slots.
	 */
	public short [] pai_ku=new short[137];
	//[0--13]----牌 第二维为玩家编号
	//牌逻辑值
	//牌信息
	//两名玩家的牌
	//手牌 吃碰牌堆
	/**
	 * Hands, indexed [slot][player]. Slots below chipeng[p] hold melds, three slots each;
	 * chipeng[p]..12 is the concealed hand; slot 13 holds the drawn or claimed tile.
	 *
	 * Tile value: value/10 is the suit and value%10 the rank. Values of 30 and up are honour
	 * tiles, grouped as one kind. A tile code also picks a sprite cell: code%10 is the column and
	 * code/10 is the row.
	 */
	public int[][] pai=new int[14][PLAYNUM];
	//[0]----出牌个数 [1--39]----牌 第二维为玩家编号
	//出牌逻辑值
	/**
	 * Discards. Row 0 holds each player's discard count, and row k holds that player's k-th
	 * discard, so at most 39 discards fit per player and chupai[chupai[0][p]][p] is the latest.
	 */
	public int[][] chupai=new int[40][PLAYNUM];
	// 吃,碰
	//[0]----玩家吃碰个数[1]----叔叔吃碰个数
	//吃碰逻辑值
	//吃碰牌的数量
	//每个玩家吃碰牌的数量
	/**
	 * Number of leading hand slots used by melds, per player. It grows by 3 per chi. It is
	 * also the first hand slot in pai, so it must stay within 0..14 for showHuPai's loops.
	 */
	public int[] chipeng=new int[PLAYNUM];
    //对应位置
    public int zj_foucs=13;
    //应该等待的玩家 -1表示没有等待
    public int waitfoucs=-1;
    /**
     * Chi choice cursor. It is -1 when no choice is open; otherwise it is an index k into chi2
     * kept within 1..chi2[0]-1, and the chi uses chi2[k] and chi2[k+1].
     */
    public int foucs_chi=-1;
	//玩家选择
	//功能菜单
	public int menu1=1;
	//流局 吃碰杠胡标记
	//流局
	public boolean liuju;
	//吃碰胡
	public boolean bl_chi=false;
	public boolean bl_gang=false;
    public boolean bl_peng=false;
    public boolean bl_hu=false;
    /**
     * Pass option. It starts true, and the menu cycling falls back to it when no other option is
     * set.
     */
    public boolean bl_guo=true;
    //胡牌组合
    public int[] hu=new int[14]; 
    
    //1-碰 2-明杠 3-暗杠 4-吃
    public int Ai_cpmode=0;
	/**
	 * Seat whose discard is judged for a win: 0 after a player discard, the opponent's seat after
	 * Set_dapai, and -1 after a self-drawn win.
	 */
	public int dianpao_id;
	// 0 表示玩家胡牌
	//胡牌的人
	// 胡牌的人
	public int hupai_id;
	// 人分数
	// 总分
	public int zongfen;
	// NPC分数
	// 对方玩家的分数
	public int npczongfen;
	
	// 显示分数
	public int showzongfen;
	
	// 自摸
	// 自摸
	public boolean bl_zmbj;
	
	public int say=0;
	public int say_id=1;
	/**
	 * Ai_main may skip a draw only while this is 20 or more, and it resets the value to 0 when it
	 * does.
	 */
	public int say_int=20;
	/**
	 * Chi options for the player. chi2[0] holds the count and chi2[1..4] hold ascending hand
	 * values. For a claimed 14 with 12, 13 and 15 in hand, it holds 3, 12, 13, 15.
	 */
	public int [] chi2=new int[5];
	
	//1-碰 2-明杠 3-暗杠 4-吃
	//AI吃碰胡的显示类型
	public int show_Ai_chipeng;
	
	/**
	 * Dealer seat. DataInit gives it the first turn and the fourteenth tile, and next_zhuang moves
	 * it.
	 */
	public int fengxiang=0;
	/**
	 * Round counter, raised when the dealer wraps back to seat 0 and kept in 0..3.
	 */
	public int quan=0;
	public int zhuangtai=0;
	
	public int liansai_renshu=0;
	public int jifen=0;
	public int face=0;
	
	public int load_id=0;
	public int dapai=0;
	public int hupai=0;
	public int max=0;
	
	public int menpai_id=0;
	public int [][]duishou=new int[8][2];
	
	/**
	 * Eighty-two flags that NewGame sets true each round. jiben_131 clears entries 51, 55, 56, 62
	 * and 79 when a thirteen-orphans hand matches.
	 */
	public boolean Ignore[]=new boolean[82];
	
	/**
	 * Frame counter raised by Show. Speech and banner timing compare it with speakcount, and
	 * gameSF waits for it to pass 48 before showing the score panel.
	 */
	private int count=20;
	/**
	 * Value of count when the last claim speech started. The speech plays while count - speakcount
	 * is at most 7, and the bubble clears after 25.
	 */
	private long speakcount=0;
	/**
	 * Player speech animation: 0 chi, 1 peng, 2 gang, 3 win on a discard, 4 self-drawn win.
	 */
	byte speakPos=0;
	
	/**
	 * Steps of win banner left before an opponent win is settled. Each step decrements it from 20,
	 * and the win goes through at 0.
	 */
	private byte npcHu=20;
	// 点炮
	private boolean dianpao=false;
	
	// 胡牌时的字符串
	Vector huString=new Vector();
	
	// 倍数
	int multiple=10;
	int headX=0;
	int headY=0;
	
	// 当前页数
	byte sfcurpage=0;
	// 最大页数
	byte sfMaxpage=0;
	/**
	 * Fan lines per score page. It is final and set to 6 in the constructor.
	 */
	final int SFPageLines;
	
	// 暂停菜单选中项
	int PouseIndex=0;
	
	/**
	 * Selected skill, 0..5. It indexes jineng, m_View.jineng and the cost table jinengxh.
	 */
	byte jinengindex=0;
	
	/**
	 * Y position of the player's hand row in Show_pai; the selected tile is drawn 5 pixels above
	 * it.
	 */
	public final int userPosy=131;

	
	String[] GirlWords=null;
	
	/**
	 * Help text split to screen width and shown PageLines at a time. It is dropped when leaving
	 * help.
	 */
	String[] Helpwords=null;
	byte HelpCurPage=0;
	byte HelpMaxPage=0;
	/**
	 * Help lines per page. With 23 lines the pages are 0..2.
	 */
	byte PageLines=11;
	
	//七对子
	// 七对 七小对 连七对
	public boolean sevendui=false;
	// 十三幺
	//13幺
	// 十三幺
	public boolean thirteenyao=false;
	// 七星不靠 全不靠
	public boolean quanbukao=false;
	// 技能
	private boolean[] jineng;
	/**
	 * Second use flag for skill 1. Each player discard clears jineng[1], so the reveal lasts one
	 * turn, but this flag stays set for the rest of the round.
	 */
	private boolean shyjineng;
	//牌底
	private Pic paidi2=null;
	//牌面图片
	//手牌
	private Pic PlayerCard=null;
	//背景牌桌图片
	private Pic Table=null;
	private Pic BigCard=null;
	private Pic Rim=null;
	//碰吃 背景
	private Pic Panel=null;
	private Pic SpeakWord=null;
	private Pic Item=null;
	// 算分对话框
	private Pic Table1=null;
	//数字
	private Pic font=null;
	private Pic m_imgLiuju=null;
	private Pic img_xuanpaixing=null;
	// 下箭头 上箭头 图片
	private Pic img_xuanjiantou=null;
	// 数字图片
	private Pic img_num1=null;
	private Pic img_chi=null;
	private Pic img_peng=null;
	private Pic img_gang=null;
	private Pic img_hu=null;
	private Pic img_guo=null;
	private Pic img_duilian=null;
	private Pic img_xuanzhuan=null;
	private Pic img_bantoupaidi=null;
	//体力条
	private Pic img_tilitiao=null;
	// 下箭头 上箭头 图片
	private Pic img_xuanjiantou1=null;
	
	private Pic img_tishikuang=null;
	private Pic img_kaiguan=null;
	private Pic img_wdapai=null;
	private Pic img_wpaidi1=null;
	private Pic img_wpaidi2=null;
	
	
	private Pic img_wpai=null;	
	private Pic img_xiaoshou=null;
	// 算分类对象
	public ScoreHandle Shandle=null;
	
	//游戏中头象
	private Image touxiang;
	//游戏中女友名字
	private Image img_mvname;
	// 名字背景
	private Image img_mvnamehei;
	private SpriteX spxspeak;
	private SpriteX spxduilian;
	// 动画
	private SpriteX spxxuanpaixing;
	private SpriteX spxxuanzhuan;
	private SpriteX spxjineng;
	
	/**
	 * Opponent's newest discard, refreshed by Show_pai. The claim menu shows it as the big tile
	 * when the opponent discarded.
	 */
	private int djcpghpaiID;
	/**
	 * Last tile drawn by zhua_pai, or the gang tile found by showPlaying. It is shown as the big
	 * tile when the player claims on their own turn.
	 */
	private int wjcpghpaiID;
	/**
	 * Speech image index for drawTable, chosen at random on a player claim; -1 hides the bubble.
	 */
	private int npcshuohua= -1;
	// 自摸
	private Image zimo=null;
	private Image shuohuakuang=null;
	private Image shuodehua=null;
	private   Vector tthr = new Vector(); 	
	Random ran=new Random();
			
	// 约会选择第几个妹子
	public int date_index=0;
	/**
	 * Stamina cost shown for each skill. OnJiNeng requires 10 for skills 0..2 and 20 for skills
	 * 3..5.
	 */
	public int []jinengxh={10,10,10,20,20,20};
	
	// 约会
	public boolean xuanze=false;
		
	// 约会开关是否开启
	public boolean xuanze_bool=false;	
	
	//======================
	// 提示框
	//======================
	// 提示信息的计时
	private int time1=0;	
	
	/**
	 * Win patterns met this round. Entry k holds k + 1 when pattern k matched, else 0. It is
	 * compared with getWin of the current meinv entry to unlock the next entry and to marry.
	 */
	private int []itemtiaojian=new int[7];

	/**
	 * Set once the upload screen has been left, so the result handler counts the round and offers
	 * the upload only once.
	 */
	private boolean sfShangChuan=false;
	
	/**
	 * Slowdown offset for the skill cast effect. getRange(10) is 10+8+6+4+2+0 = 30, so fanwei is
	 * 10 and the effect slows once jinengtime reaches 130.
	 */
	int fanwei;
	
	/**
	 * Screen to resume when a key leaves GAME_ZANTING.
	 */
	protected int kongzhuangtai;
	public int inum=1;
	/**
	 * Tile tested by pd_dianpao1, with its wait type in dianpaotype. The type follows the copies
	 * of the tile in hu: one copy gives 2, two give 1, three give 4 if hu[12] or hu[13] holds it
	 * and 3 otherwise, and four give 4.
	 */
	int dianpaopai;
	int dianpaotype=-1;
	/**
	 * Same record as dianpaopai and dianpaotype, made by pd_zimo for a self-drawn tile.
	 */
	int zimopai;
	int zimotype=-1;
	
	public int feeState=0;
	/**
	 * X position of the skill cast effect. It starts at 240 and moves left by speed each frame
	 * until it reaches -40.
	 */
	private int jinengtime=-40;
	private boolean jinengoff=false;
	/**
	 * Step of jinengtime per frame. It drops by 2 from 10 once past the slowdown point and climbs
	 * back to 10 after reaching 0, when isBack is set.
	 */
	private int speed=10;
	private boolean isBack=false;
	/**
	 * Set to 1 after a confirmed swap and counted up each frame, so the swap tutorial dialog can
	 * open at 10.
	 */
	private int time2=0;
	/**
	 * Hand slots of the chosen chi tiles, found by Show_pai and drawn raised; -1 when none.
	 */
	private int chipai1=-1;
	private int chipai2=-1;
	/**
	 * Pointer bob for the claim menu. gameFlag moves between -2 and 2, and HV flips its direction
	 * and also offsets the pointer by one pixel.
	 */
	private int gameFlag=0;
	private int HV=1;
	
	/**
	 * Pause menu rows. A row's index is its case in the GAME_PAUSE key handler.
	 */
	private String[] menu={"返回游戏","音乐开关","游戏帮助","退出牌局","联网挑战","积分榜单"};
	//吃碰杠胡
	boolean cpgh = false;
	
	// 好感度增量
	public int hgd=0;
	// 加减分的分数 玩家的
	int jiajianfen=0;
	// 对方加减分的分数
	int npcjiajianfen=0;
	//选择按键
	private Image img_xz=null;
	//取消
	private Image img_qx=null;
	//确定
	private Image img_qd=null;
	//返回
	private Image img_fh=null;
	//菜单
	private Image img_cd=null;
	//技能
	private Image img_jn=null;
	//确定选牌
	private Image img_qdx=null;
	//取消选牌
	private Image img_qxx=null;
	//确定吃碰
	private Image img_qdd=null;
	/**
	 * Which tutorial dialog is open. It picks the backdrop in showDuihua and the next screen when
	 * the dialog ends.
	 */
	private int duihuaID;
	/**
	 * Paths are queued in the exact order Create reads them back with nextImage, so adding or
	 * moving a path needs the same change there.
	 */
	public GamePlay(MainView View)
	{		
		SFPageLines=6;
		jineng=new boolean[6];
		shyjineng=false;
		m_View=View;
		
		fanwei=getRange(10)-20;
		
		m_vectImagePath = new Vector( );
		
		m_vectImagePath.addElement( "/res/paidi2.png" );
		m_vectImagePath.addElement( "/res/userPai.png" );
		m_vectImagePath.addElement( "/res/table.png" );
		m_vectImagePath.addElement( "/res/dapai.png" );
		m_vectImagePath.addElement( "/wanjiapai/rim.png" );
		m_vectImagePath.addElement( "/res/paidi.png" );
		m_vectImagePath.addElement( "/res/speakword.png" );
		m_vectImagePath.addElement( "/res/cpgh.png" );
		m_vectImagePath.addElement( "/res/table1.png" );
		m_vectImagePath.addElement( "/res/Num.png" );
		m_vectImagePath.addElement( "/res/over.png" );
		m_vectImagePath.addElement( "/res/xuanpaixing.png" );
		m_vectImagePath.addElement( "/res/xuanjiantou.png" );
		m_vectImagePath.addElement( "/res/Num1.png" );
		m_vectImagePath.addElement( "/res/chi.png" );
		m_vectImagePath.addElement( "/res/peng.png" );
		m_vectImagePath.addElement( "/res/gang.png" );
		m_vectImagePath.addElement( "/res/hu.png" );
		m_vectImagePath.addElement( "/res/guo.png" );
		m_vectImagePath.addElement( "/res/duilian.png" );
		m_vectImagePath.addElement( "/res/xuanzhuan.png" );
		m_vectImagePath.addElement( "/res/bantoupaidi.png" );
		m_vectImagePath.addElement( "/res/tilitiao.png" );
		m_vectImagePath.addElement( "/res/xuanjiantou1.png" );
		m_vectImagePath.addElement( "/ui/tishikuang.png" );
		m_vectImagePath.addElement( "/menu/kaiguan.png" );
		m_vectImagePath.addElement( "/wanjiapai/dapai.png" );
		m_vectImagePath.addElement( "/wanjiapai/paidi1.png" );
		m_vectImagePath.addElement( "/wanjiapai/paidi2.png" );
		m_vectImagePath.addElement( "/wanjiapai/userPai.png" );
		m_vectImagePath.addElement( "/res/xiaoshou.png" );
	}
	/**
	 * Takes the thirty-one images queued by the constructor, one nextImage call per path in the
	 * same order, then builds the sprites over them. The portrait and name images depend on
	 * m_View.mvID. In tutorial mode every jckg flag is switched on, and pattern 0 is given at
	 * least one pick so a round can start.
	 */
	public void Create()
	{
		
		paidi2=m_View.nextImage();
		PlayerCard=m_View.nextImage();	
		Table=m_View.nextImage();
		BigCard=m_View.nextImage();
		Rim=m_View.nextImage();
		Panel=m_View.nextImage();		
		SpeakWord=m_View.nextImage();
		Item=m_View.nextImage();
		Table1=m_View.nextImage();
		font=m_View.nextImage();
		m_imgLiuju=m_View.nextImage();
		
		img_xuanpaixing=m_View.nextImage();
		img_xuanjiantou=m_View.nextImage();	
		img_num1=	m_View.nextImage();
		img_chi=	m_View.nextImage();
		img_peng=	m_View.nextImage();
		img_gang=	m_View.nextImage();
		img_hu=	m_View.nextImage();
		img_guo=m_View.nextImage();
		img_duilian=m_View.nextImage();
		img_xuanzhuan=m_View.nextImage();
		img_bantoupaidi=m_View.nextImage();
		img_tilitiao=m_View.nextImage();
		img_xuanjiantou1=m_View.nextImage();
		img_tishikuang=m_View.nextImage();
		img_kaiguan=m_View.nextImage();
		
		img_wdapai=m_View.nextImage();
		img_wpaidi1=m_View.nextImage();
		img_wpaidi2=m_View.nextImage();	
		img_wpai=m_View.nextImage();
		img_xiaoshou=m_View.nextImage();
		Shandle = new ScoreHandle(this);
		System.out.println(m_View.mvID);
		touxiang=m_View.huoquTouxiang(m_View.mvID);
		img_mvname=m_View.createImage("name/"+m_View.mvID);
		img_mvnamehei=m_View.createImage("namehei/"+m_View.mvID);
		

		spxspeak=new SpriteX("/res/speakword.sprite",SpeakWord.image);
		spxduilian=new SpriteX("/res/duilian.sprite",img_duilian.image);
		spxxuanpaixing=new SpriteX("/res/xuanpaixing.sprite",img_xuanpaixing.image);
		spxxuanzhuan=new SpriteX("/res/xuanzhuan.sprite",img_xuanzhuan.image);
		xuanze_bool = false;	
		// Clears result prompts from an earlier visit so none of them fire again.
		for(int i=0;i<m_View.tishiitem.length;i++)
		{
			m_View.tishiitem[i]=-1;
		}
		if (m_View.jcoff)
		{			
			if (m_View.date[0]<=0)
			{
				 m_View.date[0]=1;
			}
			for(int i=0;i<m_View.jckg.length;i++)
			{
				m_View.jckg[i]=true;
			}
			
		}
	}


	/**
	 * Drops the image and sprite references this screen holds, including the soft-key images
	 * loaded on demand, after m_View releases its loaded images. gotoDiTu calls it before
	 * switching to the map screen.
	 */
	public void Release()
	{
		if( m_View != null )
			m_View.ReleaseAllImages( );
		Shandle = null;
		spxspeak=null;
		spxduilian=null;
		spxxuanpaixing=null;
		spxxuanzhuan=null;
		touxiang=null;
		img_mvname=null;
		img_mvnamehei=null;
		zimo=null;
		shuohuakuang=null;
		shuodehua=null;
		img_xz=null;
		img_qx=null;
		img_qd=null;
		img_fh=null;
		img_cd=null;
		img_jn=null;
		img_qdx=null;
		img_qxx=null;
		img_qdd=null;
	}

	// 当前提示状态 0-技能提示  1-迎娶提示  2-替换扑克提示  3-确认机会提示  4-保存提示
	private int tishizt;
	// 0体力不足 1每盘限用一次 2未学习技能 7选择换牌 8最多换三张 9选择牌型 10出牌 11技能界面 12偷天换日 13保存成功
	private int tishiID;

	/**
	 * Routes each key by m_iFrameState. Handlers change screen by assigning m_iFrameState, and the
	 * next Show call draws the new screen.
	 */
	public void OnKeyDown(int iScanCode) {
		switch (m_iFrameState) {
		case GAME_PLAYING:
			// Until a pattern is picked for this visit, any key opens the picker.
			if (!xuanze_bool) {
				gotoPaiXing();
				break;
			}
			OnKeyGamePlay(iScanCode);
			break;
		// 帮助翻页
		case GAME_HELP:
			// The left soft key, fire and down go to the next page and up to the previous one, both
			// wrapping. The right soft key drops the text and returns to the pause menu at entry 0.
			if (iScanCode != GAMEKEY_LEFT_SOFTKEY && iScanCode != GAMEKEY_FIRE && iScanCode != GAMEKEY_DOWN) {
				if (iScanCode == GAMEKEY_UP) {
					HelpCurPage--;
					if (HelpCurPage < 0) {
						HelpCurPage = HelpMaxPage;
					}
					break;
				}
				if (iScanCode == GAMEKEY_RIGHT_SOFTKEY) {
					Helpwords = null;
					PouseIndex = 0;
					spxxuanpaixing.setFrame((byte) PouseIndex);
					m_iFrameState = GAME_PAUSE;
				}
				break;
			}
			HelpCurPage++;
			if (HelpCurPage > HelpMaxPage) {
				HelpCurPage = 0;
			}
			break;
		// 技能菜单
		case GAME_SHIYONGJINENG:
			// Left and right move only once the opening animation has reached action 4, and both
			// wrap. Down walks the order 0, 2, 4, 1, 3, 5 and up walks it in reverse.
			if (iScanCode != GAMEKEY_LEFT_SOFTKEY && iScanCode != GAMEKEY_FIRE) {
				if (iScanCode == GAMEKEY_LEFT) {
					if (jinengindex > 0 && spxxuanpaixing.getAction() == 4) {
						jinengindex--;
						spxxuanpaixing.setFrame(jinengindex);
						break;
					}
					if (spxxuanpaixing.getAction() == 4) {
						jinengindex = 5;
						spxxuanpaixing.setFrame(jinengindex);
					}
					break;
				}
				if (iScanCode == GAMEKEY_RIGHT) {
					if (jinengindex < 5 && spxxuanpaixing.getAction() == 4) {
						jinengindex++;
						spxxuanpaixing.setFrame(jinengindex);
						break;
					}
					if (spxxuanpaixing.getAction() == 4) {
						jinengindex = 0;
						spxxuanpaixing.setFrame(jinengindex);
					}
					break;
				}
				if (iScanCode == GAMEKEY_UP) {
					if (jinengindex == 0) {
						jinengindex = 5;
					} else if (jinengindex == 5) {
						jinengindex = 3;
					} else if (jinengindex == 3) {
						jinengindex = 1;
					} else if (jinengindex == 1) {
						jinengindex = 4;
					} else if (jinengindex == 4) {
						jinengindex = 2;
					} else if (jinengindex == 2) {
						jinengindex = 0;
					}
					spxxuanpaixing.setFrame(jinengindex);
					break;
				}
				if (iScanCode == GAMEKEY_DOWN) {
					if (jinengindex == 0) {
						jinengindex = 2;
					} else if (jinengindex == 2) {
						jinengindex = 4;
					} else if (jinengindex == 4) {
						jinengindex = 1;
					} else if (jinengindex == 1) {
						jinengindex = 3;
					} else if (jinengindex == 3) {
						jinengindex = 5;
					} else if (jinengindex == 5) {
						jinengindex = 0;
					}
					spxxuanpaixing.setFrame(jinengindex);
					break;
				}
				if (iScanCode == GAMEKEY_RIGHT_SOFTKEY) {
					jinengindex = 0;
					m_iFrameState = GAME_PLAYING;
				}
				break;
			}
			// In the tutorial only skill 0 may be chosen; any other skill shows prompt 12, which
			// returns here.
			if (m_View.jckg[10]) {
				if (jinengindex != 0) {
					tishizt = 3;
					tishiID = 12;
					time1 = 0;
					m_iFrameState = GAME_TISHI;
					break;
				}
				OnJiNeng();
				break;
			}
			OnJiNeng();
			break;
		// 暂停菜单
		case GAME_PAUSE:
			// Up and down move only while the menu sprite uses action 1, and they wrap at both
			// ends.
			if (iScanCode != GAMEKEY_LEFT_SOFTKEY && iScanCode != GAMEKEY_FIRE) {
				if (iScanCode == GAMEKEY_UP && spxxuanpaixing.getAction() == 1) {
					if (PouseIndex > 0 && spxxuanpaixing.getAction() == 1) {
						PouseIndex--;
						break;
					}
					PouseIndex = menu.length - 1;
					break;
				}
				if (iScanCode == GAMEKEY_DOWN && spxxuanpaixing.getAction() == 1) {
					if (PouseIndex < menu.length - 1
							&& spxxuanpaixing.getAction() == 1) {
						PouseIndex++;
						break;
					}
					PouseIndex = 0;
				}
				break;
			}
			switch (PouseIndex) {

			case 0: // 0继续游戏
				m_iFrameState = GAME_PLAYING;
				break;
			case 1:
				// Flips offmusic; Show starts or stops the music from it each frame.
				if (!m_View.offmusic) {
					m_View.offmusic = true;
					break;
				}
				m_View.offmusic = false;
				break;
			case 2:// 2帮助
			{
				String helpstr = "\u64cd\u4f5c\u8bf4\u660e\n\u65b9\u5411\u952e\u4e0a\uff1a\u5411\u4e0a\u79fb\u52a8\n\u65b9\u5411\u952e\u4e0b\uff1a\u5411\u4e0b\u79fb\u52a8\n\u65b9\u5411\u952e\u5de6\uff1a\u5411\u5de6\u79fb\u52a8\n\u65b9\u5411\u952e\u53f3\uff1a\u5411\u53f3\u79fb\u52a8\n\u4e2d\u952e\uff1a\u9009\u62e9\n\u5de6\u8f6f\u952e\uff1a\u8c03\u51fa\u83dc\u5355/\u786e\u5b9a\n\u53f3\u8f6f\u952e\uff1a\u6280\u80fd\u83dc\u5355/\u8fd4\u56de\n\u7f8e\u5973\u89e3\u9501\u6761\u4ef6\u4ecb\u7ecd\uff1a\n\u68a6\u840d\uff1a\u60dc\u513f\u597d\u611f\u5ea6\u8fbe\u52300\u540e\uff0c\u4ee5\u81ea\u6478\u724c\u578b\u6218\u80dc\u60dc\u513f\n\u9999\u83f1\uff1a\u68a6\u840d\u597d\u611f\u5ea6\u8fbe\u523020\u540e\uff0c\u4ee5\u4e09\u6697\u523b\u724c\u578b\u6218\u80dc\u68a6\u840d\n\u82e5\u96ea\uff1a\u9999\u83f1\u597d\u611f\u5ea6\u8fbe\u523040\u540e\uff0c\u4ee5\u6e05\u9f99\u724c\u578b\u6218\u80dc\u9999\u83f1\n\u5ff5\u51dd\uff1a\u82e5\u96ea\u597d\u611f\u5ea6\u8fbe\u523060\u540e\uff0c\u4ee5\u6e05\u4e00\u8272\u724c\u578b\u6218\u80dc\u82e5\u96ea\n\u78a7\u7476\uff1a\u5ff5\u51dd\u597d\u611f\u5ea6\u8fbe\u523080\u540e\uff0c\u4ee5\u5341\u4e09\u5e7a\u724c\u578b\u6218\u80dc\u5ff5\u51dd\n\u8bed\u6674\uff1a\u78a7\u7476\u597d\u611f\u5ea6\u8fbe\u5230100\u540e\uff0c\u4ee5\u5927\u4e09\u5143\u724c\u578b\u6218\u80dc\u78a7\u7476\n\u7f8e\u5973\u8fce\u5a36\u6761\u4ef6\u4ecb\u7ecd\uff1a\n\u60dc\u513f\uff1a\u597d\u611f\u5ea6\u8fbe\u5230100\u540e\uff0c\u4ee5\u81ea\u6478\u724c\u578b\u6218\u80dc\n\u68a6\u840d\uff1a\u597d\u611f\u5ea6\u8fbe\u5230100\u540e\uff0c\u4ee5\u4e09\u6697\u523b\u724c\u578b\u6218\u80dc\n\u9999\u83f1\uff1a\u597d\u611f\u5ea6\u8fbe\u5230100\u540e\uff0c\u4ee5\u6e05\u9f99\u724c\u578b\u6218\u80dc\n\u82e5\u96ea\uff1a\u597d\u611f\u5ea6\u8fbe\u5230100\u540e\uff0c\u4ee5\u6e05\u4e00\u8272\u724c\u578b\u6218\u80dc\n\u5ff5\u51dd\uff1a\u597d\u611f\u5ea6\u8fbe\u5230100\u540e\uff0c\u4ee5\u5341\u4e09\u5e7a\u724c\u578b\u6218\u80dc\n\u78a7\u7476\uff1a\u597d\u611f\u5ea6\u8fbe\u5230100\u540e\uff0c\u4ee5\u5927\u4e09\u5143\u724c\u578b\u6218\u80dc\n\u8bed\u6674\uff1a\u597d\u611f\u5ea6\u8fbe\u5230100\u540e\uff0c\u4ee5\u5927\u56db\u559c\u724c\u578b\u6218\u80dc\n\u795d\u60a8\u6e38\u620f\u6109\u5feb\uff01";
				Helpwords = m_View.DivisiveWord(helpstr, 220, m_View.sf);
				HelpCurPage = 0;
				if (Helpwords.length % PageLines == 0) {
					HelpMaxPage = (byte) (Helpwords.length / PageLines - 1);
				} else {
					HelpMaxPage = (byte) (Helpwords.length / PageLines);
				}
				m_iFrameState = GAME_HELP;
				break;
			}
			case 3:
				m_iFrameState = GAME_QUIT;
				break;
			case 4:
			{
				m_View.box.startMBox(1, 10);
				break;
			}
			case 5:
			{
				// Opens the ranking screen and sets jishi to 1 so drawJfbd starts counting toward
				// its timeout.
				m_iFrameState = GAME_JFBD;
				m_View.box.requestData(2005);
				m_View.chushi();
				m_View.jishi = 1;
				break;
			}
			default:
				break;
			}
			break;

		// Fee screen opened by gotoFee. The left soft key refreshes DOsms; when its counter
		// matches its total the next round starts, otherwise the DOsms screen is shown.
		// next_zhuang runs before NewGame so DataInit gives the first turn to the updated dealer.
		case 9:
			if (iScanCode == GAMEKEY_LEFT_SOFTKEY) {
				m_View.DOsms.changMain(0);
				m_View.DOsms.mainZT = 0;
				m_View.DOsms.load();
				if (m_View.DOsms.moshi == 0) {
					if (m_View.DOsms.smstiao[0] == m_View.DOsms.smszongtiao[0]) {
						date_index = 0;
						if (spxduilian.getFrame() != 0) {
							spxduilian.setFrame((byte) 0);
						}
						next_zhuang();
						NewGame();
						break;
					}
					MainMIDlet.dis.setCurrent(m_View.DOsms);
					break;
				}
				if (m_View.DOsms.moshi == 1) {
					if (m_View.DOsms.tiao[0] == m_View.DOsms.zongtiao[0]) {
						date_index = 0;
						if (spxduilian.getFrame() != 0) {
							spxduilian.setFrame((byte) 0);
						}
						next_zhuang();
						NewGame();
						break;
					}
					MainMIDlet.dis.setCurrent(m_View.DOsms);
				}
				break;
			}
			if (iScanCode == GAMEKEY_RIGHT_SOFTKEY) {
				// Leaves for the map screen and marks sms[0].
				gotoDiTu();
				m_View.sms[0] = true;
			}
			break;

		// 换牌技能：选择最多三张牌
		case GAME_TTHR:
			// Swap selection. The cursor moves as in play, and fire toggles the slot in tthr,
			// which holds up to three slot indexes as Integer objects.
			if (iScanCode == GAMEKEY_LEFT && foucs == 0 && zt == 1) {
				zj_foucs = zj_foucs <= chipeng[0] ? 13 : zj_foucs - 1;
				break;
			}
			if (iScanCode == GAMEKEY_RIGHT && foucs == 0 && zt == 1) {
				zj_foucs = zj_foucs >= 13 ? chipeng[0] : zj_foucs + 1;
				break;
			}
			if (iScanCode == GAMEKEY_FIRE && foucs == 0 && zt == 1) {
				// Vector.indexOf compares with equals, so a new Integer with the same value finds
				// an existing entry.
				if (this.tthr.indexOf(new Integer(zj_foucs)) == -1) {
					if (this.tthr.size() < 3) {
						this.tthr.addElement(new Integer(zj_foucs));
						break;
					}
					tishizt = 2;
					tishiID = 8;
					time1 = 0;
					m_iFrameState = GAME_TISHI;
					break;
				}
				this.tthr.removeElement(new Integer(zj_foucs));
				break;
			}
			// Each selected slot gets a fresh random tile from the wall, then slots chipeng[0]..13
			// are resorted and the cursor returns to the drawn tile. The skill is marked used, 10
			// stamina is taken and clamped at 0, and time2 starts the tutorial timer. With nothing
			// selected, prompt 7 asks for a choice.
			if (iScanCode == GAMEKEY_LEFT_SOFTKEY) {
				if (this.tthr.size() > 0) {
					int[][] rongqi = new int[3][1];
					for (int i = 0; i < this.tthr.size(); i++) {
						Integer temp = (Integer) this.tthr.elementAt(i);
						int idx = temp.intValue();
						rongqi[i][0] = pai[idx][0];
						pai[idx][0] = zhua_pai();
					}
					zhengli(0, chipeng[0], 13);
					zj_foucs = 13;
					this.tthr.removeAllElements();
					jineng[0] = true;
					m_View.jckg[9] = false;
					m_View.jckg[10] = false;
					m_iFrameState = GAME_PLAYING;
					m_View.wanjia.addTili(-10);
					if (m_View.wanjia.getTili() < 0) {
						m_View.wanjia.setTili(0);
					}
					time2 = 1;
					break;
				}
				tishizt = 2;
				tishiID = 7;
				time1 = 0;
				m_iFrameState = GAME_TISHI;
				break;
			}
			// Cancels the swap and returns to the ready skill menu with nothing selected.
			if (iScanCode == GAMEKEY_RIGHT_SOFTKEY) {
				this.tthr.removeAllElements();
				if (spxxuanpaixing.getAction() != 4) {
					spxxuanpaixing.setAction((byte) 4);
				}
				if (spxxuanpaixing.getFrame() != 0) {
					spxxuanpaixing.setFrame((byte) 0);
				}
				jinengindex = 0;
				zj_foucs = 13;
				m_iFrameState = GAME_SHIYONGJINENG;
			}
			break;

		// 结算
		case GAME_SF:
			// Keys act only when the round is over (run_mode 30 or 100) and the panel has reached
			// its last frame. The first press snaps the animated amounts to their totals. If the
			// opponent's amount needed snapping, that ends the press; a snap of the player's
			// amount alone falls through.
			if (run_mode != 30 && run_mode != 100
					|| spxxuanpaixing.getFrame() != spxxuanpaixing.getSequenceLength() - 1) {
				break;
			}
			if (jiajianfen != zongfen) {
				jiajianfen = zongfen;
			}
			if (npcjiajianfen != npczongfen) {
				npcjiajianfen = npczongfen;
				break;
			}
			if (jiajianfen == zongfen && npcjiajianfen == npczongfen) {
				// Left and right page through the fan lines. Other keys besides confirm do
				// nothing.
				if (iScanCode != GAMEKEY_LEFT_SOFTKEY && iScanCode != GAMEKEY_FIRE) {
					if (iScanCode == GAMEKEY_LEFT) {
						if (sfcurpage > 0) {
							sfcurpage--;
						}
						break;
					}
					if (iScanCode == GAMEKEY_RIGHT && sfcurpage < sfMaxpage) {
						sfcurpage++;
					}
					break;
				}
				if (spxxuanpaixing.getFrame() == spxxuanpaixing.getSequenceLength() - 1) {
					if (showzongfen < zongfen) {
						showzongfen = zongfen;
					}
					if (showzongfen == zongfen) {
						// Marks the seven patterns used for unlocking and marrying, where entry k
						// gets k + 1. For mvID 2 the check passes when getWin() returns 3 and
						// hu_28_ql matched.
						for (int i = 0; i < itemtiaojian.length; i++) {
							itemtiaojian[i] = 0;
						}
						if (bl_zmbj) {
							itemtiaojian[0] = 1;
						}
						if (Shandle.hu_33_sak()) {
							itemtiaojian[1] = 2;
						}
						if (Shandle.hu_28_ql()) {
							itemtiaojian[2] = 3;
						}
						if (Shandle.hu_22_qys()) {
							itemtiaojian[3] = 4;
						}
						if (thirteenyao) {
							itemtiaojian[4] = 5;
						}
						if (Shandle.hu_02_da3yuan()) {
							itemtiaojian[5] = 6;
						}
						if (Shandle.hu_01_dsx()) {
							itemtiaojian[6] = 7;
						}
						// 每局只计一次：胜局离开上传页后 sfShangChuan 已置，之后再经过这里不再计数
						if (!sfShangChuan) {
							m_View.zongjushu++;
						}
						if (hupai_id == 0 && !sfShangChuan) {
							m_View.shenglijushu++;
						}
						// A loss that leaves the player with no money goes to the map, with item
						// 11 recorded in tishiitem[4].
						if (m_View.wanjia.getMoney() <= 0 && hupai_id != 0) {
							m_View.tishiitem[4] = 11;
							gotoDiTu();
						} else {
							// A player win is offered the upload first. Leaving that screen sets
							// sfShangChuan and returns here.
							if (hupai_id == 0 && !sfShangChuan) {
								m_iFrameState = GAME_SHANGCHUAN;
								break;
							}
							for (int i = 0; i < m_View.tishiitem.length; i++) {
								m_View.tishiitem[i] = -1;
							}
							// 解锁下一位美女
							if (m_View.mvID < 6 && !m_View.meinv[m_View.mvID + 1].getSuo() && hupai_id == 0
									&& m_View.meinv[m_View.mvID].getWin() == itemtiaojian[m_View.mvID]) {
								// The unlock threshold rises with mvID: affection of at least 0,
								// 20, 40, 60, 80 or 100 for mvID 0..5, and the win must use the
								// current entry's pattern. setSuo(true) on the next entry unlocks
								// it, which also stops this check from firing again.
								switch (m_View.mvID) {
								case 0:
									if (m_View.meinv[m_View.mvID].getHaogandu() >= 0) {
										tishizt = 1;
										tishiID = 4;
										m_View.tishiitem[1] = tishiID;
										m_View.meinv[m_View.mvID + 1].setSuo(true);
										time1 = 0;
										m_iFrameState = GAME_TISHI;
									}
									break;
								case 1:
									if (m_View.meinv[m_View.mvID].getHaogandu() >= 20) {
										tishizt = 1;
										tishiID = 4;
										m_View.tishiitem[1] = tishiID;
										m_View.meinv[m_View.mvID + 1].setSuo(true);
										time1 = 0;
										m_iFrameState = GAME_TISHI;
									}
									break;
								case 2:
									if (m_View.meinv[m_View.mvID].getHaogandu() >= 40) {
										tishizt = 1;
										tishiID = 4;
										m_View.tishiitem[1] = tishiID;
										m_View.meinv[m_View.mvID + 1].setSuo(true);
										time1 = 0;
										m_iFrameState = GAME_TISHI;
									}
									break;
								case 3:
									if (m_View.meinv[m_View.mvID].getHaogandu() >= 60) {
										tishizt = 1;
										tishiID = 4;
										m_View.tishiitem[1] = tishiID;
										m_View.meinv[m_View.mvID + 1].setSuo(true);
										time1 = 0;
										m_iFrameState = GAME_TISHI;
									}
									break;
								case 4:
									if (m_View.meinv[m_View.mvID].getHaogandu() >= 80) {
										tishizt = 1;
										tishiID = 4;
										m_View.tishiitem[1] = tishiID;
										m_View.meinv[m_View.mvID + 1].setSuo(true);
										time1 = 0;
										m_iFrameState = GAME_TISHI;
									}
									break;
								case 5:
									if (m_View.meinv[m_View.mvID].getHaogandu() >= 100) {
										tishizt = 1;
										tishiID = 4;
										m_View.tishiitem[1] = tishiID;
										m_View.meinv[m_View.mvID + 1].setSuo(true);
										time1 = 0;
										m_iFrameState = GAME_TISHI;
									}
									break;
								default:
									break;
								}
							}
							// The affection-100 prompt fires once per entry, guarded by setTishi.
							// Marriage needs affection 100 and the pattern win, and it also
							// unlocks the next entry. A later prompt overwrites tishiID, but each
							// one records itself in tishiitem, and show_Tishi picks the message
							// from those records.
							if (m_View.meinv[m_View.mvID].getHaogandu() >= 100
									&& !m_View.meinv[m_View.mvID].getTishi() && hupai_id == 0) {
								tishizt = 1;
								tishiID = 5;
								m_View.tishiitem[2] = tishiID;
								m_View.meinv[m_View.mvID].setTishi(true);
								time1 = 0;
								m_iFrameState = GAME_TISHI;
							} else if (!m_View.meinv[m_View.mvID].getJiehun() && hupai_id == 0
									&& m_View.meinv[m_View.mvID].getWin() == itemtiaojian[m_View.mvID]
									&& m_View.meinv[m_View.mvID].getHaogandu() >= 100) {
								tishizt = 1;
								tishiID = 6;
								m_View.tishiitem[3] = tishiID;
								m_View.meinv[m_View.mvID].setJiehun(true);
								if (m_View.mvID < 6) {
									m_View.meinv[m_View.mvID + 1].setSuo(true);
								}
								time1 = 0;
								m_iFrameState = GAME_TISHI;
							}
							// The opponent running out of money raises prompt 3, which ends at the
							// map screen.
							if (m_View.meinv[m_View.mvID].getMoney() <= 0) {
								tishizt = 1;
								tishiID = 3;
								m_View.tishiitem[0] = tishiID;
								time1 = 0;
								m_iFrameState = GAME_TISHI;
							}
							// With no prompt raised, the round ends at the save question;
							// tishiitem[4] is not part of this check.
							if (m_View.tishiitem[0] == -1 && m_View.tishiitem[1] == -1 && m_View.tishiitem[2] == -1
									&& m_View.tishiitem[3] == -1) {
								m_iFrameState = GAME_BAOCUN;
							}
						}
					}
				}
			}
			break;

		// 提示
		case GAME_TISHI:
			// A key ends prompts 0, 2 and 3 at once and goes where their timer would. Prompts 1
			// and 4 ignore keys and wait for their timer in show_Tishi.
			switch (tishizt) {
			case 0:
				m_iFrameState = GAME_SHIYONGJINENG;
				break;
			case 2:
				m_iFrameState = GAME_TTHR;
				break;
			case 3:
				switch (tishiID) {
				case 9:// 跳到美女选择界面
					m_iFrameState = GAME_PLAYING_USER;
					break;
				case 10:
					m_iFrameState = GAME_PLAYING;
					break;
				case 11:
					m_iFrameState = GAME_PLAYING;
					break;
				case 12:// 提醒跳回技能
					m_iFrameState = GAME_SHIYONGJINENG;
					break;
				default:
					break;
				}
				break;
			default:
				break;
			}
			break;

		// 约会选择
		case GAME_PLAYING_USER:
			// Up and down move over patterns 0..5. The left soft key starts a round with the
			// chosen pattern if picks remain, spending one unless sms[1] is set; without picks it
			// may show the DOsms screen. NewGame runs before next_zhuang here, so this round's
			// first turn goes to the dealer as it was before the change.
			if (iScanCode == GAMEKEY_UP && date_index > 0) {
				date_index--;
			}
			if (iScanCode == GAMEKEY_DOWN && date_index < 5) {
				date_index++;
			}
			if (iScanCode == GAMEKEY_LEFT_SOFTKEY) {
				m_View.DOsms.changMain(2);
				m_View.DOsms.mainZT = 2;
				m_View.DOsms.load();
				if (m_View.DOsms.moshi == 0) {
					if (m_View.date[date_index] > 0) {
						xuanze = true;
						xuanze_bool = true;
						m_View.jckg[7] = false;
						if (!m_View.sms[1]) {
							m_View.date[date_index]--;
						}
						NewGame();
						next_zhuang();
					} else if (m_View.DOsms.smstiao[0] == m_View.DOsms.smszongtiao[0]) {
						MainMIDlet.dis.setCurrent(m_View.DOsms);
					}
				} else if (m_View.DOsms.moshi == 1) {
					if (m_View.date[date_index] > 0) {
						xuanze = true;
						xuanze_bool = true;
						m_View.jckg[7] = false;
						if (!m_View.sms[1]) {
							m_View.date[date_index]--;
						}
						NewGame();
						next_zhuang();
					} else if (m_View.DOsms.tiao[0] == m_View.DOsms.zongtiao[0]) {
						MainMIDlet.dis.setCurrent(m_View.DOsms);
					}
				}
			}
			// The right soft key plays without a pattern, except in the tutorial, where prompt 9
			// sends the player back to pick.
			if (iScanCode == GAMEKEY_RIGHT_SOFTKEY) {
				if (m_View.jckg[7]) {
					tishizt = 3;
					tishiID = 9;
					time1 = 0;
					m_iFrameState = GAME_TISHI;
					break;
				}
				xuanze_bool = true;
				m_iFrameState = GAME_PLAYING;
			}
			break;

		// Any key resumes the saved screen and allows music again.
		case GAME_ZANTING:
			m_View.yinyue = true;
			m_iFrameState = kongzhuangtai;
			break;

		case GAME_QUIT:
			if (iScanCode == GAMEKEY_LEFT_SOFTKEY) {
				gotoDiTu();
				m_View.sms[0] = true;
				break;
			}
			if (iScanCode == GAMEKEY_RIGHT_SOFTKEY) {
				m_iFrameState = GAME_PAUSE;
			}
			break;

		// 教程对话
		case GAME_DUIHUA:
			// The dialog ends when m_View.duihua() returns true. Each case then clears its
			// tutorial flag so the dialog shows once, and picks the next screen; cases 6 and 7
			// also end tutorial mode.
			if (m_View.duihua()) {
				switch (duihuaID) {
				case 0:
					m_View.jckg[0] = false;
					gotoPaiXing();
					break;
				case 1:
					m_View.jckg[1] = false;
					m_iFrameState = GAME_PLAYING_USER;
					break;
				case 2:
					m_View.jckg[2] = false;
					m_iFrameState = GAME_PLAYING;
					break;
				case 3:
				{
					// Dialog shown after the first tutorial discard. It runs the claim checks that
					// OnKeyGamePlay skipped in order to show it.
					m_View.jckg[3] = false;
					m_iFrameState = GAME_PLAYING;
					int tmp_dianpao = -1;
					if (!jineng[3]) {
						tmp_dianpao = pd_dianpao();
					}
					if (tmp_dianpao != -1) {
						dianpao = true;
						npcHu = 20;
						Set_hu(tmp_dianpao);
					} else if (!pd_gangpai(-1) && !pd_pengpai(-1)) {
						if (!pd_chi()) {
							foucs++;
						}
					}
					jineng[1] = false;
					break;
				}
				case 4:
					m_View.jckg[4] = false;
					m_iFrameState = GAME_SHIYONGJINENG;
					break;
				case 5:
					m_View.jckg[5] = false;
					m_iFrameState = GAME_PLAYING;
					break;
				case 6:
					m_View.jckg[6] = false;
					m_View.jcoff = false;
					m_iFrameState = GAME_SF;
					break;
				case 7:
					m_View.jckg[6] = false;
					m_View.jcoff = false;
					m_iFrameState = GAME_SF;
					break;
				default:
					break;
				}
			}
			break;

		case GAME_JFBD:
			// Keys are ignored until ranking data or a message has arrived.
			if (m_View.rankInfo == null && m_View.shuoming == null) {
				break;
			}
			if (iScanCode == GAMEKEY_LEFT_SOFTKEY) {
				m_View.box.startMBox(1, 12);
				break;
			}
			if (iScanCode == GAMEKEY_RIGHT_SOFTKEY) {
				m_iFrameState = GAME_PAUSE;
			}
			break;

		// 上传积分
		case GAME_SHANGCHUAN:
			// scbiaoji is 0 before the upload, 1 after success and 2 after failure. Leaving by the
			// right soft key marks the upload as offered and resets the marker.
			switch (m_View.scbiaoji) {
			case 0:
				if (iScanCode == GAMEKEY_LEFT_SOFTKEY) {
					m_View.box.uploadUserData(m_View.QQjifen, "", 0, 0, "", "", "");
					break;
				}
				if (iScanCode == GAMEKEY_RIGHT_SOFTKEY) {
					m_iFrameState = GAME_SF;
					sfShangChuan = true;
					m_View.scbiaoji = 0;
				}
				break;
			case 1:
				if (iScanCode == GAMEKEY_LEFT_SOFTKEY) {
					m_View.box.startMBox(1, 12);
					break;
				}
				if (iScanCode == GAMEKEY_RIGHT_SOFTKEY) {
					m_iFrameState = GAME_SF;
					sfShangChuan = true;
					m_View.scbiaoji = 0;
				}
				break;
			case 2:
				if (iScanCode == GAMEKEY_LEFT_SOFTKEY) {
					m_View.box.uploadUserData(m_View.QQjifen, "", 0, 0, "", "", "");
					break;
				}
				if (iScanCode == GAMEKEY_RIGHT_SOFTKEY) {
					m_iFrameState = GAME_SF;
					sfShangChuan = true;
					m_View.scbiaoji = 0;
				}
				break;
			default:
				break;
			}
			break;

		// Saving shows prompt 13, whose timer then opens the fee screen; the right soft key skips
		// saving and opens the fee screen directly.
		case GAME_BAOCUN:
			if (iScanCode == GAMEKEY_LEFT_SOFTKEY) {
				tishizt = 4;
				tishiID = 13;
				time1 = 0;
				m_iFrameState = GAME_TISHI;
				m_View.gameSave();
				break;
			}
			if (iScanCode == GAMEKEY_RIGHT_SOFTKEY) {
				gotoFee();
			}
			break;
		default:
			break;
		}
	}

    /**
     * Starts the fee screen, state 9, with the overlay at action 5 frame 0; gameFee then plays it
     * forward.
     */
    private void gotoFee() {
        if (this.spxxuanpaixing.getAction() != 5) {
            this.spxxuanpaixing.setAction((byte) 5);
        }
        if (this.spxxuanpaixing.getFrame() != 0) {
            this.spxxuanpaixing.setFrame((byte) 0);
        }
        this.m_iFrameState = 9;
    }

    public void OnKeyUp(int iScanCode) {
    }

    /**
     * Removes a given tile from the wall. The count drops first, the scan keeps the last slot
     * holding val, and the tiles after it shift down in order to close the gap.
     */
    public void zhua_pai(int val) {
        --this.pai_ku[0];
        int wz = -100;
        // Runs to the old count, one past the decremented one, so every occupied slot is searched.
        for (int i = 1; i <= this.pai_ku[0] + 1; ++i) {
            if (this.pai_ku[i] == val) {
                wz = i;
            }
        }
        if (wz > 0) {
            for (int i = wz; i <= this.pai_ku[0]; ++i) {
                this.pai_ku[i] = this.pai_ku[i + 1];
            }
        }
    }

    /**
     * Opens the pattern picker with the overlay at action 6 frame 0; game_xuanpaixing plays it.
     */
    private void gotoPaiXing() {
        if (this.spxxuanpaixing.getAction() != 6) {
            this.spxxuanpaixing.setAction((byte) 6);
        }
        if (this.spxxuanpaixing.getFrame() != 0) {
            this.spxxuanpaixing.setFrame((byte) 0);
        }
        this.m_iFrameState = GAME_PLAYING_USER;
    }

    /**
     * Casts the selected skill after three checks, each with its own prompt: learned in
     * m_View.jineng, not used this round, and enough stamina. Skills 1..5 are marked used, charged
     * and start the cast effect at once. Skill 0 only opens the swap screen, and it is marked and
     * charged when the swap is confirmed.
     */
    private void OnJiNeng() {
        switch (this.jinengindex) {
            case 0: {
                if (this.m_View.jineng[this.jinengindex]) {
                    if (!this.jineng[this.jinengindex]) {
                        if (this.m_View.wanjia.getTili() >= 10) {
                            this.m_iFrameState = GAME_TTHR;
                            if (this.spxxuanpaixing.getAction() != 0) {
                                this.spxxuanpaixing.setAction((byte) 0);
                            }
                            if (this.spxxuanpaixing.getFrame() != this.jinengindex) {
                                this.spxxuanpaixing.setFrame(this.jinengindex);
                            }
                            this.jinengtime = 240;
                            this.jinengoff = true;
                        } else {
                            this.tishizt = 0;
                            this.tishiID = 0;
                            this.time1 = 0;
                            this.m_iFrameState = GAME_TISHI;
                        }
                    } else {
                        this.tishizt = 0;
                        this.tishiID = 1;
                        this.time1 = 0;
                        this.m_iFrameState = GAME_TISHI;
                    }
                } else {
                    this.tishizt = 0;
                    this.tishiID = 2;
                    this.time1 = 0;
                    this.m_iFrameState = GAME_TISHI;
                }
                break;
            }
            case 1: {
                if (this.m_View.jineng[this.jinengindex]) {
                    // Skill 1 also requires shyjineng to be clear, so it can be active only once
                    // a round: Show_fp clears that flag at each deal.
                    if (!this.jineng[this.jinengindex] && !this.shyjineng) {
                        if (this.m_View.wanjia.getTili() >= 10) {
                            this.jineng[this.jinengindex] = true;
                            this.shyjineng = true;
                            this.m_iFrameState = GAME_PLAYING;
                            if (this.spxxuanpaixing.getAction() != 0) {
                                this.spxxuanpaixing.setAction((byte) 0);
                            }
                            if (this.spxxuanpaixing.getFrame() != this.jinengindex) {
                                this.spxxuanpaixing.setFrame(this.jinengindex);
                            }
                            this.m_View.wanjia.addTili(-10);
                            if (this.m_View.wanjia.getTili() < 0) {
                                this.m_View.wanjia.setTili(0);
                            }
                            this.jinengtime = 240;
                            this.jinengoff = true;
                        } else {
                            this.tishizt = 0;
                            this.tishiID = 0;
                            this.time1 = 0;
                            this.m_iFrameState = GAME_TISHI;
                        }
                    } else {
                        this.tishizt = 0;
                        this.tishiID = 1;
                        this.time1 = 0;
                        this.m_iFrameState = GAME_TISHI;
                    }
                } else {
                    this.tishizt = 0;
                    this.tishiID = 2;
                    this.time1 = 0;
                    this.m_iFrameState = GAME_TISHI;
                }
                break;
            }
            case 2: {
                if (this.m_View.jineng[this.jinengindex]) {
                    if (!this.jineng[this.jinengindex]) {
                        if (this.m_View.wanjia.getTili() >= 10) {
                            this.jineng[this.jinengindex] = true;
                            this.m_iFrameState = GAME_PLAYING;
                            if (this.spxxuanpaixing.getAction() != 0) {
                                this.spxxuanpaixing.setAction((byte) 0);
                            }
                            if (this.spxxuanpaixing.getFrame() != this.jinengindex) {
                                this.spxxuanpaixing.setFrame(this.jinengindex);
                            }
                            this.m_View.wanjia.addTili(-10);
                            if (this.m_View.wanjia.getTili() < 0) {
                                this.m_View.wanjia.setTili(0);
                            }
                            this.jinengtime = 240;
                            this.jinengoff = true;
                        } else {
                            this.tishizt = 0;
                            this.tishiID = 0;
                            this.time1 = 0;
                            this.m_iFrameState = GAME_TISHI;
                        }
                    } else {
                        this.tishizt = 0;
                        this.tishiID = 1;
                        this.time1 = 0;
                        this.m_iFrameState = GAME_TISHI;
                    }
                } else {
                    this.tishizt = 0;
                    this.tishiID = 2;
                    this.time1 = 0;
                    this.m_iFrameState = GAME_TISHI;
                }
                break;
            }
            case 3: {
                if (this.m_View.jineng[this.jinengindex]) {
                    if (!this.jineng[this.jinengindex]) {
                        if (this.m_View.wanjia.getTili() >= 20) {
                            this.jineng[this.jinengindex] = true;
                            this.m_iFrameState = GAME_PLAYING;
                            if (this.spxxuanpaixing.getAction() != 0) {
                                this.spxxuanpaixing.setAction((byte) 0);
                            }
                            if (this.spxxuanpaixing.getFrame() != this.jinengindex) {
                                this.spxxuanpaixing.setFrame(this.jinengindex);
                            }
                            this.m_View.wanjia.addTili(-20);
                            if (this.m_View.wanjia.getTili() < 0) {
                                this.m_View.wanjia.setTili(0);
                            }
                            this.jinengtime = 240;
                            this.jinengoff = true;
                        } else {
                            this.tishizt = 0;
                            this.tishiID = 0;
                            this.time1 = 0;
                            this.m_iFrameState = GAME_TISHI;
                        }
                    } else {
                        this.tishizt = 0;
                        this.tishiID = 1;
                        this.time1 = 0;
                        this.m_iFrameState = GAME_TISHI;
                    }
                } else {
                    this.tishizt = 0;
                    this.tishiID = 2;
                    this.time1 = 0;
                    this.m_iFrameState = GAME_TISHI;
                }
                break;
            }
            case 4: {
                if (this.m_View.jineng[4]) {
                    if (!this.jineng[4]) {
                        if (this.m_View.wanjia.getTili() >= 20) {
                            this.jineng[4] = true;
                            this.m_iFrameState = GAME_PLAYING;
                            if (this.spxxuanpaixing.getAction() != 0) {
                                this.spxxuanpaixing.setAction((byte) 0);
                            }
                            if (this.spxxuanpaixing.getFrame() != this.jinengindex) {
                                this.spxxuanpaixing.setFrame(this.jinengindex);
                            }
                            this.m_View.wanjia.addTili(-20);
                            if (this.m_View.wanjia.getTili() < 0) {
                                this.m_View.wanjia.setTili(0);
                            }
                            this.jinengtime = 240;
                            this.jinengoff = true;
                        } else {
                            this.tishizt = 0;
                            this.tishiID = 0;
                            this.time1 = 0;
                            this.m_iFrameState = GAME_TISHI;
                        }
                    } else {
                        this.tishizt = 0;
                        this.tishiID = 1;
                        this.time1 = 0;
                        this.m_iFrameState = GAME_TISHI;
                    }
                } else {
                    this.tishizt = 0;
                    this.tishiID = 2;
                    this.time1 = 0;
                    this.m_iFrameState = GAME_TISHI;
                }
                break;
            }
            case 5: {
                if (this.m_View.jineng[this.jinengindex]) {
                    if (!this.jineng[this.jinengindex]) {
                        if (this.m_View.wanjia.getTili() >= 20) {
                            this.jineng[this.jinengindex] = true;
                            this.m_iFrameState = GAME_PLAYING;
                            if (this.spxxuanpaixing.getAction() != 0) {
                                this.spxxuanpaixing.setAction((byte) 0);
                            }
                            if (this.spxxuanpaixing.getFrame() != this.jinengindex) {
                                this.spxxuanpaixing.setFrame(this.jinengindex);
                            }
                            this.m_View.wanjia.addTili(-20);
                            if (this.m_View.wanjia.getTili() < 0) {
                                this.m_View.wanjia.setTili(0);
                            }
                            this.jinengtime = 240;
                            this.jinengoff = true;
                        } else {
                            this.tishizt = 0;
                            this.tishiID = 0;
                            this.time1 = 0;
                            this.m_iFrameState = GAME_TISHI;
                        }
                    } else {
                        this.tishizt = 0;
                        this.tishiID = 1;
                        this.time1 = 0;
                        this.m_iFrameState = GAME_TISHI;
                    }
                } else {
                    this.tishizt = 0;
                    this.tishiID = 2;
                    this.time1 = 0;
                    this.m_iFrameState = GAME_TISHI;
                }
                break;
            }
        }
    }

    /**
     * Handles play keys in two modes. With no claim flag set it handles the cursor, discard, skill
     * and pause keys, plus the chi choice; with a flag set it handles the claim menu. After a
     * drawn game any key deals a new round.
     */
    public void OnKeyGamePlay(int iScanCode) {
        if (this.run_mode == 100) {
            this.NewGame();
            return;
        }
        if (!this.bl_chi && !this.bl_peng && !this.bl_gang && !this.bl_hu) {
            if (iScanCode == GAMEKEY_LEFT && this.foucs == 0 && this.zt == 1) {
                // Left and right wrap: left from the first concealed slot goes to 13, and right
                // from 13 goes to chipeng[0].
                this.zj_foucs = this.zj_foucs <= this.chipeng[0] ? 13 : --this.zj_foucs;
            } else if (iScanCode == GAMEKEY_RIGHT && this.foucs == 0 && this.zt == 1) {
                this.zj_foucs = this.zj_foucs >= 13 ? this.chipeng[0] : ++this.zj_foucs;
            } else if (iScanCode == GAMEKEY_FIRE && this.foucs == 0 && this.zt == 1) {
                // In the tutorial, discarding waits until the skill screen has been opened, which
                // prompt 11 points out.
                if (!this.m_View.jckg[8] && this.m_View.jckg[9]) {
                    this.tishizt = 3;
                    this.tishiID = 11;
                    this.time1 = 0;
                    this.m_iFrameState = GAME_TISHI;
                } else {
                    // discard the selected tile
                    this.m_View.jckg[8] = false;
                    // The chosen tile goes to the end of the player's discards. The tiles above it
                    // shift down one slot, so the drawn tile in slot 13 fills the gap before slots
                    // up to 12 are sorted.
                    ++this.fast;
                    this.dianpao_id = 0;
                    ++this.chupai[0][0];
                    this.chupai[this.chupai[0][0]][0] = this.pai[this.zj_foucs][0];
                    for (int i = this.zj_foucs; i < 13; ++i) {
                        this.pai[i][0] = this.pai[i + 1][0];
                    }
                    this.zhengli(0, this.chipeng[0], 12);
                    this.zj_foucs = 13;
                    this.zt = 0;
                    if (this.m_View.jckg[3]) {
                        this.duihuaID = 3;
                        this.m_View.duiHua(this.m_View.sayneirong[27]);
                        this.foucs = 0;
                        this.m_iFrameState = GAME_DUIHUA;
                    } else {
                        // Claims are checked in priority order: an opponent win (unless skill 3 is
                        // on), then gang, then peng, then chi. Only when none applies does the
                        // turn pass to the opponent; a queued opponent claim instead keeps foucs
                        // at 0 and sets waitfoucs.
                        int dp_id = -1;
                        if (!this.jineng[3]) {
                            dp_id = this.pd_dianpao();
                        }
                        if (dp_id != -1) {
                            this.dianpao = true;
                            this.npcHu = 20;
                            this.Set_hu(dp_id);
                        } else if (!this.pd_gangpai(-1) && !this.pd_pengpai(-1)) {
                            if (!this.pd_chi()) {
                                ++this.foucs;
                            }
                        }
                        // Skill 1's reveal lasts until this discard.
                        this.jineng[1] = false;
                    }
                }
            }
            // The right soft key opens the skill menu with its opening animation, unless the
            // tutorial still wants a discard, which prompt 10 points out.
            if (iScanCode == GAMEKEY_RIGHT_SOFTKEY && this.foucs == 0) {
                if (this.m_View.jckg[8]) {
                    this.tishizt = 3;
                    this.tishiID = 10;
                    this.time1 = 0;
                    this.m_iFrameState = GAME_TISHI;
                } else {
                    if (this.spxxuanpaixing.getAction() != 3) {
                        this.spxxuanpaixing.setAction((byte) 3);
                    }
                    if (this.spxxuanpaixing.getFrame() != 0) {
                        this.spxxuanpaixing.setFrame((byte) 0);
                    }
                    this.jinengindex = 0;
                    this.m_iFrameState = GAME_SHIYONGJINENG;
                }
            } else if (iScanCode == GAMEKEY_LEFT_SOFTKEY && this.foucs == 0) {
                if (this.spxxuanpaixing.getAction() != 1) {
                    this.spxxuanpaixing.setAction((byte) 1);
                }
                if (this.spxxuanpaixing.getFrame() != 0) {
                    this.spxxuanpaixing.setFrame((byte) 0);
                }
                this.PouseIndex = 0;
                this.spxxuanpaixing.setFrame((byte) this.PouseIndex);
                this.m_iFrameState = GAME_PAUSE;
            }
        }
        if (!this.bl_chi && !this.bl_hu && !this.bl_peng && !this.bl_gang) {
            // The chi choice is open after Set_chi found more than one run; left and right move
            // between adjacent option pairs.
            if (this.foucs_chi != -1) {
                if (iScanCode == GAMEKEY_LEFT) {
                    this.foucs_chi = this.foucs_chi == 1 ? 1 : --this.foucs_chi;
                } else if (iScanCode == GAMEKEY_RIGHT) {
                    this.foucs_chi = this.foucs_chi == this.chi2[0] - 1 ? this.foucs_chi : ++this.foucs_chi;
                } else if (iScanCode == GAMEKEY_LEFT_SOFTKEY || iScanCode == GAMEKEY_FIRE) {
                    // take the chosen chi: move the two hand tiles and the claimed tile into the melded area
                    int tmp = this.chupai[this.chupai[0][this.foucs]][this.foucs];
                    this.chupai[0][this.foucs]--;
                    int i = this.chipeng[0];
                    while (i < 13) {
                        if (this.pai[i][0] == this.chi2[this.foucs_chi]) {
                            this.pai[i][0] = this.pai[this.chipeng[0]][0];
                            break;
                        }
                        ++i;
                    }
                    i = this.chipeng[0] + 1;
                    while (i < 13) {
                        if (this.pai[i][0] == this.chi2[this.foucs_chi + 1]) {
                            this.pai[i][0] = this.pai[this.chipeng[0] + 1][0];
                            break;
                        }
                        ++i;
                    }
                    this.pai[13][0] = this.pai[this.chipeng[0] + 2][0];
                    if (tmp < this.chi2[this.foucs_chi]) {
                        this.pai[this.chipeng[0]][0] = tmp;
                        this.pai[this.chipeng[0] + 1][0] = this.chi2[this.foucs_chi];
                        this.pai[this.chipeng[0] + 2][0] = this.chi2[this.foucs_chi + 1];
                    } else {
                        this.pai[this.chipeng[0]][0] = this.chi2[this.foucs_chi];
                        if (tmp < this.chi2[this.foucs_chi + 1]) {
                            this.pai[this.chipeng[0] + 1][0] = tmp;
                            this.pai[this.chipeng[0] + 2][0] = this.chi2[this.foucs_chi + 1];
                        } else {
                            this.pai[this.chipeng[0] + 1][0] = this.chi2[this.foucs_chi + 1];
                            this.pai[this.chipeng[0] + 2][0] = tmp;
                        }
                    }
                    // The player now holds fourteen tiles and must discard, so zt is 1 and the
                    // turn returns to seat 0.
                    this.chipeng[0] = this.chipeng[0] + 3;
                    this.zt = 1;
                    this.foucs = 0;
                    this.chipai2 = -1;
                    this.chipai1 = -1;
                    this.foucs_chi = -1;
                    this.chi2[0] = 0;
                    this.run_mode = 4;
                    this.zhengli(0, this.chipeng[0], 13);
                    return;
                }
            }
        } else {
            // Left and right cycle through the offered options in the order pass, chi, peng, gang,
            // win, skipping any not offered; right goes forward and left backward. With only pass
            // offered the cursor stays put.
            switch (iScanCode) {
                case GAMEKEY_LEFT: {
                    if (this.menu1 == 2) {
                        if (this.bl_guo) {
                            this.menu1 = 1;
                        } else if (this.bl_hu) {
                            this.menu1 = 5;
                        } else if (this.bl_gang) {
                            this.menu1 = 4;
                        } else if (this.bl_peng) {
                            this.menu1 = 3;
                        }
                        break;
                    }
                    if (this.menu1 == 3) {
                        if (this.bl_chi) {
                            this.menu1 = 2;
                        } else if (this.bl_guo) {
                            this.menu1 = 1;
                        } else if (this.bl_hu) {
                            this.menu1 = 5;
                        } else if (this.bl_gang) {
                            this.menu1 = 4;
                        }
                        break;
                    }
                    if (this.menu1 == 4) {
                        if (this.bl_peng) {
                            this.menu1 = 3;
                        } else if (this.bl_chi) {
                            this.menu1 = 2;
                        } else if (this.bl_guo) {
                            this.menu1 = 1;
                        } else if (this.bl_hu) {
                            this.menu1 = 5;
                        }
                        break;
                    }
                    if (this.menu1 == 5) {
                        if (this.bl_gang) {
                            this.menu1 = 4;
                        } else if (this.bl_peng) {
                            this.menu1 = 3;
                        } else if (this.bl_chi) {
                            this.menu1 = 2;
                        } else if (this.bl_guo) {
                            this.menu1 = 1;
                        }
                        break;
                    }
                    if (this.menu1 != 1) break;
                    if (this.bl_hu) {
                        this.menu1 = 5;
                        break;
                    }
                    if (this.bl_gang) {
                        this.menu1 = 4;
                        break;
                    }
                    if (this.bl_peng) {
                        this.menu1 = 3;
                        break;
                    }
                    if (!this.bl_chi) break;
                    this.menu1 = 2;
                    break;
                }
                case GAMEKEY_RIGHT: {
                    if (this.menu1 == 2) {
                        if (this.bl_peng) {
                            this.menu1 = 3;
                        } else if (this.bl_gang) {
                            this.menu1 = 4;
                        } else if (this.bl_hu) {
                            this.menu1 = 5;
                        } else if (this.bl_guo) {
                            this.menu1 = 1;
                        }
                        break;
                    }
                    if (this.menu1 == 3) {
                        if (this.bl_gang) {
                            this.menu1 = 4;
                        } else if (this.bl_hu) {
                            this.menu1 = 5;
                        } else if (this.bl_guo) {
                            this.menu1 = 1;
                        } else if (this.bl_chi) {
                            this.menu1 = 2;
                        }
                        break;
                    }
                    if (this.menu1 == 4) {
                        if (this.bl_hu) {
                            this.menu1 = 5;
                        } else if (this.bl_guo) {
                            this.menu1 = 1;
                        } else if (this.bl_chi) {
                            this.menu1 = 2;
                        } else if (this.bl_peng) {
                            this.menu1 = 3;
                        }
                        break;
                    }
                    if (this.menu1 == 5) {
                        if (this.bl_guo) {
                            this.menu1 = 1;
                        } else if (this.bl_chi) {
                            this.menu1 = 2;
                        } else if (this.bl_peng) {
                            this.menu1 = 3;
                        } else if (this.bl_gang) {
                            this.menu1 = 4;
                        }
                        break;
                    }
                    if (this.menu1 != 1) break;
                    if (this.bl_chi) {
                        this.menu1 = 2;
                        break;
                    }
                    if (this.bl_peng) {
                        this.menu1 = 3;
                        break;
                    }
                    if (this.bl_gang) {
                        this.menu1 = 4;
                        break;
                    }
                    if (!this.bl_hu) break;
                    this.menu1 = 5;
                    break;
                }
                case GAMEKEY_LEFT_SOFTKEY:
                case GAMEKEY_FIRE: {
                    // Any choice but pass starts the speech timer used by show_PlayerSpeakWord.
                    if (this.menu1 != 1) {
                        this.speakcount = this.count;
                    }
                    this.bl_gang = false;
                    this.bl_chi = false;
                    this.bl_peng = false;
                    this.bl_hu = false;
                    if (this.menu1 == 2) {
                        // Set_chi either completes the single possible run at once, or fills chi2,
                        // in which case the chi choice opens at option 1.
                        this.Set_chi(0);
                        this.speakPos = 0;
                        this.npcshuohua = this.m_View.getRandom(0, 2);
                        if (this.chi2[0] != 0) {
                            this.foucs_chi = 1;
                        } else {
                            this.foucs_chi = -1;
                        }
                    } else {
                        // Passing on an opponent discard ends the opponent's turn: the player
                        // takes the turn and Auto draws for them at once.
                        if (this.menu1 == 1 && this.zt == 0) {
                            if (this.foucs >= 1) {
                                this.foucs = 0;
                                this.Auto();
                            } else {
                                ++this.foucs;
                            }
                        } else if (this.menu1 == 3) {
                            this.speakPos = 1;
                            this.Set_peng(0);
                            this.npcshuohua = this.m_View.getRandom(0, 2);
                        } else if (this.menu1 == 4 && this.zt == 0) {
                            this.speakPos = 2;
                            this.Set_mgang(0);
                            this.npcshuohua = this.m_View.getRandom(0, 2);
                        } else if (this.menu1 == 4 && this.zt == 1) {
                            this.speakPos = 2;
                            this.Set_angang(0);
                            this.npcshuohua = this.m_View.getRandom(0, 2);
                        }
                        this.run_mode = 4;
                        // pd_dianpao returns 0 only when the player can win on the opponent's
                        // newest discard; that case shows speech 3 and a self-drawn win shows
                        // speech 4.
                        if (this.menu1 == 5) {
                            if (this.spxduilian.getFrame() != 0) {
                                this.spxduilian.setFrame((byte) 0);
                            }
                            if (this.pd_dianpao() == 0) {
                                this.speakPos = 3;
                            } else if (this.pd_zimo()) {
                                this.speakPos = 4;
                            }
                            this.Set_hu(0);
                        }
                    }
                    this.menu1 = 1;
                    this.cpgh = false;
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Starts a round: every Ignore flag on, a full wall in value order, no melds or discards, then
     * DataInit deals.
     */
    public void NewGame() {
        int i;
        for (i = this.Ignore.length - 1; i >= 0; --i) {
            this.Ignore[i] = true;
        }
        // 136 tiles, four of each; a tile is encoded as suit * 10 + rank
        this.pai_ku[0] = 136;
        i = 0;
        while (i < 136) {
            // Each run of four entries shares a tile index i / 4 from 0 to 33, split into suit
            // index / 9 and rank index % 9. Entry 40 gives index 10, suit 1, rank 1 and value 11;
            // entry 135 gives index 33 and value 36.
            this.pai_ku[i + 1] = (short)(i / 4 / 9 * 10 + (i / 4 - i / 4 / 9 * 9));
            ++i;
        }
        i = 0;
        while (i < PLAYNUM) {
            this.chipeng[i] = 0;
            this.chupai[0][i] = 0;
            ++i;
        }
        // After a drawn game, the next key in GAME_PLAYING opens the pattern picker again.
        if (this.liuju) {
            this.xuanze_bool = false;
        }
        this.DataInit();
    }

    /**
     * Reads one length-prefixed block from a resource: it skips imgpos bytes, reads a four-byte
     * length, then reads exactly that many bytes. Any failure, including a missing resource,
     * returns null. Length bytes 00 00 01 00 give a 256-byte block.
     */
    public byte[] readImage(String filename, long imgpos) {
        byte[] image;
        try {
            InputStream stream = this.getClass().getResourceAsStream(filename);
            stream.skip(imgpos);
            // big-endian length prefix
            int imgsize = (stream.read() & 0xFF) << 24;
            imgsize |= (stream.read() & 0xFF) << 16;
            imgsize |= (stream.read() & 0xFF) << 8;
            imgsize |= stream.read() & 0xFF;
            image = new byte[imgsize];
            new DataInputStream(stream).readFully(image);
            stream.close();
            stream = null;
            return image;
        }
        catch (Exception e) {
            return null;
        }
    }

    /**
     * Resets per-round flags, scores and cursors and deals through Set_begin. GAME_FA_PAI then has
     * Show play the deal animation before play starts.
     */
    private void DataInit() {
        this.bl_peng = false;
        this.bl_gang = false;
        this.bl_hu = false;
        this.bl_chi = false;
        this.liuju = false;
        this.speakPos = 0;
        this.show_Ai_chipeng = 0;
        this.npczongfen = 0;
        this.zongfen = 0;
        this.left_foucs = 0;
        this.fast = 0;
        this.npcjiajianfen = 0;
        this.jiajianfen = 0;
        this.run_mode = 3;
        this.zt = 1;
        // The first turn goes to the seat in fengxiang, which Set_begin deals the 14th tile.
        this.foucs = this.fengxiang;
        this.Set_begin();
        this.dianpao = false;
        this.bl_zmbj = false;
        this.jinengoff = false;
        this.m_iFrameState = GAME_FA_PAI;
        this.jifen = 0;
        this.dapai = 0;
        this.hupai = 0;
        this.max = 0;
        this.menpai_id = 0;
        this.sevendui = false;
        this.thirteenyao = false;
        this.quanbukao = false;
        this.dianpaopai = -1;
        this.dianpaotype = -1;
        this.zimopai = -1;
        this.zimotype = -1;
        this.headX = 0;
        this.headY = 0;
        this.sfcurpage = 0;
        this.sfMaxpage = 0;
        this.showzongfen = 0;
        this.zj_foucs = 13;
        this.cpgh = false;
        this.sfShangChuan = false;
    }

    /**
     * Removes and returns the wall tile at the position m_View.getRandom(focus, focus + 5) gives,
     * shifting later tiles down. It does no check on the wall size.
     */
    public int GetTestCard(int focus) {
        int id = this.m_View.getRandom(focus, focus + 5);
        int modai = this.pai_ku[id];
        --this.pai_ku[0];
        for (int i = id; i <= this.pai_ku[0]; ++i) {
            this.pai_ku[i] = this.pai_ku[i + 1];
        }
        return modai;
    }

	/**
	 * Deals thirteen tiles to each seat and the fourteenth to foucs, so DataInit must set foucs
	 * first.
	 */
	public void Set_begin() {
		bl_peng = bl_gang = bl_hu = bl_chi = liuju = false;
		// tate is in 0..3 and paixing in 0..2; both are passed to zhua_pai_1 to shape the rigged
		// pick.
		int tate = (Math.abs(ran.nextInt() % 4));
		int paixing = (Math.abs(ran.nextInt() % 3));//产生一个随机
		int a1 = m_View.getRandom(1, 12);
		int a2 = m_View.getRandom(13, 24);
		int a3 = m_View.getRandom(25, 36);
		int a4 = m_View.getRandom(37, 48);
		int pa[] = { 1, a2, 37, 69, 73, 105, 109, 113, 117, 121, 125, 129, 133 };
		int pa1[] = { 1, 5, 9, 13, 17, 21, 25, 29, 33, 36, 37, 52, 61 };
		int pa2[] = { 8, 13, 26, 32, 37, 41, 45, 49, 53, 57, 61, 67, 69 };
		int pa3[] = { 20, 26, 73, 77, 81, 85, 89, 93, 97, 101, 105, 110, 119 };
		int pa4[] = { a1, a2, a3, a4, 54, 55, 56, 66, 67, 68, 130, 131, 132,
				135 };
		// A picked pattern deals the player's tiles with zhua_pai_1, which passes the chosen list
		// and the tile index to m_View.getRandom. date_index 0 uses pa4, 1 uses one of pa1..pa3 by
		// paixing, 2 uses pa with paixing, and the others use pa with tate. The opponent's hand
		// stays random.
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
				pai[i][1] = zhua_pai();//抓牌
			}
			xuanze = false;
			date_index = 0;
		} else {
			for (int i = 0; i < 13; i++) {
				pai[i][0] = zhua_pai();
				pai[i][1] = zhua_pai();

			}
		}
		// Clears the chi state and the winner, and starts a fresh list of win lines for the new
		// round.
		npcHu = 20;
		pai[13][foucs] = zhua_pai();
		chi2[0] = 0;
		chipai1 = chipai2 = hupai_id = foucs_chi = -1;
		huString = new Vector();
	}

	/**
	 * Moves the dealer only when the other seat won; a dealer win or a drawn game keeps it. With
	 * two seats the dealer wraps after seat 1, and quan counts the wraps modulo 4: dealer 1 losing
	 * to seat 0 gives dealer 0 and quan + 1.
	 */
	public void next_zhuang() {//换庄
		if (hupai_id != -1 && hupai_id != fengxiang) {
			fengxiang++;
			if (fengxiang > 1) {
				fengxiang = 0;
				quan++;
				if (quan == 4) {
					quan = 0;
				}
			}
		}
	}

	/**
	 * Counts the copies of val left in the wall. NewGame fills the wall with equal values side by
	 * side, and each removal shifts later tiles down in order, so copies stay adjacent.
	 */
	public int find_paiku(int val) {
		int finded = 0;
		// Counts only the first run of adjacent equal entries, so equal tiles must sit together; i
		// = 137 leaves the loop, as does the last occupied slot.
		for (int i = 1; i <= pai_ku[0]; i++) {
			if (pai_ku[i] == val) {
				finded++;
				if (i == pai_ku[0] || pai_ku[i + 1] != val) {
					i = 137;
				}
			}
		}
		return finded;
	}

	/**
	 * Like zhua_pai, but the wall position comes from the m_View.getRandom overload given da,
	 * date, a and ike.
	 */
	public int zhua_pai_1(int date, int da, int a[], int ike) {
		// Same drawn-game rule as zhua_pai: the call returns -1 instead of a tile.
		if (pai_ku[0] <= 4 || pai_ku[0] <= 10 || chupai[0][0] >= 28
				|| chupai[0][1] >= 28 || pai_ku[0] <= 10 || chupai[0][0] >= 28
				|| chupai[0][1] >= 28) {
			liuju = true;
			return -1;
		} else{
			int tmp = m_View.getRandom(1, pai_ku[0], da, date, a, ike);
			int r = pai_ku[tmp];
			pai_ku[0]--;
			for (int i = tmp; i <= pai_ku[0]; i++) {
				pai_ku[i] = pai_ku[i + 1];
			}
			return r;
		}
	}

	/**
	 * Draws a random tile from the wall, removes it by shifting later tiles down, and records it
	 * in wjcpghpaiID.
	 */
	public int zhua_pai() {//抓牌
		// The round counts as drawn once ten or fewer tiles remain or either seat has 28 discards;
		// liuju is set and -1 is returned instead of a tile.
		if (pai_ku[0] <= 4 || pai_ku[0] <= 10 || chupai[0][0] >= 28
				|| chupai[0][1] >= 28 || pai_ku[0] <= 10 || chupai[0][0] >= 28
				|| chupai[0][1] >= 28) {
			liuju = true;
			return -1;
		}
		int tmp = m_View.getRandom(1, pai_ku[0]);//随机产生一张牌
		int r = pai_ku[tmp];
		wjcpghpaiID = pai_ku[tmp];
		pai_ku[0]--;
		for (int i = tmp; i <= pai_ku[0]; i++) {
			pai_ku[i] = pai_ku[i + 1];
		}
		return r;
	}

	/**
	 * Sorts seat id's slots begin..end, both inclusive, in ascending order by exchange. Callers
	 * pass 12 to leave the drawn tile in slot 13 out of the sort, or 13 to include it.
	 */
	public void zhengli(int id, int begin, int end) {
		for (int i = begin; i < end; i++) {
			for (int j = i + 1; j < (end + 1); j++) {
				if (pai[i][id] > pai[j][id]) {
					int tmp = pai[i][id];
					pai[i][id] = pai[j][id];
					pai[j][id] = tmp;
				}
			}
		}
	}

	/**
	 * Counts val in slots begin..end inclusive of seat id's hand; id 5 searches hu instead.
	 */
	public int find_gs(int id, int val, int begin, int end) {// 找某个数是否存在牌中，并返回个数
		int geshu = 0;
		if (id == 5) {
			for (int i = begin; i <= end; i++) {
				if (hu[i] == val) {
					geshu++;
				}
			}
			return geshu;
		} else {
			for (int i = begin; i <= end; i++) {
				if (pai[i][id] == val) {
					geshu++;
				}
			}
			return geshu;
		}
	}

	/**
	 * Returns the first slot in begin..end holding val, or -1; id 5 searches hu instead.
	 */
	public int find_wz(int id, int val, int begin, int end) {// 找某个数是否存在牌中，并返回位置
		if (id == 5) {
			for (int i = begin; i <= end; i++) {
				if (hu[i] == val) {
					return i;
				}
			}
			return -1;
		} else {
			for (int i = begin; i <= end; i++) {
				if (pai[i][id] == val) {
					return i;
				}
			}
			return -1;
		}
	}

	/**
	 * Seat id takes foucs's newest discard as a peng. The first two copies in the concealed hand
	 * are swapped into the first two meld slots, tiles from the third meld slot shift up one to
	 * free it, all three slots get the tile, and slots chipeng..13 are resorted. The seat then
	 * holds eleven concealed tiles plus the meld and must discard.
	 */
	public void Set_peng(int id) {// 碰牌
		int last = chupai[chupai[0][foucs]][foucs];
		for (int i = chipeng[id]; i <= 12; i++) {
			if (pai[i][id] == last) {
				pai[i][id] = pai[(chipeng[id])][id];
				break;
			}
		}
		for (int i = (chipeng[id]) + 1; i <= 12; i++) {
			if (pai[i][id] == last) {
				pai[i][id] = pai[(chipeng[id]) + 1][id];
				break;
			}
		}
		for (int i = 12; i >= (chipeng[id]) + 2; i--) {
			pai[(i) + 1][id] = pai[i][id];
		}
		int is[] = pai[(chipeng[id])];
		int is1[] = pai[((chipeng[id]) + 1)];
		pai[((chipeng[id]) + 2)][id] = last;
		is1[id] = last;
		is[id] = last;
		chipeng[id] += 3;
		zhengli(id, chipeng[id], 13);
		zt = 1;
		chupai[0][foucs]--;
		foucs = id;
	}

	/**
	 * Seat id makes a melded gang from three hand copies and foucs's newest discard. The three
	 * meld slots hold tile, -10, tile, where -10 means a stacked copy of the tile to its left;
	 * Show_pai and set_hu read it that way. Ten concealed tiles remain, and zt 0 makes the seat
	 * draw a replacement.
	 */
	public void Set_mgang(int id) {// 明杠
		int last = chupai[chupai[0][foucs]][foucs];
		for (int i = chipeng[id]; i <= 12; i++) {
			if (pai[i][id] == last) {
				pai[i][id] = pai[(chipeng[id])][id];
				break;
			}
		}
		for (int i = (chipeng[id]) + 1; i <= 12; i++) {
			if (pai[i][id] == last) {
				pai[i][id] = pai[(chipeng[id]) + 1][id];
				break;
			}
		}
		for (int i = (chipeng[id]) + 2; i <= 12; i++) {
			if (pai[i][id] == last) {
				pai[i][id] = pai[(chipeng[id]) + 2][id];
				break;
			}
		}
		int is[] = pai[(chipeng[id])];
		pai[(chipeng[id]) + 2][id] = last;
		is[id] = last;
		pai[(chipeng[id]) + 1][id] = -10;
		chipeng[id] += 3;
		zhengli(id, chipeng[id], 12);
		zt = 0;
		chupai[0][foucs]--;
		foucs = id;
	}

	/**
	 * Seat id claims foucs's newest discard, tmp, as a run; honours, values 30 and up, cannot be
	 * used. l2, l1, r1 and r2 record whether tmp-2, tmp-1, tmp+1 and tmp+2 are in the concealed
	 * hand.
	 */
	public void Set_chi(int id) {// 吃牌
		boolean end = true;
		int tmp = chupai[chupai[0][foucs]][foucs];
		if (tmp < 30) {
			boolean l2 = false;
			boolean l1 = false;
			boolean r1 = false;
			boolean r2 = false;
			for (int i = chipeng[id]; i < 13; i++) {
				int this_pai = pai[i][id];
				// Rank guards keep runs inside a suit: 18 has rank 8, so 19 and 20 are not taken
				// as tmp+1 or tmp+2.
				if ((tmp % 10) > 1 && (tmp - this_pai) == 2) {
					l2 = true;
				}
				if ((tmp % 10) > 0 && (tmp - this_pai) == 1) {
					l1 = true;
				}
				if ((tmp % 10) < 8 && (this_pai - tmp) == 1) {
					r1 = true;
				}
				if ((tmp % 10) < 7 && (this_pai - tmp) == 2) {
					r2 = true;
				}
			}
			// When only one run is possible it is made at once. When a second run is also
			// possible, the candidates go into chi2 and end stays false so the player picks. A
			// hand of 12, 13, 15 with a claimed 14 offers 12-13 and 13-15.
			if (l2 & l1) {
				if (!r1) {
					r_chi1(id, (tmp - 2), (tmp - 1));
					pai[chipeng[id]][id] = tmp - 2;
					pai[(chipeng[id]) + 1][id] = tmp - 1;
					pai[(chipeng[id]) + 2][id] = tmp;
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
			} else {
				if (l1 & r1) {
					if (!r2) {
						r_chi1(id, (tmp - 1), (tmp + 1));
						pai[(chipeng[id])][id] = tmp - 1;
						pai[(chipeng[id]) + 1][id] = tmp;
						pai[(chipeng[id]) + 2][id] = tmp + 1;
					} else {
						chi2[0] = 3;
						chi2[1] = tmp - 1;
						chi2[2] = tmp + 1;
						chi2[3] = tmp + 2;
						end = false;
					}
				} else {
					if (r1 & r2) {
						r_chi1(id, (tmp + 1), (tmp + 2));
						pai[(chipeng[id])][id] = tmp;
						pai[(chipeng[id]) + 1][id] = tmp + 1;
						pai[(chipeng[id]) + 2][id] = tmp + 2;
					}
				}
			}

		}
		// A finished chi adds the meld, resorts the concealed slots, takes the discard off the
		// pile and gives seat id the turn to discard.
		if (end) {
			chipeng[id] += 3;
			zhengli(id, (chipeng[id]), 13);
			zt = 1;
			chupai[0][foucs]--;
			foucs = id;
			run_mode = 4;
		}

	}

	/**
	 * Frees the first meld slot by shifting concealed slots up one toward 13. It then swaps the
	 * first a it finds into slot chipeng+1 and the first b into chipeng+2, and Set_chi writes the
	 * run into the three meld slots.
	 */
	public void r_chi1(int id, int a, int b) {
		for (int i = 13; i > (chipeng[id]); i--) {
			pai[i][id] = pai[i - 1][id];
		}
		for (int i = (chipeng[id]) + 1; i < 14; i++) {
			if (pai[i][id] == a) {
				pai[i][id] = pai[(chipeng[id]) + 1][id];
				i = 100;
			}
		}
		for (int i = (chipeng[id]) + 2; i < 14; i++) {
			if (pai[i][id] == b) {
				pai[i][id] = pai[(chipeng[id]) + 2][id];
				i = 100;
			}
		}
	}

	/**
	 * Makes a concealed gang from four copies held by seat id or, failing that, an added gang on
	 * an existing peng whose fourth copy is in hand.
	 */
	public void Set_angang(int id) {// 暗杠
		int val = -1;
		boolean bl_ag = false;
		for (int i = chipeng[id]; i <= 10; i++) {
			if (find_gs(id, pai[i][id], (chipeng[id]), 13) == 4) {
				val = pai[i][id];
				bl_ag = true;
				break;
			}
		}
		if (bl_ag) {
			for (int i = chipeng[id]; i <= 12; i++) {
				if (pai[i][id] == val) {
					pai[i][id] = pai[(chipeng[id])][id];
					break;
				}
			}
			for (int i = (chipeng[id]) + 1; i <= 12; i++) {
				if (pai[i][id] == val) {
					pai[i][id] = pai[(chipeng[id]) + 1][id];
					break;
				}
			}
			for (int i = (chipeng[id]) + 2; i <= 12; i++) {
				if (pai[i][id] == val) {
					pai[i][id] = pai[(chipeng[id]) + 2][id];
					break;
				}
			}
			for (int i = (chipeng[id]) + 3; i <= 12; i++) {
				if (pai[i][id] == val) {
					pai[i][id] = pai[13][id];
					break;
				}
			}
			// A concealed gang takes three slots: -1 face-down, the tile, then -11. Show_pai and
			// set_hu read -11 as a copy of the tile to its left. The fourth copy's slot is
			// refilled from slot 13.
			pai[(chipeng[id])][id] = -1;
			pai[(chipeng[id]) + 1][id] = val;
			pai[(chipeng[id]) + 2][id] = -11;
			chipeng[id] += 3;
		} else {
			for (int i = 0; i <= (chipeng[id]); i += 3) {
				if (pai[i][id] == pai[i + 1][id]
						&& pai[i][id] == pai[i + 2][id]
						&& find_gs(id, pai[i][id], (chipeng[id]), 13) == 1) {
					val = pai[i][id];
					bl_ag = true;
					break;
				}
			}
			if (bl_ag) {
				// An added gang replaces the middle of the peng with -10 and refills the hand
				// copy's slot from slot 13; chipeng does not change.
				pai[(find_wz(id, val, 0, (chipeng[id]) - 2)) + 1][id] = -10;// 加杠
				for (int i = (chipeng[id]); i <= 12; i++) {
					if (pai[i][id] == val) {
						pai[i][id] = pai[13][id];
						break;
					}
				}
			}
		}
		// The seat has one tile fewer in hand, so zt 0 makes it draw a replacement.
		zhengli(id, (chipeng[id]), 12);
		zt = 0;
	}

	/**
	 * Records the winner, builds hu and moves to run_mode 20 for the win display.
	 */
	public void Set_hu(int id) {// 胡牌
		hupai_id = id;
		set_hu(id);
		run_mode = 20;
		if (hupai_id == 0) {
			// A player win while zt is 0 is a win on the opponent's discard, which is copied into
			// slot 13; with zt 1 it is self-drawn. An opponent win counts as self-drawn when its
			// announcement is 5.
			if (zt == 0) {
				bl_zmbj = false;
				pai[13][id] = chupai[(chupai[0][foucs])][foucs];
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
	 * Checks whether the seat other than foucs can win on foucs's newest discard. For the player
	 * it opens the claim menu (run_mode 10, bl_hu) and returns 0; for the opponent it returns 1;
	 * -1 means no win. bl_hu is cleared first so an old offer does not carry over.
	 */
	public int pd_dianpao() {
		bl_hu = false;
		int last = chupai[(chupai[0][foucs])][foucs];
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
	 * Tests seat id's hand, with last in slot 13, for a win: seven pairs, thirteen orphans,
	 * Shandle.hu_qbk, then the standard form. These checks sort and reorder pai, so the hand is
	 * copied first and restored before returning.
	 */
	public boolean pd_dianpao1(int id, int last) {
		pai[13][id] = last;
		dianpaopai = last;
		int pai_tmp[] = new int[14];
		for (int i = 0; i <= 13; i++) {
			pai_tmp[i] = pai[i][id];
		}
		boolean tesu = false;
		boolean sfhp;
		sevendui = thirteenyao = false;
		if (jiben_7dui(id)) {
			sfhp = true;
			tesu = true;
		} else if (jiben_131(id)) {
			sfhp = true;
			tesu = true;
		} else if (Shandle.hu_qbk(id)) {
			sfhp = true;
			tesu = true;
		} else {
			sfhp = jiben_putong2(id, (chipeng[id]), false);
		}
		int num = 0;
		// For a standard win, the wait type comes from how many copies of the tile sit in hu from
		// chipeng onward; see dianpaopai for the mapping.
		if (sfhp && !tesu) {
			for (int i = (chipeng[id]); i < hu.length; i++) {
				if (dianpaopai == hu[i]) {
					num++;
				}
			}
			if (num == 1) {
				dianpaotype = 2;
			} else if (num == 2) {
				dianpaotype = 1;
			} else if (num == 3) {
				if (hu[12] == dianpaopai || hu[13] == dianpaopai) {
					dianpaotype = 4;
				} else {
					dianpaotype = 3;
				}
			} else if (num == 4) {
				dianpaotype = 4;
			}
		}
		for (int i = 0; i <= 13; i++) {
			pai[i][id] = pai_tmp[i];
		}
		return (sfhp);
	}

	/**
	 * Checks whether the next seat, f1, can chi foucs's newest discard; with two seats f1 is the
	 * other seat.
	 */
	public boolean pd_chi() {
		int tmp = chupai[(chupai[0][foucs])][foucs];
		if (tmp >= 30) {
			return false;
		}
		int f1 = foucs >= 1 ? 0 : foucs + 1;
		boolean l2 = false;
		boolean l1 = false;
		boolean r1 = false;
		boolean r2 = false;
		boolean l_last = false;
		for (int i = chipeng[f1]; i < 13; i++) {
			int this_pai = pai[i][f1];
			if ((tmp % 10) > 1 && (tmp - this_pai) == 2) {
				l2 = true;
			}
			if ((tmp % 10) > 0 && (tmp - this_pai) == 1) {
				l1 = true;
			}
			if ((tmp % 10) < 8 && (this_pai - tmp) == 1) {
				r1 = true;
			}
			if ((tmp % 10) < 7 && (this_pai - tmp) == 2) {
				r2 = true;
			}
			if (tmp == this_pai) {
				l_last = true;
			}
		}
		// The player gets the claim menu when the opponent discarded. The opponent queues a chi
		// only if it holds no copy of the tile and skill 2 is off.
		if (l2 & l1 || l1 & r1 || r1 & r2) {
			if (foucs == 1) {
				run_mode = 10;
				bl_chi = true;
				return true;
			} else {
				if (!l_last) {
					if (!jineng[2]) {
						Ai_cpmode = 4;
						waitfoucs = foucs + 1;
						show_Ai_chipeng = 1;
						return true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			}
		} else {
			return (false);
		}
	}

	/**
	 * Finds a seat other than foucs holding three copies of the newest discard in slots up to 12.
	 * The player is offered both gang and peng, since three copies allow either. The opponent
	 * queues a gang only with mode -1, no win offer open and skill 2 off.
	 */
	public boolean pd_gangpai(int mode) {
		int find = -1;
		for (int i = 0; i <= 1; i++) {
			if (i != foucs) {
				if (find_gs(i, chupai[(chupai[0][foucs])][foucs], (chipeng[i]),
						12) == 3) {
					find = i;
				}
			}
		}
		if (find == 0) {
			run_mode = 10;
			bl_gang = true;
			bl_peng = true;
			return true;
		}
		if (mode == -1 && !bl_hu && find != -1) {
			if (!jineng[(2)]) {
				Ai_cpmode = 2;
				waitfoucs = find;
				show_Ai_chipeng = 3;
				return true;
			} else {
				return false;
			}
		} else {
			return (false);
		}
	}

	/**
	 * Same as pd_gangpai for exactly two copies; three copies are left to pd_gangpai.
	 */
	public boolean pd_pengpai(int mode) {
		int find = -1;
		int last = chupai[(chupai[0][foucs])][foucs];
		for (int i = 0; i <= 1; i++) {
			if (i != foucs) {
				if (find_gs(i, last, (chipeng[i]), 12) == 2) {
					find = i;
				}
			}
		}
		if (find == 0) {
			run_mode = 10;
			bl_peng = true;
			return true;
		}
		if (mode == -1 && !bl_hu && find != -1) {
			if (!jineng[2]) {
				Ai_cpmode = 1;
				waitfoucs = find;
				show_Ai_chipeng = 2;
				return true;
			} else {
				return false;
			}
		} else {
			return (false);
		}
	}

	/**
	 * True when foucs can gang on its own turn: four copies among slots chipeng..13, or a peng
	 * meld whose fourth copy is in hand.
	 */
	public boolean pd_angang() {
		for (int i = chipeng[foucs]; i <= 10; i++) {
			if (find_gs(foucs, pai[i][foucs], (chipeng[foucs]), 13) == 4) {
				return true;
			}
		}
		for (int i = 0; i < (chipeng[foucs]); i += 3) {
			if (pai[i][foucs] == pai[i + 1][foucs]
					&& pai[i][foucs] == pai[i + 2][foucs]
					&& find_gs(foucs, pai[i][foucs], (chipeng[foucs]), 13) == 1) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Self-drawn win test on foucs's fourteen tiles. It makes the same checks as pd_dianpao1
	 * without placing a tile, records the wait type in zimotype and restores the hand.
	 */
	public boolean pd_zimo() {
		zimopai = pai[13][foucs];
		int pai_tmp[] = new int[14];
		for (int i = 0; i <= 13; i++) {
			pai_tmp[i] = pai[i][foucs];
		}
		boolean tesu = false;
		boolean sfhp;
		sevendui = thirteenyao = false;
		if (jiben_7dui(foucs)) {
			sfhp = true;
			tesu = true;
		} else if (jiben_131(foucs)) {
			sfhp = true;
			tesu = true;
		} else if (Shandle.hu_qbk(foucs)) {
			sfhp = true;
			tesu = true;
		} else {
			sfhp = jiben_putong2(foucs, (chipeng[foucs]), false);
		}
		int num = 0;
		if (sfhp && !tesu) {
			for (int i = (chipeng[foucs]); i < hu.length; i++) {
				if (zimopai == hu[i]) {
					num++;
				}
			}
			if (num == 1) {
				zimotype = 2;
			} else if (num == 2) {
				zimotype = 1;
			} else if (num == 3) {
				if (hu[12] == zimopai || hu[13] == zimopai) {
					zimotype = 4;
				} else {
					zimotype = 3;
				}
			} else if (num == 4) {
				zimotype = 4;
			}
		}
		for (int i = 0; i <= 13; i++) {
			pai[i][foucs] = pai_tmp[i];
		}
		return (sfhp);
	}

	/**
	 * One opponent step, run by disposePlaying on every sixth call. In the draw phase it draws
	 * into slot 13, except that with say_int at 20 or more, a getRandom(0, 9) result of 5 skips
	 * this draw and resets say_int.
	 */
	public void Ai_main() {
		if (zt == 0) {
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
			// With fourteen tiles, a self-drawn win first plays the banner for npcHu steps and
			// then calls Set_hu. Otherwise a concealed or added gang is queued through waitfoucs,
			// and failing that Set_dapai discards.
			if (pd_zimo()) {
				if (npcHu > 0) {
					show_Ai_chipeng = 5;
					npcHu--;
				} else {
					try {
						Set_hu(foucs);
						show_Ai_chipeng = 0;
					} catch (Exception e) {
						MainView
								.log(new StringBuffer()
										.append("Ai Hu pai Error: ").append(e)
										.toString());
					}
					dianpao_id = -1;
				}
			} else {
				if (pd_angang()) {
					Ai_cpmode = 3;
					waitfoucs = foucs;
					show_Ai_chipeng = 3;
					run_i = -5;
				} else {
					Set_dapai();
					dianpao_id = foucs;
					int tmp_dianpao = -1;
					try {
						// With foucs 1, pd_dianpao reports only the player (0) or no win (-1). The
						// peng and gang checks skip the discarding seat, so here they only look at
						// the player's hand.
						tmp_dianpao = pd_dianpao();
					} catch (Exception e) {
						MainView.log(new StringBuffer().append(
								"Ai DianPao pai Error: ").append(e).toString());
					}
					boolean tmp_chi = false;
					boolean tmp_peng = false;
					boolean tmp_gang = false;
					if ((tmp_dianpao == -1) || (tmp_dianpao == 0)) {
						try {
							tmp_peng = pd_pengpai(tmp_dianpao);
							tmp_gang = pd_gangpai(tmp_dianpao);
						} catch (Exception e) {
							MainView.log(new StringBuffer().append(
									"Ai PengGang pai Error: ").append(e)
									.toString());
						}
						// Chi is still checked when the player has a peng or win offer, so it can
						// join them in the menu, or when nothing else was found.
						if ((foucs == 1) && bl_peng || tmp_dianpao == 0
								&& foucs == 1 || !tmp_peng && !tmp_gang
								&& tmp_dianpao == -1) {
							tmp_chi = pd_chi();
						}
					}
					if ((tmp_dianpao != -1) && (tmp_dianpao != 0)) {
						try {
							Set_hu(tmp_dianpao);
						} catch (Exception e) {
							MainView.log(new StringBuffer().append(
									"Ai Set Hu pai Error: ").append(e)
									.toString());
						}
					} else {
						// Without an offer or a queued claim, the turn passes to the player, whose
						// draw Auto makes on a later tick.
						if (!bl_chi && !bl_gang && !bl_peng && !bl_hu) {
							if (tmp_peng || tmp_gang || tmp_chi) {
								run_i = -5;
							} else {
								if (foucs >= 1) {
									foucs = 0;
									waitfoucs = -1;
									run_i = 0;
								} else {
									foucs++;
								}
							}
						}
					}
				}
			}
		}
	}


	/**
	 * 摸牌模式时自动摸牌并判断暗杠和自摸
	 */
	public void Auto(){
		// Acts only in the draw phase. After drawing into slot 13, the gang and win flags may open
		// the claim menu for the player's own turn.
		if(zt == 0){
			pai[13][0] =  zhua_pai();
			zt = 1;
			bl_gang = pd_angang();
			bl_hu = pd_zimo();
		}
	}

	/**
	 * 叔叔auto吃牌
	 * @param id
	 */
	protected void Set_Ai_chi(int id){
		// The opponent's chi picks one run without asking: the low run tmp-2..tmp when tmp-2 and
		// tmp-1 are held, the middle run when only tmp-1 is, else the high run. Each used hand
		// tile is swapped into the meld slots, slot 13 keeps the one displaced from the third,
		// then the concealed slots are resorted and the opponent must discard.
		boolean bl_l3 =  false;//差3时为true
		boolean bl_l2 =  false;//差2时为true
		boolean bl_l1 =  false;//差1时为true
		boolean bl_r2 =  false;//差-2时为true
		boolean bl_r1 =  false;//差-1时为true
		int tmp  = chupai[chupai[0][foucs]][foucs];//要吃的牌
		for(int i = chipeng[id];i< 13;i++){
			int this_pai = pai[i][id];
			if(tmp%10 > 2 && (tmp - this_pai)==3)bl_l3 = true;
			if(tmp%10 > 1 && (tmp - this_pai==2))bl_l2 = true;
			if(tmp%10 > 0  && (tmp - this_pai==1))bl_l1 = true;
			if(tmp%10 < 8  && (this_pai - tmp==1))bl_r1 = true;
			if(tmp%10 < 7  && (this_pai - tmp==2))bl_r2 = true;
		}//end for
		if( bl_l1 ){//follow -1
			if(bl_l2){//差2
				for(int i = chipeng[id] ;i<=12;i++){
					if(pai[i][id] == tmp - 2){pai[i][id] = pai[chipeng[id] ][id];break;}
				}
				for(int i = chipeng[id] + 1;i<=12;i++){
					if(pai[i][id] == tmp - 1){pai[i][id] = pai[chipeng[id] + 1][id];break;}
				}
				pai[13][id] = pai[chipeng[id] + 2][id];
				pai[chipeng[id] ][id] = (tmp - 2);
				pai[chipeng[id] + 1][id] = (tmp - 1);
				pai[chipeng[id] + 2][id] = (tmp);
				chipeng[id] += 3;
			}else{
				for(int i = chipeng[id];i<=12;i++){
					if(pai[i][id] == tmp - 1){pai[i][id] = pai[chipeng[id] ][id];break;}
				}
				for(int i = chipeng[id]+1;i<=12;i++){
					if(pai[i][id] == tmp + 1){pai[i][id] = pai[chipeng[id] + 1][id];break;}
				}
				pai[13][id] = pai[chipeng[id] + 2][id];
				pai[chipeng[id] ][id] = (tmp -1);
				pai[chipeng[id] + 1][id] = (tmp);
				pai[chipeng[id] + 2][id] = (tmp + 1);
				chipeng[id] += 3;
			}
		}else{
			for(int i = chipeng[id];i<=12;i++){
				if(pai[i][id] == tmp + 1){pai[i][id] = pai[chipeng[id] ][id];break;}
			}
			for(int i = chipeng[id]+1;i<=12;i++){
				if(pai[i][id] == tmp + 2){pai[i][id] = pai[chipeng[id] + 1][id];break;}
			}
			pai[13][id] = pai[chipeng[id] + 2][id];
			pai[chipeng[id] ][id] = (tmp);
			pai[chipeng[id] + 1][id] = (tmp + 1);
			pai[chipeng[id] + 2][id] = (tmp + 2);
			chipeng[id] += 3;
		}//if
		zhengli(id,chipeng[id],13);
		zt = 1;
		chupai[0][foucs] -- ;
		foucs = id;
	}

	/**
	 * 电脑出牌
	 */
	protected void Set_dapai(){
		// Chooses the opponent's discard in stages, each tried only if no tile was chosen yet:
		// many pairs, flush plan, lone honour, lone number tile, then set_dapai1, with slot 13 as
		// the fallback.
		int leixing = 0;
		int duizi = 0;
		int kezi = 0;

		int fengpai = 0;//风牌标记
		int tmp = -1;
		int ts = 0;
		int bs = 0;
		int ws = 0;
		int fs = 0;//各种牌数目
		int last = pai[13][foucs];
		try{
			fast++;
			zhengli(foucs,chipeng[foucs],13);
			// Counts tiles per suit, taking melds as three each and reading past a -1 face-down
			// marker, then adds the concealed tiles and counts the pairs in the sorted concealed
			// hand.
			kezi = chipeng[foucs] / 3;
			for(int i = 0;i<chipeng[foucs];i+=3){
				tmp = pai[i][foucs] == -1 ? pai[i+1][foucs]:pai[i][foucs];//取碰杠牌
				if(tmp >= 30){fs+=3;
				}else if(tmp >= 20){
					ws += 3;
				}else if(tmp >= 10){
					bs += 3;
				}else{
					ts +=3;
				}//end if
			}//end for
			for(int i = chipeng[foucs];i<14;i++){
				if(pai[i][foucs] >= 30){fs+=1;
				}else if(pai[i][foucs] >= 20){
					ws += 1;
				}else if(pai[i][foucs] >= 10){
					bs += 1;
				}else{
					ts +=1;
				}//end if
			}//end for
			for(int i = chipeng[foucs];i<=12;i++){
				if(pai[i][foucs] != tmp){
					tmp = pai[i][foucs];
					if(tmp == pai[i+1][foucs]){
						duizi ++;//记录对子
					}
				}
			}//end for
		}catch(Exception e){
			MainView.log(new StringBuffer("AI Da pai Error at 1:  ").append(e).toString());
		}
		int tmp_chupai = -1;
		int ku_gs = 100;//默认为不可能值
		int tmp_gs = 0;
		tmp = -1;
		try{
			// With four or more pairs, it discards a tile that is not part of a pair, choosing the
			// one with the fewest copies left in the wall and stopping at zero.
			if(duizi >= 4){
				for(int i = chipeng[foucs];i<=13;i++){
					if(pai[i][foucs] != tmp){
						tmp = pai[i][foucs];
						if(i == 13 || tmp != pai[i+1][foucs]){//只要不是对子牌或者已经是尾巴
							tmp_gs = find_paiku(tmp);
							if(tmp_gs < ku_gs){//找牌库中张数最少的出
								tmp_chupai = i;
								ku_gs = tmp_gs;
							}
							if(ku_gs == 0)break;//张数为0的直接出
						}
					}
				}//end for
			}else{//对子少于4个时
				// With fewer pairs, it checks whether the melds are all one suit. If so, the
				// strongest suit is the target: it is dropped when it plus honours is under ten
				// tiles, and kept for a pure flush only with ten or more of its own. For example,
				// 8 bamboo plus 3 honours keeps the half flush but not the pure one.
				boolean bl_q1s = true;//全一色标记
				boolean bl_h1s = true;//混一色标记
				tmp = pai[0][foucs]/10;
				for(int i = 0;i<chipeng[foucs];i++){
					if(pai[i][foucs]>= 30){bl_q1s = false;
					}else if(pai[i][foucs]/10 != tmp){bl_h1s = false;bl_q1s = false;}
				}
				if(bl_h1s){
					tmp = 0;int sl = ts;
					if(sl < bs){tmp = 1;sl = bs;}
					if(sl < ws){tmp = 2;sl = ws;}
					if((sl+fs) < 10){//没有前途了
						bl_h1s = false;
						bl_q1s = false;
					}else if(sl < 10){
						bl_q1s = false;
					}
				}
				if(bl_h1s){//混一色没废
					for(int i = chipeng[foucs];i<=13;i++){
						if(pai[i][foucs] >= 30)continue;//风牌跳过
						if(pai[i][foucs]/10 != tmp){
							tmp_chupai = i;//混一色牌里其他颜色的优先出
							break;
						}
					}
				}
				if(bl_q1s && tmp_chupai == -1){
					for(int i = chipeng[foucs];i<=13;i++){
						if(pai[i][foucs]/10 != tmp){
							tmp_chupai = i;//其他颜色的优先出
							break;
						}
					}
				}
			}
		}catch(Exception e){
			MainView.log(new StringBuffer("AI Da pai Error at 2:  ").append(e).toString());
		}
		try{
			//不是混一色或者全一色时正常出牌 优先出风牌
			if(tmp_chupai == -1){
				// Honours without a matching neighbour go next, scanning from the second concealed
				// slot.
				for(int i = chipeng[foucs]+1;i<=13;i++){
					if(pai[i][foucs] >= 30){//风牌以及排除现在有的对子牌
						if((i==13 && pai[i][foucs] != pai[i-1][foucs])||
								(i<13&& pai[i][foucs] != pai[i-1][foucs]
								&& pai[i][foucs] != pai[i+1][foucs]))
						{
							tmp_chupai = i;
							break;
						}
					}
				}
			}
		}catch(Exception e){
			MainView.log(new StringBuffer("AI Da pai Error at 3:  ").append(e).toString());
		}
		//优先出不符合顺子的孤张
		try{
			if(tmp_chupai == -1){
				// Next comes a number tile more than two away from both neighbours, then one more
				// than one away. A tile with rank 0 or value 8 ends the scan; otherwise the last
				// match is kept.
				for(int i = chipeng[foucs];i<13;i++){
					if((i==chipeng[foucs]&&pai[i][foucs] < pai[i+1][foucs]-2)
							||(i>0&& i==13&& pai[i][foucs] > pai[i-1][foucs]+2)
							||(i>0&&pai[i][foucs] < pai[i+1][foucs]-2
									&& pai[i][foucs] > pai[i-1][foucs]+2
							))
					{
						tmp_chupai = i;
						if(pai[i][foucs]%10 == 0 || pai[i][foucs] == 8)break;
					}
				}//end for
			}
			if(tmp_chupai == -1){
				for(int i = chipeng[foucs];i<13;i++){
					if((i==chipeng[foucs]&&pai[i][foucs] < pai[i+1][foucs]-1)
							||(i==13&& pai[i][foucs] > pai[i-1][foucs]+1)
							||(pai[i][foucs] < pai[i+1][foucs]-1
									&& pai[i][foucs] > pai[i-1][foucs]+1))
					{
						tmp_chupai = i;
						if(pai[i][foucs]%10 == 0 || pai[i][foucs] == 8)break;
					}
				}//end for
			}
			if(tmp_chupai == -1){
				tmp_chupai =  set_dapai1( foucs);
			}
		}catch(Exception e){
			tmp_chupai = -1;
		}
		// An out-of-range choice falls back to the drawn tile. The discarded tile's slot is
		// refilled from slot 13, slots up to 12 are resorted, and zt 0 ends the turn.
		if(tmp_chupai < 0 || tmp_chupai > 13)tmp_chupai = 13;
		chupai[0][foucs] ++;
		chupai[chupai[0][foucs]][foucs] = pai[tmp_chupai][foucs];
		pai[tmp_chupai][foucs] = pai[13][foucs];
		zhengli(foucs,chipeng[foucs],12);
		zt = 0;
	}


	/**
	 * 出牌处理 从不成顺的对子或边张中选出要打的牌
	 */
	public int set_dapai1(int id){
		// First looks for pairs with no run neighbour and returns the slot of the last one if
		// there are at least two. Otherwise it looks for edge pairs of consecutive tiles with a
		// gap of more than two beyond them, again needing two. Returns -1 when neither is found.
		int tmp = pai[chipeng[id]][id];
		int dz = 0;//对子
		int last_dz = -1;
		int pp_id = chipeng[id];
		if(pai[pp_id][id] == pai[pp_id+1][id]//对子牌
				&& pai[pp_id][id] < pai[pp_id+2][id] -1//差2不成顺
		){
			dz = 1;
		}
		for(int i = pp_id + 1 ;i<=11;i++){
			if(pai[i][id] !=tmp){

				if(pai[i][id] == pai[i+1][id]//对子牌
						&& pai[i][id] < pai[i+2][id] -1//差2不成顺
						&& pai[i][id] > pai[i-1][id] + 1//大2不成顺
				){
					dz ++;
					last_dz = i;
				}
				tmp = pai[i][id];
			}
		}//end for
		if(pai[11][id] < pai[12][id] - 1
				&&pai[12][id] == pai[13][id]
				){
			dz++;
			last_dz = 13;
		}

		if(dz>=2){
			return last_dz;
		}
		//边张
		tmp = 0;
		if(pai[pp_id][id] == pai[pp_id+1][id]-1//边张类型1
				&& pai[pp_id][id]
						< pai[pp_id+2][id] -2//差2不成顺
		){
			tmp = 1;
		}
		for(int i = pp_id + 1 ;i<=11;i++){
			if(pai[i][id] > pai[i-1][id] + 1//大2不成顺
					&& pai[i][id] == pai[i+1][id]-1//边张类型1
					&& pai[i][id] < pai[i+2][id] -2//差2不成顺
			){
				tmp ++;
				last_dz = i;
			}
		}//end for
		if(pai[11][id] < pai[12][id] - 1
				&&pai[12][id] == pai[13][id]-1
				){
			tmp++;
			last_dz = 12;
		}
		if(tmp >= 2){
			return last_dz;
		}
		return -1;
	}



	/**
	 * 玩家处理
	 */
	public void disposePlaying() {

		// Normal turns advance on every sixth call: ticks 0..5, and at 5 the opponent takes a step
		// or Auto draws for the player. During the player's own discard phase it waits for keys
		// instead.
		if(run_mode == 4 && (waitfoucs== -1) && (foucs !=0 || zt != 1)){//叔叔处理
			if(run_i == 5){
				if(foucs != 0){
					Ai_main();
				}else{
					Auto();
				}
				run_i = 0;
			}else{
				run_i ++;
			}
		}else if(waitfoucs >= 0){//有玩家在等待吃碰杠
			if(run_i == 10){
				show_Ai_chipeng = 0;
				int tmp  ;
				int last = chupai[chupai[0][foucs]][foucs];//上一家打出的牌
				// Inline peng: the discard leaves the pile, two copies are swapped into the meld
				// slots, slot 13 keeps the tile displaced from the third, and the opponent must
				// discard.
				if(Ai_cpmode == 1 && !bl_chi){//碰
					chupai[0][foucs] --;
					foucs = waitfoucs;
					tmp = chipeng[foucs];
					pai[13][foucs] = last;
					for(int i = tmp;i<=12;i++){
						if(pai[i][foucs] == last){pai[i][foucs] = pai[tmp][foucs];break;}
					}
					for(int i = chipeng[foucs];i<=12;i++){
						if(pai[i][foucs] == last){pai[i][foucs] = pai[tmp+1][foucs];break;}
					}
					pai[13][foucs] = pai[tmp + 2][foucs];
					pai[tmp][foucs] = last;
					pai[tmp + 1][foucs] = last;
					pai[tmp + 2][foucs] = last;
					chipeng[foucs] += 3;
					zt = 1;
				}else if(Ai_cpmode == 2 && !bl_chi){//明杠
					Set_mgang(waitfoucs);
					zt = 0;
				}else if(Ai_cpmode == 3 && !bl_chi){//暗杠
					Set_angang(waitfoucs);
					zt = 0;
				}else if(Ai_cpmode == 4 && !bl_chi){//吃
					Set_Ai_chi(waitfoucs);
					zt = 1;
				}
				waitfoucs = -1;
				run_i = -5;
				run_mode = 4;
				Ai_cpmode = 0;
			}else{
				run_i ++;
			}
		}
	}

	/**
	 * Returns 10 raised to power by repeated multiplication: 3 gives 1000 and 0 gives 1.
	 */
	public int getpower(int power){
		int count = 1;
		for(int i =0;i<power;i++){
			count*=10;
		}
		return count;
	}

	/**
	 * Draws the table, both money amounts, the name and portrait, the stamina bar, the soft-key
	 * labels and the opponent speech bubble.
	 */
	public void drawTable (){

		int numx = 30;
		int numy = 46;
		int y =90;//说话框y位置
		int tilix = 95;
		int tiliy = 309;
		int headx = 140;
		int heady = 0;
		int clip = 48;
		//paint Table
		gback.drawImage(Table.image,0,0,0);
		//paint money
		if(m_View.meinv[m_View.mvID].getMoney()>=100000){
			m_View.show_num(gback, m_View.meinv[m_View.mvID].getMoney(), numx-8, numy, font.image);
		}else if(m_View.meinv[m_View.mvID].getMoney()>=10000&&m_View.meinv[m_View.mvID].getMoney()<100000){
			m_View.show_num(gback, m_View.meinv[m_View.mvID].getMoney(), numx-4, numy, font.image);
		}else if(m_View.meinv[m_View.mvID].getMoney()>=1000&&m_View.meinv[m_View.mvID].getMoney()<10000){
			m_View.show_num(gback, m_View.meinv[m_View.mvID].getMoney(), numx, numy, font.image);
		}else if(m_View.meinv[m_View.mvID].getMoney()>=100&&m_View.meinv[m_View.mvID].getMoney()<1000){//3位
			m_View.show_num(gback, m_View.meinv[m_View.mvID].getMoney(), numx+4, numy, font.image);
		}else if(m_View.meinv[m_View.mvID].getMoney()>=10&&m_View.meinv[m_View.mvID].getMoney()<100){//2位
			m_View.show_num(gback, m_View.meinv[m_View.mvID].getMoney(), numx+8, numy, font.image);
		}else {
			m_View.show_num(gback, m_View.meinv[m_View.mvID].getMoney(), numx+12, numy, font.image);
		}
		if(m_View.wanjia.getMoney()>=100000){//玩家钱超过10万
			m_View.show_num(gback, m_View.wanjia.getMoney(), numx-8, numy+26, font.image);
		}else if(m_View.wanjia.getMoney()>=10000&&m_View.wanjia.getMoney()<100000){
			m_View.show_num(gback, m_View.wanjia.getMoney(), numx-4, numy+26, font.image);
		}else if(m_View.wanjia.getMoney()>=1000&&m_View.wanjia.getMoney()<10000){
			m_View.show_num(gback, m_View.wanjia.getMoney(), numx, numy+26, font.image);
		}else if(m_View.wanjia.getMoney()>=100&&m_View.wanjia.getMoney()<1000){//3位
			m_View.show_num(gback, m_View.wanjia.getMoney(), numx+4, numy+26, font.image);
		}else if(m_View.wanjia.getMoney()>=10&&m_View.wanjia.getMoney()<100){//2位
			m_View.show_num(gback, m_View.wanjia.getMoney(), numx+8, numy+26, font.image);
		}else{//1位
			m_View.show_num(gback, m_View.wanjia.getMoney(), numx+12, numy+26, font.image);
		}
		//女友名
		gback.drawImage(img_mvname, numx+2, numy-14, Graphics.TOP | Graphics.LEFT);
		//paint touxiang
		gback.drawImage(touxiang,headx,heady,Graphics.TOP | Graphics.HCENTER);
		//画体力条
		clip = m_View.wanjia.getTili()/2;//体力条宽度
		
		gback.setClip(tilix, 0, clip, 320);
		gback.drawImage(img_tilitiao.image,tilix,tiliy,Graphics.TOP | Graphics.LEFT);
		gback.setClip(0, 0, CSW, CSH);
		m_View.show_num(gback, m_View.wanjia.getTili(), tilix+50, tiliy, font.image);
		//判断显示左右可选
		switch(m_iFrameState){
		case GAME_PLAYING:
		case GAME_FA_PAI:
			if(cpgh){
				show_Anjian(7);	
			}else if(liuju){
				show_Anjian(6);	
			}else if(chipai1 > 0 || chipai2 >0){
				show_Anjian(6);	
			}else{
				show_Anjian(4);	
			}
			break;
		case GAME_SHIYONGJINENG:
		case GAME_TTHR:
			show_Anjian(5);
			break;
		case GAME_PAUSE:
			show_Anjian(6);	
			break;
		}
		//显示说话框
			if(count-speakcount >7){
				if(shuohuakuang ==null){
					shuohuakuang = loadImage("/res/hua/shuohuakuang.png");
				}
				switch(npcshuohua){
				case 0: shuodehua = loadImage("/res/hua/0.png");
				gback.drawImage(shuohuakuang,CANVAS_WIDTH_HALF, y,Graphics.TOP | Graphics.HCENTER);
				gback.drawImage(shuodehua,CANVAS_WIDTH_HALF, y+18,Graphics.TOP | Graphics.HCENTER);
			break;
				case 1: shuodehua = loadImage("/res/hua/1.png");
				gback.drawImage(shuohuakuang,CANVAS_WIDTH_HALF, y,Graphics.TOP | Graphics.HCENTER);
				gback.drawImage(shuodehua,CANVAS_WIDTH_HALF, y+18,Graphics.TOP | Graphics.HCENTER);
			break;
				case 2: shuodehua = loadImage("/res/hua/2.png");
				gback.drawImage(shuohuakuang,CANVAS_WIDTH_HALF, y,Graphics.TOP | Graphics.HCENTER);
				gback.drawImage(shuodehua,CANVAS_WIDTH_HALF, y+18,Graphics.TOP | Graphics.HCENTER);
			break;
				case 3: shuodehua = loadImage("/res/hua/3.png");
				gback.drawImage(shuohuakuang,CANVAS_WIDTH_HALF, y,Graphics.TOP | Graphics.HCENTER);
				gback.drawImage(shuodehua,CANVAS_WIDTH_HALF, y+18,Graphics.TOP | Graphics.HCENTER);
			break;
				case 4: shuodehua = loadImage("/res/hua/4.png");
				gback.drawImage(shuohuakuang,CANVAS_WIDTH_HALF, y,Graphics.TOP | Graphics.HCENTER);
				gback.drawImage(shuodehua,CANVAS_WIDTH_HALF, y+18,Graphics.TOP | Graphics.HCENTER);
			break;
				case 5: shuodehua = loadImage("/res/hua/5.png");
				gback.drawImage(shuohuakuang,CANVAS_WIDTH_HALF, y,Graphics.TOP | Graphics.HCENTER);
				gback.drawImage(shuodehua,CANVAS_WIDTH_HALF, y+18,Graphics.TOP | Graphics.HCENTER);
		}
		}
	}

	/**
	 * 绘制
	 */
	public void Show() {
		// Called each frame. It raises the frame counters, draws the table except on the score
		// screen, then draws and advances the current screen; several screen paths also run
		// disposePlaying. Music follows offmusic and yinyue at the end.
		gback.setFont(m_View.sf);
		m_iFrameTimer++;
		count++;
		if(m_iFrameState != GAME_SF)drawTable();
		switch (m_iFrameState) {
		case GAME_PLAYING:
			showGamePlaying();
			break;
		case GAME_SHIYONGJINENG:
			showGamePlaying();
			show_jineng();

			break;
		case GAME_TTHR:
			showGamePlaying();
			break;
		case GAME_PLAYING_USER:
			showGamePlaying();
			game_xuanpaixing();//选牌型效果
			break;
		case GAME_FA_PAI:
			// The deal lasts 15 frames. Then run_mode moves to 4, the first thirteen tiles of both
			// hands are sorted, and a dealing player is checked for gang and win on the dealt
			// hand.
			run_i++;
			Show_fp();
			if(run_i>=15){
				run_mode ++;
				run_i = 0;
				zhengli(0,chipeng[0],12);
				zhengli(1,chipeng[1],12);
				if(foucs == 0){//重置天胡标志
					bl_gang = pd_angang();
					bl_hu = pd_zimo();
				}
				// Resets the speech timing; tutorial dialogs 0 and 2 can open before play starts.
				count = 20;
				speakcount = 0;
				if(m_View.jckg[0]){
					duihuaID = 0;
					m_View.duiHua(m_View.sayneirong[24]);
					m_iFrameState = GAME_DUIHUA;
				}else if(m_View.jckg[2]){
					duihuaID = 2;
					m_View.duiHua(m_View.sayneirong[26]);
					m_iFrameState = GAME_DUIHUA;
				}else{
					m_iFrameState = GAME_PLAYING;
				}
			}
			break;
		case GAME_HELP://帮助界面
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
		case GAME_SF:
			gameSF();
			break;
		case GAME_TISHI:
			show_Tishi();//提示框
			break;
		case GAME_ZANTING://游戏暂停
			drawZanting();
			break;
		case GAME_QUIT:
			drawQuit();
			break;
		case GAME_DUIHUA:
			showDuihua();
			break;
		case GAME_JFBD:
			drawJfbd();
			break;
		case GAME_SHANGCHUAN://截屏上传
			showShangChuan();
			break;
		case GAME_BAOCUN:
			drawBaoCun();
			break;
		}
		if (m_View.offmusic && m_View.yinyue) {
			m_View.startMusic(); // 开启声音
		} else {
			m_View.stopMusic();
		}

	}

    /**
     * Plays the skill menu's opening (action 3) to its last frame and then switches to the ready
     * state (action 4). From then on it draws the spinning selector, the player's stamina and the
     * selected skill's cost.
     */
    private void show_jineng() {
        int x = 45, y = 80 + 10;

        if (spxxuanpaixing.getAction() == 3 && spxxuanpaixing.getFrame() < spxxuanpaixing.getSequenceLength() - 1) {
            spxxuanpaixing.nextFrame();
            spxxuanpaixing.paint(gback);
        }
        if (spxxuanpaixing.getAction() == 3 && spxxuanpaixing.getFrame() == spxxuanpaixing.getSequenceLength() - 1) {
            spxxuanpaixing.setAction((byte) 4);
        }
        if (spxxuanpaixing.getAction() == 4) {
            spxxuanpaixing.paint(gback);
            spxxuanzhuan.nextFrame();
            spxxuanzhuan.setPosition(83, 49);
            spxxuanzhuan.paint(gback);

            // Stamina is right-aligned: 100 at x, two digits at x + 4 and one digit at x + 8.
            if (m_View.wanjia.getTili() == 100) {
                m_View.show_num(gback, m_View.wanjia.getTili(), x, y, img_num1.image);
            } else if (m_View.wanjia.getTili() >= 10) {
                m_View.show_num(gback, m_View.wanjia.getTili(), x + 4, y, img_num1.image);
            } else {
                m_View.show_num(gback, m_View.wanjia.getTili(), x + 8, y, img_num1.image);
            }
            m_View.show_num(gback, jinengxh[jinengindex], x + 125, y, img_num1.image);
        }
        // The skills tutorial dialog opens near the end of the opening animation.
        if (spxxuanpaixing.getAction() == 3) {
            if (spxxuanpaixing.getFrame() == (spxxuanpaixing.getSequenceLength() - 2)) {
                if (m_View.jckg[4] == true) {
                    duihuaID = 4;
                    m_View.duiHua(m_View.sayneirong[28]);
                    m_iFrameState = GAME_DUIHUA;
                }
            }
        }
    }

    /**
     * Draws one page of PageLines help lines with a page counter; the page-turn label appears only
     * when there is more than one page.
     */
    private void show_help() {
        gback.drawImage(Table1.image, 0, 0, 0);//桌面
        m_View.drawFont1("帮  助", 120, 15, 0xffffc0, 0x743d01, Graphics.TOP | Graphics.HCENTER, m_View.bf);
        gback.setColor(0);//【文字】的颜色
        gback.drawString(HelpCurPage + 1 + "/" + (HelpMaxPage + 1), CANVAS_WIDTH_HALF, 300, Graphics.TOP | Graphics.HCENTER);//当前页数/总页数
        if (HelpMaxPage > 0) {
            m_View.drawFont1("翻页", m_View.sf.stringWidth("你") * 2, 300, 0xefe5e4, 0x95581a, Graphics.TOP | Graphics.HCENTER, m_View.sf);
        }
        for (int i = 0; i < PageLines; i++) {
            gback.setFont(m_View.sf);
            gback.setColor(0);
            if (HelpCurPage * PageLines + i < Helpwords.length) {
                gback.drawString(Helpwords[HelpCurPage * PageLines + i], CANVAS_WIDTH_HALF, 45 + 20 * i, Graphics.TOP | Graphics.HCENTER);
            }
        }
        m_View.drawFont1("返回", 240 - m_View.sf.stringWidth("你") * 2, 300, 0xefe5e4, 0x95581a, Graphics.TOP | Graphics.HCENTER, m_View.sf);
    }

    /**
     * Keeps showing the table until count passes 48, then draws the score panel; tutorial dialog 6
     * or 7, chosen by the winner, follows when the panel reaches its second-last frame.
     * showGamePlaying sets count to 20 after an opponent win on a discard, which shortens the
     * wait, and to 0 otherwise.
     */
    private void gameSF() {
        int time = 48;
        if (count > time) {
            zimo = null;
            if (hupai_id != 0) {
                Show_sf(gback, true);
                if (spxxuanpaixing.getFrame() == (spxxuanpaixing.getSequenceLength() - 2)) {
                    if (m_View.jckg[6] == true) {
                        duihuaID = 7;
                        m_View.duiHua(m_View.sayneirong[31]);
                        m_iFrameState = GAME_DUIHUA;
                    }
                }
            } else {
                Show_sf(gback, true);
                if (spxxuanpaixing.getFrame() == (spxxuanpaixing.getSequenceLength() - 2)) {
                    if (m_View.jckg[6] == true) {
                        duihuaID = 6;
                        m_View.duiHua(m_View.sayneirong[30]);
                        m_iFrameState = GAME_DUIHUA;
                    }
                }
            }
        } else {
            drawTable();
            disposePlaying();
            showPlaying();
            show_PlayerSpeakWord();
            if (show_Ai_chipeng != 0) {
                Show_Ai_even();
            }
        }
    }

    /**
     * Draws the fee background and plays the overlay forward to its last frame.
     */
    private void gameFee() {
        Show_Jiesuan(gback);
        if (spxxuanpaixing.getFrame() < spxxuanpaixing.getSequenceLength() - 1) {
            spxxuanpaixing.nextFrame();
        }
        spxxuanpaixing.paint(gback);
    }

    /**
     * Plays the pattern picker in. On the last frame it draws the arrow date_index times 19 pixels
     * below the first row, the remaining picks for each pattern and the soft keys, using the
     * sprite's collision boxes as anchors.
     */
    private void game_xuanpaixing() {
        if (spxxuanpaixing.getFrame() < spxxuanpaixing.getSequenceLength() - 1) {
            spxxuanpaixing.nextFrame();
        }
        spxxuanpaixing.paint(gback);
        if (spxxuanpaixing.getFrame() == spxxuanpaixing.getSequenceLength() - 1) {
            gback.drawImage(img_xuanjiantou.image, spxxuanpaixing.getCollidesX(14, 0), spxxuanpaixing.getCollidesY(14, 0) + date_index * 19, 0);
            m_View.show_num(gback, m_View.date[0], spxxuanpaixing.getCollidesX(14, 1), spxxuanpaixing.getCollidesY(14, 1), img_num1.image);
            m_View.show_num(gback, m_View.date[1], spxxuanpaixing.getCollidesX(14, 2), spxxuanpaixing.getCollidesY(14, 2), img_num1.image);
            m_View.show_num(gback, m_View.date[2], spxxuanpaixing.getCollidesX(14, 3), spxxuanpaixing.getCollidesY(14, 3), img_num1.image);
            m_View.show_num(gback, m_View.date[3], spxxuanpaixing.getCollidesX(14, 4), spxxuanpaixing.getCollidesY(14, 4), img_num1.image);
            m_View.show_num(gback, m_View.date[4], spxxuanpaixing.getCollidesX(14, 5), spxxuanpaixing.getCollidesY(14, 5), img_num1.image);
            m_View.show_num(gback, m_View.date[5], spxxuanpaixing.getCollidesX(14, 6), spxxuanpaixing.getCollidesY(14, 6), img_num1.image);
            show_Anjian(1);
        }
        if (spxxuanpaixing.getFrame() == spxxuanpaixing.getSequenceLength() - 2) {
            if (m_View.jckg[1] == true) {
                duihuaID = 1;
                m_View.duiHua(m_View.sayneirong[25]);
                m_iFrameState = GAME_DUIHUA;
            }
        }
    }

    /**
     * Runs the turn logic and draws the table, then moves to the score screen once a win has been
     * drawn (run_mode 30).
     */
    private void showGamePlaying() {

        disposePlaying();
        showPlaying();
        if (run_mode >= 20 && run_mode == 30) {
            Show_pai();
            // When the opponent won on the player's discard, the win banner first plays for npcHu
            // frames.
            if (dianpao) {
                if (npcHu > 0) {
                    show_Ai_chipeng = 4;
                    npcHu--;
                } else {
                    show_Ai_chipeng = 0;
                    count = 20;//结算界面计时时间
                    m_iFrameState = GAME_SF;
                    xuanze_bool = false;
                }
            } else {
                show_Ai_chipeng = 0;
                count = 0;//结算界面计时时间
                m_iFrameState = GAME_SF;
                xuanze_bool = false;
            }
        }
        show_PlayerSpeakWord();
        if (show_Ai_chipeng != 0) {
            Show_Ai_even();
        }
        // A drawn game sets run_mode 100, so the next play key deals, and hupai_id -1, so
        // next_zhuang keeps the dealer.
        if (liuju) {
            run_mode = 100;
            Show_liuju();
            hupai_id = -1;
        }
        // Skill cast effect: jinengtime moves from 240 toward -40. Once it reaches 130 (with
        // fanwei 10) the step shrinks from 10 by 2 per frame, then grows back to 10 after reaching
        // 0.
        if (jinengtime > -40) {//技能的速度变化
            if (jinengtime <= 120 + fanwei && isBack == false) {
                speed -= 2;
            }
            if (speed == 0) {
                isBack = true;
            }
            if (isBack == true) {
                if (speed < 10) {
                    speed += 2;
                }
            }
            jinengtime -= speed;
        } else {
            jinengoff = false;
            isBack = false;
        }
        if (spxxuanpaixing.getAction() == 0 && jinengoff) {
            spxxuanpaixing.paint(gback, jinengtime, 120 + 20);
        }
        // At 10, the swap tutorial dialog opens if it is still pending.
        if (time2 > 0) {
            time2++;
        }
        if (time2 >= 10) {
            if (m_View.jckg[5] == true) {
                duihuaID = 5;
                m_View.duiHua(m_View.sayneirong[29]);
                m_iFrameState = GAME_DUIHUA;
            }
            time2 = 0;
        }
    }

    /**
     * Scans for card up to the first -1 entry, which marks the end of the used part of the array.
     */
    public boolean getSameCard(byte PaiArray[], byte card) {
        for (int k = 0; k < PaiArray.length; k++) {
            if (PaiArray[k] == card) {
                return true;
            } else if (PaiArray[k] == -1) {
                return false;
            }
        }
        return false;
    }

    /**
     * Reveals tiles four at a time for every three values of run_i: 0..2 shows 4, 3..5 shows 8,
     * and from 9 on all are shown, capped at 14. The opponent's tiles are drawn as backs.
     */
    public void Show_fp() { //发牌效果
        int x1, n = (run_i / 3 + 1) * 4;
        n = n > 14 ? 14 : n;
        for (int i = 0; i < n; i++) {//发牌给玩家
            if (i < 13) {
                Show_zjpai(pai[i][0], i * 15 - 5, 177, false);
            }
            //猜牌
            x1 = i == 13 ? 2 : 160 - i * 12;
            if (i < 13) {
                m_View.drawRegion(x1 + 22, 120 + 16, 12, 21, 12 * 7, 21 * 3, PlayerCard);
            }
        }
        // Skill use flags are cleared here for the new round.
        for (int j = 0; j < jineng.length; j++) {
            jineng[j] = false;
        }
        shyjineng = false;
    }

    /**
     * Draws one player tile; the sprite column is the rank and the row is the suit.
     */
    public void Show_zjpai(int val, int x1, int y1, boolean selected) {
        int val1 = val / 10, val2 = val % 10;
        // Values below 0, above 36, or ending in 9 are not tiles. Drawing one, such as the -1 from
        // an exhausted wall, marks a drawn game.
        if (val < 0 || val > 36 || val == 9 || val == 19 || val == 29) {
            liuju = true;
        }

        else {
            if (selected) {
                // A selected tile is drawn larger, with a rim around it.
                m_View.drawRegion(x1 + 17, y1 + 85, 18, 26, 18 * val2, 26 * val1, img_wdapai);
                m_View.drawRegion(x1 + 15, y1 + 70 + 13, Rim.width, Rim.height, 0, 0, Rim);
            } else {
                m_View.drawRegion(x1 + 15, y1 + 85, img_wpaidi1.getWidth(), img_wpaidi1.getHeight(), 0, 0, img_wpaidi1);
                m_View.drawRegion(x1 + 15, y1 + 85, 15, 24, 15 * val2, 24 * val1, img_wpai);
            }
        }
    }

    /**
     * Draws an opponent tile face-up on a tile back; used while skill 1 is on.
     */
    public void Show_NPCpai(int val, int x1, int y1) {
        int val1 = val / 10, val2 = val % 10;
        if (val < 0 || val > 36 || val == 9 || val == 19 || val == 29) {
            liuju = true;
        }
        else {
            m_View.drawRegion(x1, y1, img_bantoupaidi.getWidth(), img_bantoupaidi.getHeight(), 0, 0, img_bantoupaidi);
            m_View.drawRegion(x1 + 0, y1 - 2, 12, 21, 12 * val2, 21 * val1, PlayerCard);
        }
    }

    /**
     * Draws the 16 by 23 large tile used as the claim preview.
     */
    public void drawBigCard(int val, int x1, int y1) {
        int val1 = val / 10;
        int val2 = val % 10;
        m_View.drawRegion(x1 + 2, y1, 16, 23, 16 * val2, 23 * val1, BigCard);
    }

    /**
     * Draws a small face-up tile. Mode 0 is upright, for the player's discards; mode 2 uses the
     * TRANS_MIRROR_ROT180 transform, for the opponent's discards and melds; other modes draw
     * nothing.
     */
    public void Show_chupai(int val, int x1, int y1, int mode) {
        int val1 = val / 10, val2 = val % 10;
        if (val < 0 || val > 36 || val == 9 || val == 19 || val == 29) {
            liuju = true;
        } else {
            if (mode == 0) {
                m_View.drawRegion(x1 + 15, y1 + 70, Panel.width, Panel.height, 0, 0, Panel);
                m_View.drawRegion(x1 + 15, y1 + 70 - 6, 12, 21, 12 * val2, 21 * val1, PlayerCard);
            } else if (mode == 2) {
                m_View.drawRegion(x1 + 17, y1, Panel.width, Panel.height, 0, 0, Panel);
                m_View.drawRegion(x1 + 17, y1 + 0, 12, 21, 12 * val2, 21 * val1, PlayerCard, Sprite.TRANS_MIRROR_ROT180);
            }
        }
    }

    /**
     * Draws one tile of the player's melds on the meld tile base.
     */
    private void Show_CPG(int val, int x1, int y1) {
        int val1 = val / 10;
        int val2 = val % 10;
        if (val < 0 || val > 36 || val == 9 || val == 19 || val == 29) {
            liuju = true;
        } else {
            m_View.drawRegion(x1 + 15, y1 + 70, img_wpaidi2.width, img_wpaidi2.height, 0, 0, img_wpaidi2);
            m_View.drawRegion(x1 + 15, y1 + 70 - 5, 15, 24, 15 * val2, 24 * val1, img_wpai);
        }
    }

    /**
     * Draws the drawn-game banner with a small random vertical jitter each frame.
     */
    protected void Show_liuju() {
        int overh = m_View.getRandom(0, 3);

        gback.drawImage(m_imgLiuju.image, CANVAS_WIDTH_HALF, 160 + overh, Graphics.VCENTER | Graphics.HCENTER);
    }

    /**
     * Draws a framed panel as three nested rounded rectangles: dark, a lighter ring one pixel in,
     * then dark again three pixels in.
     */
    public void drawblueframe(int x, int y, int w, int h, int round) {
        //画颜色渐变的
        gback.setColor(0x3767);
        gback.fillRoundRect(x, y, w, h, round, round);

        gback.setColor(0x448ccb);
        gback.fillRoundRect(x + 1, y + 1, w - 2, h - 2, round, round);

        gback.setColor(0x3767);
        gback.fillRoundRect(x + 3, y + 3, w - 6, h - 6, round, round);
    }

    /**
     * Draws both hands, both meld areas and both discard piles, and finds the chi tiles to raise.
     */
    public void Show_pai() {
        boolean dc1 = true, dc2 = true;

        for (int i = chipeng[0]; i < 14; i++) {
            // Tiles right of the selected slot move 8 pixels to leave a gap, and the selected tile
            // rises 5 pixels on the player's turn.
            int x = i <= (zj_foucs) ? i * 15 : (i * 15) + 8;
            int y = ((i == zj_foucs) && (foucs == 0)) ? userPosy - 5 : userPosy;
            // The first slots holding the two chosen chi values are stored in chipai1 and chipai2
            // so they are drawn raised.
            if (foucs_chi > 0 && dc1 && chi2[foucs_chi] == pai[i][0]) {
                chipai1 = i;
                dc1 = false;
            }
            if (foucs_chi > 0 && dc2 && chi2[foucs_chi + 1] == pai[i][0]) {
                chipai2 = i;
                dc2 = false;
            }
            // Slot 13 is drawn only while the player holds it in the discard phase. Tiles picked
            // for a swap or a chi are drawn 5 pixels higher.
            if (i < 13 || (i == 13 && foucs == 0 && zt == 1 && !liuju)) {
                //判断发牌时是不是有该张牌，如果有牌使用了，向上浮起
                switch (tthr.size()) {
                    case 0:
                        if (i == chipai1 || i == chipai2) {
                            Show_zjpai(pai[i][0], x - 5, y + 46 - 5, i == zj_foucs && foucs == 0);
                        } else {
                            Show_zjpai(pai[i][0], x - 5, y + 46, i == zj_foucs && foucs == 0);
                        }
                        break;
                    case 1:
                        Integer tthrID1 = (Integer) tthr.elementAt(0);
                        int temp1 = tthrID1;
                        if (i == temp1) {
                            Show_zjpai(pai[i][0], x - 5, y + 46 - 5, i == zj_foucs && foucs == 0);
                        } else {
                            Show_zjpai(pai[i][0], x - 5, y + 46, i == zj_foucs && foucs == 0);
                        }
                        break;
                    case 2:
                        Integer tthrID2 = (Integer) tthr.elementAt(0);
                        Integer tthrID3 = (Integer) tthr.elementAt(1);
                        int temp2 = tthrID2;
                        int temp3 = tthrID3;
                        if (i == temp2 || i == temp3) {
                            Show_zjpai(pai[i][0], x - 5, y + 46 - 5, i == zj_foucs && foucs == 0);
                        } else {
                            Show_zjpai(pai[i][0], x - 5, y + 46, i == zj_foucs && foucs == 0);
                        }
                        break;
                    case 3:
                        Integer tthrID4 = (Integer) tthr.elementAt(0);
                        Integer tthrID5 = (Integer) tthr.elementAt(1);
                        Integer tthrID6 = (Integer) tthr.elementAt(2);
                        int temp4 = tthrID4;
                        int temp5 = tthrID5;
                        int temp6 = tthrID6;
                        if (i == temp4 || i == temp5 || i == temp6) {
                            Show_zjpai(pai[i][0], x - 5, y + 46 - 5, i == zj_foucs && foucs == 0);
                        } else {
                            Show_zjpai(pai[i][0], x - 5, y + 46, i == zj_foucs && foucs == 0);
                        }
                        break;
                }
            }
        }

        for (int i = chipeng[1]; i < 14; i++) {
            int x = (i == 13) ? 2 : 160 - i * 12;
            // The opponent's hand is drawn face-down unless skill 1 is on, and opened with
            // Show_chupai when the opponent won.
            if (i < 13 || (i == 13 && foucs == 1 && zt == 1)) {
                if (hupai_id != 1) {
                    if (jineng[1]) {
                        Show_NPCpai(pai[i][1], x + 22, 120 + 16);
                    } else {
                        m_View.drawRegion(x + 22, 120 + 16, 12, 21, 12 * 7, 21 * 3, PlayerCard);
                    }
                } else {
                    Show_chupai(pai[i][1], x + 22, 120 + 16, 2);
                }
            }
        }
        //吃碰杠
        for (int i = 0; i < chipeng[0]; i++) {
            int Posy, Posx;
            Posy = 191;
            Posx = 8;
            if (pai[i][0] == -1) {
                m_View.drawRegion(Posx + (i) * 15 + 1, Posy + 71, 15, 24, 15 * 8, 24 * 3, img_wpai);
            } else if (pai[i][0] == -10) {
                Show_CPG(pai[i - 1][0], Posx - 14 + i * 15, Posy);
                Show_CPG(pai[i - 1][0], Posx - 14 + i * 15, Posy - 5);
            } else if (pai[i][0] == -11) {
                m_View.drawRegion(Posx + (i) * 15 + 1, Posy + 71, 15, 24, 15 * 8, 24 * 3, img_wpai);
                Show_CPG(pai[i - 1][0], Posx + i * 15 - 29, Posy - 3);
            } else if (i + 1 < chipeng[0] && pai[i + 1][0] == -11) {
                m_View.drawRegion(Posx + (i) * 15 + 1, Posy + 71, 15, 24, 15 * 8, 24 * 3, img_wpai);
            } else {
                Show_CPG(pai[i][0], Posx - 14 + (i) * 15, Posy + 1);
            }
        }
        for (int i = 0; i < chipeng[1]; i++) {
            int npcx = 167;
            int npcy = 132;
            if (pai[i][1] == -1) {
                m_View.drawRegion(npcx - (i) * 12 + 17, npcy + 4, 12, 21, 12 * 8, 21 * 3, PlayerCard);
            } else if (pai[i][1] == -10) {
                Show_chupai(pai[i - 1][1], npcx - (i) * 12, npcy + 4, 2);
                Show_chupai(pai[i - 1][1], npcx - (i) * 12, npcy - 2, 2);
            } else if (pai[i][1] == -11) {
                m_View.drawRegion(npcx - (i) * 12 + 17, npcy + 4, 12, 21, 12 * 8, 21 * 3, PlayerCard);
                Show_chupai(pai[i - 1][1], npcx + 12 - (i) * 12, npcy - 2, 2);
            } else if (i + 1 < chipeng[1] && pai[i + 1][1] == -11) {
                m_View.drawRegion(npcx - (i) * 12 + 17, npcy + 4, 12, 21, 12 * 8, 21 * 3, PlayerCard);
            } else {
                Show_chupai(pai[i][1], npcx - (i) * 12, npcy + 4, 2);
            }
        }
        // Discards fill rows of 14: entries 1..14 on the first row, 15..28 on the second, and from
        // 29 on the third.
        for (int i = chupai[0][0]; i > 0; i--) {
            int x = (i) * 12 - 9;
            int y = 96;
            if (i > 28) {
                x = (i - 28) * 12;
                y = (64 + 29);
            } else if (i > 14) {
                x = (i - 14) * 12 - 9;
                y = (64 + 11);
            }
            Show_chupai(chupai[i][0], x, y + 64, 0);
        }
        for (int i = chupai[0][1]; i > 0; i--) {
            int x = 174 - i * 12;
            int y = 30;
            if (i > 28) {
                x = 174 - (i - 28) * 12;
                y = 64 + 5;
            } else if (i > 14) {
                x = 174 - (i - 14) * 12;
                y = 64 - 13;
            }
            Show_chupai(chupai[i][1], x + 22, y + 129, 2);
            // The opponent's newest discard is outlined while the player has a claim offer on it.
            if ((bl_gang || bl_peng || bl_hu || bl_chi) && foucs == 1 && i == chupai[0][1]) {
                gback.setColor(0x48ff00);
                gback.drawRect(x + 15 + 23, y + 129, 12, 21);
            }
        }
        djcpghpaiID = chupai[chupai[0][1]][1];
    }

    /**
     * Draws the claim bar with the offered buttons, the bobbing pointer over menu1, and the big
     * tile being claimed: the opponent's discard when foucs is 1, otherwise the player's own drawn
     * or gang tile.
     */
    public void Show_choose() {
        int x = 6;//中文左边到屏幕左边的距离
        int y = 220;
        int vx = 34;//中文之间的距离
        if (gameFlag >= 2) {
            HV = -1;
        }
        if (gameFlag <= -2) {
            HV = 1;
        }
        gameFlag += HV;

        gback.drawImage(Item.image, 0, y, Graphics.TOP | Graphics.LEFT);

        gback.drawImage(img_guo.image, x + vx * 4, y, Graphics.TOP | Graphics.LEFT);//过
        if (bl_gang) {//杠
            gback.drawImage(img_gang.image, x + vx * 2, y, Graphics.TOP | Graphics.LEFT);
        }
        if (bl_hu) {
            gback.drawImage(img_hu.image, x + vx * 3, y, Graphics.TOP | Graphics.LEFT);//胡
        }
        if (bl_peng) {//碰
            gback.drawImage(img_peng.image, x + vx * 1, y, Graphics.TOP | Graphics.LEFT);
        }
        if (bl_chi) {
            gback.drawImage(img_chi.image, x + vx * 0, y, Graphics.TOP | Graphics.LEFT);//吃
        }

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
        if (foucs == 1) {
            drawBigCard(djcpghpaiID, 120 + 60, y + 8);
        } else {
            drawBigCard(wjcpghpaiID, 120 + 60, y + 8);
        }
    }
	
	
	
	/**
	 * Plays the player's claim speech or win banner for the first 7 frames after speakcount. After
	 * 25 frames, or once the opponent has won, the bubble index is cleared.
	 */
	public void show_PlayerSpeakWord() {		// 玩家说话的动画
		if ( hupai_id == 1 || count - speakcount > 25 ) {
			npcshuohua = -1;
		}
		else if ( count - speakcount <= 7 ) {
			switch (speakPos) {
			case 0:
				if (spxspeak.getAction() != 0) {
					spxspeak.setAction((byte)0);
				}
				spxspeak.setPosition(105, 89);
				spxspeak.nextFrame();
				spxspeak.paint(gback);
				break;
			case 1:
				if (spxspeak.getAction() != 1) {
					spxspeak.setAction((byte)1);
				}
				spxspeak.setPosition(105, 89);
				spxspeak.nextFrame();
				spxspeak.paint(gback);
				break;
			case 2:
				if (spxspeak.getAction() != 2) {
					spxspeak.setAction((byte)2);
				}
				spxspeak.setPosition(105, 89);
				spxspeak.nextFrame();
				spxspeak.paint(gback);
				break;
			case 3:		// 自摸图片的左半
				if ( count - speakcount <= 24 ) {
					if (spxxuanpaixing.getAction() != 7) {
						spxxuanpaixing.setAction((byte)7);
					}
					if (spxxuanpaixing.getFrame() != 0) {
						spxxuanpaixing.setFrame((byte)0);
					}
					if (spxduilian.getAction() != 0) {
						spxduilian.setAction((byte)0);
					}
					spxduilian.setPosition(0,0);
					if (spxduilian.getFrame() < spxduilian.getSequenceLength()-1) {
						spxduilian.nextFrame();
					}
					gback.setClip(0,0,CSW,CSH);
					spxduilian.paint(gback);
					
					if ( zimo == null ) {
						zimo = loadImage("/res/zimo.png");
					}
					
					
					
					int zimoh = m_View.getRandom(0, 3);
					// The clip is half the banner's width, centred. Case 3 shows the left half;
					// case 4 draws the image shifted left by half its width so the right half
					// shows in the same clip.
					gback.setClip(240/2-zimo.getWidth()/4, 160-zimo.getHeight()/2-20+zimoh, zimo.getWidth()/2, zimo.getHeight());
					gback.drawImage(zimo, 240/2-zimo.getWidth()/4, 160-zimo.getHeight()/2-20+zimoh, 0);
					gback.setClip(0, 0, CSW, CSH);
					
									
					
				}
				break;
			case 4:		// 自摸图片的右半
				if ( count - speakcount <= 24 ) {
					if (spxxuanpaixing.getAction() != 7) {
						spxxuanpaixing.setAction((byte)7);
					}
					if (spxxuanpaixing.getFrame() != 0) {
						spxxuanpaixing.setFrame((byte)0);
					}
					if (spxduilian.getAction() != 0) {
						spxduilian.setAction((byte)0);
					}
					spxduilian.setPosition(0,0);
					if (spxduilian.getFrame() < spxduilian.getSequenceLength()-1) {
						spxduilian.nextFrame();
					}
					gback.setClip(0,0,CSW,CSH);
					spxduilian.paint(gback);


					
					if ( zimo == null ) {
						zimo = loadImage("/res/zimo.png");
					}
					
					int zimoh = m_View.getRandom(0, 3);
					gback.setClip(240/2-zimo.getWidth()/4, 160-zimo.getHeight()/2-20+zimoh, zimo.getWidth()/2, zimo.getHeight());
					gback.drawImage(zimo, 240/2-zimo.getWidth()/4-zimo.getWidth()/2, 160-zimo.getHeight()/2-20+zimoh, 0);
					gback.setClip(0, 0, CSW, CSH);
					
									
					
				}
				break;
			}
		}
	}
	
	
	/**
	 * Plays the opponent's announcement: 1..3 are the chi, peng and gang speech actions, and 4 and
	 * 5 draw the left or right half of the win banner, as in show_PlayerSpeakWord.
	 */
	protected void Show_Ai_even() {
		switch ( show_Ai_chipeng ) {
		case 1:
			if (spxspeak.getAction() != 0) {
				spxspeak.setAction((byte)0);
			}
			spxspeak.setPosition(105, 89);
			spxspeak.nextFrame();
			spxspeak.paint(gback);
			break;
		case 2:
			if (spxspeak.getAction() != 1) {
				spxspeak.setAction((byte)1);
			}
			spxspeak.setPosition(105, 89);
			spxspeak.nextFrame();
			spxspeak.paint(gback);
			break;
		case 3:
			if (spxspeak.getAction() != 2) {
				spxspeak.setAction((byte)2);
			}
			spxspeak.setPosition(105, 89);
			spxspeak.nextFrame();
			spxspeak.paint(gback);
			break;
		case 4:
		case 5:
			{		// 自摸
					if (spxxuanpaixing.getAction() != 7) {
						spxxuanpaixing.setAction((byte)7);
					}
					if (spxxuanpaixing.getFrame() != 0) {
						spxxuanpaixing.setFrame((byte)0);
					}
					if (spxduilian.getAction() != 0) {
						spxduilian.setAction((byte)0);
					}
					spxduilian.setPosition(0,0);
					if (spxduilian.getFrame() < spxduilian.getSequenceLength()-1) {
						spxduilian.nextFrame();
					}
					gback.setClip(0,0,CSW,CSH);
					spxduilian.paint(gback);
					
					if ( zimo == null ) {
						zimo = loadImage("/res/zimo.png");
					}
					int zimoh = m_View.getRandom(0, 3);
			    if ( show_Ai_chipeng == 4 ) {
					gback.setClip(240/2-zimo.getWidth()/4, 160-zimo.getHeight()/2-20+zimoh, zimo.getWidth()/2, zimo.getHeight());
					gback.drawImage(zimo, 240/2-zimo.getWidth()/4, 160-zimo.getHeight()/2-20+zimoh, 0);

			    }
			    else if ( show_Ai_chipeng == 5 ) {
					gback.setClip(240/2-zimo.getWidth()/4, 160-zimo.getHeight()/2-20+zimoh, zimo.getWidth()/2, zimo.getHeight());
					gback.drawImage(zimo, 240/2-zimo.getWidth()/4-zimo.getWidth()/2, 160-zimo.getHeight()/2-20+zimoh, 0);
				}
					gback.setClip(0, 0, CSW, CSH);
				break;
			}
		}
	}
	
	
	//===============================================
	// 显示游戏暂停页面PouseIndex
	//===============================================
	
	private void showPause(){
		// Plays the pause menu in to its second-last frame, then draws the rows 35 pixels apart
		// with the selected row in red.
		if(spxxuanpaixing.getAction() == 1 )
		{
			if(spxxuanpaixing.getFrame() < spxxuanpaixing.getSequenceLength()-2)
			{
				spxxuanpaixing.nextFrame();
			}
		}

		spxxuanpaixing.paint(gback);
		if(spxxuanpaixing.getAction() == 1 && spxxuanpaixing.getFrame() == spxxuanpaixing.getSequenceLength()-2 )
		{
			gback.setFont(m_View.sf);
			for(int i=0;i<menu.length;i++)
			{
				if(i==PouseIndex)
				{
					gback.setColor(0xff0000);
				}
				else
				{
					gback.setColor(0x000000);
				}
				gback.drawString(menu[i],CANVAS_WIDTH_HALF,50+i*35,Graphics.TOP | Graphics.HCENTER);
			}
		}
	}
	
	/**
	 * Draws each prompt over the screen it came from, shows the message while time1 is below 20,
	 * and switches screen when time1 reaches 20.
	 */
	private void show_Tishi(){
		switch ( tishizt ) {
		case 0:
			showGamePlaying(); 
			show_jineng();
			//===========================================
			// 技能提示
			//===========================================
			if ( time1 < 20 )
			{
				gback.drawImage(img_tishikuang.image, CANVAS_WIDTH_HALF, 135, Graphics.TOP | Graphics.HCENTER);	
				if ( tishiID == 0 )
				{
					m_View.ziku.drawFont("当前体力不足", 0xfff000, 84, 152, 10, gback);
				}
				else if ( tishiID == 1 )
				{
					m_View.ziku.drawFont("每盘限用一次", 0xfff000, 84, 152, 10, gback);
				}
				else if ( tishiID == 2 )
				{
					m_View.ziku.drawFont("尚未学习该技能", 0xfff000, 78, 152, 10, gback);
				}
			}
			if ( time1 < 20 )
			{
				time1++;
			}
			if ( time1 == 20 )
			{
				m_iFrameState = GAME_SHIYONGJINENG;
			}
			break;
		case 1:		// 迎娶提示
			gameSF();
			
			gback.drawImage(img_tishikuang.image, CANVAS_WIDTH_HALF, 135, Graphics.TOP | Graphics.HCENTER);
			if ( time1 < 20 )
			{
				
				// When several result prompts were raised, the message shown follows this order:
				// marriage, unlock, affection 100, out of money.
				if ( m_View.tishiitem[3] != -1 )
				{
					m_View.ziku.drawFont("迎娶" + m_View.meinv[m_View.mvID].getName() + "条件已达成", 0xfff000, 66, 152, 12, gback);
				}
				else if ( m_View.tishiitem[1] != -1 )
				{
					m_View.ziku.drawFont("成功战胜" + m_View.meinv[m_View.mvID].getName() + "，" + m_View.meinv[m_View.mvID+1].getName() + "已解锁", 0xfff000, 48, 152, 12, gback);
				}
				else if ( m_View.tishiitem[2] != -1 )
				{
					m_View.ziku.drawFont(m_View.meinv[m_View.mvID].getName() + "对您的好感度已达到１００", 0xfff000, 36, 152, 14, gback);
				}
				else if ( m_View.tishiitem[0] != -1 )
				{
					m_View.ziku.drawFont("今日略感疲惫，请改日再战", 0xfff000, 48, 152, 12, gback);
				}
			}
			if ( time1 < 20 )
			{
				time1++;
			}
			if ( time1 == 20 )
			{
				// Marriage and out-of-money prompts end at the map. The others go back to the
				// score screen, whose next confirm checks again; the flags already set keep the
				// same prompt from repeating.
				if ( m_View.tishiitem[3] != -1 )
				{
					gotoDiTu();
				}
				else if ( m_View.tishiitem[0] != -1 )
				{
					gotoDiTu();
				}
				else
				{
					m_iFrameState = GAME_SF;
				}
			}
			break;
		case 2:	
			showGamePlaying();
			//===========================================
			// 替换牌提示
			//===========================================
			if ( time1 < 20 )
			{
				gback.drawImage(img_tishikuang.image, CANVAS_WIDTH_HALF, 135, Graphics.TOP | Graphics.HCENTER);	
				if ( tishiID == 7 )
				{
					m_View.ziku.drawFont("请选择要换的牌", 0xfff000, 78, 152, 10, gback);
				}
				else if ( tishiID == 8 )
				{
					m_View.ziku.drawFont("最多换三张牌", 0xfff000, 84, 152, 10, gback);
				}
			}
			if ( time1 < 20 )
			{
				time1++;
			}
			if ( time1 == 20 )
			{
				m_iFrameState = GAME_TTHR;
			}
			break;
		case 3:		// 选择机会提示
			if ( time1 < 20 )
			{
				if ( tishiID == 9 )
				{	// 选择牌型
					showGamePlaying();	
					game_xuanpaixing();
					gback.drawImage(img_tishikuang.image, CANVAS_WIDTH_HALF, 135, Graphics.TOP | Graphics.HCENTER);
					m_View.ziku.drawFont("请先选择一个牌型", 0xfff000, 72, 152, 10, gback);
				}
				else if ( tishiID == 10 )
				{	// 出牌
					showGamePlaying();
					gback.drawImage(img_tishikuang.image, CANVAS_WIDTH_HALF, 135, Graphics.TOP | Graphics.HCENTER);	
					m_View.ziku.drawFont("请先尝试出一张牌", 0xfff000, 72, 152, 10, gback);
				}
				else if ( tishiID == 11 )
				{	// 技能
					showGamePlaying();	
					gback.drawImage(img_tishikuang.image, CANVAS_WIDTH_HALF, 135, Graphics.TOP | Graphics.HCENTER);	
					m_View.ziku.drawFont("请先打开技能界面", 0xfff000, 72, 152, 10, gback);
				}
				else if ( tishiID == 12 )
				{	// 偷天换日
					showGamePlaying();	 
					show_jineng();
					gback.drawImage(img_tishikuang.image, CANVAS_WIDTH_HALF, 135, Graphics.TOP | Graphics.HCENTER);	
					m_View.ziku.drawFont("请选择偷天换日", 0xfff000, 72, 152, 10, gback);
				}
			}
			if ( time1 < 20 )
			{
				time1++;
			}
			if ( time1 == 20 )
			{
				switch ( tishiID )
				{
				case 9:		// 牌形
					m_iFrameState = GAME_PLAYING_USER;
					break;
				case 10:	// 出牌
					m_iFrameState = GAME_PLAYING;
					break;
				case 11:	// 技能
					m_iFrameState = GAME_PLAYING;
					break;
				case 12:	// 偷天换日
					m_iFrameState = GAME_SHIYONGJINENG;
					break;
				}
			}
			break;
		case 4:// 保存提示
			if ( time1 < 20 )
			{
				if ( tishiID == 13 )
				{
					gameSF();
					gback.drawImage(img_tishikuang.image, CANVAS_WIDTH_HALF, 135, Graphics.TOP | Graphics.HCENTER);	
					m_View.ziku.drawFont("保存成功", 0xfff000, 96, 152, 10, gback);
				}
			}
			if ( time1 < 20 )
			{
				time1++;
			}
			if ( time1 == 20 )
			{
				if ( tishiID == 13 )
				{
					gotoFee();
				}
			}
			break;
		}
	}

	
	//===============================================
	// 显示暂停文字
	//===============================================
	
	private void drawZanting(){
		// Black pause screen; any key resumes.
		gback.setColor(0);
		gback.fillRect(0,0,CSW,CSH);
		gback.setColor(0xffffff);

		gback.drawString("游戏暂停",CANVAS_WIDTH_HALF,140,Graphics.TOP | Graphics.HCENTER);
		gback.drawString("按任意键继续",CANVAS_WIDTH_HALF,180,Graphics.TOP | Graphics.HCENTER);
	}
	
	
	//===============================================
	// 显示退出页面
	//===============================================
	
	private void drawQuit(){
		// Quit confirmation: the left soft key leaves for the map and the right returns to the
		// pause menu.
		gback.setColor(0);
		gback.fillRect(0,0,CSW,CSH);
		gback.setColor(0xffffff);

		gback.drawString("确定要退出牌局吗？",CANVAS_WIDTH_HALF,145,Graphics.TOP | Graphics.HCENTER);

		gback.drawString("确定",1,319,Graphics.BOTTOM | Graphics.LEFT);
		gback.drawString("返回",239,319,Graphics.BOTTOM | Graphics.RIGHT);
	}
	
	
	//=========================================
	// 显示游戏
	//=========================================
	
	private void showPlaying()
	{
		int n;

		// On the first frame after a win it clears any drawn-game flag that drawing may have set,
		// then moves to run_mode 30 so the score screen can follow.
		if(run_mode==20)
		{
			//初始化
			liuju = false;
			Show_pai(); //显示牌
			run_mode=30;
		}
		else
		{
			Show_pai(); //显示牌 
		}

		//吃碰
		if( (bl_gang || bl_hu || bl_peng || bl_chi) && run_mode < 20 && !cpgh)
		{
			if ( bl_hu ){
				menu1 = 5;
			}else if ( bl_gang ){
				menu1 = 4;
			}else if(bl_peng){
				menu1 = 3;
			} else if( bl_chi ){
				menu1 = 2;
			}
			cpgh = true;
		}


		// 吃碰杠胡选择中
		if(cpgh)					
		{
			// 显示杠牌
			if(bl_gang)
			{
				// The gang preview tile is the last value that appears four times in the player's
				// hand.
				for( n=chipeng[0]; n<=10; n++ ) //检测是否能杠
				{
					if( find_gs(0,pai[n][0],chipeng[0],13) ==4 )
					{
						wjcpghpaiID = pai[n][0];
					}
				}
			}
			Show_choose();			// 显示选择
		}
	}
	
	//========================================
	// 七对子
	//=========================================
	
	public boolean jiben_7dui(int SBID) //用于听牌和检测是否胡 by id 玩家id
	{
		// Seven pairs needs no melds. After all 14 tiles are sorted, slots 0-1, 2-3 and so on up
		// to 12-13 must match. Four equal tiles count as two pairs, so four 1s plus five other
		// pairs pass.
		if(chipeng[SBID]>0) return false;
		zhengli( SBID, 0, 13 );//第SBID玩家手牌整理

		for(int i=0; i<13; i=i+2) //判断逻辑
		{
			if( pai[i][SBID] != pai[i+1][SBID] ) return false;
		}
		sevendui=true;
		return true;
	}
	
	//=============================================
	// 十三幺
	//=============================================
	
	public boolean jiben_131(int SBID) //用于听牌和检测是否胡 by id 玩家id
	{
		// Thirteen orphans needs no melds and all thirteen listed values present, ranks 0 and 8 of
		// the three suits plus the seven honours, with exactly one of them doubled.
		if(chipeng[SBID]>0) return false;

		zhengli( SBID, 0, 13 );//第SBID玩家手牌整理

		boolean duizi=false;
		int tmp131[]=new int[13];

		tmp131[0]=0;
		tmp131[1]=8;
		tmp131[2]=10;

		tmp131[3]=18;
		tmp131[4]=20;

		tmp131[5]=28;
		tmp131[6]=30;

		tmp131[7]=31;
		tmp131[8]=32;
		tmp131[9]=33;
		tmp131[10]=34;
		tmp131[11]=35;
		tmp131[12]=36;

		int tmp;
		for(int i=0; i<13; i++)
		{
			tmp=find_gs( SBID, tmp131[i], 0, 13 );
			if(tmp==0) return false;
			if(tmp==2)
			{
				if(duizi) return false;
				else duizi=true;
			}
		}

		if(!duizi) return false;
		thirteenyao=true;
		// 当十三幺和牌之后
		Ignore[51]=false;
		Ignore[56]=false;
		Ignore[79]=false;
		Ignore[62]=false;
		Ignore[55]=false;

		return duizi;
	}
	
	//=================================================
	// 检测是否能胡牌
	//=================================================
	
	public boolean jiben_putong2(int SBID, int i, boolean y_dui) //检测是否胡牌.用于听牌和检测是否胡 by id SBID玩家id  i从玩家第i张牌开始查找
	{
		// Recursive test of whether sorted slots i..13 split into sets plus one pair; y_dui tells
		// whether the pair is taken. It tries a pair if none is taken yet, then a triplet, then a
		// run of number tiles, recursing on the rest, and writes the successful split into hu
		// while unwinding.
		zhengli( SBID, i, 13 );//第SBID玩家手牌整理

		// The pair goes to hu[12] and hu[13], and the set ending at slot 13 to hu[9..11]. Other
		// sets use hu[i..i+2] before the pair is taken and hu[i-2..i] after, since the pair's two
		// slots were skipped. With no melds and the pair in slots 0-1, the set in slots 2..4 lands
		// in hu[0..2].
		if( !y_dui && pai[i][SBID]==pai[i+1][SBID] ) //检查前2张是否为对子
		{
			if(i+2==14)
			{
				hu[12]=pai[i][SBID];
				hu[13]=pai[i][SBID];
				return true;
			}
			else
			{
				if( jiben_putong2( SBID, i+2, true ) )
				{
					hu[12]=pai[i][SBID];
					hu[13]=pai[i][SBID];
					return true;
				}
			}
		}//对子后是否能胡.

		if( i+3 < 15 && pai[i][SBID]==pai[i+1][SBID] && pai[i][SBID]==pai[i+2][SBID] )//检查3张是否为刻字
		{
			if(i+3==14)
			{
				hu[9]=hu[10]=hu[11]=pai[i][SBID];
				return true;
			}
			else
			{
				if( jiben_putong2( SBID, i+3, y_dui ) )
				{
					if(y_dui)
					{
						hu[i-2]=hu[i-1]=hu[i]=pai[i][SBID];
					}
					else
					{
						hu[i]=hu[i+1]=hu[i+2]=pai[i][SBID];
					}

					return true;
				}
			}
		}

		if( pai[i][SBID]<30 ) //检查下标为i的数字是否为顺子字
		{
			int p1,p2;

			p1 = find_wz( SBID, pai[i][SBID]+1, i+1, 13 ); //找第+1张
			p2 = find_wz( SBID, pai[i][SBID]+2, i+1, 13 ); //找第+2张
			if( p1!=-1 && p2!=-1 ) //找到
			{
				if( i+3 == 14 && pai[i][SBID]<30 ) //最后一组顺子
				{
					hu[9]=pai[i][SBID];
					hu[10]=pai[i][SBID]+1;
					hu[11]=pai[i][SBID]+2;
					return true;
				}

				if( i+3 < 15 )
				{
					// Moves the run's tiles next to slot i so the recursion can skip three slots.
					// This reorders pai, which is why callers keep a copy.
					pai[p1][SBID]=pai[i+1][SBID];//换牌
					pai[i+1][SBID]=pai[i][SBID]+1;//换牌
					pai[p2][SBID]=pai[i+2][SBID];//换牌
					pai[i+2][SBID]=pai[i][SBID]+2;//换牌

					if( jiben_putong2( SBID, i+3, y_dui ) )
					{
						if( y_dui )
						{
							hu[i-2]=pai[i][SBID];
							hu[i-1]=pai[i][SBID]+1;
							hu[i]  =pai[i][SBID]+2;
						}
						else
						{
							hu[i]=pai[i][SBID];
							hu[i+1]=pai[i][SBID]+1;
							hu[i+2]=pai[i][SBID]+2;
						}
						return true;
					}
				}
			}
		}

		return false;
	}
	
	//========================================
	// 检测是否有刻子
	//=======================================
	
	public int[] hu_kezi() //收集胡牌组合中不重复的刻子
	{
		// Collects the distinct triplet values from the four set groups of hu, three slots each
		// from 0 to 11; unused entries stay -1. The inner scan stops at the first earlier match or
		// at index.
		int kezi[]=new int[4];
		int i,j,index;

		for(i=0; i<4; i++) kezi[i] = -1;

		i=0;
		index=0;
		while(i<12)
		{
			if(hu[i]==hu[i+1] && hu[i+1]==hu[i+2]) //有一个手刻
			{
				j=0;
				while(hu[i]!=kezi[j] && ++j<index); //查找是否已记录
				if(j>=index) kezi[index++]=hu[i];
			}
			i+=3;
		}

		return kezi;
	}
	
	public int kezi_num()
	{
		// Number of distinct triplets in hu, from 0 to 4.
		int kezi[]=hu_kezi();
		int i,j;

		for(i=0,j=0; i<4; i++) if(kezi[i]!=-1) j++;

		return j;
	}
	
	// 检测是否有顺子
	public int[] hu_shunzi() //收集胡牌组合中的顺子
	{
		// Collects the start value of each number-tile run among the four set groups. Unlike
		// triplets, a repeated run is listed twice.
		int shunzi[]=new int[4];
		int i,j;

		for(i=0; i<4; i++) shunzi[i] = -1;

		i=0;
		j=0;
		while(i<12)
		{
			if(hu[i]==hu[i+1]-1 && hu[i+1]==hu[i+2]-1 && hu[i]<30) //有一个顺子
			{
				shunzi[j++]=hu[i];
			}
			i+=3;
		}

		return shunzi;
	}
	
	public int shunzi_num()
	{
		// Number of runs found by hu_shunzi, from 0 to 4.
		int shunzi[] = hu_shunzi();
		int i, j;

		for(i=0, j=0; i<4; i++) if(shunzi[i]!=-1) j++;

		return j;
	}
	
	public void set_hu(int SBID)
	{
		// Fills hu for seat SBID's winning hand: meld slots first, resolving their markers, then
		// the concealed split from jiben_putong2. pai is copied and restored because that check
		// reorders it.
		int i;
		int pai_tmp[]=new int[14];

		for(i=0; i<=13; i++)
		{
			pai_tmp[i]=pai[i][SBID];
		}

		for(i=0; i<=chipeng[SBID]; i++)
		{
			// -1 and -10 take the tile from the next slot and -11 from the previous one, so a
			// concealed gang -1, t, -11 becomes t, t, t.
			if( pai[i][SBID]==-1 || pai[i][SBID]==-10 ) hu[i]=pai[i+1][SBID];
			else if( pai[i][SBID]==-11 ) hu[i]=pai[i-1][SBID];
			else hu[i]=pai[i][SBID];
		}

		jiben_putong2( SBID, chipeng[SBID], false ); //平胡

		for(i=0; i<=13; i++)
		{
			pai[i][SBID] = pai_tmp[i];
		}
	}

	// 记录胡牌字符串 番数 语句
	protected int countRecord() {
		// Builds the score lines in huString and returns the total fan. Seven pairs,
		// all-not-touching and thirteen orphans exclude each other and the pattern list; otherwise
		// each ScoreHandle pattern found adds its fan. A self-draw adds 1 fan and sets multiple to
		// 20, and a hand with no fan scores 1.
		int count = 0;
		hgd = 0;
		multiple = 10;
		String haogandu = " ";
		String dqhaogandu = "";
		// 七对 全不靠 十三幺
		if (sevendui) { // 连七对 88番 七小对 24番
			if (Shandle.hu_06_lqd()) { // 连七对
				huString.addElement("连    七    对    88番");
				count += 88;
			} else {
				huString.addElement("七    小    对    24番");
				count += 24;
			}
		} else if (quanbukao) { // 七星不靠 全不靠
			if (Shandle.hu_20_qxbk()) {
				huString.addElement("七星不靠        24番");
				count += 24;
			} else {
				huString.addElement("全    不    靠    12番");
				count += 12;
			}
		} else if (thirteenyao) { // 十三幺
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
				huString.addElement("一    般    高      " + Shandle.hu_69_ybg()
						+ "番");
				count += Shandle.hu_69_ybg();
			}
			if (Shandle.hu_70_xxf() != 0) {
				huString.addElement("喜    相    逢      "
						+ Shandle.hu_70_xxf() + "番");
				count += Shandle.hu_70_xxf();
			}
			if (Shandle.hu_71_ll()) {
				huString.addElement("连            六      1番");
				count++;
			}
			if (Shandle.hu_72_lsf() > 0) {
				huString.addElement("老    少    副      "
						+ Shandle.hu_72_lsf() + "番");
				count += Shandle.hu_72_lsf();
			}
			if (Shandle.hu_73_yjk() > 0) {
				huString.addElement("幺    九    刻      "
						+ Shandle.hu_73_yjk() + "番");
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
		if (bl_zmbj) {
			huString.addElement("自            摸      1番");
			count++;
			multiple = 20;
		}
		if (count == 0) {
			huString.addElement("鸡            胡      1番");
			count++;
		}
		// The total is padded so the number lines up: one- and two-digit totals get more spaces
		// than three-digit ones.
		if (count >= 100) {
			huString.addElement("合            计  " + count + "番");
		} else if (count >= 10) {
			huString.addElement("合            计    " + count + "番");
		} else {
			huString.addElement("合            计      " + count + "番");
		}
		// The money line shows fan times 10, or times 20 for a self-draw, before any skill effect.
		String str = new String("点胡获得金钱：" + (count * 10));
		if (multiple == 20) {
			str = new String("自摸获得金钱: " + (count * 20));
		}
		huString.addElement(str);
		if (hupai_id == 0) {
			if (jineng[5]) {
				huString.addElement("吉星高照金钱加倍");
			}
		} else {
			if (jineng[4]) {
				huString.addElement("金蝉脱壳损失减半");
			}
		}

		// A player win raises the current entry's affection by 2, capped at 100, and adds two
		// lines giving the change and the new value.
		if (hupai_id == 0) {
			hgd += 2;
			m_View.meinv[m_View.mvID].addHaogandu(hgd);
			if (m_View.meinv[m_View.mvID].getHaogandu() > 100) {
				m_View.meinv[m_View.mvID].setHgandu(100);
			}

			switch (m_View.mvID) {
			case 0:
				haogandu = "惜儿好感度上升" + hgd + "点";
				dqhaogandu = "惜儿当前好感度为"
						+ m_View.meinv[m_View.mvID].getHaogandu();
				break;
			case 1:
				haogandu = "梦萍好感度上升" + hgd + "点";
				dqhaogandu = "梦萍当前好感度为"
						+ m_View.meinv[m_View.mvID].getHaogandu();
				break;
			case 2:
				haogandu = "香菱好感度上升" + hgd + "点";
				dqhaogandu = "香菱当前好感度为"
						+ m_View.meinv[m_View.mvID].getHaogandu();
				break;
			case 3:
				haogandu = "若雪好感度上升" + hgd + "点";
				dqhaogandu = "若雪当前好感度为"
						+ m_View.meinv[m_View.mvID].getHaogandu();
				break;
			case 4:
				haogandu = "念凝好感度上升" + hgd + "点";
				dqhaogandu = "念凝当前好感度为"
						+ m_View.meinv[m_View.mvID].getHaogandu();
				break;
			case 5:
				haogandu = "碧瑶好感度上升" + hgd + "点";
				dqhaogandu = "碧瑶当前好感度为"
						+ m_View.meinv[m_View.mvID].getHaogandu();
				break;
			case 6:
				haogandu = "语晴好感度上升" + hgd + "点";
				dqhaogandu = "语晴当前好感度为"
						+ m_View.meinv[m_View.mvID].getHaogandu();
				break;
			default:
				break;
			}

			huString.addElement(haogandu);
			huString.addElement(dqhaogandu);
		}
		return count;
	}

	protected void Show_Jiesuan(Graphics g) {
		// Draws the score panel background onto gback.
		gback.drawImage(Table1.image, 0, 0, 0);

	}

	// 计算胡牌分及最大页数
	public void sfhandle() {
		// Settles the round once, guarded by zongfen being 0. Both amounts start as fan times
		// multiple; the player's gain doubles with skill 5 and a loss halves with skill 4, while
		// the opponent's side stays the same. For 16 fan self-drawn, skill 5 lets the player gain
		// 640 while the opponent loses 320. Money is clamped to 0..999999, and a win adds fan / 10
		// + 1 points.
		if (zongfen == 0) {
			zongfan = countRecord();
			zongfen = zongfan * multiple;
			npczongfen = zongfan * multiple;
			if (hupai_id == 0) {
				if (jineng[5]) {
					zongfen = zongfen * 2;// 吉星高照
				}
				m_View.wanjia.addMoney(zongfen);
				if (m_View.wanjia.getMoney() > 999999) {
					m_View.wanjia.setMoney(999999);
				}
				m_View.meinv[m_View.mvID].addMoney(-npczongfen);
				if (m_View.meinv[m_View.mvID].getMoney() < 0) {
					m_View.meinv[m_View.mvID].setMoney(0);
				}
				m_View.QQjifen += (zongfan / 10 + 1);

			} else {
				if (jineng[4]) {
					zongfen = zongfen / 2;// 金蝉脱壳
				}
				m_View.wanjia.addMoney(-zongfen);
				if (m_View.wanjia.getMoney() < 0) {
					m_View.wanjia.setMoney(0);
				}
				m_View.meinv[m_View.mvID].addMoney(npczongfen);
				if (m_View.meinv[m_View.mvID].getMoney() > 999999) {
					m_View.meinv[m_View.mvID].setMoney(999999);
				}

			}
			// The last page index is ceil(lines / 6) - 1: 12 lines give 1 and 13 give 2.
			if (huString.size() % SFPageLines != 0) {
				sfMaxpage = (byte) (huString.size() / SFPageLines);
			} else {
				sfMaxpage = (byte) (huString.size() / SFPageLines - 1);
			}

		}

	}

	/**
	 * Draws the six lines of the current page 20 pixels apart and marks the score as fully shown.
	 */
	public void show_count(Graphics g) {
		g.setColor(0xff2200);
		int y = 60;
		showzongfen = zongfen;

		for (int i = 0; i < huString.size(); i++) {
			if (i >= sfcurpage * SFPageLines && i < ((sfcurpage + 1) * SFPageLines)) {
				m_View.drawFont1((String) huString.elementAt(i), 120, y, 0,
						0xbebebe, 17, m_View.sf);
				y += 20;
			}
		}

	}

	/**
	 * Counts the shown amounts up by 5 per frame, settles the round and plays the panel in. On its
	 * last frame it draws the winner's hand, the fan lines, the page arrows and the signed
	 * amounts. A total of 12 shows 5, 10, 15 and then 12, since a value at or past the total snaps
	 * back to it.
	 */
	protected void Show_sf(Graphics g, boolean isjiesuan) {
		if (jiajianfen < zongfen) {
			jiajianfen += 5;
		} else {
			jiajianfen = zongfen;
		}
		if (npcjiajianfen < npczongfen) {
			npcjiajianfen += 5;
		} else {
			npcjiajianfen = npczongfen;
		}
		sfhandle();
		Show_Jiesuan(g);

		if (spxxuanpaixing.getFrame() < spxxuanpaixing.getSequenceLength() - 1) {
			spxxuanpaixing.nextFrame();
		}
		spxxuanpaixing.paint(g);
		if (spxxuanpaixing.getFrame() == spxxuanpaixing.getSequenceLength() - 1) {
			if (!isjiesuan) {
				run_mode = 30;
			}
			showHuPai(hupai_id);
			show_count(g); // 显示胡牌信息

			if (sfMaxpage > 0) // 打印下箭头 和 上箭头图片
			{
				gback.drawImage(img_xuanjiantou1.image, spxxuanpaixing
						.getCollidesX(20, 3), spxxuanpaixing.getCollidesY(20, 3), Graphics.TOP | Graphics.LEFT);
				gback.drawImage(img_xuanjiantou.image, spxxuanpaixing.getCollidesX(
						20, 4), spxxuanpaixing.getCollidesY(20, 4), Graphics.TOP | Graphics.LEFT);
			}
			g.drawImage(img_mvnamehei, spxxuanpaixing.getCollidesX(20, 0),
					spxxuanpaixing.getCollidesY(20, 0), Graphics.TOP | Graphics.LEFT); // 画名字背景
			g.setColor(0xff0000);

			// The winner's amount gets + and the loser's -. The player's points are shown only
			// after a player win.
			if (hupai_id == 0) {
				g.drawString("+", spxxuanpaixing.getCollidesX(20, 1), spxxuanpaixing
						.getCollidesY(20, 1) - 3, Graphics.TOP | Graphics.LEFT);
				m_View.show_num(gback, jiajianfen, spxxuanpaixing.getCollidesX(20,
						1) + 10, spxxuanpaixing.getCollidesY(20, 1), img_num1.image);

				g.drawString("-", spxxuanpaixing.getCollidesX(20, 2) + 1,
						spxxuanpaixing.getCollidesY(20, 2) - 3, Graphics.TOP | Graphics.LEFT);
				m_View.show_num(gback, npcjiajianfen,
						spxxuanpaixing.getCollidesX(20, 2) + 10, spxxuanpaixing
								.getCollidesY(20, 2), img_num1.image);

				g.setColor(0xff0000);
				g.drawString("积分：" + m_View.QQjifen, CANVAS_WIDTH_HALF, 319,
						Graphics.HCENTER | Graphics.BOTTOM); // 画积分

			} else {
				g.drawString("-", spxxuanpaixing.getCollidesX(20, 1) + 1,
						spxxuanpaixing.getCollidesY(20, 1) - 3, Graphics.TOP | Graphics.LEFT);
				m_View.show_num(gback, jiajianfen, spxxuanpaixing.getCollidesX(20,
						1) + 10, spxxuanpaixing.getCollidesY(20, 1), img_num1.image);

				g.drawString("+", spxxuanpaixing.getCollidesX(20, 2),
						spxxuanpaixing.getCollidesY(20, 2) - 3, Graphics.TOP | Graphics.LEFT);
				m_View.show_num(gback, npcjiajianfen,
						spxxuanpaixing.getCollidesX(20, 2) + 10, spxxuanpaixing
								.getCollidesY(20, 2), img_num1.image);
			}
			show_Anjian(2);
		}
	}

	//游戏主类

	public void showHuPai(int id){
		// Draws seat id's final hand: concealed tiles 12 pixels apart from the first concealed
		// slot, with slot 13 at 160, then the melds, read by the same markers as in Show_pai.
		int CardYOfset=5;//棋牌纵向偏移量
		int CardW=12;//牌间的距离
		int CardX=0;
		int x = 35;
		int y=257;
			for(int i=chipeng[id]; i<14;i++){	

				CardX=i*CardW;
				if(i==13)
				{
					CardX=160;
				}
				
				m_View.drawRegion(x+CardX,y+ CardYOfset, paidi2.getWidth(), paidi2.getHeight(), 0, 0,paidi2);
				m_View.drawRegion(x+CardX, y+CardYOfset, 12, 21, 12*(pai[i][id]%10), 21*(pai[i][id]/10),PlayerCard);//牌的数字
			}
			
			for(int i = 0;i<chipeng[id];i++){
				CardX=i*CardW;
				if(pai[i][id]==-1){//盖
					m_View.drawRegion(CardX+x, y+CardYOfset, 12, 21,96, 63, PlayerCard);
				}else{
					if(pai[i][id]==-10){//盖碰	
						m_View.drawRegion(CardX+x, y+CardYOfset, Panel.width, Panel.height, 0, 0,Panel);
						m_View.drawRegion(CardX+x, y-3+CardYOfset, Panel.width, Panel.height, 0, 0,Panel);
						m_View.drawRegion(CardX+x, y-9+CardYOfset, 12, 21,12*(pai[i-1][id]%10), 21*(pai[i-1][id]/10), PlayerCard);//牌的花色
					}else{
						if(pai[i][id]==-11){//盖吃
							m_View.drawRegion(CardX+x, y+CardYOfset, 12, 21,96, 63, PlayerCard);
						}
						else{
							if(i+1<chipeng[id]&&pai[i+1][id]==-11){
								m_View.drawRegion(CardX+x, y+CardYOfset, 12, 21,96, 63, PlayerCard);
								m_View.drawRegion(CardX+x, y-3+CardYOfset, Panel.width, Panel.height, 0, 0,Panel);
								m_View.drawRegion(CardX+x, y-9+CardYOfset, 12, 21,12*(pai[i][id]%10), 21*(pai[i][id]/10), PlayerCard);//牌的花色

							}else{
								m_View.drawRegion(CardX+x, y+CardYOfset, Panel.width, Panel.height, 0, 0,Panel);
								m_View.drawRegion(CardX+x,y-6+CardYOfset, 12, 21,12*(pai[i][id]%10), 21*(pai[i][id]/10), PlayerCard);//牌的花色
							}						
						}
					}

				}
			}
		
	}
	
	//======================加载图片=======================
	public Image loadImage(String path)	{
		// Loads an image resource; on failure it prints a message and returns null.
		Image im = null;
		try {
			im = Image.createImage(path);
		} catch(Exception e) {System.out.println("加图片出错！");}
		return im;
	}
	
	//------------------绘制按键区域图层-----------------------
	public void show_Anjian(int anjian_ID)
	{
		// Draws one set of soft-key images: 7 claim confirm, 1 pattern picker, 2 confirm, 3
		// confirm and back, 4 menu and animated skill key, 5 confirm and cancel, 6 confirm only.
		// Images of the other sets are dropped and the needed ones loaded on first use, so
		// switching sets reloads them from resources.
		switch(anjian_ID)
		{
		case 7:
			if(img_xz != null)img_xz = null;	
			if(img_qx != null)img_qx = null;
			if(img_qd != null)img_qd = null;
			if(img_fh != null)img_fh = null;
			if(img_cd != null)img_cd = null;
			if(img_jn != null)img_jn = null;
			if(img_qdx != null)img_qdx = null;
	    	if(img_qxx != null)img_qxx = null;
	    	if(img_qdd == null)img_qdd = loadImage("/anjian/quedingda.png");
		    gback.drawImage(img_qdd,0,CSH, Graphics.BOTTOM | Graphics.LEFT); 
			
		    break;
		case 1:	//选牌按键区域
	    	if(img_qd != null)img_qd = null;
			if(img_fh != null)img_fh = null;
			if(img_cd != null)img_cd = null;
			if(img_jn != null)img_jn = null;
	    	if(img_qdx != null)img_qdx = null;
	    	if(img_qxx != null)img_qxx = null;
	    	if(img_qdd != null)img_qdd = null;
	    	if(img_xz == null)img_xz = loadImage("/anjian/xuanze.png");
			if(img_qx == null)img_qx = loadImage("/anjian/quxiao.png");
			  
			gback.drawImage(img_xz,spxxuanpaixing.getCollidesX(14, 7),spxxuanpaixing.getCollidesY(14, 7), 0);
			gback.drawImage(img_qx,spxxuanpaixing.getCollidesX(14, 8),spxxuanpaixing.getCollidesY(14, 8), 0);			
			
		    break;
		case 2: //确定按键区域
			if(img_xz != null)img_xz = null;
			if(img_qx != null)img_qx = null;
	    	if(img_fh != null)img_fh = null;
	    	if(img_cd != null)img_cd = null;
			if(img_jn != null)img_jn = null;
			if(img_qdx != null)img_qdx = null;
			if(img_qxx != null)img_qxx = null;
	    	if(img_qdd != null)img_qdd = null;
			if(img_qd == null)img_qd = loadImage("/anjian/queding.png");
			gback.drawImage(img_qd,2,320-2, Graphics.BOTTOM | Graphics.LEFT);
			break;
		case 3: //确定返回按键区域
			if(img_xz != null)img_xz = null;
			if(img_qx != null)img_qx = null;
	    	if(img_cd != null)img_cd = null;
			if(img_jn != null)img_jn = null;
			if(img_qdx != null)img_qdx = null;
			if(img_qxx != null)img_qxx = null;
	    	if(img_qdd != null)img_qdd = null;
			if(img_qd == null)img_qd = loadImage("/anjian/queding.png");
			if(img_fh == null)img_fh = loadImage("/anjian/fanhui.png");
			gback.drawImage(img_qd,2,320-2, Graphics.BOTTOM | Graphics.LEFT);
			gback.drawImage(img_fh,240-2,320-2, Graphics.BOTTOM | Graphics.RIGHT);
			break;
		case 4: //菜单技能按键区域
			if(img_xz != null)img_xz = null;
			if(img_qx != null)img_qx = null;
			if(img_qd != null)img_qd = null;
	    	if(img_fh != null)img_fh = null;
			if(img_qdx != null)img_qdx = null;
	    	if(img_qxx != null)img_qxx = null;
	    	if(img_qdd != null)img_qdd = null;
	    	if(img_cd == null)img_cd = loadImage("/anjian/caidan.png");
			if(img_jn == null)img_jn = loadImage("/anjian/jineng.png");
			if(spxjineng == null)spxjineng = new SpriteX("/anjian/jineng.sprite",img_jn);
			gback.drawImage(img_cd,2,CSH, Graphics.BOTTOM | Graphics.LEFT);
			spxjineng.nextFrame();
			spxjineng.paint(gback, 238, 320);
			break;
		case 5: //确定取消按键区域
			if(img_xz != null)img_xz = null;
			if(img_qx != null)img_qx = null;
			if(img_qd != null)img_qd = null;
	    	if(img_fh != null)img_fh = null;
			if(img_cd != null)img_cd = null;
			if(img_jn != null)img_jn = null;
	    	if(img_qdd != null)img_qdd = null;
	    	if(img_qdx == null)img_qdx = loadImage("/anjian/queding1.png");
			if(img_qxx == null)img_qxx = loadImage("/anjian/quxiao1.png");
			gback.drawImage(img_qdx,2,CSH, Graphics.BOTTOM | Graphics.LEFT);
			gback.drawImage(img_qxx,238,CSH, Graphics.BOTTOM | Graphics.RIGHT);
			break;
		case 6: //只有确定的按键区域
			if(img_xz != null)img_xz = null;
			if(img_qx != null)img_qx = null;
			if(img_qd != null)img_qd = null;
	    	if(img_fh != null)img_fh = null;
			if(img_cd != null)img_cd = null;
			if(img_jn != null)img_jn = null;
	    	if(img_qxx != null)img_qxx = null;
	    	if(img_qdd != null)img_qdd = null;
	    	if(img_qdx == null)img_qdx = loadImage("/anjian/queding1.png");
			gback.drawImage(img_qdx,2,CSH, Graphics.BOTTOM | Graphics.LEFT);
			break;
		}
	}
	//=============================自定义方法====================
		public int getRange(int c){
			// Sums c, c - 2, and so on down to 0, so 10 gives 30. The recursion stops only at 0,
			// so c must be even and not negative.
			if(c==0){
				return 0;
			}
			else{
				return c+getRange(c-2);
			}
		}
	

	protected void showDuihua() {
		// Draws the screen behind the open tutorial dialog, then the dialog box on top.
		switch (duihuaID){
		case 0:
			showGamePlaying();
			m_View.drawDialogBox(gback);
			break;
		case 1://选择牌型
			showGamePlaying();
			game_xuanpaixing();
			m_View.drawDialogBox(gback);
			break;
		case 2:
			showGamePlaying();
			m_View.drawDialogBox(gback);
			break;
		case 3:
			showPlaying();
			m_View.drawDialogBox(gback);
			break;
		case 4: //技能
			showGamePlaying();
			show_jineng();
			m_View.drawDialogBox(gback);
			break;
		case 5:
			showGamePlaying();
			m_View.drawDialogBox(gback);
			break;
		case 6:
			Show_sf(gback,true);
			m_View.drawDialogBox(gback);
			break;
		case 7:
			Show_sf(gback,true);
			m_View.drawDialogBox(gback);
			break;

		}
		
	}
	private void showShangChuan(){
		// Draws the upload screen for scbiaoji 0 (not yet uploaded), 1 (success) or 2 (failure),
		// with the soft-key labels the key handler expects.
		gback.setFont(m_View.sf);		
		gback.setColor(0x333366);
		gback.fillRect(0,0,CSW,CSH);
		switch(m_View.scbiaoji){
		case 0://未上传
			gback.setColor(0xffffff);
			gback.drawString("上传积分", CANVAS_WIDTH_HALF, 5, Graphics.TOP|Graphics.HCENTER);
			gback.setColor(0xfff000);
			gback.drawLine(0, 5+m_View.sf.getHeight()+5, 240, 5+m_View.sf.getHeight()+5);
			gback.setColor(0xffffff);
			gback.drawString("当前积分为："+m_View.QQjifen, CANVAS_WIDTH_HALF, 5+m_View.sf.getHeight()+10, Graphics.TOP|Graphics.HCENTER);
			gback.drawString("强烈推荐您免费上传积分", CANVAS_WIDTH_HALF, 5+m_View.sf.getHeight()*2+10, Graphics.TOP|Graphics.HCENTER);
			gback.drawString("联网挑战其他玩家！", CANVAS_WIDTH_HALF, 5+m_View.sf.getHeight()*3+10, Graphics.TOP|Graphics.HCENTER);
			gback.setColor(0xffffff);
			gback.drawString("免费上传", 1, 320-1, Graphics.LEFT|Graphics.BOTTOM);
			gback.drawString("返回游戏", 240-1, 320-1, Graphics.RIGHT|Graphics.BOTTOM);

			break;
		case 1://上传成功
			gback.setColor(0xffffff);
			gback.drawString("上传积分成功", CANVAS_WIDTH_HALF, 150, Graphics.TOP|Graphics.HCENTER);

			gback.drawString("挑战中心", 1, 320-1, Graphics.LEFT|Graphics.BOTTOM);
			gback.drawString("返回游戏", 240-1, 320-1, Graphics.RIGHT|Graphics.BOTTOM);

			break;
		case 2://上传失败
			gback.setColor(0xffffff);
			gback.drawString("上传积分失败", CANVAS_WIDTH_HALF, 5, Graphics.TOP|Graphics.HCENTER);
			gback.drawString("当前积分为："+m_View.QQjifen, CANVAS_WIDTH_HALF, 5+m_View.sf.getHeight()+10, Graphics.TOP|Graphics.HCENTER);
			gback.drawString("强烈推荐您免费上传积分", CANVAS_WIDTH_HALF, 5+m_View.sf.getHeight()*2+10, Graphics.TOP|Graphics.HCENTER);
			gback.drawString("联网挑战其他玩家！", CANVAS_WIDTH_HALF, 5+m_View.sf.getHeight()*3+10, Graphics.TOP|Graphics.HCENTER);
			gback.drawString("免费上传", 1, 320-1, Graphics.LEFT|Graphics.BOTTOM);
			gback.drawString("返回游戏", 240-1, 320-1, Graphics.RIGHT|Graphics.BOTTOM);
			break;
		}
		
	}
	private void drawJfbd(){
		// Draws the ranking. While neither data nor a message has arrived, jishi counts frames and
		// after 300 sets a failure message, which also enables the keys.
		gback.setFont(m_View.sf);		
		gback.setColor(0x333366);
		gback.fillRect(0,0,CSW,CSH);
		gback.setColor(0xffffff);
		gback.drawString("积分榜单", CANVAS_WIDTH_HALF, 5, Graphics.TOP|Graphics.HCENTER);
		gback.setColor(0xfff000);
		gback.drawLine(0, 5+m_View.sf.getHeight()+5, 240, 5+m_View.sf.getHeight()+5);
		gback.setColor(0xffffff);
		gback.drawString("排名", 5, 5+m_View.sf.getHeight()+10, 0);
		gback.drawString("分数", 60, 5+m_View.sf.getHeight()+10, 0);
		gback.drawString("QQ昵称", 140, 5+m_View.sf.getHeight()+10, 0);
		if(m_View.shuoming==null){
			if(m_View.rankInfo==null){
				//等待数据超时后显示异常提示
				if(m_View.jishi>0){
					if(m_View.jishi<300){
						m_View.jishi+=1;					
					}else{
						m_View.jishi=0;
						m_View.shuoming="获取积分数据异常";
					}
				}
				gback.drawString("正在获取积分...", CANVAS_WIDTH_HALF, 150, Graphics.TOP|Graphics.HCENTER);
			}else{
				if(m_View.rankInfo==""){
					gback.drawString("暂无排名数据", CANVAS_WIDTH_HALF, 150, Graphics.TOP|Graphics.HCENTER);
				}else{
					// Up to ten ranks are numbered. PH holds three fields per rank, and entries 3k
					// and 3k + 1 give the score and nickname of rank k + 1.
					if(m_View.paiwei.size()<10){
						for(int i=0;i<m_View.paiwei.size();i++){
							gback.drawString(i+1+"", 10, 5+m_View.sf.getHeight()*(i+3)+5, 0);
						}
					}else{
						for(int i=0;i<10;i++){
							gback.drawString(i+1+"", 10, 5+m_View.sf.getHeight()*(i+3)+5, 0);
						}
					}
					if(m_View.PH[0]!=null)gback.drawString(m_View.PH[0]+"", 60, 5+m_View.sf.getHeight()*3+5, 0);
					if(m_View.PH[1]!=null)gback.drawString(m_View.PH[1]+"", 140, 5+m_View.sf.getHeight()*3+5, 0);
					if(m_View.PH[3]!=null)gback.drawString(m_View.PH[3]+"", 60, 5+m_View.sf.getHeight()*4+5, 0);
					if(m_View.PH[4]!=null)gback.drawString(m_View.PH[4]+"", 140, 5+m_View.sf.getHeight()*4+5, 0);
					if(m_View.PH[6]!=null)gback.drawString(m_View.PH[6]+"", 60, 5+m_View.sf.getHeight()*5+5, 0);
					if(m_View.PH[7]!=null)gback.drawString(m_View.PH[7]+"", 140, 5+m_View.sf.getHeight()*5+5, 0);
					if(m_View.PH[9]!=null)gback.drawString(m_View.PH[9]+"", 60, 5+m_View.sf.getHeight()*6+5, 0);
					if(m_View.PH[10]!=null)gback.drawString(m_View.PH[10]+"", 140, 5+m_View.sf.getHeight()*6+5, 0);
					if(m_View.PH[12]!=null)gback.drawString(m_View.PH[12]+"", 60, 5+m_View.sf.getHeight()*7+5, 0);
					if(m_View.PH[13]!=null)gback.drawString(m_View.PH[13]+"", 140, 5+m_View.sf.getHeight()*7+5, 0);
					if(m_View.PH[15]!=null)gback.drawString(m_View.PH[15]+"", 60, 5+m_View.sf.getHeight()*8+5, 0);
					if(m_View.PH[16]!=null)gback.drawString(m_View.PH[16]+"", 140, 5+m_View.sf.getHeight()*8+5, 0);
					if(m_View.PH[18]!=null)gback.drawString(m_View.PH[18]+"", 60, 5+m_View.sf.getHeight()*9+5, 0);
					if(m_View.PH[19]!=null)gback.drawString(m_View.PH[19]+"", 140, 5+m_View.sf.getHeight()*9+5, 0);
					if(m_View.PH[21]!=null)gback.drawString(m_View.PH[21]+"", 60, 5+m_View.sf.getHeight()*10+5, 0);
					if(m_View.PH[22]!=null)gback.drawString(m_View.PH[22]+"", 140, 5+m_View.sf.getHeight()*10+5, 0);
					if(m_View.PH[24]!=null)gback.drawString(m_View.PH[24]+"", 60, 5+m_View.sf.getHeight()*11+5, 0);
					if(m_View.PH[25]!=null)gback.drawString(m_View.PH[25]+"", 140, 5+m_View.sf.getHeight()*11+5, 0);
					if(m_View.PH[27]!=null)gback.drawString(m_View.PH[27]+"", 60, 5+m_View.sf.getHeight()*12+5, 0);
					if(m_View.PH[28]!=null)gback.drawString(m_View.PH[28]+"", 140, 5+m_View.sf.getHeight()*12+5, 0);
					
		    	}				
			}
		}else{
			gback.drawString(m_View.shuoming, CANVAS_WIDTH_HALF, 150, Graphics.TOP|Graphics.HCENTER);

		}
		
		
		if(m_View.rankInfo!=null||m_View.shuoming!=null){
			gback.setColor(0xffffff);
			gback.drawString("挑战专区", 1, 320-1, Graphics.LEFT|Graphics.BOTTOM);
			gback.drawString("返回", 240-1, 320-1, Graphics.RIGHT|Graphics.BOTTOM);

		}		
		
	}
	private void gotoDiTu(){
		// Releases this screen's images before handing control to the map screen.
		Release();
		m_View.m_pgeGameswitch.SwitchFrame(this, m_View.m_ditu);
		
	}
	private void drawBaoCun(){
		// Save question: the left soft key saves and the right goes to the fee screen.
		gback.setColor(0x000000);
		gback.fillRect(0,0,CSW,CSH);
		gback.setColor(0xffffff);
		gback.drawString("是否保存游戏？", CANVAS_WIDTH_HALF, 150, Graphics.TOP|Graphics.HCENTER);
		gback.drawString("是", 1, 320-1, Graphics.LEFT|Graphics.BOTTOM);
		gback.drawString("否", 240-1, 320-1, Graphics.RIGHT|Graphics.BOTTOM);
		
	}
}
