import static org.junit.Assert.*;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * A won round to its end, by keys: settlement (fan pages, money, affection, 积分, the next beauty
 * unlocked, the round counted once), upload (success, challenge centre), save, continue? (unpaid:
 * the purchase screen; activated: the next round and its picker), then the ranking from the
 * pause menu lists the uploaded score. The methods run in name order, each going on from the last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MatchSettleTest
{
	static GamePlay g;
	static MainView v;
	static int money, score;

	@Test
	public void a_settlement()
	{
		g = MatchKit.inPlay();
		v = Game.view;
		money = v.wanjia.getMoney();
		int herMoney = v.meinv[0].getMoney();
		MatchKit.selfDrawnWin();
		assertEquals(0, g.hupai_id);
		assertTrue(g.bl_zmbj);
		int fan = g.zongfan;
		assertEquals(fan * 20, g.zongfen);
		assertEquals(money + fan * 20, v.wanjia.getMoney());
		assertEquals(herMoney - fan * 20, v.meinv[0].getMoney());
		assertEquals(2, v.meinv[0].getHaogandu());
		assertEquals(fan / 10 + 1, v.QQjifen);
		String lines = g.huString.toString().replace(" ", "");
		assertTrue(lines, lines.contains("自摸1番,合计" + fan + "番,自摸获得金钱:" + fan * 20));
		assertTrue(g.sfMaxpage >= 1);
		Game.key(Game.RIGHT);
		assertEquals(1, g.sfcurpage);
		Game.key(Game.LEFT);
		assertEquals(0, g.sfcurpage);
		Game.key(Game.FIRE);
		assertEquals(32, g.m_iFrameState);
		assertEquals(1, v.zongjushu);
		assertEquals(1, v.shenglijushu);
	}

	@Test
	public void b_upload()
	{
		Game.key(Game.SOFT1);
		Game.waitFor("upload answered", () -> v.scbiaoji == 1);
		Game.tick(); // 上传积分成功
		score = v.QQjifen;
		assertTrue(MatchKit.printed(() -> Game.key(Game.SOFT1)).contains("startMBox(1, 12)"));
		Game.key(Game.SOFT2);
		assertEquals(17, g.m_iFrameState);
	}

	@Test
	public void c_unlockSaveCountOnce()
	{
		assertFalse(v.meinv[1].getSuo());
		Game.key(Game.FIRE);
		assertEquals(19, g.m_iFrameState); // 梦萍已解锁
		assertTrue(v.meinv[1].getSuo());
		Game.until("back to the settlement", 40, () -> g.m_iFrameState == 17);
		Game.key(Game.FIRE);
		assertEquals(33, g.m_iFrameState);
		assertEquals("one round, counted once", 1, v.zongjushu);
		assertEquals(1, v.shenglijushu);
		Game.key(Game.SOFT1); // 保存成功
		assertEquals(19, g.m_iFrameState);
		Game.until("continue?", 40, () -> g.m_iFrameState == 9);
	}

	@Test
	public void d_continueUnpaid()
	{
		Game.key(Game.SOFT1);
		Game.waitFor("purchase screen", () -> MainMIDlet.dis.getCurrent() == v.DOsms);
		assertEquals(0, v.DOsms.mainZT);
		v.DOsms.keyPressed(Game.SOFT2); // back to the game
		Game.waitFor("game", () -> MainMIDlet.dis.getCurrent() == v);
		assertEquals(26, g.m_iFrameState); // paused while hidden; any key goes on
		Game.key(Game.FIRE);
		assertEquals(9, g.m_iFrameState);
	}

	@Test
	public void e_continueActivated()
	{
		v.DOsms.smstiao[0] = v.DOsms.smszongtiao[0]; // activation paid (test side only)
		v.DOsms.tiao[0] = v.DOsms.zongtiao[0];
		Game.key(Game.SOFT1);
		assertEquals(15, g.m_iFrameState);
		assertEquals(136 - 27, g.pai_ku[0]); // a fresh wall, dealt
		Game.until("next round", 40, () -> g.m_iFrameState == 3);
		// no pattern left: the picker offers the purchase
		for (int i = 0; i < v.date.length; i++)
			v.date[i] = 0;
		Game.key(Game.FIRE);
		assertEquals(25, g.m_iFrameState);
		Game.key(Game.SOFT1);
		Game.waitFor("pattern purchase", () -> MainMIDlet.dis.getCurrent() == v.DOsms);
		assertEquals(2, v.DOsms.mainZT);
		v.DOsms.keyPressed(Game.SOFT2);
		Game.waitFor("game", () -> MainMIDlet.dis.getCurrent() == v);
		Game.key(Game.FIRE);
		assertEquals(25, g.m_iFrameState);
		Game.key(Game.SOFT2);
		assertEquals(3, g.m_iFrameState);
	}

	@Test
	public void f_rankingListsTheUpload()
	{
		Game.key(Game.SOFT1);
		assertEquals(8, g.m_iFrameState);
		Game.key(Game.UP); // 积分榜单, the last item
		Game.key(Game.FIRE);
		assertEquals(30, g.m_iFrameState);
		Game.waitFor("ranking", () -> v.PH[0] != null);
		assertEquals(String.valueOf(score), v.PH[0]);
		v.hideNotify(); // e.g. a call: the ranking stays (no system pause over it)
		v.showNotify();
		assertEquals(30, g.m_iFrameState);
		Game.key(Game.SOFT2);
		assertEquals(8, g.m_iFrameState);
	}
}
