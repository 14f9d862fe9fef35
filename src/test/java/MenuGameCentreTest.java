/*
 * Selects the game-centre menu item and checks three things: the configured address reaches
 * platformRequest, bExit is set, and the MIDlet then ends on the next Show call.
 */
import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;

public class MenuGameCentreTest
{
	@Test
	public void gameCentreOpensSettingAddressThenExits()
	{
		System.setProperty("qqsms.gamecenter", "http://127.0.0.1:9/qq-centre-test");
		final Vector asked = new Vector();
		// MicroEmulator's headless platformRequest hands the address to its message listeners.
		Message.addListener((level, title, text, e) -> asked.addElement(text));
		MainView v = Game.mainMenu();
		assertNotNull(MIDletBridge.getMIDletContext(MainView.m_App));
		MenuScreen.open(4);
		Game.waitFor("platformRequest", () -> asked.toString().contains("http://127.0.0.1:9/qq-centre-test"));
		assertTrue(MainView.bExit);
		v.Show(); // the timer's next call
		assertNull("the MIDlet ended", MIDletBridge.getMIDletContext(MainView.m_App));
	}
}
