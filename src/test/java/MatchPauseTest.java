import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The story match's pause menu (1024 in play), by keys: return, music, help pages, 联网挑战,
 * 积分榜单 with nothing uploaded (正在获取积分..., then 暂无排名数据), quit (2048 stays, 1024 the map).
 */
public class MatchPauseTest
{
	@Test
	public void pauseMenu()
	{
		GamePlay g = MatchKit.inPlay();
		MainView v = Game.view;
		Game.key(Game.SOFT1);
		assertEquals(8, g.m_iFrameState);
		Game.key(Game.FIRE); // 返回游戏
		assertEquals(3, g.m_iFrameState);
		Game.key(Game.SOFT1);
		Game.key(Game.DOWN);
		boolean music = v.offmusic;
		Game.key(Game.FIRE); // 音乐开关
		assertEquals(!music, v.offmusic);
		Game.key(Game.FIRE);
		assertEquals(music, v.offmusic);
		Game.key(Game.DOWN);
		Game.key(Game.FIRE); // 游戏帮助
		assertEquals(5, g.m_iFrameState);
		assertTrue(g.HelpMaxPage >= 1);
		Game.key(Game.FIRE);
		assertEquals(1, g.HelpCurPage);
		Game.key(Game.UP);
		assertEquals(0, g.HelpCurPage);
		Game.key(Game.SOFT2);
		assertEquals(8, g.m_iFrameState);
		Game.keys(Game.UP, Game.UP); // wraps to 联网挑战
		assertTrue(MatchKit.printed(() -> Game.key(Game.FIRE)).contains("startMBox(1, 10)"));
		Game.key(Game.DOWN);
		Game.key(Game.FIRE); // 积分榜单
		assertEquals(30, g.m_iFrameState);
		assertNull(v.rankInfo); // 正在获取积分...
		Game.key(Game.SOFT2);
		assertEquals("no keys before the answer", 30, g.m_iFrameState);
		Game.waitFor("ranking", () -> v.rankInfo != null);
		assertTrue("暂无排名数据 (drawJfbd tests rankInfo==\"\")", v.rankInfo == "");
		Game.key(Game.SOFT2);
		assertEquals(8, g.m_iFrameState);
		Game.keys(Game.UP, Game.UP);
		Game.key(Game.FIRE); // 退出牌局
		assertEquals(28, g.m_iFrameState);
		Game.key(Game.SOFT2);
		assertEquals(8, g.m_iFrameState);
		Game.key(Game.FIRE);
		Game.key(Game.SOFT1);
		Game.until("map", 200, () -> v.m_pgeCurrentPage == v.m_ditu);
		assertTrue(v.sms[0]);
	}
}
