/*
 * Runs the game's front-end menu screen as a small state machine kept in m_iFrameState. OnKeyDown
 * moves between states on key presses, and Show draws the screen for the current state on every
 * frame. The states are the main menu, load or new game, settings, help and about text, the
 * scoring-pattern browser, the leaderboard, pause, quit and timed tip boxes. The constructor
 * queues image paths, and Create must run before any drawing, because it takes the loaded images
 * in that same order and builds the sprites. Leaving for gameplay goes through the game switcher's
 * SwitchFrame.
 */
import java.util.Vector;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Graphics;

public class GamePage extends Frame {

	/**
	 * Frame state restored when any key is pressed on the pause screen; no assignment in this
	 * class sets it.
	 */
	protected int					kongzhuangtai;
	
	/*** 番型编号表，每页10个 ***/
	private int jsindes[][] = {                          
			{0,1,2,3,4,5,6,7,8,9},
			{10,11,12,13,14,15,16,17,18,19},
			{20,21,22,23,24,25,26,27,28,29},
			{30,31,32,33,34,35,36,37,38,39},
			{40,41,42,43,44,45,46,47,48,49},
			{50,51,52,53,54,55,56,57,58,59},
			{60,61,62,63,64,65,66,67,68,69},
			{70,71,72,73,74,75,76,77,78,79}
		};	
	/**
	 * Pattern names laid out in the same 8 pages of 10 as jsindes; drawFanxing reads it with the
	 * same [page][row] pair.
	 */
	private String jieshao[][] = {
			{"大 四 喜","大 三 元","绿 一 色","九 莲 宝 灯","四 杠","连 七 对","十 三 幺","清 幺 九","小 四 喜","小 三 元"},
			{"字 一 色","四 暗 刻","一 色 双 龙 会","一 色 四 同 顺","一 色 四 节 高","一 色 四 步 高","三 杠","混 幺 九","七 对","七 星 不 靠"},
			{"全 双 刻","清 一 色","一 色 三 同 顺","一 色 三 节 高","全 大","全 中","全 小","清 龙","三 色 双 龙 会","一 色 三 步 高"},
			{"全 带 五","三 同 刻","三 暗 刻","全 不 靠","组 合 龙","大 于 五","小 于 五","三 风 刻","花 龙","推 不 倒"},
			{"三 色 三 同 顺","三 色 三 节 高","无 番 和","妙 手 回 春","海 底 捞 月","杠 上 开 花","抢 杠 和","碰 碰 和","混 一 色","三 色 三 步 高"},
			{"五 门 齐","全 求 人","双 暗 杠","双 箭 刻","全 带 幺","不 求 人","双 明 杠","和 绝 张","箭 刻","圈 风 刻"},
			{"门 风 刻","门 前 清","平 和","四 归 一","双 同 刻","双 暗 刻","暗 杠","断 幺","一 般 高","喜 相 逢"},
			{"连 六","老 少副","幺 九 刻","明 杠","缺 一 门","无 字","边 张","坎 张","单 钓 将","自 摸"}};
	/**
	 * Point value labels, parallel to jieshao and jsindes by [page][row].
	 */
	private String fan[][] = {
			{"88番","88番","88番","88番","88番","88番","88番","64番","64番","64番"},
			{"64番","64番","64番","48番","48番","32番","32番","32番","24番","24番"},
			{"24番","24番","24番","24番","24番","24番","24番","16番","16番","16番"},
			{"16番","16番","16番","12番","12番","12番","12番","12番","8番","8番"},
			{"8番","8番","8番","8番","8番","8番","8番","6番","6番","6番"},
			{"6番","6番","6番","6番","4番","4番","4番","4番","2番","2番"},
			{"2番","2番","2番","2番","2番","2番","2番","2番","1番","1番"},
			{"1番","1番","1番","1番","1番","1番","1番","1番","1番","1番"}};	
	/**
	 * Description for each pattern, looked up by jieshaoindex, so entries must follow the
	 * numbering in jsindes. The selected string is wrapped into lines only when the detail panel
	 * opens.
	 */
	String jieshaozi[] = new String[]{
			"由4副风刻(杠)组成的和牌。不计圈风刻、门风刻、三风刻、碰碰和",
			"和牌中，有中发白3副刻子。不计箭刻",
			"由23468条及发字中的任何牌组成的顺子、刻五、将的和牌。不计混一色。如无“发”字组成的各牌，可计清一色",
			"由一种花色序数牌子按1112345678999组成的特定牌型，见同花色任何1张序数牌即成和牌。不计清一色",
			"4个杠",
			"由一种花色序数牌组成序数相连的7个对子的和牌。不计清一色、不求人、单钓",
			"由3种序数牌的一、九牌，7种字牌及其中一对作将组成的和牌。不计五门齐、不求人、单钓",
			"由序数牌一、九刻子组成的和牌。不计碰碰和、同刻、元字",
			"和牌时有风牌的3副刻子及将牌。不计三风刻",
			"和牌时有箭牌的两副刻子及将牌。不计箭刻",
			"由字牌的刻子(杠)、将组成的和牌。不计碰碰和",
			"4个暗刻(暗杠)。不计门前清、碰碰和",
			"一种花色的两个老少副，5为将牌。不计平各、七对、清一色",
			"一种花色4副序数相同的顺子，不计一色三节高、一般高、四归一",
			"一种花色4副依次递增一位数的刻子不计一色三同顺、碰碰和 32番",
			"一种花色4副依次递增一位数或依次递增二位数的顺子",
			"3个杠",
			"由字牌和序数牌一、九的刻了用将牌组成的各牌。不计碰碰和 24番",
			"由7个对子组成和牌。不计不求人、单钓",
			"必须有7个单张的东西南北中发白，加上3种花色，数位按147、258、369中的7张序数牌组成没有将牌的和牌。不计五门齐、不求人、单钓",
			"由2、4、6、8序数牌的刻了、将牌组成的和牌。不计碰碰和、断幺",
			"由一种花色的序数牌组成和各牌。不无字",
			"和牌时有一种花色3副序数相同的顺了。不计一色三节高",
			"和牌时有一种花色3副依次递增一位数字的刻了。不计一色三同顺",
			"由序数牌789组成的顺了、刻子(杠)、将牌的和牌。不计无字",
			"由序数牌456组成的顺子、刻子(杠)、将牌的和牌。不计断幺",
			"由序数牌123组成的顺子、刻子(杠)将牌的的和牌。不计无字",
			"和牌时，有一种花色1-9相连接的序数牌",
			"2种花色2个老少副、另一种花色5作将的和牌。不计喜相逢、老少副、无字、平和",
			"和牌时，有一种花色3副依次递增一位或依次递增二位数字的顺子",
			"每副牌及将牌必须有5的序数牌。不计断幺",
			"3个序数相同的刻子(杠)",
			"3个暗刻 12番",
			"由单张3种花色147、258、369不能错位的序数牌及东南西北中发白中的任何14张牌组成的和牌。不计五门齐、不求人、单钓",
			"3种花色的147、258、369不能错位的序数牌",
			"由序数牌6-9的顺子、刻子、将牌组成的和牌。不计无字",
			"由序数牌1-4的顺子、刻子、将牌组成的和牌。不计无字",
			"3个风刻",
			"3种花色的3副顺子连接成1-9的序数牌",
			"由牌面图形没有上下区别的牌组成的和牌，包括1234589饼、245689条、白板。不计缺一门",
			"和牌时，有3种花色3副序数相同的顺子",
			"和牌时，有3种花色3副依次递增一位数的刻子",
			"和牌后，数不出任何番种分(花牌不计算在内)",
			"自摸牌墙上最后一张牌和牌。不计自摸",
			"和打出的最后一张牌",
			"开杠抓进的牌成和牌(不包括补花)不计自摸",
			"和别人自抓开明杠的牌。不计和绝张",
			"由4副刻子(或杠)、将牌组成的和牌",
			"由一种花色序数牌及字牌组成的和牌",
			"3种花色3副依次递增一位序数的顺子",
			"和牌时3种序数牌、风、箭牌齐全",
			"全靠吃牌、碰牌、单钓别人批出的牌和牌。不计单钓",
			"2个暗杠", 
			"2副箭刻(或杠)",
			"和牌时，每副牌、将牌都有幺牌",
			"4副牌及将中没有吃牌、碰牌(包括明杠)，自摸和牌",
			"2个明杠",
			"和牌池、桌面已亮明的3张牌所剩的第4张牌(抢杠和不计和绝张)",
			"由中、发、白3张相同的牌组成的刻子",
			"与圈风相同的风刻",
			"与本门风相同的风刻",
			"没有吃、碰、明杠，和别人打出的牌",
			"由4副顺子及序数牌作将组成的和牌，边、坎、钓不影响平和",
			"和牌中，有4张相同的牌归于一家的顺、刻子、对、将牌中(不包括杠牌)",
			"2副序数相同的刻子 66 双暗刻 2个暗刻",
			"2个暗刻组成的胡牌",
			"自抓4张相同的牌开杠",
			"和牌中没有一、九及字牌 1 番",
			"由一种花色2副相同的顺子组成的牌",
			"2种花色2副序数相同的顺子",
			"一种花色6张相连接的序数牌",
			"一种花色牌的123、789两副顺子",
			"3张相同的一、九序数牌及字牌组成的刻子(或杠)",
			"自己有暗刻，碰别人打出的一张相同的牌开杠：或自己抓进一张与碰的明刻相同的牌开杠",	
			"和牌中缺少一种花色序数牌",
			"和牌中没有风、箭牌",
			"单和123的3及789的7或1233和3、77879和7都为张。手中有12345和3，56789和6不算边张",
			"和2张牌之间的牌。4556和5也为坎张，手中有45567和6不算坎张",
			"钓单张牌作将成和",
			"自己抓进牌成和牌"
			};
	
	public	boolean				downloadPicres  	= false;
	
	/**
	 * The image fields below stay null until Create fills them in the order the constructor queued
	 * their paths.
	 */
	private Pic					m_imgCover          	= null;
	private Pic					menubutouming       	= null;
	private Pic					menutouming         	= null;
	private Pic					img_back            = null;
	private Pic 				img_fanxing			= null;
	private Pic img_tishikuang						= null;
	private Pic img_newgame							= null;
	private Pic img_loadgame						= null;
	private Pic img_yupei							= null;
	private Pic img_QD								= null;
	private Pic img_QX								= null;
	private Pic img_touming							= null;
	
	byte					PicLibState				= 0;

	String[]				strPauseMenuTxt			= null;

	String[]				strHelpTxt				= null;

	private SpriteX spxmenubu;
	private SpriteX spxfanxing;
	
	/**
	 * Highlighted main-menu item, 0 to 9; left and right wrap at both ends, and drawMainMenu uses
	 * it to pick the visible strip of menutouming.
	 */
	public int				iMenuSelected    = 0;

	byte					iPigService      = 0;

	/**
	 * Load screen choice: 0 starts a new game, 1 loads a save; up and down wrap between the two.
	 */
	private int loadindex 					= 0;
	
	private boolean about_bool = false;		//帮助页面是否显示"关于"
	int menuNum;
	byte HelpState = 0;
	String[] Helpwords = null;				//帮助页面分行后的文字
	
	/**
	 * Frame counter cycling from 0 to 100 in Show.
	 */
	private int gameFlag=0;
	/**
	 * Counts frames from 0 while a tip box is up; at 20 drawTishi closes the box, and any key
	 * jumps it straight to 20.
	 */
	private int time=0; 					//提示框显示的时间计时器
	private int jieshaohang = 0; 			//番型介绍界面 牌的序号
	private int jieshaoPage = 0; 			//番型介绍界面 当前牌品的页数
	private int jieshaoindex = 0; 			//番型介绍界面 当前牌品的index
	int returnParm = -5;

	private boolean chakan = false; 		//查看面板是否可见
	private int ziW = 0; 				//滚动字符串所占的宽度
	private int rollOffset = 0;				//字符串已经滚动的距离
	
	/**
	 * Picks the tip: 0 is shown over the load screen, 1 over the main menu, and each returns to
	 * its own screen.
	 */
	private int tsID=0;					//提示框提示语的ID

	public GamePage(MainView view) {
		m_View = view;

		// The order of these paths is the order Create takes images with nextImage, so adding or
		// moving one path means moving the matching assignment in Create too.
		m_vectImagePath = new Vector();
		m_vectImagePath.addElement("/menu/face.png");
		m_vectImagePath.addElement("/menu/menubutouming.png");
		m_vectImagePath.addElement("/menu/menutouming.png");
		m_vectImagePath.addElement("/menu/table1.png");
		m_vectImagePath.addElement("/menu/fanxing.png");
		m_vectImagePath.addElement("/res/tishikuang.png");
		m_vectImagePath.addElement("/menu/newgame.png");
		m_vectImagePath.addElement("/menu/loadgame.png");
		m_vectImagePath.addElement("/menu/yupei.png");
		m_vectImagePath.addElement("/anjian/queding1.png");
		m_vectImagePath.addElement("/anjian/quxiao1.png");
		m_vectImagePath.addElement("/menu/touming.png");
		
		// GAME_LOGIN is a state that neither OnKeyDown nor Show handles, so this frame draws nothing and
		// ignores keys until Create calls GotoMenu.
		m_iFrameState = GAME_LOGIN;
	}

	/**
	 * Takes the queued images, builds the menu and pattern sprites from their sprite files, and
	 * resets both sprites to action 0 and the browser to the first entry. GotoMenu runs last
	 * because it calls setAction on spxmenubu, which must already exist.
	 */
	public void Create() {
		m_imgCover = m_View.nextImage();
		menubutouming = m_View.nextImage();
		menutouming = m_View.nextImage();
		img_back  = m_View.nextImage();
		img_fanxing = m_View.nextImage();
		img_tishikuang = m_View.nextImage();
		img_newgame = m_View.nextImage();
		img_loadgame = m_View.nextImage();
		img_yupei = m_View.nextImage();
		img_QD = m_View.nextImage();
		img_QX = m_View.nextImage();
		img_touming = m_View.nextImage();
		
		iMenuSelected = 0;
		loadindex = 0;
		spxmenubu = new SpriteX("/menu/menubutouming.sprite", menubutouming.image);
		spxfanxing=new SpriteX("/menu/fanxing.sprite", img_fanxing.image);
		if(spxmenubu.getAction()!=0)spxmenubu.setAction((byte)0);
		if(spxfanxing.getAction()!=0)spxfanxing.setAction((byte)0);
		jieshaohang=0; 			
		jieshaoPage=0; 			
		jieshaoindex=0; 			 
		if(spxfanxing.getFrame()!=jieshaoindex)spxfanxing.setFrame((byte)jieshaoindex);
		
		GotoMenu();
		
	}

	/**
	 * Releases every image held by the view and drops both sprites. Create has to run again before
	 * this frame can draw.
	 */
	public void Release() {
		if(m_View!=null)m_View.ReleaseAllImages();
		spxmenubu = null;
		spxfanxing = null;
	}

	/**
	 * The left soft key and fire confirm, and the right soft key backs out. Each case is one value of m_iFrameState, the same set Show draws.
	 */
	public void OnKeyDown(int iScanCode) {

		switch (m_iFrameState) {
			case GAME_MAINMENU: 
				if (iScanCode == GAMEKEY_LEFT) {
					// Left from item 0 wraps to item 9, and right from item 9 wraps to item 0.
					iMenuSelected--;
					if (iMenuSelected < 0)
						iMenuSelected = 9;
				} else if (iScanCode == GAMEKEY_RIGHT) {
					iMenuSelected++;
					if (iMenuSelected > 9)
						iMenuSelected = 0;
				} else if (iScanCode == GAMEKEY_LEFT_SOFTKEY
						|| iScanCode == GAMEKEY_FIRE) {
					switch (iMenuSelected) {
						case 0:						//进入载入界面
							loadindex=0;
							m_iFrameState=GAME_LOAD;
							break;
						case 1:						//对战模式
							// Prepares and loads the mode data, then checks whether the unlock
							// progress counter has reached its total. Mode 0 compares smstiao[0]
							// with smszongtiao[0], and mode 1 compares tiao[0] with zongtiao[0].
							// If they are equal, the battle game is reset and shown; otherwise tip
							// 1 appears. Any other moshi value does nothing after loading.
							m_View.DOsms.changMain(0);
							m_View.DOsms.mainZT=0;
							m_View.DOsms.load();
							
							if(m_View.DOsms.moshi==0){
								//判断是否解过锁
								if(m_View.DOsms.smstiao[0]==m_View.DOsms.smszongtiao[0]){
									m_View.m_duizhan.NewGame();
									m_View.m_pgeGameswitch.SwitchFrame(this, m_View.m_duizhan);
								}else{
									gotoTishi(1);
								}
								
							}else if(m_View.DOsms.moshi==1){
								if(m_View.DOsms.tiao[0]==m_View.DOsms.zongtiao[0]){
									m_View.m_duizhan.NewGame();
									m_View.m_pgeGameswitch.SwitchFrame(this, m_View.m_duizhan);
								}else{
									gotoTishi(1);
								}
								
							}
							
							break;
						case 2:
							jieshaohang=0; 			//番型介绍界面 牌的序号
							jieshaoPage=0; 			//番型介绍界面 当前牌品的页数
							jieshaoindex=0; 			//番型介绍界面 当前牌品的index
							spxfanxing.setFrame((byte)jieshaoindex);
							m_iFrameState = GAME_FANXING;
							break;
							
						case 3: m_iFrameState = GAME_SHEZHI;
							break;

						case 4:
							// Asks the platform to open the game center URL and then sets the exit
							// flag. If the request throws, the stack trace is printed and the game
							// still exits.
							try {
								MainView.m_App.platformRequest(MainView.m_App.qqsms.getGameCenterUrl());
							} catch (ConnectionNotFoundException e1) {
								e1.printStackTrace();
							}
							ExitGame();
							
							break;
						case 5:
							m_View.box.startMBox(1, 10);
							break;
						case 6://积分榜
							// Shows the leaderboard, clears the view's ranking data and requests
							// it. Setting jishi to 1 starts the frame counter that drawJfbd uses
							// to give up after 300 frames.
							m_iFrameState=GAME_JFBD;
							m_View.chushi();
							//获取当前积分排行
							m_View.box.requestData(2005);
							m_View.jishi = 1;
							break;
						case 7://游戏简介 
							GotoPigService();
							String helpstr="游戏简介"+
							"\n在市井中长大的天澈受到环境影响，练就一身好赌术。一天，城里的麻将馆来了7位绝色佳人（惜儿、梦萍、香菱、若雪、念凝、碧瑶、语晴），她们张贴告示，声明比赌招亲，只要能在赌技上战胜她们，便以身相许。天澈踏上了挑战之路……"+
							"\n地图建筑功能介绍" +
							"\n麻将馆：挑战美女，赠送礼物" +
							"\n天澈家：恢复体力，帮助对话" +
							"\n杂货铺：购买牌型，购买礼物" +
							"\n麻将协会：学习技能" +
							"\n赌馆：赌博挣钱" +
							"\n荣誉馆：查看当前荣誉" +
							"\n操作说明"+
							"\n方向键上：向上移动"+
							"\n方向键下：向下移动"+
							"\n方向键左：向左移动"+
							"\n方向键右：向右移动"+
							"\n中键：选择" +
							"\n左软键：确定"+
							"\n右软键：调出菜单/返回"+
							"\n美女解锁条件介绍："+
							"\n梦萍：惜儿好感度达到0后，以自摸牌型战胜惜儿"+
							"\n香菱：梦萍好感度达到20后，以三暗刻牌型战胜梦萍"+
							"\n若雪：香菱好感度达到40后，以清龙牌型战胜香菱"+
							"\n念凝：若雪好感度达到60后，以清一色牌型战胜若雪"+
							"\n碧瑶：念凝好感度达到80后，以十三幺牌型战胜念凝"+
							"\n语晴：碧瑶好感度达到100后，以大三元牌型战胜碧瑶"+
							"\n美女迎娶条件介绍："+
							"\n惜儿：好感度达到100后，以自摸牌型战胜"+
							"\n梦萍：好感度达到100后，以三暗刻牌型战胜"+
							"\n香菱：好感度达到100后，以清龙牌型战胜"+
							"\n若雪：好感度达到100后，以清一色牌型战胜"+
							"\n念凝：好感度达到100后，以十三幺牌型战胜"+
							"\n碧瑶：好感度达到100后，以大三元牌型战胜"+
							"\n语晴：好感度达到100后，以大四喜牌型战胜"+
							"\n祝您游戏愉快！";
							// Wraps the text to 220 px lines. HelpMaxPage is the last zero-based
							// page at 11 lines per page: 22 lines give 22/11-1 = 1 (two pages),
							// and 23 lines give 23/11 = 2 (three pages).
							Helpwords = m_View.DivisiveWord(helpstr, 220, m_View.sf);		
							HelpCurPage=0;
							if (Helpwords.length % PageLines == 0)
								HelpMaxPage = (byte) ((Helpwords.length / PageLines) - 1);
							else
								HelpMaxPage = (byte) (Helpwords.length / PageLines);
							break;
						case 8://关于我们 
							// Makes DrawHelp title the page as "about" instead of "help"; the flag
							// is cleared again when the page is left.
							about_bool = true;
							GotoPigService();
							String helpstr1 = 
							"雀神传说之佳人招亲\n"+
							"版本：V1.0.0\n" +
							"开发商：星河互动\n" +
							"客服电话：\n000-00000000\n" +
							"客服邮箱：service@mail.example";
							// Same paging arithmetic as the help text, but wrapped to a narrower
							// 176 px width.
							Helpwords = m_View.DivisiveWord(helpstr1, 176, m_View.sf);		
							HelpCurPage=0;
							if (Helpwords.length % PageLines == 0)
								HelpMaxPage = (byte) ((Helpwords.length / PageLines) - 1);
							else
								HelpMaxPage = (byte) (Helpwords.length / PageLines);
							break;
						case 9: m_iFrameState = GAME_QUIT;
							break; //退出游戏
					}
				}
				break;
			case GAME_ZANTING:
				// Sets the music flag again so Show resumes music on the next frame, then returns
				// to the saved state.
				m_View.yinyue = true;
				m_iFrameState = kongzhuangtai;
				break;
			case GAME_SHEZHI: //游戏设置
				if (iScanCode == GAMEKEY_RIGHT_SOFTKEY) {
					iMenuSelected = 0;
					GotoMenu();
				} else if (iScanCode == GAMEKEY_FIRE || iScanCode == GAMEKEY_LEFT || iScanCode == GAMEKEY_RIGHT) {
					// Flips offmusic. Despite its name, true means sound on: Show plays music only
					// when both yinyue and offmusic are true, and drawShezhi labels true as on.
					if(!m_View.offmusic){
						m_View.offmusic=true;
					}else{
						m_View.offmusic=false;
					}
				}
				
				break;

			case GAME_LOAD: 
				if (iScanCode == GAMEKEY_DOWN) {
					loadindex++;
					if (loadindex > 1 )
						loadindex = 0;
				} else if (iScanCode == GAMEKEY_UP) {
					loadindex--;
					if (loadindex < 0)
						loadindex = 1;
				} else if (iScanCode == GAMEKEY_LEFT_SOFTKEY
						|| iScanCode == GAMEKEY_FIRE) {
					if (loadindex == 0) {//开始新游戏
						m_View.chushihua();
						GotoGame();
						
					}else if (loadindex == 1) {//载入游戏
						// When the load fails, tip 0 is shown and break leaves the switch so the
						// game is not entered.
						if(!m_View.gameLoad()){
							gotoTishi(0);
							break;
						}else{
							
							m_View.gameLoad();
							GotoGame();
						}
					}
					
				} else if (iScanCode == GAMEKEY_RIGHT_SOFTKEY) {
					iMenuSelected = 0;
					GotoMenu();
				}
				
				break;
			case GAME_QUIT:
				if (iScanCode == GAMEKEY_LEFT_SOFTKEY) {
					ExitGame();
				} else if (iScanCode == GAMEKEY_RIGHT_SOFTKEY) {
					GotoMenu();
				}
				break;
			case GAME_SERVICE:
				// Leaving drops the wrapped text and the about flag, so the next help or about
				// request builds them again.
				if (iScanCode == GAMEKEY_RIGHT_SOFTKEY) {
					iMenuSelected = 0;
					GotoMenu();
					
					Helpwords = null;
					about_bool = false;
				} else if (iScanCode == GAMEKEY_LEFT_SOFTKEY
						|| iScanCode == GAMEKEY_FIRE || iScanCode == GAMEKEY_DOWN) {		
					// Confirm, fire and down advance a page, wrapping from HelpMaxPage back to 0;
					// up goes back and wraps to HelpMaxPage.
					HelpCurPage++;
					if (HelpCurPage > HelpMaxPage) {
						HelpCurPage = 0;
					}
				}
				else if (iScanCode == GAMEKEY_UP) {		
					 			
					HelpCurPage--;
					if (HelpCurPage < 0)
						HelpCurPage = HelpMaxPage;
				}
				break;
			case GAME_JFBD:
				// Keys are ignored until ranking data or an error message exists, which is also
				// when drawJfbd shows the soft key labels.
				if (m_View.rankInfo==null && m_View.shuoming==null) break;				 
				if (iScanCode == GAMEKEY_LEFT_SOFTKEY) {
					m_View.box.startMBox(1, 12);
					
				} else if (iScanCode == GAMEKEY_RIGHT_SOFTKEY) {
					GotoMenu();
				}
				break;
			case GAME_FANXING:
				if(!chakan){
					if (iScanCode == GAMEKEY_LEFT_SOFTKEY
							|| iScanCode == GAMEKEY_FIRE) {
						// Opening the detail panel wraps the selected description to 220 px, at 6
						// lines per page, using the same last-page arithmetic as the help text.
						shuoming=m_View.DivisiveWord(jieshaozi[jieshaoindex], 220, m_View.sf);	
						shuomingPage=0;
						if (shuoming.length % shuominglines == 0)
							shuomingMaxPage= (byte) ((shuoming.length / shuominglines) - 1);
						else
							shuomingMaxPage = (byte) (shuoming.length / shuominglines);
						chakan=true; 
						 			
					} else if (iScanCode == GAMEKEY_UP) {		
						// Up from row 0 moves to row 9 of the previous page, wrapping from page 0
						// to page 7. From the first entry this goes to page 7 row 9, value 79.
						jieshaohang--;
						if (jieshaohang < 0){
							jieshaohang=jsindes[jieshaoPage].length-1;
							jieshaoPage--;
							if(jieshaoPage<0){
								jieshaoPage=jsindes.length-1;
							}
						}
						jieshaoindex = jsindes[jieshaoPage][jieshaohang];
						spxfanxing.setFrame((byte)jieshaoindex);
					}else if (iScanCode == GAMEKEY_DOWN) {				
						// Down past row 9 moves to row 0 of the next page, wrapping from page 7
						// back to page 0, value 0.
						jieshaohang++;
						if (jieshaohang > (jsindes[jieshaoPage].length-1)){
							jieshaohang=0;
							jieshaoPage++;
							if(jieshaoPage>(jsindes.length-1)){
								jieshaoPage=0;
							}
						}
						jieshaoindex = jsindes[jieshaoPage][jieshaohang];
						spxfanxing.setFrame((byte)jieshaoindex);
					}
					else if (iScanCode == GAMEKEY_LEFT) {		
						// Left and right change page but keep the row. For example, row 4 on page
						// 2 (value 24) moves right to page 3, value 34.
						jieshaoPage--;
						if (jieshaoPage < 0 ){
							jieshaoPage=jsindes.length-1;
						}
						jieshaoindex = jsindes[jieshaoPage][jieshaohang];
						spxfanxing.setFrame((byte)jieshaoindex);
						
					}else if (iScanCode == GAMEKEY_RIGHT) {		
						jieshaoPage++;
						if (jieshaoPage > (jsindes.length-1) ){
							jieshaoPage=0;
						}
						jieshaoindex = jsindes[jieshaoPage][jieshaohang];
						spxfanxing.setFrame((byte)jieshaoindex);
					}
					else if (iScanCode == GAMEKEY_RIGHT_SOFTKEY) {
						GotoMenu();
					}
				}else{
					// While the detail panel is open, only the right soft key has an effect, and
					// it returns to the list.
					if(iScanCode == GAMEKEY_RIGHT_SOFTKEY ){
						chakan=false; 
					}
				}
				break;
			case GAME_TISHI:
				// Any key ends the tip by setting the counter to its limit; drawTishi switches
				// back on the next frame.
				time=20;
				break;
			default:
				break;
		}// end switch

	}

	/**
	 * Only sets the view's static exit flag; the actual shutdown is left to whatever code reads
	 * that flag.
	 */
	public void ExitGame() {
		MainView.bExit = true;
	}
	

	/**
	 * Opens the help or about page and restarts the frame timer. Callers must fill Helpwords and
	 * the page limits, because DrawHelp reads Helpwords on the next frame.
	 */
	public void GotoPigService() {

		iPigService = 0;
		m_iFrameTimer = 0;
		m_iFrameState = GAME_SERVICE;
	}

	public void OnKeyUp(int iScanCode) {
		
	}
	

	public void GotoGame() {
		m_View.m_pgeGameswitch.SwitchFrame(this, m_View.m_ditu);
	}

	/**
	 * Returns to the main menu with the first item selected and the load choice reset. It sets the
	 * menu sprite back to action 0, which drawMainMenu then steps through again.
	 */
	public void GotoMenu() {
		iMenuSelected = 0;
		loadindex = 0;
		m_iFrameTimer = 0;
		spxmenubu.setAction((byte)0);
		m_iFrameState = GAME_MAINMENU;
	}

	/**
	 * Runs once per frame. It starts or stops music from the two flags, advances gameFlag, draws
	 * the current state, and then counts the frame in m_iFrameTimer.
	 */
	public void Show() {
		gback.setFont(m_View.sf);
		if (m_View.yinyue&&m_View.offmusic) {
			m_View.startMusic();
		} else {
			m_View.stopMusic();
		}

		// gameFlag takes the values 0 to 100: at 100 it resets to 0, otherwise it grows by one.
		if (gameFlag >= 100) {
			gameFlag = 0;
		} else {
			gameFlag = gameFlag + 1;
		}
		
		switch (m_iFrameState) {
			case GAME_MAINMENU:
				drawMainMenu();//主菜单
				break;

			case GAME_SERVICE:
				DrawHelp();
				break;
			case GAME_SHEZHI:					//设置
				drawShezhi();
				break;
			case GAME_QUIT:					//退出游戏
				drawQuit();
				break;
			case GAME_JFBD:			//积分榜单
				drawJfbd();
				break;
			case GAME_FANXING:			//番型介绍
				drawFanxing();
				break;
			case GAME_ZANTING:				//暂停
				drawZanting();
				break;
			case GAME_LOAD:					//载入游戏
				drawLoad();
				break;
			case GAME_TISHI:
				drawTishi();
				break;
		}// end swicth
		m_iFrameTimer++;
	}

	/**
	 * Draws the pattern browser. In list mode it shows the current page of ten rows. In detail
	 * mode it shows the selected name, the sprite frame and the wrapped description.
	 */
	private void drawFanxing() {
		
		gback.drawImage(img_back.image, 0, 0, 0);
		m_View.drawFont1("番型介绍",
				120,15,
				0xfffec0, 0x743d01, Graphics.TOP
						| Graphics.HCENTER,
				m_View.mf);
		if(!chakan){
			
			m_View.drawFont1("番型名称",
				120,
				50,
				0xfffec0, 0x743d01, Graphics.TOP
						| Graphics.HCENTER,
				m_View.sf);
			m_View.drawFont1("编号",
					10,
					50,
					0xfffec0, 0x743d01, Graphics.TOP
							| Graphics.LEFT,
					m_View.sf);
			
			m_View.drawFont1("番数",
					230,
					50,
					0xfffec0, 0x743d01, Graphics.TOP
							| Graphics.RIGHT,
					m_View.sf);
			
			gback.setColor(0x0);
			// Rows sit 22 px apart starting at y=72, so row 9 lands at y=270, above the page
			// counter at y=300.
			for(int i=0;i<jieshao[jieshaoPage].length;i++){
				
				gback.drawString(jieshao[jieshaoPage][i], CANVAS_WIDTH_HALF, 72+22*i, Graphics.HCENTER|Graphics.TOP);
				gback.drawString((jsindes[jieshaoPage][i]+1)+"",10, 72+22*i, Graphics.LEFT|Graphics.TOP);
				gback.drawString(fan[jieshaoPage][i], 230, 72+22*i, Graphics.RIGHT|Graphics.TOP);
			}
			// The selected row is drawn again in red over its black copy, so it stands out without
			// any separate background.
			gback.setColor(0xff0000);
			gback.drawString(jieshao[jieshaoPage][jieshaohang], CANVAS_WIDTH_HALF, 72+22*jieshaohang, Graphics.HCENTER|Graphics.TOP);
			gback.drawString((jsindes[jieshaoPage][jieshaohang]+1)+"",10, 72+22*jieshaohang, Graphics.LEFT|Graphics.TOP);
			gback.drawString(fan[jieshaoPage][jieshaohang], 230, 72+22*jieshaohang, Graphics.RIGHT|Graphics.TOP);
			
			gback.setColor(0x0);
			gback.drawString((jieshaoPage+1)+"/"+(jsindes.length), CANVAS_WIDTH_HALF, 300, Graphics.HCENTER|Graphics.TOP);
			
			m_View.drawFont1("查看",
					0,
					320,
					0xfffec0, 0x743d01, Graphics.BOTTOM
							| Graphics.LEFT,
					m_View.sf);
			m_View.drawFont1("返回",
					240,
					320,
					0xfffec0, 0x743d01, Graphics.BOTTOM
							| Graphics.RIGHT,
					m_View.sf);
		}else{
			gback.setColor(0x0);
			
			// Text positions come from collision boxes 0 and 1 of sprite action 73, so the layout
			// follows the sprite data rather than fixed coordinates.
			gback.drawString("名称："+jieshao[jieshaoPage][jieshaohang], spxfanxing.getCollidesX(73, 0), spxfanxing.getCollidesY(73, 0), Graphics.TOP|Graphics.LEFT);
			spxfanxing.paint(gback);
			gback.drawString("介绍：", spxfanxing.getCollidesX(73, 1), spxfanxing.getCollidesY(73, 1), Graphics.TOP|Graphics.LEFT);
			// Draws up to 6 lines of the current description page, 22 px apart below the second
			// box, and stops at the end of shuoming.
			for(int i=0;i<shuominglines;i++){
				if(shuomingPage*shuominglines+i<shuoming.length){
					
					gback.drawString(shuoming[shuomingPage*shuominglines+i], 10, spxfanxing.getCollidesY(73, 1)+22*i+22, Graphics.TOP|Graphics.LEFT);
				}
			}
			
			m_View.drawFont1("返回",
					240,
					320,
					0xfffec0, 0x743d01, Graphics.BOTTOM
							| Graphics.RIGHT,
					m_View.sf);
		}
	}
	
	/**
	 * Draws the settings screen, whose only option is the sound switch toggled in OnKeyDown.
	 */
	private void drawShezhi() {
		 
		gback.drawImage(img_back.image, 0, 0, 0);
		m_View.drawFont1("设    置",
				120,15,
				0xfffec0, 0x743d01, Graphics.TOP
						| Graphics.HCENTER,
				m_View.mf);
		
		gback.setColor(0);
		if(m_View.offmusic){
			gback.drawString("<< 声音：开 >>", CANVAS_WIDTH_HALF, 153, Graphics.TOP|Graphics.HCENTER);
		}else{
			gback.drawString("<< 声音：关 >>", CANVAS_WIDTH_HALF, 153, Graphics.TOP|Graphics.HCENTER);
		}
		m_View.drawFont1("返回",
				240,
				320,
				0xfffec0, 0x743d01, Graphics.BOTTOM
						| Graphics.RIGHT,
				m_View.sf);
	}

	byte				HelpCurPage       = 0;
	byte 				HelpMaxPage       = 0;	
	/**
	 * Help text lines shown per page; DrawHelp places them at y=45+22*i, so the 11th line lands at
	 * y=265.
	 */
	byte				PageLines         = 11;
	String[] shuoming=null;
	byte		shuomingPage	= 0;

	byte		shuomingMaxPage	= 0;
	/**
	 * Description lines shown per page in the pattern detail panel.
	 */
	byte 		shuominglines = 6;
	
	/**
	 * Draws the help or about page, titled by about_bool.
	 */
	public void DrawHelp() {
			gback.drawImage(img_back.image, 0, 0, 0);
			if(!about_bool){
				m_View.drawFont1("帮    助",
						120,15,
						0xfffec0, 0x743d01, Graphics.TOP
								| Graphics.HCENTER,
						m_View.mf);	
			}else{
				m_View.drawFont1("关    于",
						120,15,
						0xfffec0, 0x743d01, Graphics.TOP
								| Graphics.HCENTER,
						m_View.mf);	
			}
			 			
			// The page counter and page-turn label appear only when there is more than one page;
			// the counter shows pages starting from 1.
			if (HelpMaxPage > 0) {
				gback.setColor(0);
				gback.drawString((HelpCurPage + 1) + "/" + (HelpMaxPage + 1),
						CANVAS_WIDTH_HALF, 300, Graphics.TOP | Graphics.HCENTER);
				m_View.drawFont1("翻页",
						0,
						320,
						0xfffec0, 0x743d01, Graphics.BOTTOM
								| Graphics.LEFT,
						m_View.sf);
				
			}
			for (int i = 0; i < PageLines; i++) {
				gback.setFont(m_View.sf);
				gback.setColor(0);
				// Stops on the last page once the wrapped lines run out, so a short final page
				// leaves its lower lines empty.
				if (HelpCurPage * PageLines + i < Helpwords.length) {
					gback.drawString(
									Helpwords[HelpCurPage * PageLines + i],
							CANVAS_WIDTH_HALF,
							45 + 22 * i,  Graphics.TOP | Graphics.HCENTER);
				}

			}
			
			m_View.drawFont1("返回",
					240,
					320,
					0xfffec0, 0x743d01, Graphics.BOTTOM
							| Graphics.RIGHT,
					m_View.sf);
	}

	/*************************************************************************************************
	 *游戏封面
	 *********************************************************************************************/
	public void drawCover() {
		// Clears the whole canvas to white before drawing the cover image at the top-left corner.
		gback.setColor(255, 255, 255);
		gback.fillRect(0, 0, CSW, CSH);
		m_View.drawRegion(0,0,  m_imgCover.getWidth(), m_imgCover.getHeight(), 0, 
				0, m_imgCover);
	}
	/**
	 * Height of one menu entry; menutouming stacks all 10 entries vertically, so this is the image
	 * height divided by 10.
	 */
	private int menuziH = 0; //每一个菜单项的高度
	/**
	 * Draws the main menu. The menu sprite animation runs first, then the highlighted entry
	 * appears, and a scrolling banner runs along the bottom strip.
	 */
	private void drawMainMenu() {
		gback.setFont(m_View.sf);
		menuziH=menutouming.height/10;
		// ziW approximates the marquee text width as 20 wide glyphs. rollOffset moves 3 px per frame
		// and restarts once the text has scrolled fully past the 240 px screen, i.e. beyond
		// ziW+240.
		ziW = m_View.sf.charWidth('鹏')*20;
		drawCover();
		spxmenubu.setPosition(55, 240);
		// Advances the sprite one frame per call until it reaches the last frame of its sequence,
		// and holds it there.
		if(spxmenubu.getFrame() < spxmenubu.getSequenceLength()-1)spxmenubu.nextFrame();
		spxmenubu.paint(gback);
		// The highlighted entry appears only after the animation has finished. The clip opens a
		// window one entry tall at y=250, and the image is shifted up by menuziH*iMenuSelected so
		// the selected entry falls in it. With menuziH 20 and item 3, the image top is at y=190,
		// so image rows 60 to 79 show.
		if(spxmenubu.getFrame() == spxmenubu.getSequenceLength()-1){
			gback.setClip(0, 250, 240, menuziH);
			gback.drawImage(menutouming.image, CANVAS_WIDTH_HALF, 250 -menuziH*iMenuSelected, Graphics.HCENTER |Graphics.TOP );
			gback.setClip(0, 0, CSW, CSH);
		}
		
		// Tiles the strip image across 240 px using integer division, so any remainder narrower
		// than one tile is left undrawn.
		int n = 240/img_touming.width;
		for(int i=0;i<n;i++){
			gback.drawImage(img_touming.image, i*img_touming.width, 320-img_touming.height-5, Graphics.TOP |Graphics.LEFT );
		}
		if(rollOffset > ziW+240){
			rollOffset = 0;
		}else{
			rollOffset += 3;
		}
		gback.setColor(0xffffff);
		// The banner starts at x=240 and moves left by rollOffset, centred vertically in the strip
		// by subtracting half the font height from the strip's centre line.
		gback.drawString("强烈推荐进入[剧情模式]与其他玩家联网挑战", 240-rollOffset, 320-img_touming.height-5+(img_touming.height>>1)-(m_View.sf.getHeight()>>1), Graphics.LEFT |Graphics.TOP );
		
	}
	/**
	 * Draws a tip box over the screen it belongs to for about 20 frames, then returns to that
	 * screen: the load screen for tip 0, the main menu for tip 1.
	 */
	private void drawTishi(){
		switch(tsID){
		case 0:
			drawLoad();
			if(time<20){
				gback.drawImage(img_tishikuang.image, CANVAS_WIDTH_HALF, 140, Graphics.HCENTER|Graphics.TOP);
				m_View.ziku.drawFont("游戏无记录", 0xfff000, 90, 159, 10, gback);
			}
			break;
		case 1:
			drawMainMenu();
			if(time<20){
				gback.drawImage(img_tishikuang.image, CANVAS_WIDTH_HALF, 140, Graphics.HCENTER|Graphics.TOP);
				m_View.ziku.drawFont("激活游戏后，开启经典模式", 0xfff000, 48, 159, 12, gback);
			}
			break;
		}
		if(time<20)time++;
		// Once time reaches 20, whether by counting or by a key press, the state returns to the
		// screen under the tip; going back to the load screen also resets the selection to "new
		// game".
		if(time == 20){
			if(tsID==0){
				loadindex = 0;
				m_iFrameState = GAME_LOAD;
			}else if(tsID==1){
				m_iFrameState = GAME_MAINMENU;
			}
		}
	}
	/**
	 * Starts a tip: the counter restarts at 0, and the previous state is not saved because
	 * drawTishi chooses its return screen from the ID alone.
	 */
	private void gotoTishi(int id){
		time = 0;
		tsID = id;
		
		m_iFrameState = GAME_TISHI;
	}
	/**
	 * 退出游戏菜单
	 */
	private void drawQuit() {
		gback.setColor(0x0);
		gback.fillRect(0, 0, CSW, CSH);
		gback.setColor(0xffffff);
		gback.drawString("是否退出游戏？",CANVAS_WIDTH_HALF, 150, Graphics.HCENTER|Graphics.TOP);
		// Left soft key confirms quitting and right soft key returns to the menu, matching the
		// GAME_QUIT handling in OnKeyDown.
		gback.drawString("是",1 , 319, Graphics.BOTTOM|Graphics.LEFT);
		gback.drawString("否",239 , 319, Graphics.BOTTOM|Graphics.RIGHT);
	}
	
	/**
	 * 游戏暂停
	 */
	private void drawZanting() {
		gback.setColor(0x0);
		gback.fillRect(0, 0, CSW, CSH);
		gback.setColor(0xffffff);
		gback.drawString("游戏暂停",CANVAS_WIDTH_HALF, 140, Graphics.HCENTER|Graphics.TOP);
		gback.drawString("按任意键继续", CANVAS_WIDTH_HALF, 180, Graphics.HCENTER|Graphics.TOP);
	}

	/**
	 * 载入游戏
	 */
	private void drawLoad(){
		drawCover();
		gback.drawImage(img_newgame.image, CANVAS_WIDTH_HALF, 320-img_newgame.height*2-20, Graphics.HCENTER|Graphics.TOP);
		gback.drawImage(img_loadgame.image, CANVAS_WIDTH_HALF, 320-img_loadgame.height-10, Graphics.HCENTER|Graphics.TOP);
		int yuH;
		// The marker's y depends only on loadindex and the new-game image height; the load option
		// uses the same height as the new-game button.
		if(loadindex==0){
			yuH=320-img_newgame.height*2-8;
		}else{
			yuH=320-img_newgame.height+2;
		}
		gback.drawImage(img_yupei.image, 63, yuH, Graphics.TOP|Graphics.LEFT);
		gback.drawImage(img_yupei.image, 160, yuH, Graphics.TOP|Graphics.LEFT);
		
		gback.drawImage(img_QD.image, 0, CSH, Graphics.BOTTOM|Graphics.LEFT);
		gback.drawImage(img_QX.image, CSW, CSH, Graphics.BOTTOM|Graphics.RIGHT);
	}
	/**
	 * Draws the leaderboard. It waits for data while counting frames, then shows either an error
	 * or empty message, or up to ten ranked rows of score and nickname.
	 */
	private void drawJfbd(){
		gback.setFont(m_View.sf);
		gback.setColor(0x333366);
		gback.fillRect(0, 0, CSW, CSH);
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
				// While data is awaited, jishi counts frames from 1. At 300 it stops and sets an
				// error message, which also enables the soft keys and their labels.
				if (m_View.jishi > 0) {
					if (m_View.jishi < 300) {
						m_View.jishi++;
					} else {
						m_View.jishi = 0;
						m_View.shuoming = "获取积分数据异常";
					}
				}
				gback.drawString("正在获取积分...", CANVAS_WIDTH_HALF, 150, Graphics.HCENTER|Graphics.TOP);
			}else if(m_View.rankInfo==""){
				gback.drawString("暂无排名数据", CANVAS_WIDTH_HALF, 150, Graphics.HCENTER|Graphics.TOP);
			}else{
				gback.setColor(0xffffff);
				// Rank numbers are drawn for at most 10 entries: the entry count if lower,
				// otherwise 10.
				if(m_View.paiwei.size()<10){
					for (int i = 0; i < m_View.paiwei.size(); i++) {//排名
						gback.drawString((i + 1) + "",
								10, 5+m_View.sf.getHeight()*(i+3)+5, 0);
					}
				}else{
					for (int i = 0; i < 10; i++) {//排名
						gback.drawString((i + 1) + "",
								10, 5+m_View.sf.getHeight()*(i+3)+5, 0);
					}		
				}
				 // Each ranked entry k uses three PH slots: PH[3k] is the score and PH[3k+1] the
				 // nickname, both drawn on row k+3 at y=5+h*(k+3)+5. PH[3k+2] is not drawn. Entry
				 // 1, for example, uses PH[3] and PH[4] on row 4.
				 if (m_View.PH[0] != null){//积分
					 gback.drawString(m_View.PH[0] + "",
							 60, 5+m_View.sf.getHeight()*3+5, 0);		
				 }
				 
				 if(m_View.PH[1] != null){//qq昵称
					 gback.drawString(m_View.PH[1] + "",
					 140, 5+m_View.sf.getHeight()*3+5, 0);		
				 }
				 if (m_View.PH[3] != null){//积分
					 gback.drawString(m_View.PH[3] + "",
							 60, 5+m_View.sf.getHeight()*4+5, 0);		
				 }
				 
				 if(m_View.PH[4] != null){//qq昵称
					 gback.drawString(m_View.PH[4] + "",
							 140, 5+m_View.sf.getHeight()*4+5, 0);		
				 }
				 if (m_View.PH[6] != null){//积分
					 gback.drawString(m_View.PH[6] + "",
							 60, 5+m_View.sf.getHeight()*5+5, 0);		
				 }
				 
				 if(m_View.PH[7] != null){//qq昵称
					 gback.drawString(m_View.PH[7] + "",
							 140, 5+m_View.sf.getHeight()*5+5, 0);		
				 }
				 if (m_View.PH[9] != null){//积分
					 gback.drawString(m_View.PH[9] + "",
							 60, 5+m_View.sf.getHeight()*6+5, 0);		
				 }
				 
				 if(m_View.PH[10] != null){//qq昵称
					 gback.drawString(m_View.PH[10] + "",
							 140, 5+m_View.sf.getHeight()*6+5, 0);		
				 }
				 if (m_View.PH[12] != null){//积分
					 gback.drawString(m_View.PH[12] + "",
							 60, 5+m_View.sf.getHeight()*7+5, 0);		
				 }
				 
				 if(m_View.PH[13] != null){//qq昵称
					 gback.drawString(m_View.PH[13] + "",
							 140, 5+m_View.sf.getHeight()*7+5, 0);		
				 }
				 if (m_View.PH[15] != null){//积分
					 gback.drawString(m_View.PH[15] + "",
							 60, 5+m_View.sf.getHeight()*8+5, 0);		
				 }
				 
				 if(m_View.PH[16] != null){//qq昵称
					 gback.drawString(m_View.PH[16] + "",
							 140, 5+m_View.sf.getHeight()*8+5, 0);		
				 }
				 if (m_View.PH[18] != null){//积分
					 gback.drawString(m_View.PH[18] + "",
							 60, 5+m_View.sf.getHeight()*9+5, 0);		
				 }
				 
				 if(m_View.PH[19] != null){//qq昵称
					 gback.drawString(m_View.PH[19] + "",
							 140, 5+m_View.sf.getHeight()*9+5, 0);		
				 }
				 if (m_View.PH[21] != null){//积分
					 gback.drawString(m_View.PH[21] + "",
							 60, 5+m_View.sf.getHeight()*10+5, 0);		
				 }
				 
				 if(m_View.PH[22] != null){//qq昵称
					 gback.drawString(m_View.PH[22] + "",
							 140, 5+m_View.sf.getHeight()*10+5, 0);		
				 }
				 if (m_View.PH[24] != null){//积分
					 gback.drawString(m_View.PH[24] + "",
							 60, 5+m_View.sf.getHeight()*11+5, 0);		
				 }
				 
				 if(m_View.PH[25] != null){//qq昵称
					 gback.drawString(m_View.PH[25] + "",
							 140, 5+m_View.sf.getHeight()*11+5, 0);		
				 }
				 if (m_View.PH[27] != null){//积分
					 gback.drawString(m_View.PH[27] + "",
							 60, 5+m_View.sf.getHeight()*12+5, 0);		
				 }
				 
				 if(m_View.PH[28] != null){//qq昵称
					 gback.drawString(m_View.PH[28] + "",
							 140, 5+m_View.sf.getHeight()*12+5, 0);		
				 }
				
			}
		}else{
			gback.drawString(m_View.shuoming, CANVAS_WIDTH_HALF, 150, Graphics.HCENTER|Graphics.TOP);
		} 
		// Soft key labels appear only once ranking data or a message exists, the same condition
		// OnKeyDown uses before acting on keys.
		if(m_View.rankInfo!=null || m_View.shuoming!=null){
			gback.setColor(0xffffff);
			gback.drawString("挑战专区", 1 , 319, Graphics.BOTTOM|Graphics.LEFT);	
			gback.drawString("返回", 239 , 319, Graphics.BOTTOM|Graphics.RIGHT);
		}
		
	}
	
}
