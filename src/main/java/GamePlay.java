import java.util.Random;
import java.util.Vector;
import javax.microedition.lcdui.Image;

/**
 * Game screen frame. The constructor queues its image paths, Create() takes the loaded images in
 * that order, and Release() drops them again.
 */
public class GamePlay extends Frame
{	
	public static final int PLAYNUM=2;
	int Removeblocks=0;
	public int foucs;
	public int left_foucs;
	public int run_mode;
	public int run_i=0;
	public int zt=1;
	public int fast;
	
	public short [] pai_ku=new short[137];
	public int[][] pai=new int[14][2];
	public int[][] chupai=new int[40][2];
	public int[] chipeng=new int[2];
    public int zj_foucs=13;
    public int waitfoucs=-1;
    public int foucs_chi=-1;
	public int menu1=1;
	public boolean liuju;
	public boolean bl_chi=false;
	public boolean bl_gang=false;
    public boolean bl_peng=false;
    public boolean bl_hu=false;
    public boolean bl_guo=true;
    public int[] hu=new int[14]; 
    
    public int Ai_cpmode=0;
	public int dianpao_id;
	public int hupai_id;
	public int zongfen;
	public int npczongfen;
	
	public int showzongfen;
	
	public boolean bl_zmbj;
	
	public int say=0;
	public int say_id=1;
	public int say_int=20;
	public int [] chi2=new int[5];
	
	public int show_Ai_chipeng;
	
	public int fengxiang=0;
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
	
	public boolean Ignore[]=new boolean[82];
	
	private int count=20;
	private long speakcount=0;
	byte speakPos=0;
	
	private byte npcHu=20;
	private boolean dianpao=false;
	
	Vector huString=new Vector();
	
	int multiple=10;
	int headX=0;
	int headY=0;
	
	byte sfcurpage=0;
	byte sfMaxpage=0;
	final int SFPageLines;
	
	int PouseIndex=0;
	
	byte jinengindex=0;
	
	public final int userPosy=131;

	
	String[] GirlWords=null;
	
	String[] Helpwords=null;
	byte HelpCurPage=0;
	byte HelpMaxPage=0;
	byte PageLines=11;
	
	public boolean sevendui=false;
	public boolean thirteenyao=false;
	public boolean quanbukao=false;
	private boolean[] jineng;
	private boolean shyjineng;
	private Pic paidi2=null;
	private Pic PlayerCard=null;
	private Pic Table=null;
	private Pic BigCard=null;
	private Pic Rim=null;
	private Pic Panel=null;
	private Pic SpeakWord=null;
	private Pic Item=null;
	private Pic Table1=null;
	private Pic font=null;
	private Pic m_imgLiuju=null;
	private Pic img_xuanpaixing=null;
	private Pic img_xuanjiantou=null;
	private Pic img_num1=null;
	private Pic img_chi=null;
	private Pic img_peng=null;
	private Pic img_gang=null;
	private Pic img_hu=null;
	private Pic img_guo=null;
	private Pic img_duilian=null;
	private Pic img_xuanzhuan=null;
	private Pic img_bantoupaidi=null;
	private Pic img_tilitiao=null;
	private Pic img_xuanjiantou1=null;
	
	private Pic img_tishikuang=null;
	private Pic img_kaiguan=null;
	private Pic img_wdapai=null;
	private Pic img_wpaidi1=null;
	private Pic img_wpaidi2=null;
	
	
	private Pic img_wpai=null;	
	private Pic img_xiaoshou=null;
	public ScoreHandle Shandle=null;
	
	private Image touxiang;
	private Image img_mvname;
	private Image img_mvnamehei;
	private SpriteX spxspeak;
	private SpriteX spxduilian;
	private SpriteX spxxuanpaixing;
	private SpriteX spxxuanzhuan;
	private SpriteX spxjineng;
	
	private int djcpghpaiID;
	private int wjcpghpaiID;
	private int npcshuohua= -1;
	private Image zimo=null;
	private Image shuohuakuang=null;
	private Image shuodehua=null;
	private   Vector tthr = new Vector(); 	
	Random ran=new Random();
			
	public int date_index=0;
	/**
	 * Six entries, one per slot of the six-element jineng array built in the constructor; keep
	 * both lengths equal.
	 */
	public int []jinengxh={10,10,10,20,20,20};
	
	public boolean xuanze=false;
		
	public boolean xuanze_bool=false;	
	
	private int time1=0;	
	
	private int []itemtiaojian=new int[7];

	private boolean sfShangChuan=false;
	
	int fanwei;
	
	protected int kongzhuangtai;
	public int inum=1;
	int dianpaopai;
	int dianpaotype=-1;
	int zimopai;
	int zimotype=-1;
	
	public int feeState=0;
	private int jinengtime=-40;
	private boolean jinengoff=false;
	private int speed=10;
	private boolean isBack=false;
	private int time2=0;
	private int chipai1=-1;
	private int chipai2=-1;
	private int gameFlag=0;
	private int HV=1;
	
	private String[] menu={"返回游戏","音乐开关","游戏帮助","退出牌局","联网挑战","积分榜单"};
	boolean cpgh = false;
	
	public int hgd=0;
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
	private int duihuaID;
	/**
	 * SFPageLines is final, so it must be set here exactly once, before any other use.
	 */
	public GamePlay(MainView View)
	{		
		SFPageLines=6;
		jineng=new boolean[6];
		shyjineng=false;
		m_View=View;
		
		fanwei=getRange(10)-20;
		
		// The position of each path in this list is the contract with Create(). Each nextImage()
		// call there takes the next entry, so adding, removing or reordering a path shifts every
		// image after it onto the wrong field.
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
	 * Takes the images queued by the constructor and builds the sprites and per-round state.
	 */
	public void Create()
	{
		
		// These 31 calls mirror the 31 paths in the constructor one for one. For example, the
		// eighth path, cpgh.png, lands in Item, and the eleventh, over.png, lands in m_imgLiuju.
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
		

		// The sprites wrap the image of a Pic fetched above, so they must be created after the
		// nextImage() calls, never before.
		spxspeak=new SpriteX("/res/speakword.sprite",SpeakWord.image);
		spxduilian=new SpriteX("/res/duilian.sprite",img_duilian.image);
		spxxuanpaixing=new SpriteX("/res/xuanpaixing.sprite",img_xuanpaixing.image);
		spxxuanzhuan=new SpriteX("/res/xuanzhuan.sprite",img_xuanzhuan.image);
		xuanze_bool = false;	
		// Every entry of tishiitem is reset to -1 each time the frame is created, whatever the
		// array length.
		for(int i=0;i<m_View.tishiitem.length;i++)
		{
			m_View.tishiitem[i]=-1;
		}
		if (m_View.jcoff)
		{			
			// Only values of zero or below are raised to 1; a positive date[0] is left as it is.
			if (m_View.date[0]<=0)
			{
				 m_View.date[0]=1;
			}
			// When jcoff is set, every jckg switch is turned on, overwriting earlier values.
			for(int i=0;i<m_View.jckg.length;i++)
			{
				m_View.jckg[i]=true;
			}
			
		}
	}


	/**
	 * Images are released through the view, and the sprite, image and score references held here
	 * are cleared.
	 */
	public void Release()
	{
		// If there is no view, the image release step is skipped, but the fields below are still
		// cleared.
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
}
