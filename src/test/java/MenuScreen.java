/*
 * Records one painted frame for assertions: tick paints the current view once through this
 * Graphics and returns it, shows searches the recorded strings, and before looks back from a
 * match. Every text call funnels into drawString, which appends the string and a newline. drawLine
 * counts lines drawn in colour 0xfff000. All other calls only forward to the wrapped Graphics on
 * Game.screen.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * One clock tick painted through a Graphics that passes everything on to Game.screen and notes
 * what was drawn: the strings, and the dots of the bitmap font (Ziku) in the prompt colour.
 */
class MenuScreen extends Graphics
{
	private final Graphics g = Game.screen.getGraphics();
	/**
	 * Holds one line per text call, which before splits on newlines.
	 */
	final StringBuilder text = new StringBuilder();
	int promptDots;

	static MenuScreen tick()
	{
		Game.stopClock();
		MenuScreen s = new MenuScreen();
		// The flag is set before paint and must be cleared by it, so a paint that returns early
		// fails the test instead of leaving a partial record.
		Game.view.m_bDrawing = true;
		Game.view.paint(s);
		if (Game.view.m_bDrawing)
			throw new AssertionError("paint did not finish");
		return s;
	}

	/** On the main menu: moves right to the item and selects it with fire. */
	static void open(int item)
	{
		// At most ten RIGHT presses are made, and ten cover a selection that wraps through items 0
		// to 9. FIRE then picks whatever is selected, even if item was not reached.
		for (int i = 0; i < 10 && Game.view.m_pgeGamepage.iMenuSelected != item; i++)
			Game.key(Game.RIGHT);
		Game.key(Game.FIRE);
	}

	/** The string drawn n strings before the first one that ends with s. */
	String before(String s, int n)
	{
		// For "A\nB\nC\n", split drops the trailing empty piece and gives A, B, C. before("C", 2)
		// starts at index 2, matches C and returns A. No match gives null.
		String[] l = text.toString().split("\n");
		for (int i = n; i < l.length; i++)
			if (l[i].endsWith(s))
				return l[i - n];
		return null;
	}

	boolean shows(String s)
	{
		return text.indexOf(s) >= 0;
	}

	public void drawString(String s, int x, int y, int a)
	{
		text.append(s).append('\n');
		g.drawString(s, x, y, a);
	}

	public void drawLine(int x1, int y1, int x2, int y2)
	{
		// The colour is read back from the wrapped Graphics, where setColor stores it.
		if (g.getColor() == 0xfff000)
			promptDots++;
		g.drawLine(x1, y1, x2, y2);
	}

	public void drawSubstring(String s, int o, int l, int x, int y, int a)
	{
		drawString(s.substring(o, o + l), x, y, a);
	}

	public void drawChar(char c, int x, int y, int a)
	{
		drawString(String.valueOf(c), x, y, a);
	}

	public void drawChars(char[] c, int o, int l, int x, int y, int a)
	{
		drawString(new String(c, o, l), x, y, a);
	}

	public void clipRect(int x, int y, int w, int h) { g.clipRect(x, y, w, h); }
	public void setClip(int x, int y, int w, int h) { g.setClip(x, y, w, h); }
	public int getClipX() { return g.getClipX(); }
	public int getClipY() { return g.getClipY(); }
	public int getClipWidth() { return g.getClipWidth(); }
	public int getClipHeight() { return g.getClipHeight(); }
	public void setColor(int c) { g.setColor(c); }
	public void setColor(int r, int gr, int b) { g.setColor(r, gr, b); }
	public int getColor() { return g.getColor(); }
	public void setFont(Font f) { g.setFont(f); }
	public Font getFont() { return g.getFont(); }
	public void translate(int x, int y) { g.translate(x, y); }
	public int getTranslateX() { return g.getTranslateX(); }
	public int getTranslateY() { return g.getTranslateY(); }
	public void drawImage(Image i, int x, int y, int a) { g.drawImage(i, x, y, a); }
	public void drawRegion(Image i, int sx, int sy, int w, int h, int t, int x, int y, int a) { g.drawRegion(i, sx, sy, w, h, t, x, y, a); }
	public void drawRGB(int[] d, int o, int l, int x, int y, int w, int h, boolean al) { g.drawRGB(d, o, l, x, y, w, h, al); }
	public void drawRect(int x, int y, int w, int h) { g.drawRect(x, y, w, h); }
	public void fillRect(int x, int y, int w, int h) { g.fillRect(x, y, w, h); }
	public void drawRoundRect(int x, int y, int w, int h, int aw, int ah) { g.drawRoundRect(x, y, w, h, aw, ah); }
	public void fillRoundRect(int x, int y, int w, int h, int aw, int ah) { g.fillRoundRect(x, y, w, h, aw, ah); }
	public void drawArc(int x, int y, int w, int h, int s, int a) { g.drawArc(x, y, w, h, s, a); }
	public void fillArc(int x, int y, int w, int h, int s, int a) { g.fillArc(x, y, w, h, s, a); }
	public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3) { g.fillTriangle(x1, y1, x2, y2, x3, y3); }
}
