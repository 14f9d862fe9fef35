/*
 * Placeholder first screen that loads nothing; its first Show hands control through the switcher
 * to the game page. Its static game_logo flag tells GameSwitch whether the intro has finished.
 */
import java.util.Vector;

public class GameLogo extends Frame {
	
	public static int game_logo = 0;
	
	
	public GameLogo(MainView view) {
		m_View = view;

		m_vectImagePath = new Vector();
	}

	public void Create() {

	}

	public void Release() {
		if (m_View != null)
			m_View.ReleaseAllImages();

	}

	public void OnKeyDown(int iScanCode) {

	}

	public void OnKeyUp(int iScanCode) {

	}

	@Override
	public void Show() {
		m_View.m_pgeGameswitch.SwitchFrame_1(this,
				m_View.m_pgeGamepage);
		// This runs after SwitchFrame_1, so if that call created the game page at once, the menu
		// state is set after its Create.
		m_View.m_pgeGamepage.m_iFrameState = GAME_MAINMENU;
	}

	public void GotoSplashScreen() {
		m_iFrameTimer = 0;
	}

	
}
