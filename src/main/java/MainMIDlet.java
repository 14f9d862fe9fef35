/*
 * Entry point: the constructor gets the Display and builds the main view and the QQSMS helper.
 * startApp shows the view and calls StartFlip, and destroyApp drops the view.
 */
import com.qq.sms.QQSMS;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class MainMIDlet extends MIDlet
{
	public static Display dis;
	protected MainView m_MainView = null;
	protected QQSMS qqsms=null;
	public MainMIDlet()
	{
		dis = Display.getDisplay(this);
		m_MainView = new MainView(this);
		qqsms = new QQSMS(this);

	}
	protected void pauseApp()
	{

	}

	protected void startApp() throws MIDletStateChangeException
	{

		dis.setCurrent(m_MainView);
		m_MainView.StartFlip();

	}
	protected void destroyApp(boolean unconditional)
			throws MIDletStateChangeException
	{
		m_MainView = null;
	}
	public void release()
	{
	}
}
