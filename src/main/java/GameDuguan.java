/*
 * Runs a higher-or-lower card betting screen within the Frame lifecycle. The constructor lists
 * image paths, Create takes the images in that order and deals the first cards, Show is the
 * per-frame tick, and OnKeyDown moves a state machine kept in mainFlag. The player picks a stake
 * of 10, 100 or 1000, then one of two choices in daxiaoindex. Confirming starts a 14-frame
 * countdown in Show that compares the face-up dipaidian with the hidden fanpaidian. Each win
 * doubles the pot in jiangjin through fen and can be followed by another round; a loss deducts
 * only the stake from m_View.wanjia, and cashing out adds the pot minus the stake. Screen
 * positions come from collision boxes of the spxuitouming sprite, and digits and prompt text are
 * drawn by local bitmap routines.
 */
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameDuguan extends Frame {

	// 按键信息图片
	private Pic img_shi = null;// (0)
	private Pic img_fou = null;// (1)
	private Pic img_queding = null;// 确定(2)
	private Pic img_fanhui = null;// 返回(3)

	// 手牌图片
	private Pic img_pai0 = null;
	/**
	 * img_pai1 to img_pai9 are the faces drawn for card values 1 to 9 in drawGame0; img_pai0 is
	 * drawn in place of the hidden card until fanpai is set.
	 */
	private Pic img_pai1 = null;
	private Pic img_pai2 = null;
	private Pic img_pai3 = null;
	private Pic img_pai4 = null;
	private Pic img_pai5 = null;
	private Pic img_pai6 = null;
	private Pic img_pai7 = null;
	private Pic img_pai8 = null;
	private Pic img_pai9 = null;

	// UI图片
	private Pic img_shengli = null;
	private Pic img_shibai = null;
	private Pic img_moneydi = null;
	private Pic img_wanjiamoneydi = null;

	private Pic img_uitouming = null;
	private Pic img_guangbiao = null;

	private Pic img_back = null;
	private Pic img_num = null;
	private Pic img_shifou = null;
	private Pic img_tishikuang = null;
	
	private Pic img_numhuang = null;

	// SPRITE
	private SpriteX spxuitouming;

	// 属性
	protected int mainFlag;// 当前执行方法标志
	/**
	 * These six values are the states held in mainFlag; OnKeyDown, Show and drawDuguan each switch
	 * on them.
	 */
	protected final int game0 = 0;// 绘制开始画面
	protected final int gameshengli = 1;// 绘制胜利画面
	protected final int gameshibai = 2;// 绘制失败画面
	protected final int shifoujixu = 3;// 绘制继续画面
	protected final int tishi = 4;// 提示信息
	protected final int zanting = 5;// 暂停界面

	/**
	 * OnKeyDown copies this back into mainFlag when a key leaves zanting.
	 */
	protected int kongzhuangtai;// 暂停控制
	private int xiazhuindex;// 下注索引(0表示10,1表示100,2表示1000)
	/**
	 * Key handling never sets this: drawDuguan rewrites it from xiazhuindex on every frame. It is
	 * 0 after Create until the first draw, and OnKeyDown reads the value from the last drawn
	 * frame.
	 */
	private int xiazhumoney;// 下注的金额
	/**
	 * Pot shown on screen. It is set to the stake on confirmation, raised on each win with a cap
	 * of 999999, and zeroed on a loss; a nonzero value after a round means play continues with it.
	 */
	private int jiangjin;// 当前奖金
	/**
	 * Moves from 0 to 1 only by confirming a stake, and back only by the right soft key while pan
	 * is 0. It stays 1 across chained rounds.
	 */
	private int hangindex;// 控制行位置索引（0：选择金额、1选择大小）
	private int daxiaoindex;// 控制大小索引（0：大，1：小）
	/**
	 * Show cycles it from 0 to 100; drawGame0 shows the cursor only on even values, so the cursor
	 * blinks.
	 */
	private int gameflag;// 用来不停的改变值达到控制动画时间
	/**
	 * While this is 0, the right soft key can step back or leave; once a flip is confirmed, only
	 * confirming is offered until a loss resets it.
	 */
	private int pan;// 玩的次数
	/**
	 * Face-up card. A fresh run deals it from getRandomnum(4, 6); after a win it takes the value
	 * of the flipped card.
	 */
	private int dipaidian;// 底牌
	private int fanpaidian;// 翻牌
	/**
	 * 15 is the idle value. Confirming a flip sets it to 0, and Show counts it up and settles the
	 * round when it reaches 14.
	 */
	private int time;// 翻牌计时
	/**
	 * Counts frames of the prompt in tishi: the box shows while the count is below 20, and the
	 * state switches to game0 at 20.
	 */
	private int time1;// 提示框显示计时
	/**
	 * Amount still to be added to jiangjin on a win. drawDuguan moves 5 per frame from fen into
	 * jiangjin; a key press adds any remainder at once and then sets fen to the new pot, so the
	 * next win doubles it.
	 */
	private int fen;// 分数用来增加的
	private int tishiindex;// 提示信息索引（0：请选择下注金额）
	private boolean fanpai;// 翻牌标志

	/**
	 * Holds the last string passed to drawFont1.
	 */
	private String string;// 点阵字绘制的字符串
	private int fontw = 12;
	private int fonth = 12;

	/**
	 * Only records paths. Create assigns successive m_View.nextImage() results in this same order,
	 * 25 paths to 25 calls, so adding or moving a path here shifts every later image unless Create
	 * changes the same way.
	 */
	public GameDuguan(MainView view) {
		m_View = view;
		m_vectImagePath = new Vector<String>();
		m_vectImagePath.addElement("/anjian/shi.png");// (0)
		m_vectImagePath.addElement("/anjian/fou.png");// (1)
		m_vectImagePath.addElement("/anjian/queding.png");// 确定(2)
		m_vectImagePath.addElement("/anjian/fanhui.png");// 返回(3)

		// 手牌（0：牌背、1-9：牌面）（4）
		m_vectImagePath.addElement("/dapai/0.png");// 背数手牌
		m_vectImagePath.addElement("/dapai/1.png");// 正数手牌
		m_vectImagePath.addElement("/dapai/2.png");
		m_vectImagePath.addElement("/dapai/3.png");
		m_vectImagePath.addElement("/dapai/4.png");
		m_vectImagePath.addElement("/dapai/5.png");
		m_vectImagePath.addElement("/dapai/6.png");
		m_vectImagePath.addElement("/dapai/7.png");
		m_vectImagePath.addElement("/dapai/8.png");
		m_vectImagePath.addElement("/dapai/9.png");

		// UI图片
		m_vectImagePath.addElement("/ui/shengli.png");// (14)
		m_vectImagePath.addElement("/ui/shibai.png");
		m_vectImagePath.addElement("/ui/moneydi.png");
		m_vectImagePath.addElement("/ui/wanjiamoneydi.png");// 用户金额底
		m_vectImagePath.addElement("/ui/UItouming.png");// UI透明
		m_vectImagePath.addElement("/ui/guangbiao.png");// 光标
		m_vectImagePath.addElement("/ui/back.png");// 背景图片
		m_vectImagePath.addElement("/ui/num.png");// 数字
		m_vectImagePath.addElement("/ui/shifou.png");// 是否继续游戏
		m_vectImagePath.addElement("/ui/tishikuang.png");
		
		m_vectImagePath.addElement("/res/Num.png");
	}

	/**
	 * Must run before Show, because drawing uses the images and sprite built here. Resets all
	 * round state, deals new cards and starts in tishi, so the first frames show the stake prompt
	 * over the table.
	 */
	public void Create() {
		img_shi = m_View.nextImage();// (0)
		img_fou = m_View.nextImage();// (1)
		img_queding = m_View.nextImage();// (2)
		img_fanhui = m_View.nextImage();// (3)

		// 手牌（0：牌背、1-9：牌面）（4）
		img_pai0 = m_View.nextImage();// 背数手牌
		img_pai1 = m_View.nextImage();// 正数手牌
		img_pai2 = m_View.nextImage();
		img_pai3 = m_View.nextImage();
		img_pai4 = m_View.nextImage();
		img_pai5 = m_View.nextImage();
		img_pai6 = m_View.nextImage();
		img_pai7 = m_View.nextImage();
		img_pai8 = m_View.nextImage();
		img_pai9 = m_View.nextImage();

		// UI图片
		img_shengli = m_View.nextImage();// (14)
		img_shibai = m_View.nextImage();
		img_moneydi = m_View.nextImage();
		img_wanjiamoneydi = m_View.nextImage(); // 用户金额底
		img_uitouming = m_View.nextImage();// UI透明
		img_guangbiao = m_View.nextImage();// 光标
		img_back = m_View.nextImage();// 背景图片
		img_num = m_View.nextImage();// 数字
		img_shifou = m_View.nextImage();// 是否继续游戏
		img_tishikuang = m_View.nextImage();// 提示框
		
		img_numhuang = m_View.nextImage();
		
		// SPRITE的加载
		spxuitouming = new SpriteX("/ui/UItouming.sprite", img_uitouming.image);
		{
			// Action 1, frame 0 is the table before any result; a win or loss switches to frame 1,
			// and a new round resets frame 0.
			if (spxuitouming.getAction() != 1)
				spxuitouming.setAction((byte) 1);
			if (spxuitouming.getFrame() != 0)
				spxuitouming.setFrame((byte) 0);
		}
		xiazhuindex = 0;
		xiazhumoney = 0;
		jiangjin = 0;
		hangindex = 0;
		daxiaoindex = 0;
		gameflag = 0;
		pan = 0;
		// A fresh run always takes its base card from getRandomnum(4, 6). The hidden card comes
		// from (1, 9), and Show rerolls it while it equals the base.
		dipaidian = m_View.getRandomnum(4, 6);
		fanpaidian = m_View.getRandomnum(1, 9);
		time = 15;
		time1 = 0;
		fen = 0;
		tishiindex = 0;
		fanpai = false;
		mainFlag = tishi;
	}

	/**
	 * Applies one key press to the current state. Only game0 and shifoujixu check which key was
	 * pressed; in gameshengli, gameshibai, tishi and zanting any key advances.
	 */
	public void OnKeyDown(int iScanCode) {
		switch (mainFlag) {
		case game0:
			if (iScanCode == GAMEKEY_LEFT_SOFTKEY || iScanCode == GAMEKEY_FIRE) {
				switch (hangindex) {
				case 0:
					// Confirming a stake only checks that the balance covers it. No money is
					// deducted here; the stake is deducted on a loss or netted out on cash-out.
					if (m_View.wanjia.getMoney() >= xiazhumoney) {
						jiangjin = xiazhumoney;// 奖金赋值如下注
						fen = xiazhumoney;
						hangindex++;
					} else {
						tishiindex = 1;
						time1 = 0;
						mainFlag = tishi;
						System.out.println("");
					}
					break;
				// Starts the flip: Show counts time from 0 and settles the round when it reaches
				// 14.
				case 1:
					pan++;
					fanpai = true;
					time = 0;
					break;
				default:
					break;
				}
			} else if (iScanCode == GAMEKEY_LEFT) {
				switch (hangindex) {
				case 0:
					// Left and right wrap around: leftward the stake index runs 0, 2, 1, 0, and
					// the two choices simply toggle.
					if (xiazhuindex == 0) {
						xiazhuindex = 2;
					} else {
						xiazhuindex--;
					}
					break;
				case 1:
					if (daxiaoindex == 0) {
						daxiaoindex = 1;
					} else {
						daxiaoindex--;
					}
					break;
				default:
					break;
				}
			} else if (iScanCode == GAMEKEY_RIGHT) {
				switch (hangindex) {
				case 0:
					if (xiazhuindex == 2) {
						xiazhuindex = 0;
					} else {
						xiazhuindex++;
					}
					break;
				case 1:
					if (daxiaoindex == 1) {
						daxiaoindex = 0;
					} else {
						daxiaoindex++;
					}
					break;
				default:
					break;
				}
			}
			// Backing out is honoured only before the first flip of a run. From row 0 it leaves
			// this screen for m_ditu; from row 1 it clears the pot and returns to stake selection.
			if (iScanCode == GAMEKEY_RIGHT_SOFTKEY && pan == 0) {
				if (hangindex == 0) {
					m_View.m_pgeGameswitch.SwitchFrame(this, m_View.m_ditu);
				} else {
					jiangjin = 0;
					hangindex--;
				}
			}
			break;
		case gameshengli:
			// Adds whatever the win animation in drawDuguan has not yet moved across, then makes
			// the whole pot the amount for the next win. Example: a stake of 100 gives jiangjin
			// 100 and fen 100; after the animation jiangjin is 200 and fen is 0, then fen becomes
			// 200.
			jiangjin += fen;
			fen = jiangjin;
			if (jiangjin >= 999999)
				jiangjin = 999999;// 最大金额限制
			mainFlag = shifoujixu;
			break;
		case gameshibai:
			jiangjin = 0;
			fen = 0;
			// Only the original stake is deducted, whatever pot earlier wins had built, and the
			// balance is floored at 0.
			m_View.wanjia.addMoney(-xiazhumoney);// 累加失败金额
			if (m_View.wanjia.getMoney() <= 0)
				m_View.wanjia.setMoney(0);
			mainFlag = shifoujixu;
			break;
		case shifoujixu:
			if (iScanCode == GAMEKEY_LEFT_SOFTKEY || iScanCode == GAMEKEY_FIRE) {
				fanpai = false;
				if (jiangjin != 0) {// 赢了：翻开的牌作下一把的底牌
					dipaidian = fanpaidian;
					fanpaidian = m_View.getRandomnum(1, 9);
				} else {
					dipaidian = m_View.getRandomnum(4, 6);
					fanpaidian = m_View.getRandomnum(1, 9);
				}
				{
					if (spxuitouming.getFrame() != 0)
						spxuitouming.setFrame((byte) 0);
				}
				// The choice resets each round. After a win, hangindex stays 1 and pan stays
				// nonzero, so the player only picks again and cannot back out.
				daxiaoindex=0;
				if (jiangjin == 0) {
					xiazhuindex = 0;
					hangindex = 0;
					tishiindex = 0;
					pan = 0;
					time1 = 0;
					mainFlag = tishi;
				} else {
					mainFlag = game0;
				}
			} else if (iScanCode == GAMEKEY_RIGHT_SOFTKEY) {
				// Cash-out clamps the balance to 999999 and then leaves for m_ditu. After a loss
				// jiangjin is 0, so nothing is added.
				if (jiangjin > 0)
					m_View.wanjia.addMoney(jiangjin - xiazhumoney);// 下注金额未扣，只加赢的部分
				if (m_View.wanjia.getMoney() >= 999999)
					m_View.wanjia.setMoney(999999);
				m_View.m_pgeGameswitch.SwitchFrame(this, m_View.m_ditu);
			}
			break;
		case tishi:
			mainFlag = game0;
			break;
		// Restores the state saved in kongzhuangtai and sets m_View.yinyue, which Show reads when
		// deciding whether to start music.
		case zanting:
			m_View.yinyue=true;
			mainFlag = kongzhuangtai;
			break;
		default:
			break;
		}
	}

	public void OnKeyUp(int iScanCode) {

	}

	public void Release() {
		if (m_View != null) {
			m_View.ReleaseAllImages();
		}
		spxuitouming = null;
	}

	/**
	 * Per-frame tick: updates music, the blink counter and the countdown, then draws. The round is
	 * decided here, not in OnKeyDown, so the result appears 14 frames after the flip is confirmed.
	 */
	public void Show() {
		gback.setFont(m_View.sf);
		if (m_View.offmusic && m_View.yinyue)
			m_View.startMusic();
		else
			m_View.stopMusic();
		if (gameflag >= 100)
			gameflag = 0;
		else
			gameflag++;
		// Rerolled on each frame while equal. A tie still present at the decision counts as a loss
		// for choice 0 and a win for choice 1, because both branches test dipaidian < fanpaidian.
		if (dipaidian == fanpaidian)
			fanpaidian = m_View.getRandomnum(1, 9);
		if (time < 15) {
			time++;
			if (time == 14) {
				// 哪种情况输那种情况赢
				if (daxiaoindex == 0) {
					if (dipaidian < fanpaidian) {
						// 加载胜利动作1
						{
							if (spxuitouming.getAction() != 1)
								spxuitouming.setAction((byte) 1);
							if (spxuitouming.getFrame() != 1)
								spxuitouming.setFrame((byte) 1);
						}
						mainFlag = gameshengli;
					}
					else {
						// 加载失败动作1
						{
							if (spxuitouming.getAction() != 1)
								spxuitouming.setAction((byte) 1);
							if (spxuitouming.getFrame() != 1)
								spxuitouming.setFrame((byte) 1);
						}
						mainFlag = gameshibai;
					}
				}
				else if (daxiaoindex == 1) {
					if (dipaidian < fanpaidian) {
						// 加载失败动作1
						{
							if (spxuitouming.getAction() != 1)
								spxuitouming.setAction((byte) 1);
							if (spxuitouming.getFrame() != 1)
								spxuitouming.setFrame((byte) 1);
						}
						mainFlag = gameshibai;
					}
					else {
						// 加载胜利动作1
						{
							if (spxuitouming.getAction() != 1)
								spxuitouming.setAction((byte) 1);
							if (spxuitouming.getFrame() != 1)
								spxuitouming.setFrame((byte) 1);
						}
						mainFlag = gameshengli;
					}
				}
			}
		}
		// Holds time at the idle value 15, so the countdown runs only after a confirm resets it to
		// 0.
		if (time >= 15)
			time = 15;
		drawDuguan();
	}

	/**
	 * Draws back to front: background, sprite, stake panel at collision box 0, the state layer,
	 * pot panel at box 4, the numbers, then the pause overlay. It also changes state: xiazhumoney,
	 * the win and loss pot animations and the tishi timer all update here.
	 */
	public void drawDuguan() {

		gback.drawImage(img_back.image, 0, 0, Graphics.TOP | Graphics.LEFT);
		spxuitouming.paint(gback);
		gback.drawImage(img_moneydi.image, spxuitouming.getCollidesX(7, 0), spxuitouming.getCollidesY(7, 0), Graphics.TOP
				| Graphics.LEFT);

		// 根据状态绘制
		switch (mainFlag) {
		case game0:
			drawGame0();
			break;
		case gameshengli:
			// The win animation moves 5 per frame from fen to jiangjin; for a stake of 100, the
			// transfer takes 20 frames.
			if (fen > 0) {
				fen -= 5;
				jiangjin += 5;
				if (jiangjin >= 999999)
					jiangjin = 999999;
			}
			gback.drawImage(img_shengli.image, CANVAS_WIDTH_HALF, 150, Graphics.HCENTER | Graphics.VCENTER);
			gback.drawImage(img_queding.image, 0, CSH, Graphics.BOTTOM | Graphics.LEFT);
			break;
		case gameshibai:
			// Only the displayed pot counts down here; the balance change and the final zero
			// happen in OnKeyDown.
			if (jiangjin > 0) {// 分数递减
				jiangjin -= 5;
				if (jiangjin <= 0)
					jiangjin = 0;
			}
			gback.drawImage(img_shibai.image, CANVAS_WIDTH_HALF, 150, Graphics.HCENTER | Graphics.VCENTER);
			gback.drawImage(img_queding.image, 0, CSH, Graphics.BOTTOM | Graphics.LEFT);
			break;
		case shifoujixu:
			gback.drawImage(img_shifou.image, CANVAS_WIDTH_HALF, 150, Graphics.HCENTER | Graphics.VCENTER);
			gback.drawImage(img_shi.image, 0, CSH, Graphics.BOTTOM | Graphics.LEFT);
			gback.drawImage(img_fou.image, CSW, CSH, Graphics.BOTTOM | Graphics.RIGHT);
			break;
		case tishi:
			drawGame0();
			// The prompt box stays up for 20 frames (time1 from 0 to 19) over the table, then the
			// state moves to game0; a key press skips it sooner.
			if (time1 < 20) {
				gback.drawImage(img_tishikuang.image, CANVAS_WIDTH_HALF, 150, Graphics.HCENTER | Graphics.VCENTER);
				if (tishiindex == 0) {
					drawFont1("请选择下注金额", 0, 78, 142, 8, gback);
				}
				else if (tishiindex == 1) {
					drawFont1("", 0xfff000, 96, 142, 8, gback);
				}
			}
			if (time1 <= 20)
				time1++;
			if (time1 >= 20)mainFlag = game0;
			break;
		}

		gback.drawImage(img_wanjiamoneydi.image, spxuitouming.getCollidesX(7, 4), spxuitouming.getCollidesY(7, 4), Graphics.TOP
				| Graphics.LEFT);
		// 显示下注金额
		switch (xiazhuindex) {
		// Shifts the number left 4 pixels per extra digit to keep it centred: 10 at +31, 100 at
		// +27, 1000 at +23. The pot below uses the same idea by digit count, from +29 for one
		// digit to +7 for six or more.
		case 0:
			xiazhumoney = 10;
			show_num(xiazhumoney, spxuitouming.getCollidesX(7, 0) + 31, spxuitouming.getCollidesY(7, 0) + 11, img_num.image);
			break;
		case 1:
			xiazhumoney = 100;
			show_num(xiazhumoney, spxuitouming.getCollidesX(7, 0) + 31 - 4, spxuitouming.getCollidesY(7, 0) + 11, img_num.image);
			break;
		case 2:
			xiazhumoney = 1000;
			show_num(xiazhumoney, spxuitouming.getCollidesX(7, 0) + 31 - 8, spxuitouming.getCollidesY(7, 0) + 11, img_num.image);
			break;
		}
		// 显示金额类（定位jiangjin位数赋值控制显示位置）
		if (jiangjin >= 0 && jiangjin < 10)
			show_num(jiangjin, spxuitouming.getCollidesX(7, 4) + 7 + 22, spxuitouming.getCollidesY(7, 4) + 3, img_num.image);
		else if (jiangjin >= 10 && jiangjin < 100)
			show_num(jiangjin, spxuitouming.getCollidesX(7, 4) + 7 + 18, spxuitouming.getCollidesY(7, 4) + 3, img_num.image);
		else if (jiangjin >= 100 && jiangjin < 1000)
			show_num(jiangjin, spxuitouming.getCollidesX(7, 4) + 7 + 12, spxuitouming.getCollidesY(7, 4) + 3, img_num.image);
		else if (jiangjin >= 1000 && jiangjin < 10000)
			show_num(jiangjin, spxuitouming.getCollidesX(7, 4) + 7 + 8, spxuitouming.getCollidesY(7, 4) + 3, img_num.image);
		else if (jiangjin >= 10000 && jiangjin < 100000)
			show_num(jiangjin, spxuitouming.getCollidesX(7, 4) + 7 + 4, spxuitouming.getCollidesY(7, 4) + 3, img_num.image);
		else
			show_num(jiangjin, spxuitouming.getCollidesX(7, 4) + 7, spxuitouming.getCollidesY(7, 4) + 3, img_num.image);

		// 暂停时画面
		if (mainFlag == zanting) {
			drawZanting();
		}
	}

	/**
	 * Draws the base card at box 1, then at box 2 either the flipped card face or the card back
	 * depending on fanpai, then the cursor and the soft-key labels.
	 */
	private void drawGame0() {
		switch (dipaidian) {
		// 底牌
		case 1:
			gback.drawImage(img_pai1.image, spxuitouming.getCollidesX(7, 1), spxuitouming.getCollidesY(7, 1), Graphics.TOP
					| Graphics.LEFT);
			break;
		case 2:
			gback.drawImage(img_pai2.image, spxuitouming.getCollidesX(7, 1), spxuitouming.getCollidesY(7, 1), Graphics.TOP
					| Graphics.LEFT);
			break;
		case 3:
			gback.drawImage(img_pai3.image, spxuitouming.getCollidesX(7, 1), spxuitouming.getCollidesY(7, 1), Graphics.TOP
					| Graphics.LEFT);
			break;
		case 4:
			gback.drawImage(img_pai4.image, spxuitouming.getCollidesX(7, 1), spxuitouming.getCollidesY(7, 1), Graphics.TOP
					| Graphics.LEFT);
			break;
		case 5:
			gback.drawImage(img_pai5.image, spxuitouming.getCollidesX(7, 1), spxuitouming.getCollidesY(7, 1), Graphics.TOP
					| Graphics.LEFT);
			break;
		case 6:
			gback.drawImage(img_pai6.image, spxuitouming.getCollidesX(7, 1), spxuitouming.getCollidesY(7, 1), Graphics.TOP
					| Graphics.LEFT);
			break;
		case 7:
			gback.drawImage(img_pai7.image, spxuitouming.getCollidesX(7, 1), spxuitouming.getCollidesY(7, 1), Graphics.TOP
					| Graphics.LEFT);
			break;
		case 8:
			gback.drawImage(img_pai8.image, spxuitouming.getCollidesX(7, 1), spxuitouming.getCollidesY(7, 1), Graphics.TOP
					| Graphics.LEFT);
			break;
		case 9:
			gback.drawImage(img_pai9.image, spxuitouming.getCollidesX(7, 1), spxuitouming.getCollidesY(7, 1), Graphics.TOP
					| Graphics.LEFT);
			break;
		}
		// 翻牌
		if (fanpai) {
			switch (fanpaidian) {
			case 1:
				gback.drawImage(img_pai1.image, spxuitouming.getCollidesX(7, 2), spxuitouming.getCollidesY(7, 2), Graphics.TOP
						| Graphics.LEFT);
				break;
			case 2:
				gback.drawImage(img_pai2.image, spxuitouming.getCollidesX(7, 2), spxuitouming.getCollidesY(7, 2), Graphics.TOP
						| Graphics.LEFT);
				break;
			case 3:
				gback.drawImage(img_pai3.image, spxuitouming.getCollidesX(7, 2), spxuitouming.getCollidesY(7, 2), Graphics.TOP
						| Graphics.LEFT);
				break;
			case 4:
				gback.drawImage(img_pai4.image, spxuitouming.getCollidesX(7, 2), spxuitouming.getCollidesY(7, 2), Graphics.TOP
						| Graphics.LEFT);
				break;
			case 5:
				gback.drawImage(img_pai5.image, spxuitouming.getCollidesX(7, 2), spxuitouming.getCollidesY(7, 2), Graphics.TOP
						| Graphics.LEFT);
				break;
			case 6:
				gback.drawImage(img_pai6.image, spxuitouming.getCollidesX(7, 2), spxuitouming.getCollidesY(7, 2), Graphics.TOP
						| Graphics.LEFT);
				break;
			case 7:
				gback.drawImage(img_pai7.image, spxuitouming.getCollidesX(7, 2), spxuitouming.getCollidesY(7, 2), Graphics.TOP
						| Graphics.LEFT);
				break;
			case 8:
				gback.drawImage(img_pai8.image, spxuitouming.getCollidesX(7, 2), spxuitouming.getCollidesY(7, 2), Graphics.TOP
						| Graphics.LEFT);
				break;
			case 9:
				gback.drawImage(img_pai9.image, spxuitouming.getCollidesX(7, 2), spxuitouming.getCollidesY(7, 2), Graphics.TOP
						| Graphics.LEFT);
				break;
			}
		}
		else {
			gback.drawImage(img_pai0.image, spxuitouming.getCollidesX(7, 2), spxuitouming.getCollidesY(7, 2), Graphics.TOP
					| Graphics.LEFT);
		}
		
		// The cursor shows only while choosing in row 1, on even gameflag values; it sits at box
		// 3, shifted 95 pixels right for choice 1.
		if (hangindex == 1 && gameflag % 2 == 0) {
			gback.drawImage(img_guangbiao.image, spxuitouming.getCollidesX(7, 3) + daxiaoindex * 95, spxuitouming.getCollidesY(7, 3),
					Graphics.TOP | Graphics.LEFT);// 光标位置均由透明控制
		}
		// The back label appears only while pan is 0, matching when OnKeyDown honours the right
		// soft key.
		if (pan == 0) {
			gback.drawImage(img_queding.image, 0, CSH, Graphics.BOTTOM | Graphics.LEFT);
			gback.drawImage(img_fanhui.image, CSW, CSH, Graphics.BOTTOM | Graphics.RIGHT);
		} else
			gback.drawImage(img_queding.image, 0, CSH, Graphics.BOTTOM | Graphics.LEFT);
	}

	/**
	 * Fills the whole screen with black and draws two centred white lines at y 140 and 180.
	 * drawDuguan calls it last, so it covers everything else.
	 */
	private void drawZanting() {
		gback.setColor(0);
		gback.fillRect(0, 0, CSW, CSH);
		gback.setColor(0xffffff);
		gback.drawString("", CANVAS_WIDTH_HALF, 140, Graphics.HCENTER | Graphics.TOP);
		gback.drawString("", CANVAS_WIDTH_HALF, 180, Graphics.HCENTER | Graphics.TOP);
	}

	// 数字的显示方法
	private void show_num(int num, int x, int y, Image img) {
		// Draws from a vertical strip where digit d starts 14*d pixels down: a 10x14 clip shows
		// one cell, and the strip is drawn 14*d pixels higher. The x step (1 + i*18)/2 gives 0, 9,
		// 18, 27; for example, 305 draws 3 at x with y-42, 0 at x+9 with y, and 5 at x+18 with
		// y-70. num must not be negative, since Integer.parseInt throws on '-'.
		int iIMAGEWIDTH = 10;// 主控图片单个数字宽度
		int iIMAGEHEIGHT = 14;// 主控图片单个数字高度
		int iINTERVAL = 18;// 数字间隔
		String s = String.valueOf(num);
		for (int i = 0; i < s.length(); i++) {
			String strEachChar = s.substring(i, i + 1);
			int intEachChar = Integer.parseInt(strEachChar);

			gback.setClip((1 + i * iINTERVAL) / 2 + x, y, iIMAGEWIDTH, iIMAGEHEIGHT);
			gback.drawImage(img, (1 + i * iINTERVAL) / 2 + x, y - intEachChar * iIMAGEHEIGHT, 0);
			gback.setClip(0, 0, CSW, CSH);
		}
	}
	/**
	 * Lays out s in rows of fw characters, each cell fontw wide, with rows fonth+2 apart, and
	 * draws each glyph from getChar in the given colour. With fw 8 the seven-character prompt fits
	 * one row, in cells at x 78, 90, up to 150.
	 */
	private void drawFont1(String s, int color, int x, int y, int fw, Graphics g) {
		g.setColor(color);
		string = s;
		if (string != null) {
			for (int i = 0; i < string.length(); i++) {
				drawFont(getChar(string.charAt(i)), fontw, x + i % fw * fontw, y + i / fw * (fonth + 2), g);
			}
		}
	}

	/**
	 * Reads the glyph as charSize rows of n bytes each, most significant bit first, and plots each
	 * set bit as a one-pixel line. For charSize 12, n = (12-1)/8+1 = 2, so a glyph needs 24
	 * entries; bit k of byte i in row j lands at (X+i*8+k, Y+j).
	 */
	private void drawFont(char[] ch, int charSize, int X, int Y, Graphics g) {
		if (ch.length == 0)// 空字模不画
			return;
		// 横坐标用几个2进制表示
		int n = (charSize - 1) / 8 + 1;
		// 进行画图
		for (int j = 0; j < charSize; j++)// 行
			for (int i = 0; i < n; i++)// 列
			{
				for (int k = 0; k < 8; k++)// 每位进行判断
				{
					if ((ch[j * n + i] & (0x80 >> k)) != 0) {
						// 取第几个值与位置画此数字
						g.drawLine(X + i*8 + k, Y + j, X + i*8 + k, Y + j);
					}
				}
			}
	}

	// 12x12点阵字模，每行两个字节
	protected char[] getChar(char c) {
		// Builds a new array on each call for the listed characters and returns the default case
		// for any other character. The '额' case returns an empty array, which drawFont skips while
		// drawFont1 still advances one cell, leaving a blank there.
		switch (c) {
		case '下':
			return new char[] { 0x00, 0x20, 0xff, 0xf0, 0x04, 0x00, 0x04, 0x00, 0x07, 0x00, 0x04, 0xc0, 0x04, 0x40, 0x04, 0x00, 0x04, 0x00,
					0x04, 0x00, 0x04, 0x00, 0x04, 0x00 };
		case '不':
			return new char[] { 0x00, 0x20, 0xff, 0xf0, 0x02, 0x00, 0x06, 0x00, 0x0b, 0x00, 0x12, 0x80, 0x22, 0x40, 0x42, 0x20, 0x82, 0x10,
					0x02, 0x00, 0x02, 0x00, 0x02, 0x00 };
		case '择':
			return new char[] { 0x20, 0x00, 0x27, 0xe0, 0x22, 0x40, 0xf9, 0x80, 0x22, 0x40, 0x34, 0xb0, 0x60, 0x80, 0xa7, 0xe0, 0x20, 0x80,
					0x2f, 0xf0, 0x20, 0x80, 0x60, 0x80 };
		case '持':
			return new char[] { 0x21, 0x00, 0x21, 0x00, 0x27, 0xe0, 0xf1, 0x00, 0x2f, 0xf0, 0x30, 0x80, 0x60, 0x80, 0xaf, 0xe0, 0x24, 0x80,
					0x22, 0x80, 0x20, 0x80, 0x61, 0x80 };
		case '有':
			return new char[] { 0x04, 0x00, 0x04, 0x20, 0xff, 0xf0, 0x08, 0x00, 0x1f, 0xc0, 0x30, 0x40, 0x5f, 0xc0, 0x90, 0x40, 0x1f, 0xc0,
					0x10, 0x40, 0x10, 0x40, 0x10, 0xc0 };
		case '注':
			return new char[] { 0x42, 0x00, 0x21, 0x00, 0x00, 0x00, 0x8f, 0xf0, 0x41, 0x00, 0x11, 0x00, 0x21, 0x00, 0x4f, 0xe0, 0xc1, 0x00,
					0x41, 0x00, 0x41, 0x20, 0x5f, 0xf0 };
		case '请':
			return new char[] { 0x41, 0x00, 0x2f, 0xf0, 0x01, 0x00, 0x07, 0xe0, 0xe1, 0x00, 0x2f, 0xf0, 0x24, 0x20, 0x27, 0xe0, 0x24, 0x20,
					0x37, 0xe0, 0x24, 0x20, 0x04, 0x60 };
		case '足':
			return new char[] { 0x1f, 0xc0, 0x10, 0x40, 0x10, 0x40, 0x10, 0x40, 0x1f, 0xc0, 0x02, 0x00, 0x22, 0x00, 0x23, 0xe0, 0x22, 0x00,
					0x32, 0x00, 0x4e, 0x00, 0x83, 0xf0 };
		case '选':
			return new char[] { 0x41, 0x00, 0x25, 0x00, 0x07, 0xe0, 0x09, 0x00, 0xe1, 0x00, 0x2f, 0xf0, 0x22, 0x80, 0x22, 0x80, 0x24, 0x90,
					0x28, 0x70, 0x50, 0x00, 0x8f, 0xf0 };
		case '金':
			return new char[] { 0x04, 0x00, 0x0a, 0x00, 0x11, 0x00, 0x20, 0x80, 0xc0, 0x60, 0x3f, 0x00, 0x04, 0x00, 0x7f, 0xc0, 0x04, 0x00,
					0x24, 0x80, 0x15, 0x00, 0xff, 0xe0 };
		case '钱':
			return new char[] { 0x21, 0x40, 0x21, 0x20, 0x79, 0x00, 0x41, 0xe0, 0xf7, 0x00, 0x21, 0xf0, 0xf7, 0x20, 0x21, 0x40, 0x20, 0x80,
					0x29, 0x50, 0x32, 0x30, 0x24, 0x10 };
		case '额':
			return new char[] {};
		case '：':
			return new char[] { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x60, 0x00, 0x60, 0x00, 0x00, 0x00,
					0x60, 0x00, 0x60, 0x00, 0x00, 0x00 };
		default:
			return new char[] { 0x00, 0x20, 0x07, 0xf0, 0xf5, 0x20, 0x95, 0x20, 0x95, 0x20, 0x97, 0xe0, 0x94, 0x20, 0xf4, 0x00, 0x94, 0x10,
					0x04, 0x10, 0x04, 0x10, 0x03, 0xf0 };
		}
	}
}
