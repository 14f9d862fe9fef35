import static org.junit.Assert.*;

import org.junit.Test;

/**
 * Skills on the skill menu (2048 in play), by keys: refused when not learned, when used this round
 * already, or with too little stamina; 看穿 (see her hand) costs 10 and works once a round; 天衣无缝
 * (skill 3) blocks her win on the player's discard.
 */
public class MatchSkillsTest
{
	static GamePlay g;

	static void use(int skill, int prompt)
	{
		Game.key(Game.SOFT2);
		assertEquals(6, g.m_iFrameState);
		Game.tick(10); // the panel opens
		for (int i = 0; i < skill; i++)
			Game.key(Game.RIGHT);
		Game.key(Game.FIRE);
		if (prompt < 0) {
			assertEquals(3, g.m_iFrameState);
			return;
		}
		assertEquals(19, g.m_iFrameState);
		assertEquals(prompt, MatchKit.field("tishiID"));
		Game.until("back to the skills", 40, () -> g.m_iFrameState == 6);
		Game.key(Game.SOFT2);
		assertEquals(3, g.m_iFrameState);
	}

	@Test
	public void skills()
	{
		g = MatchKit.inPlay();
		MainView v = Game.view;
		boolean[] used = MatchKit.skills();
		MatchKit.hands(new int[] { 0, 1, 2, 10, 11, 12, 20, 21, 22, 31, 31, 31, 36, 5 },
				new int[] { 5, 13, 14, 15, 23, 24, 25, 33, 33, 33, 36, 36, 36 });
		v.wanjia.setTili(100);
		use(1, 2); // 尚未学习该技能
		for (int i = 0; i < v.jineng.length; i++)
			v.jineng[i] = true;
		use(1, -1);
		assertTrue(used[1]);
		assertEquals(90, v.wanjia.getTili());
		use(1, 1); // 每盘限用一次
		v.wanjia.setTili(15);
		use(3, 0); // 当前体力不足
		assertFalse(used[3]);
		v.wanjia.setTili(100);
		use(3, -1);
		assertTrue(used[3]);
		assertEquals(80, v.wanjia.getTili());
		MatchKit.wall(0);
		Game.key(Game.FIRE); // discards 5, her winning tile
		Game.tick(30);
		assertEquals(-1, g.hupai_id);
		assertEquals(1, g.chupai[0][0]);
	}
}
