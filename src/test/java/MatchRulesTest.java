import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules a story match rests on, called on the running match's GamePlay with set hands: claim
 * detection, win detection, fans of known hands (ScoreHandle through countRecord), money and
 * affection caps of the settlement (sfhandle).
 */
public class MatchRulesTest
{
	static GamePlay g;
	static MainView v;

	@BeforeClass
	public static void match()
	{
		g = MatchKit.freeMatch();
		v = Game.view;
	}

	/** Seat s has just discarded t. */
	static void discard(int s, int t)
	{
		g.chupai[0][s]++;
		g.chupai[g.chupai[0][s]][s] = t;
		g.foucs = s;
		g.bl_chi = g.bl_peng = g.bl_gang = g.bl_hu = false;
		g.waitfoucs = -1;
		g.Ai_cpmode = 0;
	}

	@Test
	public void claimDetection()
	{
		MatchKit.hands(new int[] { 0, 1, 2, 13, 14, 25, 25, 30, 31, 31, 31, 32, 36 },
				new int[] { 5, 5, 7, 8, 10, 11, 12, 20, 21, 22, 33, 33, 34 });
		int[][] chi = { { 15, 1 }, { 12, 1 }, { 16, 0 }, { 31, 0 }, { 3, 1 }, { 36, 0 } };
		for (int[] c : chi) {
			discard(1, c[0]);
			assertEquals("吃 on " + c[0], c[1] == 1, g.pd_chi());
		}
		discard(1, 25);
		assertTrue(g.pd_pengpai(-1));
		assertTrue(g.bl_peng && !g.bl_gang);
		discard(1, 31);
		assertTrue(g.pd_gangpai(-1));
		assertTrue(g.bl_gang && g.bl_peng);
		// she claims the player's discard: 碰 on a pair, 吃 as the next seat, not with 吃 blocked
		discard(0, 5);
		assertTrue(g.pd_pengpai(-1));
		assertEquals(1, g.Ai_cpmode);
		discard(0, 6);
		assertTrue(g.pd_chi());
		assertEquals(4, g.Ai_cpmode);
		discard(0, 20); // she holds 20 already: passes
		assertFalse(g.pd_chi());
		MatchKit.skills()[2] = true;
		discard(0, 5);
		assertFalse(g.pd_pengpai(-1));
		discard(0, 6);
		assertFalse(g.pd_chi());
		MatchKit.skills()[2] = false;
		// a win on a discard: hers on the player's 9-wait, the player's on hers
		MatchKit.hands(new int[] { 0, 1, 2, 10, 11, 12, 20, 21, 22, 31, 31, 31, 5 },
				new int[] { 3, 4, 5, 13, 14, 15, 23, 24, 25, 33, 33, 33, 36 });
		discard(0, 36);
		assertEquals(1, g.pd_dianpao());
		discard(0, 6);
		assertEquals(-1, g.pd_dianpao());
		discard(1, 5);
		assertEquals(0, g.pd_dianpao());
		assertTrue(g.bl_hu);
	}

	static boolean wins(int[] hand, int melds)
	{
		MatchKit.hands(hand, new int[] { 3 });
		g.chipeng[0] = melds;
		return g.pd_zimo();
	}

	@Test
	public void winDetection()
	{
		assertTrue(wins(new int[] { 0, 1, 2, 10, 11, 12, 20, 21, 22, 31, 31, 31, 5, 5 }, 0));
		assertTrue(wins(new int[] { 0, 1, 1, 2, 2, 3, 14, 14, 14, 33, 33, 20, 21, 22 }, 0));
		assertFalse(wins(new int[] { 0, 1, 2, 10, 11, 12, 20, 21, 22, 31, 31, 31, 5, 6 }, 0));
		assertFalse("honours make no runs", wins(new int[] { 30, 31, 32, 10, 11, 12, 20, 21, 22, 0, 1, 2, 5, 5 }, 0));
		assertTrue(wins(new int[] { 25, 25, 25, 0, 1, 2, 10, 11, 12, 20, 21, 22, 5, 5 }, 3));
		// seven pairs (four alike count as two), not with a meld
		assertTrue(wins(new int[] { 0, 0, 2, 2, 4, 4, 11, 11, 13, 13, 22, 22, 33, 33 }, 0));
		assertTrue(g.sevendui);
		assertTrue(wins(new int[] { 0, 0, 0, 0, 4, 4, 11, 11, 13, 13, 22, 22, 33, 33 }, 0));
		assertFalse(wins(new int[] { 25, 25, 25, 0, 0, 4, 4, 11, 11, 13, 13, 22, 22, 33 }, 3));
		// thirteen orphans: every terminal and honour, one of them twice
		assertTrue(wins(new int[] { 0, 8, 10, 18, 20, 28, 30, 31, 32, 33, 34, 35, 36, 36 }, 0));
		assertTrue(g.thirteenyao);
		assertFalse(wins(new int[] { 0, 0, 10, 18, 20, 28, 30, 31, 32, 33, 34, 35, 36, 36 }, 0));
	}

	/** The player wins with hand (self-drawn or not): the fan lines and total countRecord gives. */
	static int fans(int[] hand, boolean zimo, Vector lines)
	{
		return fans(hand, 0, zimo, lines);
	}

	/** The same, with the first melds slots melded. */
	static int fans(int[] hand, int melds, boolean zimo, Vector lines)
	{
		for (int i = 0; i < g.Ignore.length; i++)
			g.Ignore[i] = true;
		assertTrue(wins(hand, melds));
		g.hupai_id = 0;
		g.bl_zmbj = zimo;
		g.dianpaotype = -1;
		g.set_hu(0);
		g.huString = lines;
		return g.countRecord();
	}

	static boolean has(Vector lines, String name, int fan)
	{
		for (int i = 0; i < lines.size(); i++) {
			String s = ((String) lines.elementAt(i)).replace(" ", "");
			if (s.equals(name + fan + "番"))
				return true;
		}
		return false;
	}

	@Test
	public void fansOfKnownHands()
	{
		Vector l = new Vector();
		int n = fans(new int[] { 14, 14, 14, 17, 17, 17, 35, 35, 35, 0, 1, 2, 5, 5 }, true, l);
		assertTrue(l.toString(), has(l, "三暗刻", 16) && has(l, "自摸", 1) && has(l, "箭刻", 2));
		assertEquals(20, g.multiple);
		assertTrue(l.toString(), has(l, "合计", n));
		l = new Vector();
		fans(new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 2, 2, 2, 5, 5 }, false, l);
		assertTrue(l.toString(), has(l, "清一色", 24));
		assertEquals(10, g.multiple);
		l = new Vector();
		fans(new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 31, 31, 31, 35, 35 }, false, l);
		assertTrue(l.toString(), has(l, "清龙", 16) && !has(l, "清一色", 24));
		l = new Vector();
		assertEquals(24, fans(new int[] { 0, 0, 2, 2, 4, 4, 11, 11, 13, 13, 22, 22, 33, 33 }, false, l));
		assertTrue(l.toString(), has(l, "七小对", 24));
		l = new Vector();
		assertEquals(89, fans(new int[] { 0, 8, 10, 18, 20, 28, 30, 31, 32, 33, 34, 35, 36, 36 }, true, l));
		assertTrue(l.toString(), has(l, "十三幺", 88));
		// 三同刻: three triplets of one rank in the three suits; an honour has no rank
		l = new Vector();
		fans(new int[] { 2, 2, 2, 12, 12, 12, 22, 22, 22, 5, 6, 7, 33, 33 }, false, l);
		assertTrue(l.toString(), has(l, "三同刻", 16));
		l = new Vector();
		fans(new int[] { 0, 0, 0, 10, 10, 10, 30, 30, 30, 21, 22, 23, 5, 5 }, false, l);
		assertFalse(l.toString(), has(l, "三同刻", 16));
		// 一色双龙会 in 条 (a 吃 makes it no 七对); 混幺九 with an 东 pair; 花龙 with 123 and 456 in one suit
		fans(new int[] { 10, 11, 12, 10, 11, 12, 16, 17, 18, 16, 17, 18, 14, 14 }, 3, false, l = new Vector());
		assertTrue(l.toString(), has(l, "一色双龙会", 64));
		fans(new int[] { 0, 0, 0, 8, 8, 8, 18, 18, 18, 31, 31, 31, 30, 30 }, false, l = new Vector());
		assertTrue(l.toString(), has(l, "混幺九", 32));
		fans(new int[] { 0, 1, 2, 3, 4, 5, 10, 11, 12, 26, 27, 28, 33, 33 }, false, l = new Vector());
		assertTrue(l.toString(), has(l, "花龙", 8));
		// six pairs in a row and a seventh apart are 七小对; the four winds as triplets are not
		// 小四喜; a 中 triplet holds no 5
		assertEquals(24, fans(new int[] { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 33, 33 }, false, l = new Vector()));
		fans(new int[] { 30, 30, 30, 31, 31, 31, 32, 32, 32, 33, 33, 33, 5, 5 }, false, l = new Vector());
		assertTrue(l.toString(), has(l, "大四喜", 88) && !has(l, "小四喜", 64));
		fans(new int[] { 3, 4, 5, 13, 14, 15, 24, 24, 24, 34, 34, 34, 4, 4 }, false, l = new Vector());
		assertFalse(l.toString(), has(l, "全带五", 16));
	}

	/** Settles a round won by seat w with a seven-pairs hand (24 fan, 240 or 480 money). */
	static void settle(int w, boolean zimo)
	{
		int[] h = { 0, 0, 2, 2, 4, 4, 11, 11, 13, 13, 22, 22, 33, 33 };
		wins(h, 0);
		for (int i = 0; i < 14; i++)
			g.pai[i][1] = h[i];
		g.hupai_id = w;
		g.bl_zmbj = zimo;
		g.set_hu(w);
		g.huString = new Vector();
		g.zongfen = 0;
		g.sfhandle();
	}

	@Test
	public void moneyAndAffection()
	{
		Meinv her = v.meinv[v.mvID];
		v.wanjia.setMoney(1000);
		her.setMoney(1000);
		her.setHgandu(10);
		int jifen = v.QQjifen;
		settle(0, false);
		assertEquals(1240, v.wanjia.getMoney());
		assertEquals(760, her.getMoney());
		assertEquals(12, her.getHaogandu());
		assertEquals(jifen + 3, v.QQjifen);
		settle(0, true); // ×20 self-drawn (25 fan)
		assertEquals(1740, v.wanjia.getMoney());
		MatchKit.skills()[5] = true; // double a win; her loss stays
		settle(0, false);
		assertEquals(2220, v.wanjia.getMoney());
		assertEquals(20, her.getMoney());
		MatchKit.skills()[5] = false;
		MatchKit.skills()[4] = true; // halve a loss
		settle(1, false);
		assertEquals(2100, v.wanjia.getMoney());
		assertEquals(260, her.getMoney());
		MatchKit.skills()[4] = false;
		// caps: 0…999999 both ways, affection at most 100
		v.wanjia.setMoney(999900);
		her.setMoney(100);
		her.setHgandu(99);
		settle(0, false);
		assertEquals(999999, v.wanjia.getMoney());
		assertEquals(0, her.getMoney());
		assertEquals(100, her.getHaogandu());
		settle(0, false);
		assertEquals(100, her.getHaogandu());
		v.wanjia.setMoney(100);
		her.setMoney(999900);
		settle(1, false);
		assertEquals(0, v.wanjia.getMoney());
		assertEquals(999999, her.getMoney());
	}
}
