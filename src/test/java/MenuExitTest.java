/*
 * Drives the main menu's exit item: SOFT2 declines it and returns to menu state 1, and SOFT1 ends
 * the MIDlet once Show runs.
 */
import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuExitTest
{
	@Test
	public void exitNoReturnsYesEndsMidlet()
	{
		MainView v = Game.mainMenu();
		GamePage page = v.m_pgeGamepage;
		MenuScreen.open(9);
		assertTrue(MenuScreen.tick().shows("是否退出游戏？"));
		Game.key(Game.SOFT2);
		assertEquals(1, page.m_iFrameState);
		assertFalse(MainView.bExit);
		MenuScreen.open(9);
		// This is checked beforehand so that the null check below proves that confirming ended the
		// MIDlet.
		assertNotNull(MIDletBridge.getMIDletContext(MainView.m_App));
		Game.key(Game.SOFT1);
		v.Show(); // the timer's next call
		assertNull("the MIDlet ended", MIDletBridge.getMIDletContext(MainView.m_App));
	}
}
