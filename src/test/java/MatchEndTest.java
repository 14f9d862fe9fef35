import static org.junit.Assert.*;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Rounds that end without a player win, by keys: a draw game (流局: any key deals again, no money
 * moves), her win (the next round is dealt to her) and a loss of the player's last money
 * (bankrupt: the map's game-over). Name order: the last ends on the map.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MatchEndTest
{
	static GamePlay g;
	static MainView v;

	@Test
	public void a_drawGame()
	{
		g = MatchKit.inPlay();
		v = Game.view;
		MatchKit.hands(new int[] { 11, 12, 14, 15, 17, 18, 21, 22, 24, 25, 27, 28, 11, 12 },
				new int[] { 30, 30, 31, 31, 32, 32, 33, 33, 34, 34, 35, 35, 36 });
		MatchKit.wall(0);
		g.pai_ku[0] = 10; // her draw ends the round
		int money = v.wanjia.getMoney(), hers = v.meinv[0].getMoney();
		Game.key(Game.FIRE);
		Game.until("流局", 300, () -> g.liuju && g.run_mode == 100);
		assertEquals(-1, g.hupai_id);
		Game.key(Game.LEFT);
		assertEquals(15, g.m_iFrameState);
		MatchKit.dealtTo(0, g.foucs, g.pai, g.pai_ku);
		assertEquals(money, v.wanjia.getMoney());
		assertEquals(hers, v.meinv[0].getMoney());
		assertEquals(0, v.zongjushu);
	}

	@Test
	public void b_herWinDealsTheNextRoundToHer()
	{
		Game.until("dealt", 40, () -> g.m_iFrameState == 3);
		MatchKit.hands(new int[] { 0, 1, 2, 10, 11, 12, 20, 21, 22, 31, 31, 31, 36, 5 },
				new int[] { 3, 4, 13, 14, 15, 23, 24, 25, 33, 33, 33, 36, 36 });
		Game.key(Game.FIRE); // discards 5: her win
		MatchKit.settled();
		assertEquals(1, g.hupai_id);
		Game.keys(Game.FIRE, Game.SOFT2); // no save
		assertEquals(9, g.m_iFrameState);
		v.DOsms.smstiao[0] = v.DOsms.smszongtiao[0]; // activation paid (test side only)
		v.DOsms.tiao[0] = v.DOsms.zongtiao[0];
		Game.key(Game.SOFT1);
		MatchKit.dealtTo(1, g.foucs, g.pai, g.pai_ku);
		Game.until("dealt", 40, () -> g.m_iFrameState == 3);
		Game.keys(Game.FIRE, Game.SOFT2); // the picker skipped
		Game.until("her first discard", 100, () -> g.chupai[0][1] == 1);
		assertEquals(0, g.chupai[0][0]);
		Game.until("my draw", 100, () -> {
			if (g.cpgh)
				MatchKit.pass();
			return g.foucs == 0 && g.zt == 1 && !g.cpgh;
		});
		Game.key(Game.FIRE);
		assertEquals(1, g.chupai[0][0]);
	}

	@Test
	public void c_bankrupt()
	{
		Game.until("dealt", 40, () -> g.m_iFrameState == 3);
		MatchKit.hands(new int[] { 0, 1, 2, 10, 11, 12, 20, 21, 22, 31, 31, 31, 36, 5 },
				new int[] { 3, 4, 13, 14, 15, 23, 24, 25, 33, 33, 33, 36, 36 });
		v.wanjia.setMoney(10);
		Game.key(Game.FIRE); // discards 5: her win
		MatchKit.settled();
		assertEquals(1, g.hupai_id);
		assertEquals(0, v.wanjia.getMoney());
		Game.key(Game.FIRE);
		Game.until("map", 300, () -> v.m_pgeCurrentPage == v.m_ditu);
		assertEquals(v.m_ditu.GAMELOSE, v.m_ditu.mainFlag); // game over
		assertEquals("her two wins", 2, v.zongjushu);
		assertEquals(0, v.shenglijushu);
	}
}
