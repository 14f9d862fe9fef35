import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Graphics;

/** Helpers for the Map* tests: what the map draws as text, and walking the arrow. */
class MapKit
{
	/** Ziku that also notes every text drawn, so a test can see what the screen shows. */
	static class TextLog extends Ziku
	{
		final List<String> texts = new ArrayList<String>();

		public void drawFont(String text, int rgb, int x, int y, int charsPerLine, Graphics g)
		{
			texts.add(text);
			super.drawFont(text, rgb, x, y, charsPerLine, g);
		}
	}

	static TextLog log;

	/** New story game on the map, with the texts drawn from then on logged. */
	static Gameditu start()
	{
		Game.newGame();
		log = new TextLog();
		Game.view.ziku = log;
		return Game.view.m_ditu;
	}

	/** New game, opening dialogs paged through by keys, then the first skill learned and the
	 * pattern bought (set directly): every building open. */
	static Gameditu startOpen()
	{
		Gameditu m = start();
		pageThrough(m.DITU_DUIHUA, 60);
		waitTishi();
		pageThrough(m.DITU_DUIHUA, 20);
		Game.view.jineng[0] = true;
		Game.view.date[0] = 1;
		return m;
	}

	static Gameditu map()
	{
		return Game.view.m_ditu;
	}

	/** Whether text was drawn in the next tick. */
	static boolean shows(String text)
	{
		log.texts.clear();
		Game.tick();
		return log.texts.contains(text);
	}

	/** Ticks until text is drawn. */
	static void untilShown(final String text, int max)
	{
		log.texts.clear();
		Game.until("text " + text, max, () -> log.texts.contains(text));
	}

	/** Presses fire until the map leaves the state (a dialog's lines), at most n presses. */
	static void pageThrough(int state, int n)
	{
		for (int i = 0; i < n && map().mainFlag == state; i++)
			Game.key(Game.FIRE);
	}

	static Object get(Object o, String name)
	{
		try {
			Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	static boolean over(int box)
	{
		return SpriteX.collide((SpriteX) get(map(), "spxjiantou"), (byte) 0, (SpriteX) get(map(), "spxback"), (byte) box);
	}

	/** Walks the arrow with the direction keys until its tip is over building box. */
	static void walkTo(int box)
	{
		SpriteX back = (SpriteX) get(map(), "spxback");
		for (int i = 0; i < 80 && !over(box); i++) {
			int dx = back.getCollidesX(box) + 20 - map().zhix, dy = back.getCollidesY(box) + 20 - map().zhiy;
			if (Math.abs(dx) > Math.abs(dy))
				Game.key(dx > 0 ? Game.RIGHT : Game.LEFT);
			else
				Game.key(dy > 0 ? Game.DOWN : Game.UP);
		}
		if (!over(box))
			throw new AssertionError("arrow never reached building " + box);
	}

	/** Arrow to building box, fire: the building's screen (or its prompt). */
	static void enter(int box)
	{
		walkTo(box);
		Game.tick(4);
		Game.key(Game.FIRE);
	}

	/** Waits for the purchase screen (ShowSMS) to be shown and the game behind it paused. */
	static void onPurchaseScreen()
	{
		Game.waitFor("purchase screen", () -> MainMIDlet.dis.getCurrent() == Game.view.DOsms
				&& (Game.view.m_pgeCurrentPage != map() || map().mainFlag == map().DITU_ZANTING));
	}

	/** Whether the game is still shown a moment later (no purchase screen was asked for). */
	static boolean noPurchaseScreen()
	{
		Game.sleep(300);
		return MainMIDlet.dis.getCurrent() == Game.view;
	}

	/** 2048 on the purchase screen: back to the game, whose clock the test then owns again. */
	static void backToGame()
	{
		Game.view.DOsms.keyPressed(Game.SOFT2);
		Game.waitFor("game shown", () -> MainMIDlet.dis.getCurrent() == Game.view && Game.view.timer != null);
		Game.stopClock();
	}

	/** Waits out a prompt (TISHI, 20 ticks). */
	static void waitTishi()
	{
		Game.until("prompt over", 40, () -> map().mainFlag != map().TISHI);
	}
}
