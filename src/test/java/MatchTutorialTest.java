import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The first match after a new game, by keys from the hall's challenge: deal and table, the pattern
 * picker (tutorial: 2048 refused, 1024 deals 三暗刻 and spends it), the tutorial's dialogues at
 * their steps (fire refused until the skill menu is opened), discard and draw, 偷天换日.
 */
public class MatchTutorialTest
{
	@Test
	public void tutorialMatch()
	{
		MatchKit.toMap();
		MainView v = Game.view;
		GamePlay g = MatchKit.challenge();
		// job 1: the deal animation, then the table; both hands dealt
		assertEquals(15, g.m_iFrameState);
		Game.tick(3);
		assertEquals(15, g.m_iFrameState);
		// tutorial step 24 after the deal, then the picker with step 25
		MatchKit.readDialogue();
		assertEquals(25, g.m_iFrameState);
		assertFalse(v.jckg[0] || v.jckg[1]);
		Game.key(Game.SOFT2); // skipping is what the tutorial forbids
		assertEquals(19, g.m_iFrameState);
		Game.until("back to the picker", 40, () -> g.m_iFrameState == 25);
		int bought = v.date[0];
		Game.key(Game.SOFT1); // use 三暗刻
		assertEquals(bought - 1, v.date[0]);
		String mine = MatchKit.hand(0);
		for (int t : new int[] { 14, 17, 35 })
			assertTrue(mine, g.find_gs(0, t, 0, 13) >= 3); // the drawn 14th tile may make a fourth
		// dealt again from it, then step 26 and play
		MatchKit.readDialogue();
		assertEquals(3, g.m_iFrameState);
		assertEquals(0, g.foucs);
		assertEquals(0, g.chupai[0][0]);
		for (int i = 0; i < 14; i++)
			assertTrue(MatchKit.hand(0) + " / " + MatchKit.hand(1), g.pai[i][0] >= 0 && (i == 13 || g.pai[i][1] >= 0));
		assertEquals(136 - 27, g.pai_ku[0]);
		Game.tick();
		if (g.cpgh)
			MatchKit.pass(); // a 杠 on the drawn tile
		// the skill menu waits for the first discard (step 10)
		Game.key(Game.SOFT2);
		assertEquals(19, g.m_iFrameState);
		Game.until("back", 40, () -> g.m_iFrameState == 3);
		// job 3: move and discard; step 27; she answers (a claim offered to me is passed) and the
		// turn comes back with a draw
		Game.key(Game.LEFT);
		assertEquals(12, g.zj_foucs);
		int tile = g.pai[12][0];
		Game.key(Game.FIRE);
		assertEquals(1, g.chupai[0][0]);
		assertEquals(tile, g.chupai[1][0]);
		Game.tick(10); // step 27 only shows over the table: nothing is drawn before it closes
		assertEquals(29, g.m_iFrameState);
		assertEquals(0, g.zt);
		MatchKit.readDialogue();
		assertEquals(136 - 27, g.pai_ku[0]);
		Game.until("her turn and mine again", 400, () -> {
			if (g.cpgh && g.m_iFrameState == 3)
				MatchKit.pass();
			return g.foucs == 0 && g.zt == 1 && g.waitfoucs == -1 && !g.cpgh || g.m_iFrameState == 17;
		});
		assertEquals(3, g.m_iFrameState);
		assertTrue(g.chupai[0][1] >= 1 || g.chipeng[1] > 0);
		// fire is refused until the skill menu is opened (step 11)
		Game.key(Game.FIRE);
		assertEquals(19, g.m_iFrameState);
		Game.until("back", 40, () -> g.m_iFrameState == 3);
		// skill menu: step 28; only 偷天换日 may be used
		Game.key(Game.SOFT2);
		MatchKit.readDialogue();
		assertEquals(6, g.m_iFrameState);
		Game.key(Game.RIGHT);
		Game.key(Game.FIRE);
		assertEquals(19, g.m_iFrameState);
		Game.until("back to skills", 40, () -> g.m_iFrameState == 6);
		Game.key(Game.LEFT);
		Game.key(Game.FIRE);
		assertEquals(10, g.m_iFrameState);
		// job 6: pick two tiles and swap them with the wall
		int wall = g.pai_ku[0], tili = v.wanjia.getTili();
		Game.keys(Game.FIRE, Game.LEFT, Game.FIRE, Game.SOFT1);
		assertEquals(3, g.m_iFrameState);
		assertEquals(wall - 2, g.pai_ku[0]);
		assertEquals(tili - 10, v.wanjia.getTili());
		// step 29 after the swap, then the discard goes through
		MatchKit.readDialogue();
		assertEquals(3, g.m_iFrameState);
		int out = g.chupai[0][0];
		Game.key(Game.FIRE);
		assertEquals(out + 1, g.chupai[0][0]);
	}
}
