/**
 * Shared constants for every class that implements this interface: the 240x320 screen size and its
 * halves, the flip interval and stack limit, image transform flags, softkey scan codes, game key
 * flags and frame state IDs. The transform and game key values are distinct powers of two, so
 * several can be ORed into one int and tested with a mask. The state IDs are compared against a
 * frame's m_iFrameState.
 */
public interface Define
{
	//----------- 系统应用参数 -----------//
	static final short CSW = 240;
	static final short CSH = 320;
	/**
	 * With CSW = 240 and CSH = 320 these halves are 120 and 160, used to centre images.
	 */
	static final short CANVAS_WIDTH_HALF = (short)(CSW/2);
	static final short CANVAS_HEIGHT_HALF = (short)(CSH/2);
	static final short FLIPTIME = 100;//ms
	static final byte MAX_STACK_NUM = 50;
	
	//----------Transform----------//
	static final int NONETRAN = 0;
	static final int FLIP_HORIZONTAL = 1;//镜像 水平方向翻转
	static final int FLIP_VERTICAL   = 2;//镜像 垂直方向翻转
	static final int ROTATE_180 = 4; /*旋转180*/
	static final int ROTATE_270 = 8; /*旋转270*/
	static final int ROTATE_90  = 16; /*旋转90*/
	//----------扫描码----------///
	static final int KEY_SOFTKEY_1 = -6;
	static final int KEY_SOFTKEY_2 = -7;
	
	
	/**
	 * Each key other than GAMEKEY_NULL has its own bit, for example LEFT | FIRE = 1 + 16384 =
	 * 16385.
	 */
	static final int GAMEKEY_NULL = 0;
	static final int GAMEKEY_LEFT = 1;
	static final int GAMEKEY_RIGHT = 2;
	static final int GAMEKEY_UP = 4;
	static final int GAMEKEY_DOWN = 8;
	static final int GAMEKEY_FIRE = 16384;
	
	static final int GAMEKEY_LEFT_SOFTKEY = 1024;
	static final int GAMEKEY_RIGHT_SOFTKEY = 2048;
	static final int GAMEKEY_POUND = 4096;
	static final int GAMEKEY_STAR = 8192;
	static final int GAMEKEY_ZERO = 32768;
	/**
	 * State IDs are not contiguous, and GAME_MUSIC alone is declared as a byte.
	 */
	static final int GAME_NULL = -1;
	static final int GAME_LOGO = 0;
	static final int GAME_MAINMENU = 1;
	static final int GAME_DITU = 2;
	static final int GAME_PLAYING = 3;//战斗
	static final int GAME_SERVICE = 4;
	static final int GAME_HELP = 5;
	static final int GAME_SHIYONGJINENG = 6;
	static final int GAME_PAUSE = 8;
	static final int Game_Fee = 9;
	static final int GAME_TTHR = 10;
	static final int GAME_FA_PAI = 15;
	static final int GAME_SF = 17;
	static final int GAME_LOGIN = 18;
	static final int GAME_TISHI = 19;
	static final byte GAME_MUSIC = 20;
	static final int GAME_DUQU = 21;
	static final int GAME_DUIZHAN = 22;
	static final int GAME_FANXING = 23;
	static final int GAME_SHEZHI = 24;
	static final int GAME_PLAYING_USER = 25;
	static final int GAME_ZANTING = 26;
	static final int GAME_QUIT = 28;
	static final int GAME_DUIHUA = 29;
	static final int GAME_JFBD = 30;
	static final int GAME_LOAD = 31;
	static final int GAME_SHANGCHUAN = 32;
	static final int GAME_BAOCUN = 33;
}
