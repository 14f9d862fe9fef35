import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Form;

import org.junit.BeforeClass;
import org.junit.Test;

/** Main-menu screens that come back to the menu. */
public class MenuScreensTest
{
	static MainView v;
	static GamePage page;

	@BeforeClass
	public static void menu()
	{
		v = Game.mainMenu();
		page = v.m_pgeGamepage;
	}

	private static String selectedPattern()
	{
		return MenuScreen.tick().before("/8", 3); // name, number, fan, then the page "n/8"
	}

	@Test
	public void guideMovesRowsAndPagesAndShowsPattern()
	{
		MenuScreen.open(2);
		// The guide opens on the first row of the first page.
		assertEquals("大 四 喜", selectedPattern());
		Game.key(Game.DOWN);
		assertEquals("大 三 元", selectedPattern());
		Game.keys(Game.UP, Game.UP); // before the first row: last row of the last page
		assertEquals("自 摸", selectedPattern());
		assertTrue(MenuScreen.tick().shows("8/8"));
		Game.key(Game.RIGHT); // next page, same row
		assertEquals("小 三 元", selectedPattern());
		Game.key(Game.DOWN); // after the last row: first row of the next page
		assertEquals("字 一 色", selectedPattern());
		Game.keys(Game.RIGHT, Game.RIGHT, Game.DOWN, Game.DOWN, Game.DOWN);
		assertEquals("全 不 靠", selectedPattern());
		// The fan value is drawn just before the page number.
		assertEquals("12番", MenuScreen.tick().before("/8", 1));
		Game.key(Game.FIRE);
		MenuScreen s = MenuScreen.tick();
		assertTrue(s.shows("名称：全 不 靠"));
		// Drops the label and the newlines so the intro, which is drawn in pieces, can be compared
		// with the jieshaozi entry.
		String text = s.text.substring(s.text.indexOf("介绍：") + 4).replace("\n", "");
		assertTrue(text, text.startsWith(v.m_pgeGamepage.jieshaozi[33]));
		Game.key(Game.SOFT2);
		assertEquals("全 不 靠", selectedPattern());
		Game.key(Game.SOFT2);
		assertEquals(1, page.m_iFrameState);
	}

	@Test
	public void helpAndAboutPageAndReturn()
	{
		MenuScreen.open(7);
		MenuScreen s = MenuScreen.tick();
		assertTrue(s.shows("帮    助") && s.shows("游戏简介") && s.shows("1/"));
		Game.key(Game.FIRE);
		assertTrue(MenuScreen.tick().shows("2/"));
		Game.key(Game.UP);
		assertTrue(MenuScreen.tick().shows("游戏简介"));
		Game.keys(Game.UP, Game.SOFT2); // back before the first page: the last one, then return
		assertEquals(1, page.m_iFrameState);
		MenuScreen.open(8);
		s = MenuScreen.tick();
		assertTrue(s.shows("关    于") && s.shows("雀神传说之佳人招亲"));
		Game.keys(Game.FIRE, Game.SOFT2);
		assertEquals(1, page.m_iFrameState);
	}

	@Test
	public void classicModeNotActivatedShowsPromptAndStays()
	{
		MenuScreen.open(1);
		assertEquals(19, page.m_iFrameState);
		assertTrue("激活游戏后，开启经典模式 drawn, with its empty glyph", MenuScreen.tick().promptDots > 0);
		Game.until("back on the menu", 30, () -> page.m_iFrameState == 1);
		assertSame(page, v.m_pgeCurrentPage);
	}

	@Test
	public void mboxItemStartsMBox()
	{
		PrintStream out = System.out;
		ByteArrayOutputStream said = new ByteArrayOutputStream();
		System.setOut(new PrintStream(said, true));
		try {
			MenuScreen.open(5);
		} finally {
			System.setOut(out);
		}
		assertTrue(said.toString(), said.toString().contains("startMBox(1, 10)"));
		assertEquals(1, page.m_iFrameState);
	}

	@Test
	public void hiddenCanvasPausesAndAnyKeyResumes()
	{
		// Showing another displayable hides the canvas; the page should then move to pause state
		// 26 and clear yinyue.
		MainMIDlet.dis.setCurrent(new Form("other"));
		Game.waitFor("hidden", () -> page.m_iFrameState == 26);
		assertFalse(v.yinyue);
		MainMIDlet.dis.setCurrent(v);
		Game.waitFor("shown", () -> v.isShown());
		MenuScreen s = MenuScreen.tick();
		assertTrue(s.shows("游戏暂停"));
		Game.key(Game.DOWN);
		assertEquals(1, page.m_iFrameState);
		assertTrue(v.yinyue);
	}

	@Test
	public void rankingEmptyThenUploadedScore()
	{
		MenuScreen.open(6);
		assertTrue(MenuScreen.tick().shows("正在获取积分..."));
		Game.waitFor("ranking", () -> v.rankInfo != null);
		assertTrue(MenuScreen.tick().shows("暂无排名数据"));
		Game.key(Game.SOFT2);
		v.scbiaoji = 0;
		// Waiting on scbiaoji lets the upload's own delayed answer arrive before the ranking is
		// requested, so the stored 4321 comes back first, as "4321|玩家|#1|".
		v.box.uploadUserData(4321, "", 0, 0, "", "", ""); // as a won story match does (state 32)
		Game.waitFor("upload stored", () -> v.scbiaoji == 1);
		MenuScreen.open(6);
		Game.waitFor("ranking", () -> v.PH[0] != null);
		assertEquals("4321", v.PH[0]);
		assertTrue(MenuScreen.tick().shows("4321"));
		Game.key(Game.SOFT2);
		assertEquals(1, page.m_iFrameState);
	}
}
