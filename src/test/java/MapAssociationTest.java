/*
 * Drives the association's skill screen by keys on one game, each test starting where the last
 * left the map: a paid skill is charged on entry and taught by the right card, a known skill or
 * short money is refused, and a wrong card or a timeout keeps the price without teaching the
 * skill.
 */
import static org.junit.Assert.*;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Learning skills at the association (麻将协会). Methods run in name order on one game. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MapAssociationTest
{
	static int money()
	{
		return Game.view.wanjia.getMoney();
	}

	@Test
	public void a_paidSkillTakesItsPriceAndTheRightCardTeachesIt()
	{
		Gameditu m = MapKit.startOpen();
		// The skill one RIGHT selects costs 2000, so 2500 leaves the 500 asserted below, taken on
		// entering the card game before any card is picked.
		Game.view.wanjia.setMoney(2500);
		MapKit.enter(1);
		MapKit.waitTishi();
		Game.keys(Game.RIGHT, Game.FIRE);
		assertEquals(m.MJXH_0, m.mainFlag);
		assertEquals(500, money());
		Game.tick(20);
		Game.keys(Game.LEFT, Game.LEFT, Game.FIRE); // card 7
		assertTrue(MapKit.shows("恭喜您学到－－神机妙算"));
		assertTrue(Game.view.jineng[1]);
		Game.key(Game.FIRE);
		assertEquals(m.DITU_MJXH, m.mainFlag);
	}

	@Test
	public void b_learnedSkillAndShortMoneyAreRefused()
	{
		Gameditu m = MapKit.map();
		Game.keys(Game.RIGHT, Game.FIRE);
		assertTrue(MapKit.shows("已拥有该技能"));
		MapKit.waitTishi();
		// The cursor stays where it was, so this RIGHT reaches skill 2, whose 4000 price is above
		// the 500 left.
		Game.keys(Game.RIGHT, Game.FIRE);
		assertTrue(MapKit.shows("金钱不足"));
		Game.key(Game.FIRE);
		assertEquals("waits for its timer", m.TISHI, m.mainFlag);
		MapKit.waitTishi();
		assertEquals(m.DITU_MJXH, m.mainFlag);
		assertEquals(500, money());
		assertFalse(Game.view.jineng[2]);
		assertTrue("not activated: no purchase offer", MapKit.noPurchaseScreen());
	}

	@Test
	public void c_wrongCardOrTimeOutLosesThePrice()
	{
		Gameditu m = MapKit.map();
		// Enough for two tries at 4000: 8000 drops to 4000 after the wrong card, then to 0 after
		// the timeout.
		Game.view.wanjia.setMoney(8000);
		Game.key(Game.FIRE); // skill 2, 4000
		Game.tick(20);
		Game.key(Game.FIRE); // card 0, not 3
		Game.tick();
		// panduan is read by reflection; 2 marks a failed pick.
		assertEquals("failed", 2, MapKit.get(m, "panduan"));
		assertFalse(Game.view.jineng[2]);
		assertEquals(4000, money());
		Game.key(Game.FIRE);
		assertEquals(m.DITU_MJXH, m.mainFlag);
		Game.keys(Game.RIGHT, Game.RIGHT, Game.FIRE); // skill 2 again
		assertEquals(m.MJXH_0, m.mainFlag);
		Game.until("timer runs out", 700, () -> m.mainFlag == m.MJXH_0 && (Integer) MapKit.get(m, "panduan") == 2);
		Game.keys(Game.RIGHT, Game.RIGHT, Game.RIGHT, Game.FIRE); // the right card, too late
		assertFalse(Game.view.jineng[2]);
		assertEquals(0, money());
	}
}
