import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Starts the MIDlet in MicroEmulator's headless mode, in this JVM, and drives it as a player
 * would: keys go to the canvas and the 50 ms clock is stepped by the test, one paint a tick.
 */
class Game
{
	static final int LEFT = Canvas.KEY_NUM4, RIGHT = Canvas.KEY_NUM6, UP = Canvas.KEY_NUM2,
			DOWN = Canvas.KEY_NUM8, FIRE = Canvas.KEY_NUM5, SOFT1 = -6, SOFT2 = -7,
			POUND = Canvas.KEY_POUND;

	interface Check
	{
		boolean ok();
	}

	static MainView view;
	static Image screen;

	/** Starts the game; the test then owns the clock. */
	static MainView start()
	{
		if (view != null)
			return view;
		org.microemu.app.Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system",
				"--device", "org/microemu/device/large/device.xml", "MainMIDlet" });
		for (int i = 0; i < 200 && (MainView.m_App == null || MainView.m_App.m_MainView == null
				|| MainView.m_App.m_MainView.timer == null); i++)
			sleep(50); // until startApp has started the game's timer
		view = MainView.m_App.m_MainView;
		stopClock();
		screen = Image.createImage(240, 320);
		return view;
	}

	/** Stops the game's own timer and lets a paint it has under way finish. */
	static void stopClock()
	{
		if (view.timer == null)
			return;
		view.StopFlip();
		sleep(200);
	}

	static void sleep(long ms)
	{
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/** One clock tick: MainView.Show's paint, on this thread. */
	static void tick()
	{
		stopClock(); // showNotify restarts the timer when the canvas comes back
		view.m_bDrawing = true;
		Graphics g = screen.getGraphics();
		view.paint(g);
		if (view.m_bDrawing)
			throw new AssertionError("paint did not finish");
	}

	static void tick(int n)
	{
		for (int i = 0; i < n; i++)
			tick();
	}

	/** Presses and releases a key, with a tick after each. */
	static void key(int code)
	{
		view.keyPressed(code);
		tick();
		view.keyReleased(code);
		tick();
	}

	static void keys(int... codes)
	{
		for (int i = 0; i < codes.length; i++)
			key(codes[i]);
	}

	/** Ticks until the check holds; fails after max ticks. */
	static void until(String what, int max, Check check)
	{
		for (int i = 0; i < max; i++) {
			if (check.ok())
				return;
			tick();
		}
		if (!check.ok())
			throw new AssertionError("never: " + what);
	}

	/** Waits in real time for another thread (the MBox client, the SMS sender). */
	static void waitFor(String what, Check check)
	{
		for (int i = 0; i < 100 && !check.ok(); i++)
			sleep(50);
		if (!check.ok())
			throw new AssertionError("never: " + what);
	}

	/** Intro skipped with #, music off: the main menu on item 0. */
	static MainView mainMenu()
	{
		start();
		until("intro and the menu's images", 200, () -> view.m_pgeCurrentPage == view.m_pgeGameswitch
				&& GameLogo.game_logo == 0 && view.m_pgeGameswitch.m_iFrameTimer >= view.m_pgeGameswitch.m_iGuageLength);
		key(POUND);
		key(SOFT2);
		until("main menu", 200, () -> view.m_pgeCurrentPage == view.m_pgeGamepage && view.m_pgeGamepage.m_iFrameState == 1);
		return view;
	}

	/** Main menu, story, new game: the map once its images are loaded. */
	static MainView newGame()
	{
		mainMenu();
		key(FIRE);
		key(SOFT1);
		until("map", 400, () -> view.m_pgeCurrentPage == view.m_ditu);
		return view;
	}
}
