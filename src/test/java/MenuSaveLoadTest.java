import static org.junit.Assert.*;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Continue without a save must run before the round trip makes one (name order). */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuSaveLoadTest
{
	static MainView v;

	@Test
	public void a_continueWithoutSaveShowsNoRecordAndStays()
	{
		v = Game.mainMenu();
		GamePage page = v.m_pgeGamepage;
		Game.keys(Game.FIRE, Game.DOWN, Game.SOFT1);
		assertEquals(19, page.m_iFrameState);
		assertTrue("游戏无记录 drawn", MenuScreen.tick().promptDots > 0);
		Game.until("back on new/continue", 30, () -> page.m_iFrameState == 31);
		assertSame(page, v.m_pgeCurrentPage);
		Game.key(Game.SOFT2);
		assertEquals(1, page.m_iFrameState);
	}

	@Test
	public void b_newGameResetsThenSaveAndContinueRestore()
	{
		v.wanjia.setMoney(7);
		v.jineng[3] = true;
		v.meinv[2].setHgandu(60);
		newGame();
		assertEquals(1000, v.wanjia.getMoney());
		assertEquals(100, v.wanjia.getTili());
		assertFalse(v.jineng[3]);
		assertEquals(0, v.meinv[2].getHaogandu());

		// a game under way, saved on the map menu
		v.wanjia.setMoney(5555);
		v.wanjia.setTili(37);
		v.lipinshu[4] = 3;
		v.jineng[0] = true;
		v.meinv[1].setHgandu(40);
		v.meinv[1].setSuo(true);
		Game.keys(Game.SOFT2, Game.DOWN, Game.FIRE); // menu, 保存游戏
		Game.key(Game.FIRE); // the saved message back to the map
		Game.keys(Game.SOFT2, Game.UP, Game.UP); // menu on 保存游戏, up to 返回主菜单
		quitToMenu();

		newGame(); // start over
		assertEquals(1000, v.wanjia.getMoney());
		assertEquals(0, v.lipinshu[4]);
		Game.keys(Game.SOFT2, Game.UP);
		quitToMenu();

		Game.keys(Game.FIRE, Game.DOWN, Game.SOFT1); // continue
		Game.until("map", 400, () -> v.m_pgeCurrentPage == v.m_ditu);
		assertEquals(5555, v.wanjia.getMoney());
		assertEquals(37, v.wanjia.getTili());
		assertEquals(3, v.lipinshu[4]);
		assertTrue(v.jineng[0]);
		assertEquals(40, v.meinv[1].getHaogandu());
		assertTrue(v.meinv[1].getSuo());
	}

	/** New game from the main menu; the opening dialog plays, then the map takes keys. */
	private static void newGame()
	{
		Game.keys(Game.FIRE, Game.SOFT1);
		Game.until("map", 400, () -> v.m_pgeCurrentPage == v.m_ditu);
		assertEquals("opening dialog", 6, v.m_ditu.mainFlag);
		for (int i = 0; i < 100 && v.m_ditu.mainFlag != 7; i++)
			Game.key(Game.FIRE);
		assertEquals(7, v.m_ditu.mainFlag);
	}

	/** On the map menu's last item 返回主菜单: confirm it. */
	private static void quitToMenu()
	{
		Game.key(Game.FIRE);
		assertEquals(22, v.m_ditu.mainFlag);
		Game.key(Game.SOFT1);
		Game.until("main menu", 400, () -> v.m_pgeCurrentPage == v.m_pgeGamepage && v.m_pgeGamepage.m_iFrameState == 1);
	}
}
