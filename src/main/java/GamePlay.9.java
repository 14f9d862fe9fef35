import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

//游戏主类
public class GamePlay extends Frame {

	/**
	 * Indexed [slot][player]. For each player, slots below chipeng[player] hold melds and the rest
	 * hold hand tiles. A tile code picks a sprite cell: code%10 is the column and code/10 is the
	 * row.
	 */
	public int[][] pai = new int[14][2];//手牌 吃碰牌堆
	
	/**
	 * Also the first hand slot in pai, so it must stay within 0..14 for showHuPai's loops.
	 */
	public int[] chipeng = new int[2];//每个玩家吃碰牌的数量

	private Pic paidi2;	//牌底
	
	private Pic PlayerCard;//手牌
	
	private Pic Panel;//碰吃 背景
	
	private SpriteX spxxuanpaixing;
	private SpriteX spxjineng;

	
	private Image img_xz;//选择按键
	
	private Image img_qx;//取消
	
	private Image img_qd;//确定
	
	private Image img_fh;//返回
	
	private Image img_cd;//菜单
	
	private Image img_jn;//技能
	
	private Image img_qdx;//确定选牌
	
	private Image img_qxx;//取消选牌
	
	private Image img_qdd;//确定吃碰
	
	private int duihuaID;

	/**
	 * Draws player id's hand from slot chipeng[id] onward, then the meld slots in front of it.
	 * Tile 23 maps to the 12x21 cell at x=36, y=42.
	 */
	public void showHuPai(int id){
		int CardYOfset=5;//棋牌纵向偏移量
		int CardW=12;//牌间的距离
		int CardX=0;
		int x = 35;
		int y=257;
			for(int i=chipeng[id]; i<14;i++){	

				CardX=i*CardW;
				// Slot 13 is placed at 160 instead of 13*12=156, leaving a gap before the last
				// tile.
				if(i==13)
				{
					CardX=160;
				}
				
				m_View.drawRegion(x+CardX,y+ CardYOfset, paidi2.getWidth(), paidi2.getHeight(), 0, 0,paidi2);
				m_View.drawRegion(x+CardX, y+CardYOfset, 12, 21, 12*(pai[i][id]%10), 21*(pai[i][id]/10),PlayerCard);//牌的数字
			}
			
			for(int i = 0;i<chipeng[id];i++){
				CardX=i*CardW;
				// Negative codes are markers, not tiles. The cell at (96,63) is the one used for
				// covered tiles.
				if(pai[i][id]==-1){//盖
					m_View.drawRegion(CardX+x, y+CardYOfset, 12, 21,96, 63, PlayerCard);
				}else{
					// Takes its face from the entry before it, raised above two stacked panels.
					if(pai[i][id]==-10){//盖碰	
						m_View.drawRegion(CardX+x, y+CardYOfset, Panel.width, Panel.height, 0, 0,Panel);
						m_View.drawRegion(CardX+x, y-3+CardYOfset, Panel.width, Panel.height, 0, 0,Panel);
						m_View.drawRegion(CardX+x, y-9+CardYOfset, 12, 21,12*(pai[i-1][id]%10), 21*(pai[i-1][id]/10), PlayerCard);//牌的花色
					}else{
						if(pai[i][id]==-11){//盖吃
							m_View.drawRegion(CardX+x, y+CardYOfset, 12, 21,96, 63, PlayerCard);
						}
						else{
							// A tile followed by a covered-chi marker is drawn as a covered tile
							// with its own face stacked 9px higher.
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
		Image im = null;
		try {
			im = Image.createImage(path);
		} catch(Exception e) {System.out.println("加图片出错！");}
		return im;
	}
	
	//------------------绘制按键区域图层-----------------------
	public void show_Anjian(int anjian_ID)
	{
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
		    gback.drawImage(img_qdd,0,320, 36); 
			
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
			gback.drawImage(img_qd,2,320-2, 36);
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
			gback.drawImage(img_qd,2,320-2, 36);
			gback.drawImage(img_fh,240-2,320-2, 40);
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
			// Built once from the image loaded just above.
			if(spxjineng == null)spxjineng = new SpriteX("/anjian/jineng.sprite",img_jn);
			gback.drawImage(img_cd,2,320, 36);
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
			gback.drawImage(img_qdx,2,320, 36);
			gback.drawImage(img_qxx,238,320, 40);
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
			gback.drawImage(img_qdx,2,320, 36);
			break;
		}
	}
	//=============================自定义方法====================
		public int getRange(int c){
			if(c==0){
				return 0;
			}
			else{
				return c+getRange(c-2);
			}
		}
	

	/**
	 * The dialog box is drawn last so it sits over the play screen or the Show_sf screen. An
	 * unknown duihuaID draws nothing.
	 */
	protected void showDuihua() {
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
			showGamePlaying();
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
	/**
	 * Text rows are spaced by font height. With a font height of 16, the rule is at y=26 and the
	 * first row is at y=31.
	 */
	private void showShangChuan(){
		gback.setFont(m_View.sf);		
		gback.setColor(0x333366);
		gback.fillRect(0,0,240,320);
		switch(m_View.scbiaoji){
		case 0://未上传
			gback.setColor(0xffffff);
			gback.drawString("上传积分", 120, 5, Graphics.TOP|Graphics.HCENTER);
			gback.setColor(0xfff000);
			gback.drawLine(0, 5+m_View.sf.getHeight()+5, 240, 5+m_View.sf.getHeight()+5);
			gback.setColor(0xffffff);
			gback.drawString("当前积分为："+m_View.QQjifen, 120, 5+m_View.sf.getHeight()+10, Graphics.TOP|Graphics.HCENTER);
			gback.drawString("强烈推荐您免费上传积分", 120, 5+m_View.sf.getHeight()*2+10, Graphics.TOP|Graphics.HCENTER);
			gback.drawString("联网挑战其他玩家！", 120, 5+m_View.sf.getHeight()*3+10, Graphics.TOP|Graphics.HCENTER);
			gback.setColor(0xffffff);
			gback.drawString("免费上传", 1, 320-1, Graphics.LEFT|Graphics.BOTTOM);
			gback.drawString("返回游戏", 240-1, 320-1, Graphics.RIGHT|Graphics.BOTTOM);

			break;
		case 1://上传成功
			gback.setColor(0xffffff);
			gback.drawString("上传积分成功", 120, 150, Graphics.TOP|Graphics.HCENTER);

			gback.drawString("挑战中心", 1, 320-1, Graphics.LEFT|Graphics.BOTTOM);
			gback.drawString("返回游戏", 240-1, 320-1, Graphics.RIGHT|Graphics.BOTTOM);

			break;
		case 2://上传失败
			gback.setColor(0xffffff);
			gback.drawString("上传积分失败", 120, 5+m_View.sf.getHeight()-25, Graphics.TOP|Graphics.HCENTER);
			gback.drawString("当前积分为："+m_View.QQjifen, 120, 5+m_View.sf.getHeight()+10, Graphics.TOP|Graphics.HCENTER);
			gback.drawString("强烈推荐您免费上传积分", 120, 5+m_View.sf.getHeight()*2+10, Graphics.TOP|Graphics.HCENTER);
			gback.drawString("联网挑战其他玩家！", 120, 5+m_View.sf.getHeight()*3+10, Graphics.TOP|Graphics.HCENTER);
			gback.drawString("免费上传", 1, 320-1, Graphics.LEFT|Graphics.BOTTOM);
			gback.drawString("返回游戏", 240-1, 320-1, Graphics.RIGHT|Graphics.BOTTOM);
			break;
		}
		
	}
	/**
	 * An error message in shuoming takes priority over rank data.
	 */
	private void drawJfbd(){
		gback.setFont(m_View.sf);		
		gback.setColor(0x333366);
		gback.fillRect(0,0,240,320);
		gback.setColor(0xffffff);
		gback.drawString("积分榜单", 120, 5, Graphics.TOP|Graphics.HCENTER);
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
				gback.drawString("正在获取积分...", 120, 150, Graphics.TOP|Graphics.HCENTER);
			}else{
				if(m_View.rankInfo==""){
					gback.drawString("暂无排名数据", 120, 150, Graphics.TOP|Graphics.HCENTER);
				}else{
					// At most 10 rank numbers are shown.
					if(m_View.paiwei.size()<10){
						for(int i=0;i<m_View.paiwei.size();i++){
							gback.drawString(i+1+"", 10, 5+m_View.sf.getHeight()*(i+3)+5, 0);
						}
					}else{
						for(int i=0;i<10;i++){
							gback.drawString(i+1+"", 10, 5+m_View.sf.getHeight()*(i+3)+5, 0);
						}
					}
					// PH holds three entries per rank. Entry 3r is the score and 3r+1 the name;
					// 3r+2 is not drawn. Rank r sits on text row r+3.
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
			gback.drawString(m_View.shuoming, 120, 150, Graphics.TOP|Graphics.HCENTER);

		}
		
		
		// Soft-key labels appear only once data or a message is present.
		if(m_View.rankInfo!=null||m_View.shuoming!=null){
			gback.setColor(0xffffff);
			gback.drawString("挑战专区", 1, 320-1, Graphics.LEFT|Graphics.BOTTOM);
			gback.drawString("返回", 240-1, 320-1, Graphics.RIGHT|Graphics.BOTTOM);

		}		
		
	}
	private void gotoDiTu(){
		Release();
		m_View.m_pgeGameswitch.SwitchFrame(GamePlay.this, m_View.m_ditu);
		
	}
	/**
	 * Clears the whole screen. The left soft key is yes and the right is no.
	 */
	private void drawBaoCun(){
		gback.setColor(0x000000);
		gback.fillRect(0,0,240,320);
		gback.setColor(0xffffff);
		gback.drawString("是否保存游戏？", 120, 150, Graphics.TOP|Graphics.HCENTER);
		gback.drawString("是", 1, 320-1, Graphics.LEFT|Graphics.BOTTOM);
		gback.drawString("否", 240-1, 320-1, Graphics.RIGHT|Graphics.BOTTOM);
		
	}
	
}
