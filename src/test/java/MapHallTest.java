import static org.junit.Assert.*;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The hall (麻将馆): gifts, the locked-beauty check, and challenges after the first free match.
 * Methods run in name order on one game; the one that starts a match comes last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MapHallTest
{
	static Meinv xier()
	{
		return Game.view.meinv[0];
	}

	@Test
	public void a_giftRaisesAffectionByItsAmountUpTo100()
	{
		Gameditu m = MapKit.startOpen();
		Game.view.lipinshu[1] = 3;
		MapKit.enter(3);
		Game.keys(Game.RIGHT, Game.FIRE);
		assertTrue(MapKit.shows("请选择收礼美女"));
		MapKit.waitTishi();
		assertEquals(m.MJG_1, m.mainFlag);
		Game.key(Game.FIRE); // 惜儿
		MapKit.waitTishi();
		Game.keys(Game.RIGHT, Game.FIRE); // 玲珑腰坠, +4
		assertTrue(MapKit.shows(xier().getName() + "好感度上升４点"));
		assertEquals(4, xier().getHaogandu());
		assertEquals(2, Game.view.lipinshu[1]);
		MapKit.waitTishi();
		xier().setHgandu(98);
		Game.key(Game.FIRE);
		assertEquals(100, xier().getHaogandu());
		assertEquals(1, Game.view.lipinshu[1]);
		MapKit.waitTishi();
		Game.key(Game.FIRE);
		assertTrue(MapKit.shows("好感度已达到上限"));
		assertEquals(100, xier().getHaogandu());
		assertEquals(1, Game.view.lipinshu[1]);
		MapKit.waitTishi();
	}

	@Test
	public void b_noGiftOrLockedBeautyGivesNothing()
	{
		Gameditu m = MapKit.map();
		xier().setHgandu(50);
		Game.keys(Game.RIGHT, Game.FIRE); // 紫玉手镯: none held
		assertTrue(MapKit.shows("礼物数量不足"));
		assertEquals(50, xier().getHaogandu());
		MapKit.waitTishi();
		Game.keys(Game.SOFT2, Game.RIGHT, Game.FIRE); // back to the beauties, 梦萍 is locked
		Meinv mengping = Game.view.meinv[1];
		assertTrue(MapKit.shows(mengping.getName() + "解锁条件未达成"));
		MapKit.waitTishi();
		assertEquals(0, mengping.getHaogandu());
		Game.key(Game.SOFT2);
		assertEquals(m.DITU_JIEMIAN, m.mainFlag);
	}

	@Test
	public void c_lockedBeautyCannotBeChallenged()
	{
		Gameditu m = MapKit.map();
		MapKit.enter(3);
		Game.keys(Game.FIRE, Game.RIGHT, Game.FIRE);
		assertTrue(MapKit.shows("请先挑战前一位"));
		MapKit.waitTishi();
		assertEquals(m.MJG_0, m.mainFlag);
		assertSame(Game.view.m_ditu, Game.view.m_pgeCurrentPage);
	}

	@Test
	public void d_challengeAfterTheFreeMatchAsksForActivation()
	{
		Gameditu m = MapKit.map();
		Game.view.sms[0] = true;
		Game.keys(Game.LEFT, Game.FIRE); // 惜儿
		MapKit.onPurchaseScreen();
		assertEquals(0, Game.view.DOsms.mainZT);
		MapKit.backToGame();
		Game.key(Game.FIRE); // the pause ends with any key
		assertEquals(m.MJG_0, m.mainFlag);
		assertSame(Game.view.m_ditu, Game.view.m_pgeCurrentPage);
		Game.view.DOsms.smstiao[0] = Game.view.DOsms.smszongtiao[0]; // paid, as a completed payment leaves it
		Game.view.DOsms.tiao[0] = Game.view.DOsms.zongtiao[0];
		Game.view.DOsms.save();
		Game.key(Game.FIRE);
		Game.until("story match", 100, () -> Game.view.m_pgeCurrentPage == Game.view.m_pgeGameplay);
	}
}
