/*
 * Runs between frames: it releases the old frame, loads the next frame's images one per tick, and
 * then makes the next frame current. While GameLogo.game_logo is 0, Show instead plays a timed
 * intro and ends on a music prompt. In that mode OnKeyDown can skip to the prompt, and a softkey
 * answer starts or stops music, sets game_logo to 1 and frees the intro assets. Later switches
 * draw a loading sprite until every image is loaded.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class GameSwitch extends Frame
{
	Frame previousFrame;
	Frame nextFrame;
	/**
	 * Number of images the next frame needs; m_iFrameTimer counts loaded images against it.
	 */
	int m_iGuageLength;
	
	Pic img_loading = null;
	Pic logo = null;
	Pic sp = null;
	Pic piantou = null;
	Pic qin = null;
	private SpriteX spxloading;
	private SpriteX Spxpiantou;
	private String[] jieshao =null;
	byte HelpCurPage = 0;
	byte HelpMaxPage = 0;
	/**
	 * Number of intro text rows shown on one page.
	 */
	byte PageLines = 11;
	
	public GameSwitch(MainView view)
	{
		m_View = view;
		img_loading = new Pic("/res/loading.png");
		logo = new Pic("/menu/logo.png");
		sp = new Pic("/menu/sp.png");
		piantou = new Pic("/menu/piantou.png");
		qin = new Pic("/menu/qin.png");
		spxloading = new SpriteX("/res/loading.sprite",img_loading.image);
		Spxpiantou = new SpriteX("/menu/piantou.sprite",piantou.image);
		gameFlag = 0;
	}
	
	public void Create()
	{

	}
	
	/**
	 * The next frame must have a non-null m_vectImagePath. With no images it is created at once;
	 * otherwise this switcher becomes the current page so that its Show can load the images.
	 */
	public boolean SwitchFrame(Frame previousFrame, Frame nextFrame)
	{
		if (nextFrame == null) return false;
		this.previousFrame = previousFrame;
		this.nextFrame = nextFrame;
		if(previousFrame != null)
			this.previousFrame.Release();
		
		m_iGuageLength = nextFrame.m_vectImagePath.size();
		if(m_iGuageLength <= 0){
			gotoNextFrame();}
		else
		{
			m_View.m_pgeCurrentPage = this;
			m_iFrameTimer = 0;
		}
		
		return true;
	}
	
	/**
	 * Same steps as SwitchFrame; which Show path runs afterwards depends only on
	 * GameLogo.game_logo.
	 */
	public boolean SwitchFrame_1(Frame previousFrame, Frame nextFrame)
	{
		if (nextFrame == null) return false;
		this.previousFrame = previousFrame;
		this.nextFrame = nextFrame;
		if(previousFrame != null)
			this.previousFrame.Release();
		
		m_iGuageLength = nextFrame.m_vectImagePath.size();
		if(m_iGuageLength <= 0){
			gotoNextFrame();}
		else
		{
			m_View.m_pgeCurrentPage = this;
			m_iFrameTimer = 0;
		}
		
		return true;
	}
	
	/**
	 * Loads one image per call and returns false once all are loaded, for example on the fourth
	 * call when the gauge is 3.
	 */
	private boolean loadImages()
	{
		if(m_iFrameTimer < m_iGuageLength)
		{
			m_View.loadImage((String)nextFrame.m_vectImagePath.elementAt(m_iFrameTimer));
			m_iFrameTimer ++;
			return true;
		}
		return false;
	}
	
	// loads the images while the intro runs; busy on a tick that loads one
	private boolean loadImages_1()
	{
		if(m_iFrameTimer < 10 * m_iGuageLength)
		{
			if(m_iFrameTimer < m_iGuageLength)
			{
				m_View.loadImage((String)nextFrame.m_vectImagePath.elementAt(m_iFrameTimer));
			}
			m_iFrameTimer ++;
			return m_iFrameTimer <= m_iGuageLength;
		}
		return false;
	}
	
	/**
	 * Counts intro ticks once loading is done; its value picks which intro scene Show draws.
	 */
	private int gameFlag = 0;
	public void Show()
	{
		if(GameLogo.game_logo == 0)
		{
			m_View.m_gBackGraphy.setFont(m_View.sf);
			// gameFlag only advances once loadImages_1 returns false, that is, on the tick after
			// the last image loads.
			if(!loadImages_1()){
				gameFlag ++ ;
				if(gameFlag ==1 )
				{
					String helpstr = "      在市井中长大的天澈受环境影响，练就一身好赌术。一天，城里的麻将馆来了七位绝色佳人，她们张贴告示，声明比赌招亲，只要能在赌技上战胜她们，便以身相许。              ";
					// DivisiveWord gets 240 - 32 - 32 = 176 as its width argument.
					jieshao = m_View.DivisiveWord(helpstr,240 - 32 - 32,m_View.sf);
					HelpCurPage = 0;
					// Last page index: 22 rows give 22 / 11 - 1 = 1, and 23 rows give 23 / 11 = 2.
					if (jieshao.length % PageLines == 0) {
						HelpMaxPage = (byte) (jieshao.length / PageLines - 1);
					} else {
						HelpMaxPage = (byte) (jieshao.length / PageLines);
					}	
				}
				// Scenes by tick: logo on orange, then the sp image on black, the text reveal, the
				// sprite animation, a closing line, and the music prompt.
				if(gameFlag > 1 && gameFlag <60)
				{
					m_View.m_gBackGraphy.setColor(0xff9100);
					m_View.m_gBackGraphy.fillRect(0, 0,
							CSW, CSH);
					m_View.m_gBackGraphy.drawImage(logo.image, CANVAS_WIDTH_HALF, CANVAS_HEIGHT_HALF, Graphics.VCENTER | Graphics.HCENTER);
				}else if(gameFlag > 60 && gameFlag < 120)
				{
					m_View.m_gBackGraphy.setColor(0);
					m_View.m_gBackGraphy.fillRect(0, 0,
							CSW, CSH);
					m_View.m_gBackGraphy.drawImage(sp.image, CANVAS_WIDTH_HALF, CANVAS_HEIGHT_HALF, Graphics.VCENTER | Graphics.HCENTER);
				}else if(gameFlag > 120 && gameFlag < 320){
					m_View.m_gBackGraphy.setColor(0);
					m_View.m_gBackGraphy.fillRect(0, 0,
							CSW, CSH);
					m_View.m_gBackGraphy.setColor(0xffffff);
					
					// The clip grows one pixel per tick from y = 85, so at gameFlag 164 it is 44
					// pixels high and shows the first two 22-pixel rows.
					m_View.m_gBackGraphy.setClip(0, 85, CSW, gameFlag - 120);
					for (int i = 0; i < PageLines; i++) {
						if (HelpCurPage * PageLines + i < jieshao.length) {
							m_View.m_gBackGraphy.drawString(jieshao[HelpCurPage
									* PageLines + i], 36, 85 + 22 * i, Graphics.TOP | Graphics.LEFT);
						}
					}
					m_View.m_gBackGraphy.setClip(0, 0, CSW, CSH);
					drawFont("", 0xffffff, 0xcc, 308 , 3,m_View.m_gBackGraphy);
					// Returns early so that this scene paints nothing further on its ticks.
					return;
				}else if(gameFlag >= 320 && gameFlag <= 500){
					// The sprite advances every third tick and stops on its last frame.
					if (Spxpiantou.getFrame() < Spxpiantou.getSequenceLength() - 1
							&& gameFlag % 3 == 0) {
						Spxpiantou.nextFrame();
					}
					Spxpiantou.paint(m_View.m_gBackGraphy);
					drawFont("", 0, 0xcc, 308 , 3,m_View.m_gBackGraphy);
				}else if(gameFlag > 500 && gameFlag < 550){
					m_View.m_gBackGraphy.setColor(0);
					m_View.m_gBackGraphy.fillRect(0, 0,
							CSW, CSH);
					m_View.m_gBackGraphy.setColor(0xffffff);
					m_View.m_gBackGraphy.drawString("天澈踏上了挑战之路......", CSW/2, 152, Graphics.TOP | Graphics.HCENTER);
					drawFont("", 0xffffff, 0xcc, 308 , 3,m_View.m_gBackGraphy);
				}else if(gameFlag >= 550){
					if(Spxpiantou.getFrame() == Spxpiantou.getSequenceLength() - 1 )
					{
						m_View.m_gBackGraphy.setColor(0);
						m_View.m_gBackGraphy.fillRect(0, 0, CSW, CSH);
						m_View.m_gBackGraphy.setColor(0xffffff);
						m_View.m_gBackGraphy.drawString("是否开启音乐？", 71, 168, Graphics.TOP | Graphics.LEFT);
						m_View.m_gBackGraphy.drawString("", 0, CSH, Graphics.BOTTOM | Graphics.LEFT);
						m_View.m_gBackGraphy.drawString("", CSW, CSH, Graphics.BOTTOM | Graphics.LEFT);
						m_View.m_gBackGraphy.drawImage(qin.image, CSW/2, CSH/2 - qin.height, Graphics.TOP | Graphics.HCENTER);
					}
					// Holding gameFlag at 550 keeps later ticks in this branch until a softkey
					// answers the prompt.
					gameFlag = 550;
					m_iFrameState = GAME_MUSIC;
				}
			}
		}else{
			DrawLoading(m_iFrameTimer,m_iGuageLength);
			// Outside the intro, the switch waits until every image is loaded and, when a previous
			// frame existed, until the loading sprite reaches its last frame.
			if(!loadImages() && (previousFrame == null || spxloading.getFrame() == spxloading.getSequenceLength()-1))
				gotoNextFrame();
		}
	}
	
	public void Release()
	{	
		
	}
	
	public void OnKeyDown(int iScanCode)
	{
		if(GameLogo.game_logo == 0){
			// Key presses also call loadImages_1, so they advance the timer as ticks do.
			if (!loadImages_1()) {
				if(iScanCode == GAMEKEY_POUND)
				{
					Spxpiantou.setFrame((byte)(Spxpiantou.getSequenceLength()-1));
					// Jumping to the last sprite frame with gameFlag past 550 makes the next Show
					// draw the prompt at once.
					gameFlag = 551;
				}
			}
		}
		// Left softkey turns music on and right softkey turns it off; both set game_logo to 1 so
		// later switches use the loading path.
		if(m_iFrameState == GAME_MUSIC)
		{
			switch(iScanCode)
			{
			case GAMEKEY_LEFT_SOFTKEY:
				m_View.offmusic = true;
				m_View.addMusic(1);
				m_View.startMusic();
				GameLogo.game_logo = 1;
				gotoNextFrame();
				// Delete runs after the switch, and once game_logo is 1 the code shown here no
				// longer reads the intro fields it clears.
				Delete();
				break;
			case GAMEKEY_RIGHT_SOFTKEY:
				m_View.offmusic = false;
				m_View.addMusic(1);
				m_View.stopMusic();
				GameLogo.game_logo = 1;
				gotoNextFrame();
				Delete();
				break;
			}
		}
	}
	
	private void Delete(){
		jieshao = null;
		logo = null;
		sp = null;
		piantou = null;
		qin = null;
		Spxpiantou = null;
	}
	public void OnKeyUp(int iScanCode)
	{
		
	}
	
	private void DrawLoading(int iCurrGuage,int iWholeGuage)
	{
		// Without a previous frame nothing is drawn, and the images load behind the old screen
		// contents.
		if(previousFrame == null)return;
		m_View.m_gBackGraphy.setColor(0);
		m_View.m_gBackGraphy.fillRect(0, 0,
				CSW, CSH);
		spxloading.setPosition(48, 149);
		spxloading.nextFrame();
		spxloading.paint(gback);
		m_View.m_gBackGraphy.setFont(m_View.sf);
		m_View.m_gBackGraphy.setColor(0xffffff);
		
		
		m_View.m_gBackGraphy.setFont(Font.getDefaultFont());
		m_View.m_gBackGraphy.drawString("", CANVAS_WIDTH_HALF, 220, Graphics.TOP | Graphics.HCENTER);
	}
	
	/**
	 * Garbage collection runs before Create so that memory freed by the released frame is
	 * reclaimed before the new one loads; Create also runs before the frame becomes the current
	 * page.
	 */
	private void gotoNextFrame()
	{
		if(nextFrame != null){
			System.gc();
		    nextFrame.Create();
			m_View.m_pgeCurrentPage = nextFrame;
		}
	}
	
	
	private String string = null;
	private int fontw = 12;
	private int fonth = 12;
	/**
	 * Characters are laid out fw per row: with fw = 3, index 4 lands at column 1, row 1, which is
	 * x + 12, y + 17.
	 */
	private void drawFont(String s,int color,int x,int y , int fw ,Graphics g){
		g.setColor(color);
		string = s;
		if(string != null)
		for(int i=0;i<string.length();i++){
			 drawFont(getChar(string.charAt(i)),
					 fontw,x + i%fw * fontw,
					 y + i/fw * (fonth+5),g);
		}
	}
    
    private void drawFont(char [] ch,int charSize ,int X,int Y,Graphics g){
		// n is the number of bytes per glyph row, so a size of 12 gives (11 / 8) + 1 = 2.
		int n = (charSize-1)/8 + 1;
				for(int j=0;j<charSize;j++)
					for(int i = 0;i<n;i++){
						for(int k = 0;k<8;k++){
							// Bit k of byte i, tested from the high bit, controls the pixel at X +
							// i*8 + k; a zero-length line plots a single pixel.
							if((ch[j*n + i] & (0X80>>k)) != 0)
								g.drawLine(X + i*8 + k, Y + j, X + i*8 + k, Y + j);
						}
					}
    }
    

	// 12x12 bitmap glyphs, two bytes per row
	protected char [] getChar(char c){
		// Characters without a case of their own get the final default glyph.
		switch(c){
		case '\uff03':
			return new char []{
					 0x00,0x00,0x00,0x00,0x08,0x80,0x08,0x80,
		             0x3F,0xC0,0x08,0x80,0x08,0x80,0x3F,0xC0,
		             0x11,0x00,0x11,0x00,0x00,0x00,0x00,0x00,
			};
		case '跳':
			return new char []{
					 
			};
		case'过':
			return new char []{
		 0X40,0X80,0X20,0X80,0X20,0X80,0X0f,0Xf0,0Xe4,0X80,
		 0X22,0X80,0X22,0X80,0X20,0X80,0X20,0X80,0X21,0X80,
		 0X50,0X00,0X8f,0Xf0,
		};
		}
		return new char []{
				 0X00,0X20,0X07,0Xf0,0Xf5,0X20,0X95,0X20,0X95,
                 0X20,0X97,0Xe0,0X94,0X20,0Xf4,0X00, 0X94,
                 0X10,0X04, 0X10,0X04,0X10,0X03,0Xf0
		};
	}
}
