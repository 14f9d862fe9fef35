import javax.microedition.lcdui.Image;

public class GamePlay extends Frame {
	//============================
	// 整个属性
	//============================

	//跑得模式
	public int run_mode;

	//牌信息
	public int pai[][] = new int[14][2]; //两名玩家的牌
	public int chipeng[] = new int[2];//吃碰牌的数量


	//玩家选择
	public int menu1 = 1; //功能菜单
	public boolean liuju; //流局


	
	//吃碰胡
	public boolean bl_chi;
	public boolean bl_gang;
	public boolean bl_peng;


	
	public boolean bl_hu;
	public int hu[] = new int[14]; //胡牌组合
	public int hupai_id; //胡牌的人
	public int show_Ai_chipeng; //AI吃碰胡的显示类型


	public boolean Ignore[] = new boolean[82];



	
	
	boolean cpgh; //吃碰杠胡
	
	private int count = 20;
	private long speakcount = 0;
	byte speakPos = 0;
	int PouseIndex;		// 暂停菜单选中项
	
	public boolean sevendui;  //七对子
	public boolean thirteenyao;  //13幺
	
	

	private Pic img_tishikuang;
	private SpriteX spxspeak;
	private SpriteX spxduilian;
	private SpriteX spxxuanpaixing;
	
	
	
	private int wjcpghpaiID;
	
	
	private int npcshuohua;


    
	private Image zimo; // 自摸
	
	//======================
	// 提示框
	//======================
	private int time1;					// 提示信息的计时
	private String menu[];
	private int tishizt;							// 当前提示状态 0-技能提示  1-迎娶提示  2-替换扑克提示  3-确认机会提示  4-保存提示
	private int tishiID;							// 0体力不足 1每盘限用一次 2未学习技能 7选择换牌 8最多换三张 9选择牌型 10出牌 11技能界面 12偷天换日 13保存成功
	
	
	
	public void show_PlayerSpeakWord() {		// 玩家说话的动画
		// The speech bubble is hidden once hupai_id is 1 or more than 25 ticks have passed since
		// speakcount. It is only drawn during the first 7 ticks.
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
					// The couplet animation stops on its last frame instead of looping.
					if (spxduilian.getFrame() < spxduilian.getSequenceLength()-1) {
						spxduilian.nextFrame();
					}
					gback.setClip(0,0,240,320);
					spxduilian.paint(gback);
					
					// The image is loaded on first use and then kept in the field.
					if ( zimo == null ) {
						zimo = loadImage("/res/zimo.png");
					}
					
					
					
					int zimoh = m_View.getRandom(0, 3);
					// The clip is half the image wide, centred at x=120 with a small random
					// vertical jitter. Case 3 shows the left half. Case 4 draws the image w/2
					// further left, so its right half falls in the same clip. Example: w=100 gives
					// clip x 95..145, and case 4 draws at x=45, showing image columns 50..99.
					gback.setClip(240/2-zimo.getWidth()/4, 160-zimo.getHeight()/2-20+zimoh, zimo.getWidth()/2, zimo.getHeight());
					gback.drawImage(zimo, 240/2-zimo.getWidth()/4, 160-zimo.getHeight()/2-20+zimoh, 0);
					gback.setClip(0, 0, 240, 320);
					
									
					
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
					gback.setClip(0,0,240,320);
					spxduilian.paint(gback);


					
					if ( zimo == null ) {
						zimo = loadImage("/res/zimo.png");
					}
					
					int zimoh = m_View.getRandom(0, 3);
					gback.setClip(240/2-zimo.getWidth()/4, 160-zimo.getHeight()/2-20+zimoh, zimo.getWidth()/2, zimo.getHeight());
					gback.drawImage(zimo, 240/2-zimo.getWidth()/4-zimo.getWidth()/2, 160-zimo.getHeight()/2-20+zimoh, 0);
					gback.setClip(0, 0, 240, 320);
					
									
					
				}
				break;
			}
		}
	}
	
	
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
					gback.setClip(0,0,240,320);
					spxduilian.paint(gback);
					
					if ( zimo == null ) {
						zimo = loadImage("/res/zimo.png");
					}
					int zimoh = m_View.getRandom(0, 3);
			    // 4 draws the left half and 5 the right half, the same way as cases 3 and 4 of
			    // show_PlayerSpeakWord.
			    if ( show_Ai_chipeng == 4 ) {
					gback.setClip(240/2-zimo.getWidth()/4, 160-zimo.getHeight()/2-20+zimoh, zimo.getWidth()/2, zimo.getHeight());
					gback.drawImage(zimo, 240/2-zimo.getWidth()/4, 160-zimo.getHeight()/2-20+zimoh, 0);

			    }
			    else if ( show_Ai_chipeng == 5 ) {
					gback.setClip(240/2-zimo.getWidth()/4, 160-zimo.getHeight()/2-20+zimoh, zimo.getWidth()/2, zimo.getHeight());
					gback.drawImage(zimo, 240/2-zimo.getWidth()/4-zimo.getWidth()/2, 160-zimo.getHeight()/2-20+zimoh, 0);
				}
					gback.setClip(0, 0, 240, 320);
				break;
			}
		}
	}
	
	
	//===============================================
	// 显示游戏暂停页面PouseIndex
	//===============================================
	
	private void showPause(){
		// The open animation (action 1) stops on its second-to-last frame, and the menu text
		// appears only once that frame is reached.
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
				// Anchor 17 is HCENTER|TOP; rows are 35 pixels apart and the selected item is red.
				gback.drawString(menu[i],120,50+i*35,17);
			}
		}
	}
	
	private void show_Tishi(){
		// time1 counts frames. The message shows while it is below 20, and at 20 the next frame
		// state is set. time1 stops at 20, so the transition repeats on each call until the state
		// changes.
		switch ( tishizt ) {
		case 0:
			showGamePlaying(); 
			show_jineng();
			//===========================================
			// 技能提示
			//===========================================
			if ( time1 < 20 )
			{
				gback.drawImage(img_tishikuang.image, 120, 135, 17);	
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
				m_iFrameState = 6;
			}
			break;
		case 1:		// 迎娶提示
			gameSF();
			
			gback.drawImage(img_tishikuang.image, 120, 135, 17);
			if ( time1 < 20 )
			{
				
				// Checked in priority order 3, 1, 2, 0. The item 1 message also reads
				// meinv[mvID+1].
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
				// Items 3 and 0 return to the map; any other item goes to state 17.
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
					m_iFrameState = 17;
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
				gback.drawImage(img_tishikuang.image, 120, 135, 17);	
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
				m_iFrameState = 10;
			}
			break;
		case 3:		// 选择机会提示
			if ( time1 < 20 )
			{
				if ( tishiID == 9 )
				{	// 选择牌型
					showGamePlaying();	
					game_xuanpaixing();
					gback.drawImage(img_tishikuang.image, 120, 135, 17);
					m_View.ziku.drawFont("请先选择一个牌型", 0xfff000, 72, 152, 10, gback);
				}
				else if ( tishiID == 10 )
				{	// 出牌
					showGamePlaying();
					gback.drawImage(img_tishikuang.image, 120, 135, 17);	
					m_View.ziku.drawFont("请先尝试出一张牌", 0xfff000, 72, 152, 10, gback);
				}
				else if ( tishiID == 11 )
				{	// 技能
					showGamePlaying();	
					gback.drawImage(img_tishikuang.image, 120, 135, 17);	
					m_View.ziku.drawFont("请先打开技能界面", 0xfff000, 72, 152, 10, gback);
				}
				else if ( tishiID == 12 )
				{	// 偷天换日
					showGamePlaying();	 
					show_jineng();
					gback.drawImage(img_tishikuang.image, 120, 135, 17);	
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
					m_iFrameState = 25;
					break;
				case 10:	// 出牌
					m_iFrameState = 3;
					break;
				case 11:	// 技能
					m_iFrameState = 3;
					break;
				case 12:	// 偷天换日
					m_iFrameState = 6;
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
					gback.drawImage(img_tishikuang.image, 120, 135, 17);	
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
		gback.setColor(0);
		gback.fillRect(0,0,240,320);
		gback.setColor(0xffffff);

		gback.drawString("游戏暂停",120,140,17);
		gback.drawString("按任意键继续",120,180,17);
	}
	
	
	//===============================================
	// 显示退出页面
	//===============================================
	
	private void drawQuit(){
		gback.setColor(0);
		gback.fillRect(0,0,240,320);
		gback.setColor(0xffffff);

		gback.drawString("确定要退出牌局吗？",120,145,17);

		// Anchors 36 (LEFT|BOTTOM) and 40 (RIGHT|BOTTOM) put the two labels in the bottom corners.
		gback.drawString("确定",1,319,36);
		gback.drawString("返回",239,319,40);
	}
	
	
	//=========================================
	// 显示游戏
	//=========================================
	
	private void showPlaying()
	{
		int n;

		// Mode 20 resets liuju once and moves to 30, so the reset is not repeated on later frames.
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
				// If several values have four copies, the last one found in slots chipeng[0]..10
				// is kept.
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
		// Any chi/peng meld rules out seven pairs. After tidying, the pairs must sit at slots
		// (0,1), (2,3) … (12,13); four equal tiles pass as two pairs.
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
			// With 14 tiles and all 13 values present, exactly one value occurs twice. A count of
			// 3 would force another value to 0, so the pair test is the only duplicate check
			// needed.
			tmp=find_gs( SBID, tmp131[i], 0, 13 );
			if(tmp==0) return false;
			if(tmp==2)
			{
				if(duizi) return false;
				else duizi=true;
			}
		}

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
		zhengli( SBID, i, 13 );//第SBID玩家手牌整理

		// Neighbour comparisons here and below rely on zhengli leaving equal tiles next to each
		// other.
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
					// With the pair taken first, later groups start at slot i but are stored from
					// i-2, so the four groups always fill hu[0..11] in order. Example: pair at
					// 0-1, groups at i=2,5,8 go to hu[0..2], hu[3..5], hu[6..8], and the one at
					// i=11 goes to hu[9..11].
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

		// Runs are only tried for values below 30; hu_shunzi uses the same limit.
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
					// The two tiles found by find_wz are swapped into slots i+1 and i+2 so the
					// rest of the hand stays contiguous from i+3. This rearranges pai in place and
					// is not undone here, which is why set_hu copies and restores the column
					// around the call.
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
		int kezi[]=hu_kezi();
		int i,j;

		for(i=0,j=0; i<4; i++) if(kezi[i]!=-1) j++;

		return j;
	}
	
	// 检测是否有顺子
	public int[] hu_shunzi() //收集胡牌组合中的顺子
	{
		int shunzi[]=new int[4];
		int i,j;

		for(i=0; i<4; i++) shunzi[i] = -1;

		i=0;
		j=0;
		while(i<12)
		{
			// Only the three-slot groups in hu[0..11] are checked; the pair in hu[12..13] is never
			// read.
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
		int shunzi[] = hu_shunzi();
		int i, j;

		for(i=0, j=0; i<4; i++) if(shunzi[i]!=-1) j++;

		return j;
	}
	
	public void set_hu(int SBID)
	{
		int i;
		int pai_tmp[]=new int[14];

		for(i=0; i<=13; i++)
		{
			pai_tmp[i]=pai[i][SBID];
		}

		// Slots 0..chipeng hold meld markers. -1 and -10 take the following tile and -11 takes the
		// preceding one, so hu gets tile values rather than markers.
		for(i=0; i<=chipeng[SBID]; i++)
		{
			if( pai[i][SBID]==-1 || pai[i][SBID]==-10 ) hu[i]=pai[i+1][SBID];
			else if( pai[i][SBID]==-11 ) hu[i]=pai[i-1][SBID];
			else hu[i]=pai[i][SBID];
		}

		// The search starts after the melds, at slot chipeng[SBID].
		jiben_putong2( SBID, chipeng[SBID], false ); //平胡

		for(i=0; i<=13; i++)
		{
			pai[i][SBID] = pai_tmp[i];
		}
	}

}
