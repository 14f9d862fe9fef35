import static org.junit.Assert.*;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * What the map shows on return from a story match: the state the match leaves is set directly,
 * then the map is loaded the way GamePlay.gotoDiTu does. Methods run in name order on one game.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MapAfterMatchTest
{
	static Gameditu backFromMatch()
	{
		Gameditu m = MapKit.map();
		Game.view.m_pgeGameswitch.SwitchFrame(m, m);
		Game.until("map", 100, () -> Game.view.m_pgeCurrentPage == m);
		return m;
	}

	/** Fire through the dialog until its picture is up (flag set), then on to the main menu. */
	static void pictureThenMainMenu(String flag)
	{
		Gameditu m = MapKit.map();
		for (int i = 0; i < 10 && MapKit.get(m, flag).equals(false); i++)
			Game.key(Game.FIRE);
		Game.until("picture", 20, () -> MapKit.get(m, "img_win") != null);
		GamePage page = Game.view.m_pgeGamepage;
		Game.until("main menu", 100, () -> Game.view.m_pgeCurrentPage == page && page.m_iFrameState == 1);
	}

	@Test
	public void a_marriageNoticeThenTheMap()
	{
		MapKit.startOpen();
		Game.view.mvID = 1;
		Game.view.meinv[1].setJiehun(true);
		Game.view.tishiitem[3] = 6;
		Gameditu m = backFromMatch();
		assertEquals(m.JHSHIJIAN, m.mainFlag);
		assertTrue(MapKit.shows("梦萍迎娶成功"));
		Game.until("map", 25, () -> m.mainFlag == m.DITU_JIEMIAN);
	}

	@Test
	public void b_allSevenMarriedEndsTheGame()
	{
		for (int i = 0; i < 7; i++)
			Game.view.meinv[i].setJiehun(true);
		Game.view.mvID = 6;
		Game.view.tishiitem[3] = 6;
		Gameditu m = backFromMatch();
		Game.until("ending dialog", 25, () -> m.mainFlag == m.GAMEWIN);
		pictureThenMainMenu("gamewin");
	}

	@Test
	public void c_noMoneyLeftIsGameOver()
	{
		Game.keys(Game.FIRE, Game.SOFT1);
		Game.until("new game", 100, () -> Game.view.m_pgeCurrentPage == MapKit.map());
		MapKit.pageThrough(MapKit.map().DITU_DUIHUA, 60);
		Game.view.wanjia.setMoney(0);
		Game.view.tishiitem[4] = 11;
		Gameditu m = backFromMatch();
		assertEquals(m.GAMELOSE, m.mainFlag);
		pictureThenMainMenu("shibai");
	}
}
