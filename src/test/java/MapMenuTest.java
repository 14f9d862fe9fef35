/*
 * Works the map menu on one continuing game: continue, the music switch, help paging, purchases
 * locked before activation, purchase screens after it whose sending fails and changes nothing, and
 * a save, quit and load round trip. item opens the menu with SOFT2 and presses DOWN until
 * menuindex, read by reflection, equals the wanted item.
 */
import static org.junit.Assert.*;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The map menu (2048 away from a building). Methods run in name order on one game. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MapMenuTest
{
	/** Opens the menu and moves to item i (the menu keeps its last item). */
	static Gameditu item(int i)
	{
		Gameditu m = MapKit.map();
		Game.key(Game.SOFT2);
		assertEquals(m.DITU_MENU, m.mainFlag);
		// equals compares the boxed field value with the boxed i.
		while (MapKit.get(m, "menuindex").equals(i) == false)
			Game.key(Game.DOWN);
		return m;
	}

	@Test
	public void a_continueMusicAndHelp()
	{
		MapKit.startOpen();
		Gameditu m = item(0);
		Game.key(Game.FIRE);
		assertEquals(m.DITU_JIEMIAN, m.mainFlag);
		item(2);
		// The label reads 关 while music is on and 开 once FIRE sets offmusic.
		assertTrue(MapKit.shows("关"));
		Game.key(Game.FIRE);
		assertTrue(Game.view.offmusic);
		assertTrue(MapKit.shows("开"));
		Game.key(Game.FIRE);
		assertFalse(Game.view.offmusic);
		Game.keys(Game.DOWN, Game.FIRE);
		assertEquals(m.DITU_HELP, m.mainFlag);
		assertTrue(m.HelpMaxPage > 0);
		Game.key(Game.FIRE);
		assertEquals(1, m.HelpCurPage);
		// From page 1, two UP presses land on HelpMaxPage, so paging up wraps round.
		Game.keys(Game.UP, Game.UP);
		assertEquals("wraps to the last page", m.HelpMaxPage, m.HelpCurPage);
		Game.key(Game.SOFT2);
		assertEquals(m.DITU_MENU, m.mainFlag);
		Game.key(Game.SOFT2);
		assertEquals(m.DITU_JIEMIAN, m.mainFlag);
	}

	@Test
	public void b_purchasesWaitForActivation()
	{
		// Items 4 and 5 both answer with the activation prompt and open no purchase screen.
		Gameditu m = item(4);
		Game.key(Game.FIRE);
		assertTrue(MapKit.shows("激活游戏后开启"));
		MapKit.waitTishi();
		Game.keys(Game.DOWN, Game.FIRE);
		assertTrue(MapKit.shows("激活游戏后开启"));
		MapKit.waitTishi();
		assertEquals(m.DITU_MENU, m.mainFlag);
		assertTrue(MapKit.noPurchaseScreen());
		Game.key(Game.SOFT2);
	}

	/** The purchase screen for menu item i; sending fails, 1024 goes back to it, 2048 to the game. */
	static void unpaid(int i, int mainZT)
	{
		ShowSMS sms = Game.view.DOsms;
		// Kept to show that a failed send leaves money as it was.
		int money = Game.view.wanjia.getMoney();
		item(i);
		Game.key(Game.FIRE);
		MapKit.onPurchaseScreen();
		assertEquals(mainZT, sms.mainZT);
		sms.keyPressed(Game.SOFT1);
		// The purchase screen's mainFlag 5 is the failed send; a second SOFT1 sets it back to
		// mainZT.
		Game.waitFor("发送失败", () -> MapKit.get(sms, "mainFlag").equals(5));
		sms.keyPressed(Game.SOFT1);
		assertEquals("back to the purchase screen", mainZT, MapKit.get(sms, "mainFlag"));
		MapKit.backToGame();
		Game.key(Game.FIRE); // the pause ends with any key
		assertEquals(MapKit.map().DITU_MENU, MapKit.map().mainFlag);
		assertEquals(money, Game.view.wanjia.getMoney());
		// Both counters at zero: nothing of the payment was recorded.
		assertEquals(0, sms.smstiao[mainZT] + sms.tiao[mainZT]);
		Game.key(Game.SOFT2);
	}

	@Test
	public void c_purchasesOnceActivatedAreUnpaid()
	{
		ShowSMS sms = Game.view.DOsms;
		sms.smstiao[0] = sms.smszongtiao[0]; // activated, as a completed payment leaves it
		sms.tiao[0] = sms.zongtiao[0];
		sms.save();
		// Item 5 opens purchase 1 and item 4 purchase 2.
		unpaid(5, 1);
		unpaid(4, 2);
		assertFalse(Game.view.sms[1]);
		// Only date[0], set by startOpen, is held.
		assertArrayEquals(new int[] { 1, 0, 0, 0, 0, 0 }, Game.view.date);
	}

	@Test
	public void d_saveThenQuitAndLoadFromTheMainMenu()
	{
		Gameditu m = MapKit.map();
		Game.view.wanjia.setMoney(4321);
		Game.view.lipinshu[3] = 2;
		Game.view.jineng[4] = true;
		item(1);
		Game.key(Game.FIRE);
		assertTrue(MapKit.shows("保存成功"));
		MapKit.waitTishi();
		assertEquals(m.DITU_JIEMIAN, m.mainFlag);
		// Money changed after saving, so only a load brings back 4321.
		Game.view.wanjia.setMoney(1);
		item(6);
		Game.key(Game.FIRE);
		assertEquals(m.DITU_QUIT, m.mainFlag);
		Game.key(Game.SOFT1);
		GamePage page = Game.view.m_pgeGamepage;
		Game.until("main menu", 100, () -> Game.view.m_pgeCurrentPage == page && page.m_iFrameState == 1);
		// FIRE, DOWN, SOFT1 on the main menu continues the save.
		Game.keys(Game.FIRE, Game.DOWN, Game.SOFT1);
		Game.until("map", 100, () -> Game.view.m_pgeCurrentPage == m);
		assertEquals(m.DITU_JIEMIAN, m.mainFlag);
		assertEquals(4321, Game.view.wanjia.getMoney());
		assertEquals(2, Game.view.lipinshu[3]);
		assertTrue(Game.view.jineng[4]);
	}
}
