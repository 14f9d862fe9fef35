/*
 * Walks the first launch in name order. Test a plays the intro through to the music prompt and
 * opens the main menu with music on, then test b toggles sound on the settings screen. Both tests
 * read frames through MenuScreen.tick and press keys through Game.
 */
import static org.junit.Assert.*;

import javax.microedition.media.Player;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The intro runs once a game; the settings test starts from the menu it opens (name order). */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuIntroTest
{
	@Test
	public void a_introPlaysToMusicPromptThenMusicOnOpensMenu()
	{
		MainView v = Game.start();
		Game.until("intro", 200, () -> v.m_pgeCurrentPage == v.m_pgeGameswitch && GameLogo.game_logo == 0);
		StringBuilder seen = new StringBuilder();
		int logo = 0;
		int[] px = new int[1];
		// Runs up to 800 ticks, until the intro page reaches frame state 20. It collects every
		// drawn string and counts the ticks whose top-left pixel has the logo colour.
		for (int i = 0; i < 800 && v.m_pgeGameswitch.m_iFrameState != 20; i++) {
			seen.append(MenuScreen.tick().text);
			Game.screen.getRGB(px, 0, 1, 0, 0, 1, 1);
			if ((px[0] & 0xffffff) == 0xff9100)
				logo++;
		}
		assertTrue("logo screen", logo > 50);
		String s = seen.toString();
		assertTrue("story, animation's end, prompt in order", s.indexOf("城里的麻将馆") >= 0
				&& s.indexOf("城里的麻将馆") < s.indexOf("天澈踏上了挑战之路")
				&& s.indexOf("天澈踏上了挑战之路") < s.indexOf("是否开启音乐？"));
		Game.key(Game.SOFT1); // music on: /1.mid has no sound line here; the failure is caught
		assertTrue(v.offmusic);
		Game.until("main menu", 200, () -> v.m_pgeCurrentPage == v.m_pgeGamepage && v.m_pgeGamepage.m_iFrameState == 1);
		Game.tick(20);
		// After 20 more ticks on the menu, the shared music player must report STARTED.
		assertEquals("/1.mid plays", Player.STARTED, MainView.rotateMusic.getState());
	}

	@Test
	public void b_settingsToggleSound()
	{
		MainView v = Game.view;
		// Three RIGHT presses from where test a left the selection, then FIRE, open the settings
		// screen.
		Game.keys(Game.RIGHT, Game.RIGHT, Game.RIGHT, Game.FIRE);
		assertTrue(MenuScreen.tick().shows("声音：开"));
		Game.key(Game.FIRE);
		assertFalse(v.offmusic);
		assertTrue(MenuScreen.tick().shows("声音：关"));
		assertNotEquals(Player.STARTED, MainView.rotateMusic.getState());
		Game.key(Game.RIGHT);
		assertTrue(v.offmusic);
		assertEquals(Player.STARTED, MainView.rotateMusic.getState());
		Game.key(Game.LEFT);
		assertFalse(v.offmusic);
		Game.key(Game.SOFT2);
		assertEquals(1, v.m_pgeGamepage.m_iFrameState);
	}
}
