/*
 * MainView is the full-screen game canvas: it builds every page object, forwards key events to the
 * current page and redraws it on a 50 ms timer. Show asks for a repaint and waits for it, and
 * paint lends its Graphics to the current page; m_bDrawing keeps the two in step so at most one
 * frame is pending. The view also keeps the player's progress: money, stamina, gifts, flow
 * counters, skills and the seven Meinv entries. gameSave and gameLoad write and read these fields
 * to the "save" record store in one fixed order. It runs a paged dialogue box over the sayneirong
 * scripts and takes MBoxClient callbacks for ranking text and upload results.
 */
import com.tencent.mbox.MBoxClient;
import com.tencent.mbox.cp.InfoListener;
import com.tencent.mbox.cp.ResponseInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

/**
 * Canvas supplies the paint, key and show/hide callbacks. CSW, CSH, the GAMEKEY_ codes and the
 * GAME_ states are not declared here, so they come through Define. InfoListener is what lets the
 * MBoxClient call notify.
 */
class MainView extends Canvas implements Define, InfoListener {
	/**
	 * The one shared MIDI player; addMusic stops and closes it before building a new one.
	 */
	public static Player rotateMusic;
	/**
	 * A Player consumes its input stream, so addMusic opens a new stream each time it builds a
	 * player.
	 */
	public InputStream music;//音乐

	/**
	 * Show checks this after every frame; once it is true the timer is cancelled and the MIDlet is
	 * destroyed.
	 */
	public static boolean bExit = false;
	public static MainMIDlet m_App = null; // 游戏主类

	/**
	 * Non-null only while paint is running. drawRegion checks it for null, but the other drawing
	 * helpers here use it directly, so they must be called from inside a page's Show.
	 */
	public Graphics m_gBackGraphy = null;
	public Font bf;// 大字
	public Font mf;// 中字
	public Font sf;// 小字

	/**
	 * Number of pool slots taken by loadImage, which is also the index of the next free slot;
	 * ReleaseAllImages sets it back to 0.
	 */
	short m_iCurrStackNum = 0;
	/**
	 * One-based cursor used by nextImage; slot m_iNextImageIdx-1 is the one last returned.
	 */
	short m_iNextImageIdx = 0;
	/**
	 * Fixed at 50 slots, all filled with empty Pic objects in the constructor; getImage's bounds
	 * check hard-codes the same 50.
	 */
	Pic[] m_imgPool = null;
	/**
	 * paint, the key handlers and hideNotify all call into this page without a null check; only
	 * Show returns early when it is null.
	 */
	public Frame m_pgeCurrentPage = null; // 当前显示的页面对象
	/**
	 * Handshake between the timer thread and paint. Show sets it true before requesting a repaint,
	 * paint clears it after drawing, and Show skips a tick while it is still true. The constructor
	 * sets it true, so nothing is drawn until showNotify first clears it.
	 */
	boolean m_bDrawing; // 画图状态
	// 游戏页面对象
	GameDuizhan m_duizhan = null;
	GameDuguan m_duguan = null;
	Gameditu m_ditu = null;
	GamePlay m_pgeGameplay = null;
	GamePage m_pgeGamepage = null;
	GameLogo m_pgeGamelogo = null;
	GameSwitch m_pgeGameswitch = null;
	
	public static boolean fee = false;
	
	public static String DownLoadStr = null;
	/**
	 * 游戏数据
	 */
	public Wanjia wanjia;//玩家
	/**
	 * Filled by initPlatform. gameSave and gameLoad walk all seven entries, so the length is part
	 * of the save format.
	 */
	public Meinv[] meinv = new Meinv[7];//美女
	public int mvID = 0;//显示美女
	public boolean say=false;//说话
	/**
	 * Six counters saved and loaded as ints in this order; chushihua zeroes them. The date
	 * parameter of getRandom is a different value that hides this field.
	 */
	public int[] date = new int[6];// 玩家流程
	public int[] money= {300,2000,5000,10000,50000,100000};
	
	/**
	 * Count held for each gift, parallel to the six prices in lipinjiage.
	 */
	public int[] lipinshu = new int[6];// 礼品栏
	public int[] lipinjiage = {2000,4000,6000,8000,10000,20000};// 礼品价格
	public int zongjushu = 0;
	public int shenglijushu = 0;
	/**
	 * Price per skill, parallel to the six flags in jineng.
	 */
	public int[] jnmoney={0,2000,4000,6000,8000,10000}; //技能价格
	public boolean[] jineng=new boolean[6]; //技能
	/**
	 * chushihua resets every entry to -1; the field is not part of the save data.
	 */
	public int[] tishiitem={-1,-1,-1,-1,-1}; //tishi道具
	protected boolean jcoff=true;
	/**
	 * Eleven flags saved and loaded in index order. They start true, but chushihua sets them all
	 * false.
	 */
	protected boolean jckg[]={true,true,true,true,true,true,true,true,true,true,true};  //进场开关
	
	public boolean offmusic = false;// 关音乐
	public boolean yinyue = true;// 音乐
	/**
	 * Two flags saved with the game. chushihua may set sms[1] from the ShowSMS counters but never
	 * clears either one.
	 */
	public boolean[] sms= new boolean[2];//短信数组
	public int QQjifen=0;
	
	public Ziku ziku=null;
	public ShowSMS DOsms=null;
	
	/**
	 * Each inner array is one dialogue scene for duiHua. Every line starts with a speaker id
	 * before a full-width colon, and parseWords turns that id into an int. Ids 0, 1 and 2 get a
	 * name in drawDialogBox, and id 2 is drawn without a portrait.
	 */
	public String[][] sayneirong={{

		
		"0：娘，我回来了！","1：你又去哪儿疯了？","0：我去街上找工作了。",
		"1：找工作，你会干什么?","0：我会的事可多了，我说来你听听，例如冒充男朋友，拍电影，打麻将"+
		                             "凑人数，帮人定包房，网络游戏代练，四六级替考...","1：行了行了，别编了，你整天到处鬼混，你就不能让娘放心，找份正事干？",
		                             "0：正事？对了，娘，还真有一份正事!","1：什么事？",
		                             "0：今天我在城里看到了一份告示，七个貌似天仙，家财万贯的美女来这比赌招亲，这正是我大显身手的好机会！",
		                             "1：就凭你？","0：别的事我不行，要说赌钱，嘿嘿，不是我吹，我在扬州可是打败天下无敌手，赌界谁不知道我天澈的名声?","1：唉~你也就这点本事，那你就去试试吧，怎么也比到处鬼混强。",
		                             "0：谢谢娘，我这就去，可是，我囊中羞涩……","1：就知道你会这么说，这是我多年攒下的私房钱，你要是输光了，就别回来了！"
		                             
		},
		{
		                             		                             	
		"1：对了，你拿着这封信去麻将协会，他们会免费教你偷天换日这个技能，我能帮你的也就只有这些了，以后怎么样就看你自己了！",
		"0：我知道了，您就等着我的好消息吧！"
		
		},{
		

			"0：累死我了，今晚要好好休息，明日再战！Zzz……Zzz…"
			
		},{
			

			"0：今天玩的真痛快，该好好休息一下了！Zzz……Zzz…"
			
		},{
			
			"0：今天状态不错，去找哪位美女玩呢？ "
			
		},{
			"0：今天是个好日子，去玩两盘吧！"
			
		},{
			

			"1：手头紧的时候就去赌馆赌两把，不过不要太贪心！"
			
		},{
			"1：如果输光了，游戏就会结束，平时一定要注意！"
			
		},{
			"1：送礼物也可以提升好感度，提升多少还要看礼物的成色怎么样！"
			
		},{
			"1：你可以去荣誉馆查看你当前的光辉记录！"
			
		},{
			"1：可以到杂货铺去购买一些牌型，有时是娶到美女的必需品！"
			
		},{
			"1：没有体力了就回来休息，毕竟还是家里好！"
			
		},{
			
"1：想把美女娶回家，不仅要在麻将上战胜她，还需要她对你有足够的好感度!"
			
		},{
			"1：麻将协会可以学习技能，不过学费也不便宜！"
			
		},{
			"1：学习技能要在规定时间完成挑战，如果挑战失败可是会血本无归啊！"
			
		},{
			"1：牌局开始你可以选择要胡的牌型，这可以提高你胡大牌的几率！"
			
		},{
			"1：打牌时可以使用技能，这些往往都是克敌制胜的法宝！"
			
		},{
			"1：使用技能需要消耗体力，一定要注意合理使用！"
			
		},{
			"1：只要战胜一位美女就可以解锁下一位！"
			
		},{
			"1：游戏的最终目标是把七位美女全部娶回家！"
			
		},{
			"0：我终于娶到了七位佳人，我们决定去隐居，去过那种恬不知耻、没羞没臊的生活！欲知后事如何，且听下回分解！各位老婆们，出发喽！"
			
			
		},
		{
			"0：胜败乃赌徒常事，看我重头再来！"

		},{
			"1：技能其实就是千术，在与美女对战时，使用技能可以帮助你扭转局面，不过使用技能需要消耗体力，当体力不足时就不能使用技能了。",
			"1：杂货铺的老板娘会卖一些牌型道具，在牌局开始时使用，可以帮助你抓到更好的牌型。",
			"0：杂货铺竟然还有这样的宝物，我以前竟然都不知道。",
			"1：马上去杂货铺买一个三暗刻牌型回来吧。",
			"0：好，我马上就去！"
			
		},{
			

			"1：技能和牌型你都了解了，现在可以去麻将馆闯荡一番了。",
			"0：已经做好了万全的准备，看来这次七位佳人肯定是我的了。",
			"1：据小道消息，要想抱得美人归，需要达成两项条件，第一，完成战胜美女的指定牌型；第二，让美女对你的好感度达到100。",
			"1：游戏中还有一些其他功能，需要你自己慢慢探索了，如果还有什么不明白的，可以回家选择对话来问我。",
			"0：有娘当后援，我一定会把七位佳人带回来！",
			"1：好，我等着你的好消息！"
			
		},
		{
			"2：欢迎来挑战，我是惜儿，下面将由我指引您完成教学关。",
			"2：按任意键将会触发选择牌型界面，请试试看吧！"
		},{
			"2：这个界面您可以选择从杂货铺购买的牌型，开局就得到一手好牌。",
			"2：请选择刚刚从杂货铺购买的牌型"
		},{
			"2：恭喜，您现在已经获得一手好牌了！",
			"2：如果喜欢玩正常麻将的玩家，可以在选择牌型界面按右软键跳过。",
			"2：下面我来讲解一下游戏的基本操作，选牌按方向键的左右键，对应4、6键。",
			"2：出牌按中键，对应5键，请尝试出一张牌吧。"
		},{
			"2：看来您已经掌握了出牌的方法，下面我来讲解一下技能的使用。",
			"2：按右软键可以打开技能界面，请先打开技能界面吧。"
		},{
			"2：偷天换日技能可以帮您换掉1-3张不想要的牌，赶紧尝试一下吧。"
		},{
			"2：使用技能后会减少一定的体力，屏幕中下方的彩格代表您当前的体力。",
			"2：体力值不足时将不能使用技能，回家休息可以恢复体力。",
			"2：好了，基本规则都讲解完毕了，请在实战中磨练自己的牌技吧！"
		},{
			"2：恭喜您赢得牌局，加油吧，争取在以后打得越来越好！",
			"2：教学到此结束，祝您游戏愉快！"
		},{
			"2：运气没有光顾您，加油吧，争取在以后打得越来越好！",
			"2：教学到此结束，祝您游戏愉快！"}};

	/**
	 * Timer period in milliseconds between Flipper ticks.
	 */
	static final int FLIP_MSEL = 50;

	/**
	 * 加载游戏数据
	 */
	public void initPlatform() {
		// sf is the font drawFont1 switches back to, and the one DrawCharacters uses to measure
		// dialogue text.
		bf = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
				Font.SIZE_LARGE);
		mf = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
				Font.SIZE_MEDIUM);
		sf = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
				Font.SIZE_SMALL);
		
		wanjia = new Wanjia(0, 1000, 100);
		
		// Only the first entry is built with the third argument true. chushihua later leaves that
		// entry's lock flag alone while it sets the others to false.
		meinv[0] = new Meinv(0, "惜儿", true, 10000, 1, 0, false,false);
		meinv[1] = new Meinv(1, "梦萍", false, 10000, 2, 0, false,false);
		meinv[2] = new Meinv(2, "香菱", false, 10000, 3, 0, false,false);
		meinv[3] = new Meinv(3, "若雪", false, 10000, 4, 0, false,false);
		meinv[4] = new Meinv(4, "念凝", false, 10000, 5, 0, false,false);
		meinv[5] = new Meinv(5, "碧瑶", false, 10000, 6, 0, false,false);
		meinv[6] = new Meinv(6, "语晴", false, 10000, 7, 0, false,false);
		
		ziku=new Ziku();
		// ShowSMS receives m_App, so the constructor has to set m_App before it calls
		// initPlatform.
		DOsms = new ShowSMS(m_App);
		}

	/**
	 * 随机数
	 */
	public int getRandom(int nMin, int nMax, int window, int date, int[] pool, int slot) {
		// The result stays 0 when date is outside 0..5, or when date is 2 and window is outside
		// 0..3.
		int result = 0;

		// For date 0, 1 and 3 the result comes from the preset array, not the random generator.
		// Every entry pool[0..12] is then counted down by one, so pool needs at least 13 entries.
		switch (date) {
		case 0:
			// The entry is read before the pool is decremented, so the caller gets the old value:
			// pool[slot]=5 returns 5 and leaves 4 behind.
			result = pool[slot];
			for (int i = 0; i <= 12; i++) {
				pool[i] = pool[i] - 1;
			}
			break;
		case 1:
			result = pool[slot];
			for (int i = 0; i <= 12; i++) {
				pool[i] = pool[i] - 1;
			}
			break;
		case 2:
			// For date 2 the draw is retried until it falls in the window that window picks. For
			// example, window=1 accepts only values above 36 and at most nMax-64. nMax must leave that window
			// non-empty, or the loop never exits.
			switch (window) {
			case 0:
				while (true) {

					int iRet = random.nextInt();

					if (iRet < 0)
						iRet = -iRet;

					// The modulo maps the draw onto nMin..nMax; with nMin=0 and nMax=135, a draw
					// of 1000 gives 1000 % 136 = 48.
					iRet = (iRet % (nMax + 1 - nMin)) + nMin;

					// With nMax=135, window 0 accepts 1..35. The other windows are bands above it,
					// bounded by 36, 72 and 108.
					if (iRet > 0 && iRet <= nMax - 100) {
						result = iRet;
						break;
					}

				}
				break;
			case 1:
				while (true) {

					int iRet = random.nextInt();

					if (iRet < 0)
						iRet = -iRet;

					iRet = (iRet % (nMax + 1 - nMin)) + nMin;

					if (iRet > 36 && iRet <= nMax - 64) {
						result = iRet;
						break;
					}

				}
				break;
			case 2:
				while (true) {

					int iRet = random.nextInt();

					if (iRet < 0)
						iRet = -iRet;

					iRet = (iRet % (nMax + 1 - nMin)) + nMin;

					// With nMax=135, window 2 accepts 73..107.
					if (iRet > 72 && iRet <= nMax - 28) {
						result = iRet;
						break;
					}

				}
				break;

			case 3:
				while (true) {

					int iRet = random.nextInt();

					if (iRet < 0)
						iRet = -iRet;

					iRet = (iRet % (nMax + 1 - nMin)) + nMin;

					// With nMax=135, window 3 accepts 109..134, because the upper test is strict.
					if (iRet > 108 && iRet < nMax) {
						result = iRet;
						break;
					}

				}
				break;
			}

			break;
		case 3:
			result = pool[slot];
			for (int i = 0; i <= 12; i++) {
				pool[i] = pool[i] - 1;
			}
			break;

		case 4:
			// Each pass draws a fresh value. slot is fixed for the whole call, so for slot 8 and
			// above the first draw is returned.
			while (true) {
				int iRet = random.nextInt();
				if (iRet < 0)
					iRet = -iRet;
				iRet = (iRet % (nMax + 1 - nMin)) + nMin;
				// From slot 8 upward any draw is accepted; below that only values above 124 and
				// under nMax.
				if (slot >= 8) {
					result = iRet;
					break;
				}
				if (iRet > 124 && iRet < nMax) {
					result = iRet;
					break;
				}

			}
			break;
		case 5:
			while (true) {
				int iRet = random.nextInt();
				if (iRet < 0)
					iRet = -iRet;
				iRet = (iRet % (nMax + 1 - nMin)) + nMin;
				if (slot >= 10) {
					result = iRet;
					break;
				}
				// With nMax=135 and slot below 10, only 109..123 is accepted.
				if (iRet > 108 && iRet < nMax - 11) {
					result = iRet;
					break;
				}
			}
			break;
		}

		return result;

	}

	/**
	 * Uniform value in nMin..nMax inclusive; for example, nMin=1 and nMax=6 with a draw of 20
	 * gives 20 % 6 + 1 = 3.
	 */
	public int getRandom(int nMin, int nMax) {
		int iRet = random.nextInt();

		if (iRet < 0)
			iRet = -iRet;

		iRet = (iRet % (nMax + 1 - nMin)) + nMin;
		return iRet;
	}

	protected MainView(MainMIDlet App) {
		// The screen size in CSW and CSH is used for every clip reset, so full-screen mode is set
		// first.
		this.setFullScreenMode(true); // 全屏

		MainView.m_App = App;
		m_bDrawing = true;

		// Every slot gets a Pic object up front, so loadImage can call Create on any slot without
		// a null check.
		m_imgPool = new Pic[50];

		for (int i = 0; i < m_imgPool.length; i++) {
			m_imgPool[i] = new Pic();
		}

		m_duizhan = new GameDuizhan(this);
		m_duguan = new GameDuguan(this);
		m_ditu = new Gameditu(this);
		m_pgeGameplay = new GamePlay(this);
		m_pgeGamepage = new GamePage(this);
		m_pgeGameswitch = new GameSwitch(this);
		m_pgeGamelogo = new GameLogo(this);

		// The switch page is created first, then the logo is prepared, then the view switches to
		// the logo page as the first screen.
		m_pgeGameswitch.Create();
		m_pgeGamelogo.GotoSplashScreen();
		m_pgeGameswitch.SwitchFrame(null, m_pgeGamelogo);

		// initPlatform runs after the page objects exist and after m_App is set. The MBoxClient is
		// built last and gets this view as both canvas and InfoListener.
		initPlatform();
		
		// 初始化MBox客户端
		box = new MBoxClient(m_App, MainMIDlet.dis, this, this, CSW, CSH, KEY_SOFTKEY_1, KEY_SOFTKEY_2, 1, 164, "");
	}

	/**
	 * 释放图片资源
	 */
	protected void ReleaseAllImages() {
		// Only the image references are dropped. Resetting both counters makes the next loadImage
		// reuse slot 0 and restarts nextImage's cycle.
		for (int i = m_imgPool.length - 1; i >= 0; i--) {
			m_imgPool[i].image = null;
		}

		m_iCurrStackNum = 0;
		m_iNextImageIdx = 0;
	}

	/**
	 * 加载图片
	 */
	protected Pic loadImage(String path) {
		try {
			// A failed Create is only printed, but the slot is still used. The n-th load since the
			// last release therefore always returns slot n-1. Callers must keep to 50 loads
			// between releases, the size of the pool.
			m_imgPool[m_iCurrStackNum].Create(path);

		} catch (Exception ex) {
			System.out.println("Image no found " + path);

		}
		m_iCurrStackNum++;

		return m_imgPool[m_iCurrStackNum - 1];
	}

	/**
	 * 循环读取图片
	 */
	protected Pic nextImage() {
		// Cycles through the pool starting at slot 0 and wraps after the last loaded slot.
		if (++m_iNextImageIdx > m_iCurrStackNum)
			m_iNextImageIdx = 1;

		// With three images loaded, successive calls return slots 0, 1, 2, 0, 1 and so on. With
		// none loaded they keep returning slot 0.
		return m_imgPool[m_iNextImageIdx - 1];
	}

	protected Pic getImage(int iImageIdx) {
		// Returns null outside 0..49 instead of throwing.
		if (iImageIdx >= 0 && iImageIdx < 50)
			return m_imgPool[iImageIdx];
		return null;
	}

	/**
	 * 描边字体
	 */
	public void drawFont1(String str, int x, int y, int color_In,
			int color_Around, int anchor, Font font) {
		// The string is drawn eight times, offset by one pixel in every direction, to make the
		// outline; the inner colour goes on top last.
		m_gBackGraphy.setFont(font);
		m_gBackGraphy.setColor(color_Around);
		m_gBackGraphy.drawString(str, x - 1, y - 1, anchor);
		m_gBackGraphy.drawString(str, x + 1, y + 1, anchor);
		m_gBackGraphy.drawString(str, x - 1, y + 1, anchor);
		m_gBackGraphy.drawString(str, x + 1, y - 1, anchor);

		m_gBackGraphy.drawString(str, x - 1, y, anchor);
		m_gBackGraphy.drawString(str, x + 1, y, anchor);
		m_gBackGraphy.drawString(str, x, y + 1, anchor);
		m_gBackGraphy.drawString(str, x, y - 1, anchor);
		m_gBackGraphy.setColor(color_In);
		m_gBackGraphy.drawString(str, x, y, anchor);
		// The font is put back to sf afterwards, whatever font was active before the call.
		m_gBackGraphy.setFont(sf);
	}

	/**
	 * 隐藏
	 */
	protected void hideNotify() {
	
		// Each page keeps its running state in kongzhuangtai and is forced into its pause state,
		// so the state can be restored later. Pages already paused, or in the excluded states, are
		// left alone so the saved state is not overwritten with the pause value.
		if(m_pgeCurrentPage.equals(m_pgeGamepage)){
			if (m_pgeGamepage.m_iFrameState != GAME_JFBD
					&& m_pgeGamepage.m_iFrameState != GAME_ZANTING) {
				m_pgeGamepage.kongzhuangtai =m_pgeGamepage.m_iFrameState;
				m_pgeGamepage.m_iFrameState = GAME_ZANTING;
				yinyue = false;
				this.stopMusic();		
			}
		}else if(m_pgeCurrentPage.equals(m_ditu)){
			// The check against 21 stops a second hide from copying 21 into kongzhuangtai over the
			// real state. duguan's check against 5 works the same way.
			if (m_ditu.mainFlag != 21) {
				m_ditu.kongzhuangtai =m_ditu.mainFlag;
				m_ditu.mainFlag = 21;
				yinyue = false;
				this.stopMusic();		
			}
		}else if(m_pgeCurrentPage.equals(m_pgeGameplay)){
			if (m_pgeGameplay.m_iFrameState != GAME_SHANGCHUAN && m_pgeGameplay.m_iFrameState != GAME_JFBD
					&& m_pgeGameplay.m_iFrameState != GAME_ZANTING) {
				m_pgeGameplay.kongzhuangtai =m_pgeGameplay.m_iFrameState;
				m_pgeGameplay.m_iFrameState = GAME_ZANTING;
				yinyue = false;
				this.stopMusic();		
			}
		}else if(m_pgeCurrentPage.equals(m_duguan)){
			if (m_duguan.mainFlag != 5) {
				m_duguan.kongzhuangtai =m_duguan.mainFlag;
				m_duguan.mainFlag = 5;
				yinyue = false;
				this.stopMusic();		
			}
		}else if(m_pgeCurrentPage.equals(m_duizhan)){
			if (m_duizhan.m_iFrameState != GAME_ZANTING) {
				m_duizhan.kongzhuangtai =m_duizhan.m_iFrameState;
				m_duizhan.m_iFrameState = GAME_ZANTING;
				yinyue = false;
				this.stopMusic();		
			}
		}
		
		// The flag makes sure the timer is stopped only once, and tells showNotify to restart it.
		if (isSystemInfoRaised != true) {
			isSystemInfoRaised = true;
			this.StopFlip(); // 暂停计时器
		}
	}

	protected void showNotify() {
		// Clearing the flag lets the next Show repaint, which also lifts the block the constructor
		// set at startup. The timer is restarted only if hideNotify stopped it.
		m_bDrawing = false;
		if (isSystemInfoRaised == true) {
			isSystemInfoRaised = false;
			this.StartFlip(); // 恢复计时器
		}
	}

	/** 时间循环 * */
	static class Flipper extends TimerTask {
		final MainView mainView;

		public Flipper(MainView view) {
			mainView = view;
		}

		@Override
		public void run() {
			// Runs on the Timer thread every FLIP_MSEL milliseconds.
			mainView.Show();// 总页面显示
		}
	}

	protected void paint(Graphics g) {
		// Repaints the system asks for on its own are skipped unless Show has requested a frame.
		if (m_bDrawing == false)
			return;

		// The Graphics is lent to the page only for the length of its Show call and then cleared,
		// so drawing outside paint finds null.
		m_gBackGraphy = g;
		m_pgeCurrentPage.gback = g;
		m_pgeCurrentPage.Show();
		m_gBackGraphy = null;
		m_pgeCurrentPage.gback = null;
		m_bDrawing = false;
	}

	boolean isSystemInfoRaised = false;
	private Random random = new Random();
	Timer timer;

	public void StartFlip() {
		TimerTask flipper = new Flipper(this);
		// A cancelled Timer cannot be scheduled again, so each start creates a new Timer; the
		// first tick runs at once.
		timer = new Timer();
		timer.schedule(flipper, 0, FLIP_MSEL);
		// 每隔50毫秒执行timertask 一次
	}

	public void StopFlip() {
		if (timer == null)
			return;

		// Cancelling and then nulling makes a second StopFlip do nothing.
		timer.cancel();
		timer = null;

	}

	static boolean s_isRunning = false;
	

	/** 画面显示 * */
	public void Show() {

		// The tick is skipped while the previous frame request has not been painted, or when there
		// is no page to show.
		if (m_bDrawing == true || m_pgeCurrentPage == null)
			return;

		m_bDrawing = true;
		this.repaint(0, 0, CSW, CSH);
		// serviceRepaints blocks until paint returns, so each tick draws at most one finished
		// frame.
		this.serviceRepaints();

		// The exit check runs after the frame so the final screen is still drawn.
		if (bExit) {
			this.StopFlip();
			m_App.notifyDestroyed();
		}
	}
	
	
	public void drawRegion(int dx, int dy, int w, int h, int sx, int sy,
			Image img) {

		if (img == null || m_gBackGraphy == null) {
			return;
		}

		// The clip is limited to the destination rectangle and the image is shifted by the source
		// offset. For example, dx=10 and sx=30 draw the image at x=-20, so source column 30 lands
		// at 10. The clip then goes back to full screen.
		m_gBackGraphy.setClip(dx, dy, w, h);
		m_gBackGraphy.drawImage(img, dx - sx, dy - sy, Graphics.TOP
				| Graphics.LEFT);
		m_gBackGraphy.setClip(0, 0, CSW, CSH);

	}

	public void drawRegion(int dx, int dy, int w, int h, int sx, int sy,
			Pic img) {

		if (img == null || m_gBackGraphy == null) {
			return;
		}
		
		m_gBackGraphy.setClip(dx, dy, w, h);
		m_gBackGraphy.drawImage(img.image, dx - sx, dy - sy, Graphics.TOP
				| Graphics.LEFT);
		m_gBackGraphy.setClip(0, 0, CSW, CSH);
	}

	public void drawRegion(int dx, int dy, int w, int h, int sx, int sy,
			Pic img, int manipulation) {

		if (img == null || m_gBackGraphy == null) {
			return;
		}
		
		m_gBackGraphy.setClip(dx, dy, w, h);
		
		// TRANS_NONE uses the clip-and-shift path; any other transform uses Graphics.drawRegion,
		// which rotates or mirrors only the w by h source region.
		if (manipulation == Sprite.TRANS_NONE) {
			
			m_gBackGraphy.drawImage(img.image, dx - sx, dy - sy, Graphics.TOP
					| Graphics.LEFT);
		} else {
			m_gBackGraphy.drawRegion(img.image, sx, sy, w, h, manipulation, dx,
					dy, Graphics.TOP | Graphics.LEFT);
		}
		
		
		
		m_gBackGraphy.setClip(0, 0, CSW, CSH);
	}

	
	
	/** 按键 * */

	protected void keyPressed(int keyCode) {
		
		// While the switch page shows the logo (GameLogo.game_logo==1), presses and releases are
		// dropped.
		if(m_pgeCurrentPage==m_pgeGameswitch&&GameLogo.game_logo==1){
			//logo时不接受任何按键，则不做任何事件，越过。
		}else{
			m_pgeCurrentPage.OnKeyDown(getKey(keyCode));
		}
	}

	protected void keyReleased(int keyCode) {
		if(m_pgeCurrentPage==m_pgeGameswitch&&GameLogo.game_logo==1){
			//logo时不接受任何按键，则不做任何事件，越过。
		}else{
			m_pgeCurrentPage.OnKeyUp(getKey(keyCode));
		}
	}

	/**
	 * Mapping order is soft keys, then game actions, then number keys; anything unmatched is
	 * passed to the page as the raw key code.
	 */
	private int getKey(int keyCode) {
		// Soft keys are checked before game actions. They are the same soft key codes passed to
		// MBoxClient in the constructor.
		if (keyCode == KEY_SOFTKEY_1) // 左软键
			return GAMEKEY_LEFT_SOFTKEY;
		if (keyCode == KEY_SOFTKEY_2) // 右软键
			return GAMEKEY_RIGHT_SOFTKEY;

		int act = 0;

		try {
			// getGameAction throws on codes the device does not know. The exception is ignored and
			// act stays 0, which matches none of the Canvas action constants.
			act = getGameAction(keyCode);
		} catch (Exception e) {
		}

		if (act == Canvas.LEFT)
			return GAMEKEY_LEFT;
		if (act == Canvas.RIGHT)
			return GAMEKEY_RIGHT;
		if (act == Canvas.UP)
			return GAMEKEY_UP;
		if (act == Canvas.DOWN)
			return GAMEKEY_DOWN;
		if (act == Canvas.FIRE)
			return GAMEKEY_FIRE;

		// Handles number keys that the device does not report as game actions; 4, 6, 2, 8 and 5
		// mirror left, right, up, down and fire.
		switch (keyCode) {
		case Canvas.KEY_NUM4:
			return GAMEKEY_LEFT;

		case Canvas.KEY_NUM6:
			return GAMEKEY_RIGHT;

		case Canvas.KEY_NUM2:
			return GAMEKEY_UP;

		case Canvas.KEY_NUM8:
			return GAMEKEY_DOWN;

		case Canvas.KEY_NUM0:
			return GAMEKEY_ZERO;

		case Canvas.KEY_NUM5:
			return GAMEKEY_FIRE;
		case Canvas.KEY_STAR:
			return GAMEKEY_STAR;

		case Canvas.KEY_POUND:
			return GAMEKEY_POUND;
		}

		return keyCode;
	}

	public boolean isRam(int srcX, int srcY, int srcW, int srcH, int destX,
			int destY, int destW, int destH) {
		// Inclusive overlap test, so rectangles that only touch also count. src at x 0 with width
		// 10 and dest at x 10 overlap, since 0+10 >= 10.
		if (srcX + srcW >= destX && srcX <= destX + destW && srcY + srcH >= destY
				&& srcY <= destY + destH)
			return true;
		return false;
	}

	public boolean isTopRam(int srcX, int srcY, int srcW, int srcH, int destX,
			int destY, int destW, int destH) {
		// Also requires the source top to be above the destination top while its bottom reaches
		// it, that is, the source touches from above.
		if (srcY + srcH >= destY && srcY < destY
				&& isRam(srcX, srcY, srcW, srcH, destX, destY, destW, destH))
			return true;
		return false;
	}

	/**
	 * 文字滚动
	 */
	public void DrawVerticalString(String[] str, int x, int y, int showheight,
			int count, Font font, int dy, int anchor, int width) {
		if (str == null) {
			return;
		}
		m_gBackGraphy.setFont(font);
		m_gBackGraphy.setClip(x - 2, y, 5 + width, showheight);
		int offset = count % (showheight + str.length * (font.getHeight() + dy));
		// When all lines fit in the window, the offset is fixed at showheight so the text sits
		// still from y down.
		if (str.length * (font.getHeight() + dy) <= showheight) {
			offset = showheight;
		}
		for (int i = 0; i < str.length; i++) {
			if (str[i] != null) {
				m_gBackGraphy.drawString(str[i], x, y + i * (dy + font.getHeight()) - offset
						+ showheight, anchor);
			}
		}
		m_gBackGraphy.setClip(0, 0, CSW, CSH);
	}

	/**
	 * 滚动字
	 */
	public void DrawRollString(String str, int x, int y, int showwidth,
			int count, Font font, int anchor) {
		m_gBackGraphy.setClip(x, y, showwidth, font.getHeight());
		// For text 100 px wide in a 60 px window, the cycle is 160; count 30 draws it at x+30, and
		// it scrolls left until it has left the window.
		int offset = count % (font.stringWidth(str) + showwidth);
		// Text that fits the window is drawn still at x.
		if (font.stringWidth(str) > showwidth) {
			m_gBackGraphy.drawString(str, x + showwidth - offset, y, anchor);
		} else {
			m_gBackGraphy.drawString(str, x, y, anchor);
		}
		m_gBackGraphy.setClip(0, 0, CSW, CSH);
	}

	/**
	 * Splits text into rows no wider than Width. '|' or '\n' forces a break and drops the
	 * separator, and a forced break on an empty row adds nothing. With Width 20 and 8 px
	 * characters, "abcde" becomes "ab", "cd", "e".
	 */
	public String[] DivisiveWord(String description, int Width, Font font) {
		Vector strArray = new Vector();
		StringBuffer strbuf = new StringBuffer();
		int curLength = 0;
		for (int i = 0; i < description.length(); i++) {
			char chr = description.charAt(i);
			if (chr == '|' || chr == '\n') {
				if (strbuf.length() != 0)
					strArray.addElement(strbuf.toString());
				strbuf = new StringBuffer();
				curLength = 0;
				continue;
			}
			int charLength = font.charWidth(chr);
			if (Width < curLength + charLength) {
				strArray.addElement(strbuf.toString());
				strbuf = new StringBuffer();
				curLength = 0;
			}
			strbuf.append(chr);
			curLength += charLength;
		}
		if (strbuf.length() > 0)
			strArray.addElement(strbuf.toString());

		String[] str = new String[strArray.size()];
		for (int i = 0; i < str.length; i++) {
			str[i] = (String) strArray.elementAt(i);
		}
		return str;
	}

	public void drawShadowStr(String str, int x, int y, int mainColor,
			int bottomColor, int anchor) {

		// A negative colour skips that layer, so -1 turns off the shadow or the main text.
		if (bottomColor >= 0) {
			m_gBackGraphy.setColor(bottomColor);
			m_gBackGraphy.drawString(str, x + 1, y + 1, anchor);
		}

		if (mainColor >= 0) {
			m_gBackGraphy.setColor(mainColor);
			m_gBackGraphy.drawString(str, x, y, anchor);
		}

	}

	public void drawStringShadow(String str, int x, int y, int mainColor,
			int topColor, int bottomColor, int anchor) {
		// Negative top or bottom colours skip the highlight up and left or the shadow down and
		// right; the main colour is always drawn last.
		if (topColor >= 0) {
			m_gBackGraphy.setColor(topColor);
			m_gBackGraphy.drawString(str, x - 1, y, anchor);
			m_gBackGraphy.drawString(str, x, y - 1, anchor);
			m_gBackGraphy.drawString(str, x - 1, y - 1, anchor);
		}

		if (bottomColor >= 0) {
			m_gBackGraphy.setColor(bottomColor);
			m_gBackGraphy.drawString(str, x + 1, y, anchor);
			m_gBackGraphy.drawString(str, x, y + 1, anchor);
			m_gBackGraphy.drawString(str, x + 1, y + 1, anchor);
		}
		m_gBackGraphy.setColor(mainColor);
		m_gBackGraphy.drawString(str, x, y, anchor);
	}

	public void addMusic(int i) {
		
		// Any existing player is stopped and closed first, and both references are dropped, so the
		// branches below always build a new stream and player.
		if(rotateMusic!=null){
			stopMusic();
			rotateMusic.close();
			music=null;
			rotateMusic=null;
		}
		
		try {

			// The old player is closed above, and the stream is opened again because a player
			// consumes its input stream.
			if(music==null){
			// The same "/1.mid" resource is loaded whatever i is.
			music = getClass().getResourceAsStream("/1.mid");
			}
			
			if(rotateMusic==null){
			// If stream or player creation fails, the error is only printed and rotateMusic stays
			// null. startMusic then hits an exception, which it ignores.
			rotateMusic = Manager.createPlayer(music, "audio/midi");
			}
		} catch (MediaException ex) {
			System.out.println(ex.toString());
		} catch (IOException ex) {
			System.out.println("2");
		}
	}

	// 播放音乐
	public void startMusic() {
		try {
			// A loop count of -1 repeats the track until stopMusic.
			rotateMusic.setLoopCount(-1);
			rotateMusic.start();

		} catch (Exception e) {
		}
	}

	// 停止音乐
	public void stopMusic() {
		try {
			if (rotateMusic != null)
				rotateMusic.stop();
		} catch (MediaException e) {
		}
	}


	public String getCenterStr(String str, String prefix, String postfix) {
		// A missing prefix starts the result at 0 and a missing postfix runs it to the end. With
		// "a[bc]d", "[" and "]", i=2 and j=4, giving "bc". The postfix search starts one character
		// after i.
		int i = str.indexOf(prefix);
		if (i == -1)
			i = 0;
		else {
			i += prefix.length();
		}
		int j = str.indexOf(postfix, i + 1);
		if (j == -1)
			j = str.length();
		return str.substring(i, j);
	}

	// 数据处理中
	public void drawProcess(int x, int y, int counter) {
        Graphics g = m_gBackGraphy;
        int numDots = 6;    //多少个圆点
        int smallRadius = 2;  //小圆点的半径
        int bigRadius = 3;    //大圆点的半径
        int blankPixels = 15; //间隔
        int startX = x;     //初始位置
        // The highlighted dot moves one place per call and wraps every six: counter 8 highlights
        // dot 2.
        int curIndex = counter % numDots;   //当前点
        for (int i = 0; i < numDots; i++) {
            if (i == curIndex) {
                g.setColor(0x0000ff);          //当前圆点
                // Dots sit two small-font lines below y and 15 px apart; the highlighted dot has a
                // diameter of 6 and the others 4.
                g.fillArc(startX + i * blankPixels, y + sf.getHeight() * 2,
                        bigRadius * 2, bigRadius * 2, 0, 360);
            } else {
                g.setColor(0x000000);
                g.fillArc(startX + i * blankPixels, y + sf.getHeight() * 2,
                        smallRadius * 2, smallRadius * 2, 0, 360);
            }
        }
        g.setColor(0x000000);
        g.drawString("数据处理中，请稍候",x, y, Graphics.LEFT | Graphics.TOP);
    }
	
	public Image huoquTouxiang(int i){
        Image img=null;
        try {
            // Returns null when "/touxiang/<i>.png" cannot be loaded.
            img= Image.createImage("/touxiang/"+i+".png");            
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return img;
    }

	/**
	 * createImage 净化创建图片代码，只需要输入图片名即可，不带路径和文件后缀
	 * 
	 * @param src
	 *            图片名
	 * @return Image 图片
	 */

	public Image createImage(String src) {
		Image img = null;
		try {
			// Returns null when the resource fails to load, and duiHua stores that null as it is.
			img = Image.createImage("/" + src + ".png");
		} catch (IOException e) {
			System.out.println("图片名字: /" + src + ".png");
			e.printStackTrace();
		}
		return img;
	}
	/**
	 * 用数字图片显示数字
	 * @param g
	 * @param num
	 * @param x
	 * @param y
	 * @param img
	 */
	public void show_num(Graphics g, int num, int x, int y, Image img)
	{   
		// img is a vertical strip of digit glyphs, each 8 by 10. Digit d is shown by moving the
		// strip up d*10 inside an 8 by 10 clip.
		int iIMAGEWIDTH =8;  //图片中每个数字的宽
		int iIMAGEHEIGHT=10; //图片中每个数字的高
		int iINTERVAL = 14;  //实现排列数字的间距
		
		String s;
		s = String.valueOf(num); //数字转换为字符串
		
		for(int i=0;i<s.length();i++)
		{
			
			String strEachChar = s.substring(i,i+1);//每次截取的一个字符，从0~预计长度依次截取
			// num must be non-negative; a minus sign does not parse as a digit.
			int intEachChar = Integer.parseInt(strEachChar);//转换后的数字
			
			// Digit positions step by 7 px: (1+0)/2=0, (1+14)/2=7, (1+28)/2=14.
			g.setClip(x + (1 + i * iINTERVAL) / 2,y,iIMAGEWIDTH,iIMAGEHEIGHT);//根据传入的不同参数，指定剪辑区域
			g.drawImage(img, x + (1 + i * iINTERVAL) / 2, y - intEachChar * iIMAGEHEIGHT, 0);//绘制数字图片中对应的部分
			g.setClip(0, 0, CSW, CSH);//每绘制完一个数字，就还原剪辑区域，否则下一个数字继续在剪辑区域以内绘制，会看到只绘制了一个数字
		} 
	}
	
	public int getRandomnum(int from, int to) {
		
		// Swapping the bounds makes the argument order irrelevant.
		if (from > to) {
			int iT = to;
			to = from;
			from = iT;
		}
		int offset = 0;
		// A negative lower bound is shifted to zero and shifted back at the end. From -3 to 2, the
		// offset is 3, the draw is taken in 0..5, and -3..2 comes out.
		if (from < 0) {
			offset = 0 - from;
			to = to + offset;
			from = 0;
		}
		// >>>1 clears the sign bit, so the modulo is never negative.
		return ((random.nextInt() >>> 1) % (to + 1 - from)) + from - offset;
	}
	/**
	 * 加载存档
	 */
	public boolean gameLoad() {
		// Opening with create=true makes an empty store on first run, which gives false. Fields
		// must be read in exactly the order gameSave writes them: money, stamina, gifts, flow, two
		// counters, skills, four values per Meinv, say, the map fields, jckg, jcoff, sms and
		// QQjifen.
		RecordStore myStore = null;
		try {
			myStore = RecordStore.openRecordStore("save", true);
			if (myStore.getNumRecords() == 0) {
				myStore.closeRecordStore();
				return false;
			} else {
				// Only record 1 is used; gameSave always writes the whole state into it.
				byte[] data = myStore.getRecord(1);
				DataInputStream stream = new DataInputStream(
						new ByteArrayInputStream(data));
				
				wanjia.setMoney(stream.readInt());
				wanjia.setTili(stream.readInt());
				
				for (int i = 0;i < lipinshu.length; i++) {
					lipinshu[i] = stream.readInt();// 礼品
				}
				for (int i = 0;i < date.length; i++) {
					date[i] = stream.readInt();// 流程
				}
				
				zongjushu = stream.readInt(); // 总局数
				shenglijushu = stream.readInt();// 胜利局数
				
				for(int i=0;i<jineng.length;i++){
					jineng[i]=stream.readBoolean();//技能
				}
				
			
				for (int i = 0;i < meinv.length; i++) {
					meinv[i].setHgandu(stream.readInt());// 好感度
					meinv[i].setSuo(stream.readBoolean());
					meinv[i].setJiehun(stream.readBoolean());
					meinv[i].setTishi(stream.readBoolean());
				}
			
				say=stream.readBoolean();
				//人物说话标记
				m_ditu.renwu=stream.readBoolean();
				m_ditu.renwu1=stream.readBoolean();
				m_ditu.zhix=stream.readInt();
				m_ditu.zhiy=stream.readInt();
				
				for(int i=0;i<jckg.length;i++){
					jckg[i]=stream.readBoolean();//进场开关
				}
				
				jcoff=stream.readBoolean();
                
                for (int i = 0;i < sms.length; i++) {
					sms[i] = stream.readBoolean();// 短信
				}
				
				QQjifen=stream.readInt();
				
				stream.close();
				myStore.closeRecordStore();
				System.gc();
				return true;
			}
		} catch (Exception e) {
			// Any read error, including a record shorter than expected, returns false after
			// closing the store. Fields read before the failure keep their new values.
			System.out.println("load save is Error:");
			e.printStackTrace();
			try {
				if (myStore != null) myStore.closeRecordStore();
			} catch (Exception ex) {
			}
			return false;
		}
	}

	/**
	 * 保存
	 */
	public void gameSave() {
		RecordStore rs = null;
		try {
			// The first attempt opens without create and overwrites record 1.
			rs = RecordStore.openRecordStore("save", false);
			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			DataOutputStream doSteam = new DataOutputStream(bo);
			
			doSteam.writeInt(wanjia.getMoney());
			doSteam.writeInt(wanjia.getTili());
			
			for (int i = 0;i < lipinshu.length; i++) {
				doSteam.writeInt(lipinshu[i]);// 礼品
			}
			for (int i = 0;i < date.length; i++) {
				doSteam.writeInt(date[i]);// 流程
			}
			doSteam.writeInt(zongjushu);// 总局数
			doSteam.writeInt(shenglijushu);//胜利局数
			
			for(int i=0;i<jineng.length;i++){
				doSteam.writeBoolean(jineng[i]);//技能
			}
			
			for (int i = 0;i < meinv.length; i++) {
				doSteam.writeInt(meinv[i].getHaogandu());// 好感度
				doSteam.writeBoolean(meinv[i].getSuo());
				doSteam.writeBoolean(meinv[i].getJiehun());
				doSteam.writeBoolean(meinv[i].getTishi());
			}
			
			doSteam.writeBoolean(say);
			
	        //人物说话标记
	        doSteam.writeBoolean(m_ditu.renwu);
	        doSteam.writeBoolean(m_ditu.renwu1);
	        doSteam.writeInt(m_ditu.zhix);
	        doSteam.writeInt(m_ditu.zhiy);
	        
	        for(int i=0;i<jckg.length;i++){
				doSteam.writeBoolean(jckg[i]);//开关
			}
	        
	        doSteam.writeBoolean(jcoff);
	        
	        for (int i = 0;i < sms.length; i++) {
				doSteam.writeBoolean(sms[i]);// 短信
			}
	        
	        doSteam.writeInt(QQjifen);
	        
			byte[] data = bo.toByteArray();
			// setRecord throws when the store or record 1 does not exist yet, which sends control
			// to the catch below.
			rs.setRecord(1, data, 0, data.length);
			doSteam.close();
			rs.closeRecordStore();
		} catch (Exception e) {
			// Fallback: the store is reopened with create and the same fields are appended as a
			// new record. In a new store that first record gets id 1, so later saves can use
			// setRecord. The field order is written twice here and read once in gameLoad, and all
			// three must agree.
			try {
				if (rs != null) rs.closeRecordStore();
				rs = RecordStore.openRecordStore("save", true);
				ByteArrayOutputStream bo = new ByteArrayOutputStream();
				DataOutputStream doSteam = new DataOutputStream(bo);
				
				doSteam.writeInt(wanjia.getMoney());
				doSteam.writeInt(wanjia.getTili());
				
				for (int i = 0;i < lipinshu.length; i++) {
					doSteam.writeInt(lipinshu[i]);// 礼品
				}
				for (int i = 0;i < date.length; i++) {
					doSteam.writeInt(date[i]);// 流程
				}
				
				doSteam.writeInt(zongjushu); // 总局数
				doSteam.writeInt(shenglijushu);// 胜利局数
				
				for(int i=0;i<jineng.length;i++){
					doSteam.writeBoolean(jineng[i]);//技能
				}
				
				for (int i = 0;i < meinv.length; i++) {
					doSteam.writeInt(meinv[i].getHaogandu());// 好感度
					doSteam.writeBoolean(meinv[i].getSuo());
					doSteam.writeBoolean(meinv[i].getJiehun());
					doSteam.writeBoolean(meinv[i].getTishi());
				}
				
				doSteam.writeBoolean(say);
				
				 //人物说话标记
		        doSteam.writeBoolean(m_ditu.renwu);
		        doSteam.writeBoolean(m_ditu.renwu1);
		        doSteam.writeInt(m_ditu.zhix);
		        doSteam.writeInt(m_ditu.zhiy);
		        
		        for(int i=0;i<jckg.length;i++){
					doSteam.writeBoolean(jckg[i]);//开关
				}
		        
		        doSteam.writeBoolean(jcoff);
		        
		        for (int i = 0;i < sms.length; i++) {
					doSteam.writeBoolean(sms[i]);// 短信
				}
		        
				doSteam.writeInt(QQjifen);
				
				byte[] data = bo.toByteArray();
				rs.addRecord(data, 0, data.length);
				doSteam.close();
				rs.closeRecordStore();
			} catch (Exception ex) {
				System.out.println("write save is Error:");
				ex.printStackTrace();
			}
		}
	}

	/**
	 * 重置游戏数据
	 */
	public void chushihua() {
		// Resets progress in memory only; nothing is written to the record store here.
		wanjia.setMoney(1000);
		wanjia.setTili(100);
		
		for (int i = 0;i < meinv.length; i++) {
			meinv[i].setHgandu(0);
			// The first Meinv keeps its lock flag; every other one is set to false.
			if (i != 0) {
				meinv[i].setSuo(false);
			}
			meinv[i].setJiehun(false);
			meinv[i].setTishi(false);
		}

		for (int i = 0;i < date.length; i++) {
			date[i] =0;
		}
		
		// load runs before the counters are read. In either mode sms[1] becomes true when the
		// third counter has reached its total. sms[0] is left alone.
		DOsms.load();
		if (DOsms.moshi==0) {
			if (DOsms.smstiao[2]==DOsms.smszongtiao[2]) {
				sms[1]= true;
			}
		}else if (DOsms.moshi==1) {
			if (DOsms.tiao[2]==DOsms.zongtiao[2]) {
				sms[1]= true;
			}
		}
		
		
		for (int i = 0;i < lipinshu.length; i++) {
			lipinshu[i] = 0;
		}

		zongjushu = 0; 
		shenglijushu = 0;
		
		for(int i=0;i<jineng.length;i++){
			jineng[i]=false ;//技能
		}
		
		for(int i=0;i<tishiitem.length;i++){
			tishiitem[i]=-1;
		}
	
		say=false;
		
		jcoff=true; 
		
		// jckg is set all false here even though its initial values are all true, while jcoff goes
		// back to true.
		for(int i=0;i<jckg.length;i++){
			jckg[i]=false;//开关
		}
		    
		QQjifen=0;
	}
	
	public static boolean LOG=true;
	
	/**
	 * Printing is switched by the static LOG flag.
	 */
	public static void log(String info){
		if(LOG)
		System.out.println(info);
	}
	/**
	 * One wide character is used as the width unit; DrawCharacters assumes every character is this
	 * wide when it splits rows.
	 */
	private String zi="魔";// 用于计算单字宽度
	/*=================================对白======================================*/
    public Image imgtouxiang;// 图像
    public Image imgbox;// 对话框
    public Image imgnamebox;// 名字框
    public Image imgjiantou;// 箭头
    private byte dialogCharacterID;// 当前要显示的对话人物id
    /**
     * Characters of the current line not yet shown. drawDialogBox updates it from DrawCharacters,
     * and 0 means the line is fully shown.
     */
    private int remainDialogLength;// 剩余的对白字符串长度
    private StringBuffer sb_Dialog_Words;// 对白缓冲区
    private int i_Dialog_line;// 对白标记
    private Dialog D_dialog;
    /**
     * Cycles 0..6 and moves the arrow up and down to make it bob.
     */
    private int i_DialogBoxArrow_Count=0;// 箭头闪烁的计数
    private final int i__Max_DialogBoxArrow_Count = 5;// 箭头闪烁的阈值

    public void duiHua(String[]s){
    	 // The three frame images are loaded only once and kept across scenes; the closing duihua
    	 // call frees the box and arrow.
    	 if (imgbox == null) {
             imgbox = createImage("duihua/kuang");
         }
         if (imgnamebox == null) {
             imgnamebox = createImage("duihua/namekuang");
         }
         if (imgjiantou == null) {
            imgjiantou = createImage("duihua/jiantou");
        }
         sb_Dialog_Words = new StringBuffer();
         D_dialog = parseWords(s);                                  // Dialog_words变Dialog类
         i_Dialog_line = 0;                                         // 标记从对白表的第一句开始
         init_Dialog_words(i_Dialog_line, D_dialog);    
          // Speaker 2 has no portrait, so imgtouxiang is not loaded for that speaker.
          if (dialogCharacterID != 2) {
              imgtouxiang = createImage("ui/" + dialogCharacterID);// 对话人物头像
           }
    }

    
    /**
     * The text before the first full-width colon becomes the speaker id and the rest becomes the
     * line; "2：hello" gives id 2. Every line must contain that colon with a numeric prefix, or
     * substring or parseInt throws.
     */
    private Dialog parseWords(String[] words) {
        Dialog dlog = new Dialog(words.length);
        for (int i = 0; i < words.length; i++) {
            int index = words[i].indexOf("：");
            dlog.i_speakerID[i] = (byte) (Integer.parseInt(words[i].substring(0, index)));
            dlog.str_Dialogs[i] = words[i].substring(index + 1);
        }
        return dlog;
    }
    
    private void init_Dialog_words(int line, Dialog dialog) {
        // Starting a line resets the remaining count to the whole line, so the next draw begins at
        // its first character.
        dialogCharacterID = dialog.i_speakerID[line];
        sb_Dialog_Words.delete(0, sb_Dialog_Words.length()).append(dialog.str_Dialogs[line]);
        remainDialogLength = dialog.str_Dialogs[line].length();
    }
    
    private void add_Dialog_words(int line, Dialog dialog) {
        // 缓冲区换成未显示的剩余部分
        sb_Dialog_Words.delete(0, sb_Dialog_Words.length()).append(dialog.str_Dialogs[line].substring(dialog.str_Dialogs[line].length() - remainDialogLength));
    }

    public void drawDialogBox(Graphics g) {
        // The layout assumes a 240 by 320 screen: box at the bottom, name frame right-aligned
        // above it, portrait left-aligned above it. The images must still be loaded, so this works
        // only between duiHua and the duihua call that returns true.
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.drawImage(imgnamebox, 240 - imgnamebox.getWidth(), 320 - imgbox.getHeight()-imgnamebox.getHeight(), 0);  
        if (dialogCharacterID != 2) {
            g.drawImage(imgtouxiang, 0, 320 - imgbox.getHeight() - imgtouxiang.getHeight(), Graphics.TOP | Graphics.LEFT);  //绘制人物头像
        }
        // 绘制说话人
        switch (dialogCharacterID) {
		case 0:
			ziku.drawFont("天澈", 0xfff000, 203, 320 - imgbox.getHeight() - 20, 3, g);
			break;
		case 1:
			ziku.drawFont("天澈娘", 0xfff000, 197, 320 - imgbox.getHeight() - 20, 3, g);
			break;
		case 2:
			ziku.drawFont("惜儿", 0xfff000, 203, 320 - imgbox.getHeight() - 20, 3, g);
			break;
		default:
			break;
		}

        g.drawImage(imgbox, 0, 320 - imgbox.getHeight(), 0);
        // 绘制游戏对话内容，返回未显示的字符串
        remainDialogLength = DrawCharacters(g, 23, 275, 200, 46, sb_Dialog_Words.toString(), 0xfff000, false, false);
        //游戏对话框区域（x坐标，y坐标，宽，高）
        if (remainDialogLength != 0 || checkDialogWordsRows()) {
            g.drawImage(imgjiantou, 240 - imgjiantou.getWidth()-20, 
                    320 - imgjiantou.getHeight()-5 + i_DialogBoxArrow_Count-10, 0);             
            if (i_DialogBoxArrow_Count++ > i__Max_DialogBoxArrow_Count) i_DialogBoxArrow_Count = 0;            
        }
    }
    
    public boolean duihua() {
        
        // Called to advance on a key press. A hidden remainder shows the next page of the same
        // line; a finished line moves to the next one; after the last line the portrait, box,
        // arrow and buffer are released and true signals the end.
        if (remainDialogLength == 0) {
            if (checkDialogWordsRows()) {
                i_Dialog_line++;
                init_Dialog_words(i_Dialog_line, D_dialog);
                if (dialogCharacterID != 2) {
                    imgtouxiang = createImage("ui/" + dialogCharacterID);// 对话人物头像
                }
                return false;
            } else {
                i_Dialog_line = 0;
                imgtouxiang = null;
                imgbox = null;
                imgjiantou = null;
                sb_Dialog_Words = null;
                return true;
            }
        } else {
            add_Dialog_words(i_Dialog_line, D_dialog);
            if (dialogCharacterID != 2) {
                imgtouxiang = createImage("ui/" + dialogCharacterID);// 对话人物头像
            }
            return false;
        }
    }
    
    /**
     * 游戏对白
     *
     * @param g
     * @param x                ：绘制起点的x坐标
     * @param y                ：绘制起点的y坐标
     * @param width         ：绘制区域的宽度
     * @param height        ：绘制区域的高度
     * @param str                ：绘制的字符串
     * @param fColor        ：字的颜色
     * @param adapt                ：自适应大小
     * @param centerAdapt ：水平方向居中
     * @return ：返回未绘制的字符串长度
     */
		private int DrawCharacters(Graphics g, int x, int y, int width, int height, String str, int fColor, boolean adapt, boolean centerAdapt) {
		    // Without adapt, a row holds (width-10) divided by the width of zi characters, and
		    // there are height divided by font height rows. If the small font were 12 px wide and
		    // 16 px high, the dialogue box (200 by 46) would hold 15 by 2 = 30 characters, and a
		    // 50-character line would return 20.
		    int w = 0;
		    int h = 0;
		    int strNum = 0; //字符串总长度
		    int lNum = 0; // 每行显示字数
		    int rNum = 0; // 行数
		    String strlin = null;
		    strNum = str.length();
		    int remainLength = strNum; //剩余字符串长度
		    if (adapt) {
		        // With adapt, a string that fits in 230 px is one row; otherwise the rows are
		        // fixed at 230 px wide.
		        if ((str.length() * sf.stringWidth(zi)) <= 230) {
		            w = (str.length() * sf.stringWidth(zi)) + 10;
		            lNum = strNum;
		            rNum = 1;
		            h = sf.getHeight() + 10;
		        } else {
		            w = 240;
		            lNum = (230 / (sf.stringWidth(zi)));
		            rNum = ((strNum) / lNum) + 1;
		            h = ((sf.getHeight() + 2) * ((strNum / lNum) + 1)) + 8;
		        }
		    } else {
		        w = width;
		        h = height;
		        lNum = (width - 10) / sf.stringWidth(zi);
		        rNum = height / sf.getHeight();
		    }
		    // i moves one row of lNum characters at a time and stops after rNum rows, however much
		    // text remains.
		    for (int i = 0; (i / lNum) < rNum; i += lNum) {
		        if (remainLength != 0) {
		            if (strNum <= lNum) {
		                strlin = str.substring(i, strNum);
		                remainLength = 0;
		            } else if ((lNum + i) >= strNum) {
		                strlin = str.substring(i, strNum);
		                remainLength = 0;
		            } else {
		                strlin = str.substring(i, (lNum + i));
		            }
		            if (adapt) {                
		                g.setColor(fColor);
		                if(centerAdapt)    g.drawString(strlin, CANVAS_WIDTH_HALF, y + ((i / lNum) * (sf.getHeight())), Graphics.HCENTER | Graphics.TOP);//水平居中
		                else g.drawString(strlin, x + (w / 2), y + ((i / lNum) * (sf.getHeight())), Graphics.HCENTER | Graphics.TOP);
		            } else {                    
		                g.setColor(fColor);
		                g.drawString(strlin, x, y + ((i / lNum) * (sf.getHeight())), Graphics.LEFT | Graphics.TOP);
		            }
		            // After each row the remainder is what follows that row, so after the last row
		            // drawn it is the count returned to the caller.
		            if ((i + lNum) < strNum) {
		                remainLength = strNum - i - lNum;
		            } else {
		                remainLength = 0;
		            }
		        }
		    }
		    return remainLength;
		}
		
        private boolean checkDialogWordsRows() {
            // True while the current line is not the last line of the scene.
            if((i_Dialog_line + 1) - D_dialog.length() != 0)
                return true;
            else 
                return false;
        }
		
        public String shuoming;
        public String rankInfo;//排名积分
        public int jishi;//计时
		/**
		 * Stays 0 until the first status 3 notification arrives; chushi does not reset it.
		 */
		public int scbiaoji;// 成功标记，1提交无异常，2提交有异常
		
		public MBoxClient box;
		
		// paiwei 记录 rankInfo 中 '#' 的位置，paihang 记录 '|' 的位置，
		// PH 存放按 '|' 分隔出的各条排名
		public Vector paiwei;
		public Vector paihang;
		
		/**
		 * Holds at most 30 rank entries, so the reply must not contain more than 30 '|'
		 * separators.
		 */
		public String[] PH = new String[30];
		 
		/**
		 * 初始化
		 */
		public void chushi() {
			// Clears the ranking state so a page can tell that no reply has arrived yet.
			rankInfo = null;
			shuoming = null;
			paiwei= null;
			paihang=null;
			for (int i=0;i<PH.length;i++){
				PH[i] = null;
			}
		}

		public void notify(int status, ResponseInfo info) {
			// Status 12 carries the ranking reply; code 0 means success. It needs at least one
			// '|'. "a#1|b#2|" gives PH[0]="a#1" and PH[1]="b#2", and any text after the last '|'
			// is not stored.
			if (status == 12) {
				if (info.getCode() == 0) { 
					rankInfo = info.getMessage();
					paiwei= getCharOfString(rankInfo, '#');
					paihang = getCharOfString(rankInfo, '|');
					// 第一条排名：从开头到第一个 '|'
					PH[0] = rankInfo.substring(0, ((Integer) paihang.elementAt(0)).intValue());
					// 其余每条从前一个 '|' 之后开始，到下一个 '|' 结束
					for (int i = 1; i <paihang.size(); i++) {
						PH[i] = rankInfo.substring(((Integer) paihang.elementAt(i - 1)).intValue()+1, ((Integer) paihang.elementAt(i)).intValue());
					}
				} else {
					shuoming = "获取积分数据异常";
				}
			}
			
			// Status 3 reports the upload result: 1 when the code is 0, 2 otherwise.
			if(status == 3){
				
				if(info.getCode() == 0){
					scbiaoji = 1;
				} else {
					scbiaoji = 2;
				}
			}
		}

		// 返回字符串中所有指定字符的位置
		public static Vector getCharOfString(String st, char ch) {
			// Positions are collected in ascending order, so notify can take consecutive pairs as
			// entry bounds.
			Vector positions = new Vector();
			for (int i = 0; i < st.length(); i++) {
				if (st.charAt(i) == ch)
					positions.addElement(intToObject(i));
			}
			return positions;
		}

		public static Integer intToObject(int num) {
			// Vector holds only objects, so each index is wrapped in an Integer.
			return new Integer(num);
		}
}
