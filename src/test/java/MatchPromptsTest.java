import static org.junit.Assert.*;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The prompts after a won round, by keys (self-drawn wins over 惜儿, whose pattern is 自摸): her
 * money runs out (略感疲惫: the map) with the next beauty unlocked; then, in a second match, 好感度
 * 100 and the marriage (the map's wedding notice). Name order: the second match follows the first.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MatchPromptsTest
{
	static MainView v;

	/** Settlement confirmed, upload skipped, then the prompt shown after it. */
	static void prompt(int slot)
	{
		GamePlay g = MatchKit.gp();
		Game.key(Game.FIRE);
		assertEquals(32, g.m_iFrameState);
		Game.key(Game.SOFT2);
		Game.key(Game.FIRE);
		assertEquals(19, g.m_iFrameState);
		assertTrue(v.tishiitem[slot] != -1);
	}

	@Test
	public void a_tiredBeauty()
	{
		MatchKit.inPlay();
		v = Game.view;
		v.meinv[0].setMoney(10);
		MatchKit.selfDrawnWin();
		assertEquals(0, v.meinv[0].getMoney());
		prompt(0);
		assertTrue(v.meinv[1].getSuo());
		Game.until("map", 300, () -> v.m_pgeCurrentPage == v.m_ditu);
		assertEquals(1, v.zongjushu);
	}

	@Test
	public void b_marriage()
	{
		v.meinv[0].setMoney(10000);
		v.meinv[0].setHgandu(98);
		GamePlay g = MatchKit.challenge();
		Game.until("deal", 100, () -> g.m_iFrameState == 3);
		Game.keys(Game.FIRE, Game.SOFT2);
		MatchKit.selfDrawnWin();
		assertEquals(100, v.meinv[0].getHaogandu());
		prompt(2); // 好感度已达到100
		Game.until("back to the settlement", 40, () -> g.m_iFrameState == 17);
		Game.key(Game.FIRE);
		assertEquals(19, g.m_iFrameState);
		assertTrue(v.tishiitem[3] != -1); // 迎娶条件已达成
		assertTrue(v.meinv[0].getJiehun());
		Game.until("map", 300, () -> v.m_pgeCurrentPage == v.m_ditu);
		assertEquals(v.m_ditu.JHSHIJIAN, v.m_ditu.mainFlag);
		assertEquals(2, v.zongjushu);
	}
}
