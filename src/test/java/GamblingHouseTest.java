import static org.junit.Assert.*;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The gambling house (GameDuguan), entered from the map as a player does. The methods share one
 * game and run in name order (a starts it), each entering from the map and leaving to it.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GamblingHouseTest
{
	static MainView v;
	static GameDuguan g;

	static Object field(Object o, String name)
	{
		try {
			java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** The first card and the hidden second one, as if drawn so. */
	static void cards(int first, int second)
	{
		try {
			java.lang.reflect.Field f = GameDuguan.class.getDeclaredField("dipaidian");
			f.setAccessible(true);
			f.setInt(g, first);
			f = GameDuguan.class.getDeclaredField("fanpaidian");
			f.setAccessible(true);
			f.setInt(g, second);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	static int stake()
	{
		return (Integer) field(g, "xiazhumoney");
	}

	static int prize()
	{
		return (Integer) field(g, "jiangjin");
	}

	/** From the map: the arrow down onto building 5, fire, and the bet screen once its prompt has gone. */
	static void enter()
	{
		Gameditu map = v.m_ditu;
		SpriteX arrow = (SpriteX) field(map, "spxjiantou"), back = (SpriteX) field(map, "spxback");
		v.keyPressed(Game.DOWN);
		Game.until("the arrow on the gambling house", 40, () -> SpriteX.collide(arrow, (byte) 0, back, (byte) 5));
		v.keyReleased(Game.DOWN);
		Game.key(Game.FIRE);
		Game.until("the gambling house", 200, () -> v.m_pgeCurrentPage == g);
		assertEquals("its prompt", 4, g.mainFlag);
		Game.until("the bet screen", 30, () -> g.mainFlag == 0);
	}

	static void onMap()
	{
		Game.until("the map", 200, () -> v.m_pgeCurrentPage == v.m_ditu && v.m_ditu.mainFlag == 7);
	}

	/** Fire on the 大/小 row, then the two cards decide. */
	static void reveal(int flag)
	{
		Game.key(Game.FIRE);
		Game.until("the outcome", 30, () -> g.mainFlag == flag);
	}

	@Test
	public void a_opensOnItsBetScreenTakesKeysAnd2048Leaves()
	{
		v = Game.newGame();
		g = v.m_duguan;
		for (int i = 0; i < 60 && v.m_ditu.mainFlag != 7; i++)
			Game.key(Game.FIRE); // the opening dialog
		v.jineng[0] = true; // 偷天换日 learned
		enter();
		Game.key(Game.RIGHT);
		assertEquals(100, stake());
		Game.keys(Game.RIGHT, Game.RIGHT);
		assertEquals("wraps", 10, stake());
		Game.key(Game.LEFT);
		assertEquals(1000, stake());
		Game.key(Game.FIRE);
		assertEquals("on the 大/小 row", 1, field(g, "hangindex"));
		Game.key(Game.SOFT2);
		assertEquals("back on the stake row", 0, field(g, "hangindex"));
		Game.key(Game.SOFT2);
		onMap();
		assertEquals(1000, v.wanjia.getMoney());
	}

	@Test
	public void b_winDoublesTheStakeGoesDoubleOrNothingAndCashesOut()
	{
		int money = v.wanjia.getMoney();
		enter();
		Game.keys(Game.RIGHT, Game.FIRE); // stake 100, on 大
		cards(4, 9);
		reveal(1);
		Game.key(Game.FIRE);
		assertEquals("continue?", 3, g.mainFlag);
		assertEquals(200, prize());
		assertEquals("nothing taken yet", money, v.wanjia.getMoney());
		Game.key(Game.FIRE);
		assertEquals(0, g.mainFlag);
		assertEquals("the revealed card is the next base card", 9, field(g, "dipaidian"));
		cards(5, 8);
		reveal(1);
		Game.key(Game.FIRE);
		assertEquals(400, prize());
		Game.key(Game.SOFT2);
		onMap();
		assertEquals("the prize less the stake, never taken", money + 300, v.wanjia.getMoney());
	}

	@Test
	public void c_loseTakesTheStakeThenContinueBetsAfresh()
	{
		int money = v.wanjia.getMoney();
		enter();
		Game.keys(Game.FIRE, Game.RIGHT); // stake 10, on 小
		cards(4, 9);
		reveal(2);
		Game.key(Game.FIRE);
		assertEquals(3, g.mainFlag);
		assertEquals(money - 10, v.wanjia.getMoney());
		Game.key(Game.FIRE);
		assertEquals("a new stake is asked for", 4, g.mainFlag);
		Game.until("the bet screen", 30, () -> g.mainFlag == 0);
		assertEquals(0, field(g, "hangindex"));
		Game.key(Game.SOFT2);
		onMap();
		assertEquals(money - 10, v.wanjia.getMoney());
	}

	@Test
	public void d_rules()
	{
		// a stake above the player's money is refused with a prompt; one within it is taken
		v.wanjia.setMoney(50);
		enter();
		Game.keys(Game.RIGHT, Game.FIRE);
		assertEquals(4, g.mainFlag);
		assertEquals(0, field(g, "hangindex"));
		Game.until("the bet screen", 30, () -> g.mainFlag == 0);
		Game.keys(Game.LEFT, Game.FIRE);
		assertEquals(1, field(g, "hangindex"));

		// a lower second card: 大 loses
		cards(7, 2);
		reveal(2);
		Game.keys(Game.FIRE, Game.FIRE);
		assertEquals(40, v.wanjia.getMoney());
		Game.until("the bet screen", 30, () -> g.mainFlag == 0);

		// a lower second card: 小 wins; then double-or-nothing lost costs the stake, not the prize
		Game.keys(Game.FIRE, Game.RIGHT);
		cards(7, 2);
		reveal(1);
		Game.keys(Game.FIRE, Game.FIRE);
		assertEquals(20, prize());
		cards(7, 2); // the guess is back on 大
		assertEquals(0, field(g, "daxiaoindex"));
		reveal(2);
		Game.key(Game.FIRE);
		assertEquals(0, prize());
		assertEquals(30, v.wanjia.getMoney());
		Game.key(Game.SOFT2);
		onMap();

		// cashing out stops at 999999
		v.wanjia.setMoney(999990);
		enter();
		Game.key(Game.FIRE);
		cards(4, 9);
		reveal(1);
		Game.keys(Game.FIRE, Game.SOFT2);
		onMap();
		assertEquals(999999, v.wanjia.getMoney());
	}
}
