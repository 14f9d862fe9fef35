import static org.junit.Assert.*;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Classic mode (GameDuizhan) behind activation set by the test. The methods share one game and
 * run in name order: a opens the mode, the others play in it, z quits it.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ClassicModeTest
{
	static MainView v;
	static GameDuizhan d;

	/** Player to move with 13 tiles + pai[13], the opponent with 13, a wall of one tile. */
	static void hands(int[] mine, int[] hers, int wall)
	{
		for (int i = 0; i < 14; i++) {
			d.pai[i][0] = mine[i];
			d.pai[i][1] = i < 13 ? hers[i] : -1;
		}
		d.pai_ku[0] = 100;
		for (int i = 1; i <= 100; i++)
			d.pai_ku[i] = (short) wall;
		d.chipeng[0] = d.chipeng[1] = d.chupai[0][0] = d.chupai[0][1] = 0;
		d.foucs = 0;
		d.zt = 1;
		d.run_mode = 4;
		d.waitfoucs = -1;
		d.bl_chi = d.bl_peng = d.bl_gang = d.bl_hu = d.cpgh = d.liuju = false;
		d.menu1 = 1;
		d.zj_foucs = 13;
	}

	/** Discards pai[13] and waits for the opponent's discard to offer the player a claim. */
	static void discardForClaim()
	{
		Game.key(Game.FIRE);
		Game.until("a claim", 300, () -> d.cpgh);
	}

	// the opponent discards 中 (34) after drawing the wall tile 25
	static final int[] HERS = { 0, 1, 2, 6, 7, 8, 11, 12, 13, 21, 22, 23, 34 };

	@Test
	public void a_unpaidPromptThenActivatedDealsAgainstXier()
	{
		v = Game.mainMenu();
		d = v.m_duizhan;
		Game.key(Game.RIGHT);
		Game.key(Game.FIRE);
		assertEquals("prompt", 19, v.m_pgeGamepage.m_iFrameState);
		Game.tick(25);
		assertSame(v.m_pgeGamepage, v.m_pgeCurrentPage);
		assertEquals(1, v.m_pgeGamepage.m_iFrameState);

		v.DOsms.smstiao[0] = v.DOsms.smszongtiao[0]; // activation as a completed payment leaves it
		v.DOsms.tiao[0] = v.DOsms.zongtiao[0];
		v.DOsms.save();
		Game.key(Game.FIRE);
		Game.until("the deal", 400, () -> v.m_pgeCurrentPage == d && d.m_iFrameState == 3);
		assertEquals(136 - 27, d.pai_ku[0]);
		for (int i = 0; i < 14; i++)
			assertTrue(d.pai[i][0] >= 0 && (i == 13 || d.pai[i][1] >= 0));
		assertEquals(1000, v.wanjia.getMoney());
		assertEquals(10000, v.meinv[0].getMoney());
	}

	@Test
	public void b_pauseMenuContinuesTogglesMusicShowsHelp()
	{
		d.bl_gang = d.bl_hu = d.cpgh = false; // a deal may offer a kong or a win first
		Game.key(Game.SOFT1);
		assertEquals(8, d.m_iFrameState);
		Game.tick(20); // the menu slides in
		Game.key(Game.DOWN);
		boolean music = v.offmusic;
		Game.key(Game.FIRE);
		assertEquals(!music, v.offmusic);
		Game.key(Game.FIRE);
		assertEquals(music, v.offmusic);
		Game.keys(Game.DOWN, Game.FIRE);
		assertEquals("help", 5, d.m_iFrameState);
		assertTrue(d.Helpwords.length > 0);
		Game.keys(Game.FIRE, Game.SOFT2);
		assertEquals(8, d.m_iFrameState);
		Game.key(Game.FIRE); // back on the first item
		assertEquals(3, d.m_iFrameState);
	}

	@Test
	public void c_discardThenPassPengChiGang()
	{
		// 过: the offered 碰 on her 中 is passed, and the player draws
		hands(new int[] { 0, 1, 2, 10, 11, 12, 20, 21, 22, 34, 34, 4, 8, 36 }, HERS, 25);
		Game.key(Game.FIRE);
		assertEquals(1, d.chupai[0][0]);
		assertEquals(36, d.chupai[1][0]);
		Game.until("a claim", 300, () -> d.cpgh);
		assertTrue(d.bl_peng && !d.bl_chi && !d.bl_gang && !d.bl_hu);
		assertEquals(34, d.chupai[1][1]);
		Game.keys(Game.RIGHT, Game.FIRE);
		assertEquals(0, d.chipeng[0]);
		assertEquals("the player drew", 25, d.pai[13][0]);
		assertEquals(1, d.chupai[0][1]);

		// 碰
		hands(new int[] { 0, 1, 2, 10, 11, 12, 20, 21, 22, 34, 34, 4, 8, 36 }, HERS, 25);
		discardForClaim();
		Game.key(Game.FIRE);
		assertEquals(3, d.chipeng[0]);
		assertArrayEquals(new int[] { 34, 34, 34 }, new int[] { d.pai[0][0], d.pai[1][0], d.pai[2][0] });
		assertEquals("taken from her discards", 0, d.chupai[0][1]);
		assertEquals("the player discards next", 1, d.zt);

		// 吃: she throws her lone 条7 (16), the player holds 条5 条6
		hands(new int[] { 0, 1, 2, 20, 21, 22, 26, 27, 28, 14, 15, 33, 35, 36 },
				new int[] { 0, 1, 2, 11, 12, 13, 16, 21, 22, 23, 26, 27, 28 }, 25);
		discardForClaim();
		assertTrue(d.bl_chi && !d.bl_peng);
		Game.key(Game.FIRE);
		assertEquals(3, d.chipeng[0]);
		assertArrayEquals(new int[] { 14, 15, 16 }, new int[] { d.pai[0][0], d.pai[1][0], d.pai[2][0] });
		assertEquals(0, d.chupai[0][1]);

		// 杠: an exposed kong (-10 marks it), then the player draws a replacement
		hands(new int[] { 0, 1, 2, 10, 11, 12, 20, 21, 22, 34, 34, 34, 8, 36 }, HERS, 25);
		discardForClaim();
		assertTrue(d.bl_gang);
		Game.key(Game.FIRE);
		assertEquals(3, d.chipeng[0]);
		assertArrayEquals(new int[] { 34, -10, 34 }, new int[] { d.pai[0][0], d.pai[1][0], d.pai[2][0] });
		Game.until("the replacement draw", 50, () -> d.zt == 1);
		assertEquals(25, d.pai[13][0]);
	}

	@Test
	public void d_winOnHerDiscardSettlesOnceAndDealsNextRound()
	{
		hands(new int[] { 0, 1, 2, 10, 11, 12, 20, 21, 22, 26, 27, 28, 34, 36 }, HERS, 25);
		int money = v.wanjia.getMoney(), hers = v.meinv[0].getMoney();
		discardForClaim();
		assertTrue(d.bl_hu);
		Game.key(Game.FIRE);
		Game.until("settlement", 300, () -> d.m_iFrameState == 17 && d.zongfen > 0);
		assertEquals("[三色三同顺      8番, 全    带    幺      4番, 门    前    清      2番, 老    少    副      1番, "
				+ "单    钓    将      1番, 合            计    16番, 点胡获得金钱：160]", d.huString.toString());
		Game.tick(40); // the sums count up
		assertEquals(money + 160, v.wanjia.getMoney());
		assertEquals(hers - 160, v.meinv[0].getMoney());
		Game.key(Game.RIGHT);
		assertEquals("fans paged", 1, d.sfcurpage);
		Game.keys(Game.LEFT, Game.FIRE, Game.FIRE);
		Game.until("continue?", 20, () -> d.m_iFrameState == 9);
		Game.tick(20);
		assertEquals("moved once", money + 160, v.wanjia.getMoney());
		Game.key(Game.SOFT1);
		Game.until("next deal", 100, () -> d.m_iFrameState == 3);
		assertEquals(136 - 27, d.pai_ku[0]);
		assertEquals(money + 160, v.wanjia.getMoney());
	}

	@Test
	public void e_drawGameWhenTheWallRunsOut()
	{
		hands(new int[] { 0, 1, 2, 10, 11, 12, 20, 21, 22, 34, 34, 4, 8, 36 }, HERS, 25);
		d.pai_ku[0] = 10;
		int money = v.wanjia.getMoney();
		Game.key(Game.FIRE);
		Game.until("流局", 100, () -> d.run_mode == 100);
		assertTrue(d.liuju);
		assertEquals(3, d.m_iFrameState);
		Game.tick(10);
		Game.key(Game.FIRE);
		MatchKit.dealtTo(0, d.foucs, d.pai, d.pai_ku);
		Game.until("next deal", 100, () -> d.m_iFrameState == 3 && !d.liuju);
		assertEquals(136 - 27, d.pai_ku[0]);
		assertEquals(money, v.wanjia.getMoney());
	}

	/** Her win by keys, settled and continued: the next round is hers to deal and plays on. */
	@Test
	public void f_herWinDealsTheNextRoundToHer()
	{
		hands(new int[] { 0, 1, 2, 10, 11, 12, 20, 21, 22, 31, 31, 31, 36, 5 },
				new int[] { 3, 4, 13, 14, 15, 23, 24, 25, 33, 33, 33, 36, 36 }, 25);
		Game.key(Game.FIRE); // discards 5: her win
		Game.until("settlement", 300, () -> d.m_iFrameState == 17 && d.hupai_id == 1);
		Game.until("continue?", 100, () -> {
			Game.key(Game.FIRE);
			return d.m_iFrameState == 9;
		});
		Game.key(Game.SOFT1);
		MatchKit.dealtTo(1, d.foucs, d.pai, d.pai_ku);
		Game.until("her first discard", 100, () -> d.chupai[0][1] == 1);
		assertEquals(0, d.chupai[0][0]);
		Game.until("my draw", 100, () -> {
			if (d.cpgh)
				pass();
			return d.foucs == 0 && d.zt == 1 && !d.cpgh;
		});
		Game.key(Game.FIRE);
		assertEquals(1, d.chupai[0][0]);
		d.fengxiang = 0; // the later tests deal to the player
	}

	/** The claim menu on 过: right until it is chosen, then fire. */
	static void pass()
	{
		for (int i = 0; i < 5 && d.menu1 != 1; i++)
			Game.key(Game.RIGHT);
		Game.key(Game.FIRE);
	}

	@Test
	public void g_shapesSeenWithoutAWinAreNotScoredLater()
	{
		// every terminal and honour, but her 15 makes no pair: no win
		hands(new int[] { 0, 8, 10, 18, 20, 28, 30, 31, 32, 33, 34, 35, 36, 36 },
				new int[] { 0, 1, 2, 6, 7, 8, 20, 21, 22, 23, 24, 25, 15 }, 25);
		Game.key(Game.FIRE);
		Game.until("my draw", 300, () -> d.foucs == 0 && d.zt == 1);
		assertEquals(15, d.chupai[1][1]);
		assertFalse(d.cpgh);
		// seven pairs on her 1条, passed; the drawn 4条 then wins an ordinary hand
		hands(new int[] { 1, 1, 2, 2, 3, 3, 10, 11, 11, 12, 12, 25, 25, 36 },
				new int[] { 4, 5, 6, 20, 21, 22, 26, 27, 28, 33, 33, 33, 10 }, 13);
		discardForClaim();
		assertEquals(10, d.chupai[1][1]);
		assertTrue(d.bl_hu);
		pass();
		Game.until("胡 on the draw", 50, () -> d.cpgh && d.bl_hu);
		Game.key(Game.FIRE);
		Game.until("settlement", 300, () -> d.m_iFrameState == 17 && d.zongfen > 0);
		String lines = d.huString.toString();
		assertFalse(lines, lines.contains("七    小    对") || lines.contains("十    三    幺"));
		assertTrue(lines, lines.contains("不    求    人"));
		Game.until("continue?", 100, () -> {
			Game.key(Game.FIRE);
			return d.m_iFrameState == 9;
		});
		Game.key(Game.SOFT1);
		Game.until("next deal", 100, () -> d.m_iFrameState == 3);
	}

	@Test
	public void h_selfDrawnWinPaysDoubleThenBackToMenu()
	{
		// she throws 北 (33) and keeps the wall's 中; the player draws 中 and wins
		hands(new int[] { 0, 1, 2, 10, 11, 12, 20, 21, 22, 26, 27, 28, 34, 36 },
				new int[] { 0, 1, 2, 6, 7, 8, 11, 12, 13, 21, 22, 23, 33 }, 34);
		int money = v.wanjia.getMoney();
		Game.key(Game.FIRE);
		Game.until("the player's draw", 300, () -> d.cpgh);
		assertTrue(d.bl_hu);
		assertEquals(34, d.pai[13][0]);
		Game.key(Game.FIRE);
		Game.until("settlement", 300, () -> d.m_iFrameState == 17 && d.zongfen > 0);
		// a concealed hand: 不求人 stands for 自摸 and 门前清
		assertEquals("[三色三同顺      8番, 全    带    幺      4番, 不    求    人      4番, 老    少    副      1番, "
				+ "单    钓    将      1番, 合            计    18番, 点胡获得金钱：180]", d.huString.toString());
		assertEquals(money + 180, v.wanjia.getMoney());
		Game.keys(Game.FIRE, Game.FIRE, Game.FIRE); // the first skips the counting
		Game.until("continue?", 20, () -> d.m_iFrameState == 9);
		Game.key(Game.SOFT2);
		Game.until("main menu", 100, () -> v.m_pgeCurrentPage == v.m_pgeGamepage);
		assertEquals(money + 180, v.wanjia.getMoney());
	}

	@Test
	public void z_quitAsksFirstThenReturnsToMenu()
	{
		Game.tick(5);
		Game.keys(Game.RIGHT, Game.FIRE);
		Game.until("classic mode again", 400, () -> v.m_pgeCurrentPage == d && d.m_iFrameState == 3);
		d.bl_gang = d.bl_hu = d.cpgh = false;
		Game.key(Game.SOFT1);
		Game.tick(20);
		Game.keys(Game.UP, Game.FIRE);
		assertEquals("confirm", 28, d.m_iFrameState);
		Game.key(Game.SOFT2);
		assertEquals(8, d.m_iFrameState);
		Game.keys(Game.FIRE, Game.SOFT1);
		Game.until("main menu", 100, () -> v.m_pgeCurrentPage == v.m_pgeGamepage && v.m_pgeGamepage.m_iFrameState == 1);
	}

	/** The settlement lines of a winning hand (pai[0..13] of the player, chipeng melded first). */
	static String fans(GameDuizhan r, int[] hand, int melded, boolean selfDrawn)
	{
		for (int i = 0; i < 14; i++)
			r.pai[i][0] = hand[i];
		java.util.Arrays.fill(r.Ignore, true);
		r.chipeng[0] = melded;
		r.quanbukao = false;
		r.huString = new java.util.Vector();
		r.foucs = 0;
		assertTrue("a winning hand", r.pd_zimo());
		r.hupai_id = 0;
		r.set_hu(0);
		r.bl_zmbj = selfDrawn;
		r.countRecord();
		return r.huString.toString();
	}

	@Test
	public void r_fanCountingAndMoneyLimits()
	{
		GameDuizhan r = new GameDuizhan(v);
		r.Shandle = new DuizhanJifen(r);
		assertEquals("[七    小    对    24番, 合            计    24番, 点胡获得金钱：240]",
				fans(r, new int[] { 0, 0, 4, 4, 11, 11, 15, 15, 22, 22, 30, 30, 34, 34 }, 0, false));
		// an open hand (中 melded) drawn by the player: 自摸 counts and pays 20 a fan
		assertEquals("[箭            刻      2番, 喜    相    逢      1番, 单    钓    将      1番, 自            摸      1番, "
				+ "合            计      5番, 自摸获得金钱: 100]",
				fans(r, new int[] { 34, 34, 34, 1, 2, 3, 11, 12, 13, 24, 25, 26, 8, 8 }, 3, true));
		// 三同刻 (three triplets of one rank in the three suits): an honour has no rank
		assertTrue(fans(r, new int[] { 2, 2, 2, 12, 12, 12, 22, 22, 22, 5, 6, 7, 33, 33 }, 0, false).contains("三    同    刻    16番"));
		assertFalse(fans(r, new int[] { 0, 0, 0, 10, 10, 10, 30, 30, 30, 21, 22, 23, 5, 5 }, 0, false).contains("三    同"));
		// a 中 triplet holds no 5; 老少副 counts once a suit; six pairs in a row and a seventh apart
		// are 七小对; the four winds as triplets are not 小四喜
		assertFalse(fans(r, new int[] { 3, 4, 5, 13, 14, 15, 24, 24, 24, 34, 34, 34, 4, 4 }, 0, false).contains("全    带    五"));
		assertTrue(fans(r, new int[] { 0, 1, 2, 6, 7, 8, 8, 8, 8, 20, 21, 22, 33, 33 }, 0, false).contains("老    少    副      1番"));
		assertTrue(fans(r, new int[] { 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 33, 33 }, 0, false).startsWith("[七    小    对"));
		assertFalse(fans(r, new int[] { 30, 30, 30, 31, 31, 31, 32, 32, 32, 33, 33, 33, 5, 5 }, 0, false).contains("小    四    喜"));
		// 混幺九 with an 东 pair; 花龙 with 123 and 456 in one suit; 清龙 of four runs in 条
		assertTrue(fans(r, new int[] { 0, 0, 0, 8, 8, 8, 18, 18, 18, 31, 31, 31, 30, 30 }, 0, false).contains("混    幺    九    32番"));
		assertTrue(fans(r, new int[] { 0, 1, 2, 3, 4, 5, 10, 11, 12, 26, 27, 28, 33, 33 }, 0, false).contains("花            龙      8番"));
		assertTrue(fans(r, new int[] { 10, 11, 12, 13, 14, 15, 13, 14, 15, 16, 17, 18, 33, 33 }, 0, false).contains("清           龙    16番"));

		// money is moved once, the winner's kept at most 999999, the loser's at least 0
		v.wanjia.setMoney(999950);
		v.meinv[0].setMoney(50);
		r.zongfen = 0;
		r.sfhandle();
		r.sfhandle();
		assertEquals(999999, v.wanjia.getMoney());
		assertEquals(0, v.meinv[0].getMoney());
		v.wanjia.setMoney(50);
		v.meinv[0].setMoney(999950);
		r.hupai_id = 1;
		r.zongfen = 0;
		r.sfhandle();
		assertEquals(0, v.wanjia.getMoney());
		assertEquals(999999, v.meinv[0].getMoney());
	}
}
