import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 *游戏代码玩法规则代码 显示画面背景 数据对象 等.
 */
public class GamePlay extends Frame {
	/**
	 * Fan count of the last settled hand, as returned by countRecord.
	 */
	int Removeblocks = 0; // 消除分值
	public int run_mode; // 运行的状态

	public int hupai_id; // 胡牌的人

	public int zongfen; // 总分
	public int npczongfen; // 对方玩家的分数

	public int showzongfen; // 显示分数

	public boolean bl_zmbj; // 自摸

	Vector huString = new Vector(); // 胡牌时的字符串

	int multiple = 10; // 倍数

	/**
	 * Zero-based page shown in show_count.
	 */
	byte sfcurpage = 0; // 当前页数

	/**
	 * Zero-based index of the last page, set once in sfhandle.
	 */
	byte sfMaxpage = 0; // 最大页数

	public boolean sevendui; // 七对 七小对 连七对

	public boolean thirteenyao; // 十三幺

	public boolean quanbukao; // 七星不靠 全不靠

	private boolean[] jineng; // 技能

	private Pic Table1; // 算分对话框

	private Pic img_xuanjiantou; // 下箭头 上箭头 图片
	private Pic img_num1; // 数字图片

	private Pic img_xuanjiantou1; // 下箭头 上箭头 图片
	public ScoreHandle Shandle; // 算分类对象
	private Image img_mvnamehei; // 名字背景

	private SpriteX spxxuanpaixing; // 动画

	public int hgd; // 好感度增量
	int jiajianfen; // 加减分的分数 玩家的
	int npcjiajianfen; // 对方加减分的分数

	// 记录胡牌字符串 番数 语句
	protected int countRecord() {
		int count = 0;
		hgd = 0;
		multiple = 10;
		String haogandu = " ";
		String dqhaogandu = "";
		// 七对 全不靠 十三幺
		if (sevendui) { // 连七对 88番 七小对 24番
			if (Shandle.hu_06_lqd()) { // 连七对
				huString.addElement("连    七    对    88番");
				count += 88;
			} else {
				huString.addElement("七    小    对    24番");
				count += 24;
			}
		} else if (quanbukao) { // 七星不靠 全不靠
			if (Shandle.hu_20_qxbk()) {
				huString.addElement("七星不靠        24番");
				count += 24;
			} else {
				huString.addElement("全    不    靠    12番");
				count += 12;
			}
		} else if (thirteenyao) { // 十三幺
			huString.addElement("十    三    幺    88番");
			count += 88;
		} else {
			if (Shandle.hu_01_dsx()) {
				huString.addElement("大    四    喜    88番");
				count += 88;
			}
			if (Shandle.hu_02_da3yuan()) {
				huString.addElement("大    三    元    88番");
				count += 88;
			}
			if (Shandle.hu_03_lys()) {
				huString.addElement("绿    一    色    88番");
				count += 88;
			}
			if (Shandle.hu_04_jbld()) {
				huString.addElement("九莲宝灯        88番");
				count += 88;
			}
			if (Shandle.hu_05_sg(hupai_id)) {
				huString.addElement("四            杠    88番");
				count += 88;
			}
			if (Shandle.hu_08_qyj()) {
				huString.addElement("清    幺    九    64番");
				count += 64;
			}
			if (Shandle.hu_09_xsx()) {
				huString.addElement("小    四    喜    64番");
				count += 64;
			}
			if (Shandle.hu_10_xsy()) {
				huString.addElement("小    三    元    64番");
				count += 64;
			}
			if (Shandle.hu_11_zys()) {
				huString.addElement("字    一    色    64番");
				count += 64;
			}
			if (Shandle.hu_12_sak()) {
				huString.addElement("四    暗    刻    64番");
				count += 64;
			}
			if (Shandle.hu_13_ysslh()) {
				huString.addElement("一色双龙会    64番");
				count += 64;
			}
			if (Shandle.hu_14_yssts()) {
				huString.addElement("一色四同顺    48番");
				count += 48;
			}
			if (Shandle.hu_15_yssjg()) {
				huString.addElement("一色四节高    48番");
				count += 48;
			}
			if (Shandle.hu_16_yssbg()) {
				huString.addElement("一色四步高    32番");
				count += 32;
			}
			if (Shandle.hu_17_sg(hupai_id)) {
				huString.addElement("三           杠    32番");
				count += 32;
			}
			if (Shandle.hu_18_hyj()) {
				huString.addElement("混    幺    九    32番");
				count += 32;
			}
			if (Shandle.hu_21_qsk()) {
				huString.addElement("全    双    刻    24番");
				count += 24;
			}
			if (Shandle.hu_22_qys()) {
				huString.addElement("清    一    色    24番");
				count += 24;
			}
			if (Shandle.hu_23_yssts()) {
				huString.addElement("一色三同顺    24番");
				count += 24;
			}
			if (Shandle.hu_24_yssjg()) {
				huString.addElement("一色三节高    24番");
				count += 24;
			}
			if (Shandle.hu_25_qd()) {
				huString.addElement("全           大    24番");
				count += 24;
			}
			if (Shandle.hu_26_qz()) {
				huString.addElement("全           中    24番");
				count += 24;
			}
			if (Shandle.hu_27_qx()) {
				huString.addElement("全           小    24番");
				count += 24;
			}
			if (Shandle.hu_28_ql()) {
				huString.addElement("清           龙    16番");
				count += 16;
			}
			if (Shandle.hu_29_ssslh()) {
				huString.addElement("三色双龙会    16番");
				count += 16;
			}
			if (Shandle.hu_30_yssbg()) {
				huString.addElement("一色三步高    16番");
				count += 16;
			}
			if (Shandle.hu_31_qdw()) {
				huString.addElement("全    带    五    16番");
				count += 16;
			}
			if (Shandle.hu_32_stk()) {
				huString.addElement("三    同    刻    16番");
				count += 16;
			}
			if (Shandle.hu_33_sak()) {
				huString.addElement("三    暗    刻    16番");
				count += 16;
			}
			if (Shandle.hu_36_dyw()) {
				huString.addElement("大    于    五    12番");
				count += 12;
			}
			if (Shandle.hu_37_xyw()) {
				huString.addElement("小    于    五    12番");
				count += 12;
			}
			if (Shandle.hu_38_sfk()) {
				huString.addElement("三    风    刻    12番");
				count += 12;
			}
			if (Shandle.hu_39_hl()) {
				huString.addElement("花            龙      8番");
				count += 8;
			}
			if (Shandle.hu_40_tbd()) {
				huString.addElement("推    不    倒      8番");
				count += 8;
			}
			if (Shandle.hu_41_sssts()) {
				huString.addElement("三色三同顺      8番");
				count += 8;
			}
			if (Shandle.hu_42_sssjg()) {
				huString.addElement("三色三节高      8番");
				count += 8;
			}
			if (Shandle.hu_43_wfh()) {
				huString.addElement("无    番    和      8番");
				count += 8;
			}
			if (Shandle.hu_45_hdly()) {
				huString.addElement("海底捞月            8番");
				count += 8;
			}
			if (Shandle.hu_47_qgh()) {
				huString.addElement("抢    杠    和      8番");
				count += 8;
			}
			if (Shandle.hu_48_pph()) {
				huString.addElement("碰    碰    和      6番");
				count += 6;
			}
			if (Shandle.hu_49_hys()) {
				huString.addElement("混    一    色      6番");
				count += 6;
			}
			if (Shandle.hu_50_sssbg()) {
				huString.addElement("三色三步高      6番");
				count += 6;
			}
			if (Shandle.hu_51_wmq()) {
				huString.addElement("五    门    齐      6番");
				count += 6;
			}
			if (Shandle.hu_52_qqr()) {
				huString.addElement("全    求    人      6番");
				count += 6;
			}
			if (Shandle.hu_53_sag()) {
				huString.addElement("双    暗    杠      6番");
				count += 6;
			}
			if (Shandle.hu_54_sjk()) {
				huString.addElement("双    箭    刻      6番");
				count += 6;
			}
			if (Shandle.hu_55_qdy()) {
				huString.addElement("全    带    幺      4番");
				count += 4;
			}
			if (Shandle.hu_56_bqr()) {
				huString.addElement("不    求    人      4番");
				count += 4;
			}
			if (Shandle.hu_57_smg()) {
				huString.addElement("双    明    杠      4番");
				count += 4;
			}
			if (Shandle.hu_58_hjz()) {
				huString.addElement("和    绝    张      4番");
				count += 4;
			}
			if (Shandle.hu_59_jk()) {
				huString.addElement("箭            刻      2番");
				count += 2;
			}
			if (Shandle.hu_62_mqq()) {
				huString.addElement("门    前    清      2番");
				count += 2;
			}
			if (Shandle.hu_63_ph()) {
				huString.addElement("平            胡      2番");
				count += 2;
			}
			if (Shandle.hu_64_sgy()) {
				huString.addElement("四    归    一      2番");
				count += 2;
			}
			if (Shandle.hu_65_stk()) {
				huString.addElement("双    同    刻      2番");
				count += 2;
			}
			if (Shandle.hu_66_sak()) {
				huString.addElement("双    暗    刻      2番");
				count += 2;
			}
			if (Shandle.hu_67_ag()) {
				huString.addElement("暗            杠      2番");
				count += 2;
			}
			if (Shandle.hu_68_dy()) {
				huString.addElement("断            幺      2番");
				count += 2;
			}
			// These entries add the returned fan value, not a fixed amount. Each one calls the
			// check again to build the text and the sum.
			if (Shandle.hu_69_ybg() > 0) {
				huString.addElement("一    般    高      " + Shandle.hu_69_ybg()
						+ "番");
				count += Shandle.hu_69_ybg();
			}
			if (Shandle.hu_70_xxf() != 0) {
				huString.addElement("喜    相    逢      "
						+ Shandle.hu_70_xxf() + "番");
				count += Shandle.hu_70_xxf();
			}
			if (Shandle.hu_71_ll()) {
				huString.addElement("连            六      1番");
				count++;
			}
			if (Shandle.hu_72_lsf() > 0) {
				huString.addElement("老    少    副      "
						+ Shandle.hu_72_lsf() + "番");
				count += Shandle.hu_72_lsf();
			}
			if (Shandle.hu_73_yjk() > 0) {
				huString.addElement("幺    九    刻      "
						+ Shandle.hu_73_yjk() + "番");
				count += Shandle.hu_73_yjk();
			}
			if (Shandle.hu_74_mg() != 0) {
				huString.addElement("明            杠      1番");
				count++;
			}
			if (Shandle.hu_75_qym()) {
				huString.addElement("缺    一    门      1番");
				count++;
			}
			if (Shandle.hu_76_wz()) {
				huString.addElement("无            字      1番");
				count++;
			}
			if (Shandle.hu_78_kz()) {
				huString.addElement("坎            张      1番");
				count++;
			}
			if (Shandle.hu_79_ddj()) {
				huString.addElement("单    钓    将      1番");
				count++;
			}
		}
		// multiple becomes 20 only here and is reset to 10 at the top of the method. sfhandle
		// multiplies by it, and the money line below must match it.
		if (bl_zmbj) {
			huString.addElement("自            摸      1番");
			count++;
			multiple = 20;
		}
		// This runs after the self-draw line, so a hand whose only fan is self-draw totals 1 and
		// gets no chicken-hand line. After this, count is always at least 1.
		if (count == 0) {
			huString.addElement("鸡            胡      1番");
			count++;
		}
		// The padding shrinks with the number of digits so the totals line up: three or more
		// digits get two spaces, two digits get four, one digit gets six.
		if (count >= 100) {
			huString.addElement("合            计  " + count + "番");
		} else if (count >= 10) {
			huString.addElement("合            计    " + count + "番");
		} else {
			huString.addElement("合            计      " + count + "番");
		}
		String str = new String("点胡获得金钱：" + (count * 10));
		if (multiple == 20) {
			str = new String("自摸获得金钱: " + (count * 20));
		}
		huString.addElement(str);
		// These lines are only text. The actual doubling or halving is applied in sfhandle with
		// the same jineng indices.
		if (hupai_id == 0) {
			if (jineng[5]) {
				huString.addElement("吉星高照金钱加倍");
			}
		} else {
			if (jineng[4]) {
				huString.addElement("金蝉脱壳损失减半");
			}
		}

		if (hupai_id == 0) {
			// hgd is reset to 0 at the top, so the rise shown is always 2. The stored value is
			// capped at 100 right after it is added.
			hgd += 2;
			m_View.meinv[m_View.mvID].addHaogandu(hgd);
			if (m_View.meinv[m_View.mvID].getHaogandu() > 100) {
				m_View.meinv[m_View.mvID].setHgandu(100);
			}

			switch (m_View.mvID) {
			case 0:
				haogandu = "惜儿好感度上升" + hgd + "点";
				dqhaogandu = "惜儿当前好感度为"
						+ m_View.meinv[m_View.mvID].getHaogandu();
				break;
			case 1:
				haogandu = "梦萍好感度上升" + hgd + "点";
				dqhaogandu = "梦萍当前好感度为"
						+ m_View.meinv[m_View.mvID].getHaogandu();
				break;
			case 2:
				haogandu = "香菱好感度上升" + hgd + "点";
				dqhaogandu = "香菱当前好感度为"
						+ m_View.meinv[m_View.mvID].getHaogandu();
				break;
			case 3:
				haogandu = "若雪好感度上升" + hgd + "点";
				dqhaogandu = "若雪当前好感度为"
						+ m_View.meinv[m_View.mvID].getHaogandu();
				break;
			case 4:
				haogandu = "念凝好感度上升" + hgd + "点";
				dqhaogandu = "念凝当前好感度为"
						+ m_View.meinv[m_View.mvID].getHaogandu();
				break;
			case 5:
				haogandu = "碧瑶好感度上升" + hgd + "点";
				dqhaogandu = "碧瑶当前好感度为"
						+ m_View.meinv[m_View.mvID].getHaogandu();
				break;
			case 6:
				haogandu = "语晴好感度上升" + hgd + "点";
				dqhaogandu = "语晴当前好感度为"
						+ m_View.meinv[m_View.mvID].getHaogandu();
				break;
			default:
				break;
			}

			huString.addElement(haogandu);
			huString.addElement(dqhaogandu);
		}
		return count;
	}

	protected void Show_Jiesuan(Graphics g) {
		gback.drawImage(Table1.image, 0, 0, 0);

	}

	// 计算胡牌分及最大页数
	public void sfhandle() {
		// Settlement runs only while zongfen is 0, because this is called every frame from
		// Show_sf. countRecord returns at least 1 and multiple is at least 10, so after one pass
		// zongfen is at least 5 and later frames skip this block. That keeps money from being paid
		// again and huString from growing.
		if (zongfen == 0) {
			Removeblocks = countRecord();
			zongfen = Removeblocks * multiple;
			// npczongfen is taken before the skill adjustments below, so skills change only the
			// player's side. Example: 5 fan by self-draw gives 100 each; with jineng[5] the player
			// gains 200 while the opponent still loses 100.
			npczongfen = Removeblocks * multiple;
			if (hupai_id == 0) {
				if (jineng[5]) {
					zongfen = zongfen * 2;// 吉星高照
				}
				// Player money is kept within 0 to 999999 after each change, and opponent money
				// likewise.
				m_View.wanjia.addMoney(zongfen);
				if (m_View.wanjia.getMoney() > 999999) {
					m_View.wanjia.setMoney(999999);
				}
				m_View.meinv[m_View.mvID].addMoney(-npczongfen);
				if (m_View.meinv[m_View.mvID].getMoney() < 0) {
					m_View.meinv[m_View.mvID].setMoney(0);
				}
				// Adds one point per started 10 fan, e.g. 24 fan adds 3.
				m_View.QQjifen += (Removeblocks / 10 + 1);

			} else {
				if (jineng[4]) {
					zongfen = zongfen / 2;// 金蝉脱壳
				}
				m_View.wanjia.addMoney(-zongfen);
				if (m_View.wanjia.getMoney() < 0) {
					m_View.wanjia.setMoney(0);
				}
				m_View.meinv[m_View.mvID].addMoney(npczongfen);
				if (m_View.meinv[m_View.mvID].getMoney() > 999999) {
					m_View.meinv[m_View.mvID].setMoney(999999);
				}

			}
			// Six lines per page, and sfMaxpage is the zero-based index of the last page. Example:
			// 13 lines give pages 0 to 2, and 12 lines give pages 0 to 1. huString always has a
			// total line, so the size is never 0 here.
			if (huString.size() % 6 != 0) {
				sfMaxpage = (byte) (huString.size() / 6);
			} else {
				sfMaxpage = (byte) (huString.size() / 6 - 1);
			}

		}

	}

	public void show_count(Graphics g) {
		g.setColor(0xff2200);
		int y = 60;
		showzongfen = zongfen;

		for (int i = 0; i < huString.size(); i++) {
			// Draws only the current page's six lines, 20 pixels apart starting at y 60.
			if (i >= sfcurpage * 6 && i < ((sfcurpage + 1) * 6)) {
				m_View.drawFont1((String) huString.elementAt(i), 120, y, 0,
						0xbebebe, 17, m_View.sf);
				y += 20;
			}
		}

	}

	protected void Show_sf(Graphics g, boolean isjiesuan) {
		// The shown amounts count up by 5 per frame. Once at or past the total, they are set to
		// the total.
		if (jiajianfen < zongfen) {
			jiajianfen += 5;
		} else {
			jiajianfen = zongfen;
		}
		if (npcjiajianfen < npczongfen) {
			npcjiajianfen += 5;
		} else {
			npcjiajianfen = npczongfen;
		}
		// Settlement must run before the counters are drawn. Its guard makes repeat calls do
		// nothing.
		sfhandle();
		Show_Jiesuan(g);

		if (spxxuanpaixing.getFrame() < spxxuanpaixing.getSequenceLength() - 1) {
			spxxuanpaixing.nextFrame();
		}
		spxxuanpaixing.paint(g);
		// The score details appear only once the animation sits on its last frame. The frame
		// advance above stops there.
		if (spxxuanpaixing.getFrame() == spxxuanpaixing.getSequenceLength() - 1) {
			if (!isjiesuan) {
				run_mode = 30;
			}
			showHuPai(hupai_id);
			show_count(g); // 显示胡牌信息

			// The page arrows are drawn only when there is more than one page.
			if (sfMaxpage > 0) // 打印下箭头 和 上箭头图片
			{
				gback.drawImage(img_xuanjiantou1.image, spxxuanpaixing
						.getCollidesX(20, 3), spxxuanpaixing.getCollidesY(20, 3), 20);
				gback.drawImage(img_xuanjiantou.image, spxxuanpaixing.getCollidesX(
						20, 4), spxxuanpaixing.getCollidesY(20, 4), 20);
			}
			g.drawImage(img_mvnamehei, spxxuanpaixing.getCollidesX(20, 0),
					spxxuanpaixing.getCollidesY(20, 0), 20); // 画名字背景
			g.setColor(0xff0000);

			// hupai_id 0 is the player's win: the player's amount shows "+" and the opponent's
			// "-". Otherwise the signs swap.
			if (hupai_id == 0) {
				g.drawString("+", spxxuanpaixing.getCollidesX(20, 1), spxxuanpaixing
						.getCollidesY(20, 1) - 3, 20);
				m_View.show_num(gback, jiajianfen, spxxuanpaixing.getCollidesX(20,
						1) + 10, spxxuanpaixing.getCollidesY(20, 1), img_num1.image);

				g.drawString("-", spxxuanpaixing.getCollidesX(20, 2) + 1,
						spxxuanpaixing.getCollidesY(20, 2) - 3, 20);
				m_View.show_num(gback, npcjiajianfen,
						spxxuanpaixing.getCollidesX(20, 2) + 10, spxxuanpaixing
								.getCollidesY(20, 2), img_num1.image);

				g.setColor(0xff0000);
				g.drawString("积分：" + m_View.QQjifen, 120, 319,
						Graphics.HCENTER | Graphics.BOTTOM); // 画积分

			} else {
				g.drawString("-", spxxuanpaixing.getCollidesX(20, 1) + 1,
						spxxuanpaixing.getCollidesY(20, 1) - 3, 20);
				m_View.show_num(gback, jiajianfen, spxxuanpaixing.getCollidesX(20,
						1) + 10, spxxuanpaixing.getCollidesY(20, 1), img_num1.image);

				g.drawString("+", spxxuanpaixing.getCollidesX(20, 2),
						spxxuanpaixing.getCollidesY(20, 2) - 3, 20);
				m_View.show_num(gback, npcjiajianfen,
						spxxuanpaixing.getCollidesX(20, 2) + 10, spxxuanpaixing
								.getCollidesY(20, 2), img_num1.image);
			}
			show_Anjian(2);
		}
	}
}
