/*
 * Runs the game's town-map screen as a state machine keyed by mainFlag. OnKeyDown moves between
 * states and changes the game data kept on m_View, such as money, item counts, the jineng flags
 * and the meinv records. Show runs once per frame: it draws the current state and advances the
 * frame counters that end timed states. The constructor queues image paths, and Create takes the
 * images back with nextImage in that same order before building the SpriteX objects and choosing
 * the first state. gotoTishi opens a notice that drawTishi shows for 20 frames before it picks the
 * next state.
 */
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * Extends Frame, whose m_View, gback drawing target, GAMEKEY_ key codes and CANVAS_/CSW/CSH size
 * values are used throughout.
 */
public class Gameditu extends Frame
{				
	/**
	 * The four direction flags are set by OnKeyDown only while mainFlag is DITU_JIEMIAN, and are
	 * cleared by OnKeyUp or offAnjian. ofzhizhen reads them on every frame that draws the map, so
	 * a held key keeps moving the view 10 pixels per frame.
	 */
	private boolean key_up=false;
	private boolean key_down=false;
	
	private boolean key_left=false;
	private boolean key_right=false;
	
	//声明一个背景
	private Pic back=null;
	//声明一箭头
	private Pic jiantou=null;
	//按钮透明
	private Pic uibutouming=null;
	private Pic lian=null;
	//按键
	private Pic anjian=null;
	//界面背景
	private Pic back1=null;
	/**
	 * Overlay drawn on the touxiang image in drawMJG_0 and drawMJG_1 whenever the selected meinv's
	 * getSuo() returns false.
	 */
	private Pic suo=null;
	/**
	 * Five meihua1 images are drawn as a column, then five meihua2 images are drawn over them,
	 * clipped to a height taken from haogandu (see drawMJG_0).
	 */
	private Pic meihua1=null;
	private Pic meihua2=null;
	private Pic uitouming = null;
	//声明一个矮房子
	private Pic img_6 =null;
	//声明一个高房子
	private Pic img_7=null;
	//声明一个中房子
	private Pic img_8=null;
	//声明一个小房子
	private Pic img_9=null;
	//声明一个瓦楞树
	private Pic img_10=null;
	//声明一个扇树
	private Pic img_11=null;
	//声明一个花树
	private Pic img_12=null;
	//声明一个方头树
	private Pic img_13=null;
	//太阳
	private Pic img_sun=null;
	
	private Pic img_queding=null;
	private Pic img_fanhui=null;
	private Pic img_liwujiantou=null;
	private Pic img_num = null;
	private Pic img_goumai=null;
	private Pic img_mjxh = null;
	private Pic img_cyje=null;
	private Pic img_xxhf=null;
	private Pic img_sm = null;
	private Pic img_jnxuanzhong = null;
	private Pic img_xiaoyouxi=null;
	/**
	 * Loaded from /ui/rim.png and drawn around the highlighted position in drawXXJN once the
	 * mini-game animation has finished.
	 */
	private Pic img_paikuang=null;
	private Pic img_shengli=null;
	private Pic img_shibai=null;
	/**
	 * img_tishikuang and img_kuang come from two different tishikuang.png files, one under /res
	 * and one under /duihua. The first backs the timed notices and the second backs the scrolling
	 * strip in drawJieshao.
	 */
	private Pic img_tishikuang=null;
	private Pic img_kuang=null;
	private Pic img_namedi=null;
	private Pic img_hongnum=null;
	/**
	 * Six images loaded by Create from /jineng/0.png to /jineng/5.png, indexed the same way as
	 * m_View.jineng. A failed load prints the error and leaves that entry null.
	 */
	private Image[] jineng;
	private Image img_win = null;
	
	//方向键添加
	protected int zhix;
	/**
	 * zhix and zhiy are the arrow's screen position, set to 120,160 in Create. While the arrow
	 * sits exactly on one of those centre values, ofzhizhen scrolls the map on that axis instead
	 * of moving the arrow.
	 */
	protected int zhiy;
	
	
	/**
	 * Highlighted pause-menu row, 0 to menu.length-1, wrapping at both ends. Create resets it to 0
	 * on every entry.
	 */
	private int menuindex;
	/**
	 * Image drawn at the top or middle of the MJG and ZHP screens. It is set by huoquTouxiang or
	 * createImage before those states are entered, because the draw methods use it without a null
	 * check.
	 */
	private Image touxiang;
	//游戏流程
	protected int mainFlag;
	//箭头大小
	private int jiantouw=22;
	/**
	 * Arrow size used as bounds in ofzhizhen. zhiy may still grow while it is at most 320-26=294,
	 * and zhix while it is at most 240-22=218.
	 */
	private int jiantouh=26;
	/**
	 * Kept equal to m_View.mvID while in MJG_0 and passed to spxuibutouming.setAction, so the
	 * panel action number follows the selected meinv.
	 */
	private byte fromindex=0;
	//地图顺序
	protected final int DITU_LCY = 0;
	/**
	 * The values 0 to 22 are all the states mainFlag takes. drawTishi also assigns some of them as
	 * bare numbers (2, 8, 9, 10, 11), so renumbering a constant means editing those literals too.
	 */
	protected final int DITU_MJG = 1;
	protected final int DITU_MJXH = 2;
	protected final int DITU_ZHP = 3;
	protected final int DITU_DG = 4;
	protected final int DITU_RYG = 5;
	//对话
	protected final int DITU_DUIHUA = 6;
	//界面
	protected final int DITU_JIEMIAN = 7; 
	protected final int MJG_0 = 8;
	protected final int MJG_1 = 9;
	protected final int ZHP_0 = 10;
	protected final int ZHP_1 = 11;
	protected final int DITU_MENU = 12;
	protected final int DITU_HELP = 13;
	protected final int MJXH_0 = 14;
	protected final int TISHI = 15;
	protected final int YHY_0 = 16;
	protected final int YHY_1 = 17;
	protected final int JHSHIJIAN = 18;
	protected final int GAMELOSE = 19;
	protected final int GAMEWIN = 20;
	protected final int DITU_ZANTING = 21;
	protected final int DITU_QUIT = 22;
	/**
	 * Any key pressed in DITU_ZANTING restores mainFlag to this value and sets m_View.yinyue
	 * again.
	 */
	protected int kongzhuangtai;
	private boolean onBuilding = false;
	/**
	 * Flags for the two-stage YHY_0 sequence. The first finished dialogue sets xiuxi and restarts
	 * time. A later finished dialogue sets xiuxihou, and once time is 20 or more both flags clear
	 * and tili is set to 100.
	 */
	private boolean xiuxi = false;
	private boolean xiuxihou = false;
	
	
	/**
	 * Set in Create when tishiitem[3] holds a value other than -1. It lets Show draw the JHSHIJIAN
	 * notice for 20 frames.
	 */
	private boolean jiehun = false;
	/**
	 * Both stay false while the closing dialogue of GAMEWIN or GAMELOSE runs. A key press for
	 * which m_View.duihua() returns true sets the matching flag, and then Show draws the result
	 * image and counts time to 20.
	 */
	private boolean gamewin = false;
	private boolean shibai = false;
	/**
	 * renwu is set when jineng slot 0 is attempted in the association. Leaving ZHP_0 with date[0]
	 * above 0 clears renwu and sets renwu1, and starting a challenge from MJG_0 clears renwu1.
	 * drawjzName labels a different area for each stage.
	 */
	protected boolean renwu = false;
	protected boolean renwu1 = false;
	/**
	 * Lines produced by DivisiveWord when menu item 3 is chosen, and set to null when DITU_HELP is
	 * left. drawHelp reads it without a null check, so DITU_HELP is only entered through that menu
	 * item.
	 */
	String[] Helpwords = null;//每一句
	byte HelpCurPage  = 0;//当前页索引
	/**
	 * HelpCurPage is the page shown and wraps between 0 and HelpMaxPage. HelpMaxPage is the last
	 * page index, not a count of pages.
	 */
	byte HelpMaxPage  = 0;//最大页数
	byte PageLines = 11;//每页行数
	/**
	 * One scrolling text per map area, indexed by the number passed to drawJieshao: 5 for area 0,
	 * 2 for area 1, 3 for area 2, 1 for area 3, 0 for area 4 and 4 for area 5.
	 */
	private String[] jieshao = 
	{
		"天澈家：与天澈娘对话可学习游戏中的生存之道，选择休息，可恢复全部体力。",
		"麻将馆：与美女激战的场所，可以和绝色美女展开牌技对决，也可选择给美女送礼，提升美女对自己的好感度。",
		"麻将协会：学习技能的地方，要想习得人人眼红的麻将千术，必须通过协会的考验，也要保证身上有足够的银子。",
		"杂货铺：贩卖千术道具的场所，这些道具都是克敌制胜的法宝，这里的奇珍异宝，也是美女的最爱。",
		"赌馆：如果人品爆表，并且魄力超群的话，这里可是快速敛财的好地方，连穷光蛋都能翻身。",
		"荣誉馆：所有的光辉记录都会登记在此，有时间的话，可以拿出来向朋友炫耀炫耀。"
	};
	//参数
	int offx;
	/**
	 * offx and offy scroll the map, which drawDaditu places at (offx-130, offy-30). ofzhizhen
	 * moves them in steps of 10, keeping offx within -130..130 and offy from -20 up to just past
	 * back's height shifted right by 4.
	 */
	int offy;
	
	/**
	 * Frame counter raised once per Show. It runs 1 to 201 because values above 200 are reset to 0
	 * before the increment. Animations step when gameFlag is divisible by 2, 3 or 4.
	 */
	int gameFlag;
	
	/**
	 * Index of the sayneirong line for the next DITU_LCY option 0. It is raised before use and
	 * goes back to 6 after passing 19, so the lines used run 7 to 19, then 6, then 7 again.
	 */
	int duihua;
	
	/**
	 * Scroll offset of the drawJieshao strip. It is reset to 0 whenever the arrow is over no area.
	 */
	private int vx;
	/**
	 * nameH bobs between -4 and 4 by one pixel per drawn map frame, and HV holds the direction of
	 * travel. drawjzName adds nameH to the label's y position.
	 */
	private int nameH;
	private int HV;
	
	
	/**
	 * Selected jineng slot, 0 to 5, on a grid two wide (column jnID%2, row jnID/2 in drawXiehui).
	 * It is also the slot attempted in MJXH_0.
	 */
	private int jnID;
	/**
	 * Highlighted option, 0 or 1, in the two-caption pop-ups of DITU_LCY, DITU_MJG and DITU_ZHP.
	 * Left and right toggle it, and leaving any of these states resets it to 0.
	 */
	private int index ;
	/**
	 * Selected liwuID entry, 0 to 5, in MJG_1 and ZHP_1. It indexes lipinshu and lipinjiage, and
	 * moves the marker 33 pixels per step.
	 */
	private int liwuID;
	/**
	 * Sub-step of MJG_1: 0 while the meinv is being chosen and 1 while the liwuID entry is being
	 * chosen. It also doubles as the spxuibutouming frame number.
	 */
	private int liwuformindex;
	/**
	 * Text of the haogandu gain for the current liwuID. drawMJG_1 sets it, and notice 9 appends it
	 * to its message.
	 */
	private String hgd = null;
	/**
	 * Selected entry, 0 to 5, in ZHP_0. It indexes m_View.date and m_View.money and sets the frame
	 * of spxuitouming.
	 */
	int zhpindex;
	
	
	/**
	 * Highlight position in MJXH_0, 0 to 8 with wrap. drawXXJN draws it 16 pixels per step.
	 */
	private int paiindex;
	/**
	 * Width of the MJXH_0 countdown bar. It starts at 158 and drops by 1 every fourth frame until
	 * an answer is confirmed, stopping at 0. The full bar lasts 158*4 = 632 frames.
	 */
	private int daojishi;
	/**
	 * MJXH_0 outcome: -1 undecided, 1 success, 2 failure. drawXXJN sets it on every frame.
	 */
	private int panduan;
	
	/**
	 * Set when an answer is confirmed in MJXH_0. It freezes the countdown and lets drawXXJN judge
	 * the answer.
	 */
	private boolean queding;
	/**
	 * tishizt picks the screen drawTishi draws under the notice and the state it returns to.
	 * tishiID picks the message. Both are set only through gotoTishi.
	 */
	private int tishizt;
	private int tishiID;
	/**
	 * Frame counter shared by every timed state (TISHI, YHY_0, JHSHIJIAN, GAMELOSE, GAMEWIN). Each
	 * entry resets it to 0, and the drawing code counts it up to 20.
	 */
	private int time;
	/**
	 * Only its length is used here, as the wrap bound for menuindex. drawMenu draws its own fixed
	 * labels.
	 */
	private String[] menu  = 
	{
		"继续游戏",
		"保存游戏",
		"音乐开关",
		"游戏帮助",
		"无限牌型",
		"购买金钱",
		"回主菜单"
			
	};
	/**
	 * effect, effect1 and effectTime drive changeEffect's grid animation. effect1 false means
	 * squares grow and true means they shrink, and effect true asks the next call to restart
	 * effectTime at 1.
	 */
	private boolean effect ;
	private boolean effect1 ;
	private int effectTime;
	/**
	 * Stores the view and sets the values that Create does not reset, such as duihua, HV and
	 * daojishi, so these persist across re-entries into the frame. It then queues the image paths.
	 */
	public Gameditu(MainView view)
	{
		//将传过来的类的地址赋给宿主类的类变量
		m_View=view;
		duihua = 6;
		HV = 1;
		index = 0;
		liwuID=0;
		liwuformindex =0;
		paiindex = 0;
		daojishi = 158;
		panduan = -1;
		queding = false;
		effect  = true;
		effect1 = false;
		
		
		// Create assigns these images with one nextImage call per path in exactly this order.
		// Inserting or removing a path here needs the matching change there, or every later field
		// receives the wrong image.
		m_vectImagePath=new Vector<String>();
		//装入图片	
		m_vectImagePath.addElement("/ditu/back.png");//0
		m_vectImagePath.addElement("/ditu/jiantou.png");//1
		m_vectImagePath.addElement("/ui/UIbutouming.png");//2
		m_vectImagePath.addElement("/ui/lian.png");//3
		m_vectImagePath.addElement("/ui/anjian.png");//4
		m_vectImagePath.addElement("/ui/back.png");//5
		m_vectImagePath.addElement("/ui/suo.png");//6
		m_vectImagePath.addElement("/ui/meihua1.png");//7
		m_vectImagePath.addElement("/ui/meihua2.png");//8
		m_vectImagePath.addElement("/ditu/6.png");//9
		m_vectImagePath.addElement("/ditu/7.png");//10
		m_vectImagePath.addElement("/ditu/8.png");//11
		m_vectImagePath.addElement("/ditu/9.png");//12
		m_vectImagePath.addElement("/ditu/10.png");//13
		m_vectImagePath.addElement("/ditu/11.png");//14
		m_vectImagePath.addElement("/ditu/12.png");//15
		m_vectImagePath.addElement("/ditu/13.png");//16
		m_vectImagePath.addElement("/ditu/sun.png");//17
		m_vectImagePath.addElement("/anjian/queding.png");//18
		m_vectImagePath.addElement("/anjian/fanhui.png");//19
		
		m_vectImagePath.addElement("/ui/UItouming.png");//20
		m_vectImagePath.addElement("/ui/liwujiantou.png");//21
		m_vectImagePath.addElement("/res/Num.png");//22
		m_vectImagePath.addElement("/anjian/goumai.png");//23
		m_vectImagePath.addElement("/ui/mjxh.png");//24
		m_vectImagePath.addElement("/ui/cyje.png");//25
		m_vectImagePath.addElement("/ui/xxhf.png");//26
		m_vectImagePath.addElement("/ui/sm.png");//27
		m_vectImagePath.addElement("/ui/jnxuanzhong.png");//28
		m_vectImagePath.addElement("/ui/xiaoyouxi.png");//29
		m_vectImagePath.addElement("/ui/rim.png");//30
		m_vectImagePath.addElement("/ui/shengli.png");//31
		m_vectImagePath.addElement("/ui/shibai.png");//32
		m_vectImagePath.addElement("/res/tishikuang.png");//33
		// This second tishikuang.png, from /duihua, becomes img_kuang. The /res one just above
		// becomes img_tishikuang.
		m_vectImagePath.addElement("/duihua/tishikuang.png");//34
		m_vectImagePath.addElement("/ditu/namedi.png");//35
		m_vectImagePath.addElement("/res/Num1.png");//36
		
	}
	/**
	 * 初始化块
	 */
	public void Create()
	{
		// The assignments follow the constructor's path list one for one, 37 in all, so the index
		// comments there show which field gets which file.
		back = m_View.nextImage();
		jiantou = m_View.nextImage();
		uibutouming = m_View.nextImage();
		lian = m_View.nextImage();
		anjian = m_View.nextImage();
		back1 = m_View.nextImage();
		
		suo = m_View.nextImage();
		meihua1 = m_View.nextImage();
		meihua2 = m_View.nextImage();
		
		img_6 = m_View.nextImage();
		img_7 = m_View.nextImage();
		img_8 = m_View.nextImage();
		img_9 = m_View.nextImage();
		img_10 = m_View.nextImage();
		img_11 = m_View.nextImage();
		img_12 = m_View.nextImage();
		img_13 = m_View.nextImage();
		img_sun=m_View.nextImage();
		img_queding=m_View.nextImage();
		img_fanhui=m_View.nextImage();
		
		uitouming = m_View.nextImage();
		img_liwujiantou=m_View.nextImage();
		img_num = m_View.nextImage();
		img_goumai=m_View.nextImage();
		img_mjxh = m_View.nextImage();
		img_cyje=m_View.nextImage();
		img_xxhf=m_View.nextImage();
		img_sm=m_View.nextImage();
		img_jnxuanzhong =m_View.nextImage();
		img_xiaoyouxi=m_View.nextImage();
		img_paikuang=m_View.nextImage();
		img_shengli=m_View.nextImage();
		img_shibai=m_View.nextImage();
		img_tishikuang=m_View.nextImage();
		img_kuang=m_View.nextImage();
		img_namedi=m_View.nextImage();
		img_hongnum=m_View.nextImage();
		
		
		// Each SpriteX pairs a .sprite layout file with its image. The collide points these
		// layouts define position almost everything drawn below.
		spxback = new SpriteX("/ditu/back.sprite", back.image); 
		spxjiantou = new SpriteX("/ditu/jiantou.sprite", jiantou.image);
		spxuibutouming = new SpriteX("/ui/UIbutouming.sprite", uibutouming.image);
		spx6 = new SpriteX("/ditu/6.sprite", img_6.image);
		spx7 = new SpriteX("/ditu/7.sprite", img_7.image);
		spx8 = new SpriteX("/ditu/8.sprite", img_8.image);
		spx9 = new SpriteX("/ditu/9.sprite", img_9.image);
		spx10 = new SpriteX("/ditu/10.sprite", img_10.image);
		spx11 = new SpriteX("/ditu/11.sprite", img_11.image);
		spx12 = new SpriteX("/ditu/12.sprite", img_12.image);
		spx13 = new SpriteX("/ditu/13.sprite", img_13.image);
		spxsun = new SpriteX("/ditu/sun.sprite", img_sun.image);
		spxuitouming = new SpriteX("/ui/UItouming.sprite", uitouming.image);
		spxjineng = new SpriteX("/ui/jnxuanzhong.sprite", img_jnxuanzhong.image);
		spxxiaoyouxi = new SpriteX("/ui/xiaoyouxi.sprite", img_xiaoyouxi.image);
		// The jineng icons are loaded directly by path rather than through the queued list. A load
		// error is printed and leaves that entry null.
		jineng = new  Image[6];
		for(int i = 0; i < jineng.length; i++)
		{
			if(jineng[i] == null)
			{
				try
				{
					jineng[i]=Image.createImage("/jineng/"+i+".png");
				}
				catch(IOException e)
				{
					e.printStackTrace();
				}	
			}
		}
		
		
		
		//游戏流程物体初始化
		
		if(m_View.tishiitem[3] != -1)
		{
			// Start states are checked in this order: a pending tishiitem[3] entry gives
			// JHSHIJIAN, tishiitem[4] equal to 11 gives GAMELOSE, an unset say gives the opening
			// dialogue, and anything else gives the map. Each consumed entry is reset to -1 so
			// that entering the frame again does not replay it.
			time = 0;
			jiehun = true;
			mainFlag = JHSHIJIAN;
			m_View.tishiitem[3] = -1;
		}
		else if(m_View.tishiitem[4] == 11)
		{
			// sayneirong[21] plays first. The failure image in Show appears only after that
			// dialogue ends, when OnKeyDown sets shibai.
			m_View.duiHua(m_View.sayneirong[21]);
			shibai = false;
			mainFlag = GAMELOSE;
			m_View.tishiitem[4] = -1;
		}
		else if(!m_View.say)
		{
			// On a first visit the sayneirong[0] dialogue runs in DITU_DUIHUA. When it ends with
			// say still false, OnKeyDown sets say and shows notice 18, whose end in drawTishi
			// plays sayneirong[1].
			m_View.duiHua(m_View.sayneirong[0]);
			mainFlag = DITU_DUIHUA;
		}
		else
		{
			mainFlag = DITU_JIEMIAN;
		}
		
		// Each entry puts the arrow back at 120,160 and the map at zero offset, so the collide
		// checks start from the same spot every time.
		zhix=120;
		zhiy=160;
		
		offx = 0;
		offy = 0;
		fromindex=0;
		menuindex = 0;
		
		onBuilding = false;
		// Every meinv's money is set to 10000 on each entry to this frame, not only on the first.
		for(int i=0;i< m_View.meinv.length;i++)
		{
			//初始化每位美女的金钱
			m_View.meinv[i].setMoney(10000);
		}
		vx = 0;
	}
	//根据传过来的参数转入提示
	private void gotoTishi(int zt,int ID)
	{
		// Restarting time at 0 gives the notice its full 20 frames. The previous state is not
		// saved, so the tishizt switch in drawTishi and in the TISHI key case decides where
		// control returns.
		tishizt = zt;
		tishiID = ID;
		time = 0;
		mainFlag = TISHI;
	}
	
	/**
	 * The left soft key and fire both act as select; the right soft key goes back or opens the
	 * menu.
	 */
	public void OnKeyDown(int iScanCode)
	{
		// Each state handles only the keys listed in its case and ignores the rest. DITU_ZANTING
		// resumes on any key, and TISHI reacts to any key according to tishizt.
		switch(mainFlag)
		{
			
			case DITU_LCY://天澈家	
				switch(iScanCode)
				{
					case GAMEKEY_LEFT_SOFTKEY:
					case GAMEKEY_FIRE:
						// Computed before the branch but used only by option 1, which shows the
						// sayneirong line chosen by getRandom(2, 3).
						int index1 = m_View.getRandom(2, 3);
						// Option 0 advances duihua and shows that line in YHY_1. Option 1 clears
						// effect1 and sets effectTime to 1 so changeEffect starts in its growing
						// phase, then enters YHY_0.
						if(index == 0)
						{	
							duihua++;
							if(duihua>19)
							{
								duihua = 6;
							}
							m_View.duiHua(m_View.sayneirong[duihua]);
							mainFlag = YHY_1;
						}
						else if(index == 1)
						{
							m_View.duiHua(m_View.sayneirong[index1]);
							
							effect1 = false;
							effectTime = 1;
							mainFlag = YHY_0;
						}
						break;
					// Left and right wrap over the two options, so with only two entries each key
					// simply toggles index.
					case GAMEKEY_LEFT:
						if(index == 0)
							index = 1;
						else index --;
						break;
					case GAMEKEY_RIGHT:
						if(index == 1)
							index = 0;
						else index ++;
						break;
					case GAMEKEY_RIGHT_SOFTKEY:
						index = 0;
						mainFlag = DITU_JIEMIAN;
						break;
				}
				break;
			case DITU_MJG://麻将馆
				switch(iScanCode)
				{
					case GAMEKEY_LEFT_SOFTKEY:
					case GAMEKEY_FIRE:
						// Selecting in DITU_MJG always starts from meinv 0 and loads its touxiang
						// image, whichever option is highlighted.
						m_View.mvID = 0;
						
						touxiang=m_View.huoquTouxiang(m_View.mvID);
						switch(index)
						{
							// Option 0 rewinds the panel to action 0, frame 0, so drawMJG_0
							// replays its opening. fromindex is set to 0 to match mvID.
							case 0:
								if(spxuibutouming.getAction()!=0)
									spxuibutouming.setAction((byte)0);
								if(spxuibutouming.getFrame()!=0)
									spxuibutouming.setFrame((byte)0);
								fromindex = 0;
								mainFlag = MJG_0;
								break;
							case 1:
								// 送礼动作的标识
								liwuID = 0;
								// Option 1 starts MJG_1 in the meinv-choosing step with panel
								// action 10. Notice 4 is shown first, and TISHI case 2 then leads
								// to MJG_1.
								liwuformindex = 0;
								if(spxuibutouming.getAction()!=10)
									spxuibutouming.setAction((byte)10);
								if(spxuibutouming.getFrame() != liwuformindex)
									spxuibutouming.setFrame((byte)liwuformindex);
								gotoTishi(2,4);
								break;
						}
						break;
						
					case GAMEKEY_LEFT:
						if(index == 0)
							index = 1;
						else index --;
						break;
					case GAMEKEY_RIGHT:
						if(index == 1)
							index = 0;
						else index ++;
						break;
					case GAMEKEY_RIGHT_SOFTKEY:
						index = 0;
						mainFlag = DITU_JIEMIAN;
						break;
				}
				break;	
			case DITU_MJXH://协会
				switch(iScanCode)
				{
					// Left and right step through slots 0 to 5 with wrap. The frame of spxjineng
					// is set to the same number, so the selection box follows jnID.
					case GAMEKEY_LEFT:
						if(jnID == 0)
							jnID = 5;
						else jnID --;
						spxjineng.setFrame((byte)jnID);			
						break;
						
					case GAMEKEY_RIGHT:
						if(jnID == 5)
							jnID = 0;
						else jnID ++;
						spxjineng.setFrame((byte)jnID);		
						break;
						
					// Up walks the fixed cycle 0,5,3,1,4,2 and down walks the reverse 0,2,4,1,3,5.
					// For example, from slot 1 up gives 4 and down gives 3.
					case GAMEKEY_UP:
						if(jnID == 0)
							jnID = 5;
						else if(jnID == 5)
							jnID = 3;
						else if(jnID == 3)
							jnID = 1;
						else if(jnID == 1)
							jnID = 4;
						else if(jnID == 4)
							jnID = 2;
						else if(jnID == 2)
							jnID = 0;
						spxjineng.setFrame((byte)jnID);				
						break;
						
					case GAMEKEY_DOWN:
						if(jnID == 0)
							jnID = 2;
						else if(jnID == 2)
							jnID = 4;
						else if(jnID == 4)
							jnID = 1;
						else if(jnID == 1)
							jnID = 3;
						else if(jnID == 3)
							jnID = 5;
						else if(jnID == 5)
							jnID = 0;
						spxjineng.setFrame((byte)jnID);			
						break;
						
					case GAMEKEY_RIGHT_SOFTKEY:
						// Leaving while jineng[0] is owned, date[0] is 0 or less and renwu is set
						// recentres the map and plays sayneirong[22] instead of returning straight
						// to DITU_JIEMIAN.
						if(m_View.jineng[0] && m_View.date[0] <= 0 && renwu)
						{
							zhix=120;
							zhiy=160;
							
							offx = 0;
							offy = 0;
							
							m_View.duiHua(m_View.sayneirong[22]);
							mainFlag = DITU_DUIHUA;
							// After DOsms.load, if the slot 2 counter equals its total for the
							// active moshi (smstiao/smszongtiao for 0, tiao/zongtiao for 1), every
							// date entry is set to 9.
							m_View.DOsms.load();
							if(m_View.DOsms.moshi ==0)
							{
								if(m_View.DOsms.smstiao[2]==m_View.DOsms.smszongtiao[2])
								{
									for(int i=0;i< m_View.date.length;i++)
										m_View.date[i] = 9;
								}
							}
							else if(m_View.DOsms.moshi ==1)
							{
								if(m_View.DOsms.tiao[2]==m_View.DOsms.zongtiao[2])
								{
									for(int i=0;i< m_View.date.length;i++)
										m_View.date[i] = 9;
								}
							}
						}
						else mainFlag = DITU_JIEMIAN;
						break;
					case GAMEKEY_LEFT_SOFTKEY:
					case GAMEKEY_FIRE:
						// A slot can be attempted only when it is not already owned and the money
						// is at least jnmoney[jnID]. The fee is taken before MJXH_0 starts, so it
						// is spent whatever the outcome.
						if(!m_View.jineng[jnID])
						{
							if(m_View.wanjia.getMoney() >= m_View.jnmoney[jnID])
							{
								// Resets the mini game: spxxiaoyouxi plays action jnID from frame
								// 0, with the highlight at 0, a full countdown of 158, no answer
								// and panduan -1.
								if(spxuitouming.getAction()!=0)
									spxuitouming.setAction((byte)0);
								if(spxxiaoyouxi.getAction()!= jnID)
									spxxiaoyouxi.setAction((byte)jnID);
								if(spxxiaoyouxi.getFrame() != 0)
									spxxiaoyouxi.setFrame((byte)0);			
								m_View.wanjia.addMoney(-m_View.jnmoney[jnID]);
								paiindex = 0;
								daojishi = 158;
								queding = false;
								panduan = -1;
								// Attempting slot 0 sets renwu before the result is known, which
								// moves drawjzName's label to area 2 once jineng[0] is owned.
								if(jnID==0)
									renwu = true;
								mainFlag = MJXH_0;
							}
							else
							{
								// Notice 15 reports too little money, and at its end drawTishi may
								// switch the display to DOsms. Notice 16 reports that the slot is
								// already owned.
								gotoTishi(3,15);
							}	
						}
						else
						{
							gotoTishi(3,16);
						}	
						break;
				}
				break;	
				
			case DITU_ZHP://杂货铺
				switch(iScanCode)
				{
					case GAMEKEY_LEFT_SOFTKEY:
					case GAMEKEY_FIRE:
						switch(index)
						{
							// Option 0 opens ZHP_0: the panel is set to action 7, frame 0, the
							// list sprite to action 3, and the selection to entry 0.
							case 0:
								if(spxuibutouming.getAction()!=7)
									spxuibutouming.setAction((byte)7);
								if(spxuibutouming.getFrame() != 0)
									spxuibutouming.setFrame((byte)0);							
								if(spxuitouming.getAction()!=3)
									spxuitouming.setAction((byte)3);
								zhpindex = 0;
								if(spxuitouming.getFrame() != zhpindex)
									spxuitouming.setFrame((byte)zhpindex);		
								mainFlag = ZHP_0;
								break;
								
							// Option 1 opens ZHP_1: the panel is set to action 7, frame 1, and
							// liwuID restarts at 0.
							case 1:
								if(spxuibutouming.getAction()!=7)
									spxuibutouming.setAction((byte)7);
								if(spxuibutouming.getFrame() != 1)
									spxuibutouming.setFrame((byte)1);
								liwuID = 0;
								mainFlag = ZHP_1;
								break;
						}
						break;
						
					case GAMEKEY_LEFT:
						if(index == 0)
							index = 1;
						else index --;
						break;
					case GAMEKEY_RIGHT:
						if(index == 1)
							index = 0;
						else index ++;
						break;
					case GAMEKEY_RIGHT_SOFTKEY:
						index = 0;
						mainFlag = DITU_JIEMIAN;
						break;
				}
				break;	
		
			case DITU_RYG://荣誉馆
				switch(iScanCode)
				{
					case GAMEKEY_RIGHT_SOFTKEY:
						mainFlag = DITU_JIEMIAN;
						break;
				}
				break;
				
			case DITU_DUIHUA://对话
				switch(iScanCode)
				{
					case GAMEKEY_LEFT_SOFTKEY:
					case GAMEKEY_FIRE:
						// The state changes only on a press for which m_View.duihua() returns
						// true. On any other press mainFlag stays as it is.
						if(m_View.duihua())
						{
							if(!m_View.say)
							{
								m_View.say = true;
								gotoTishi(5,18);
							}
							else
								mainFlag = DITU_JIEMIAN;
						}
						break;
				}
				break;	
				
			case DITU_JIEMIAN://界面
				// Clearing every held direction before latching the new one means a second
				// direction replaces the first rather than combining with it.
				offAnjian();
				switch(iScanCode)
				{
					case GAMEKEY_LEFT:
						key_left = true;
						break;
					case GAMEKEY_RIGHT:
						key_right = true;
						break;
					case GAMEKEY_UP:
						key_up = true;
						break;
					case GAMEKEY_DOWN:
						key_down = true;
						break;
					case GAMEKEY_LEFT_SOFTKEY:
					case GAMEKEY_FIRE:
						
						 // The six area checks are independent ifs over spxback areas 0 to 5. Area
						 // 1 always opens. The others show notice 23 until jineng[0] is owned. All
						 // except area 2 show notice 24 while jineng[0] is owned, date[0] is 0 or
						 // less and renwu is set.
						 if(SpriteX.collide(spxjiantou,(byte)0,spxback,(byte)0))//荣誉馆
						 {	
							if(!m_View.jineng[0])
							 {
								gotoTishi(8,23);
								 
							 }
							 else
							 {
								if(m_View.date[0] <= 0 && renwu)
								{
									gotoTishi(8,24);
								}
								else
								{
									if(spxuitouming.getAction()!=2)
								     		spxuitouming.setAction((byte)2);
									mainFlag = DITU_RYG;
								 }
								 
							 }
						 }
						 if(SpriteX.collide(spxjiantou,(byte)0,spxback,(byte)1))//麻将协会
						 {
							if(m_View.jineng[0] && m_View.date[0] <= 0 && renwu)
							{
								gotoTishi(8,24);
							}
							else
							{
								if(spxuitouming.getAction()!=4)
									spxuitouming.setAction((byte)4);
								if(spxjineng.getFrame() != 0)
									spxjineng.setFrame((byte)0);
								jnID = 0;
								// The association screen is reached through notice 14. When that
								// notice ends, TISHI case 3 sets mainFlag to DITU_MJXH.
								gotoTishi(3,14);
							}
						 }
						 if(SpriteX.collide(spxjiantou,(byte)0,spxback,(byte)2))//杂货铺
						 {
							if(!m_View.jineng[0])
								gotoTishi(8,23);
							else
							{
			     				  // The touxiang image for DITU_ZHP is created from its path on
			     				  // each entry to that state.
			     				  touxiang = m_View.createImage("touxiang/laobanniang");
								 if(spxuibutouming.getAction()!=8)
										spxuibutouming.setAction((byte)8);
									if(spxuibutouming.getFrame() != 0)
										spxuibutouming.setFrame((byte)0);
									mainFlag = DITU_ZHP;
							}	
							 	
						 }

						 if(SpriteX.collide(spxjiantou,(byte)0,spxback,(byte)3))//麻将馆
						 {
							if(!m_View.jineng[0])
							 	gotoTishi(8,23);
							else
							{
								if(m_View.date[0] <= 0 && renwu)
								{
									gotoTishi(8,24);
								}
								else
								{
									if(spxuibutouming.getAction()!=8)
										spxuibutouming.setAction((byte)8);
								 	if(spxuibutouming.getFrame() != 0)
								     		spxuibutouming.setFrame((byte)0);	
										mainFlag = DITU_MJG;
								 }	
								
							}	
							 
						 }
						 if(SpriteX.collide(spxjiantou,(byte)0,spxback,(byte)4))//天澈家
						 {
							 if(!m_View.jineng[0])
								 gotoTishi(8,23);
							 
							 else if(m_View.date[0] <= 0 && renwu)
							 {
								 gotoTishi(8,24);
							 }
							 else
							 {
									if(spxuibutouming.getAction()!=8)
								     	spxuibutouming.setAction((byte)8);
								 	if(spxuibutouming.getFrame() != 0)
								     	spxuibutouming.setFrame((byte)0);			
								    mainFlag = DITU_LCY;
							 }
								 
						 }
						 if(SpriteX.collide(spxjiantou,(byte)0,spxback,(byte)5))//赌馆
						 {
							 if(!m_View.jineng[0])
								 gotoTishi(8,23);
							 else
							 { 
								// When allowed, area 5 hands control to the m_View.m_duguan frame
								// through the switcher instead of changing mainFlag.
								if(m_View.date[0] <= 0 && renwu)
								 {
									gotoTishi(8,24);
								 }
								else m_View.m_pgeGameswitch.SwitchFrame(this,m_View.m_duguan);
							 }
						 }		 
						break;
					case GAMEKEY_RIGHT_SOFTKEY:
						// The menu opens only while onBuilding is false, that is, when the arrow is not
						// over a building in the last drawn frame.
						if(!onBuilding)
						{
							if(spxuibutouming.getAction()!=9)
								spxuibutouming.setAction((byte)9);
							offAnjian();
							mainFlag = DITU_MENU;
						}
						break;
				}
				break;
				
			case MJG_0://挑战美女画面
				switch(iScanCode)
				{	
					case GAMEKEY_LEFT_SOFTKEY:
					case GAMEKEY_FIRE:
						// Only a meinv whose getSuo() is true can be challenged. The first
						// challenge marks sms[0] and starts a game at once. Later challenges start
						// one only when the DOsms slot 0 counter equals its total; otherwise the
						// display switches to DOsms.
						if(m_View.meinv[m_View.mvID].getSuo())//美女是否已解锁
		    				{
							if(m_View.sms[0])
							{
								m_View.DOsms.changMain(0);
								m_View.DOsms.mainZT = 0;
								m_View.DOsms.load();
								if(m_View.DOsms.moshi == 0)
								{
									if(m_View.DOsms.smstiao[0]==m_View.DOsms.smszongtiao[0])
									{
										renwu1 = false;
										m_View.m_pgeGameplay.NewGame();
										m_View.m_pgeGameswitch.SwitchFrame(Gameditu.this,m_View.m_pgeGameplay);
									}
									else 
									{
										MainMIDlet.dis.setCurrent(m_View.DOsms);
									}
								}
								else if(m_View.DOsms.moshi == 1)
								{
									if(m_View.DOsms.tiao[0]==m_View.DOsms.zongtiao[0])
									{
										renwu1 = false;
										m_View.m_pgeGameplay.NewGame();
										m_View.m_pgeGameswitch.SwitchFrame(Gameditu.this,m_View.m_pgeGameplay);
									}
									else 
									{
										MainMIDlet.dis.setCurrent(m_View.DOsms);
									}
								}
							}
							else
							{
								renwu1 = false;								
								m_View.sms[0] = true;
								m_View.m_pgeGameplay.NewGame();
								m_View.m_pgeGameswitch.SwitchFrame(Gameditu.this,m_View.m_pgeGameplay);
							}
		    				}
	     				    else
	     				    	gotoTishi(4,17);
	     				    // Runs in both branches, so no direction flag is still set when
	     				    // another frame or a notice takes over.
	     				    offAnjian();
						break;
					case GAMEKEY_LEFT:
						// Left and right wrap over every meinv, keep fromindex equal to mvID,
						// reload touxiang and set the panel action to that index. If meinv holds 7
						// entries, left from 0 gives 6.
						if(m_View.mvID == 0)
						{
							m_View.mvID = m_View.meinv.length - 1;
							fromindex = (byte)(m_View.meinv.length - 1);
						}
						else
						{
							m_View.mvID --;
							fromindex --;
						}
						touxiang=m_View.huoquTouxiang(m_View.mvID);
						spxuibutouming.setAction(fromindex);
						break;
					case GAMEKEY_RIGHT:
						if(m_View.mvID == m_View.meinv.length - 1)
						{
							m_View.mvID = 0;
							fromindex = 0;
						}
						else
						{
							m_View.mvID ++;
							fromindex ++;
						}
						touxiang=m_View.huoquTouxiang(m_View.mvID);
						spxuibutouming.setAction(fromindex);
						break;
					case GAMEKEY_RIGHT_SOFTKEY:
						index = 0;
						mainFlag = DITU_JIEMIAN;
						break;
				}
				break;
				
			case MJG_1://送礼画面
				switch(iScanCode)
				{
					case GAMEKEY_LEFT_SOFTKEY:
					case GAMEKEY_FIRE:
						if(m_View.meinv[m_View.mvID].getSuo())//美女是否已解锁
		    				{
							
							// The first confirm moves from choosing the meinv to choosing the
							// liwuID entry (frame 1, notice 5). Later confirms try to give the
							// selected entry.
							if(liwuformindex == 0)
							{
								liwuformindex = 1;
								spxuibutouming.setFrame((byte)liwuformindex);
								gotoTishi(2,5);
							}
							else 
							{
								// Giving needs haogandu below 100 and a lipinshu count above 0.
								// The gain for liwuID 0 to 5 is 2, 4, 6, 8, 10 or 20, and the
								// total is capped at 100: for example 95 plus entry 5 makes 115,
								// which is then set to 100.
								if(m_View.meinv[m_View.mvID].getHaogandu() < 100  )
								{
									
									if(m_View.lipinshu[liwuID] > 0)
									{
										m_View.lipinshu[liwuID]--;
										if(m_View.lipinshu[liwuID] <= 0)
										{
											m_View.lipinshu[liwuID] = 0;
										}
										switch(liwuID)
										{
											case 0 :
												m_View.meinv[m_View.mvID].addHaogandu(2);
										  		break;
										  	case 1 :
										  		m_View.meinv[m_View.mvID].addHaogandu(4);
									  			break;
									  		case 2 :
									  			m_View.meinv[m_View.mvID].addHaogandu(6);
									  			break;
									  		case 3 :
									  			m_View.meinv[m_View.mvID].addHaogandu(8);
									  			break;
									  		case 4 :
									  			m_View.meinv[m_View.mvID].addHaogandu(10);
									  			break;
									  		case 5 :
									  			m_View.meinv[m_View.mvID].addHaogandu(20);
									  			break;		
										}
										if(m_View.meinv[m_View.mvID].getHaogandu() >= 100)
										{
											m_View.meinv[m_View.mvID].setHgandu(100);
										}
										gotoTishi(2,9);
									}
									else
									{
										gotoTishi(2,7);
									}
									
									 
								}
								else
								{
									gotoTishi(2,8);
								}
							}
		    				}
	     				    else
	     				    	gotoTishi(2,6);
						break;
					case GAMEKEY_LEFT:
						// In step 0, left and right cycle mvID and reload touxiang. In step 1 they
						// cycle liwuID over 0 to 5.
						if(liwuformindex == 0)
						{
							if(m_View.mvID == 0)
								m_View.mvID = m_View.meinv.length - 1;
							else m_View.mvID --;
							touxiang=m_View.huoquTouxiang(m_View.mvID);
						}
						else 
						{
							if(liwuID == 0)
								liwuID = 5;
							else liwuID --;
						}
						break;
						
					case GAMEKEY_RIGHT:
						if(liwuformindex == 0)
						{
							if(m_View.mvID == m_View.meinv.length - 1)
								m_View.mvID = 0;
							else m_View.mvID ++;
							touxiang=m_View.huoquTouxiang(m_View.mvID);
						}
						else 
						{
							if(liwuID == 5)
								liwuID = 0;
							else liwuID ++;
						}
						break;
					case GAMEKEY_RIGHT_SOFTKEY:
						// The back key first returns from step 1 to step 0, and only a second
						// press leaves to the map.
						if(liwuformindex == 1)
						{
							liwuformindex = 0;
							spxuibutouming.setFrame((byte)liwuformindex);	
						}
						else 
						{
							index = 0;
							mainFlag = DITU_JIEMIAN;
						}
						break;
				}
				break;	
	
			case ZHP_0://麻将牌的界面
				switch(iScanCode)
				{
					case GAMEKEY_LEFT_SOFTKEY:
					case GAMEKEY_FIRE:
						// A purchase needs money of at least money[zhpindex] and a date count
						// below 9. Notice 20 confirms it, notice 0 reports the limit of 9, and
						// notice 1 reports too little money.
						if(m_View.wanjia.getMoney() >= m_View.money[zhpindex])
						{
							if(m_View.date[zhpindex] < 9)
							{
								m_View.wanjia.addMoney(-m_View.money[zhpindex]);
								m_View.date[zhpindex]++;	
								gotoTishi(0,20);
							}
							else gotoTishi(0,0);
						}
						else gotoTishi(0,1);	
						break;
						
					case GAMEKEY_LEFT:
						// Left and right wrap over the list sprite's sequence length. Up and down
						// use the same 0,5,3,1,4,2 cycle as the jineng grid, which covers only
						// entries 0 to 5.
						if(zhpindex == 0)
							zhpindex = spxuitouming.getSequenceLength() - 1;
						else zhpindex --;	
						spxuitouming.setFrame((byte)zhpindex);	
						break;
					case GAMEKEY_RIGHT:
						if(zhpindex == spxuitouming.getSequenceLength() - 1)
							zhpindex = 0;
						else zhpindex ++;		
						spxuitouming.setFrame((byte)zhpindex);	
						break;
					case GAMEKEY_UP:
						if(zhpindex == 0)
							zhpindex = 5;
						else if(zhpindex == 5)
							zhpindex = 3;
						else if(zhpindex == 3)
							zhpindex = 1;
						else if(zhpindex == 1)
							zhpindex = 4;
						else if(zhpindex == 4)
							zhpindex = 2;
						else if(zhpindex == 2)
							zhpindex = 0;
						spxuitouming.setFrame((byte)zhpindex);	
						break;
					case GAMEKEY_DOWN:
						if(zhpindex == 0)
							zhpindex = 2;
						else if(zhpindex == 2)
							zhpindex = 4;
						else if(zhpindex == 4)
							zhpindex = 1;
						else if(zhpindex == 1)
							zhpindex = 3;
						else if(zhpindex == 3)
							zhpindex = 5;
						else if(zhpindex == 5)
							zhpindex = 0;
						spxuitouming.setFrame((byte)zhpindex);	
						break;
					case GAMEKEY_RIGHT_SOFTKEY:
						index = 0;
						// Leaving after date[0] has risen above 0 while renwu is set plays
						// sayneirong[23], clears renwu and sets renwu1, so drawjzName now labels
						// area 3.
						if(m_View.jineng[0] && m_View.date[0] > 0 && renwu)
						{
							zhix=120;
							zhiy=160;
							
							offx = 0;
							offy = 0;
							m_View.duiHua(m_View.sayneirong[23]);
							renwu = false;
							renwu1 = true;
							mainFlag = DITU_DUIHUA;
						}
						else mainFlag = DITU_JIEMIAN;
						break;
				}
				break;
				
			case ZHP_1://礼物界面
				switch(iScanCode)
				{
					case GAMEKEY_LEFT_SOFTKEY:
					case GAMEKEY_FIRE:
						// Same rule as ZHP_0, using lipinjiage and lipinshu: a limit of 9 per
						// entry, with notice 21 for success, 2 for the limit and 3 for too little
						// money.
						if(m_View.wanjia.getMoney() >= m_View.lipinjiage[liwuID])
						{
							if(m_View.lipinshu[liwuID] < 9)
							{
								m_View.wanjia.addMoney(-m_View.lipinjiage[liwuID]);
								m_View.lipinshu[liwuID]++;
								gotoTishi(1,21);
								
							}
							else gotoTishi(1,2);
						}
						else gotoTishi(1,3);		
						break;
					case GAMEKEY_LEFT:
						if(liwuID == 0)
							liwuID = 5;
						else liwuID --;
						break;
					case GAMEKEY_RIGHT:
						if(liwuID == 5)
							liwuID = 0;
						else liwuID ++;
						break;
					case GAMEKEY_RIGHT_SOFTKEY:
						index = 0;
						mainFlag = DITU_JIEMIAN;
						break;
				}
				break;
				
			case YHY_0://休息
				switch(iScanCode)
				{
					case GAMEKEY_LEFT_SOFTKEY:
					case GAMEKEY_FIRE:
						// The first finished dialogue sets xiuxi and restarts time, so Show runs
						// changeEffect and opens notice 22 at time 19. That notice's end (tishizt
						// 7) returns here with a new dialogue, and finishing it while time is 20
						// or more sets tili to 100 and returns to the map.
						if(m_View.duihua())
						{
							if(xiuxi)
								xiuxihou = true;
							else 
							{
								xiuxi = true;
								time = 0;
							}
							if(time >= 20 && xiuxihou)
							{
								m_View.wanjia.setTili(100);
								index = 0;
								mainFlag = DITU_JIEMIAN;
								xiuxi = false;
								xiuxihou = false;
							}
						}
						break;
				}
				break;
			case YHY_1://对话
				switch(iScanCode)
				{
					case GAMEKEY_LEFT_SOFTKEY:
					case GAMEKEY_FIRE:
						if(m_View.duihua())
						{
							mainFlag = DITU_JIEMIAN;
						}
						break;
				}
				break;
				
			case GAMELOSE:
				switch(iScanCode)
				{
					case GAMEKEY_LEFT_SOFTKEY:
					case GAMEKEY_FIRE:
						if(m_View.duihua())
						{
							// Restarting time gives Show its 19 frames of the result image before
							// it switches to m_pgeGamepage at 20.
							time = 0;
							shibai = true;
						}
						break;
				}
				break;
			case GAMEWIN:
				switch(iScanCode)
				{
					case GAMEKEY_LEFT_SOFTKEY:
					case GAMEKEY_FIRE:
						if(m_View.duihua())
						{
							time = 0;
							gamewin = true;
						}
						break;
				}
				break;
			case DITU_ZANTING:
				// Any key resumes: yinyue is set so Show may start the music again, and the state
				// kept in kongzhuangtai comes back.
				m_View.yinyue = true;
				mainFlag = kongzhuangtai;
				break;
				
			case MJXH_0://学习技能的界面
				switch(iScanCode)
				{
					case GAMEKEY_LEFT_SOFTKEY:
					case GAMEKEY_FIRE:
						// While the outcome is undecided, confirm locks in paiindex. The slot is
						// granted only at its one right position (1, 7, 3, 3, 1, 3 for jnID 0 to
						// 5). Once drawXXJN has set panduan to 1 or 2, the next confirm returns to
						// DITU_MJXH at slot 0.
						if(panduan == -1)
						{
							queding = true;
							if(jnID == 0 && paiindex == 1)
								m_View.jineng[jnID] = true;
							else if(jnID == 1 && paiindex == 7)
								m_View.jineng[jnID] = true;
							else if(jnID == 2 && paiindex == 3)
								m_View.jineng[jnID] = true;
							else if(jnID == 3 && paiindex == 3)
								m_View.jineng[jnID] = true;
							else if(jnID == 4 && paiindex == 1)
								m_View.jineng[jnID] = true;
							else if(jnID == 5 && paiindex == 3)
								m_View.jineng[jnID] = true;
						}
						else if(panduan == 1 || panduan == 2)
						{
							if(spxuitouming.getAction()!=4)
								spxuitouming.setAction((byte)4);
							if(spxjineng.getFrame() != 0)
								spxjineng.setFrame((byte)0);
							jnID = 0;
							mainFlag = DITU_MJXH;
						}
						break;
					case GAMEKEY_LEFT:
						// Left and right move the highlight only while undecided, wrapping over 0
						// to 8.
						if(panduan == -1)
						{
							if(paiindex == 0)
								paiindex = 8;
							else paiindex --;
						}
						break;
					case GAMEKEY_RIGHT:
						if(panduan == -1)
						{
							if(paiindex == 8)
								paiindex = 0;
							else paiindex ++;
						}
						break;
				}
				break;
			case TISHI:
				// A key during a notice jumps at once to the state its timer would reach, skipping
				// the DOsms step. The money notices (tishiID 1, 3, 15) and tishizt 5 and 7 ignore
				// keys and wait for the 20 frames.
				switch(tishizt)
				{
					case 0:
						if(tishiID != 1)
							mainFlag = ZHP_0;
						break;
					case 1:
						if(tishiID != 3)
							mainFlag = ZHP_1;
						break;
					case 2:
						mainFlag = MJG_1;
						break;
					case 3:
						if(tishiID != 15)
							mainFlag = DITU_MJXH;
						break;
					case 4:
						mainFlag = MJG_0;
						break;
					case 6:
						mainFlag = DITU_JIEMIAN;
						break;
					case 8:
						mainFlag = DITU_JIEMIAN;
						break;
					case 9:
						mainFlag = DITU_MENU;
						break;
				}
				break;
			case DITU_MENU:
				switch(iScanCode)
				{
					case GAMEKEY_LEFT_SOFTKEY:
					case GAMEKEY_FIRE:
						switch(menuindex)
						{
							case 0:
								mainFlag = DITU_JIEMIAN;
								break;
							case 1:
								// After saving, notice 19 is drawn on the panel held at its last
								// frame (tishizt 6), and its end returns to the map.
								m_View.gameSave();
								if(spxuibutouming.getAction()!=8)
									spxuibutouming.setAction((byte)8);
								gotoTishi(6,19);
								break;
							case 2:
								// Show starts the music only when offmusic and yinyue are both
								// true, so offmusic true means the music is on, which matches the
								// label drawMenu shows.
								if(!m_View.offmusic)
									m_View.offmusic = true;
								else m_View.offmusic = false;
								break;
							case 3:
								String  helpstr="地图建筑功能介绍\n麻将馆：挑战美女，赠送礼物\n天澈家：恢复体力，帮助对话\n杂货铺：购买牌型，购买礼物\n麻将协会：学习技能\n赌馆：赌博挣钱\n荣誉馆：查看当前荣誉\n操作说明\n方向键上：向上移动\n方向键下：向下移动\n方向键左：向左移动\n方向键右：向右移动\n中键：选择\n左软键：确定\n右软键：调出菜单/返回\n美女解锁条件介绍：\n梦萍：惜儿好感度达到0后，以自摸牌型战胜惜儿\n香菱：梦萍好感度达到20后，以三暗刻牌型战胜梦萍\n若雪：香菱好感度达到40后，以清龙牌型战胜香菱\n念凝：若雪好感度达到60后，以清一色牌型战胜若雪\n碧瑶：念凝好感度达到80后，以十三幺牌型战胜念凝\n语晴：碧瑶好感度达到100后，以大三元牌型战胜碧瑶\n美女迎娶条件介绍：\n惜儿：好感度达到100后，以自摸牌型战胜\n梦萍：好感度达到100后，以三暗刻牌型战胜\n香菱：好感度达到100后，以清龙牌型战胜\n若雪：好感度达到100后，以清一色牌型战胜\n念凝：好感度达到100后，以十三幺牌型战胜\n碧瑶：好感度达到100后，以大三元牌型战胜\n语晴：好感度达到100后，以大四喜牌型战胜\n祝您游戏愉快！";
								
								// The text is wrapped by DivisiveWord to width 220. With 11 lines
								// per page, 30 lines give 30/11 = 2, so pages 0 to 2; exactly 22
								// lines give 22/11-1 = 1.
								Helpwords= m_View.DivisiveWord(helpstr, 220,m_View.sf);
								 HelpCurPage  = 0;
								 if(Helpwords.length %PageLines == 0)
								  HelpMaxPage  = (byte)(Helpwords.length /PageLines -1);
								 else
								 HelpMaxPage  = (byte)(Helpwords.length /PageLines);
								
								mainFlag = DITU_HELP;
								break;
							case 4:
								// Item 4 opens DOsms in mode 2 only when the slot 0 counter equals
								// its total and sms[1] is false. If sms[1] is true notice 26 is
								// shown, and if the counter differs notice 25 is shown; both
								// return to the menu.
								m_View.DOsms.changMain(2);
								m_View.DOsms.mainZT = 2;
								m_View.DOsms.load();
								if(m_View.DOsms.moshi == 0)
								{
									if(m_View.DOsms.smstiao[0]==m_View.DOsms.smszongtiao[0])
									{
										if(m_View.sms[1])
										{
											gotoTishi(9,26);
											
										}
										else 
										{
											MainMIDlet.dis.setCurrent(m_View.DOsms);
										}
										
									}
									else 
									{
										gotoTishi(9,25);
									}
								}
								else if(m_View.DOsms.moshi == 1)
								{
									if(m_View.DOsms.tiao[0]==m_View.DOsms.zongtiao[0])
									{
										if(m_View.sms[1])
										{
											gotoTishi(9,26);
										}
										else 
										{
											MainMIDlet.dis.setCurrent(m_View.DOsms);
										}
									}
									else 
									{
										gotoTishi(9,25);
									}
								}
								break;
							case 5:
								// Item 5 opens DOsms in mode 1 under the same slot 0 counter
								// check, and otherwise shows notice 25.
								m_View.DOsms.changMain(1);
								m_View.DOsms.mainZT = 1;
								m_View.DOsms.load();
								if(m_View.DOsms.moshi == 0)
								{
									if(m_View.DOsms.smstiao[0]==m_View.DOsms.smszongtiao[0])
									{
										MainMIDlet.dis.setCurrent(m_View.DOsms);
									}
									else 
									{
										gotoTishi(9,25);
									}
								}
								else if(m_View.DOsms.moshi == 1)
								{
									if(m_View.DOsms.tiao[0]==m_View.DOsms.zongtiao[0])
									{
										MainMIDlet.dis.setCurrent(m_View.DOsms);
									}
									else 
									{
										gotoTishi(9,25);
									}
								}
								break;
							case 6:
								mainFlag = DITU_QUIT;
								break;
						}
						break;
					case GAMEKEY_RIGHT_SOFTKEY:
						mainFlag = DITU_JIEMIAN;
						break;
					case GAMEKEY_UP:
						// Up and down wrap over all seven items of menu.
						if(menuindex == 0)
							menuindex = menu.length - 1;
						else menuindex --;
						break;
					case GAMEKEY_DOWN:
						if(menuindex == menu.length - 1)
							menuindex = 0;
						else menuindex ++;
						break;
					
				}
				break;
			case DITU_HELP:
				switch(iScanCode)
				{
					case GAMEKEY_LEFT_SOFTKEY:
					case GAMEKEY_FIRE:
					case GAMEKEY_DOWN:
						// Down, fire and the left soft key turn forward and up turns back, each
						// wrapping between 0 and HelpMaxPage.
						HelpCurPage ++;if(HelpCurPage   >HelpMaxPage)HelpCurPage   = 0;
					    break;
					case GAMEKEY_UP:
						HelpCurPage--;if(HelpCurPage < 0)HelpCurPage  = HelpMaxPage;
						break;
					case GAMEKEY_RIGHT_SOFTKEY:
						// The wrapped lines are dropped here and rebuilt the next time menu item 3
						// is chosen.
						Helpwords = null;
						mainFlag = DITU_MENU;
						break;
				}
				break;
			case DITU_QUIT:
				switch(iScanCode)
				{
					case GAMEKEY_LEFT_SOFTKEY:
						// Only the left soft key confirms leaving. Fire is not handled in this state.
						m_View.m_pgeGameswitch.SwitchFrame(this,m_View.m_pgeGamepage);
						break;
					case GAMEKEY_RIGHT_SOFTKEY:
						mainFlag = DITU_MENU;
						break;
				}
				break;	
					
		}
	}
	public void OnKeyUp(int iScanCode)
	{
		// Only the four directions are released. A key released after the state has left the map
		// just clears a flag that offAnjian may already have cleared.
		switch(iScanCode)
		{
			case GAMEKEY_LEFT:
				key_left=false;
				break;
			case GAMEKEY_RIGHT:
				key_right=false;
				break;
			case GAMEKEY_UP:
				key_up=false;
				break;
			case GAMEKEY_DOWN:
				key_down=false;
				break;
			default:
				break;
		}
	}

	/**
	 * 释放内存
	 */
	public void Release()
	{
		//释放图片
		if(m_View!=null)
		{
			// After the view releases its images, the sprites and the jineng array are dropped, so
			// Create must run again before Show can draw.
			m_View.ReleaseAllImages();
		}
		touxiang=null;
		spxback = null;
		spxjiantou = null;
		spxuibutouming = null;
		spxuitouming = null;
		spx6 = null;
		spx7 = null;
		spx8 = null;
		spx9 = null;
		spx10 = null;
		spx11 = null;
		spx12 = null;
		spx13 = null;
		spxsun = null;
		spxjineng = null;
		spxxiaoyouxi = null;
		jineng = null;
		
	}
	
	/**
	 * 更新显示的内容
	 */
	public void Show() 
	{
		gback.setFont(m_View.sf);
		
		if (gameFlag > 200) 
		{
			gameFlag = 0;
		}
		// For example, gameFlag 200 becomes 201, and the next call resets it to 0 and then makes
		// it 1.
		gameFlag++;
		// Map-based states call drawDaditu first, which also moves the arrow from the held keys,
		// and then draw their own layer. Screens drawn over back1 skip the map.
		switch(mainFlag)
		{
			case DITU_LCY://天澈家
				drawDaditu();
				drawLichunyuan();
				break;
			case DITU_MJG:
				drawDaditu();
				drawMajiangguan();
				break;
			case DITU_MJXH://麻将协会
				drawXiehui();
				break;		
			case DITU_ZHP://杂货铺
				drawDaditu();
				drawZahuo();	
				break;
			case DITU_RYG://荣誉馆
				drawRongyu();
				break;
			case DITU_DUIHUA:
				drawDaditu();
				m_View.drawDialogBox(gback);
				break;
			case DITU_JIEMIAN:
				drawDaditu();
				drawjzName();
				drawJiantou();
				break;
			case MJG_0:
				drawMJG_0();
				break;
			case MJG_1:
				
				drawMJG_1();
				break;
			case ZHP_0:
				drawZHP_0();
				break;	
			case ZHP_1:
				drawZHP_1();
				break;	
			case DITU_MENU:
				drawDaditu();
				drawMenu();
				break;
			case DITU_HELP:
				drawHelp();
				break;
			case YHY_0:
				drawDaditu();
				// The dialogue box is drawn only once the view's imgbox, imgtouxiang and
				// imgjiantou are all non-null.
				if(m_View.imgbox != null && m_View.imgtouxiang != null
						&& m_View.imgjiantou != null)
						m_View.drawDialogBox(gback);
				// changeEffect runs while time is 0 to 14, and notice 22 opens when time reaches
				// 19. Without the notice, time would stop at 21.
				if(xiuxi)
				{
					if(time < 15)
					{
						changeEffect(0,0);
					}
					
					if(time <= 20)
						time++;
					if(time == 19)
					{
						gotoTishi(7,22);
					}
				}
				break;
			case YHY_1:
				drawDaditu();
				m_View.drawDialogBox(gback);
				break;
			case MJXH_0://学习自己没有的技能
				drawXXJN();
				break;
				
			case TISHI:
				drawTishi();
				break;
			case DITU_ZANTING:
				drawZanting();
				break;
			case JHSHIJIAN:
				drawDaditu();
				// Shows the box and the selected meinv's name for 20 frames. At 20, if meinv 0 to
				// 6 all report getJiehun(), sayneirong[20] plays and GAMEWIN follows; otherwise
				// the map returns.
				if(jiehun)
				{
					if(time < 20)
					{
						gback.drawImage(img_tishikuang.image,CANVAS_WIDTH_HALF,140,Graphics.TOP | Graphics.HCENTER);
						m_View.ziku.drawFont(new StringBuffer().append(m_View.meinv[m_View.mvID].getName()).append("迎娶成功").toString(), 0xFFF000,84,159,10,gback);
						
						time++;
					}
					if(time == 20)
					{
						if(m_View.meinv[0].getJiehun() && m_View.meinv[1].getJiehun() &&
								m_View.meinv[2].getJiehun() && m_View.meinv[3].getJiehun() &&
								m_View.meinv[4].getJiehun() && m_View.meinv[5].getJiehun() &&
								m_View.meinv[6].getJiehun() )
						{
							m_View.duiHua(m_View.sayneirong[20]);
							gamewin = false;
							mainFlag = GAMEWIN;
						}
						else mainFlag = DITU_JIEMIAN;
					}
				}
				break;	
				
			case GAMELOSE:
				drawDaditu();
				if(m_View.imgbox != null && m_View.imgtouxiang != null
						&& m_View.imgjiantou != null)
						m_View.drawDialogBox(gback);
				// img_win is loaded only on first use and cleared before leaving. GAMELOSE and GAMEWIN
				// share it, so clearing it lets the other state load its own picture.
				if(shibai)
				{
					// The failure image is drawn while time is 0 to 18. The counter stops at 20,
					// when control passes to m_pgeGamepage.
					if(time < 19)
					{
						if(img_win == null)
						{
							try {
								img_win = Image.createImage("/ui/gameshibai.png");
							} 
							catch (IOException e) {
								e.printStackTrace();
								}
						}
						gback.drawImage(img_win, CANVAS_WIDTH_HALF, CANVAS_HEIGHT_HALF, Graphics.VCENTER | Graphics.HCENTER);
					}
					if(time < 20)
						time++;
					if(time == 20)
					{
						img_win = null;
						m_View.m_pgeGameswitch.SwitchFrame(this,m_View.m_pgeGamepage);
					}
				}
				break;
			case GAMEWIN:
				drawDaditu();
				if(m_View.imgbox != null && m_View.imgtouxiang != null
						&& m_View.imgjiantou != null)
						m_View.drawDialogBox(gback);
				// Same 19-frame display and switch as GAMELOSE, with the image from
				// /ui/gameshengli.png.
				if(gamewin)
				{
					if(time < 19)
					{
						if(img_win == null)
						{
							try {
								img_win = Image.createImage("/ui/gameshengli.png");
							} 
							catch (IOException e) {
								e.printStackTrace();
								}
						}
						gback.drawImage(img_win, CANVAS_WIDTH_HALF, CANVAS_HEIGHT_HALF, Graphics.VCENTER | Graphics.HCENTER);
					}
					if(time < 20)
						time++;
					if(time == 20)
					{
						img_win = null;
						m_View.m_pgeGameswitch.SwitchFrame(this,m_View.m_pgeGamepage);
					}
				}
				break;	
			
			case DITU_QUIT:
				drawQuit();
				break;
		}
		// Runs on every frame whatever the state, so music is on exactly while offmusic and yinyue
		// are both true.
		if(m_View.offmusic&&m_View.yinyue)
		m_View.startMusic();
		else  m_View.stopMusic();
	}
	/**
	 * 绘制暂停菜单
	 */
	private void drawZanting()
	{
		// Fills the CSW by CSH area with black and prints two centred lines at y 140 and y 180.
		gback.setColor(0x000000);
		gback.fillRect(0, 0, CSW, CSH);
		gback.setColor(0xFFFFFF);
		gback.drawString("游戏暂停", CANVAS_WIDTH_HALF, 140, Graphics.TOP|Graphics.HCENTER);
		gback.drawString("按任意键继续", CANVAS_WIDTH_HALF, 180, Graphics.TOP|Graphics.HCENTER);
	}
	
	private void drawQuit() 
	{
		// The captions sit at the bottom corners, at x 1 and x 239 on y 319, matching OnKeyDown's
		// DITU_QUIT case: left soft key to leave, right soft key back to the menu.
		gback.setColor(0x000000);
		gback.fillRect(0, 0, CSW, CSH);
		gback.setColor(0xFFFFFF);
		gback.drawString("确定回主菜单吗？",CANVAS_WIDTH_HALF,145,Graphics.TOP | Graphics.HCENTER);
		gback.drawString("确定",1, 319,Graphics.BOTTOM | Graphics.LEFT);
		gback.drawString("返回",239, 319,Graphics.BOTTOM | Graphics.RIGHT);
	}
	/**
	 * 返回主菜单
	 */
	public void GotoMenu()
	{
		// Asks the page frame to show its menu first, so that frame is already on its menu when
		// the switch happens.
		m_View.m_pgeGamepage.GotoMenu();
		m_View.m_pgeGameswitch.SwitchFrame(this,m_View.m_pgeGamepage);	
	}
	/**
	 * 负责移动指针
	 */
	private void  ofzhizhen()
	{
			// On each axis, while the arrow sits exactly on its centre value (120 or 160) the map
			// offset moves 10 per frame until its limit, and only then does the arrow move.
			// Example: left with zhix 120 and offx 120 gives offx 130; the next frame gives zhix
			// 110; right then brings zhix back to 120, where the map scrolls again.
			if(key_up )
			{
				if(zhiy== 160)
				{
					// The upward limit comes from the map image's height shifted right by 4.
					// Because the arrow moves while zhiy is still 0 or more, its lowest value is
					// -10.
					if(offy < back.image.getHeight()>>4)
				
						offy +=10 ;
					else if(zhiy >= 0)
						zhiy -= 10;
				}
				else if(zhiy >= 0)
					zhiy -= 10;
				
			}
			if(key_down)
			{
				if(zhiy== 160)
				{
					// offy stops at -20. zhiy stops at 300, the first multiple of 10 above 320-26
					// = 294.
					if(offy > -20)
						offy -=10;
					else if(zhiy <= 320 - jiantouh )
						zhiy += 10;
				}
				else if(zhiy <= 320-jiantouh )
					zhiy += 10;
				
			}
			if(key_left)
			{
				if(zhix== 120)
				{
					// offx spans -130 to 130. zhix, moving by 10 from 120, ranges from -10 to 220.
					if(offx < 130)
						offx +=10;
					else if(zhix >= 0)
						zhix -= 10;
				}
				else if(zhix >= 0)
					zhix -= 10;
				
			}
			if(key_right)
			{
				if(zhix== 120)
				{
					if(offx > -130)
						offx -=10;
					else if(zhix <= 240-jiantouw)
					zhix += 10;
				}
				else if(zhix <= 240-jiantouw)
					zhix += 10;
				
			}
		
	}
	//背景
	private SpriteX spxback;
	//箭头
	private SpriteX spxjiantou;
	//UI按钮透明
	private SpriteX spxuibutouming;
	/**
	 * spxuibutouming takes action 8 for area pop-ups, 7 for the ZHP panels, 9 for the menu, 10 for
	 * MJG_1 and the meinv index in MJG_0. spxuitouming takes 2 for DITU_RYG, 3 for the ZHP_0 list,
	 * 4 for DITU_MJXH and 0 for MJXH_0.
	 */
	private SpriteX spxuitouming;
	/**
	 * spx6 to spx13 are placed on every frame at spxback collide points 6 to 13, so they scroll
	 * with the map.
	 */
	private SpriteX spx6;
	private SpriteX spx7;
	private SpriteX spx8;
	private SpriteX spx9;
	private SpriteX spx10;
	private SpriteX spx11;
	private SpriteX spx12;
	private SpriteX spx13;
	//太阳
	private SpriteX spxsun;
	/**
	 * Selection box in the jineng grid. OnKeyDown keeps its frame number equal to jnID.
	 */
	private SpriteX spxjineng;
	/**
	 * Mini-game animation in MJXH_0 that plays action jnID once up to its last frame.
	 */
	private SpriteX spxxiaoyouxi;
	
	/**
	 * 清空键盘判定
	 */
	public void offAnjian()
	{
		// Called on every key press in DITU_JIEMIAN and before leaving it, so a direction latched
		// earlier never keeps scrolling in another state.
		key_up = false;
		key_down = false;
		key_left = false;
		key_right = false;
	}
	private void drawDaditu()
	{
		// The arrow moves only in states that draw the map. The collide checks below use the
		// spxjiantou position set by the previous drawJiantou call.
		ofzhizhen();

		//地图背景
		spxback.setPosition(offx-130,offy-30);
		spxback.paint(gback);
		//地图房子，树木
		if(gameFlag %2==0)
		{
			spx6.nextFrame();
			spx7.nextFrame();
			spx8.nextFrame();
			spx9.nextFrame();
			spx10.nextFrame();
			spx11.nextFrame();
			spx12.nextFrame();
			spx13.nextFrame();
		}
		// Each sprite is drawn at its matching spxback collide point (6 to 13) after the map is
		// positioned.
		spx6.paint(gback, spxback.getCollidesX(6), spxback.getCollidesY(6));
		spx7.paint(gback, spxback.getCollidesX(7), spxback.getCollidesY(7));
		spx8.paint(gback, spxback.getCollidesX(8), spxback.getCollidesY(8));
		spx9.paint(gback, spxback.getCollidesX(9), spxback.getCollidesY(9));
		spx10.paint(gback, spxback.getCollidesX(10), spxback.getCollidesY(10));
		spx11.paint(gback, spxback.getCollidesX(11), spxback.getCollidesY(11));
		spx12.paint(gback, spxback.getCollidesX(12), spxback.getCollidesY(12));
		spx13.paint(gback, spxback.getCollidesX(13), spxback.getCollidesY(13));
		//太阳
		if(gameFlag %3==0)
			spxsun.nextFrame();
		spxsun.paint(gback,0,0);	
		/**
		 *  碰撞判断
		 *  绘制UI界面
		 */
		if(SpriteX.collide(spxjiantou,(byte)0,spxback,(byte)0))//荣誉馆
		{
			// onBuilding stays true while the arrow is over a building. OnKeyDown uses it to block the
			// pause menu there. The pop-up plays action 8 once up to its last frame, and only then
			// is the name drawn.
			onBuilding = true;
			if(spxuibutouming.getAction()!=8)
				spxuibutouming.setAction((byte)8);
			if(spxuibutouming.getFrame() < spxuibutouming.getSequenceLength()-1)
			{
				spxuibutouming.nextFrame();
			}
			spxuibutouming.paint(gback);
			if(spxuibutouming.getFrame() == spxuibutouming.getSequenceLength()-1)
	     	{
				m_View.ziku.drawFont("荣誉馆",0xFFF000,spxuibutouming.getCollidesX(0)-18,spxuibutouming.getCollidesY(0),12,gback);
	     	}
			drawJieshao(5);
		}
		else if(SpriteX.collide(spxjiantou,(byte)0,spxback,(byte)1))//协会
		{
			onBuilding = true;
			if(spxuibutouming.getAction()!=8)
				spxuibutouming.setAction((byte)8);
			if(spxuibutouming.getFrame() < spxuibutouming.getSequenceLength()-1)
			{
				spxuibutouming.nextFrame();
			}
			spxuibutouming.paint(gback);
			if(spxuibutouming.getFrame() == spxuibutouming.getSequenceLength()-1)
	     	{
				m_View.ziku.drawFont("麻将协会",0xFFF000,spxuibutouming.getCollidesX(0)-24,spxuibutouming.getCollidesY(0),12,gback);
	     	}
			drawJieshao(2);
		}
		else if(SpriteX.collide(spxjiantou,(byte)0,spxback,(byte)2))//杂货铺
		{
			onBuilding = true;
			if(spxuibutouming.getAction()!=8)
				spxuibutouming.setAction((byte)8);
			if(spxuibutouming.getFrame() < spxuibutouming.getSequenceLength()-1)
			{
				spxuibutouming.nextFrame();
			}
			spxuibutouming.paint(gback);
			if(spxuibutouming.getFrame() == spxuibutouming.getSequenceLength()-1)
	     	{
				m_View.ziku.drawFont("杂货铺",0xFFF000,spxuibutouming.getCollidesX(0)-18,spxuibutouming.getCollidesY(0),12,gback);
	     	}
			drawJieshao(3);
		}
		else if(SpriteX.collide(spxjiantou,(byte)0,spxback,(byte)3))//麻将馆
		{
			onBuilding = true;
			if(spxuibutouming.getAction()!=8)
				spxuibutouming.setAction((byte)8);
			if(spxuibutouming.getFrame() < spxuibutouming.getSequenceLength()-1)
			{
				spxuibutouming.nextFrame();
			}
			spxuibutouming.paint(gback);
			if(spxuibutouming.getFrame() == spxuibutouming.getSequenceLength()-1)
	     	{
				m_View.ziku.drawFont("麻将馆",0xFFF000,spxuibutouming.getCollidesX(0)-18,spxuibutouming.getCollidesY(0),12,gback);
	     	}
			drawJieshao(1);
		}
		else if(SpriteX.collide(spxjiantou,(byte)0,spxback,(byte)4))//天澈家
		{
			onBuilding = true;
			if(spxuibutouming.getAction()!=8)
				spxuibutouming.setAction((byte)8);
			if(spxuibutouming.getFrame() < spxuibutouming.getSequenceLength()-1)
			{
				spxuibutouming.nextFrame();
			}
			spxuibutouming.paint(gback);
			if(spxuibutouming.getFrame() == spxuibutouming.getSequenceLength()-1)
	     	{
				m_View.ziku.drawFont("天澈家",0xFFF000,spxuibutouming.getCollidesX(0)-18,spxuibutouming.getCollidesY(0),12,gback);
	     	}	
			drawJieshao(0);
		}
		else if(SpriteX.collide(spxjiantou,(byte)0,spxback,(byte)5))//赌馆
		{
			onBuilding = true;
			if(spxuibutouming.getAction()!=8)
				spxuibutouming.setAction((byte)8);
			if(spxuibutouming.getFrame() < spxuibutouming.getSequenceLength()-1)
			{
				spxuibutouming.nextFrame();
			}
			spxuibutouming.paint(gback);
			if(spxuibutouming.getFrame() == spxuibutouming.getSequenceLength()-1)
	     	{
				m_View.ziku.drawFont("赌馆",0xFFF000,spxuibutouming.getCollidesX(0)-12,spxuibutouming.getCollidesY(0),12,gback);
	     	}
			drawJieshao(4);
		}
		else 
		{
			// Over no area, the pop-up rewinds to frame 0 so its opening replays next time, vx
			// restarts the text strip, and onBuilding lets the menu open.
			onBuilding = false;
			vx = 0;
			spxuibutouming.setFrame((byte)0);
		}
		
		
	}
	private void drawJiantou()
	{
		// The arrow animates every second frame. The position set here is the one the next frame's
		// collide checks read.
		spxjiantou.setPosition(zhix,zhiy);
		if(gameFlag % 2 ==0)
		spxjiantou.nextFrame();
		spxjiantou.paint(gback);
	}
	private void drawjzName()
	{
		// Draws a bobbing label over one area: area 1 until jineng[0] is owned, then area 2 while
		// renwu is set, then area 3 while renwu1 is set. If none of these applies, no label is
		// drawn.
		if(nameH >= 4)
			HV = -1;
		if(nameH <= -4)
			HV = 1;
		nameH += HV;
		if(! m_View.jineng[0])
		{
			gback.drawImage(img_namedi.image, spxback.getCollidesX(1)-24+20, spxback.getCollidesY(1)+20+nameH, 0);
			m_View.ziku.drawFont("麻将协会",0xFFF000,spxback.getCollidesX(1)-24+30, spxback.getCollidesY(1)+25+nameH,12,gback);
		}
		else if(renwu)
		{
			gback.drawImage(img_namedi.image, spxback.getCollidesX(2)-24+20, spxback.getCollidesY(2)+20+nameH, 0);
			m_View.ziku.drawFont("杂货铺",0xFFF000,spxback.getCollidesX(2)-18+30, spxback.getCollidesY(2)+25+nameH,12,gback);
		}
		else if(renwu1)
		{
			gback.drawImage(img_namedi.image, spxback.getCollidesX(3)-24+20, spxback.getCollidesY(3)+20+nameH, 0);
			m_View.ziku.drawFont("麻将馆",0xFFF000,spxback.getCollidesX(3)-18+30, spxback.getCollidesY(3)+25+nameH,12,gback);
		}
	}
	private void drawJieshao(int i)
	{
		// The text starts at x 220 and moves left 3 pixels per frame. It restarts once vx exceeds
		// 240 plus one character's width times the string length, minus 40. With a 12-pixel
		// character and 30 characters, it restarts after vx passes 560.
		if(vx > (240 + (m_View.sf.stringWidth("鹏") * jieshao[i].length()) -40))
			vx = 0;
		else vx += 3;
		gback.drawImage(img_kuang.image, 0, 320-img_kuang.height, 0);
		gback.setColor(0xFFF000);
		// The clip keeps the text between x 20 and x 220, and is reset to the full CSW by CSH area
		// afterwards so later drawing is not cut off.
		gback.setClip(20, 0, 200, 320);
		gback.drawString(jieshao[i],220-vx, 320-(img_kuang.height>>1)-(m_View.sf.getHeight()>>1), Graphics.TOP | Graphics.LEFT);
		gback.setClip(0, 0, CSW, CSH);
	}
	private void drawRongyu()
	{
		gback.setColor(0);
		gback.fillRect(0, 0, CSW, CSH);
		gback.drawImage(back1.image,0,0,0);
		spxuitouming.paint(gback);
		// Values and icons sit at spxuitouming collide points (8, n). Owned jineng icons go in two
		// columns 85 pixels apart and rows 20 apart, and married meinv names in three columns 45
		// apart.
		m_View.show_num(gback, m_View.zongjushu, spxuitouming.getCollidesX(8,0) , spxuitouming.getCollidesY(8,0), img_hongnum.image);
		m_View.show_num(gback, m_View.shenglijushu, spxuitouming.getCollidesX(8,1) , spxuitouming.getCollidesY(8,1), img_hongnum.image);
		for(int j=0;j<m_View.jineng.length;j++)
		{
			if(m_View.jineng[j])
			{
				gback.drawImage(jineng[j],spxuitouming.getCollidesX(8,2)+j%2 * 85,spxuitouming.getCollidesY(8,2) + j/2 *20 ,Graphics.TOP|Graphics.LEFT);
			}
		}
		for(int i=0;i< m_View.meinv.length;i++)
		{
			if(m_View.meinv[i].getJiehun())
				m_View.ziku.drawFont(m_View.meinv[i].getName(),0,spxuitouming.getCollidesX(8,3)+ i%3 * 45 +12, spxuitouming.getCollidesY(8,3)+ i/3 * 20,2,gback);
		}
		gback.drawImage(img_queding.image,0,CSH,Graphics.BOTTOM | Graphics.LEFT);
		gback.drawImage(img_fanhui.image,CSW,CSH,Graphics.BOTTOM | Graphics.RIGHT);
	}

	private void drawXiehui()
	{
		// Shows the money, the price of slot jnID and every owned icon on a grid of two columns 86
		// pixels apart and rows 30 apart, with spxjineng placed 6 pixels left and 5 pixels up of
		// slot jnID. Example: jnID 3 is column 1, row 1, so +86, +30.
		String jnjieshao = null;
		gback.drawImage(back1.image,0,0,0);
		spxuitouming.paint(gback);
		gback.drawImage(img_mjxh.image, spxuitouming.getCollidesX(9,0), spxuitouming.getCollidesY(9,0),Graphics.TOP | Graphics.LEFT);
		gback.drawImage(img_cyje.image, spxuitouming.getCollidesX(9,1), spxuitouming.getCollidesY(9,1),Graphics.TOP | Graphics.LEFT);
		gback.drawImage(img_xxhf.image, spxuitouming.getCollidesX(9,2), spxuitouming.getCollidesY(9,2),Graphics.TOP | Graphics.LEFT);
		gback.drawImage(img_sm.image, spxuitouming.getCollidesX(9,6), spxuitouming.getCollidesY(9,6),Graphics.TOP | Graphics.LEFT);
		m_View.show_num(gback, m_View.wanjia.getMoney(), spxuitouming.getCollidesX(9,3) , spxuitouming.getCollidesY(9,3), img_hongnum.image);
		m_View.show_num(gback, m_View.jnmoney[jnID], spxuitouming.getCollidesX(9,4) , spxuitouming.getCollidesY(9,4), img_hongnum.image);
		for(int i=0;i<m_View.jineng.length;i++)
		{
			if(m_View.jineng[i])
			{
				gback.drawImage(jineng[i],spxuitouming.getCollidesX(9,5)+i%2 * 86,spxuitouming.getCollidesY(9,5)+i/2 * 30,Graphics.LEFT|Graphics.TOP);
			}
		}
		spxjineng.setPosition(spxuitouming.getCollidesX(9,5)+jnID%2 * 86-6, spxuitouming.getCollidesY(9,5)+jnID/2 * 30-5);
		spxjineng.paint(gback);
		switch(jnID)
		{
			case 0:
				jnjieshao = "换掉手中的三张牌，每盘限用一次";
				break;
			case 1:
				jnjieshao = "查看对手的牌型，每盘限用一次";
				break;
			case 2:
				jnjieshao = "禁止对手吃碰杠，每盘限用一次";
				break;
			case 3:
				jnjieshao = "对手不能和我方打出的牌，每盘限用一次";
				break;
			case 4:
				jnjieshao = "战败后损失减半，每盘限用一次";
				break;
			case 5:
				jnjieshao = "战胜后番数加倍，每盘限用一次";
				break;
		}
		m_View.ziku.drawFont(jnjieshao,0,spxuitouming.getCollidesX(9,7),spxuitouming.getCollidesY(9,7),12,gback);
		
		gback.drawImage(img_queding.image,0,CSH,Graphics.BOTTOM | Graphics.LEFT);
		gback.drawImage(img_fanhui.image,CSW,CSH,Graphics.BOTTOM | Graphics.RIGHT);
	}
	private void drawZahuo()
	{
		// The pop-up plays up to its last frame. Then both captions are drawn in the plain colour,
		// and the one matching index is drawn again in the highlight colour.
		if(spxuibutouming.getFrame() < spxuibutouming.getSequenceLength()-1)
		{
			spxuibutouming.nextFrame();
		}
		spxuibutouming.paint(gback);
		if(spxuibutouming.getFrame() == spxuibutouming.getSequenceLength()-1)
     	{
			m_View.ziku.drawFont("牌型",0xC66200,spxuibutouming.getCollidesX(1)-12,spxuibutouming.getCollidesY(1),12,gback);
			m_View.ziku.drawFont("礼物",0xC66200,spxuibutouming.getCollidesX(2)-12,spxuibutouming.getCollidesY(2),12,gback);
			switch(index)
			{
				case 0:
					m_View.ziku.drawFont("牌型",0xFFF000,spxuibutouming.getCollidesX(1)-12,spxuibutouming.getCollidesY(1),12,gback);
					break;
				case 1:
					m_View.ziku.drawFont("礼物",0xFFF000,spxuibutouming.getCollidesX(2)-12,spxuibutouming.getCollidesY(2),12,gback);
					break;
			}
     	}
	}
	private void drawMajiangguan()
	{
		// Same pattern as drawZahuo, with the captions for the two DITU_MJG options.
		if(spxuibutouming.getFrame() < spxuibutouming.getSequenceLength()-1)
		{
			spxuibutouming.nextFrame();
		}
		spxuibutouming.paint(gback);
		if(spxuibutouming.getFrame() == spxuibutouming.getSequenceLength()-1)
     	{
			m_View.ziku.drawFont("挑战",0xC66200,spxuibutouming.getCollidesX(1)-12,spxuibutouming.getCollidesY(1),12,gback);
			m_View.ziku.drawFont("送礼",0xC66200,spxuibutouming.getCollidesX(2)-12,spxuibutouming.getCollidesY(2),12,gback);
			switch(index)
			{
				case 0:
					m_View.ziku.drawFont("挑战",0xFFF000,spxuibutouming.getCollidesX(1)-12,spxuibutouming.getCollidesY(1),12,gback);
					break;
				case 1:
					m_View.ziku.drawFont("送礼",0xFFF000,spxuibutouming.getCollidesX(2)-12,spxuibutouming.getCollidesY(2),12,gback);
					break;
			}
     	}
	}
	private void drawLichunyuan()
	{
		// Same pattern as drawZahuo, with the captions for the two DITU_LCY options.
		if(spxuibutouming.getFrame() < spxuibutouming.getSequenceLength()-1)
		{
			spxuibutouming.nextFrame();
		}
		spxuibutouming.paint(gback);
		if(spxuibutouming.getFrame() == spxuibutouming.getSequenceLength()-1)
     	{
			m_View.ziku.drawFont("对话",0xC66200,spxuibutouming.getCollidesX(1)-12,spxuibutouming.getCollidesY(1),12,gback);
			m_View.ziku.drawFont("休息",0xC66200,spxuibutouming.getCollidesX(2)-12,spxuibutouming.getCollidesY(2),12,gback);
			switch(index)
			{
				case 0:
					m_View.ziku.drawFont("对话",0xFFF000,spxuibutouming.getCollidesX(1)-12,spxuibutouming.getCollidesY(1),12,gback);
					break;
				case 1:
					m_View.ziku.drawFont("休息",0xFFF000,spxuibutouming.getCollidesX(2)-12,spxuibutouming.getCollidesY(2),12,gback);
					break;
			}
     	}
	}
	private void drawMJG_0()
	{
		gback.drawImage(back1.image,0,0,0);
		// touxiang and suo appear only after the panel animation reaches its last frame, and
		// setFrame holds it there.
		if(spxuibutouming.getFrame() < spxuibutouming.getSequenceLength()-1)
		{
			spxuibutouming.nextFrame();
		}
		if(spxuibutouming.getFrame() == spxuibutouming.getSequenceLength()-1)
		{
			spxuibutouming.setFrame((byte)(spxuibutouming.getSequenceLength()-1));
			gback.drawImage(touxiang,CANVAS_WIDTH_HALF, 0,Graphics.HCENTER|Graphics.TOP);
			if(!m_View.meinv[m_View.mvID].getSuo())
			   gback.drawImage(suo.image,CANVAS_WIDTH_HALF, touxiang.getHeight() >> 1,Graphics.HCENTER|Graphics.TOP);
		}
		
		spxuibutouming.paint(gback);
		
		// From panel frame 3 on, the meihua2 column is clipped to (haogandu+14)/2 pixels below y
		// 206. For example, 100 gives 57, 20 gives 17, and 0 gives an empty clip.
		if(spxuibutouming.getFrame() >= 3)
		{
			for(int i=0;i<5;i++)
			{
				gback.drawImage(meihua1.image, 44, 206+i*meihua1.getHeight()+2, 0);
			}
			int haogandu=m_View.meinv[m_View.mvID].getHaogandu();
			if(haogandu != 0)
				gback.setClip(0, 206, 240, (haogandu + 14)/2);
			else gback.setClip(0, 206, 240, 0);
			for(int i=0;i<5;i++)
			{
				gback.drawImage(meihua2.image, 44, 206+i*meihua1.getHeight()+2, 0);
			}
			gback.setClip(0, 0, CSW,CSH);
		}
		gback.drawImage(lian.image,0, 0,0);
		// The right half is the left image mirrored through drawRegion. anjian is drawn the same
		// way at x 17 and x 203.
		m_View.drawRegion(120, 0, lian.getWidth(), lian.getHeight(), 0, 0, lian, Sprite.TRANS_MIRROR);
		gback.drawImage(anjian.image,17, 29,0);
		m_View.drawRegion(203, 29, anjian.width, anjian.height, 0, 0, anjian, Sprite.TRANS_MIRROR);
		gback.drawImage(img_queding.image,0,CSH,Graphics.BOTTOM | Graphics.LEFT);
		gback.drawImage(img_fanhui.image,CSW,CSH,Graphics.BOTTOM | Graphics.RIGHT);
	}
	private void drawMJG_1()
	{
		String liwuname = null;
		String liwujieshao = null;
		gback.drawImage(back1.image,0,0,0);
		
		gback.drawImage(touxiang,CANVAS_WIDTH_HALF, 0,Graphics.HCENTER|Graphics.TOP);
		if(!m_View.meinv[m_View.mvID].getSuo())
			   gback.drawImage(suo.image,CANVAS_WIDTH_HALF, touxiang.getHeight() >> 1,Graphics.HCENTER|Graphics.TOP);
		spxuibutouming.paint(gback);
		// The marker is drawn only in step 1, 33 pixels per liwuID to the right of collide point
		// (78,0).
		if(liwuformindex == 1)
			gback.drawImage(img_liwujiantou.image,spxuibutouming.getCollidesX(78,0) + liwuID*33,spxuibutouming.getCollidesY(78,0),Graphics.TOP|Graphics.LEFT);
		switch (liwuID)
		{
			case 0:
				liwuname = "礼物名称：水晶头饰";
				liwujieshao = "礼物说明：天然水晶精雕细琢而成，光彩照人，可使美女好感度增加２点";
				hgd="２"; 
			   break;
			 case 1:
				 liwuname = "礼物名称：玲珑腰坠";
				 liwujieshao = "礼物说明：稀有新疆和田白玉，镶嵌无暇宝石，可使美女好感度增加４点";
				 hgd="４"; 
			   break;
			 case 2:
				 liwuname = "礼物名称：紫玉手镯";
				 liwujieshao = "礼物说明：世间罕有紫玉打造而成，千金不换，可使美女好感度增加６点";
				 hgd="６"; 
			   break;
			 case 3:
				 liwuname = "礼物名称：红颜宝石";
				 liwujieshao = "礼物说明：顶级宝石技师毕生修琢，完美无暇，可使美女好感度增加８点";
				 hgd="８"; 
			   break;
			 case 4:
				 liwuname = "礼物名称：七星宝珠";
				 liwujieshao = "礼物说明：天外来物，七颗微星游离其中，可使美女好感度增加１０点";
				 hgd="１０"; 
			   break;
			 case 5:
				 liwuname = "礼物名称：蔚蓝之心";
				 liwujieshao = "礼物说明：大自然的鬼斧神工，无价之宝，举世无双，可使美女好感度增加２０点";
				 hgd="２０"; 
			   break;
		}
		
		m_View.ziku.drawFont(liwuname,0xFFF000, spxuibutouming.getCollidesX(78,1), spxuibutouming.getCollidesY(78,1), 10,  gback);
		m_View.ziku.drawFont("收礼美女：",0xFFF000, spxuibutouming.getCollidesX(78,2), spxuibutouming.getCollidesY(78,2), 5,  gback);
		m_View.ziku.drawFont("拥有数量：",0xFFF000, spxuibutouming.getCollidesX(78,3), spxuibutouming.getCollidesY(78,3), 5,  gback);
		
		m_View.ziku.drawFont(liwujieshao,0xFFF000, spxuibutouming.getCollidesX(78, 4), spxuibutouming.getCollidesY(78, 4), 16,  gback);
		
		m_View.ziku.drawFont("好感度：",0xFFF000, spxuibutouming.getCollidesX(78,5), spxuibutouming.getCollidesY(78,5), 4,  gback);
		
		m_View.ziku.drawFont(m_View.meinv[m_View.mvID].getName(),0xFFF000, spxuibutouming.getCollidesX(78,2)+60, spxuibutouming.getCollidesY(78,2), 4,  gback);
		
		m_View.show_num(gback, m_View.lipinshu[liwuID], spxuibutouming.getCollidesX(78, 3) + 60, spxuibutouming.getCollidesY(78, 3)+1, img_num.image);
		
		m_View.show_num(gback, m_View.meinv[m_View.mvID].getHaogandu(), spxuibutouming.getCollidesX(78, 5) + 48, spxuibutouming.getCollidesY(78, 5)+1, img_num.image);
		gback.drawImage(img_queding.image,0,CSH,Graphics.BOTTOM | Graphics.LEFT);
		gback.drawImage(img_fanhui.image,CSW,CSH,Graphics.BOTTOM | Graphics.RIGHT);
	}
	private void drawZHP_0()//麻将牌，购买牌型的画面
	{
		String painame = null;
		String jieshao = null;
		gback.drawImage(back1.image,0,0,0);
		
		// touxiang is drawn so that its bottom edge sits at y 220.
		gback.drawImage(touxiang,CANVAS_WIDTH_HALF, 220-touxiang.getHeight(),Graphics.HCENTER|Graphics.TOP);
		spxuibutouming.paint(gback);
		
		spxuitouming.paint(gback);
		m_View.ziku.drawFont("购买", 0xFFF000, spxuibutouming.getCollidesX(71,0), spxuibutouming.getCollidesY(71,0),2, gback);
		m_View.ziku.drawFont("返回", 0xFFF000, spxuibutouming.getCollidesX(71,1), spxuibutouming.getCollidesY(71,1),2, gback);
		// Reads the date count and the money price of the entry in ZHP_0 for display.
		int num = m_View.date[zhpindex];
		int money = m_View.money[zhpindex];
		switch(zhpindex)
		{
			case 0 :
				painame = "三暗刻";
				jieshao = "牌型说明：三个暗刻，战胜梦萍必备牌型";
			  break;
			case 1 :
				painame = "清龙";
				jieshao = "牌型说明：同一花色的一到九，战胜香菱必备牌型";
			  break;
			case 2 :
				painame = "清一色";
				jieshao = "牌型说明：整副牌为同一花色，战胜若雪必备牌型";
			  break;
			case 3 :
				painame = "十三幺";
				jieshao = "牌型说明：十三张幺九牌，战胜念凝必备牌型";
			  break;
			case 4 :
				painame = "大三元";
				jieshao = "牌型说明：中发白三副箭刻，战胜碧瑶必备牌型";
			  break;
			case 5 :
				painame = "大四喜";
				jieshao = "牌型说明：东南西北四副风刻，战胜语晴必备牌型";
			  break;
		}
		
		m_View.ziku.drawFont(painame,0xFFF000, spxuibutouming.getCollidesX(71,2), spxuibutouming.getCollidesY(71,2), 4,  gback);
		m_View.ziku.drawFont(jieshao,0xFFF000, spxuibutouming.getCollidesX(71,4), spxuibutouming.getCollidesY(71,4), 15,  gback);
		
		m_View.ziku.drawFont("现有：",0xFFF000, spxuibutouming.getCollidesX(71,3), spxuibutouming.getCollidesY(71,3), 4,  gback);
		m_View.ziku.drawFont("价格：",0xFFF000, spxuibutouming.getCollidesX(71,5), spxuibutouming.getCollidesY(71,5), 4,  gback);
		m_View.ziku.drawFont("持有金钱：",0xFFF000, spxuibutouming.getCollidesX(71,6), spxuibutouming.getCollidesY(71,6), 5,  gback);
		
		m_View.show_num(gback, num, spxuibutouming.getCollidesX(71, 3) + 36, spxuibutouming.getCollidesY(71, 3)+1, img_num.image);
		m_View.show_num(gback, money, spxuibutouming.getCollidesX(71, 5) + 31, spxuibutouming.getCollidesY(71, 5)+1, img_num.image);
		m_View.show_num(gback, m_View.wanjia.getMoney(), spxuibutouming.getCollidesX(71, 6) + 60, spxuibutouming.getCollidesY(71, 6)+1, img_num.image);
		
	}
	private void drawZHP_1()
	{
		String liwuname = null;
		String liwujieshao = null;
		gback.drawImage(back1.image,0,0,0);
		gback.drawImage(touxiang,CANVAS_WIDTH_HALF, 0,Graphics.HCENTER|Graphics.TOP);
		spxuibutouming.paint(gback);
		// Unlike MJG_1, ZHP_1 has no meinv step, so the marker is always drawn.
		gback.drawImage(img_liwujiantou.image,spxuibutouming.getCollidesX(78,0) + liwuID*33,spxuibutouming.getCollidesY(78,0),Graphics.TOP|Graphics.LEFT);
		switch (liwuID)
		{
			case 0:
				liwuname = "礼物名称：水晶头饰";
				liwujieshao = "礼物说明：天然水晶精雕细琢而成，光彩照人，可使美女好感度增加２点";
			   break;
			 case 1:
				 liwuname = "礼物名称：玲珑腰坠";
				 liwujieshao = "礼物说明：稀有新疆和田白玉，镶嵌无暇宝石，可使美女好感度增加４点";
			   break;
			 case 2:
				 liwuname = "礼物名称：紫玉手镯";
				 liwujieshao = "礼物说明：世间罕有紫玉打造而成，千金不换，可使美女好感度增加６点";
			   break;
			 case 3:
				 liwuname = "礼物名称：红颜宝石";
				 liwujieshao = "礼物说明：顶级宝石技师毕生修琢，完美无暇，可使美女好感度增加８点";
			   break;
			 case 4:
				 liwuname = "礼物名称：七星宝珠";
				 liwujieshao = "礼物说明：天外来物，七颗微星游离其中，可使美女好感度增加１０点";
			   break;
			 case 5:
				 liwuname = "礼物名称：蔚蓝之心";
				 liwujieshao = "礼物说明：大自然的鬼斧神工，无价之宝，举世无双，可使美女好感度增加２０点";
			   break;
		}
		
		m_View.ziku.drawFont(liwuname,0xFFF000, spxuibutouming.getCollidesX(78,1), spxuibutouming.getCollidesY(78,1), 10,  gback);
		m_View.ziku.drawFont("礼物价格：",0xFFF000, spxuibutouming.getCollidesX(78,2), spxuibutouming.getCollidesY(78,2), 5,  gback);
		m_View.ziku.drawFont("拥有数量：",0xFFF000, spxuibutouming.getCollidesX(78,3), spxuibutouming.getCollidesY(78,3), 5,  gback);
		
		m_View.ziku.drawFont(liwujieshao,0xFFF000, spxuibutouming.getCollidesX(78, 4), spxuibutouming.getCollidesY(78, 4), 16,  gback);
		
		m_View.ziku.drawFont("持有金钱：",0xFFF000, spxuibutouming.getCollidesX(78,5), spxuibutouming.getCollidesY(78,5), 5,  gback);
		
		
		m_View.show_num(gback, m_View.lipinjiage[liwuID], spxuibutouming.getCollidesX(78, 2) + 60, spxuibutouming.getCollidesY(78, 2)+1, img_num.image);
		
		m_View.show_num(gback, m_View.lipinshu[liwuID], spxuibutouming.getCollidesX(78, 3) + 60, spxuibutouming.getCollidesY(78, 3)+1, img_num.image);
		
		m_View.show_num(gback, m_View.wanjia.getMoney(), spxuibutouming.getCollidesX(78, 5) + 60, spxuibutouming.getCollidesY(78, 5)+1, img_num.image);
		
		gback.drawImage(img_goumai.image,0,CSH,Graphics.BOTTOM | Graphics.LEFT);
		gback.drawImage(img_fanhui.image,CSW,CSH,Graphics.BOTTOM | Graphics.RIGHT);
	}
	
	private void drawXXJN()//麻将协会中选择技能的画面
	{
		String gxxd = null;
		gback.drawImage(back1.image,0,0,0);
		spxuitouming.paint(gback);
		gback.drawImage(img_xiaoyouxi.image,spxuitouming.getCollidesX(6, 0),spxuitouming.getCollidesY(6,0),Graphics.TOP|Graphics.LEFT);
		// The animation advances every second frame until its last frame. Only then is the
		// highlight drawn at paiindex, 16 pixels per step.
		if(spxxiaoyouxi.getFrame() < spxxiaoyouxi.getSequenceLength()-1)
		{
			if(gameFlag %2 == 0)
				spxxiaoyouxi.nextFrame();
		}
		spxxiaoyouxi.paint(gback,spxuitouming.getCollidesX(6, 1)+1,spxuitouming.getCollidesY(6, 1));
		if(spxxiaoyouxi.getFrame() == spxxiaoyouxi.getSequenceLength()-1)
     	{
			gback.drawImage(img_paikuang.image, spxuitouming.getCollidesX(6, 0)+ paiindex*16-2, spxuitouming.getCollidesY(6,0)-2,Graphics.TOP|Graphics.LEFT);
     	}
		// Draws a black outline 160 pixels wide and 5 pixels tall. The three coloured rows inside
		// are daojishi pixels wide, so the bar shrinks from 158 to 0.
		gback.setColor(0);
		gback.fillRect(spxuitouming.getCollidesX(6, 3)+1,spxuitouming.getCollidesY(6, 3),158,1);
		gback.fillRect(spxuitouming.getCollidesX(6, 3),spxuitouming.getCollidesY(6, 3)+1,1,1);
		gback.fillRect(spxuitouming.getCollidesX(6, 3),spxuitouming.getCollidesY(6, 3)+2,1,1);
		gback.fillRect(spxuitouming.getCollidesX(6, 3),spxuitouming.getCollidesY(6, 3)+3,1,1);
		
		gback.fillRect(spxuitouming.getCollidesX(6, 3)+159,spxuitouming.getCollidesY(6, 3)+1,1,1);
		gback.fillRect(spxuitouming.getCollidesX(6, 3)+159,spxuitouming.getCollidesY(6, 3)+2,1,1);
		gback.fillRect(spxuitouming.getCollidesX(6, 3)+159,spxuitouming.getCollidesY(6, 3)+3,1,1);
		
		
		gback.fillRect(spxuitouming.getCollidesX(6, 3)+1,spxuitouming.getCollidesY(6, 3)+4,158,1);
		// Every fourth frame the countdown drops by one unless an answer is confirmed, and it
		// never goes below 0.
		if(gameFlag %4==0)
		{
			if(!queding)
			daojishi--;
			if(daojishi <= 0)
				daojishi = 0;
		}
		gback.setColor(0xFFA7F0);
		gback.fillRect(spxuitouming.getCollidesX(6, 3)+1,spxuitouming.getCollidesY(6, 3)+1,daojishi,1);
		gback.setColor(0xFF6AE5);
		gback.fillRect(spxuitouming.getCollidesX(6, 3)+1,spxuitouming.getCollidesY(6, 3)+2,daojishi,1);
		gback.setColor(0xF72FD4);
		gback.fillRect(spxuitouming.getCollidesX(6, 3)+1,spxuitouming.getCollidesY(6, 3)+3,daojishi,1);
		// Each slot has one right position (1, 7, 3, 3, 1, 3). Running out of time without an
		// answer, or confirming a wrong position, gives 2. Confirming the right one with time left
		// gives 1, along with its gxxd text.
		switch(jnID)
		{
			case 0:
				if(daojishi <= 0 && !queding)
					panduan = 2;
				else if(queding && paiindex != 1)
				{
					panduan = 2;
				}
				else if(daojishi > 0 && queding && paiindex == 1)
				{
					panduan = 1;
					gxxd = "恭喜您学到－－偷天换日";
				}
				break;
			case 1:
				if(daojishi <= 0 && !queding)
					panduan = 2;
				else if(queding && paiindex != 7)
				{
					panduan = 2;
				}
				else if(daojishi > 0 && queding && paiindex == 7)
				{
					panduan = 1;
					gxxd = "恭喜您学到－－神机妙算"; 
				}
				break;
			case 2:
				if(daojishi <= 0 && !queding)
					panduan = 2;
				else if(queding && paiindex != 3)
				{
					panduan = 2;
				}
				else if(daojishi > 0 && queding && paiindex == 3)
				{
					panduan = 1;
					gxxd = "恭喜您学到－－乾坤挪移"; 
				}
				break;
			case 3:
				if(daojishi <= 0 && !queding)
					panduan = 2;
				else if(queding && paiindex != 3)
				{
					panduan = 2;
				}
				else if(daojishi > 0 && queding && paiindex == 3)
				{
					panduan = 1;
					gxxd = "恭喜您学到－－遮天蔽日"; 
				}
				break;
			case 4:
				if(daojishi <= 0 && !queding)
					panduan = 2;
				else if(queding && paiindex != 1)
				{
					panduan = 2;
				}
				else if(daojishi > 0 && queding && paiindex == 1)
				{
					panduan = 1;
					gxxd = "恭喜您学到－－金蝉脱壳"; 
				}
				break;
			case 5:
				if(daojishi <= 0 && !queding)
					panduan = 2;
				else if(queding && paiindex != 3)
				{
					panduan = 2;
				}
				else if(daojishi > 0 && queding && paiindex == 3)
				{
					panduan = 1;
					gxxd = "恭喜您学到－－吉星高照"; 
				}
				break;
		}
		// The success or failure image is drawn 43 pixels above collide point (6,1). The success
		// image also gets the gxxd line.
		if(panduan == 1)//学习成功
		{
			gback.drawImage(img_shengli.image, CANVAS_WIDTH_HALF,spxuitouming.getCollidesY(6, 1)-43, Graphics.HCENTER|Graphics.TOP);
			m_View.ziku.drawFont(gxxd,0,spxuitouming.getCollidesX(6, 2),spxuitouming.getCollidesY(6, 2),11,gback);
		}
		else if(panduan == 2)//学习失败
		{
			gback.drawImage(img_shibai.image, CANVAS_WIDTH_HALF,spxuitouming.getCollidesY(6, 1)-43, Graphics.HCENTER|Graphics.TOP);
		}
		// Only the confirm caption is drawn, because MJXH_0 handles no back key.
		gback.drawImage(img_queding.image,0,CSH,Graphics.BOTTOM | Graphics.LEFT);
	}
	
	private void drawTishi()
	{
		// Draws the screen behind the notice according to tishizt, then the box and the tishiID
		// message while time is below 20.
		switch(tishizt)
		{
			case 0:
				drawZHP_0();
				if(time < 20)
				{
					gback.drawImage(img_tishikuang.image,CANVAS_WIDTH_HALF,140,Graphics.TOP | Graphics.HCENTER);
					if(tishiID == 0)
					{
						m_View.ziku.drawFont("牌型数量已达到上限", 0xFFF000,66,159,10,gback);
					}
					else if(tishiID == 1)
					{
						m_View.ziku.drawFont("金钱不足", 0xFFF000,96,159,10,gback);
					}
					else if(tishiID == 20)
					{
						m_View.ziku.drawFont("购买成功", 0xFFF000,96,159,5,gback);
					}
				}
				break;
			case 1:
				drawZHP_1();
				if(time < 20)
				{
					gback.drawImage(img_tishikuang.image,CANVAS_WIDTH_HALF,140,Graphics.TOP | Graphics.HCENTER);
					if(tishiID == 2)
					{
						m_View.ziku.drawFont("礼物数量已达到上限", 0xFFF000,66,159,10,gback);
					}
					else if(tishiID == 3)
					{
						m_View.ziku.drawFont("金钱不足", 0xFFF000,96,159,10,gback);
					}
					else if(tishiID == 21)
					{
						m_View.ziku.drawFont("购买成功", 0xFFF000,96,159,5,gback);
					}
				}
				break;
			case 2:
				drawMJG_1();
				if(time < 20)
				{
					gback.drawImage(img_tishikuang.image,CANVAS_WIDTH_HALF,127,Graphics.TOP | Graphics.HCENTER);
					if(tishiID == 4)//选择送礼的美女
					{
						m_View.ziku.drawFont("请选择收礼美女", 0xFFF000,78,146,10,gback);
					}
					else if(tishiID == 5)//请选择要送的礼物
					{
						m_View.ziku.drawFont("请选择要送的礼物", 0xFFF000,72,146,10,gback);
					}
					else if(tishiID == 6)//解锁条件
					{
						m_View.ziku.drawFont(new StringBuffer().append(m_View.meinv[m_View.mvID].getName()).append("解锁条件未达成").toString(), 0xFFF000,66,146,10,gback);
					}
					else if(tishiID == 7)//礼物数量不足
					{
						m_View.ziku.drawFont("礼物数量不足", 0xFFF000,84,146,10,gback);
					}
					else if(tishiID == 8)//好感度上限
					{
						m_View.ziku.drawFont("好感度已达到上限", 0xFFF000,72,146,10,gback);
					}
					else if(tishiID == 9)//赠送礼物
					{
						m_View.ziku.drawFont(new StringBuffer().append(m_View.meinv[m_View.mvID].getName()).append("好感度上升").append(hgd).append("点").toString(), 0xFFF000,60,146,10,gback);
					}
				}
				break;
			case 3:
				drawXiehui();
				if(time < 20)
				{
					gback.drawImage(img_tishikuang.image,CANVAS_WIDTH_HALF,140,Graphics.TOP | Graphics.HCENTER);
					if(tishiID == 14)
					{
						//请选择要学习的技能
						m_View.ziku.drawFont("请选择要学习的技能", 0xFFF000,66,159,10,gback);
					}
					else if(tishiID == 15)
					{
						m_View.ziku.drawFont("金钱不足", 0xFFF000,96,159,10,gback);
					}
					else if(tishiID == 16)
					{
						m_View.ziku.drawFont("已拥有该技能", 0xFFF000,84 ,159,10,gback);
					}
				}
				break;
			case 4:
				drawMJG_0();
				if(time < 20)
				{
					gback.drawImage(img_tishikuang.image,CANVAS_WIDTH_HALF,140,Graphics.TOP | Graphics.HCENTER);
					if(tishiID == 17)
					{
						m_View.ziku.drawFont("请先挑战前一位", 0xFFF000,78,159,10,gback);
					}
				}
				break;
			case 5:
				drawDaditu();
				if(time < 20)
				{
					gback.drawImage(img_tishikuang.image,CANVAS_WIDTH_HALF,140,Graphics.TOP | Graphics.HCENTER);
					if(tishiID == 18)
					{
						m_View.ziku.drawFont("得到金钱１０００", 0xFFF000,72,159,10,gback);
					}
				}
				break;
			case 6:
				drawDaditu();
				// tishizt 6 and 7 show the message on the spxuibutouming panel, held at its last
				// frame, instead of the notice box.
				if(time < 20)
				{
					spxuibutouming.setFrame((byte)(spxuibutouming.getSequenceLength()-1));
					spxuibutouming.paint(gback);
					if(tishiID == 19)
					{
						m_View.ziku.drawFont("保存成功", 0xFFF000,spxuibutouming.getCollidesX(0)-24,spxuibutouming.getCollidesY(0),12,gback);
					}
				}
				break;
			case 7:
				drawDaditu();
				if(time < 20)
				{
					spxuibutouming.setFrame((byte)(spxuibutouming.getSequenceLength()-1));
					spxuibutouming.paint(gback);
					if(tishiID == 22)
					{
						m_View.ziku.drawFont("体力恢复", 0xFFF000,spxuibutouming.getCollidesX(0)-24,spxuibutouming.getCollidesY(0),12,gback);
					}
				}
				break;
			case 8:
				drawDaditu();
				if(time < 20)
				{
					gback.drawImage(img_tishikuang.image,CANVAS_WIDTH_HALF,140,Graphics.TOP | Graphics.HCENTER);
					if(tishiID == 23)
					{
						m_View.ziku.drawFont("请先到麻将协会学习偷天换日技能", 0xFFF000,30,159,15,gback);
					}
					if(tishiID == 24)
					{
						//请先到杂货铺购买三暗刻牌型
						m_View.ziku.drawFont("请先到杂货铺购买三暗刻牌型", 0xFFF000,42,159,15,gback);
					}
				}
				break;
			case 9:
				drawMenu();
				if(time < 20)
				{
					gback.drawImage(img_tishikuang.image,CANVAS_WIDTH_HALF,140,Graphics.TOP | Graphics.HCENTER);
					if(tishiID == 25)
					{
						//通过激活游戏激活无限牌型
						m_View.ziku.drawFont("激活游戏后开启", 0xFFF000,78,159,15,gback);
					}
					if(tishiID == 26)
					{
						//已拥有无限牌型，不可重复激活
						m_View.ziku.drawFont("已拥有无限牌型，不可重复激活", 0xFFF000,36,159,15,gback);
					}
				}
				break;
		}
		// time counts up to 20 and stops there, so the switch below runs on the frame time reaches
		// 20 and then sets a new mainFlag.
		if(time < 20)
			time++;
		if(time == 20)
		{
			// Targets are bare numbers: 10 is ZHP_0, 11 is ZHP_1, 9 is MJG_1, 2 is DITU_MJXH and 8
			// is MJG_0. The case labels DITU_DUIHUA and DITU_JIEMIAN match tishizt 6 (save) and 7
			// (the YHY_0 notice).
			switch(tishizt)
			{
				case 0:
					// On the money notices, DOsms in mode 1 is shown only when the slot 0 counter
					// equals its total. mainFlag is set back to the shop state in every branch, so
					// returning from DOsms lands in that shop.
					if(tishiID ==1)//"金钱不足"
					{
						m_View.DOsms.changMain(1);
						m_View.DOsms.mainZT = 1;
						m_View.DOsms.load();
						if(m_View.DOsms.moshi == 0)
						{
							if(m_View.DOsms.smstiao[0]==m_View.DOsms.smszongtiao[0])
							{
								mainFlag = 10;
								MainMIDlet.dis.setCurrent(m_View.DOsms);
								
							}
							else
							mainFlag = 10;
						}
						else if(m_View.DOsms.moshi == 1)
						{
							if(m_View.DOsms.tiao[0]==m_View.DOsms.zongtiao[0])
							{
								mainFlag = 10;
								MainMIDlet.dis.setCurrent(m_View.DOsms);
								
							}
							else
							mainFlag = 10;
						}
						
					}
					else 
					mainFlag = 10;
					
					break;
				case 1:
					if(tishiID == 3)//"金钱不足"
					{
						m_View.DOsms.changMain(1);
						m_View.DOsms.mainZT = 1;
						m_View.DOsms.load();
						if(m_View.DOsms.moshi == 0)
						{
							if(m_View.DOsms.smstiao[0]==m_View.DOsms.smszongtiao[0])
							{
								mainFlag = 11;
								MainMIDlet.dis.setCurrent(m_View.DOsms);
								
							}
							else
							{
								mainFlag = 11;
							}
						}
						else if(m_View.DOsms.moshi == 1)
						{
							if(m_View.DOsms.tiao[0]==m_View.DOsms.zongtiao[0])
							{
								mainFlag = 11;
								MainMIDlet.dis.setCurrent(m_View.DOsms);
								
							}
							else
							{
								mainFlag = 11;
							}
						}
						
					}
					else 
					mainFlag = 11;
					
					break;
				case 2:
					mainFlag = 9;
					break;
				case 3:
					if(tishiID == 15)//"金钱不足"
					{
						m_View.DOsms.changMain(1);
						m_View.DOsms.mainZT = 1;
						m_View.DOsms.load();
						if(m_View.DOsms.moshi == 0)
						{
							if(m_View.DOsms.smstiao[0]==m_View.DOsms.smszongtiao[0])
							{
								mainFlag = 2;
								MainMIDlet.dis.setCurrent(m_View.DOsms);
								
							}
							else
							{
								mainFlag = 2;
							}
						}
						else if(m_View.DOsms.moshi == 1)
						{
							if(m_View.DOsms.tiao[0]==m_View.DOsms.zongtiao[0])
							{
								mainFlag = 2;
								MainMIDlet.dis.setCurrent(m_View.DOsms);
								
							}
							else
							{
								mainFlag = 2;
							}
						}
					}
					else
					mainFlag = 2;
					
					break;
				case 4:
					mainFlag = 8;
					break;
				case 5:
					// After notice 18, sayneirong[1] plays. Because say is now true, its end
					// returns to the map.
					m_View.duiHua(m_View.sayneirong[1]);
					mainFlag = DITU_DUIHUA;
					break;
				case DITU_DUIHUA:
					mainFlag = DITU_JIEMIAN;
					break;
				case DITU_JIEMIAN:
					// Back in YHY_0 with the sayneirong line chosen by getRandom(4, 5). xiuxi is
					// still true, so finishing that dialogue completes the sequence.
					mainFlag = YHY_0;
					m_View.duiHua(m_View.sayneirong[m_View.getRandom(4, 5)]);
					break;
				case 8:
					mainFlag = DITU_JIEMIAN;
					break;
				case 9:
					mainFlag = DITU_MENU;
					break;
			}
		}
	}
	private void drawMenu()
	{
		// All seven items are drawn in the plain colour at collide points (76, 0..6), then the
		// selected one is drawn again highlighted. The music state label sits 36 pixels right of
		// item 2.
		spxuibutouming.paint(gback);
			
		m_View.ziku.drawFont("继续游戏",0xC66200,spxuibutouming.getCollidesX(76,0),spxuibutouming.getCollidesY(76,0),4,gback);
		
		m_View.ziku.drawFont("保存游戏",0xC66200,spxuibutouming.getCollidesX(76,1),spxuibutouming.getCollidesY(76,1),4,gback);
		
		m_View.ziku.drawFont("音乐",0xC66200,spxuibutouming.getCollidesX(76,2),spxuibutouming.getCollidesY(76,2),4,gback);
		
		m_View.ziku.drawFont("游戏帮助",0xC66200,spxuibutouming.getCollidesX(76,3),spxuibutouming.getCollidesY(76,3),4,gback);
		
		m_View.ziku.drawFont("无限牌型",0xC66200,spxuibutouming.getCollidesX(76,4),spxuibutouming.getCollidesY(76,4),4,gback);
		
		m_View.ziku.drawFont("购买金钱",0xC66200,spxuibutouming.getCollidesX(76,5),spxuibutouming.getCollidesY(76,5),4,gback);
		
		m_View.ziku.drawFont("回主菜单",0xC66200,spxuibutouming.getCollidesX(76,6),spxuibutouming.getCollidesY(76,6),4,gback);
		
		if(!m_View.offmusic)
			m_View.ziku.drawFont("关",0xC66200, spxuibutouming.getCollidesX(76,2)+36,spxuibutouming.getCollidesY(76,2),4,gback);
		else m_View.ziku.drawFont("开",0xC66200, spxuibutouming.getCollidesX(76,2)+36,spxuibutouming.getCollidesY(76,2),4,gback);
		
		switch(menuindex)
		{
			case 0:
				m_View.ziku.drawFont("继续游戏",0xFFF000,spxuibutouming.getCollidesX(76,0),spxuibutouming.getCollidesY(76,0),4,gback);
				break;
			case 1:
				m_View.ziku.drawFont("保存游戏",0xFFF000,spxuibutouming.getCollidesX(76,1),spxuibutouming.getCollidesY(76,1),4,gback);
				break;
			case 2:
				m_View.ziku.drawFont("音乐",0xFFF000,spxuibutouming.getCollidesX(76,2),spxuibutouming.getCollidesY(76,2),4,gback);
				if(!m_View.offmusic)
					m_View.ziku.drawFont("关",0xFFF000, spxuibutouming.getCollidesX(76,2)+36,spxuibutouming.getCollidesY(76,2),4,gback);
				else m_View.ziku.drawFont("开",0xFFF000, spxuibutouming.getCollidesX(76,2)+36,spxuibutouming.getCollidesY(76,2),4,gback);
				break;
			case 3:
				m_View.ziku.drawFont("游戏帮助",0xFFF000,spxuibutouming.getCollidesX(76,3),spxuibutouming.getCollidesY(76,3),4,gback);
				break;
			case 4:
				m_View.ziku.drawFont("无限牌型",0xFFF000,spxuibutouming.getCollidesX(76,4),spxuibutouming.getCollidesY(76,4),4,gback);
				break;
			case 5:
				m_View.ziku.drawFont("购买金钱",0xFFF000,spxuibutouming.getCollidesX(76,5),spxuibutouming.getCollidesY(76,5),4,gback);
				break;
			case 6:
				m_View.ziku.drawFont("回主菜单",0xFFF000,spxuibutouming.getCollidesX(76,6),spxuibutouming.getCollidesY(76,6),4,gback);
				break;
		}
	}
	private void drawHelp()
	{
		//绘制背景
		gback.drawImage(back1.image, 0, 0, 0);
		
		// The header is at the top and the one-based page counter "n/m" is centred at y 300. The
		// page-turn caption appears only when there is more than one page.
		m_View.drawFont1("帮  助", 120, 15, 0xFFFFC0, 0x743D01, 
				Graphics.HCENTER|Graphics.TOP, m_View.bf);
		gback.setColor(0x000000);
		gback.drawString(new StringBuffer().append(HelpCurPage +1).append("/").
				append(HelpMaxPage +1).toString(), CANVAS_WIDTH_HALF, 300, 
	 			Graphics.HCENTER|Graphics.TOP );
		
		 
		if(HelpMaxPage > 0)
		{
		 
			m_View.drawFont1("翻页", m_View.sf.stringWidth("你")*2, 300, 0xEFE5E4, 0x95581A, 
				Graphics.HCENTER|Graphics.TOP, m_View.sf);
		}
	
		for(int i= 0; i<PageLines;i++)
		 {
			gback.setFont(m_View.sf);
			gback.setColor(0x000000);
			if(HelpCurPage*PageLines+i<Helpwords.length)
			{
				gback.drawString(Helpwords[HelpCurPage*PageLines+ i], CANVAS_WIDTH_HALF, 45 + i*20,Graphics.HCENTER|Graphics.TOP);
			}
		}
		 
		
		m_View.drawFont1("返回", 240-m_View.sf.stringWidth("你")*2, 300, 0xEFE5E4, 0x95581A, 
				Graphics.HCENTER|Graphics.TOP, m_View.sf);
		
	}
	private void changeEffect(int color,int effectType)
	{
		// effect true asks for a restart: effectTime goes back to 1 and effect is cleared until
		// the phase ends.
		if(effect)
		{
			effect = false;
			effectTime = 1;
		}
				
		// Type 0 covers the screen with 16-pixel cells. Growing, each cell gets a square of side
		// 2*effectTime at offset 7-effectTime, so effectTime 3 gives a 6-pixel square at offset 4.
		// Shrinking, the square is 16-2*effectTime wide at offset effectTime.
		if(!effect1)
		{
			switch(effectType)
			{
				case 0:
					gback.setColor(color);
					for(int i = 0; i < 255; i += 16)
					{
						for(int j = 0; j < 335; j += 16)
						{
							gback.fillRect(i+(7-effectTime), j+(7-effectTime), effectTime*2, effectTime*2);
						}
					}	
					break;
				case 1:
				
					gback.setColor(color);
					// Type 1 draws vertical stripes every 16 pixels, 2*effectTime wide while
					// growing and 16-2*effectTime wide while shrinking.
					for(int i = 0; i < 255; i += 16)
					{
						gback.fillRect(i, 0, effectTime*2, 320 );
					}
					break;
			}
			
		}
		else
		{
			switch(effectType)
			{
				case 0:
					gback.setColor(color);
					for(int i = 0; i < 255; i += 16)
					{
						for(int j = 0; j < 335; j += 16)
						{
							gback.fillRect(i+effectTime, j+effectTime, (16-effectTime*2), (16-effectTime*2));
						}
					}	
					break;
				case 1:
				
					gback.setColor(color);
					for(int i = 0; i < 255; i += 16)
					{
						gback.fillRect(i, 0,(16-effectTime*2), 320);
					}
					break;
			}
			
		}
		// At effectTime 8, effect1 switches to shrinking and effect asks the next call to restart
		// at 1. Over the 15 calls made in YHY_0, this gives 8 growing steps and then 7 shrinking
		// steps.
		if(effectTime == 8)
		{
			effect = true;
			effect1 = true;
		}
		effectTime++;
	}
}
