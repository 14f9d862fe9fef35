import java.util.Random;
import java.util.Vector;

// This file is an excerpt of the GamePlay class. It covers drawing tiles from the wall,
// sorting and melding the hand, and checking discards, wins and AI moves.
// Members used here but declared in other parts of the class:
//   public void zhua_pai(int pai)
//   protected void Set_dapai()
//   public boolean jiben_7dui(int id)
//   public boolean jiben_131(int id)
//   public boolean jiben_putong2(int id, int i, boolean ydui)
//   public void set_hu(int id)
public class GamePlay extends Frame {
	public int run_mode;
	public int run_i = 0;
	public int zt = 1;
	/**
	 * pai_ku[0] is the number of tiles left, stored packed in pai_ku[1..pai_ku[0]].
	 */
	public short pai_ku[] = new short[137];
	/**
	 * Column is the player, 0 or 1. Slots below chipeng[p] hold melds, three slots each;
	 * chipeng[p]..12 is the concealed hand; slot 13 holds the drawn or claimed tile.
	 */
	public int pai[][] = new int[14][2];
	/**
	 * chupai[0][p] counts player p's discards, stored from index 1, so chupai[chupai[0][p]][p] is
	 * the latest.
	 */
	public int chupai[][] = new int[40][2];
	public int chipeng[] = new int[2];
	public int waitfoucs = -1;
	public int foucs_chi = -1;
	public boolean liuju;
	public boolean bl_chi;
	public boolean bl_gang;
	public boolean bl_peng;
	public boolean bl_hu;
	public int hu[] = new int[14];
	public int Ai_cpmode = 0;
	public int dianpao_id;
	public int hupai_id;
	public boolean bl_zmbj;
	public int say_id = 1;
	public int say_int = 20;
	public int chi2[] = new int[5];
	public int show_Ai_chipeng;
	public int fengxiang = 0;
	public int quan = 0;
	private byte npcHu = 20;
	Vector huString = new Vector();
	private boolean[] jineng;
	public ScoreHandle Shandle;
	private int wjcpghpaiID;
	Random ran;
	public int date_index;
	public boolean xuanze;
	int dianpaopai;
	int dianpaotype;
	int zimopai;
	int zimotype;
	private int chipai1;
	private int chipai2;

	public int foucs;

	public void Set_begin() {
		bl_peng = bl_gang = bl_hu = bl_chi = liuju = false;
		int tate = (Math.abs(ran.nextInt() % 4));
		int paixing = (Math.abs(ran.nextInt() % 3));//产生一个随机
		int a1 = m_View.getRandom(1, 12);
		int a2 = m_View.getRandom(13, 24);
		int a3 = m_View.getRandom(25, 36);
		int a4 = m_View.getRandom(37, 48);
		int pa[] = { 1, a2, 37, 69, 73, 105, 109, 113, 117, 121, 125, 129, 133 };
		int pa1[] = { 1, 5, 9, 13, 17, 21, 25, 29, 33, 36, 37, 52, 61 };
		int pa2[] = { 8, 13, 26, 32, 37, 41, 45, 49, 53, 57, 61, 67, 69 };
		int pa3[] = { 20, 26, 73, 77, 81, 85, 89, 93, 97, 101, 105, 110, 119 };
		int pa4[] = { a1, a2, a3, a4, 54, 55, 56, 66, 67, 68, 130, 131, 132,
				135 };
		// Preset deal: player 0's hand comes from zhua_pai_1 using the pattern chosen by
		// date_index; both flags are cleared so it applies to one deal only.
		if (xuanze) {
			for (int i = 0; i < 13; i++) {
				if (date_index == 0) {
					pai[i][0] = zhua_pai_1(date_index, tate, pa4, i);
				} else if (date_index == 1) {
					if (paixing == 0) {
						pai[i][0] = zhua_pai_1(date_index, paixing, pa1, i);
					} else if (paixing == 1) {
						pai[i][0] = zhua_pai_1(date_index, paixing, pa2, i);
					} else if (paixing == 2) {
						pai[i][0] = zhua_pai_1(date_index, paixing, pa3, i);
					}
				} else if (date_index == 2) {
					pai[i][0] = zhua_pai_1(date_index, paixing, pa, i);
				} else {
					pai[i][0] = zhua_pai_1(date_index, tate, pa, i);
				}
			}
			for (int i = 0; i < 13; i++) {
				pai[i][1] = zhua_pai();//抓牌
			}
			xuanze = false;
			date_index = 0;
		} else {
			for (int i = 0; i < 13; i++) {
				pai[i][0] = zhua_pai();
				pai[i][1] = zhua_pai();

			}
		}
		npcHu = 20;
		// The player at foucs starts with a 14th tile in slot 13.
		pai[13][foucs] = zhua_pai();
		chi2[0] = 0;
		chipai1 = chipai2 = hupai_id = foucs_chi = -1;
		huString = null;
		huString = new Vector();
	}

	public void next_zhuang() {//换庄
		// The dealer changes only when someone other than seat fengxiang wins; a drawn hand keeps
		// hupai_id at -1. E.g. fengxiang 1, quan 3, player 0 wins gives fengxiang 0, quan 0.
		if (hupai_id != -1 && hupai_id != fengxiang) {
			fengxiang++;
			if (fengxiang > 1) {
				fengxiang = 0;
				quan++;
				if (quan == 4) {
					quan = 0;
				}
			}
		}
	}

	public int find_paiku(int val) {
		int finded = 0;
		// Counts only the first run of adjacent equal entries, so equal tiles must sit together; i
		// = 137 leaves the loop.
		for (int i = 1; i <= pai_ku[0]; i++) {
			if (pai_ku[i] == val) {
				finded++;
				if (pai_ku[i + 1] != val) {
					i = 137;
				}
			}
		}
		return finded;
	}

	public int zhua_pai_1(int date, int da, int a[], int ike) {
		if (pai_ku[0] <= 4 || pai_ku[0] <= 10 || chupai[0][0] >= 28
				|| chupai[0][1] >= 28 || pai_ku[0] <= 10 || chupai[0][0] >= 28
				|| chupai[0][1] >= 28) {
			liuju = true;
			return -1;
		} else{
			int tmp = m_View.getRandom(1, pai_ku[0], da, date, a, ike);
			int r = pai_ku[tmp];
			pai_ku[0]--;
			for (int i = tmp; i <= pai_ku[0]; i++) {
				pai_ku[i] = pai_ku[i + 1];
			}
			return r;
		}
	}

	public int zhua_pai() {//抓牌
		// Ends the hand as a draw and returns -1 once 10 or fewer tiles remain or either discard
		// pile reaches 28.
		if (pai_ku[0] <= 4 || pai_ku[0] <= 10 || chupai[0][0] >= 28
				|| chupai[0][1] >= 28 || pai_ku[0] <= 10 || chupai[0][0] >= 28
				|| chupai[0][1] >= 28) {
			liuju = true;
			return -1;
		}
		int tmp = m_View.getRandom(1, pai_ku[0]);//随机产生一张牌
		int r = pai_ku[tmp];
		wjcpghpaiID = pai_ku[tmp];
		pai_ku[0]--;
		// Closes the gap so the wall stays packed; the remaining tiles keep their order.
		for (int i = tmp; i <= pai_ku[0]; i++) {
			pai_ku[i] = pai_ku[i + 1];
		}
		return r;
	}

	public void zhengli(int id, int begin, int end) {
		// Sorts slots begin..end, both inclusive, in ascending order.
		for (int i = begin; i < end; i++) {
			for (int j = i + 1; j < (end + 1); j++) {
				if (pai[i][id] > pai[j][id]) {
					int tmp = pai[i][id];
					pai[i][id] = pai[j][id];
					pai[j][id] = tmp;
				}
			}
		}
	}

	public int find_gs(int id, int val, int begin, int end) {// 找某个数是否存在牌中，并返回个数
		int geshu = 0;
		// id 5 searches hu instead of a player's column; the range is inclusive.
		if (id == 5) {
			for (int i = begin; i <= end; i++) {
				if (hu[i] == val) {
					geshu++;
				}
			}
			return geshu;
		} else {
			for (int i = begin; i <= end; i++) {
				if (pai[i][id] == val) {
					geshu++;
				}
			}
			return geshu;
		}
	}

	public int find_wz(int id, int val, int begin, int end) {// 找某个数是否存在牌中，并返回位置
		if (id == 5) {
			for (int i = begin; i <= end; i++) {
				if (hu[i] == val) {
					return i;
				}
			}
			return -1;
		} else {
			for (int i = begin; i <= end; i++) {
				if (pai[i][id] == val) {
					return i;
				}
			}
			return -1;
		}
	}

	public void Set_peng(int id) {// 碰牌
		int last = chupai[chupai[0][foucs]][foucs];
		// Each copy of last is overwritten with the tile at the front meld slot, which is
		// rewritten below. E.g. chipeng 0, hand 3,5,5,7 and last 5 ends as meld 5,5,5 followed by
		// 3,7.
		for (int i = chipeng[id]; i <= 12; i++) {
			if (pai[i][id] == last) {
				pai[i][id] = pai[(chipeng[id])][id];
				break;
			}
		}
		for (int i = (chipeng[id]) + 1; i <= 12; i++) {
			if (pai[i][id] == last) {
				pai[i][id] = pai[(chipeng[id]) + 1][id];
				break;
			}
		}
		// Shifts slots chipeng+2..12 up into 13 to open the third meld slot.
		for (int i = 12; i >= (chipeng[id]) + 2; i--) {
			pai[(i) + 1][id] = pai[i][id];
		}
		int is[] = pai[(chipeng[id])];
		int is1[] = pai[((chipeng[id]) + 1)];
		pai[((chipeng[id]) + 2)][id] = last;
		is1[id] = last;
		is[id] = last;
		chipeng[id] += 3;
		// zt = 1 leaves the claimer with a tile to discard; the claimed tile leaves the pile and
		// the turn moves to id.
		zhengli(id, chipeng[id], 13);
		zt = 1;
		chupai[0][foucs]--;
		foucs = id;
	}

	public void Set_mgang(int id) {// 明杠
		int last = chupai[chupai[0][foucs]][foucs];
		for (int i = chipeng[id]; i <= 12; i++) {
			if (pai[i][id] == last) {
				pai[i][id] = pai[(chipeng[id])][id];
				break;
			}
		}
		for (int i = (chipeng[id]) + 1; i <= 12; i++) {
			if (pai[i][id] == last) {
				pai[i][id] = pai[(chipeng[id]) + 1][id];
				break;
			}
		}
		for (int i = (chipeng[id]) + 2; i <= 12; i++) {
			if (pai[i][id] == last) {
				pai[i][id] = pai[(chipeng[id]) + 2][id];
				break;
			}
		}
		int is[] = pai[(chipeng[id])];
		// An exposed kong is stored as last, -10, last; zt = 0 so the claimer draws a replacement.
		pai[(chipeng[id]) + 2][id] = last;
		is[id] = last;
		pai[(chipeng[id]) + 1][id] = -10;
		chipeng[id] += 3;
		zhengli(id, chipeng[id], 12);
		zt = 0;
		chupai[0][foucs]--;
		foucs = id;
	}

	public void Set_chi(int id) {// 吃牌
		boolean end = true;
		int tmp = chupai[chupai[0][foucs]][foucs];
		// Only values below 30 can be chowed. The rank checks on value % 10 keep a run from
		// crossing a multiple of ten, e.g. discard 21 does not pair with 19.
		if (tmp < 30) {
			boolean l2 = false;
			boolean l1 = false;
			boolean r1 = false;
			boolean r2 = false;
			for (int i = chipeng[id]; i < 13; i++) {
				int this_pai = pai[i][id];
				if ((tmp % 10) > 1 && (tmp - this_pai) == 2) {
					l2 = true;
				}
				if ((tmp % 10) > 0 && (tmp - this_pai) == 1) {
					l1 = true;
				}
				if ((tmp % 10) < 8 && (this_pai - tmp) == 1) {
					r1 = true;
				}
				if ((tmp % 10) < 7 && (this_pai - tmp) == 2) {
					r2 = true;
				}
			}
			if (l2 & l1) {
				if (!r1) {
					r_chi1(id, (tmp - 2), (tmp - 1));
					pai[chipeng[id]][id] = tmp - 2;
					pai[(chipeng[id]) + 1][id] = tmp - 1;
					pai[(chipeng[id]) + 2][id] = tmp;
				} else {
					// Several runs fit, so the candidates go into chi2 with their count in chi2[0]
					// and the claim stays open. E.g. discard 15 with 13,14,16,17 gives
					// 4,13,14,16,17.
					chi2[0] = 3;
					chi2[1] = tmp - 2;
					chi2[2] = tmp - 1;
					chi2[3] = tmp + 1;
					if (r2) {
						chi2[0]++;
						chi2[4] = tmp + 2;
					}
					end = false;
				}
			} else {
				if (l1 & r1) {
					if (!r2) {
						r_chi1(id, (tmp - 1), (tmp + 1));
						pai[(chipeng[id])][id] = tmp - 1;
						pai[(chipeng[id]) + 1][id] = tmp;
						pai[(chipeng[id]) + 2][id] = tmp + 1;
					} else {
						chi2[0] = 3;
						chi2[1] = tmp - 1;
						chi2[2] = tmp + 1;
						chi2[3] = tmp + 2;
						end = false;
					}
				} else {
					if (r1 & r2) {
						r_chi1(id, (tmp + 1), (tmp + 2));
						pai[(chipeng[id])][id] = tmp;
						pai[(chipeng[id]) + 1][id] = tmp + 1;
						pai[(chipeng[id]) + 2][id] = tmp + 2;
					}
				}
			}

		}
		if (end) {
			chipeng[id] += 3;
			zhengli(id, (chipeng[id]), 13);
			zt = 1;
			chupai[0][foucs]--;
			foucs = id;
			run_mode = 4;
		}

	}

	/**
	 * Opens one slot by shifting up, then overwrites one a and one b with front tiles, so once the
	 * caller writes the meld into chipeng..chipeng+2 each other hand tile is kept once.
	 */
	public void r_chi1(int id, int a, int b) {
		for (int i = 13; i > (chipeng[id]); i--) {
			pai[i][id] = pai[i - 1][id];
		}
		for (int i = (chipeng[id]) + 1; i < 14; i++) {
			if (pai[i][id] == a) {
				pai[i][id] = pai[(chipeng[id]) + 1][id];
				i = 100;
			}
		}
		for (int i = (chipeng[id]) + 2; i < 14; i++) {
			if (pai[i][id] == b) {
				pai[i][id] = pai[(chipeng[id]) + 2][id];
				i = 100;
			}
		}
	}

	public void Set_angang(int id) {// 暗杠
		int val = -1;
		boolean bl_ag = false;
		// A value with four copies in slots chipeng..13 must have one at or before slot 10, since
		// only three slots follow it.
		for (int i = chipeng[id]; i <= 10; i++) {
			if (find_gs(id, pai[i][id], (chipeng[id]), 13) == 4) {
				val = pai[i][id];
				bl_ag = true;
				break;
			}
		}
		if (bl_ag) {
			for (int i = chipeng[id]; i <= 12; i++) {
				if (pai[i][id] == val) {
					pai[i][id] = pai[(chipeng[id])][id];
					break;
				}
			}
			for (int i = (chipeng[id]) + 1; i <= 12; i++) {
				if (pai[i][id] == val) {
					pai[i][id] = pai[(chipeng[id]) + 1][id];
					break;
				}
			}
			for (int i = (chipeng[id]) + 2; i <= 12; i++) {
				if (pai[i][id] == val) {
					pai[i][id] = pai[(chipeng[id]) + 2][id];
					break;
				}
			}
			for (int i = (chipeng[id]) + 3; i <= 12; i++) {
				if (pai[i][id] == val) {
					pai[i][id] = pai[13][id];
					break;
				}
			}
			// A concealed kong is stored as -1, val, -11; the fourth copy was replaced by the tile
			// from slot 13.
			pai[(chipeng[id])][id] = -1;
			pai[(chipeng[id]) + 1][id] = val;
			pai[(chipeng[id]) + 2][id] = -11;
			chipeng[id] += 3;
		} else {
			// Otherwise a melded triplet whose fourth tile is in the hand becomes an added kong by
			// setting its middle slot to -10.
			for (int i = 0; i <= (chipeng[id]); i += 3) {
				if (pai[i][id] == pai[i + 1][id]
						&& pai[i][id] == pai[i + 2][id]
						&& find_gs(id, pai[i][id], (chipeng[id]), 13) == 1) {
					val = pai[i][id];
					bl_ag = true;
					break;
				}
			}
			if (bl_ag) {
				pai[(find_wz(id, val, 0, (chipeng[id]) - 2)) + 1][id] = -10;// 加杠
				for (int i = (chipeng[id]); i <= 12; i++) {
					if (pai[i][id] == val) {
						pai[i][id] = pai[13][id];
						break;
					}
				}
			}
		}
		zhengli(id, (chipeng[id]), 12);
		zt = 0;
	}

	public void Set_hu(int id) {// 胡牌
		hupai_id = id;
		set_hu(id);
		run_mode = 20;
		// For player 0, zt 0 means a win on a discard, so the discard is copied into slot 13; zt 1
		// is a self-draw with no discarder.
		if (hupai_id == 0) {
			if (zt == 0) {
				bl_zmbj = false;
				pai[13][id] = chupai[(chupai[0][foucs])][foucs];
			} else {
				bl_zmbj = true;
				dianpao_id = -1;
			}
		} else {
			if (show_Ai_chipeng == 5) {
				bl_zmbj = true;
			} else {
				bl_zmbj = false;
			}
		}
		foucs = id;
		zt = 1;
	}

	public int pd_dianpao() {
		bl_hu = false;
		int last = chupai[(chupai[0][foucs])][foucs];
		// Player 0 is checked first and is only prompted (run_mode 10); a win for player 1 is
		// returned for the caller to apply.
		if (foucs != 0 && pd_dianpao1(0, last)) {
			run_mode = 10;
			bl_hu = true;
			return 0;
		}
		if (foucs != 1 && pd_dianpao1(1, last)) {
			return 1;
		}
		return -1;
	}

	public boolean pd_dianpao1(int id, int last) {
		// The discard is tried in slot 13 and the hand is restored from pai_tmp afterwards, so pai
		// is left as it was.
		pai[13][id] = last;
		dianpaopai = last;
		int pai_tmp[] = new int[14];
		for (int i = 0; i <= 13; i++) {
			pai_tmp[i] = pai[i][id];
		}
		boolean tesu = false;
		boolean sfhp;
		if (jiben_7dui(id)) {
			sfhp = true;
			tesu = true;
		} else if (jiben_131(id)) {
			sfhp = true;
			tesu = true;
		} else if (Shandle.hu_qbk(id)) {
			sfhp = true;
			tesu = true;
		} else {
			sfhp = jiben_putong2(id, (chipeng[id]), false);
		}
		int num = 0;
		// Special hands skip this and keep dianpaotype from an earlier call. Otherwise copies of
		// the tile in hu from chipeng on give 1 -> 2, 2 -> 1, 4 -> 4, and 3 -> 4 if one is in
		// hu[12] or hu[13], else 3.
		if (sfhp && !tesu) {
			for (int i = (chipeng[id]); i < hu.length; i++) {
				if (dianpaopai == hu[i]) {
					num++;
				}
			}
			if (num == 1) {
				dianpaotype = 2;
			} else if (num == 2) {
				dianpaotype = 1;
			} else if (num == 3) {
				if (hu[12] == dianpaopai || hu[13] == dianpaopai) {
					dianpaotype = 4;
				} else {
					dianpaotype = 3;
				}
			} else if (num == 4) {
				dianpaotype = 4;
			}
		}
		for (int i = 0; i <= 13; i++) {
			pai[i][id] = pai_tmp[i];
		}
		return (sfhp);
	}

	public boolean pd_chi() {
		int tmp = chupai[(chupai[0][foucs])][foucs];
		if (tmp >= 30) {
			return false;
		}
		// With two seats the next player is 1 after 0 and 0 after 1; only that player may chow.
		int f1 = foucs >= 1 ? 0 : foucs + 1;
		boolean l2 = false;
		boolean l1 = false;
		boolean r1 = false;
		boolean r2 = false;
		boolean l_last = false;
		for (int i = chipeng[f1]; i < 13; i++) {
			int this_pai = pai[i][f1];
			if ((tmp % 10) > 1 && (tmp - this_pai) == 2) {
				l2 = true;
			}
			if ((tmp % 10) > 0 && (tmp - this_pai) == 1) {
				l1 = true;
			}
			if ((tmp % 10) < 8 && (this_pai - tmp) == 1) {
				r1 = true;
			}
			if ((tmp % 10) < 7 && (this_pai - tmp) == 2) {
				r2 = true;
			}
			if (tmp == this_pai) {
				l_last = true;
			}
		}
		if (l2 & l1 || l1 & r1 || r1 & r2) {
			if (foucs == 1) {
				run_mode = 10;
				bl_chi = true;
				return true;
			} else {
				// The AI passes on a chow when it already holds the discarded value or when
				// jineng[2] is set.
				if (!l_last) {
					if (!jineng[2]) {
						Ai_cpmode = 4;
						waitfoucs = foucs + 1;
						show_Ai_chipeng = 1;
						return true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			}
		} else {
			return (false);
		}
	}

	public boolean pd_gangpai(int mode) {
		int find = -1;
		for (int i = 0; i <= 1; i++) {
			if (i != foucs) {
				if (find_gs(i, chupai[(chupai[0][foucs])][foucs], (chipeng[i]),
						12) == 3) {
					find = i;
				}
			}
		}
		// Both flags are set for player 0, since three copies also allow a pung.
		if (find == 0) {
			run_mode = 10;
			bl_gang = true;
			bl_peng = true;
			return true;
		}
		// The AI claims only when mode is -1, that is when no one won on this discard.
		if (mode == -1 && !bl_hu && find != -1) {
			if (!jineng[(2)]) {
				Ai_cpmode = 2;
				waitfoucs = find;
				show_Ai_chipeng = 3;
				return true;
			} else {
				return false;
			}
		} else {
			return (false);
		}
	}

	public boolean pd_pengpai(int mode) {
		int find = -1;
		int last = chupai[(chupai[0][foucs])][foucs];
		for (int i = 0; i <= 1; i++) {
			if (i != foucs) {
				if (find_gs(i, last, (chipeng[i]), 12) == 2) {
					find = i;
				}
			}
		}
		if (find == 0) {
			run_mode = 10;
			bl_peng = true;
			return true;
		}
		if (mode == -1 && !bl_hu && find != -1) {
			if (!jineng[2]) {
				Ai_cpmode = 1;
				waitfoucs = find;
				show_Ai_chipeng = 2;
				return true;
			} else {
				return false;
			}
		} else {
			return (false);
		}
	}

	public boolean pd_angang() {
		for (int i = chipeng[foucs]; i <= 10; i++) {
			if (find_gs(foucs, pai[i][foucs], (chipeng[foucs]), 13) == 4) {
				return true;
			}
		}
		for (int i = 0; i < (chipeng[foucs]); i += 3) {
			if (pai[i][foucs] == pai[i + 1][foucs]
					&& pai[i][foucs] == pai[i + 2][foucs]
					&& find_gs(foucs, pai[i][foucs], (chipeng[foucs]), 13) == 1) {
				return true;
			}
		}
		return false;
	}

	public boolean pd_zimo() {
		zimopai = pai[13][foucs];
		int pai_tmp[] = new int[14];
		for (int i = 0; i <= 13; i++) {
			pai_tmp[i] = pai[i][foucs];
		}
		boolean tesu = false;
		boolean sfhp;
		if (jiben_7dui(foucs)) {
			sfhp = true;
			tesu = true;
		} else if (jiben_131(foucs)) {
			sfhp = true;
			tesu = true;
		} else if (Shandle.hu_qbk(foucs)) {
			sfhp = true;
			tesu = true;
		} else {
			sfhp = jiben_putong2(foucs, (chipeng[foucs]), false);
		}
		int num = 0;
		if (sfhp && !tesu) {
			for (int i = (chipeng[foucs]); i < hu.length; i++) {
				if (zimopai == hu[i]) {
					num++;
				}
			}
			if (num == 1) {
				zimotype = 2;
			} else if (num == 2) {
				zimotype = 1;
			} else if (num == 3) {
				if (hu[12] == zimopai || hu[13] == zimopai) {
					zimotype = 4;
				} else {
					zimotype = 3;
				}
			} else if (num == 4) {
				zimotype = 4;
			}
		}
		for (int i = 0; i <= 13; i++) {
			pai[i][foucs] = pai_tmp[i];
		}
		return (sfhp);
	}

	public void Ai_main() {
		if (zt == 0) {
			// When getRandom returns 5 the AI speaks instead of drawing; zt stays 0 so it draws on
			// a later call.
			if (say_int >= 20 && say_id != foucs - 1) {
				int tmp = m_View.getRandom(0, 9);
				if (tmp == 5) {
					say_int = 0;
					say_id = foucs - 1;
				} else {
					zt = 1;
					pai[13][foucs] = zhua_pai();
				}
			} else {
				zt = 1;
				pai[13][foucs] = zhua_pai();
			}
		} else {
			if (pd_zimo()) {
				// While npcHu is above 0 (reset to 20 in Set_begin) the AI only sets
				// show_Ai_chipeng to 5 and counts down; zt stays 1 so the check repeats.
				if (npcHu > 0) {
					show_Ai_chipeng = 5;
					npcHu--;
				} else {
					try {
						Set_hu(foucs);
						show_Ai_chipeng = 0;
					} catch (Exception e) {
						MainView
								.log(new StringBuffer()
										.append("Ai Hu pai Error: ").append(e)
										.toString());
					}
					dianpao_id = -1;
				}
			} else {
				if (pd_angang()) {
					Ai_cpmode = 3;
					waitfoucs = foucs;
					show_Ai_chipeng = 3;
					run_i = -5;
				} else {
					Set_dapai();
					// Set before the checks so a win on this discard names the discarder.
					dianpao_id = foucs;
					int tmp_dianpao = -1;
					try {
						tmp_dianpao = pd_dianpao();
					} catch (Exception e) {
						MainView.log(new StringBuffer().append(
								"Ai DianPao pai Error: ").append(e).toString());
					}
					boolean tmp_chi = false;
					boolean tmp_peng = false;
					boolean tmp_gang = false;
					if ((tmp_dianpao == -1) || (tmp_dianpao == 0)) {
						try {
							tmp_peng = pd_pengpai(tmp_dianpao);
							tmp_gang = pd_gangpai(tmp_dianpao);
						} catch (Exception e) {
							MainView.log(new StringBuffer().append(
									"Ai PengGang pai Error: ").append(e)
									.toString());
						}
						if ((foucs == 1) && bl_peng || tmp_dianpao == 0
								&& foucs == 1 || !tmp_peng && !tmp_gang
								&& tmp_dianpao == -1) {
							tmp_chi = pd_chi();
						}
					}
					if ((tmp_dianpao != -1) && (tmp_dianpao != 0)) {
						try {
							Set_hu(tmp_dianpao);
						} catch (Exception e) {
							MainView.log(new StringBuffer().append(
									"Ai Set Hu pai Error: ").append(e)
									.toString());
						}
					} else {
						if (!bl_chi && !bl_gang && !bl_peng && !bl_hu) {
							if (tmp_peng || tmp_gang || tmp_chi) {
								run_i = -5;
							} else {
								// No claim: the turn passes, wrapping from seat 1 back to 0.
								if (foucs >= 1) {
									foucs = 0;
									waitfoucs = -1;
									run_i = 0;
								} else {
									foucs++;
								}
							}
						}
					}
				}
			}
		}
	}

}
