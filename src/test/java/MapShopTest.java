/*
 * Buys at the shop on one continuing game: patterns and gifts each cost their price and stop at
 * nine held, short money is refused, and once activation is set short money leads to the money
 * purchase screen.
 */
import static org.junit.Assert.*;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The shop (杂货铺): tile patterns and gifts. Methods run in name order on one game. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MapShopTest
{
	static int money()
	{
		return Game.view.wanjia.getMoney();
	}

	@Test
	public void a_patternCostsItsPriceUpToNine()
	{
		Gameditu m = MapKit.startOpen();
		// The second pattern costs 2000, so 2500 leaves 500.
		Game.view.wanjia.setMoney(2500);
		MapKit.enter(2);
		Game.keys(Game.FIRE, Game.RIGHT, Game.FIRE); // 清龙, 2000
		assertTrue(MapKit.shows("购买成功"));
		assertEquals(500, money());
		assertEquals(1, Game.view.date[1]);
		MapKit.waitTishi();
		// Another 2000 pattern with 500 left is refused and date[1] stays 1.
		Game.key(Game.FIRE);
		assertTrue(MapKit.shows("金钱不足"));
		MapKit.waitTishi();
		assertEquals(m.ZHP_0, m.mainFlag);
		assertEquals(1, Game.view.date[1]);
		assertTrue("not activated: no purchase offer", MapKit.noPurchaseScreen());
		Game.view.wanjia.setMoney(5000);
		// At nine held the buy is refused and the 5000 stays untouched.
		Game.view.date[1] = 9;
		Game.key(Game.FIRE);
		assertTrue(MapKit.shows("牌型数量已达到上限"));
		assertEquals(5000, money());
		assertEquals(9, Game.view.date[1]);
		MapKit.waitTishi();
		Game.key(Game.SOFT2);
		assertEquals(m.DITU_JIEMIAN, m.mainFlag);
	}

	@Test
	public void b_giftCostsItsPriceUpToNine()
	{
		Gameditu m = MapKit.map();
		Game.view.wanjia.setMoney(5000);
		// The arrow is still over the shop, so FIRE re-enters it and RIGHT, FIRE opens the gift
		// list.
		Game.keys(Game.FIRE, Game.RIGHT, Game.FIRE);
		assertEquals(m.ZHP_1, m.mainFlag);
		Game.keys(Game.RIGHT, Game.FIRE); // 玲珑腰坠, 4000
		assertTrue(MapKit.shows("购买成功"));
		assertEquals(1000, money());
		assertEquals(1, Game.view.lipinshu[1]);
		MapKit.waitTishi();
		Game.view.lipinshu[1] = 9;
		Game.view.wanjia.setMoney(5000);
		Game.key(Game.FIRE);
		assertTrue(MapKit.shows("礼物数量已达到上限"));
		assertEquals(5000, money());
		MapKit.waitTishi();
		assertEquals(m.ZHP_1, m.mainFlag);
	}

	@Test
	public void c_shortMoneyOffersTheMoneyPurchaseOnceActivated()
	{
		Gameditu m = MapKit.map();
		Game.view.DOsms.smstiao[0] = Game.view.DOsms.smszongtiao[0];
		Game.view.DOsms.tiao[0] = Game.view.DOsms.zongtiao[0];
		Game.view.DOsms.save();
		Game.view.wanjia.setMoney(100);
		// The selected gift costs 4000, far above 100.
		Game.key(Game.FIRE);
		assertTrue(MapKit.shows("金钱不足"));
		MapKit.waitTishi();
		MapKit.onPurchaseScreen();
		assertEquals(1, Game.view.DOsms.mainZT);
		MapKit.backToGame();
		Game.key(Game.FIRE); // the pause ends with any key

		assertEquals(m.ZHP_1, m.mainFlag);
		assertEquals(100, money());
		// Still the nine held since the previous test.
		assertEquals(9, Game.view.lipinshu[1]);
	}
}
