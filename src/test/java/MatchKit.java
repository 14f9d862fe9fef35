/** Helpers for the Match* tests: reach a story match, fix hands, read the table. */
class MatchKit
{
	static GamePlay gp()
	{
		return Game.view.m_pgeGameplay;
	}

	/** New game, opening dialogues through by fire: the map's main screen (mainFlag 7). */
	static void toMap()
	{
		Game.newGame();
		final Gameditu d = Game.view.m_ditu;
		for (int i = 0; i < 200 && d.mainFlag != d.DITU_JIEMIAN; i++)
			Game.key(Game.FIRE);
		if (d.mainFlag != d.DITU_JIEMIAN)
			throw new AssertionError("opening dialogues never ended: " + d.mainFlag);
	}

	/**
	 * The map as the tutorial errands leave it (偷天换日 learned, one 三暗刻 bought for 300, hint on
	 * the hall), then the hall's challenge of 惜儿 (Gameditu MJG_0, first free match): the match
	 * once its images are loaded.
	 */
	static GamePlay challenge()
	{
		MainView v = Game.view;
		v.jineng[0] = true;
		v.date[0]++;
		v.wanjia.addMoney(-300);
		v.m_ditu.renwu = false;
		v.m_ditu.renwu1 = false;
		v.mvID = 0;
		v.m_pgeGameplay.NewGame();
		v.m_pgeGameswitch.SwitchFrame(v.m_ditu, v.m_pgeGameplay);
		Game.until("match", 400, () -> v.m_pgeCurrentPage == v.m_pgeGameplay);
		return gp();
	}

	/** Presses fire until the state is no longer 29 (a tutorial dialogue read through). */
	static void readDialogue()
	{
		Game.until("dialogue", 100, () -> gp().m_iFrameState == 29);
		for (int i = 0; i < 60 && gp().m_iFrameState == 29; i++)
			Game.key(Game.FIRE);
		if (gp().m_iFrameState == 29)
			throw new AssertionError("dialogue never ended");
	}

	/** Match after the tutorial (jcoff off): dealt, picker skipped, in play on the player's turn. */
	static GamePlay freeMatch()
	{
		toMap();
		Game.view.jcoff = false;
		GamePlay g = challenge();
		Game.until("deal", 100, () -> g.m_iFrameState == 3);
		return g;
	}

	/** Player hand (13 concealed tiles, slot 13 the drawn one) and hers; player to discard. */
	static void hands(int[] mine, int[] hers)
	{
		GamePlay g = gp();
		for (int i = 0; i < 14; i++) {
			g.pai[i][0] = i < mine.length ? mine[i] : -1;
			g.pai[i][1] = i < hers.length ? hers[i] : -1;
		}
		g.chipeng[0] = g.chipeng[1] = 0;
		g.chupai[0][0] = g.chupai[0][1] = 0;
		g.foucs = 0;
		g.zt = 1;
		g.zj_foucs = 13;
		g.bl_chi = g.bl_peng = g.bl_gang = g.bl_hu = false;
		g.run_mode = 4;
		g.waitfoucs = -1;
		reset();
	}

	static String hand(int p)
	{
		StringBuffer s = new StringBuffer();
		for (int i = 0; i < 14; i++)
			s.append(gp().pai[i][p]).append(i < 13 ? "," : "");
		return s.toString();
	}

	/** Match past the picker (2048 skips it), for tests that then fix hands. */
	static GamePlay inPlay()
	{
		GamePlay g = freeMatch();
		Game.key(Game.FIRE);
		Game.key(Game.SOFT2);
		if (g.m_iFrameState != 3 || !g.xuanze_bool)
			throw new AssertionError("picker not skipped: " + g.m_iFrameState);
		return g;
	}

	/** Back to plain play on the player's turn, e.g. after a round ended. */
	static void reset()
	{
		GamePlay g = gp();
		g.m_iFrameState = 3;
		g.liuju = g.cpgh = false;
		g.xuanze_bool = true; // picker done
		g.menu1 = 1;
		g.foucs_chi = -1;
		g.chi2[0] = 0;
		g.hupai_id = -1;
		g.show_Ai_chipeng = 0;
	}

	/** Every tile left in the wall becomes t, so the next draw is t. */
	static void wall(int t)
	{
		for (int i = 1; i <= gp().pai_ku[0]; i++)
			gp().pai_ku[i] = (short) t;
	}

	/** She discards t (her turn just ended): the checks her turn makes after Set_dapai (Ai_main). */
	static void herDiscard(int t)
	{
		GamePlay g = gp();
		g.chupai[0][1]++;
		g.chupai[g.chupai[0][1]][1] = t;
		g.foucs = 1;
		g.zt = 0;
		g.dianpao_id = 1;
		int d = g.pd_dianpao();
		if (d == -1 || d == 0) {
			boolean peng = g.pd_pengpai(d), gang = g.pd_gangpai(d);
			if (g.bl_peng || d == 0 || !peng && !gang && d == -1)
				g.pd_chi();
		}
		Game.tick();
	}

	/** GamePlay's private per-round skill flags (jineng: used / in force this round). */
	static boolean[] skills()
	{
		return (boolean[]) field("jineng");
	}

	/** A private field of the match (e.g. tishiID, the prompt shown in state 19). */
	static Object field(String name)
	{
		try {
			java.lang.reflect.Field f = GamePlay.class.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(gp());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** What the game prints (e.g. the MBox stand-in's startMBox) while r runs. */
	static String printed(Runnable r)
	{
		java.io.PrintStream old = System.out;
		java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
		System.setOut(new java.io.PrintStream(b, true));
		try {
			r.run();
		} finally {
			System.setOut(old);
		}
		return b.toString();
	}

	/** By keys: pass on her discard of 22, draw 4 from the wall: a self-drawn win, then settlement. */
	static void selfDrawnWin()
	{
		GamePlay g = gp();
		hands(new int[] { 0, 1, 2, 10, 11, 12, 22, 22, 31, 31, 31, 5, 6 }, new int[] { 3 });
		wall(4);
		herDiscard(22);
		Game.key(Game.LEFT);
		Game.key(Game.FIRE);
		Game.until("胡 offered", 20, () -> g.menu1 == 5);
		Game.key(Game.FIRE);
		settled();
	}

	/** A claim offered to me (碰 on her discard, 杠 on my draw) is passed: right to 过, then fire. */
	static void pass()
	{
		for (int i = 0; i < 5 && gp().menu1 != 1; i++)
			Game.key(Game.RIGHT);
		Game.key(Game.FIRE);
	}

	/**
	 * Just dealt (either mode): the dealer is to move with 14 tiles, the other seat holds 13, and
	 * with the wall they are every tile four times.
	 */
	static void dealtTo(int dealer, int foucs, int[][] pai, short[] wall)
	{
		org.junit.Assert.assertEquals("to move", dealer, foucs);
		int[] n = new int[37];
		for (int i = 1; i <= wall[0]; i++)
			n[wall[i]]++;
		for (int i = 0; i < 14; i++)
			for (int s = 0; s < 2; s++)
				if (i < 13 || s == dealer)
					n[pai[i][s]]++;
		for (int t = 0; t < 37; t++)
			org.junit.Assert.assertEquals("copies of " + t, t % 10 == 9 ? 0 : 4, n[t]);
	}

	/** Ticks until the settlement's amounts have finished counting up. */
	static void settled()
	{
		GamePlay g = gp();
		Game.until("settlement counted", 1500, () -> g.m_iFrameState == 17 && g.zongfen > 0
				&& g.jiajianfen == g.zongfen && g.npcjiajianfen == g.npczongfen);
		Game.tick();
	}
}
