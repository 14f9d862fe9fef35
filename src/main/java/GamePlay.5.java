import javax.microedition.lcdui.Image;

/**
 * Mahjong table screen for two seats: 0 is the player, 1 the AI opponent. Each hand keeps melded
 * tiles in pai[0..chipeng-1], concealed tiles after them, and the drawn or claimed tile in slot
 * 13.
 */
public class GamePlay extends Frame{


	public int foucs;//0表示玩家 1表示叔叔
	public int run_mode;
	public int run_i = 0;
	//表示玩家状态	1------出牌模式 0-------摸牌模式
	public int zt = 1;
	public int fast;

	/**
	 * Tile value: value/10 is the suit and value%10 the rank. Values of 30 and up are honour
	 * tiles, grouped as one kind.
	 */
	public int[][] pai = new int[14][2];//[0--13]----牌 第二维为玩家编号
	/**
	 * Row 0 counts the discards, so the newest discard of seat s is chupai[chupai[0][s]][s].
	 */
	public int[][]chupai = new int[40][2];//[0]----出牌个数 [1--39]----牌 第二维为玩家编号
	public int[] chipeng = new int[2];//[0]----玩家吃碰个数[1]----叔叔吃碰个数
	public int waitfoucs = -1;//应该等待的玩家 -1表示没有等待
	//流局 吃碰杠胡标记
	public boolean liuju;
	public boolean  bl_chi;
	public boolean  bl_gang;
	public boolean  bl_hu;
	public int Ai_cpmode = 0;//1-碰 2-明杠 3-暗杠 4-吃
	public int show_Ai_chipeng;//1-碰 2-明杠 3-暗杠 4-吃
	private int count = 20;
	private long speakcount = 0;

	private Pic Table;//背景牌桌图片
	private Pic font;//数字
	private Pic img_tilitiao;//体力条
	private Image touxiang;//游戏中头象
	private Image img_mvname;//游戏中女友名字
	private int npcshuohua;
	private Image shuohuakuang;
	private Image shuodehua;
	private int chipai1,chipai2;
	boolean cpgh;
	private int duihuaID;


	/**
	 * 摸牌模式时自动摸牌并判断暗杠和自摸
	 */
	public void Auto(){
		// The drawn tile lands in slot 13, and the seat switches to discard mode before the kong
		// and self-drawn win checks.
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
		boolean bl_l3 =  false;//差3时为true
		boolean bl_l2 =  false;//差2时为true
		boolean bl_l1 =  false;//差1时为true
		boolean bl_r2 =  false;//差-2时为true
		boolean bl_r1 =  false;//差-1时为true
		// The tile to chow is the top of the discarder's pile. It is popped at the end.
		int tmp  = chupai[chupai[0][foucs]][foucs];//要吃的牌
		// Only concealed slots are scanned. The rank limits keep the neighbour in the same suit,
		// e.g. 25 with a 23 sets bl_l2, but 20 with an 18 never does.
		for(int i = chipeng[id];i< 13;i++){
			int this_pai = pai[i][id];
			if(tmp%10 > 2 && (tmp - this_pai)==3)bl_l3 = true;
			if(tmp%10 > 1 && (tmp - this_pai==2))bl_l2 = true;
			if(tmp%10 > 0  && (tmp - this_pai==1))bl_l1 = true;
			if(tmp%10 < 8  && (this_pai - tmp==1))bl_r1 = true;
			if(tmp%10 < 7  && (this_pai - tmp==2))bl_r2 = true;
		}//end for
		// The run is chosen in this order: (t-2,t-1,t), then (t-1,t,t+1), then (t,t+1,t+2).
		if( bl_l1 ){//follow -1
			if(bl_l2){//差2
				for(int i = chipeng[id] ;i<=12;i++){
					// A found tile swaps with the next meld slot. The second search starts one
					// slot later, so it cannot pick the slot just filled. The tile pushed out of
					// the third slot parks in slot 13.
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
		// Only the concealed part is sorted, so the new meld stays in front.
		zhengli(id,chipeng[id],13);
		zt = 1;
		chupai[0][foucs] -- ;
		foucs = id;
	}

	/**
	 * 电脑出牌
	 */
	protected void Set_dapai(){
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
			kezi = chipeng[foucs] / 3;
			// Each step adds three to the suit of the tile read. -1 marks a hidden tile, so the
			// next slot is read instead.
			for(int i = 0;i<chipeng[foucs];i+=2){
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
			// Each distinct value is counted once when the sorted hand holds it at least twice.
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
		// 100 is above any remaining count, so the first candidate always replaces it.
		int ku_gs = 100;//默认为不可能值
		int tmp_gs = 0;
		tmp = -1;
		try{
			// With four or more pairs, a non-pair tile is discarded, preferring the one with the
			// fewest copies left. A count of zero ends the search.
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
				boolean bl_q1s = true;//全一色标记
				boolean bl_h1s = true;//混一色标记
				// Flush check over melds only. With no melds both flags stay true.
				tmp = pai[0][foucs]/10;
				for(int i = 0;i<chipeng[foucs];i++){
					if(pai[i][foucs]>= 30){bl_q1s = false;
					}else if(pai[i][foucs]/10 != tmp){bl_h1s = false;bl_q1s = false;}
				}
				if(bl_h1s){
					// tmp becomes the suit index with the most tiles. E.g. ts 4, bs 9, ws 1, fs 2
					// gives suit 1: 9+2=11 keeps the mixed flush, and 9<10 drops the pure one.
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
				// For a pure flush honours also count as another suit, since 30/10 is 3.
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
				// Starting one past the first concealed slot keeps pai[i-1] in range. Only honours
				// with no equal neighbour qualify.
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
				for(int i = chipeng[foucs];i<13;i++){
					// A tile more than 2 away from both neighbours cannot join a run. The last
					// match is kept, but the search stops early at rank 0 or at value 8.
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
				// Second pass with a gap above 1: tiles that cannot even form a two-tile wait.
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
			// Any exception here leads to discarding slot 13.
			tmp_chupai = -1;
		}
		if(tmp_chupai < 0 || tmp_chupai > 13)tmp_chupai = 13;
		chupai[0][foucs] ++;
		chupai[chupai[0][foucs]][foucs] = pai[tmp_chupai][foucs];
		// The drawn tile fills the hole. Then 12 slots are sorted and the seat returns to draw
		// mode.
		pai[tmp_chupai][foucs] = pai[13][foucs];
		zhengli(foucs,chipeng[foucs],12);
		zt = 0;
	}


	/**
	 * 出牌处理 从不成顺的对子或边张中选出要打的牌
	 */
	public int set_dapai1(int id){
		// Returns a pai index for id, or -1. Pairs with no tile one above count; two or more
		// return the last one found. Otherwise two-tile runs gapped on both sides are counted the
		// same way.
		int tmp = pai[chipeng[id]][id];
		int dz = 0;//对子
		int last_dz = -1;
		int pp_id = chipeng[id];
		if(pai[pp_id][id] == pai[pp_id+1][id]//对子牌
				&& pai[pp_id][id] < pai[pp_id+2][id] -1//差2不成顺
		){
			dz = 1;
		}
		// i stops at 11 so that i+2 stays within slot 13.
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
		// A pair in slots 12-13 is checked here instead.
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

		// The AI acts on every sixth call while no claim is pending. The player's own discard turn
		// (focus 0, zt 1) is left to input, and in the player's draw mode Auto draws.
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
			// A pending claim resolves after ten more calls. No claim is applied while bl_chi is
			// set.
			if(run_i == 10){
				show_Ai_chipeng = 0;
				int tmp  ;
				int last = chupai[chupai[0][foucs]][foucs];//上一家打出的牌
				if(Ai_cpmode == 1 && !bl_chi){//碰
					chupai[0][foucs] --;
					foucs = waitfoucs;
					tmp = chipeng[foucs];
					// Slot 13 is overwritten at the end of this branch with the tile pushed out of
					// the third meld slot.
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
					// After a pung the claimer must discard. After a kong (zt 0) it draws.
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
				// -5 makes the next AI step come on the 11th call instead of the 6th.
				run_i = -5;
				run_mode = 4;
				Ai_cpmode = 0;
			}else{
				run_i ++;
			}
		}
	}

	/**
	 * Returns 10^power. Zero or negative gives 1, and above 9 the int overflows.
	 */
	public int getpower(int power){
		int count = 1;
		for(int i =0;i<power;i++){
			count*=10;
		}
		return count;
	}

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
		if(m_View.meinv[m_View.mvID].getMoney()>=10000&&m_View.meinv[m_View.mvID].getMoney()<100000){
			// Numbers shift 4 px left per extra digit to keep the right edge fixed: 3 digits at
			// numx+4=34, 5 digits at numx-4=26.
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
		gback.drawImage(img_mvname, numx+2, numy-14, 20);
		//paint touxiang
		gback.drawImage(touxiang,headx,heady,17);
		//画体力条
		clip = m_View.wanjia.getTili()/2;//体力条宽度
		
		gback.setClip(tilix, 0, clip, 320);
		gback.drawImage(img_tilitiao.image,tilix,tiliy,20);
		gback.setClip(0, 0, 240, 320);
		m_View.show_num(gback, m_View.wanjia.getTili(), tilix+50, tiliy, font.image);
		//判断显示左右可选
		switch(m_iFrameState){
		case 3:
		case 15:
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
		case 6:
		case 10:
			show_Anjian(5);
			break;
		case 8:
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
				gback.drawImage(shuohuakuang,120, y,17);
				gback.drawImage(shuodehua,120, y+18,17);
			break;
				case 1: shuodehua = loadImage("/res/hua/1.png");
				gback.drawImage(shuohuakuang,120, y,17);
				gback.drawImage(shuodehua,120, y+18,17);
			break;
				case 2: shuodehua = loadImage("/res/hua/2.png");
				gback.drawImage(shuohuakuang,120, y,17);
				gback.drawImage(shuodehua,120, y+18,17);
			break;
				case 3: shuodehua = loadImage("/res/hua/3.png");
				gback.drawImage(shuohuakuang,120, y,17);
				gback.drawImage(shuodehua,120, y+18,17);
			break;
				case 4: shuodehua = loadImage("/res/hua/4.png");
				gback.drawImage(shuohuakuang,120, y,17);
				gback.drawImage(shuodehua,120, y+18,17);
			break;
				case 5: shuodehua = loadImage("/res/hua/5.png");
				gback.drawImage(shuohuakuang,120, y,17);
				gback.drawImage(shuodehua,120, y+18,17);
		}
		}
	}

	/**
	 * 绘制
	 */
	public void Show() {
		gback.setFont(m_View.sf);
		m_iFrameTimer++;
		count++;
		// State 17 draws its own screen without the table.
		if(m_iFrameState != 17)drawTable();
		switch (m_iFrameState) {
		case 3:
			showGamePlaying();
			break;
		case 6:
			showGamePlaying();
			show_jineng();

			break;
		case 10:
			showGamePlaying();
			break;
		case 25:
			showGamePlaying();
			game_xuanpaixing();//选牌型效果
			break;
		case 15:
			run_i++;
			Show_fp();
			// The deal animation ends after 15 frames. Both hands are sorted over 12 slots, and if
			// the player has focus, kong and win are checked on the opening hand.
			if(run_i>=15){
				run_mode ++;
				run_i = 0;
				zhengli(0,chipeng[0],12);
				zhengli(1,chipeng[1],12);
				if(foucs == 0){//重置天胡标志
					bl_gang = pd_angang();
					bl_hu = pd_zimo();
				}
				count = 20;
				speakcount = 0;
				if(m_View.jckg[0]){
					duihuaID = 0;
					m_View.duiHua(m_View.sayneirong[24]);
					m_iFrameState = 29;
				}else if(m_View.jckg[2]){
					duihuaID = 2;
					m_View.duiHua(m_View.sayneirong[26]);
					m_iFrameState = 29;
				}else{
					m_iFrameState = 3;
				}
			}
			break;
		case 5://帮助界面
			show_help();
			break;
		case 8:
			disposePlaying();
			showPlaying();
			show_PlayerSpeakWord();
			showPause();
			break;
		case 9:
			gameFee();
			break;
		case 17:
			gameSF();
			break;
		case 19:
			show_Tishi();//提示框
			break;
		case 26://游戏暂停
			drawZanting();
			break;
		case 28:
			drawQuit();
			break;
		case 29:
			showDuihua();
			break;
		case 30:
			drawJfbd();
			break;
		case 32://截屏上传
			showShangChuan();
			break;
		case 33:
			drawBaoCun();
			break;
		}
		// The music state is applied again every frame.
		if (m_View.offmusic && m_View.yinyue) {
			m_View.startMusic(); // 开启声音
		} else {
			m_View.stopMusic();
		}

	}

}
