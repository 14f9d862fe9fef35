import com.tencent.mbox.MBoxClient;
import java.util.Vector;

/**
 * Handles key input for each m_iFrameState screen of play. Most prompts go through state 19 with
 * tishizt and tishiID, which decide where the next key press leads.
 */
public class GamePlay extends Frame {

	public int foucs;
	public int run_mode;
	public int zt = 1;
	public int[][] pai = new int[14][2];
	public int chipeng[] = new int[2];// 吃,碰
	public int zj_foucs = 13;
	public boolean bl_chi;
	public int hupai_id;// 0 表示玩家胡牌
	public int zongfen;// 人分数
	public int npczongfen;// NPC分数
	public int showzongfen;
	public boolean bl_zmbj;// 自摸
	private byte npcHu = 20;
	private boolean dianpao = false;// 点炮
	byte sfcurpage = 0;
	byte sfMaxpage = 0;
	int PouseIndex;
	byte jinengindex;
	String[] Helpwords;
	byte HelpCurPage;
	byte HelpMaxPage;
	byte PageLines;
	public boolean thirteenyao;// 十三幺
	private boolean jineng[];
	public ScoreHandle Shandle;
	private SpriteX spxduilian;
	private SpriteX spxxuanpaixing;
	private Vector tthr;
	public int date_index;// 约会选择第几个妹子
	public boolean xuanze;// 约会
	public boolean xuanze_bool;// 约会开关是否开启
	private int time1;
	private int itemtiaojian[];
	private boolean sfShangChuan;
	protected int kongzhuangtai;
	private int time2;
	private String[] menu;
	private int tishizt;
	private int tishiID;
	int jiajianfen;
	int npcjiajianfen;
	private int duihuaID;

	public void OnKeyDown(int iScanCode) {
		switch (m_iFrameState) {
		case 3:
			if (!xuanze_bool) {
				gotoPaiXing();
				break;
			}
			OnKeyGamePlay(iScanCode);
			break;
		// 帮助翻页
		case 5:
			// Scan codes 1024, 16384 and 8 go to the next page and 4 to the previous one, both
			// wrapping. 2048 drops the text and returns to the pause menu at entry 0.
			if (iScanCode != 1024 && iScanCode != 16384 && iScanCode != 8) {
				if (iScanCode == 4) {
					HelpCurPage--;
					if (HelpCurPage < 0) {
						HelpCurPage = HelpMaxPage;
					}
					break;
				}
				if (iScanCode == 2048) {
					Helpwords = null;
					PouseIndex = 0;
					spxxuanpaixing.setFrame((byte) PouseIndex);
					m_iFrameState = 8;
				}
				break;
			}
			HelpCurPage++;
			if (HelpCurPage > HelpMaxPage) {
				HelpCurPage = 0;
			}
			break;
		// 技能菜单
		case 6:
			if (iScanCode != 1024 && iScanCode != 16384) {
				if (iScanCode == 1) {
					// Keys 1 and 2 only act while the sprite action is 4, and they wrap over
					// entries 0..5.
					if (jinengindex > 0 && spxxuanpaixing.getAction() == 4) {
						jinengindex--;
						spxxuanpaixing.setFrame(jinengindex);
						break;
					}
					if (spxxuanpaixing.getAction() == 4) {
						jinengindex = 5;
						spxxuanpaixing.setFrame(jinengindex);
					}
					break;
				}
				if (iScanCode == 2) {
					if (jinengindex < 5 && spxxuanpaixing.getAction() == 4) {
						jinengindex++;
						spxxuanpaixing.setFrame(jinengindex);
						break;
					}
					if (spxxuanpaixing.getAction() == 4) {
						jinengindex = 0;
						spxxuanpaixing.setFrame(jinengindex);
					}
					break;
				}
				// Scan codes 4 and 8 walk the same fixed cycle in opposite directions
				// (0→5→3→1→4→2→0 and 0→2→4→1→3→5→0), so one press of each returns to the start.
				// Unlike 1 and 2, they do not check the sprite action.
				if (iScanCode == 4) {
					if (jinengindex == 0) {
						jinengindex = 5;
					} else if (jinengindex == 5) {
						jinengindex = 3;
					} else if (jinengindex == 3) {
						jinengindex = 1;
					} else if (jinengindex == 1) {
						jinengindex = 4;
					} else if (jinengindex == 4) {
						jinengindex = 2;
					} else if (jinengindex == 2) {
						jinengindex = 0;
					}
					spxxuanpaixing.setFrame(jinengindex);
					break;
				}
				if (iScanCode == 8) {
					if (jinengindex == 0) {
						jinengindex = 2;
					} else if (jinengindex == 2) {
						jinengindex = 4;
					} else if (jinengindex == 4) {
						jinengindex = 1;
					} else if (jinengindex == 1) {
						jinengindex = 3;
					} else if (jinengindex == 3) {
						jinengindex = 5;
					} else if (jinengindex == 5) {
						jinengindex = 0;
					}
					spxxuanpaixing.setFrame(jinengindex);
					break;
				}
				if (iScanCode == 2048) {
					jinengindex = 0;
					m_iFrameState = 3;
				}
				break;
			}
			// While jckg[10] is set, only entry 0 can be used. Any other entry shows prompt 12,
			// and state 19 sends it back to state 6.
			if (m_View.jckg[10]) {
				if (jinengindex != 0) {
					tishizt = 3;
					tishiID = 12;
					time1 = 0;
					m_iFrameState = 19;
					break;
				}
				OnJiNeng();
				break;
			}
			OnJiNeng();
			break;
		// 暂停菜单
		case 8:
			if (iScanCode != 1024 && iScanCode != 16384) {
				// Left and right only move while the sprite action is 1, and they wrap over
				// menu.length entries.
				if (iScanCode == 4 && spxxuanpaixing.getAction() == 1) {
					if (PouseIndex > 0 && spxxuanpaixing.getAction() == 1) {
						PouseIndex--;
						break;
					}
					PouseIndex = menu.length - 1;
					break;
				}
				if (iScanCode == 8 && spxxuanpaixing.getAction() == 1) {
					if (PouseIndex < menu.length - 1
							&& spxxuanpaixing.getAction() == 1) {
						PouseIndex++;
						break;
					}
					PouseIndex = 0;
				}
				break;
			}
			switch (PouseIndex) {

			case 0: // 0继续游戏
				m_iFrameState = 3;
				break;
			case 1:
				if (!m_View.offmusic) {
					m_View.offmusic = true;
					break;
				}
				m_View.offmusic = false;
				break;
			case 2:// 2帮助
			{
				String helpstr = "\u64cd\u4f5c\u8bf4\u660e\n\u65b9\u5411\u952e\u4e0a\uff1a\u5411\u4e0a\u79fb\u52a8\n\u65b9\u5411\u952e\u4e0b\uff1a\u5411\u4e0b\u79fb\u52a8\n\u65b9\u5411\u952e\u5de6\uff1a\u5411\u5de6\u79fb\u52a8\n\u65b9\u5411\u952e\u53f3\uff1a\u5411\u53f3\u79fb\u52a8\n\u4e2d\u952e\uff1a\u9009\u62e9\n\u5de6\u8f6f\u952e\uff1a\u8c03\u51fa\u83dc\u5355/\u786e\u5b9a\n\u53f3\u8f6f\u952e\uff1a\u6280\u80fd\u83dc\u5355/\u8fd4\u56de\n\u7f8e\u5973\u89e3\u9501\u6761\u4ef6\u4ecb\u7ecd\uff1a\n\u68a6\u840d\uff1a\u60dc\u513f\u597d\u611f\u5ea6\u8fbe\u52300\u540e\uff0c\u4ee5\u81ea\u6478\u724c\u578b\u6218\u80dc\u60dc\u513f\n\u9999\u83f1\uff1a\u68a6\u840d\u597d\u611f\u5ea6\u8fbe\u523020\u540e\uff0c\u4ee5\u4e09\u6697\u523b\u724c\u578b\u6218\u80dc\u68a6\u840d\n\u82e5\u96ea\uff1a\u9999\u83f1\u597d\u611f\u5ea6\u8fbe\u523040\u540e\uff0c\u4ee5\u6e05\u9f99\u724c\u578b\u6218\u80dc\u9999\u83f1\n\u5ff5\u51dd\uff1a\u82e5\u96ea\u597d\u611f\u5ea6\u8fbe\u523060\u540e\uff0c\u4ee5\u6e05\u4e00\u8272\u724c\u578b\u6218\u80dc\u82e5\u96ea\n\u78a7\u7476\uff1a\u5ff5\u51dd\u597d\u611f\u5ea6\u8fbe\u523080\u540e\uff0c\u4ee5\u5341\u4e09\u5e7a\u724c\u578b\u6218\u80dc\u5ff5\u51dd\n\u8bed\u6674\uff1a\u78a7\u7476\u597d\u611f\u5ea6\u8fbe\u5230100\u540e\uff0c\u4ee5\u5927\u4e09\u5143\u724c\u578b\u6218\u80dc\u78a7\u7476\n\u7f8e\u5973\u8fce\u5a36\u6761\u4ef6\u4ecb\u7ecd\uff1a\n\u60dc\u513f\uff1a\u597d\u611f\u5ea6\u8fbe\u5230100\u540e\uff0c\u4ee5\u81ea\u6478\u724c\u578b\u6218\u80dc\n\u68a6\u840d\uff1a\u597d\u611f\u5ea6\u8fbe\u5230100\u540e\uff0c\u4ee5\u4e09\u6697\u523b\u724c\u578b\u6218\u80dc\n\u9999\u83f1\uff1a\u597d\u611f\u5ea6\u8fbe\u5230100\u540e\uff0c\u4ee5\u6e05\u9f99\u724c\u578b\u6218\u80dc\n\u82e5\u96ea\uff1a\u597d\u611f\u5ea6\u8fbe\u5230100\u540e\uff0c\u4ee5\u6e05\u4e00\u8272\u724c\u578b\u6218\u80dc\n\u5ff5\u51dd\uff1a\u597d\u611f\u5ea6\u8fbe\u5230100\u540e\uff0c\u4ee5\u5341\u4e09\u5e7a\u724c\u578b\u6218\u80dc\n\u78a7\u7476\uff1a\u597d\u611f\u5ea6\u8fbe\u5230100\u540e\uff0c\u4ee5\u5927\u4e09\u5143\u724c\u578b\u6218\u80dc\n\u8bed\u6674\uff1a\u597d\u611f\u5ea6\u8fbe\u5230100\u540e\uff0c\u4ee5\u5927\u56db\u559c\u724c\u578b\u6218\u80dc\n\u795d\u60a8\u6e38\u620f\u6109\u5feb\uff01";
				Helpwords = m_View.DivisiveWord(helpstr, 220, m_View.sf);
				HelpCurPage = 0;
				// HelpMaxPage is the last page index, not the count: 25 lines at 10 per page gives
				// 2, and 20 lines gives 1. PageLines must be nonzero or the modulo throws
				// ArithmeticException.
				if (Helpwords.length % PageLines == 0) {
					HelpMaxPage = (byte) (Helpwords.length / PageLines - 1);
				} else {
					HelpMaxPage = (byte) (Helpwords.length / PageLines);
				}
				m_iFrameState = 5;
				break;
			}
			case 3:
				m_iFrameState = 28;
				break;
			case 4:
			{
				MBoxClient box = m_View.box;
				box.startMBox(1, 10);
				break;
			}
			case 5:
			{
				m_iFrameState = 30;
				MBoxClient box = m_View.box;
				box.requestData(2005);
				m_View.chushi();
				m_View.jishi = 1;
				break;
			}
			default:
				break;
			}
			break;

		case 9:
			if (iScanCode == 1024) {
				m_View.DOsms.changMain(0);
				m_View.DOsms.mainZT = 0;
				m_View.DOsms.load();
				// In both moshi values, a new game starts only when the first counter equals its
				// total. Otherwise the DOsms screen is shown.
				if (m_View.DOsms.moshi == 0) {
					if (m_View.DOsms.smstiao[0] == m_View.DOsms.smszongtiao[0]) {
						date_index = 0;
						if (spxduilian.getFrame() != 0) {
							spxduilian.setFrame((byte) 0);
						}
						// NewGame runs before next_zhuang.
						NewGame();
						next_zhuang();
						break;
					}
					MainMIDlet.dis.setCurrent(m_View.DOsms);
					break;
				}
				if (m_View.DOsms.moshi == 1) {
					if (m_View.DOsms.tiao[0] == m_View.DOsms.zongtiao[0]) {
						date_index = 0;
						if (spxduilian.getFrame() != 0) {
							spxduilian.setFrame((byte) 0);
						}
						NewGame();
						next_zhuang();
						break;
					}
					MainMIDlet.dis.setCurrent(m_View.DOsms);
				}
				break;
			}
			if (iScanCode == 2048) {
				gotoDiTu();
				m_View.sms[0] = true;
			}
			break;

		// 换牌技能：选择最多三张牌
		case 10:
			if (iScanCode == 1 && foucs == 0 && zt == 1) {
				// The cursor only covers indexes chipeng[0]..13 and wraps at both ends. With
				// chipeng[0] = 3, moving up from 3 gives 13 and moving down from 13 gives 3.
				zj_foucs = zj_foucs <= chipeng[0] ? 13 : zj_foucs - 1;
				break;
			}
			if (iScanCode == 2 && foucs == 0 && zt == 1) {
				zj_foucs = zj_foucs >= 13 ? chipeng[0] : zj_foucs + 1;
				break;
			}
			if (iScanCode == 16384 && foucs == 0 && zt == 1) {
				// Pressing on a tile toggles its index in tthr. The list never holds more than 3
				// indexes, which is why rongqi has 3 rows.
				if (this.tthr.indexOf(new Integer(zj_foucs)) == -1) {
					if (this.tthr.size() < 3) {
						this.tthr.addElement(new Integer(zj_foucs));
						break;
					}
					// A fourth pick is refused. With tishizt 2, state 19 returns here to state 10
					// and the selection is kept.
					tishizt = 2;
					tishiID = 8;
					time1 = 0;
					m_iFrameState = 19;
					break;
				}
				this.tthr.removeElement(new Integer(zj_foucs));
				break;
			}
			if (iScanCode == 1024) {
				if (this.tthr.size() > 0) {
					int[][] rongqi = new int[3][1];
					for (int i = 0; i < this.tthr.size(); i++) {
						Integer temp = (Integer) this.tthr.elementAt(i);
						int idx = temp.intValue();
						rongqi[i][0] = pai[idx][0];
						// Every selected slot is refilled by zhua_pai() before zhengli runs over
						// the range chipeng[0]..13.
						pai[idx][0] = zhua_pai();
					}
					zhengli(0, chipeng[0], 13);
					zj_foucs = 13;
					this.tthr.removeAllElements();
					jineng[0] = true;
					m_View.jckg[9] = false;
					m_View.jckg[10] = false;
					m_iFrameState = 3;
					m_View.wanjia.addTili(-10);
					// Clamps tili at 0 after the 10-point cost.
					if (m_View.wanjia.getTili() < 0) {
						m_View.wanjia.setTili(0);
					}
					time2 = 1;
					break;
				}
				tishizt = 2;
				tishiID = 7;
				time1 = 0;
				m_iFrameState = 19;
				break;
			}
			if (iScanCode == 2048) {
				this.tthr.removeAllElements();
				// Case 6 only moves with keys 1 and 2 while the action is 4, so cancelling
				// restores action 4 and frame 0 before going back.
				if (spxxuanpaixing.getAction() != 4) {
					spxxuanpaixing.setAction((byte) 4);
				}
				if (spxxuanpaixing.getFrame() != 0) {
					spxxuanpaixing.setFrame((byte) 0);
				}
				jinengindex = 0;
				zj_foucs = 13;
				m_iFrameState = 6;
			}
			break;

		// 结算
		case 17:
			// Input is ignored until run_mode is 30 or 100 and the sprite is on its last frame.
			if (run_mode != 30 && run_mode != 100
					|| spxxuanpaixing.getFrame() != spxxuanpaixing.getSequenceLength() - 1) {
				break;
			}
			// The first press snaps the animated scores to their totals. If the NPC score also had
			// to snap, that press is used up. If only the player score changed, the same press
			// goes on to the paging below.
			if (jiajianfen != zongfen) {
				jiajianfen = zongfen;
			}
			if (npcjiajianfen != npczongfen) {
				npcjiajianfen = npczongfen;
				break;
			}
			if (jiajianfen == zongfen && npcjiajianfen == npczongfen) {
				if (iScanCode != 1024 && iScanCode != 16384) {
					if (iScanCode == 1) {
						if (sfcurpage > 0) {
							sfcurpage--;
						}
						break;
					}
					if (iScanCode == 2 && sfcurpage < sfMaxpage) {
						sfcurpage++;
					}
					break;
				}
				if (spxxuanpaixing.getFrame() == spxxuanpaixing.getSequenceLength() - 1) {
					if (showzongfen < zongfen) {
						showzongfen = zongfen;
					}
					if (showzongfen == zongfen) {
						// itemtiaojian[i] is set to i + 1 when hand pattern i occurred, otherwise
						// 0. It needs at least 7 entries, and getWin() of the current meinv is
						// compared against the entry at index mvID.
						for (int i = 0; i < itemtiaojian.length; i++) {
							itemtiaojian[i] = 0;
						}
						if (bl_zmbj) {
							itemtiaojian[0] = 1;
						}
						if (Shandle.hu_33_sak()) {
							itemtiaojian[1] = 2;
						}
						if (Shandle.hu_28_ql()) {
							itemtiaojian[2] = 3;
						}
						if (Shandle.hu_22_qys()) {
							itemtiaojian[3] = 4;
						}
						if (thirteenyao) {
							itemtiaojian[4] = 5;
						}
						if (Shandle.hu_02_da3yuan()) {
							itemtiaojian[5] = 6;
						}
						if (Shandle.hu_01_dsx()) {
							itemtiaojian[6] = 7;
						}
						m_View.zongjushu++;
						if (hupai_id == 0) {
							m_View.shenglijushu++;
						}
						if (m_View.wanjia.getMoney() <= 0 && hupai_id != 0) {
							m_View.tishiitem[4] = 11;
							gotoDiTu();
						} else {
							// A player win that has not been uploaded goes to state 32 first. That
							// state sets sfShangChuan, so the next press here skips this branch.
							if (hupai_id == 0 && !sfShangChuan) {
								m_iFrameState = 32;
								break;
							}
							for (int i = 0; i < m_View.tishiitem.length; i++) {
								m_View.tishiitem[i] = -1;
							}
							// 解锁下一位美女
							if (m_View.mvID < 6 && !m_View.meinv[m_View.mvID + 1].getSuo() && hupai_id == 0
									&& m_View.meinv[m_View.mvID].getWin() == itemtiaojian[m_View.mvID]) {
								switch (m_View.mvID) {
								case 0:
									if (m_View.meinv[m_View.mvID].getHaogandu() >= 0) {
										tishizt = 1;
										tishiID = 4;
										m_View.tishiitem[1] = tishiID;
										m_View.meinv[m_View.mvID + 1].setSuo(true);
										time1 = 0;
										m_iFrameState = 19;
									}
									break;
								case 1:
									if (m_View.meinv[m_View.mvID].getHaogandu() >= 20) {
										tishizt = 1;
										tishiID = 4;
										m_View.tishiitem[1] = tishiID;
										m_View.meinv[m_View.mvID + 1].setSuo(true);
										time1 = 0;
										m_iFrameState = 19;
									}
									break;
								case 2:
									if (m_View.meinv[m_View.mvID].getHaogandu() >= 40) {
										tishizt = 1;
										tishiID = 4;
										m_View.tishiitem[1] = tishiID;
										m_View.meinv[m_View.mvID + 1].setSuo(true);
										time1 = 0;
										m_iFrameState = 19;
									}
									break;
								case 3:
									if (m_View.meinv[m_View.mvID].getHaogandu() >= 60) {
										tishizt = 1;
										tishiID = 4;
										m_View.tishiitem[1] = tishiID;
										m_View.meinv[m_View.mvID + 1].setSuo(true);
										time1 = 0;
										m_iFrameState = 19;
									}
									break;
								case 4:
									if (m_View.meinv[m_View.mvID].getHaogandu() >= 80) {
										tishizt = 1;
										tishiID = 4;
										m_View.tishiitem[1] = tishiID;
										m_View.meinv[m_View.mvID + 1].setSuo(true);
										time1 = 0;
										m_iFrameState = 19;
									}
									break;
								case 5:
									if (m_View.meinv[m_View.mvID].getHaogandu() >= 100) {
										tishizt = 1;
										tishiID = 4;
										m_View.tishiitem[1] = tishiID;
										m_View.meinv[m_View.mvID + 1].setSuo(true);
										time1 = 0;
										m_iFrameState = 19;
									}
									break;
								default:
									break;
								}
							}
							if (m_View.meinv[m_View.mvID].getHaogandu() >= 100
									&& !m_View.meinv[m_View.mvID].getTishi() && hupai_id == 0) {
								tishizt = 1;
								tishiID = 5;
								m_View.tishiitem[2] = tishiID;
								m_View.meinv[m_View.mvID].setTishi(true);
								time1 = 0;
								m_iFrameState = 19;
							} else if (!m_View.meinv[m_View.mvID].getJiehun() && hupai_id == 0
									&& m_View.meinv[m_View.mvID].getWin() == itemtiaojian[m_View.mvID]
									&& m_View.meinv[m_View.mvID].getHaogandu() >= 100) {
								tishizt = 1;
								tishiID = 6;
								m_View.tishiitem[3] = tishiID;
								m_View.meinv[m_View.mvID].setJiehun(true);
								if (m_View.mvID < 6) {
									m_View.meinv[m_View.mvID + 1].setSuo(true);
								}
								time1 = 0;
								m_iFrameState = 19;
							}
							// Several prompts can fire on one press. Each records its slot in
							// tishiitem, and tishiID keeps the last one, so this money check takes
							// precedence.
							if (m_View.meinv[m_View.mvID].getMoney() <= 0) {
								tishizt = 1;
								tishiID = 3;
								m_View.tishiitem[0] = tishiID;
								time1 = 0;
								m_iFrameState = 19;
							}
							// The game moves to state 33 only when none of slots 0..3 were filled.
							if (m_View.tishiitem[0] == -1 && m_View.tishiitem[1] == -1 && m_View.tishiitem[2] == -1
									&& m_View.tishiitem[3] == -1) {
								m_iFrameState = 33;
							}
						}
					}
				}
			}
			break;

		// 提示
		case 19:
			// tishizt values 1 and 4 have no case here, so a key press leaves state 19 unchanged.
			switch (tishizt) {
			case 0:
				m_iFrameState = 6;
				break;
			case 2:
				m_iFrameState = 10;
				break;
			case 3:
				switch (tishiID) {
				case 9:// 跳到美女选择界面
					m_iFrameState = 25;
					break;
				case 10:
					m_iFrameState = 3;
					break;
				case 11:
					m_iFrameState = 3;
					break;
				case 12:// 提醒跳回技能
					m_iFrameState = 6;
					break;
				default:
					break;
				}
				break;
			default:
				break;
			}
			break;

		// 约会选择
		case 25:
			if (iScanCode == 4 && date_index > 0) {
				date_index--;
			}
			// date_index stays within 0..5.
			if (iScanCode == 8 && date_index < 5) {
				date_index++;
			}
			if (iScanCode == 1024) {
				m_View.DOsms.changMain(2);
				m_View.DOsms.mainZT = 2;
				m_View.DOsms.load();
				if (m_View.DOsms.moshi == 0) {
					if (m_View.date[date_index] > 0) {
						xuanze = true;
						xuanze_bool = true;
						m_View.jckg[7] = false;
						// The date count is not spent while sms[1] is set.
						if (!m_View.sms[1]) {
							m_View.date[date_index]--;
						}
						NewGame();
						next_zhuang();
					} else if (m_View.DOsms.smstiao[0] == m_View.DOsms.smszongtiao[0]) {
						MainMIDlet.dis.setCurrent(m_View.DOsms);
					}
				} else if (m_View.DOsms.moshi == 1) {
					if (m_View.date[date_index] > 0) {
						xuanze = true;
						xuanze_bool = true;
						m_View.jckg[7] = false;
						if (!m_View.sms[1]) {
							m_View.date[date_index]--;
						}
						NewGame();
						next_zhuang();
					} else if (m_View.DOsms.tiao[0] == m_View.DOsms.zongtiao[0]) {
						MainMIDlet.dis.setCurrent(m_View.DOsms);
					}
				}
			}
			if (iScanCode == 2048) {
				// While jckg[7] is set, leaving is blocked and prompt 9 leads back to the
				// selection screen.
				if (m_View.jckg[7]) {
					tishizt = 3;
					tishiID = 9;
					time1 = 0;
					m_iFrameState = 19;
					break;
				}
				xuanze_bool = true;
				m_iFrameState = 3;
			}
			break;

		case 26:
			m_View.yinyue = true;
			// Returns to whatever state was saved in kongzhuangtai.
			m_iFrameState = kongzhuangtai;
			break;

		case 28:
			if (iScanCode == 1024) {
				gotoDiTu();
				m_View.sms[0] = true;
				break;
			}
			if (iScanCode == 2048) {
				m_iFrameState = 8;
			}
			break;

		// 教程对话
		case 29:
			// Dialogue keys only take effect once duihua() reports true.
			if (m_View.duihua()) {
				switch (duihuaID) {
				case 0:
					m_View.jckg[0] = false;
					gotoPaiXing();
					break;
				case 1:
					m_View.jckg[1] = false;
					m_iFrameState = 25;
					break;
				case 2:
					m_View.jckg[2] = false;
					m_iFrameState = 3;
					break;
				case 3:
				{
					m_View.jckg[3] = false;
					m_iFrameState = 3;
					int tmp_dianpao = -1;
					// pd_dianpao is skipped while jineng[3] is set. After that, gang, peng and chi
					// are tried in that order, and foucs only moves on when none apply.
					if (!jineng[3]) {
						tmp_dianpao = pd_dianpao();
					}
					if (tmp_dianpao != -1) {
						dianpao = true;
						npcHu = 20;
						Set_hu(tmp_dianpao);
					} else if (!pd_gangpai(-1) && !pd_pengpai(-1)) {
						boolean bl_chi = pd_chi();
						if (!bl_chi) {
							foucs++;
						}
					}
					jineng[1] = false;
					break;
				}
				case 4:
					m_View.jckg[4] = false;
					m_iFrameState = 6;
					break;
				case 5:
					m_View.jckg[5] = false;
					m_iFrameState = 3;
					break;
				case 6:
					m_View.jckg[6] = false;
					m_View.jcoff = false;
					m_iFrameState = 17;
					break;
				case 7:
					m_View.jckg[6] = false;
					m_View.jcoff = false;
					m_iFrameState = 17;
					break;
				default:
					break;
				}
			}
			break;

		case 30:
			// Keys are ignored until rankInfo or shuoming is available.
			if (m_View.rankInfo == null && m_View.shuoming == null) {
				break;
			}
			if (iScanCode == 1024) {
				MBoxClient box = m_View.box;
				box.startMBox(1, 12);
				break;
			}
			if (iScanCode == 2048) {
				m_iFrameState = 8;
			}
			break;

		// 上传积分
		case 32:
			switch (m_View.scbiaoji) {
			case 0:
				if (iScanCode == 1024) {
					m_View.box.uploadUserData(m_View.QQjifen, "", 0, 0, "", "", "");
					break;
				}
				if (iScanCode == 2048) {
					// Setting sfShangChuan keeps state 17 from routing back here.
					m_iFrameState = 17;
					sfShangChuan = true;
					m_View.scbiaoji = 0;
				}
				break;
			case 1:
				if (iScanCode == 1024) {
					MBoxClient box = m_View.box;
					box.startMBox(1, 12);
					break;
				}
				if (iScanCode == 2048) {
					m_iFrameState = 17;
					sfShangChuan = true;
					m_View.scbiaoji = 0;
				}
				break;
			case 2:
				if (iScanCode == 1024) {
					m_View.box.uploadUserData(m_View.QQjifen, "", 0, 0, "", "", "");
					break;
				}
				if (iScanCode == 2048) {
					m_iFrameState = 17;
					sfShangChuan = true;
					m_View.scbiaoji = 0;
				}
				break;
			default:
				break;
			}
			break;

		case 33:
			// The game is saved after the switch to prompt 13 has been set up.
			if (iScanCode == 1024) {
				tishizt = 4;
				tishiID = 13;
				time1 = 0;
				m_iFrameState = 19;
				m_View.gameSave();
				break;
			}
			if (iScanCode == 2048) {
				gotoFee();
			}
			break;
		default:
			break;
		}
	}

}
