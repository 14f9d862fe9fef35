/*
 * Stand-in for the Tencent MBox game-box client and its score server (see README).
 * Uploaded scores are kept in memory; the ranking is answered from them on another thread,
 * best first, at most ten, each entry as three '|'-ended fields: score, name, and "#" + rank.
 * The MBox app itself (startMBox) is not rebuilt: the call is only printed.
 */
package com.tencent.mbox;

import com.tencent.mbox.cp.InfoListener;
import com.tencent.mbox.cp.ResponseInfo;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class MBoxClient
{
	private final InfoListener listener;
	private final Vector scores = new Vector();

	public MBoxClient(MIDlet midlet, Display display, Canvas canvas, InfoListener listener,
			int width, int height, int leftSoftKey, int rightSoftKey, int gameId, int channel, String extra)
	{
		this.listener = listener;
	}

	public void startMBox(int page, int tab)
	{
		System.out.println("MBox app asked for: startMBox(" + page + ", " + tab + ")");
	}

	public void uploadUserData(int score, String name, int a, int b, String c, String d, String e)
	{
		synchronized (scores) {
			int i = 0;
			while (i < scores.size() && ((Integer) scores.elementAt(i)).intValue() >= score)
				i++;
			scores.insertElementAt(new Integer(score), i);
		}
		answer(3, "");
	}

	public void requestData(int type)
	{
		StringBuffer ranking = new StringBuffer();
		synchronized (scores) {
			for (int i = 0; i < scores.size() && i < 10; i++)
				ranking.append(scores.elementAt(i)).append("|玩家|#").append(i + 1).append('|');
		}
		answer(12, ranking.length() == 0 ? "" : ranking.toString()); // the game tests for "" by identity
	}

	// Answers a moment later on another thread, as the server would; a listener's exception
	// ends only that answer.
	private void answer(final int status, final String message)
	{
		new Thread() {
			public void run()
			{
				try {
					Thread.sleep(200);
					listener.notify(status, new ResponseInfo(0, message));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}
}
