import static org.junit.Assert.*;

import org.junit.Test;

/**
 * From the main menu to the story match by keys only: new game, the opening dialogues, the
 * tutorial errands on the map (偷天换日 learned at the association's card game, 三暗刻 bought at
 * the shop) and the hall's challenge of 惜儿, whose match then deals from the bought pattern.
 */
public class MatchByKeysTest
{
	static Gameditu d;

	/** Holds an arrow key for n ticks (10 px a tick on the map). */
	static void hold(int key, int n)
	{
		Game.view.keyPressed(key);
		Game.tick(n);
		Game.view.keyReleased(key);
		Game.tick();
	}

	/** Fire until the map's main screen (dialogues and messages read through). */
	static void toMapScreen()
	{
		for (int i = 0; i < 100 && d.mainFlag != d.DITU_JIEMIAN; i++)
			Game.key(Game.FIRE);
		assertEquals(d.DITU_JIEMIAN, d.mainFlag);
	}

	/** Fire, then ticks until the screen flag (after any message). */
	static void enter(int flag)
	{
		Game.key(Game.FIRE);
		Game.until("map screen " + flag, 100, () -> d.mainFlag == flag);
	}

	@Test
	public void toTheMatchByKeys()
	{
		Game.newGame();
		MainView v = Game.view;
		d = v.m_ditu;
		toMapScreen();
		// association, up from the start (map 250,190 -> 250,80): learn 偷天换日, card 1 of 9
		hold(Game.UP, 11);
		enter(d.DITU_MJXH);
		enter(d.MJXH_0);
		Game.key(Game.RIGHT);
		Game.key(Game.FIRE);
		assertTrue(v.jineng[0]);
		Game.until("card shown", 400, () -> { Game.key(Game.FIRE); return d.mainFlag == d.DITU_MJXH; });
		Game.key(Game.SOFT2);
		toMapScreen();
		// shop (map 410,110): 牌型, 三暗刻 for 300
		int money = v.wanjia.getMoney();
		hold(Game.RIGHT, 16);
		hold(Game.UP, 8);
		enter(d.DITU_ZHP);
		enter(d.ZHP_0);
		Game.key(Game.FIRE);
		assertEquals(1, v.date[0]);
		assertEquals(money - 300, v.wanjia.getMoney());
		Game.until("message", 100, () -> d.mainFlag == d.ZHP_0);
		Game.key(Game.SOFT2);
		toMapScreen();
		// hall (map 390,290): challenge 惜儿
		hold(Game.RIGHT, 14);
		hold(Game.DOWN, 10);
		enter(d.DITU_MJG);
		enter(d.MJG_0);
		Game.key(Game.FIRE);
		Game.until("match", 400, () -> v.m_pgeCurrentPage == v.m_pgeGameplay);
		assertEquals(0, v.mvID);
		assertEquals(15, v.m_pgeGameplay.m_iFrameState); // the deal
	}
}
