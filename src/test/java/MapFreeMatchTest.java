import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The hall's first challenge is the free one, by keys: a save made during that match keeps it
 * used, so continuing the save from the main menu gives no second free match.
 */
public class MapFreeMatchTest
{
	@Test
	public void theFreeMatchIsUsedOnceItStarts()
	{
		Gameditu m = MapKit.startOpen();
		MainView v = Game.view;
		v.jcoff = false; // no tutorial
		MapKit.enter(3);
		Game.keys(Game.FIRE, Game.FIRE); // 挑战, 惜儿
		Game.until("match", 400, () -> v.m_pgeCurrentPage == v.m_pgeGameplay);
		GamePlay g = MatchKit.gp();
		Game.until("deal", 100, () -> g.m_iFrameState == 3);
		Game.keys(Game.FIRE, Game.SOFT2); // the picker skipped
		MatchKit.hands(new int[] { 0, 1, 2, 10, 11, 12, 20, 21, 22, 31, 31, 31, 36, 5 },
				new int[] { 3, 4, 13, 14, 15, 23, 24, 25, 33, 33, 33, 36, 36 });
		Game.key(Game.FIRE); // discards 5: her win
		MatchKit.settled();
		Game.key(Game.FIRE);
		assertEquals("是否保存游戏？", 33, g.m_iFrameState);
		Game.key(Game.SOFT1);
		Game.until("continue?", 40, () -> g.m_iFrameState == 9);
		Game.key(Game.SOFT2);
		Game.until("map", 300, () -> v.m_pgeCurrentPage == m && m.mainFlag == m.DITU_JIEMIAN);
		Game.keys(Game.SOFT2, Game.UP, Game.FIRE, Game.SOFT1); // 返回主菜单, yes
		Game.until("main menu", 400, () -> v.m_pgeCurrentPage == v.m_pgeGamepage && v.m_pgeGamepage.m_iFrameState == 1);
		Game.keys(Game.FIRE, Game.DOWN, Game.SOFT1); // continue the save
		Game.until("map", 400, () -> v.m_pgeCurrentPage == m && m.mainFlag == m.DITU_JIEMIAN);
		MapKit.enter(3);
		Game.keys(Game.FIRE, Game.FIRE);
		MapKit.onPurchaseScreen();
		assertEquals("activation", 0, v.DOsms.mainZT);
	}
}
