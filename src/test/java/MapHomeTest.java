/*
 * Plays home talk and rest and the honour hall's record on one continuing game. Each talk moves to
 * the next hint, and rest restores stamina only once its dialog is paged through.
 */
import static org.junit.Assert.*;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Home (天澈家) talk and rest, and the honour hall's record. Methods run in name order on one game. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MapHomeTest
{
	@Test
	public void a_talkGivesTheMothersNextHint()
	{
		Gameditu m = MapKit.startOpen();
		MapKit.enter(4);
		assertEquals(m.DITU_LCY, m.mainFlag);
		Game.key(Game.FIRE);
		assertEquals(m.YHY_1, m.mainFlag);
		// The talk's hint index; the second visit below expects 8.
		assertEquals(7, m.duihua);
		assertTrue(MapKit.shows("天澈娘"));
		MapKit.pageThrough(m.YHY_1, 5);
		assertEquals(m.DITU_JIEMIAN, m.mainFlag);
		MapKit.enter(4);
		Game.key(Game.FIRE);
		assertEquals("the next hint", 8, m.duihua);
		MapKit.pageThrough(m.YHY_1, 5);
	}

	@Test
	public void b_restSleepsThenRestoresStamina()
	{
		Gameditu m = MapKit.map();
		// Low stamina so the rise to 100 shows; it is still 10 while the rest dialog is up.
		Game.view.wanjia.setTili(10);
		MapKit.enter(4);
		Game.keys(Game.RIGHT, Game.FIRE);
		assertEquals(m.YHY_0, m.mainFlag);
		Game.key(Game.FIRE);
		MapKit.untilShown("体力恢复", 40);
		MapKit.waitTishi();
		assertEquals(m.YHY_0, m.mainFlag);
		assertEquals(10, Game.view.wanjia.getTili());
		MapKit.pageThrough(m.YHY_0, 5);
		assertEquals(m.DITU_JIEMIAN, m.mainFlag);
		assertEquals(100, Game.view.wanjia.getTili());
		MapKit.enter(2); // the shop's pop-up opens on its first entry, 牌型
		Game.key(Game.FIRE);
		assertEquals(m.ZHP_0, m.mainFlag);
		Game.key(Game.SOFT2);
		assertEquals(m.DITU_JIEMIAN, m.mainFlag);
	}

	@Test
	public void c_honourHallShowsTheRecord()
	{
		Gameditu m = MapKit.map();
		// Only married beauties are listed: 2 is shown, unmarried 0 is not.
		Game.view.meinv[2].setJiehun(true);
		MapKit.enter(0);
		assertEquals(m.DITU_RYG, m.mainFlag);
		assertTrue(MapKit.shows(Game.view.meinv[2].getName()));
		assertFalse(MapKit.log.texts.contains(Game.view.meinv[0].getName()));
		Game.key(Game.SOFT2);
		assertEquals(m.DITU_JIEMIAN, m.mainFlag);
	}
}
