import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Stand-in for the sprite editor's runtime class. It has only the members the game calls, and
 * it reads its own plain text format, not the editor's files.
 *
 * A .sprite file is a list of words separated by spaces or line breaks; '#' starts a comment
 * that runs to the end of the line. Numbers are decimal and may be negative.
 *
 *   frame                    starts the next frame of the frame table (the first is frame 0)
 *   rect sx sy w h dx dy     the current frame draws the image area sx,sy,w,h at position+dx,dy
 *   box x y w h              the current frame's next collision box (box 0 first), relative to
 *                            the position
 *   action f0 f1 ...         the next action (the first is action 0): frame table indices in
 *                            play order, at least one
 *
 * getFrame/setFrame/nextFrame work on the position in the current action, the two-argument
 * getCollidesX/Y on a raw frame of the frame table. A missing file, a bad word or an index out of
 * range throws an exception that names the file.
 */
public class SpriteX
{
	private String path;
	private Image img;
	private int[][] rects;		// per frame: sx,sy,w,h,dx,dy for each rectangle
	private int[][] boxes;		// per frame: x,y,w,h for each box
	private int[][] actions;	// per action: frame indices
	private int action;
	private int frame;
	private int x;
	private int y;

	public SpriteX(String path, Image img)
	{
		this.path = path;
		this.img = img;
		load(read());
	}

	public int getAction()
	{
		return action;
	}

	public void setAction(byte a)
	{
		if (a < 0 || a >= actions.length)
			fail("no action " + a);
		action = a;
		frame = 0;
	}

	public int getFrame()
	{
		return frame;
	}

	public void setFrame(byte f)
	{
		if (f < 0 || f >= actions[action].length)
			fail("action " + action + " has no frame " + f);
		frame = f;
	}

	public int getSequenceLength()
	{
		return actions[action].length;
	}

	public void nextFrame()
	{
		frame = (frame + 1) % actions[action].length;
	}

	public void setPosition(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public void paint(Graphics g)
	{
		paint(g, x, y);
	}

	/** Draws the current frame at px,py; the position is left as it is. */
	public void paint(Graphics g, int px, int py)
	{
		if (img == null)
			return;
		int[] r = rects[actions[action][frame]];
		int cx = g.getClipX(), cy = g.getClipY(), cw = g.getClipWidth(), ch = g.getClipHeight();
		for (int i = 0; i < r.length; i += 6)
		{
			int sx = r[i], sy = r[i + 1], w = r[i + 2], h = r[i + 3];
			int dx = px + r[i + 4], dy = py + r[i + 5];
			// keep the source rectangle inside the image
			if (sx < 0) { dx -= sx; w += sx; sx = 0; }
			if (sy < 0) { dy -= sy; h += sy; sy = 0; }
			if (sx + w > img.getWidth()) w = img.getWidth() - sx;
			if (sy + h > img.getHeight()) h = img.getHeight() - sy;
			if (w <= 0 || h <= 0)
				continue;
			g.clipRect(dx, dy, w, h);
			g.drawImage(img, dx - sx, dy - sy, Graphics.TOP | Graphics.LEFT);
			g.setClip(cx, cy, cw, ch);
		}
	}

	/** Position plus box b of the current frame. */
	public int getCollidesX(int b)
	{
		return getCollidesX(actions[action][frame], b);
	}

	public int getCollidesY(int b)
	{
		return getCollidesY(actions[action][frame], b);
	}

	/** Position plus box b of frame f of the frame table. */
	public int getCollidesX(int f, int b)
	{
		return x + box(f, b)[b * 4];
	}

	public int getCollidesY(int f, int b)
	{
		return y + box(f, b)[b * 4 + 1];
	}

	/** Whether box ba of a's current frame and box bb of b's current frame overlap. */
	public static boolean collide(SpriteX a, byte ba, SpriteX b, byte bb)
	{
		int[] p = a.box(a.actions[a.action][a.frame], ba);
		int[] q = b.box(b.actions[b.action][b.frame], bb);
		int ax = a.x + p[ba * 4], ay = a.y + p[ba * 4 + 1];
		int bx = b.x + q[bb * 4], by = b.y + q[bb * 4 + 1];
		return ax < bx + q[bb * 4 + 2] && bx < ax + p[ba * 4 + 2]
				&& ay < by + q[bb * 4 + 3] && by < ay + p[ba * 4 + 3];
	}

	private int[] box(int f, int b)
	{
		if (f < 0 || f >= boxes.length)
			fail("no frame " + f);
		if (b < 0 || b * 4 >= boxes[f].length)
			fail("frame " + f + " has no box " + b);
		return boxes[f];
	}

	private void fail(String why)
	{
		throw new IllegalArgumentException("SpriteX " + path + ": " + why);
	}

	private String read()
	{
		InputStream in = getClass().getResourceAsStream(path);
		if (in == null)
			fail("file not found");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[512];
		try
		{
			for (int n; (n = in.read(buf)) > 0;)
				out.write(buf, 0, n);
			in.close();
		}
		catch (IOException e)
		{
			fail("cannot read: " + e);
		}
		return new String(out.toByteArray());
	}

	private void load(String s)
	{
		Vector words = new Vector();
		for (int i = 0, n = s.length(); i < n;)
		{
			char c = s.charAt(i);
			if (c == '#')
				while (i < n && s.charAt(i) != '\n')
					i++;
			else if (c <= ' ')
				i++;
			else
			{
				int j = i;
				while (j < n && s.charAt(j) > ' ' && s.charAt(j) != '#')
					j++;
				words.addElement(s.substring(i, j));
				i = j;
			}
		}
		Vector fr = new Vector(), bx = new Vector(), ac = new Vector();
		for (int i = 0; i < words.size();)
		{
			String w = (String) words.elementAt(i++);
			if (w.equals("frame"))
			{
				fr.addElement(new Vector());
				bx.addElement(new Vector());
			}
			else if (w.equals("rect") || w.equals("box"))
			{
				if (fr.isEmpty())
					fail(w + " before the first frame");
				int[] v = new int[w.equals("rect") ? 6 : 4];
				for (int k = 0; k < v.length; k++, i++)
				{
					if (i >= words.size() || !isNumber((String) words.elementAt(i)))
						fail(w + " needs " + v.length + " numbers");
					v[k] = Integer.parseInt((String) words.elementAt(i));
				}
				((Vector) (v.length == 6 ? fr : bx).lastElement()).addElement(v);
			}
			else if (w.equals("action"))
			{
				int j = i;
				while (j < words.size() && isNumber((String) words.elementAt(j)))
					j++;
				if (j == i)
					fail("action " + ac.size() + " has no frames");
				int[] v = new int[j - i];
				for (int k = 0; k < v.length; k++)
					v[k] = Integer.parseInt((String) words.elementAt(i + k));
				ac.addElement(v);
				i = j;
			}
			else
				fail("unknown word '" + w + "'");
		}
		if (ac.isEmpty())
			fail("no actions");
		rects = flatten(fr);
		boxes = flatten(bx);
		actions = new int[ac.size()][];
		for (int a = 0; a < actions.length; a++)
		{
			actions[a] = (int[]) ac.elementAt(a);
			for (int k = 0; k < actions[a].length; k++)
				if (actions[a][k] < 0 || actions[a][k] >= rects.length)
					fail("action " + a + " uses missing frame " + actions[a][k]);
		}
	}

	private static boolean isNumber(String w)
	{
		try
		{
			Integer.parseInt(w);
			return true;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}

	/** Joins each frame's int[] pieces into one int[]. */
	private static int[][] flatten(Vector frames)
	{
		int[][] out = new int[frames.size()][];
		for (int f = 0; f < out.length; f++)
		{
			Vector parts = (Vector) frames.elementAt(f);
			int n = 0;
			for (int k = 0; k < parts.size(); k++)
				n += ((int[]) parts.elementAt(k)).length;
			out[f] = new int[n];
			n = 0;
			for (int k = 0; k < parts.size(); k++)
			{
				int[] p = (int[]) parts.elementAt(k);
				System.arraycopy(p, 0, out[f], n, p.length);
				n += p.length;
			}
		}
		return out;
	}
}
