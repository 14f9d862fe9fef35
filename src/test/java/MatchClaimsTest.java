import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Claims on her discard, by keys on the claim menu (hands and her discard are set; the menu and
 * the melds are the game's): 吃 with a choice of runs, 碰, 杠, 胡; 过, then a concealed kong and a
 * self-drawn win on the player's own draws.
 */
public class MatchClaimsTest
{
	static GamePlay g;

	@BeforeClass
	public static void match()
	{
		g = MatchKit.inPlay();
	}

	static void melded(int a, int b, int c)
	{
		assertEquals(MatchKit.hand(0), a, g.pai[0][0]);
		assertEquals(MatchKit.hand(0), b, g.pai[1][0]);
		assertEquals(MatchKit.hand(0), c, g.pai[2][0]);
		assertEquals(3, g.chipeng[0]);
	}

	@Test
	public void chiWithAChoiceOfRuns()
	{
		MatchKit.hands(new int[] { 0, 1, 2, 13, 14, 16, 17, 20, 21, 22, 31, 31, 34 }, new int[] { 3, 3, 3 });
		MatchKit.herDiscard(15);
		assertEquals(2, g.menu1); // only 吃 (and 过)
		Game.key(Game.FIRE);
		assertEquals(1, g.foucs_chi); // runs 13-14, 14-16, 16-17
		assertEquals(4, g.chi2[0]);
		Game.key(Game.RIGHT);
		Game.key(Game.FIRE);
		melded(14, 15, 16);
		assertEquals("the claimed tile leaves her discards", 0, g.chupai[0][1]);
		assertEquals(0, g.foucs);
		assertEquals(1, g.zt);
		assertEquals(1, g.find_gs(0, 13, 3, 13));
		assertEquals(1, g.find_gs(0, 17, 3, 13));
	}

	@Test
	public void peng()
	{
		MatchKit.hands(new int[] { 0, 1, 2, 6, 7, 8, 25, 25, 31, 31, 31, 34, 36 }, new int[] { 3 });
		MatchKit.herDiscard(25);
		assertEquals(3, g.menu1);
		Game.key(Game.FIRE);
		melded(25, 25, 25);
		assertEquals(0, g.chupai[0][1]);
		assertEquals(1, g.zt);
		assertEquals(0, g.foucs);
	}

	@Test
	public void gangThenAReplacementDraw()
	{
		MatchKit.hands(new int[] { 0, 1, 2, 6, 7, 8, 25, 25, 25, 31, 31, 34, 36 }, new int[] { 3 });
		MatchKit.wall(33);
		MatchKit.herDiscard(25);
		assertTrue(g.bl_gang && g.bl_peng);
		assertEquals(4, g.menu1);
		Game.key(Game.FIRE);
		melded(25, -10, 25);
		assertEquals(0, g.chupai[0][1]);
		Game.until("replacement draw", 20, () -> g.zt == 1);
		assertEquals(33, g.pai[13][0]);
	}

	@Test
	public void huOnHerDiscard()
	{
		MatchKit.hands(new int[] { 0, 1, 2, 10, 11, 12, 20, 21, 22, 31, 31, 31, 5 }, new int[] { 3 });
		MatchKit.herDiscard(5);
		assertEquals(5, g.menu1);
		Game.key(Game.FIRE);
		assertEquals(0, g.hupai_id);
		assertFalse(g.bl_zmbj);
		Game.until("settlement", 100, () -> g.m_iFrameState == 17);
		assertEquals(5, g.pai[13][0]);
	}

	@Test
	public void passThenConcealedKongThenSelfDrawnWin()
	{
		MatchKit.hands(new int[] { 0, 1, 2, 10, 11, 12, 22, 22, 22, 31, 31, 5, 6 }, new int[] { 3 });
		MatchKit.wall(22);
		MatchKit.herDiscard(31);
		assertEquals(3, g.menu1);
		Game.key(Game.LEFT);
		assertEquals(1, g.menu1); // 过
		Game.key(Game.FIRE);
		assertEquals(1, g.chupai[0][1]); // her discard stays
		assertEquals(22, g.pai[13][0]); // drawn at once
		assertEquals(4, g.menu1); // concealed kong offered
		Game.key(Game.FIRE);
		melded(-1, 22, -11);
		MatchKit.wall(4);
		Game.until("replacement draw and 胡 offered", 20, () -> g.menu1 == 5);
		Game.key(Game.FIRE);
		assertEquals(0, g.hupai_id);
		assertTrue(g.bl_zmbj);
		Game.until("settlement", 100, () -> g.m_iFrameState == 17);
	}

	@Test
	public void shapesSeenWithoutAWinAreNotScoredLater()
	{
		// every terminal and honour but no pair with her 5: no win
		MatchKit.hands(new int[] { 0, 8, 10, 18, 20, 28, 30, 31, 32, 33, 34, 35, 36 }, new int[] { 3 });
		MatchKit.herDiscard(5);
		assertFalse(g.bl_hu);
		// seven pairs on her 0, passed; the drawn 3 then wins an ordinary hand
		MatchKit.hands(new int[] { 0, 1, 1, 2, 2, 11, 11, 12, 12, 13, 13, 25, 25 }, new int[] { 3 });
		MatchKit.wall(3);
		MatchKit.herDiscard(0);
		assertEquals(5, g.menu1);
		MatchKit.pass();
		Game.until("胡 on the draw", 20, () -> g.menu1 == 5);
		Game.key(Game.FIRE);
		MatchKit.settled();
		String lines = g.huString.toString().replace(" ", "");
		assertFalse(lines, lines.contains("七小对") || lines.contains("十三幺"));
		assertTrue(lines, lines.contains("不求人"));
	}

	@Test
	public void sheClaimsMyDiscard()
	{
		MatchKit.hands(new int[] { 0, 1, 2, 10, 11, 12, 20, 21, 22, 31, 31, 31, 36, 5 },
				new int[] { 5, 5, 13, 15, 23, 25, 30, 32, 33, 34, 35, 36, 36 });
		Game.key(Game.FIRE); // discards 5: her 碰
		assertEquals(1, g.chupai[0][0]);
		Game.until("her 碰", 40, () -> g.chipeng[1] == 3);
		assertEquals(0, g.chupai[0][0]);
		assertEquals(5, g.pai[0][1]);
		assertEquals(5, g.pai[2][1]);
	}
}
