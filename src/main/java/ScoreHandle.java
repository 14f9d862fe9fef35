/**
 * 一些胡牌函数
 */
public class ScoreHandle {
	/**
	 * Shared game state read by the checks below: the hand arrays hu, pai and chipeng, the Ignore
	 * flags and the winner index hupai_id. The constructor stores the reference and nothing here
	 * reassigns it, so with a null play every check throws on its first field access.
	 */
	GamePlay gamePlay=null;
	//引用playgame
	public ScoreHandle(GamePlay play) {
		gamePlay=play;
	}
	
	//统计数组中等于val的牌的个数
	public int find_gs(int[] card,int val){
		// Linear count over the whole array, so an empty array gives 0. Unused slots hold -1, as
		// sameKindOfCard fills them, so they are counted only when val is -1.
		int geshu=0;
		for(int i=0;i<card.length;i++){
			if(card[i]==val){
				geshu++;
			}
		}
		return geshu;
	}
	//返回花色相同的牌,数组未用到的位置为-1. getDouble为true时将牌也一起算
		public int[] sameKindOfCard(int kindId,boolean getDouble){
			// Fourteen slots filled from the front in hand order, so the first -1 marks the end of
			// the suit's cards; callers stop scanning at that -1.
			int[] sameCard={-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1,-1};
			int index=0;
			// With getDouble false the last two positions of hu are left out; for a 14-card hu,
			// endPos is 12, so hu[12] and hu[13] are skipped.
			int endPos=getDouble?gamePlay.hu.length:gamePlay.hu.length-2;
			for(int i=0;i<endPos;i++){
				// Suit test by tens: kindId 1 keeps 10 to 19. The extra below-30 test keeps honors
				// out, which kindId 3 would otherwise match (30 to 39).
				if(gamePlay.hu[i]<30 && gamePlay.hu[i]-kindId*10>=0 && gamePlay.hu[i]-kindId*10<10){
					sameCard[index]=gamePlay.hu[i];
					index++;
				}
			}
			return sameCard;
		}
	/**
	 * 大四喜
	 * @return 是否大四喜
	 */
	public boolean hu_01_dsx(){
		// Every pattern check opens with this gate. A false entry, such as one cleared by an
		// earlier match, makes the check report no match without looking at the hand.
		if(gamePlay.Ignore[1]==false){
			return false;
		}
		// Each wind value 30 to 33 must give exactly 3 from gamePlay.find_gs over positions 0 to
		// 13; any other count stops the check.
		if(gamePlay.find_gs(5,30,0,13)!=3){//东
			return false;
		}
		if(gamePlay.find_gs(5,31,0,13)!=3){//南
			return false;
		}
		if(gamePlay.find_gs(5,32,0,13)!=3){//西
			return false;
		}
		if(gamePlay.find_gs(5,33,0,13)!=3){//北
			return false;
		}
		//大四喜组成 东南西北
		gamePlay.Ignore[60]=false;
		// On a match the flags of overlapping patterns are cleared, so their own checks return
		// false at once. This only works when this method runs before them.
		gamePlay.Ignore[61]=false;
		gamePlay.Ignore[38]=false;//三风刻
		gamePlay.Ignore[48]=false;//碰碰和
		gamePlay.Ignore[73]=false;//幺九刻
		return true;
	}
	
	/**
	 * 绿一色
	 * @return
	 */
	public boolean hu_03_lys(){
		if(gamePlay.Ignore[3]==false){
			return false;
		}
		// Positions 0 to 13 inclusive are read, so hu must hold at least 14 entries.
		for(int i=0;i<=13;i++){
		//只能是条子的2,3,4,6,8和35
			if(gamePlay.hu[i]<10){
				return false;
			}
			if(gamePlay.hu[i]>=20){
				if(gamePlay.hu[i]!=35){
					return false;
				}
			}
			// Taken with the two tests above, the values that pass are 11, 12, 13, 15, 17, 19 and
			// 35.
			if(gamePlay.hu[i]==10 || gamePlay.hu[i]==14 || gamePlay.hu[i]==18 || gamePlay.hu[i]==16){
				return false;
			}
		}
		gamePlay.Ignore[49]=false;//混一色
		//含有35时
		if(gamePlay.find_gs(5,35,0,13)>0){
			gamePlay.Ignore[22]=false;//清一色
		}
		return true;
	}
	
	
	/**
	 * 四杠
	 * @return
	 */
	public boolean hu_05_sg(int id){
		if(gamePlay.Ignore[5]==false){
			return false;
		}
		// Both -10 and -11 markers are counted; hu_74_mg reads -10 in pai, and hu_53_sag and
		// hu_67_ag count -11 through the same call.
		if(gamePlay.find_gs(id,-10,0,13)+gamePlay.find_gs(id,-11,0,13)==4){//四个杠
			gamePlay.Ignore[53]=false;//双暗杠
			gamePlay.Ignore[57]=false;//双明杠
			gamePlay.Ignore[74]=false;//明杠
			gamePlay.Ignore[67]=false;//暗杠
			gamePlay.Ignore[79]=false;//单钓将
			gamePlay.Ignore[48]=false;//碰碰和
			return true;
		}
		return false;
	}
	
	
	/**
	 * 小四喜
	 */
	public boolean hu_09_xsx(){
		if(gamePlay.Ignore[9]==false){
			return false;
		}
		// Each wind must be present. With a wind pair, the other three winds present can only be
		// triplets.
		if(gamePlay.hu[12]<30 || gamePlay.hu[12]>33){
			// hu[12] must itself be one of the winds 30 to 33.
			return false;
		}
		// The four winds are checked only for not giving -1 from gamePlay.find_wz; no count is
		// required here.
		if(gamePlay.find_wz(5,30,0,13)==-1){//东
			return false;
		}
		if(gamePlay.find_wz(5,31,0,13)==-1){//南
			return false;
		}
		if(gamePlay.find_wz(5,32,0,13)==-1){//西
			return false;
		}
		if(gamePlay.find_wz(5,33,0,13)==-1){//北
			return false;
		}
		gamePlay.Ignore[38]=false;//三风刻
		gamePlay.Ignore[73]=false;//幺九刻
		gamePlay.Ignore[75]=false;//缺一门
		return true;
	}
	
	/**
	 * 字一色
	 */
	public boolean hu_11_zys(){
		if(gamePlay.Ignore[11]==false){
			return false;
		}
		// Every entry must be 30 or more, so one suited card ends the check; an empty hu would
		// pass.
		for(int i=0;i<gamePlay.hu.length;i++){
			if(gamePlay.hu[i]<30){
				return false;
			}
		}
		gamePlay.Ignore[48]=false;//碰碰和
		gamePlay.Ignore[18]=false;//混幺九
		gamePlay.Ignore[55]=false;//全带幺
		gamePlay.Ignore[73]=false;//幺九刻
		gamePlay.Ignore[75]=false;//缺一门
		return true;
	}
	
	public boolean hu_13_ysslh(){
		if(gamePlay.Ignore[13]==false){
			return false;
		}
		
		// getDouble false leaves hu[12] and hu[13] out, so each suit array holds only the first
		// twelve positions.
		int[][] cards={sameKindOfCard(0,false),sameKindOfCard(1,false),sameKindOfCard(2,false)};
		// Returns on the first suit that passes; the other suits are not examined.
		for(int i=0;i<cards.length;i++){
			// Passes only when suit i's array holds two each of its ranks 1, 2, 3, 7, 8, 9 (values
			// 10*i plus 0, 1, 2, 6, 7, 8) and hu[13] is a rank-5 value (4, 14 or 24).
			if(find_gs(cards[i],10*i)==2 && find_gs(cards[i],10*i+1)==2 && find_gs(cards[i],10*i+2)==2
					&& find_gs(cards[i],10*i+6)==2 && find_gs(cards[i],10*i+7)==2 && find_gs(cards[i],10*i+8)==2
					&& (gamePlay.hu[13]==4 || gamePlay.hu[13]==14 || gamePlay.hu[13]==24) ){//两幅
				gamePlay.Ignore[63]=false;//平和
				gamePlay.Ignore[19]=false;
				gamePlay.Ignore[22]=false;//清一色
				gamePlay.Ignore[69]=false;//一般高
				gamePlay.Ignore[72]=false;//老少副
				gamePlay.Ignore[75]=false;//缺一门
				gamePlay.Ignore[76]=false;//无字
				return true;
			}
		}
		return false;
		
	}
	
	/**
	 * 三杠
	 * @return
	 */
	public boolean hu_17_sg(int id){
		if(gamePlay.Ignore[17]==false){
			return false;
		}
		// Exactly three -10 or -11 markers; four fall to hu_05_sg, which clears flags 53, 57, 74
		// and 67 as this one does.
		if(gamePlay.find_gs(id,-10,0,13)+gamePlay.find_gs(id,-11,0,13)==3){//3个杠
			gamePlay.Ignore[57]=false;//双明杠
			gamePlay.Ignore[53]=false;//双暗杠
			gamePlay.Ignore[74]=false;//明杠
			gamePlay.Ignore[67]=false;//暗杠
			return true;
		}
		return false;
	}
	
	/**
	 * 全双刻
	 * @return
	 */
	public boolean hu_21_qsk(){
		if(gamePlay.Ignore[21]==false){
			return false;
		}
		for(int i=0;i<gamePlay.hu.length;i++){
			if(gamePlay.hu[i]>=30){
				return false;
			}
			// An even value is rejected, so only values 1, 3, 5 and 7 of a suit pass, e.g. 13
			// passes and 14 fails; honors are rejected first by the test above.
			if(gamePlay.hu[i]%2==0){
				return false;
			}
		}
		gamePlay.Ignore[48]=false;//碰碰和
		gamePlay.Ignore[68]=false;
		gamePlay.Ignore[76]=false;
		return true;
	}
	
	/**
	 * 全大
	 * @return
	 */
	public boolean hu_25_qd(){
		if(gamePlay.Ignore[25]==false){
			return false;
		}
		for(int i=0;i<gamePlay.hu.length;i++){
			// Only values 6, 7 and 8 of each suit pass, i.e. ranks 7 to 9; honors fail as well.
			if(gamePlay.hu[i]!=6 && gamePlay.hu[i]!=7 && gamePlay.hu[i]!=8 && gamePlay.hu[i]!=16 && gamePlay.hu[i]!=17
					&& gamePlay.hu[i]!=18 && gamePlay.hu[i]!=26 && gamePlay.hu[i]!=27 && gamePlay.hu[i]!=28 ){
				return false;
			}
		}
		gamePlay.Ignore[76]=false;
		gamePlay.Ignore[36]=false;
		return true;
	}
	
	/**
	 * 全小
	 * @return
	 */
	public boolean hu_27_qx(){
		if(gamePlay.Ignore[27]==false){
			return false;
		}
		for(int i=0;i<gamePlay.hu.length;i++){
			// Only values 0, 1 and 2 of each suit pass, i.e. ranks 1 to 3.
			if(gamePlay.hu[i]!=0 && gamePlay.hu[i]!=1 && gamePlay.hu[i]!=2 
					&& gamePlay.hu[i]!=10 && gamePlay.hu[i]!=11 && gamePlay.hu[i]!=12 
							&& gamePlay.hu[i]!=20 && gamePlay.hu[i]!=21 && gamePlay.hu[i]!=22 ){
				return false;
			}
		}
		gamePlay.Ignore[76]=false;
		gamePlay.Ignore[37]=false;
		return true;
	}
	
	/**
	 * 三色双龙
	 * @return
	 */
	public boolean hu_29_ssslh(){
		if(gamePlay.Ignore[29]==false){
			return false;
		}
		int[][] cards={sameKindOfCard(0,false),sameKindOfCard(1,false),sameKindOfCard(2,false)};
		// kinds[suit] becomes true when that suit holds both a 123 group and a later 789 group.
		boolean[] kinds=new boolean[3];
		for(int i=0;i<cards.length;i++){
			boolean get123=false;
			// Steps by whole groups of three; with 14 slots, j takes 0, 3, 6 and 9.
			for(int j=0;j<cards[i].length-3;j+=3){
				if(cards[i][j]==-1){
					break;
				}
				// A 789 group is looked for only after a 123 group has been seen, so a 789 group
				// earlier in the array is not counted.
				if(get123==false){
					if(cards[i][j]-10*i==0 && cards[i][j+1]-10*i==1 ){
						get123=true;
					}
				}else {
					if(cards[i][j]-10*i==6 && cards[i][j+1]-10*i==7 ){
						kinds[i]=true;
						break;
					}
				}
			}
		}
		// Two suits with both runs need the pair to be the rank-5 card of the third suit. For
		// suits 0 and 1 that is 24, for 1 and 2 it is 4, and for 0 and 2 it is 14.
		if(kinds[0]==true && kinds[1]==true){
			if(gamePlay.hu[12]==24 && gamePlay.hu[13]==24){
				
			}else{
				return false;
			}
		}else if(kinds[1]==true && kinds[2]==true){
			if(gamePlay.hu[12]==4 && gamePlay.hu[13]==4){
				
			}else{
				return false;
			}
		}else if(kinds[0]==true && kinds[2]==true){
			if(gamePlay.hu[12]==14 && gamePlay.hu[13]==14){
				
			}else{
				return false;
			}
		}else{
			return false;
		}
		gamePlay.Ignore[70]=false;
		gamePlay.Ignore[72]=false;
		gamePlay.Ignore[76]=false;
		gamePlay.Ignore[63]=false;
		return true;
	}
	
	/**
	 * 全带五
	 * @return
	 */
	public boolean hu_31_qdw(){
		if(gamePlay.Ignore[31]==false){
			return false;
		}
		// A rank-5 card gives %10 equal to 4. One of the pair must be one, and hu[13] may not be
		// above 30.
		if((gamePlay.hu[12]%10==4 || gamePlay.hu[13]%10==4 )&& gamePlay.hu[13]<=30){
			
		}else{
			return false;
		}
		// An honor group is a triplet, so its first card tells it holds no 5.
		for(int i=0;i<=9;i+=3){
			// Each of the four groups at positions 0, 3, 6 and 9 must be suited and hold at least
			// one %10 of 4. For example, 2,3,4 passes and 5,6,7 fails.
			if(gamePlay.hu[i]>=30 || gamePlay.hu[i]%10!=4 && gamePlay.hu[i+1]%10!=4 && gamePlay.hu[i+2]%10!=4){
				return false;
			}
		}
		gamePlay.Ignore[68]=false;
		gamePlay.Ignore[76]=false;
		return true;
	}
	
	/**
	 * 小于五
	 * @return
	 */
	public boolean hu_37_xyw(){
		if(gamePlay.Ignore[37]==false){
			return false;
		}
		for(int i=0;i<gamePlay.hu.length;i++){
			if(gamePlay.hu[i]>=30 ){
				return false;
			}
			// A %10 above 3 means rank 5 or higher, so only ranks 1 to 4 pass.
			if(gamePlay.hu[i]%10>3 ){
				return false;
			}
		}
		gamePlay.Ignore[76]=false;
		return true;
	}
	
	/**
	 * 花龙
	 * @return
	 */
	public boolean hu_39_hl(){
		if(gamePlay.Ignore[39]==false){
			return false;
		}
		int[][] cards={sameKindOfCard(0,false),sameKindOfCard(1,false),sameKindOfCard(2,false)};
		boolean[][] hasRun={{false,false,false},{false,false,false},{false,false,false}};
		for(int i=0;i<cards.length;i++){
			// Marks hasRun[suit][0..2] for groups starting at rank 1, 4 or 7 whose first two
			// cards are consecutive. gethl then needs one mark per suit, each suit in a different
			// segment.
			for(int j=0;j<=cards[i].length-3;j+=3){
				if(cards[i][j]==-1){
					break;
				}
				// Only the first two cards of a group are compared, e.g. 13,14,15 marks
				// hasRun[1][1] because 13 % 10 is 3.
				if(cards[i][j]==cards[i][j+1]-1 ){
					if(cards[i][j]%10 ==0){//获得 1  2  3
						hasRun[i][0]=true;
					}else if(cards[i][j]%10 ==3){//获得 4  5  6
						hasRun[i][1]=true;
					}else if(cards[i][j]%10 ==6){//获得 7  8  9
						hasRun[i][2]=true;
					}
				}
			}
		}
		//判断有无花龙
		return gethl(hasRun);
	}
	//gethl 是否为花龙 
	public boolean gethl(boolean[][] matrix){
		// Rule: matrix must be square. Tries each true cell in the top row in turn, drops that row
		// and column, and recurses until 1x1; that last cell is the answer. Example: rows
		// {T,T,F},{T,F,F},{F,F,T} reduce through column 1 to {T} and give true.
		if(matrix.length==1 && matrix[0].length==1){
			return matrix[0][0];
		}
		for(int j=0;j<matrix[0].length;j++){
			// With the last top-row cell false, no column is left to try, so this gives the same
			// false that falling out of the loop would.
			if(j==matrix[0].length-1 && matrix[0][j]==false){
				return false;
			}
			if(matrix[0][j]==true && gethl(getNewMatrix(matrix,j))){
				return true;
			}
		}
		return false;
	}
	//去掉第一行和第col列,得到子矩阵
	boolean[][] getNewMatrix(boolean[][] matrix,int col){
		int newcol=0;
		// Both sizes come from matrix.length, so only a square input gives the expected
		// sub-matrix. For example, a 3x3 input with col 1 copies rows 1 and 2, columns 0 and 2.
		boolean newMatrix[][]=new boolean[matrix.length-1][matrix.length-1];
		for(int i=1;i<matrix.length;i++){
			newcol=0;
			for(int j=0;j<matrix.length;j++){
				if(j!=col){
					newMatrix[i-1][newcol]=matrix[i][j];
					newcol++;
				}
			}
		}
		return newMatrix;
	}
	
	/**
	 * 无番和
	 * @return
	 */
	public boolean hu_43_wfh(){
		if(gamePlay.Ignore[43]==false){
			return false;
		}
		// Returns false on both paths, so this pattern never matches here; the same holds for
		// hu_45_hdly and hu_47_qgh.
		return false;
	}
	
	/**
	 * 海底捞月
	 * @return
	 */
	public boolean hu_45_hdly(){
		if(gamePlay.Ignore[45]==false){
			return false;
		}
		return false;
	}
	
	/**
	 * 抢杠和
	 * @return
	 */
	public boolean hu_47_qgh(){
		if(gamePlay.Ignore[47]==false){
			return false;
		}
		return false;
	}
	
	/**
	 * 混一色
	 * @return
	 */
	public boolean hu_49_hys(){
		if(gamePlay.Ignore[49]==false){
			return false;
		}
		// -100 stays only when every card is 30 or more. Otherwise tmp ends as the suit of the
		// last suited card in hu.
		int tmp=-100;
		for(int i=0;i<gamePlay.hu.length;i++){
			if(gamePlay.hu[i]<30){
				tmp=gamePlay.hu[i]/10;
			}
		}
		if(tmp==-100){
			return false;
		}
		// Any suited card whose tens differ from tmp ends the check, so suited cards must share
		// one suit.
		for(int i=0;i<14;i++){
			if(gamePlay.hu[i]/10!=tmp){
				if(gamePlay.hu[i]<30){
					return false;
				}
			}
		}
		// At least one honor value from 30 to 36 must give 2 or more from gamePlay.find_gs. A
		// single honor card alone does not qualify the hand.
		for(int i=30;i<37;i++){
			if(gamePlay.find_gs(5,i,0,13)>=2){
				gamePlay.Ignore[75]=false;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 五门齐
	 * @return
	 */
	public boolean hu_51_wmq(){
		if(gamePlay.Ignore[51]==false){
			return false;
		}
		// One flag per group: three suits, winds 30 to 33 and dragons 34 to 36. Values above 36
		// set none, and all five flags must be set.
		int[] count={0,0,0,0,0};
		for(int i=0;i<gamePlay.hu.length;i++){
			if(gamePlay.hu[i]<10){
				count[0]=1;
			}else if(gamePlay.hu[i]>=10 && gamePlay.hu[i]<20){
				count[1]=1;
			}else if(gamePlay.hu[i]>=20 && gamePlay.hu[i]<30){
				count[2]=1;
			}else if(gamePlay.hu[i]>=30 && gamePlay.hu[i]<34){
				count[3]=1;
			}else if(gamePlay.hu[i]>=34 && gamePlay.hu[i]<=36){
				count[4]=1;
			}
		}
		for(int i=0;i<count.length;i++){
			if(count[i]==0){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 双暗杠
	 * @return
	 */
	public boolean hu_53_sag(){
		if(gamePlay.Ignore[53]==false){
			return false;
		}
		// At least two -11 markers among positions 0 to 13 of the winner.
		if(gamePlay.find_gs(gamePlay.hupai_id,-11,0,13)>=2){//两个暗杠
			gamePlay.Ignore[66]=false;//双暗刻
			return true;
		}
		return false;
	}
	
	/**
	 * 全带幺
	 * @return
	 */
	public boolean hu_55_qdy(){
		if(gamePlay.Ignore[55]==false){
			return false;
		}
		// Stops at length-5, so for 14 cards i takes 0, 3, 6 and 9. The pair at 12 is checked
		// separately below.
		for(int i=0;i<=gamePlay.hu.length-5;i+=3){
			if(gamePlay.hu[i]<30){
				// A suited group must hold a rank-1 or rank-9 card (%10 of 0 or 8); an honor group
				// passes from its first card.
				if(gamePlay.hu[i]%10!=0 && gamePlay.hu[i]%10!=8){
					if(gamePlay.hu[i+1]%10!=0 && gamePlay.hu[i+1]%10!=8){
						if(gamePlay.hu[i+2]%10!=0 && gamePlay.hu[i+2]%10!=8){
							return false;
						}
					}
				}
			}
		}
		// Only hu[12] of the pair is checked.
		if(gamePlay.hu[12]<30){
			if(gamePlay.hu[12]%10!=0 && gamePlay.hu[12]%10!=8){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 双明杠
	 * @return
	 */
	public boolean hu_57_smg(){
		if(gamePlay.Ignore[57]==false){
			return false;
		}
		// Two or more -10 markers; a single one is counted by hu_74_mg instead.
		if(gamePlay.find_gs(gamePlay.hupai_id,-10,0,13)>=2){//两个明杠
			gamePlay.Ignore[74]=false;//明杠
			return true;
		}
		return false;
	}
	
	/**
	 * 箭刻
	 * @return
	 */
	public boolean hu_59_jk(){
		if(gamePlay.Ignore[59]==false){
			return false;
		}
		// Any dragon value 34, 35 or 36 giving exactly 3 is enough.
		if(gamePlay.find_gs(5,34,0,13)==3||gamePlay.find_gs(5,35,0,13)==3||gamePlay.find_gs(5,36,0,13)==3){//任一箭牌有三张
			return true;
		}
		return false;
	}
	
	/**
	 * 平和
	 * @return
	 */
	public boolean hu_63_ph(){
		if(gamePlay.Ignore[63]==false){
			return false;
		}
		// Both pair cards must be suited before the groups are checked.
		if(gamePlay.hu[12]<30 && gamePlay.hu[13]<30){
			for(int i=0;i<=11;i+=3){
				// Each group must be suited with three distinct values; for example 3,4,5 passes
				// and 3,3,4 fails.
				if(gamePlay.hu[i]>29 || gamePlay.hu[i+1]>29 || gamePlay.hu[i+2]>29 || gamePlay.hu[i]==gamePlay.hu[i+1] || gamePlay.hu[i]==gamePlay.hu[i+2] || gamePlay.hu[i+1]==gamePlay.hu[i+2]){
					return false;
				}
			}
			gamePlay.Ignore[76]=false;
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * 双同刻
	 * @return
	 */
	public boolean hu_65_stk(){
		if(gamePlay.Ignore[65]==false){
			return false;
		}
		// One slot per group at positions 0, 3, 6 and 9; it holds the rank (%10) of a suited
		// triplet, or -1.
		int [] Cards={-1,-1,-1,-1};
		for(int i=0;i<=9;i+=3){
			if(gamePlay.hu[i]==gamePlay.hu[i+1] && gamePlay.hu[i]==gamePlay.hu[i+2] && gamePlay.hu[i]<30){
				Cards[i/3]=gamePlay.hu[i]%10;
			}
		}
		// Two suited triplets of the same rank give true. For example, triplets 2,2,2 and 12,12,12
		// leave {2,2,-1,-1}, so count reaches 2.
		for(int i=0;i<Cards.length-1;i++){
			int count=1;
			if(Cards[i]!=-1){
				for(int j=i+1;j<Cards.length;j++){
					if(Cards[i]==Cards[j]){
						count++;
					}
				}
				if(count>=2){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * 暗杠
	 * @return
	 */
	public boolean hu_67_ag(){
		if(gamePlay.Ignore[67]==false){
			return false;
		}
		// Exactly one -11 marker; two or more belong to hu_53_sag.
		if(gamePlay.find_gs(gamePlay.hupai_id,-11,0,13)==1){//一个暗杠
			return true;
		}
		return false;
	}
	
	/**
	 * 连六
	 * @return
	 */
	public boolean hu_71_ll(){
		if(gamePlay.Ignore[71]==false){
			return false;
		}
		int[][] cards={sameKindOfCard(0,false),sameKindOfCard(1,false),sameKindOfCard(2,false)};
		for(int i=0;i<cards.length;i++){
			// Slot 5 in use means the suit has at least six cards outside the pair positions.
			if(cards[i][5]!=-1){
				// order drops by one for each +1 step and resets to 6 on any other step. Below 2
				// means five steps in a row, i.e. six consecutive values; for example, 0,1,2,3,4,5
				// gives order 1. A repeated value such as 3,4,4 resets the run.
				int order=6;
				for(int j=0;j<cards[i].length;j++){
					if(cards[i][j]==-1){
						break;
					}
					if(j==0){
						continue;
					}
					if(cards[i][j]-cards[i][j-1]==1){
						order--;
						if(order<2){
							return true;
						}
					}else{
						order=6;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * 老少副
	 * @return
	 */
	public int hu_72_lsf(){
		if(gamePlay.Ignore[72]==false){
			return 0;
		}
		int count=0;
		int[][] cards={sameKindOfCard(0,false),sameKindOfCard(1,false),sameKindOfCard(2,false)};
		boolean get123=false,get789=false;
		// Counts suits holding both a 123 group and a 789 group in any order, so the result ranges
		// from 0 to 3. Unlike hu_29_ssslh, a 789 group before the 123 group also counts.
		for(int i=0;i<cards.length;i++){
			get789=false;
			get123=false;
			// Only group starts at 0, 3, 6 and 9 are tested, and the first -1 ends the suit.
			for(int j=0;j<cards[i].length-3;j+=3){
				if(cards[i][j]==-1){
					break;
				}
				if(get123==false && cards[i][j]-10*i==0 && cards[i][j+1]-10*i==1){//获得 1  2  3
					get123=true;
				}
				if(get789==false && cards[i][j]-10*i==6 && cards[i][j+1]-10*i==7){//获得 7  8  9
					get789=true;
				}
				if(get123==true && get789==true){//都有了
					count++;
					break;
				}
			}
		}
		return count;
	}
	
	/**
	 * 幺九刻
	 * @return
	 */
	public int hu_73_yjk(){
		if(gamePlay.Ignore[73]==false){
			return 0;
		}
		int count=0;
		// Groups at 0, 3, 6 and 9 only, so the pair is never counted.
		for(int i=0;i<=gamePlay.hu.length-5;i+=3){
			if(gamePlay.hu[i]>=30){
				// Honor triplets count only for winds 30 to 33; dragon triplets add nothing.
				if((gamePlay.hu[i]==gamePlay.hu[i+1] && gamePlay.hu[i]==gamePlay.hu[i+2])&&(gamePlay.hu[i]==30||gamePlay.hu[i]==31||gamePlay.hu[i]==32||gamePlay.hu[i]==33)){
					count++;
				}
			}else{
				// Suited triplets count when the rank is 1 or 9 (%10 of 0 or 8), e.g. 18,18,18.
				if(gamePlay.hu[i]==gamePlay.hu[i+1] && gamePlay.hu[i]==gamePlay.hu[i+2] && (gamePlay.hu[i]%10==0 || gamePlay.hu[i]%10==8)){
					count++;
				}
			}
		}
		return count;
	}
	
	/**
	 * 缺一门
	 * @return
	 */
	public boolean hu_75_qym(){
		if(gamePlay.Ignore[75]==false){
			return false;
		}
		// getDouble true includes the pair, so a pair in a third suit also counts as using that
		// suit.
		int[][] cards={sameKindOfCard(0,true),sameKindOfCard(1,true),sameKindOfCard(2,true)};
		int count=0;
		for(int i=0;i<cards.length;i++){
			if(cards[i][0]==-1){
				count++;
			}
		}
		// Exactly one empty suit. An all-honor hand has three empty suits and fails.
		if(count==1){
			return true;
		}
		return false;
	}
	
	/**
	 * 大三元
	 * @return
	 */
	public boolean hu_02_da3yuan(){
		if(gamePlay.Ignore[2]==false){
			return false;
		}
		// Each dragon value must give exactly 3.
		if(gamePlay.find_gs(5,34,0,13)==3 && gamePlay.find_gs(5,35,0,13)==3 && gamePlay.find_gs(5,36,0,13)==3){//三种箭牌各三张
			//大三元组成 红中发财白板
			gamePlay.Ignore[59]=false;//箭刻
			gamePlay.Ignore[54]=false;//双箭刻
			return true;
		}
		return false;
	}
	
	/**
	 * 九莲宝灯
	 * @return
	 */
	public boolean hu_04_jbld(){
		if(gamePlay.Ignore[4]==false){
			return false;
		}
		// Any laid-down cards (chipeng above 0) rule the pattern out.
		if(gamePlay.chipeng[gamePlay.hupai_id]>0){
			return false;
		}
		int tmp=-1;
			// The suit comes from pai[0], which must be a suited value.
			if(gamePlay.pai[0][gamePlay.hupai_id]<30 && gamePlay.pai[0][gamePlay.hupai_id]>=0){
				tmp=gamePlay.pai[0][gamePlay.hupai_id]/10;
				// Positions 0 to 12 must read ranks 1,1,1,2,3,4,5,6,7,8,9,9,9 of that suit, and
				// pai[13] only needs the same suit. For suit 1 that is 10,10,10,11,...,17,18,18,18
				// plus any of 10 to 18.
				if(gamePlay.pai[0][gamePlay.hupai_id]==tmp*10 && gamePlay.pai[1][gamePlay.hupai_id]==tmp*10+0 && gamePlay.pai[2][gamePlay.hupai_id]==tmp*10+0 && gamePlay.pai[3][gamePlay.hupai_id]==tmp*10+1 && gamePlay.pai[4][gamePlay.hupai_id]==tmp*10+2 && gamePlay.pai[5][gamePlay.hupai_id]==tmp*10+3
						&& gamePlay.pai[6][gamePlay.hupai_id]==tmp*10+4 && gamePlay.pai[7][gamePlay.hupai_id]==tmp*10+5 && gamePlay.pai[8][gamePlay.hupai_id]==tmp*10+6 && gamePlay.pai[9][gamePlay.hupai_id]==tmp*10+7 && gamePlay.pai[10][gamePlay.hupai_id]==tmp*10+8 && gamePlay.pai[11][gamePlay.hupai_id]==tmp*10+8
						&& gamePlay.pai[12][gamePlay.hupai_id]==tmp*10+8 &&  gamePlay.pai[13][gamePlay.hupai_id]/10==tmp){
					//九莲宝灯牌型
					gamePlay.Ignore[22]=false;//清一色
					gamePlay.Ignore[56]=false;//不求人
					gamePlay.Ignore[62]=false;//门前清
					gamePlay.Ignore[73]=false;//幺九刻
					return true;
				}else{
					return false;
				}
			}else{
				return false;
			}
	}
	
	/**
	 * 连七对
	 * @return
	 */
	public boolean hu_06_lqd(){
		if(gamePlay.Ignore[6]==false){
			return false;
		}
		// tmp stays -1 when pai[0] is 30 or more. A suited value divided by 10 then never equals
		// it, so the loop below fails.
		int tmp=-1;
		if(gamePlay.pai[0][gamePlay.hupai_id]<30 && gamePlay.pai[0][gamePlay.hupai_id]>=0){
			tmp=gamePlay.pai[0][gamePlay.hupai_id]/10;
		}
		int tmp1=gamePlay.pai[0][gamePlay.hupai_id];
		// The even positions 0 to 12 are compared; the caller has found seven pairs. Each must be
		// one higher than the last and in the same suit, e.g. 20, 21, 22, 23, 24, 25, 26 for suit 2.
		for(int i=2;i<14;i+=2){
			if(gamePlay.pai[i][gamePlay.hupai_id]==tmp1+1 && gamePlay.pai[i][gamePlay.hupai_id]/10==tmp){
				tmp1=gamePlay.pai[i][gamePlay.hupai_id];
			}else{
				return false;
			}
		}
		gamePlay.Ignore[22]=false;//清一色
		gamePlay.Ignore[56]=false;//不求人
		gamePlay.Ignore[79]=false;//单钓将
		gamePlay.Ignore[62]=false;//门前清
		gamePlay.Ignore[19]=false;
		gamePlay.Ignore[75]=false;//缺一门
		gamePlay.Ignore[76]=false;//无字
		return true;
	}
	
	/**
	 * 清幺九
	 * @return
	 */
	public boolean hu_08_qyj(){
		if(gamePlay.Ignore[8]==false){
			return false;
		}
		// Every card must be 0, 8, 10, 18, 20 or 28, i.e. rank 1 or 9 of a suit; honors fail.
		for(int i=0;i<14;i++){
			if(gamePlay.hu[i]!=0 && gamePlay.hu[i]!=8 && gamePlay.hu[i]!=10 && gamePlay.hu[i]!=18 && gamePlay.hu[i]!=20 && gamePlay.hu[i]!=28){
				return false;
			}
		}
		gamePlay.Ignore[48]=false;
		gamePlay.Ignore[65]=false;
		gamePlay.Ignore[76]=false;
		gamePlay.Ignore[18]=false;
		gamePlay.Ignore[55]=false;
		gamePlay.Ignore[73]=false;
		return true;
	}
	
	/**
	 * 小三元
	 * @return
	 */
	public boolean hu_10_xsy(){
		if(gamePlay.Ignore[10]==false){
			return false;
		}
		// Two dragon values give exactly 3 and the third gives exactly 2, in any of the three
		// arrangements.
		if(gamePlay.find_gs(5,34,0,13)==3 && gamePlay.find_gs(5,35,0,13)==3 && gamePlay.find_gs(5,36,0,13)==2
				|| gamePlay.find_gs(5,34,0,13)==3 && gamePlay.find_gs(5,35,0,13)==2 && gamePlay.find_gs(5,36,0,13)==3
				|| gamePlay.find_gs(5,34,0,13)==2 && gamePlay.find_gs(5,35,0,13)==3 && gamePlay.find_gs(5,36,0,13)==3){
			//小三元组成
			gamePlay.Ignore[54]=false;
			gamePlay.Ignore[59]=false;
			gamePlay.Ignore[75]=false;
			return true;
		}
		return false;
	}
	
	/**
	 * 四暗刻
	 * @return
	 */
	public boolean hu_12_sak(){
		if(gamePlay.Ignore[12]==false){
			return false;
		}
		// anke_num counts the -1 markers in the laid-down cards plus concealed triplets in hu, so
		// four or more qualifies.
		if(anke_num()>=4){
			gamePlay.Ignore[62]=false;
			gamePlay.Ignore[48]=false;
			gamePlay.Ignore[33]=false;//三暗刻
			gamePlay.Ignore[66]=false;//双暗刻
			gamePlay.Ignore[56]=false;
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * 一色四同顺
	 * @return
	 */
	public boolean hu_14_yssts(){
		if(gamePlay.Ignore[14]==false){
			return false;
		}
		// Holds up to three suited values that give 4 from gamePlay.find_gs, filled in rising
		// order of i.
		int[] temp=new int[3];
		int j=0;
		for(int i=0;i<30;i++){
			if(gamePlay.find_gs(5,i,0,13)==4){
				temp[j++]=i;
			}
		}
		if(j<3){
			return false;
		}
		// The three values must be consecutive, e.g. 4,5,6; with fewer than three such values the
		// check has already returned.
		if(temp[0]==temp[1]-1&&temp[1]==temp[2]-1){
			gamePlay.Ignore[24]=false;//一色三节高
			gamePlay.Ignore[69]=false;//一般高
			gamePlay.Ignore[64]=false;//四归一
			gamePlay.Ignore[23]=false;//一色三同顺
			return true;
		}
		return false;
		
	}
	/**
	 * 一色四节高
	 * @return
	 */
	public boolean hu_15_yssjg(){
		if(gamePlay.Ignore[15]==false){
			return false;
		}
		// Entries of -1 from gamePlay.hu_kezi are treated as missing, and all four must be
		// present.
		int[] kezi=gamePlay.hu_kezi();
		int num=0;
		for(int i=0;i<kezi.length;i++){
			if(kezi[i]!=-1){
				num++;
			}
		}
		if(num==4){
			// Ascending exchange sort, so the smallest value is checked first.
			for(int i=0;i<kezi.length-1;i++){
				for(int j=i+1;j<kezi.length;j++){
					if(kezi[i]>kezi[j]){
						int temp=kezi[i];
						kezi[i]=kezi[j];
						kezi[j]=temp;
					}
				}
			}
			int tmp=kezi[0];
			int tmp1=kezi[0]/10;
			if(tmp>=30){
				return false;
			}
			// Each next value must be one higher in the same suit and suited, e.g. 12,13,14,15.
			for(int i=1;i<kezi.length;i++){
				if(kezi[i]==tmp+1 && kezi[i]/10==tmp1 && kezi[i]<30){
					tmp=kezi[i];
				}else{
					return false;
				}
			}
			gamePlay.Ignore[23]=false;//一色三同顺
			gamePlay.Ignore[24]=false;//一色三节高
			gamePlay.Ignore[48]=false;//碰碰和
			return true;
		}else{
			return false;
		}
	}
	/**
	 * 一色四步高
	 * @return
	 */
	public boolean hu_16_yssbg(){
		if(gamePlay.Ignore[16]==false){
			return false;
		}
		// Needs more than 3 from gamePlay.shunzi_num.
		if(gamePlay.shunzi_num()<=3){
			return false;
		}
		int[] shunzi=gamePlay.hu_shunzi();
		for(int i=0;i<shunzi.length-1;i++){
			for(int j=i+1;j<shunzi.length;j++){
				if(shunzi[i]>shunzi[j]){
					int temp=shunzi[i];
					shunzi[i]=shunzi[j];
					shunzi[j]=temp;
				}
			}
		}
		// First attempt: ranks step by 1 in one suit, compared by %10 and /10 of the sorted
		// entries, e.g. 1,2,3,4.
		int tmp=shunzi[0]%10,tmp1=shunzi[0]/10;
		boolean ishu=true;
		for(int i=1;i<4;i++){
			if(shunzi[i]%10==tmp+1 && shunzi[i]/10==tmp1){
			}else{
				ishu=false;
				break;
			}
			tmp=shunzi[i]%10;
		}
		if(ishu==true){
			gamePlay.Ignore[30]=false;//一色三步高
			gamePlay.Ignore[71]=false;//连六
			return true;
		}
		// Second attempt: ranks step by 2 in one suit, e.g. 0,2,4,6.
		int m=shunzi[0]%10;
		int m1=shunzi[0]/10;
		for(int i=1;i<4;i++){
			if(shunzi[i]%10==m+2 && shunzi[i]/10==m1){
			}else{
				return false;
			}
			m=shunzi[i]%10;
		}
		gamePlay.Ignore[30]=false;
		gamePlay.Ignore[71]=false;
		return true;
	}
	/**
	 * 混幺九
	 * @return
	 */
	public boolean hu_18_hyj(){
		if(gamePlay.Ignore[18]==false){
			return false;
		}
		// Four non -1 entries from gamePlay.hu_kezi are required before the group starts are read.
		int[] kezi=gamePlay.hu_kezi();
		int num=0;
		for(int i=0;i<kezi.length;i++){
			if(kezi[i]!=-1){
				num++;
			}
		}
		if(num!=4){
			return false;
		}
		boolean you_1=false,you_9=false,you_zi=false;
		// The first card of each group at 0, 3, 6 and 9 must be rank 1, rank 9 or an honor. Any
		// other value ends the check.
		for(int i=0;i<12;i+=3){
			if(gamePlay.hu[i]==0 || gamePlay.hu[i]==10 || gamePlay.hu[i]==20){//有一
				you_1=true;
			}else if(gamePlay.hu[i]==8 || gamePlay.hu[i]==18 || gamePlay.hu[i]==28){//有九
				you_9=true;
			}else if(gamePlay.hu[i]>=30){//有字
				you_zi=true;
			}else{
				return false;
			}
		}
		// With all three kinds present, the pair hu[12] may be any rank 1, rank 9 or honor card.
		if(you_1==true && you_9==true && you_zi==true){
			if(gamePlay.hu[12]>=30 || gamePlay.hu[12]==0 || gamePlay.hu[12]==10 || gamePlay.hu[12]==20 || gamePlay.hu[12]==8 || gamePlay.hu[12]==18 || gamePlay.hu[12]==28){
				gamePlay.Ignore[48]=false;
				gamePlay.Ignore[73]=false;
				gamePlay.Ignore[55]=false;
				return true;
			}else{
				return false;
			}
		}else if(you_1==true && you_9==true){
			if(gamePlay.hu[12]>=30 && gamePlay.hu[13]>=30){//两个字
				gamePlay.Ignore[48]=false;
				gamePlay.Ignore[73]=false;
				gamePlay.Ignore[55]=false;
				return true;
			}else{
				return false;
			}
		}else if(you_1==true && you_zi==true){
			if(gamePlay.hu[12]==8 || gamePlay.hu[12]==18 || gamePlay.hu[12]==28){
				gamePlay.Ignore[48]=false;
				gamePlay.Ignore[73]=false;
				gamePlay.Ignore[55]=false;
				return true;
			}else{
				return false;
			}
		}else if(you_9==true && you_zi==true){
			if(gamePlay.hu[12]==0 || gamePlay.hu[12]==10 || gamePlay.hu[12]==20){
				gamePlay.Ignore[48]=false;
				gamePlay.Ignore[73]=false;
				gamePlay.Ignore[55]=false;
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	/**
	 * 七星不靠
	 * @return
	 */
	public boolean hu_20_qxbk(){
		if(gamePlay.Ignore[20]==false){
			return false;
		}
		// Each honor value 30 to 36 must give a non-zero result from gamePlay.find_gs for the
		// winner; the suited part is not examined here.
		if(gamePlay.find_gs(gamePlay.hupai_id,30,0,13)!=0 && gamePlay.find_gs(gamePlay.hupai_id,31,0,13)!=0 && gamePlay.find_gs(gamePlay.hupai_id,32,0,13)!=0 && gamePlay.find_gs(gamePlay.hupai_id,33,0,13)!=0 
				&& gamePlay.find_gs(gamePlay.hupai_id,34,0,13)!=0 && gamePlay.find_gs(gamePlay.hupai_id,35,0,13)!=0 && gamePlay.find_gs(gamePlay.hupai_id,36,0,13)!=0){//七种字牌都有
			gamePlay.Ignore[51]=false;//五门齐
			gamePlay.Ignore[56]=false;//不求人
			gamePlay.Ignore[79]=false;//单钓将
			gamePlay.Ignore[62]=false;//门前清
			gamePlay.Ignore[34]=false;//全不靠
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * 清一色
	 * @return
	 */
	public boolean hu_22_qys(){
		if(gamePlay.Ignore[22]==false){
			return false;
		}
		// The suit of hu[0] sets the target, and 3 means an honor, which ends the check at once.
		int tmp=gamePlay.hu[0]/10;
		if(tmp==3){//字牌
			return false;
		}
		// Each of positions 1 to 13 needs the same tens and a value below 30.
		for(int i=1;i<=13;i++){
			if(gamePlay.hu[i]/10==tmp){//同一花色
				if(gamePlay.hu[i]<30){//无字
					continue;
				}else{
					return false;
				}
			}else{
				return false;
			}
		}
		gamePlay.Ignore[76]=false;
		gamePlay.Ignore[75]=false;
		return true;
	}
	
	/**
	 * 一色三同顺
	 * @return
	 */
	public boolean hu_23_yssts(){
		if(gamePlay.Ignore[23]==false){
			return false;
		}
		// Needs more than 2 from gamePlay.shunzi_num.
		if(gamePlay.shunzi_num()<=2){
			return false;
		}
		int[] shunzi=gamePlay.hu_shunzi();
		int num=0;
		// For each entry, count how many other entries equal it. Exactly 2 means three identical
		// entries, e.g. {5,5,5,12} matches at j=0, while {5,5,5,5} gives 3 for every j and fails.
		for(int j=0;j<4;j++){
			int temp=shunzi[j];
			for(int i=0;i<4;i++){
				if(i!=j && shunzi[i]==temp){
					num++;
				}
			}
			if(num==2){
				gamePlay.Ignore[24]=false;
				gamePlay.Ignore[69]=false;
				return true;
			}
			num=0;
		}
		return false;
	}
	/**
	 * 一色三节高
	 * @return
	 */
	public boolean hu_24_yssjg(){
		if(gamePlay.Ignore[24]==false){
			return false;
		}
		// At least three non -1 entries from gamePlay.hu_kezi. After the ascending sort, a single
		// -1 lands at index 0.
		int[] kezi=gamePlay.hu_kezi();
		int num=0;
		for(int i=0;i<kezi.length;i++){
			if(kezi[i]!=-1){
				num++;
			}
		}
		if(num>=3){
			for(int i=0;i<kezi.length-1;i++){
				for(int j=i+1;j<kezi.length;j++){
					if(kezi[i]>kezi[j]){
						int temp=kezi[i];
						kezi[i]=kezi[j];
						kezi[j]=temp;
					}
				}
			}
			// With three entries, the ones at 1, 2 and 3 must step by 1 in one suit, e.g.
			// 12,13,14.
			if(kezi[0]<0){//如果第一个为空,就从第二个看到第四个
				int tmp=kezi[1];
				int tmp1=kezi[1]/10;
				if(tmp>=30){
					return false;
				}
				for(int i=2;i<4;i++){
					if(kezi[i]==tmp+1 && kezi[i]/10==tmp1 && kezi[i]<30){
						tmp=kezi[i];
					}else{
						return false;
					}
				}
				gamePlay.Ignore[24]=false;
				gamePlay.Ignore[69]=false;
				return true;
			}
			int tmp=kezi[0];
			int tmp1=kezi[0]/10;
			boolean ishu=true;
			if(tmp>=30 ){
				ishu=false;
			}
			// Four entries: tries indexes 0 to 2 first. When index 2 repeats index 1, end grows to
			// 4 and index 3 is compared instead; for example 3,4,4,5 passes.
			int end=3;
			for(int i=1;i<end;i++){
				if(kezi[i]==tmp+1 && kezi[i]/10==tmp1 && kezi[i]<30){
					tmp=kezi[i];
					continue;
				}else if(kezi[1]==kezi[2] && i==2){
					i=2;
					end=4;
				}else{
					ishu=false;
					break;
				}
			}
			if(ishu==true){
				gamePlay.Ignore[24]=false;
				gamePlay.Ignore[69]=false;
				return true;
			}
			// Fallback over indexes 1 to 3, which covers a stray low value at 0; for example,
			// 2,6,7,8 fails the first pass and passes here.
			int k=kezi[1];
			int k1=kezi[1]/10;
			if(k>=30){
				return false;
			}
			for(int i=2;i<4;i++){
				if(kezi[i]==k+1 && kezi[i]/10==k1 && kezi[i]<30){
					k=kezi[i];
				}else{
					return false;
				}
			}
			gamePlay.Ignore[24]=false;
			gamePlay.Ignore[69]=false;
			return true;
		}else{
			return false;
		}
	}
	/**
	 * 全中
	 * @return
	 */
	public boolean hu_26_qz(){
		if(gamePlay.Ignore[26]==false){
			return false;
		}
		for(int i=0;i<14;i++){
			// Only values 3, 4 and 5 of each suit pass, i.e. ranks 4 to 6.
			if(gamePlay.hu[i]!=3 && gamePlay.hu[i]!=4 && gamePlay.hu[i]!=5 && gamePlay.hu[i]!=13 && gamePlay.hu[i]!=14 && gamePlay.hu[i]!=15 && gamePlay.hu[i]!=23 && gamePlay.hu[i]!=24 && gamePlay.hu[i]!=25){
				return false;
			}
		}
		gamePlay.Ignore[68]=false;
		gamePlay.Ignore[76]=false;
		return true;
	}
	/**
	 * 清龙
	 * @return
	 */
	public boolean hu_28_ql(){
		if(gamePlay.Ignore[28]==false){
			return false;
		}
		int[] shunzi=gamePlay.hu_shunzi();
		int num=0;
		for(int i=0;i<shunzi.length;i++){
			if(shunzi[i]!=-1){
				num++;
			}
		}
		if(num>=3){
			for(int i=0;i<shunzi.length-1;i++){
				for(int j=i+1;j<shunzi.length;j++){
					if(shunzi[i]>shunzi[j]){
						int temp=shunzi[i];
						shunzi[i]=shunzi[j];
						shunzi[j]=temp;
					}
				}
			}
			// Three entries: after the sort they must be ranks 1, 4 and 7 (%10 of 0, 3 and 6) in
			// one suit.
			if(shunzi[0]<0){//只有三个顺子
				int tmp1=shunzi[1]/10;
				if(shunzi[1]%10==0 && shunzi[2]%10==3 && shunzi[3]%10==6 && shunzi[2]/10==tmp1 && shunzi[3]/10==tmp1){
					gamePlay.Ignore[71]=false;
					gamePlay.Ignore[72]=false;
					return true;
				}else{
					return false;
				}
			}
			
			// sign maps each rank start 0, 3 or 6 to a segment 0, 1 or 2, or -1; sign1 holds the
			// suit of each entry.
			int[] sign={-1,-1,-1,-1};
			int[] sign1={-1,-1,-1,-1};
			for(int i=0;i<shunzi.length;i++){
				if(shunzi[i]%10==0){
					sign[i]=0;
				}else if(shunzi[i]%10==3){
					sign[i]=1;
				}else if(shunzi[i]%10==6){
					sign[i]=2;
				}
				sign1[i]=shunzi[i]/10;
			}
			int num1=0,otherColor=-1;
			boolean ishu=false;
			// Looks for a suit holding at least three entries. otherColor ends as the last index
			// in a different suit, or -1 when all four share the suit.
			for(int i=0;i<3;i++){
				for(int j=0;j<sign1.length;j++){
					if(sign1[j]==i){
						num1++;
					}else{
						otherColor=j;
					}
				}
				if(num1>=3){
					ishu=true;
					break;
				}
				num1=0;
				otherColor=-1;
			}
			if(ishu==false){
				return false;
			}
			boolean hu=false;
			// Each segment must appear at an index other than otherColor. For example, {0,3,6,15}
			// gives otherColor 3 and finds segments at indexes 0, 1 and 2.
			for(int i=0;i<3;i++){
				for(int m=0;m<sign.length;m++){
					if(sign[m]==i && otherColor!=m){
						hu=true;
						break;
					}
				}
				if(hu==false){
					return false;
				}
				hu=false;
			}
			gamePlay.Ignore[71]=false;
			gamePlay.Ignore[72]=false;
			return true;
		}else{
			return false;
		}
	}
	/**
	 * 一色三步高
	 * @return
	 */
	public boolean hu_30_yssbg(){
		if(gamePlay.Ignore[30]==false){
			return false;
		}
		// Needs more than 2 from gamePlay.shunzi_num. Unlike the other step checks, no flags are
		// cleared here.
		if(gamePlay.shunzi_num()<=2){
			return false;
		}
		int[] shunzi=gamePlay.hu_shunzi();
		for(int i=0;i<shunzi.length-1;i++){
			for(int j=i+1;j<shunzi.length;j++){
				if(shunzi[i]>shunzi[j]){
					int temp=shunzi[i];
					shunzi[i]=shunzi[j];
					shunzi[j]=temp;
				}
			}
		}
		// Three entries: indexes 1 to 3 must step by 1 in one suit, or else by 2.
		if(shunzi[0]<0){//如果第一个为空,就从第二个看到第四个
			int tmp=shunzi[1]%10,tmp1=shunzi[1]/10;
			boolean ishu=true;
			for(int i=2;i<4;i++){
				if(shunzi[i]%10==tmp+1 && shunzi[i]/10==tmp1){
				}else{
					ishu=false;
					break;
				}
				tmp=shunzi[i]%10;
			}
			if(ishu==true){
				return true;
			}
			int k=shunzi[1]%10;
			int k1=shunzi[1]/10;
			for(int i=2;i<4;i++){
				if(shunzi[i]%10==k+2 && shunzi[i]/10==k1){
				}else{
					return false;
				}
				k=shunzi[i]%10;
			}
			return true;
		}
		
		// Four entries, first attempt: step 1 from index 0. A repeat at indexes 1 and 2 skips
		// ahead to index 3; for example, 2,3,3,4 passes.
		int tmp=shunzi[0]%10,tmp1=shunzi[0]/10;
		boolean ishu=true;
		int end=3;
		for(int i=1;i<end;i++){
			if(shunzi[i]%10==tmp+1 && shunzi[i]/10==tmp1){
				tmp=shunzi[i]%10;
				continue;
			}else if(shunzi[1]==shunzi[2] && i==2){
				i=2;
				end=4;
			}else{
				ishu=false;
				break;
			}
		}
		if(ishu==true){
			return true;
		}
		// Second attempt: step 1 over indexes 1 to 3, e.g. 0,5,6,7. A failure only clears ishu and
		// does not move k.
		int k=shunzi[1]%10;
		int k1=shunzi[1]/10;
		ishu=true;
		for(int i=2;i<4;i++){
			if(shunzi[i]%10==k+1 && shunzi[i]/10==k1){
				k=shunzi[i]%10;
			}else{
				ishu=false;
			}
		}
		if(ishu==true){
			return true;
		}
		
		// Third and fourth attempts repeat the first two with a step of 2, e.g. 0,2,4,8 or 9,2,4,6
		// after sorting.
		int m=shunzi[0]%10;
		int m1=shunzi[0]/10;
		ishu=true;
		end=3;
		for(int i=1;i<end;i++){
			if(shunzi[i]%10==m+2 && shunzi[i]/10==m1){
				m=shunzi[i]%10;
				continue;
			}else if(shunzi[1]==shunzi[2] && i==2){
				i=2;
				end=4;
			}else{
				ishu=false;
				break;
			}
		}
		if(ishu==true){
			return true;
		}
		int n=shunzi[1]%10;
		int n1=shunzi[1]/10;
		for(int i=2;i<4;i++){
			if(shunzi[i]%10==n+2 && shunzi[i]/10==n1){
			}else{
				return false;
			}
			n=shunzi[i]%10;
		}
		return true;
	}
	/**
	 * 三同刻
	 * @return
	 */
	public boolean hu_32_stk(){
		if(gamePlay.Ignore[32]==false){
			return false;
		}
		int[] kezi=gamePlay.hu_kezi();
		int num=0;
		for(int i=0;i<kezi.length;i++){
			if(kezi[i]!=-1){
				num++;
			}
		}
		if(num>=3) {
			int temp=0;
			int count=0;
			for(int i=0;i<kezi.length;i++){
				temp=kezi[i];
				count=0;
				// Honors are skipped. Since -1 % 10 is -1 in Java, a -1 entry never matches a
				// suited rank, and with three or more entries present at most one -1 exists.
				if(temp<30){//不是字牌
					for(int j=0;j<kezi.length;j++){
						if(j==i){continue;}
						if(kezi[j]<30&&kezi[j]%10==temp%10){
							count++;
						}
					}
					// Two other suited entries with the same rank make three, e.g. 3,13,23.
					if(count>=2){
						gamePlay.Ignore[65]=false;
						return true;
					}
				}
			}
			return false;
		}else{
			return false;
		}
	}
	/**
	 * 大于五
	 * @return
	 */
	public boolean hu_36_dyw(){
		if(gamePlay.Ignore[36]==false){
			return false;
		}
		// Lists ranks 1 to 5 of each suit and every honor from 30 to 36. Each must give less than
		// 1 from gamePlay.find_gs.
		if(gamePlay.find_gs(5,0,0,13)<1
		&& gamePlay.find_gs(5,1,0,13)<1
		&& gamePlay.find_gs(5,2,0,13)<1
		&& gamePlay.find_gs(5,3,0,13)<1
		&& gamePlay.find_gs(5,4,0,13)<1
		&& gamePlay.find_gs(5,10,0,13)<1
		&& gamePlay.find_gs(5,11,0,13)<1
		&& gamePlay.find_gs(5,12,0,13)<1
		&& gamePlay.find_gs(5,13,0,13)<1
		&& gamePlay.find_gs(5,14,0,13)<1
		&& gamePlay.find_gs(5,20,0,13)<1
		&& gamePlay.find_gs(5,21,0,13)<1
		&& gamePlay.find_gs(5,22,0,13)<1
		&& gamePlay.find_gs(5,23,0,13)<1
		&& gamePlay.find_gs(5,24,0,13)<1
		&& gamePlay.find_gs(5,30,0,13)<1
		&& gamePlay.find_gs(5,31,0,13)<1
		&& gamePlay.find_gs(5,32,0,13)<1
		&& gamePlay.find_gs(5,33,0,13)<1
		&& gamePlay.find_gs(5,34,0,13)<1
		&& gamePlay.find_gs(5,35,0,13)<1
		&& gamePlay.find_gs(5,36,0,13)<1){//没有五以下的牌和字牌
			gamePlay.Ignore[76]=false;
			return true;
		}else{
			return false;
		}
	}
	/**
	 * 三风刻
	 * @return
	 */
	public boolean hu_38_sfk(){
		if(gamePlay.Ignore[38]==false){
			return false;
		}
		int[] kezi=gamePlay.hu_kezi();
		int sign=0;
		for(int i=0;i<kezi.length;i++){
			// -1 entries fail this test, so only actual wind entries are counted; three or more
			// qualify.
			if(kezi[i]==30||kezi[i]==31||kezi[i]==32||kezi[i]==33){//有风牌
				sign++;
			}
		}
		if(sign>=3){
			gamePlay.Ignore[75]=false;
			return true;
		}else{
			return false;
		}
	}
	/**
	 * 推不倒
	 * @return
	 */
	public boolean hu_40_tbd(){
		if(gamePlay.Ignore[40]==false){
			return false;
		}
		// Values outside this list stay allowed: 0 to 4, 7 and 8; 11, 13, 14, 15, 17 and 18; and
		// 36. Each listed value must give less than 1.
		if(gamePlay.find_gs(5,20,0,13)<1
		&& gamePlay.find_gs(5,21,0,13)<1
		&& gamePlay.find_gs(5,22,0,13)<1
		&& gamePlay.find_gs(5,23,0,13)<1
		&& gamePlay.find_gs(5,24,0,13)<1
		&& gamePlay.find_gs(5,25,0,13)<1
		&& gamePlay.find_gs(5,26,0,13)<1
		&& gamePlay.find_gs(5,27,0,13)<1
		&& gamePlay.find_gs(5,28,0,13)<1
		&& gamePlay.find_gs(5,29,0,13)<1
		&& gamePlay.find_gs(5,30,0,13)<1
		&& gamePlay.find_gs(5,31,0,13)<1
		&& gamePlay.find_gs(5,32,0,13)<1
		&& gamePlay.find_gs(5,33,0,13)<1
		&& gamePlay.find_gs(5,34,0,13)<1
		&& gamePlay.find_gs(5,35,0,13)<1
		&& gamePlay.find_gs(5,5,0,13)<1
		&& gamePlay.find_gs(5,6,0,13)<1
		&& gamePlay.find_gs(5,10,0,13)<1
		&& gamePlay.find_gs(5,12,0,13)<1
		&& gamePlay.find_gs(5,16,0,13)<1){
			gamePlay.Ignore[75]=false;
			return true;
		}else{
			return false;
		}
	}
	/**
	 * 三色三同顺
	 * @return
	 */
	public boolean hu_41_sssts(){
		if(gamePlay.Ignore[41]==false){
			return false;
		}
		int[] shunzi=gamePlay.hu_shunzi();
		int num=0;
		for(int i=0;i<shunzi.length;i++){
			if(shunzi[i]!=-1){
				num++;
			}
		}
		if(num>=3){
			for(int i=0;i<shunzi.length-1;i++){
				for(int j=i+1;j<shunzi.length;j++){
					if(shunzi[i]>shunzi[j]){
						int temp=shunzi[i];
						shunzi[i]=shunzi[j];
						shunzi[j]=temp;
					}
				}
			}
			// Three entries must share one rank and cover suits 0, 1 and 2.
			if(shunzi[0]<0){//如果第一个为空,就从第二个看到第四个
				int tmp=shunzi[1]%10;
				int tmp1=shunzi[1]/10;
				int[] sign=new int[3];
				// The suit index is guarded so that only suits 0 to 2 mark sign.
				if(tmp1<3){
					sign[tmp1]=1;
				}
				for(int i=2;i<4;i++){
					if(shunzi[i]%10==tmp){
						if(shunzi[i]/10<3){
							sign[shunzi[i]/10]=1;
						}
					}else{
						return false;
					}
				}
				
				for(int j=0;j<sign.length;j++){
					if(sign[j]==0){
						return false;
					}
				}
				gamePlay.Ignore[70]=false;
				return true;
			}
			
			int tmp=shunzi[0]%10;
			int tmp1=shunzi[0]/10;
			boolean ishu=true;
			int[] sign=new int[3];
			if(tmp1<3){
				sign[tmp1]=1;
			}
			// Entries of a different rank are passed over rather than rejected; only the suit
			// coverage of the matching rank decides.
			for(int i=1;i<4;i++){
				if(shunzi[i]%10==tmp){
					if(shunzi[i]/10<3){
						sign[shunzi[i]/10]=1;
					}
				}
			}
			for(int j=0;j<sign.length;j++){
				if(sign[j]==0){
					ishu=false;
					break;
				}
			}
			if(ishu){
				gamePlay.Ignore[70]=false;
				return true;
			}
			
			
			// Fallback anchored on index 1, which covers the case where the odd entry sorted to
			// index 0.
			int k=shunzi[1]%10;
			int k1=shunzi[1]/10;
			int[] signk=new int[3];
			if(k1<3){
				signk[k1]=1;
			}
			for(int i=2;i<4;i++){
				if(shunzi[i]%10==k){
					if(shunzi[i]/10<3){
						signk[shunzi[i]/10]=1;
					}
				}
			}
			for(int j=0;j<signk.length;j++){
				if(signk[j]==0){
					return false;
				}
			}
			gamePlay.Ignore[70]=false;
			return true;
			
		}else{
			return false;
		}
	}
	/**
	 * 三色三节高
	 * @return
	 */
	public boolean hu_42_sssjg(){
		if(gamePlay.Ignore[42]==false){
			return false;
		}
		int[] kezi=gamePlay.hu_kezi();
		int num=0;
		for(int i=0;i<kezi.length;i++){
			// Honor triplets become -1 before counting, so only suited triplets take part.
			if(kezi[i]>=30){
				kezi[i]=-1;
			}
			if(kezi[i]!=-1){
				num++;
			}
		}
		if(num>=3){
			for(int i=0;i<kezi.length-1;i++){
				for(int j=i+1;j<kezi.length;j++){
					if(kezi[i]>kezi[j]){
						int temp=kezi[i];
						kezi[i]=kezi[j];
						kezi[j]=temp;
					}
				}
			}
			if(kezi[0]<0){
				int[] sign={0,0,0};
				int[] sign1={-1,-1,-1};
				// Three entries: they must cover all three suits, and their sorted ranks must step
				// by 1.
				for(int i=1;i<4;i++){
					sign[kezi[i]/10]=1;
					sign1[i-1]=kezi[i]%10;
				}
				for(int j=0;j<sign.length;j++){
					if(sign[j]==0){
						return false;
					}
				}
				
				for(int i=0;i<sign1.length-1;i++){
					for(int j=i+1;j<sign1.length;j++){
						if(sign1[i]>sign1[j]){
							int temp1=sign1[i];
							sign1[i]=sign1[j];
							sign1[j]=temp1;
						}
					}
				}
				for(int j=0;j<sign1.length-1;j++){
					if(sign1[j]!=sign1[j+1]-1){
						return false;
					}
				}
				return true;
			}
			int[] sign={-1,-1,-1,-1};
			int[] sign1={-1,-1,-1,-1};
			
			for(int i=0;i<4;i++){
				sign[i]=kezi[i]/10;
				sign1[i]=kezi[i]%10;
			}
			// Four entries: all three suits must be present, so exactly two entries share a suit.
			for(int i=0;i<3;i++){
				boolean found=false;
				for(int j=0;j<sign.length;j++){
					if(sign[j]==i){
						found=true;
					}
				}
				if(found){
					continue;
				}else{
					return false;
				}
			}
			// Sorts by rank while moving the suits in step, so sign[k] stays the suit of sign1[k].
			for(int i=0;i<sign1.length-1;i++){
				for(int j=i+1;j<sign1.length;j++){
					if(sign1[i]>sign1[j]){
						int temp1=sign1[i];
						sign1[i]=sign1[j];
						sign1[j]=temp1;
						
						int temp2=sign[i];
						sign[i]=sign[j];
						sign[j]=temp2;
					}
				}
			}
			
			//找出花色相同的两个刻子
			int sameIndex=-1,otherIndex=-1;
			for(int i=0;i<sign.length-1;i++){
				for(int j=i+1;j<sign.length;j++){
					if( sign[i]==sign[j] ){
						sameIndex=i;
						otherIndex=j;
					}
				}
			}
			
			// Drops the rank at otherIndex by shifting later ranks left, then checks the first
			// three for +1 steps. For example, 2,13,24,6 sorts to ranks 2,3,4,6 with suits
			// 0,1,2,0, gives otherIndex 3 without a shift, and 2,3,4 passes.
			if(otherIndex<3){
				for(int i=otherIndex;i<sign1.length-1;i++){
					sign1[i]=sign1[i+1];
				}
			}
			
			boolean ishu=true;
			for(int j=0;j<sign1.length-2;j++){
				if(sign1[j]==sign1[j+1]-1){
				}else{
					ishu=false;
					break;
				}
			}
			if(ishu){
				return true;
			}else{
				// If that fails, shifts again from sameIndex in the already shifted ranks and
				// checks the first three once more.
				if(sameIndex<3){
					for(int i=sameIndex;i<sign1.length-1;i++){
						sign1[i]=sign1[i+1];
					}
				}
				for(int j=0;j<sign1.length-2;j++){
					if(sign1[j]==sign1[j+1]-1){
					}else{
						return false;
					}
				}
				return true;
			}
			
		}else{
			return false;
		}
	}
	/**
	 * 全不靠
	 */
	public boolean hu_qbk(int id){
		// No Ignore gate here. Any laid-down cards rule the pattern out.
		if(gamePlay.chipeng[id]>0){
			return false;
		}
		// The neighbour comparisons below look at positions i+1 and i+2, so they depend on the
		// order in which gamePlay.zhengli leaves pai.
		gamePlay.zhengli(id,0,13);
		boolean sign=false;
		for(int i=0;i<14;i++){
			for(int j=0;j<14;j++){
				// Any two equal cards among the 14 rule the pattern out.
				if(gamePlay.pai[j][id]==gamePlay.pai[i][id] && i!=j){
					sign=true;
					break;
				}
			}
		}
		if(sign){
			return false;
		}
		//数牌最多9张
		int num=0;
		for(int i=0;i<14;i++){
			if(gamePlay.pai[i][id]<30){
				num++;
			}
			if(num>9){
				return false;
			}
		}
		//数牌的点数不能重复
		for(int i=0;i<14;i++){
			for(int j=0;j<14;j++){
				// Two suited cards of the same rank fail even when they are in different suits.
				if(gamePlay.pai[i][id]%10== gamePlay.pai[j][id]%10 && j!=i ){
					if(gamePlay.pai[i][id]<30 && gamePlay.pai[j][id]<30){//点数重复
						return false;
					}
				}
			}
		}
		//不能有相邻或隔一张的数牌
		for(int i=0;i<12;i++){
			if(gamePlay.pai[i][id]<30){
				// A suited card one or two below the card one or two places later fails; for
				// example, 3 followed by 4, or 3 then anything then 5.
				if(gamePlay.pai[i][id]==gamePlay.pai[i+1][id]-1 || gamePlay.pai[i][id]==gamePlay.pai[i+2][id]-2){
					return false;
				}
			}
		}
		gamePlay.Ignore[51]=false;//五门齐
		gamePlay.Ignore[56]=false;//不求人
		gamePlay.Ignore[79]=false;//单钓将
		gamePlay.Ignore[62]=false;//门前清
		// Sets the shared quanbukao flag as a side effect on success, in addition to clearing
		// flags.
		gamePlay.quanbukao=true;
		return true;
	}
	
	/**
	 * 碰碰和
	 * @return
	 */
	public boolean hu_48_pph(){
		if(gamePlay.Ignore[48]==false){
			return false;
		}
		int[] kezi=gamePlay.hu_kezi();
		int num=0;
		for(int i=0;i<kezi.length;i++){
			if(kezi[i]!=-1){
				num++;
			}
		}
		// All four entries from gamePlay.hu_kezi must be non -1.
		if(num==4){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * 三色三步高
	 * @return
	 */
	public boolean hu_50_sssbg(){
		if(gamePlay.Ignore[50]==false){
			return false;
		}
		if(gamePlay.shunzi_num()<=2){
			return false;
		}
		int[] shunzi=gamePlay.hu_shunzi();
		for(int i=0;i<shunzi.length-1;i++){
			for(int j=i+1;j<shunzi.length;j++){
				if(shunzi[i]>shunzi[j]){
					int temp=shunzi[i];
					shunzi[i]=shunzi[j];
					shunzi[j]=temp;
				}
			}
		}
		// Three sequences: they must cover three suits with ranks stepping by 1 after sorting,
		// e.g. 2,13,24.
		if(shunzi[0]<0){
			int[] sign={0,0,0};
			int[] sign1={-1,-1,-1};
			for(int i=1;i<4;i++){
				sign[shunzi[i]/10]=1;
				sign1[i-1]=shunzi[i]%10;
			}
			for(int j=0;j<sign.length;j++){
				if(sign[j]==0){
					return false;
				}
			}
			
			for(int i=0;i<sign1.length-1;i++){
				for(int j=i+1;j<sign1.length;j++){
					if(sign1[i]>sign1[j]){
						int temp1=sign1[i];
						sign1[i]=sign1[j];
						sign1[j]=temp1;
					}
				}
			}
			for(int j=0;j<sign1.length-1;j++){
				if(sign1[j]!=sign1[j+1]-1){
					return false;
				}
			}
			return true;
		}
		// Four sequences: the same drop-one-of-the-shared-suit method as hu_42_sssjg, with shunzi
		// entries in place of triplets.
		int[] sign={-1,-1,-1,-1};
		int[] sign1={-1,-1,-1,-1};
		
		for(int i=0;i<4;i++){
			sign[i]=shunzi[i]/10;
			sign1[i]=shunzi[i]%10;
		}
		for(int i=0;i<3;i++){
			boolean found=false;
			for(int j=0;j<sign.length;j++){
				if(sign[j]==i){
					found=true;
				}
			}
			if(found){
				continue;
			}else{
				return false;
			}
		}
		for(int i=0;i<sign1.length-1;i++){
			for(int j=i+1;j<sign1.length;j++){
				if(sign1[i]>sign1[j]){
					int temp1=sign1[i];
					sign1[i]=sign1[j];
					sign1[j]=temp1;
					
					int temp2=sign[i];
					sign[i]=sign[j];
					sign[j]=temp2;
				}
			}
		}
		
		//找出花色相同的两个顺子
		int sameIndex=-1,otherIndex=-1;
		for(int i=0;i<sign.length-1;i++){
			for(int j=i+1;j<sign.length;j++){
				if( sign[i]==sign[j] ){
					sameIndex=i;
					otherIndex=j;
				}
			}
		}
		
		if(otherIndex<3){
			for(int i=otherIndex;i<sign1.length-1;i++){
				sign1[i]=sign1[i+1];
			}
		}
		
		boolean ishu=true;
		for(int j=0;j<sign1.length-2;j++){
			if(sign1[j]==sign1[j+1]-1){
			}else{
				ishu=false;
				break;
			}
		}
		if(ishu){
			return true;
		}else{
			if(sameIndex<3){
				for(int i=sameIndex;i<sign1.length-1;i++){
					sign1[i]=sign1[i+1];
				}
			}
			for(int j=0;j<sign1.length-2;j++){
				if(sign1[j]==sign1[j+1]-1){
				}else{
					return false;
				}
			}
			return true;
		}
	}
	
	/**
	 * 全求人
	 * @return
	 */
	public boolean hu_52_qqr(){
		if(gamePlay.Ignore[52]==false){
			return false;
		}
		// Not self-drawn, at least 12 laid-down cards, and no -1 marker in that range. hu_62_mqq
		// reads that marker as 暗杠.
		if(gamePlay.bl_zmbj==false && gamePlay.find_gs(gamePlay.hupai_id,-1,0,gamePlay.chipeng[gamePlay.hupai_id])==0 && gamePlay.chipeng[gamePlay.hupai_id]>=12){
			gamePlay.Ignore[79]=false;//单钓将
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * 双箭刻
	 * @return
	 */
	public boolean hu_54_sjk(){
		if(gamePlay.Ignore[54]==false){
			return false;
		}
		int[] kezi=gamePlay.hu_kezi();
		int num=0;
		for(int i=0;i<kezi.length;i++){
			if(kezi[i]!=-1){
				num++;
			}
		}
		int num1=0;
		if(num>=2){
			for(int i=0;i<kezi.length;i++){
				// -1 entries are below 34, so only dragon triplets are counted.
				if(kezi[i]>=34){
					num1++;
				}
			}
			if(num1>=2){
				gamePlay.Ignore[59]=false;
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}
	
	/**
	 * 不求人
	 * @return
	 */
	public boolean hu_56_bqr(){
		if(gamePlay.Ignore[56]==false){
			return false;
		}
		// Only the self-drawn case qualifies. With nothing laid down it succeeds at once.
		if(gamePlay.bl_zmbj==true){
			if(gamePlay.chipeng[gamePlay.hupai_id]<=0){
				gamePlay.Ignore[62]=false;
				gamePlay.Ignore[80]=false;//自摸
				return true;
			}
			// One group per three laid-down cards; every group start must be the -1 marker. For
			// example, chipeng 6 needs pai[0] and pai[3] both -1.
			int num=gamePlay.chipeng[gamePlay.hupai_id]/3;
			int num1=0;
			for(int i=0;i<gamePlay.chipeng[gamePlay.hupai_id];i+=3){
				if(gamePlay.pai[i][gamePlay.hupai_id]==-1){
					num1++;
				}
			}
			if(num==num1){
				gamePlay.Ignore[62]=false;
				gamePlay.Ignore[80]=false;
				return true;
			}
			return false;
		}else{
			return false;
		}
	}
	
	/**
	 * 和绝张
	 * @return
	 */
	public boolean hu_58_hjz(){
		if(gamePlay.Ignore[58]==false){
			return false;
		}
		
		// The winning card pai[13] must give 0 from gamePlay.find_paiku.
		int num=gamePlay.find_paiku(gamePlay.pai[13][gamePlay.hupai_id]);
		if(num!=0){
			return false;
		}
		
		//判断玩家0和1手中没有和的这张牌
		for(int m=0;m<2;m++){
			// Returns at the first match, so reaching the end means num is still 0 and the result
			// is true.
			for(int i=gamePlay.chipeng[m];i<13;i++){
				if(gamePlay.pai[13][gamePlay.hupai_id]==gamePlay.pai[i][m]){
					num++;
				    return false;
				}
			}	
		}
		
		if(num==0){
			return true;
		}else{
			return false;
		}
		
	}
	
	/**
	 * 门前清
	 * @return
	 */
	public boolean hu_62_mqq(){
		if(gamePlay.Ignore[62]==false){
			return false;
		}
		// A win by discard qualifies when every laid-down group starts with -1; a self-drawn win
		// never qualifies here.
		if(gamePlay.bl_zmbj==false){//点炮
			if(gamePlay.chipeng[gamePlay.hupai_id]>0){//有吃碰杠
				for(int i=0;i<gamePlay.chipeng[gamePlay.hupai_id];i+=3){
					if(gamePlay.pai[i][gamePlay.hupai_id]==-1){//暗杠
						continue;
					}
					return false;//有明的吃碰杠
				}
				return true;
			}else{
				return true;
			}
		}else{
			return false;
		}
	}
	
	/**
	 * 四归一
	 * @return
	 */
	public boolean hu_64_sgy(){
		if(gamePlay.Ignore[64]==false){
			return false;
		}
		for(int i=0;i<14;i++){
			// Any card whose value gives 4 from gamePlay.find_gs is enough.
			if(gamePlay.find_gs(5,gamePlay.hu[i],0,13)==4){
				return true;
			}
		}
		return false;
	}
	
	public int anke_num(){
		int num=0,num1=0;
		// Every -1 in the laid-down positions is counted, not only group starts.
		for(int i=0;i<gamePlay.chipeng[gamePlay.hupai_id];i++){
			if(gamePlay.pai[i][gamePlay.hupai_id]==-1){//暗杠
				num++;
			}
		}
		// Concealed triplets are read from hu starting at index chipeng up to the groups that end
		// at 11. For example, with chipeng 0 and groups 5,5,5 / 12,12,12 / 20,21,22 / 31,31,31,
		// num1 is 3.
		for(int i=gamePlay.chipeng[gamePlay.hupai_id];i<12;i+=3){
			if(gamePlay.hu[i]==gamePlay.hu[i+1] && gamePlay.hu[i+1]==gamePlay.hu[i+2] ){//自家3张一样的牌
				num1++;
			}
		}
		//如果不是自摸，如果是明碰
		if(gamePlay.bl_zmbj==false){//点炮
			// When the hand wins on a discard with dianpaotype 3, one triplet is taken back, so
			// the example above gives 2.
			if(gamePlay.dianpaotype==3){//胡的玩家明碰了，这张牌算成明刻，不算暗刻
				num1--;
			}	
		}
		return num+num1;
	}
	
	/**
	 * 三暗刻
	 */
	public boolean hu_33_sak(){
		if(gamePlay.Ignore[33]==false){
			return false;
		}
		
		if(anke_num()>=3){
			gamePlay.Ignore[66]=false;//双暗刻
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * 双暗刻
	 */
	public boolean hu_66_sak(){
		if(gamePlay.Ignore[66]==false){
			return false;
		}
		
		if(anke_num()>=2){
			return true;//双暗刻
		}else{
			return false;
		}
	}
	
	/**
	 * 断幺
	 * @return
	 */
	public boolean hu_68_dy(){
		if(gamePlay.Ignore[68]==false){
			return false;
		}
		for(int i=0;i<14;i++){
			// Any rank 1 or 9 card (%10 of 0 or 8) or any honor fails.
			if(gamePlay.hu[i]==0 || gamePlay.hu[i]==10 || gamePlay.hu[i]==20 || gamePlay.hu[i]==8 || gamePlay.hu[i]==18 || gamePlay.hu[i]==28 || gamePlay.hu[i]>=30){
				return false;
			}
		}
		gamePlay.Ignore[76]=false;
		return true;
	}
	
	public int hu_69_ybg(){
		if(gamePlay.Ignore[69]==false){
			return 0;
		}
		// Needs more than 1 from gamePlay.shunzi_num.
		if(gamePlay.shunzi_num()<=1){
			return 0;
		}
		int[] shunzi=gamePlay.hu_shunzi();
		int num=0,num1=0;
		
		// Each match is overwritten with -1 so it cannot pair again. For example, {5,5,12,12}
		// pairs index 1 with 0 and index 3 with 2, giving 2.
		for(int j=0;j<4;j++){
			int temp=shunzi[j];
			for(int i=0;i<4;i++){
				if(i!=j && shunzi[i]==temp){
					if(shunzi[i]!=-1){
						num++;
						shunzi[i]=-1;
					}	
				}
			}
			if(num==1){
				num=0;
				num1++;
			}
		}
		return num1;
	}
	
	public int hu_70_xxf(){
		if(gamePlay.Ignore[70]==false){
			return 0;
		}
		if(gamePlay.shunzi_num()<=1){
			return 0;
		}
		int[] shunzi=gamePlay.hu_shunzi();
		int num=0;
		// Counts indexes 0 to 2 that have a later entry of the same rank but a different value,
		// i.e. another suit. For example, {3,13,23,7} gives 2.
		for(int j=0;j<3;j++){
			int temp=shunzi[j]%10;
			for(int i=j+1;i<4;i++){
				if(shunzi[i]%10==temp&&shunzi[i]!=shunzi[j]){
					num++;
					break;
				}
			}
		}
		return num;
	}
	
	public int hu_74_mg(){
		if(gamePlay.Ignore[74]==false){
			return 0;
		}
		int num=0;
		// Counts -10 markers in the laid-down positions of the winner.
		for(int i=0;i<gamePlay.chipeng[gamePlay.hupai_id];i++){
			if(gamePlay.pai[i][gamePlay.hupai_id]==-10){
				num++;
			}
		}
		return num;
	}
	
	/**
	 * 无字
	 */
	public boolean hu_76_wz(){
		if(gamePlay.Ignore[76]==false){
			return false;
		}
		// Positions 0 to 13 must all be below 30.
		for(int i=0;i<14;i++){
			if(gamePlay.hu[i]>=30){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 夹中张
	 * @return
	 */
	public boolean hu_78_kz(){
		if(gamePlay.Ignore[78]==false){
			return false;
		}
		int[] shunzi={-1,-1,-1,-1};
		int index=0;
		
		// Collects suited runs from the concealed groups, starting at index chipeng.
		for(int i=gamePlay.chipeng[gamePlay.hupai_id];i<12;i+=3){
			if(gamePlay.hu[i]==gamePlay.hu[i+1]-1 && gamePlay.hu[i+1]==gamePlay.hu[i+2]-1){
				if(gamePlay.hu[i]<30){
					shunzi[index++]=gamePlay.hu[i];
				}
			}
		}
		
		// In both the discard case (dianpaotype 2) and the self-drawn case (zimotype 2), pai[13]
		// must be the middle card of a run. For example, run 14,15,16 with pai[13] 15 gives true.
		if(gamePlay.dianpaotype==2){//点炮
			for(int i=0;i<shunzi.length;i++){
				if(shunzi[i]!=-1){
					if(gamePlay.pai[13][gamePlay.hupai_id]==shunzi[i]+1){
						return true;
					}
				}
			}
		}
		
		if(gamePlay.zimotype==2){//自摸
			for(int i=0;i<shunzi.length;i++){
				if(shunzi[i]!=-1){
					if(gamePlay.pai[13][gamePlay.hupai_id]==shunzi[i]+1){
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * 单钓将
	 * @return
	 */
	public boolean hu_79_ddj(){
		if(gamePlay.Ignore[79]==false){
			return false;
		}
		
		// The winning card pai[13] must equal the pair card hu[12].
		if(gamePlay.pai[13][gamePlay.hupai_id]== gamePlay.hu[12]){
			return true;
		}
		return false;
	}
	/**
	 * No Ignore gate. Groups at 0, 3, 6 and 9 must each be a suited run of +1 steps, and the pair
	 * is not examined; for example, 31,32,33 fails the below-30 test.
	 */
	public boolean hu_All_shunzi(){
		for(int i=0;i<12;i+=3){
			if(gamePlay.hu[i]==gamePlay.hu[i+1]-1 && gamePlay.hu[i+1]==gamePlay.hu[i+2]-1){
				if(gamePlay.hu[i]<30){
					continue;
				}
				return false;
			}
			return false;
		}
		return true;
	}

}
