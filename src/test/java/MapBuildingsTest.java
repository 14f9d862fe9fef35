/*
 * Checks the arrow on one map: it scrolls the map while centred and moves once the scroll stops,
 * each building shows only its own name and opens its screen by FIRE, and the gambling house
 * leaves the map through the switch page.
 */
import static org.junit.Assert.*;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Moving on the map and entering the six buildings. Methods run in name order on one game; the
 * gambling house, which leaves the map, comes last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MapBuildingsTest
{
	/**
	 * Indexed by building box, as walkTo and enter take it.
	 */
	static final String[] NAMES = { "荣誉馆", "麻将协会", "杂货铺", "麻将馆", "天澈家", "赌馆" };

	@Test
	public void a_arrowScrollsTheMapWhileCentredThenMoves()
	{
		Gameditu m = MapKit.startOpen();
		Game.key(Game.LEFT);
		assertEquals(120, m.zhix);
		assertEquals(10, m.offx);
		for (int i = 0; i < 12; i++)
			Game.key(Game.LEFT);
		// Thirteen LEFT presses take offx from 0 to 130 in steps of 10; there the scroll stops and
		// the arrow itself moves, 120 to 110.
		assertEquals(130, m.offx);
		assertEquals(120, m.zhix);
		Game.key(Game.LEFT);
		assertEquals(130, m.offx);
		assertEquals(110, m.zhix);
		// Going back, the arrow first returns to the centre, then the map scrolls again.
		Game.key(Game.RIGHT);
		assertEquals("back to the centre", 120, m.zhix);
		Game.key(Game.RIGHT);
		assertEquals(120, m.offx);
		Game.key(Game.SOFT2);
		assertEquals("2048 away from a building opens the menu", m.DITU_MENU, m.mainFlag);
		Game.key(Game.SOFT2);
		assertEquals(m.DITU_JIEMIAN, m.mainFlag);
	}

	@Test
	public void b_eachBuildingPopsUpItsNameAndFireEntersIt()
	{
		Gameditu m = MapKit.map();
		// The association first shows a prompt, so index 1 expects TISHI and then waits for
		// DITU_MJXH.
		int[] screens = { m.DITU_RYG, m.TISHI, m.DITU_ZHP, m.DITU_MJG, m.DITU_LCY };
		for (int i = 0; i < 5; i++) {
			MapKit.walkTo(i);
			MapKit.untilShown(NAMES[i], 10);
			for (int j = 0; j < NAMES.length; j++)
				if (j != i)
					assertFalse(NAMES[j], MapKit.log.texts.contains(NAMES[j]));
			Game.key(Game.SOFT2);
			assertEquals("no menu over a building", m.DITU_JIEMIAN, m.mainFlag);
			Game.key(Game.FIRE);
			assertEquals(NAMES[i], screens[i], m.mainFlag);
			if (i == 1) {
				MapKit.waitTishi();
				assertEquals(m.DITU_MJXH, m.mainFlag);
			}
			Game.key(Game.SOFT2);
			assertEquals(m.DITU_JIEMIAN, m.mainFlag);
		}
	}

	@Test
	public void c_gamblingHouseOpensAfterTheLoadingAnimation()
	{
		MapKit.walkTo(5);
		MapKit.untilShown(NAMES[5], 10);
		Game.key(Game.FIRE);
		assertSame(Game.view.m_pgeGameswitch, Game.view.m_pgeCurrentPage);
		Game.until("gambling house", 200, () -> Game.view.m_pgeCurrentPage == Game.view.m_duguan);
	}
}
