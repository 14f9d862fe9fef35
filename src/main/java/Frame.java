/*
 * Abstract base for screens: each holds the view, an image path list, a state and a timer, and
 * implements create, release, key and show hooks.
 */
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

abstract class Frame implements Define
{
	MainView m_View = null;
	Graphics gback = null;
	Vector m_vectImagePath = null;
	int m_iFrameState;
	int m_iFrameTimer;
	boolean isOK = false;
	
	public Frame()
	{
	}
	
	public abstract void Create();
	public abstract void Release();
	public abstract void OnKeyDown(int iScanCode);
	public abstract void OnKeyUp(int iScanCode);
	public abstract void Show();
}
