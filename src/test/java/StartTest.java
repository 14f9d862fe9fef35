/*
 * Checks that main-menu selection wraps: from item 0, RIGHT selects 1 and two LEFT presses select
 * 9.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class StartTest
{
	@Test
	public void introSkipsToMusicPromptAndOpensMainMenu()
	{
		MainView v = Game.mainMenu();
		GamePage page = v.m_pgeGamepage;
		assertEquals(0, page.iMenuSelected);
		Game.key(Game.RIGHT);
		Game.tick(10);
		assertEquals(1, page.iMenuSelected);
		Game.key(Game.LEFT);
		Game.key(Game.LEFT);
		Game.tick(10);
		assertEquals(9, page.iMenuSelected);
	}
}
