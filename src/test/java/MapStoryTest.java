/*
 * Plays the new game's opening story by keys, one step per test on a single game: the opening
 * dialog and its reward, buildings locked until the first skill, the association's free skill, the
 * hall locked until the pattern, the shop's pattern, and the hall's first challenge. Each tutorial
 * step ends with the next building's name drawn on the map.
 */
import static org.junit.Assert.*;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The new game's story on the map, by keys: opening dialog, then the tutorial chain
 * (association, shop, hall). The methods run in name order and each goes on from the last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MapStoryTest
{
	@Test
	public void a_openingDialogPagesToTheRewardAndSecondDialog()
	{
		Gameditu m = MapKit.start();
		assertEquals(m.DITU_DUIHUA, m.mainFlag);
		assertTrue(MapKit.shows("天澈"));
		Game.key(Game.FIRE);
		assertTrue(MapKit.shows("天澈娘"));
		MapKit.pageThrough(m.DITU_DUIHUA, 60);
		// The first dialog ends in a prompt with the 1000 money reward, then a second dialog
		// follows.
		assertEquals(m.TISHI, m.mainFlag);
		assertTrue(MapKit.shows("得到金钱１０００"));
		MapKit.waitTishi();
		assertEquals(m.DITU_DUIHUA, m.mainFlag);
		MapKit.pageThrough(m.DITU_DUIHUA, 20);
		assertEquals(m.DITU_JIEMIAN, m.mainFlag);
		assertTrue(Game.view.say);
		assertEquals(1000, Game.view.wanjia.getMoney());
		assertTrue("next step marked", MapKit.shows("麻将协会"));
	}

	@Test
	public void b_buildingsWaitForTheFirstSkill()
	{
		Gameditu m = MapKit.map();
		// Box 2 is the shop, closed until the first skill is learned.
		MapKit.enter(2);
		assertEquals(m.TISHI, m.mainFlag);
		assertTrue(MapKit.shows("请先到麻将协会学习偷天换日技能"));
		MapKit.waitTishi();
		assertEquals(m.DITU_JIEMIAN, m.mainFlag);
	}

	@Test
	public void c_associationTeachesTheFreeSkillThenTheTutorial()
	{
		Gameditu m = MapKit.map();
		MapKit.enter(1);
		assertTrue(MapKit.shows("请选择要学习的技能"));
		MapKit.waitTishi();
		assertEquals(m.DITU_MJXH, m.mainFlag);
		Game.key(Game.FIRE);
		assertEquals(m.MJXH_0, m.mainFlag);
		// The first skill is free: money stays 1000 on entering the card game.
		assertEquals(1000, Game.view.wanjia.getMoney());
		Game.tick(20);
		Game.keys(Game.RIGHT, Game.FIRE);
		assertTrue(Game.view.jineng[0]);
		assertTrue(MapKit.shows("恭喜您学到－－偷天换日"));
		Game.key(Game.FIRE);
		assertEquals(m.DITU_MJXH, m.mainFlag);
		// Leaving the association after the first skill starts the next tutorial dialog.
		Game.key(Game.SOFT2);
		assertEquals(m.DITU_DUIHUA, m.mainFlag);
		MapKit.pageThrough(m.DITU_DUIHUA, 30);
		assertEquals(m.DITU_JIEMIAN, m.mainFlag);
		assertTrue("next step marked", MapKit.shows("杂货铺"));
	}

	@Test
	public void d_hallWaitsForThePattern()
	{
		Gameditu m = MapKit.map();
		MapKit.enter(3);
		assertTrue(MapKit.shows("请先到杂货铺购买三暗刻牌型"));
		MapKit.waitTishi();
		assertEquals(m.DITU_JIEMIAN, m.mainFlag);
	}

	@Test
	public void e_shopSellsThePatternThenTheTutorial()
	{
		Gameditu m = MapKit.map();
		MapKit.enter(2);
		assertEquals(m.DITU_ZHP, m.mainFlag);
		Game.key(Game.FIRE);
		assertEquals(m.ZHP_0, m.mainFlag);
		Game.key(Game.FIRE);
		assertTrue(MapKit.shows("购买成功"));
		// The pattern costs 300: 1000 leaves 700.
		assertEquals(700, Game.view.wanjia.getMoney());
		assertEquals(1, Game.view.date[0]);
		MapKit.waitTishi();
		assertEquals(m.ZHP_0, m.mainFlag);
		// Leaving the shop after the pattern starts the next tutorial dialog.
		Game.key(Game.SOFT2);
		assertEquals(m.DITU_DUIHUA, m.mainFlag);
		MapKit.pageThrough(m.DITU_DUIHUA, 40);
		assertEquals(m.DITU_JIEMIAN, m.mainFlag);
		assertTrue("next step marked", MapKit.shows("麻将馆"));
	}

	@Test
	public void f_hallChallengeStartsTheFreeMatch()
	{
		Gameditu m = MapKit.map();
		MapKit.enter(3);
		assertEquals(m.DITU_MJG, m.mainFlag);
		Game.keys(Game.FIRE);
		assertEquals(m.MJG_0, m.mainFlag);
		// Ten ticks pass on the challenge screen before FIRE starts the match.
		Game.tick(10);
		Game.key(Game.FIRE);
		Game.until("story match", 100, () -> Game.view.m_pgeCurrentPage == Game.view.m_pgeGameplay);
	}
}
