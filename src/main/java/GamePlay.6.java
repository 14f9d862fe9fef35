import java.util.Vector;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GamePlay extends Frame {

    public int foucs; //焦点 0==我
    public int run_mode;
    public int run_i = 0;

    public int zt = 1;
    public int pai[][] = new int[14][2]; //牌逻辑值
    public int chupai[][] = new int[40][2]; //出牌逻辑值
    public int chipeng[] = new int[2]; //吃碰逻辑值
    public int zj_foucs = 13; //对应位置
    public int foucs_chi = -1;

    public int menu1 = 1;
    public boolean liuju, bl_chi, bl_gang, bl_peng, bl_hu;
    public int hupai_id;
    public int chi2[] = new int[5];
    public int show_Ai_chipeng;

    private int count = 20;
    private byte npcHu = 20;
    private boolean dianpao = false;

    byte jinengindex;
    String[] Helpwords;
    byte HelpCurPage, HelpMaxPage, PageLines;
    private boolean jineng[];
    private boolean shyjineng;
    
    private Pic PlayerCard;//牌面图片
    private Pic BigCard;
    private Pic Rim, Panel, Item, Table1;
    private Pic m_imgLiuju;
    private Pic img_xuanjiantou, img_num1;
    private Pic img_chi, img_peng, img_gang, img_hu, img_guo;
    private Pic img_bantoupaidi, img_wdapai, img_wpaidi1, img_wpaidi2, img_wpai, img_xiaoshou;
    private SpriteX spxxuanpaixing, spxxuanzhuan;
    private int djcpghpaiID, wjcpghpaiID;
    private Image zimo;

    private Vector tthr;

    public int date_index;

    public int jinengxh[];
    public boolean xuanze_bool;
    int fanwei;

    private int jinengtime;
    private boolean jinengoff;
    private int speed;
    private boolean isBack;

    private int time2;

    private int chipai1, chipai2, gameFlag;
    private int HV;

    private int duihuaID;

    /**
     * Plays action 3 up to its last frame, then switches to action 4, which holds the panel with
     * the stamina and skill numbers.
     */
    private void show_jineng() {
        int x = 45, y = 80 + 10;

        if (spxxuanpaixing.getAction() == 3 && spxxuanpaixing.getFrame() < spxxuanpaixing.getSequenceLength() - 1) {
            spxxuanpaixing.nextFrame();
            spxxuanpaixing.paint(gback);
        }
        if (spxxuanpaixing.getAction() == 3 && spxxuanpaixing.getFrame() == spxxuanpaixing.getSequenceLength() - 1) {
            spxxuanpaixing.setAction((byte) 4);
        }
        if (spxxuanpaixing.getAction() == 4) {
            spxxuanpaixing.paint(gback);
            spxxuanzhuan.nextFrame();
            spxxuanzhuan.setPosition(83, 49);
            spxxuanzhuan.paint(gback);

            // The x offset right-aligns the stamina value, 4 px per missing digit: 100 at x, 10-99
            // at x+4, 0-9 at x+8.
            if (m_View.wanjia.getTili() == 100) {
                m_View.show_num(gback, m_View.wanjia.getTili(), x, y, img_num1.image);
            } else if (m_View.wanjia.getTili() >= 10) {
                m_View.show_num(gback, m_View.wanjia.getTili(), x + 4, y, img_num1.image);
            } else {
                m_View.show_num(gback, m_View.wanjia.getTili(), x + 8, y, img_num1.image);
            }
            m_View.show_num(gback, jinengxh[jinengindex], x + 125, y, img_num1.image);
        }
        // Frame length-2 is reached once per run of action 3, so the dialogue opens once and not
        // every frame.
        if (spxxuanpaixing.getAction() == 3) {
            if (spxxuanpaixing.getFrame() == (spxxuanpaixing.getSequenceLength() - 2)) {
                if (m_View.jckg[4] == true) {
                    duihuaID = 4;
                    m_View.duiHua(m_View.sayneirong[28]);
                    m_iFrameState = 29;
                }
            }
        }
    }

    private void show_help() {
        gback.drawImage(Table1.image, 0, 0, 0);//桌面
        m_View.drawFont1("帮  助", 120, 15, 0xffffc0, 0x743d01, Graphics.TOP | Graphics.HCENTER, m_View.bf);
        gback.setColor(0);//【文字】的颜色
        gback.drawString(HelpCurPage + 1 + "/" + (HelpMaxPage + 1), 120, 300, Graphics.TOP | Graphics.HCENTER);//当前页数/总页数
        if (HelpMaxPage > 0) {
            m_View.drawFont1("翻页", m_View.sf.stringWidth("你") * 2, 300, 0xefe5e4, 0x95581a, Graphics.TOP | Graphics.HCENTER, m_View.sf);
        }
        // Page p shows entries p*PageLines up to p*PageLines+PageLines-1; the bounds check leaves
        // blank rows on a short last page.
        for (int i = 0; i < PageLines; i++) {
            gback.setFont(m_View.sf);
            gback.setColor(0);
            if (HelpCurPage * PageLines + i < Helpwords.length) {
                gback.drawString(Helpwords[HelpCurPage * PageLines + i], 120, 45 + 20 * i, Graphics.TOP | Graphics.HCENTER);
            }
        }
        m_View.drawFont1("返回", 240 - m_View.sf.stringWidth("你") * 2, 300, 0xefe5e4, 0x95581a, Graphics.TOP | Graphics.HCENTER, m_View.sf);
    }

    /**
     * count is checked against 48; until it is above 48 the table keeps being drawn, and only then
     * does the result screen show.
     */
    private void gameSF() {
        int time = 48;
        if (count > time) {
            zimo = null;
            // A nonzero hupai_id selects dialogue 7 and text 31; zero selects dialogue 6 and text
            // 30. Both are gated by jckg[6].
            if (hupai_id != 0) {
                Show_sf(gback, true);
                if (spxxuanpaixing.getFrame() == (spxxuanpaixing.getSequenceLength() - 2)) {
                    if (m_View.jckg[6] == true) {
                        duihuaID = 7;
                        m_View.duiHua(m_View.sayneirong[31]);
                        m_iFrameState = 29;
                    }
                }
            } else {
                Show_sf(gback, true);
                if (spxxuanpaixing.getFrame() == (spxxuanpaixing.getSequenceLength() - 2)) {
                    if (m_View.jckg[6] == true) {
                        duihuaID = 6;
                        m_View.duiHua(m_View.sayneirong[30]);
                        m_iFrameState = 29;
                    }
                }
            }
        } else {
            drawTable();
            disposePlaying();
            showPlaying();
            show_PlayerSpeakWord();
            if (show_Ai_chipeng != 0) {
                Show_Ai_even();
            }
        }
    }

    private void gameFee() {
        Show_Jiesuan(gback);
        if (spxxuanpaixing.getFrame() < spxxuanpaixing.getSequenceLength() - 1) {
            spxxuanpaixing.nextFrame();
        }
        spxxuanpaixing.paint(gback);
    }

    /**
     * Advances the sprite to its last frame and holds it there. The arrow and the six date values
     * appear only on that last frame.
     */
    private void game_xuanpaixing() {
        if (spxxuanpaixing.getFrame() < spxxuanpaixing.getSequenceLength() - 1) {
            spxxuanpaixing.nextFrame();
        }
        spxxuanpaixing.paint(gback);
        if (spxxuanpaixing.getFrame() == spxxuanpaixing.getSequenceLength() - 1) {
            // Collision box 14 gives the positions: rect 0 for the arrow, moved down 19 px per
            // date_index step, and rects 1-6 for date[0..5].
            gback.drawImage(img_xuanjiantou.image, spxxuanpaixing.getCollidesX(14, 0), spxxuanpaixing.getCollidesY(14, 0) + date_index * 19, 0);
            m_View.show_num(gback, m_View.date[0], spxxuanpaixing.getCollidesX(14, 1), spxxuanpaixing.getCollidesY(14, 1), img_num1.image);
            m_View.show_num(gback, m_View.date[1], spxxuanpaixing.getCollidesX(14, 2), spxxuanpaixing.getCollidesY(14, 2), img_num1.image);
            m_View.show_num(gback, m_View.date[2], spxxuanpaixing.getCollidesX(14, 3), spxxuanpaixing.getCollidesY(14, 3), img_num1.image);
            m_View.show_num(gback, m_View.date[3], spxxuanpaixing.getCollidesX(14, 4), spxxuanpaixing.getCollidesY(14, 4), img_num1.image);
            m_View.show_num(gback, m_View.date[4], spxxuanpaixing.getCollidesX(14, 5), spxxuanpaixing.getCollidesY(14, 5), img_num1.image);
            m_View.show_num(gback, m_View.date[5], spxxuanpaixing.getCollidesX(14, 6), spxxuanpaixing.getCollidesY(14, 6), img_num1.image);
            show_Anjian(1);
        }
        if (spxxuanpaixing.getFrame() == spxxuanpaixing.getSequenceLength() - 2) {
            if (m_View.jckg[1] == true) {
                duihuaID = 1;
                m_View.duiHua(m_View.sayneirong[25]);
                m_iFrameState = 29;
            }
        }
    }

    private void showGamePlaying() {

        disposePlaying();
        showPlaying();
        // Only run_mode 30 passes this test.
        if (run_mode >= 20 && run_mode == 30) {
            Show_pai();
            // With dianpao, the AI action 4 stays on screen for npcHu frames before settlement,
            // and count starts at 20 instead of 0.
            if (dianpao) {
                if (npcHu > 0) {
                    show_Ai_chipeng = 4;
                    npcHu--;
                } else {
                    show_Ai_chipeng = 0;
                    count = 20;//结算界面计时时间
                    m_iFrameState = 17;
                    xuanze_bool = false;
                }
            } else {
                show_Ai_chipeng = 0;
                count = 0;//结算界面计时时间
                m_iFrameState = 17;
                xuanze_bool = false;
            }
        }
        show_PlayerSpeakWord();
        if (show_Ai_chipeng != 0) {
            Show_Ai_even();
        }
        if (liuju) {
            run_mode = 100;
            Show_liuju();
            hupai_id = -1;
        }
        // Skill sprite slide: jinengtime is its x and drops by speed each frame. Once x is at or
        // below 120+fanwei, speed falls by 2 until it hits exactly 0, then climbs back to 10.
        // speed must stay even or it skips 0.
        if (jinengtime > -40) {//技能的速度变化
            if (jinengtime <= 120 + fanwei && isBack == false) {
                speed -= 2;
            }
            if (speed == 0) {
                isBack = true;
            }
            if (isBack == true) {
                if (speed < 10) {
                    speed += 2;
                }
            }
            jinengtime -= speed;
        } else {
            jinengoff = false;
            isBack = false;
        }
        if (spxxuanpaixing.getAction() == 0 && jinengoff) {
            spxxuanpaixing.paint(gback, jinengtime, 120 + 20);
        }
        // time2 counts frames only after it has been set positive; at 10 it fires dialogue 5 once
        // and goes back to 0.
        if (time2 > 0) {
            time2++;
        }
        if (time2 >= 10) {
            if (m_View.jckg[5] == true) {
                duihuaID = 5;
                m_View.duiHua(m_View.sayneirong[29]);
                m_iFrameState = 29;
            }
            time2 = 0;
        }
    }

    /**
     * A -1 entry ends the list, and anything after the first -1 is ignored.
     */
    public boolean getSameCard(byte PaiArray[], byte card) {
        for (int k = 0; k < PaiArray.length; k++) {
            if (PaiArray[k] == card) {
                return true;
            } else if (PaiArray[k] == -1) {
                return false;
            }
        }
        return false;
    }

    /**
     * Deals 4 tiles per 3 steps of run_i, capped at 14. For example run_i 0-2 gives 4, 6 gives 12,
     * and 9 gives 16, capped to 14.
     */
    public void Show_fp() { //发牌效果
        int x1, n = (run_i / 3 + 1) * 4;
        n = n > 14 ? 14 : n;
        for (int i = 0; i < n; i++) {//发牌给玩家
            if (i < 13) {
                Show_zjpai(pai[i][0], i * 15 - 5, 177, false);
            }
            //猜牌
            x1 = i == 13 ? 2 : 160 - i * 12;
            if (i < 13) {
                m_View.drawRegion(x1 + 22, 120 + 16, 12, 21, 12 * 7, 21 * 3, PlayerCard);
            }
        }
        // Every call clears all skill flags, so no revealed hand carries over from the last round.
        for (int j = 0; j < jineng.length; j++) {
            jineng[j] = false;
        }
        shyjineng = false;
    }

    /**
     * A tile value v is row v/10, column v%10 of the sheet. Valid values are 0-36 except 9, 19 and
     * 29, since column 9 is never used. Any other value sets liuju instead of drawing. Example: 23
     * takes source (45, 48) from img_wpai.
     */
    public void Show_zjpai(int val, int x1, int y1, boolean foucs) {
        int val1 = val / 10, val2 = val % 10;
        if (val < 0 || val > 36 || val == 9 || val == 19 || val == 29) {
            liuju = true;
        }

        else {
            if (foucs) {
                m_View.drawRegion(x1 + 17, y1 + 85, 18, 26, 18 * val2, 26 * val1, img_wdapai);
                m_View.drawRegion(x1 + 15, y1 + 70 + 13, Rim.width, Rim.height, 0, 0, Rim);
            } else {
                m_View.drawRegion(x1 + 15, y1 + 85, img_wpaidi1.getWidth(), img_wpaidi1.getHeight(), 0, 0, img_wpaidi1);
                m_View.drawRegion(x1 + 15, y1 + 85, 15, 24, 15 * val2, 24 * val1, img_wpai);
            }
        }
    }

    public void Show_NPCpai(int val, int x1, int y1) {
        int val1 = val / 10, val2 = val % 10;
        if (val < 0 || val > 36 || val == 9 || val == 19 || val == 29) {
            liuju = true;
        }
        else {
            m_View.drawRegion(x1, y1, img_bantoupaidi.getWidth(), img_bantoupaidi.getHeight(), 0, 0, img_bantoupaidi);
            m_View.drawRegion(x1 + 0, y1 - 2, 12, 21, 12 * val2, 21 * val1, PlayerCard);
        }
    }

    /**
     * Unlike the other tile drawers, this one does no range check.
     */
    public void drawBigCard(int val, int x1, int y1) {
        int val1 = val / 10;
        int val2 = val % 10;
        m_View.drawRegion(x1 + 2, y1, 16, 23, 16 * val2, 23 * val1, BigCard);
    }

    public void Show_chupai(int val, int x1, int y1, int mode) {
        int val1 = val / 10, val2 = val % 10;
        if (val < 0 || val > 36 || val == 9 || val == 19 || val == 29) {
            liuju = true;
        } else {
            // Mode 0 draws the player's discard style and mode 2 the NPC's. Any other mode draws
            // nothing.
            if (mode == 0) {
                m_View.drawRegion(x1 + 15, y1 + 70, Panel.width, Panel.height, 0, 0, Panel);
                m_View.drawRegion(x1 + 15, y1 + 70 - 6, 12, 21, 12 * val2, 21 * val1, PlayerCard);
            } else if (mode == 2) {
                m_View.drawRegion(x1 + 17, y1, Panel.width, Panel.height, 0, 0, Panel);
                m_View.drawRegion(x1 + 17, y1 + 0, 12, 21, 12 * val2, 21 * val1, PlayerCard, 1);
            }
        }
    }

    private void Show_CPG(int val, int x1, int y1) {
        int val1 = val / 10;
        int val2 = val % 10;
        if (val < 0 || val > 36 || val == 9 || val == 19 || val == 29) {
            liuju = true;
        } else {
            m_View.drawRegion(x1 + 15, y1 + 70, img_wpaidi2.width, img_wpaidi2.height, 0, 0, img_wpaidi2);
            m_View.drawRegion(x1 + 15, y1 + 70 - 5, 15, 24, 15 * val2, 24 * val1, img_wpai);
        }
    }

    protected void Show_liuju() {
        int overh = m_View.getRandom(0, 3);

        // Anchor 3 is HCENTER|VCENTER. The random offset makes the draw banner shake vertically.
        gback.drawImage(m_imgLiuju.image, 120, 160 + overh, 3);
    }

    /**
     * Draws three nested rounded rectangles: dark, a light one inset 1 px, then dark again inset 3
     * px. This leaves a 2 px light ring, so w=100 gives an inner width of 94.
     */
    public void drawblueframe(int x, int y, int w, int h, int round) {
        //画颜色渐变的
        gback.setColor(0x3767);
        gback.fillRoundRect(x, y, w, h, round, round);

        gback.setColor(0x448ccb);
        gback.fillRoundRect(x + 1, y + 1, w - 2, h - 2, round, round);

        gback.setColor(0x3767);
        gback.fillRoundRect(x + 3, y + 3, w - 6, h - 6, round, round);
    }

    /**
     * Slots below chipeng[n] in pai[][n] hold melds, and the hand starts at chipeng[n]. Column 0
     * is the player and column 1 the NPC. Slot 13 is the drawn tile.
     */
    public void Show_pai() {
        boolean dc1 = true, dc2 = true;

        for (int i = chipeng[0]; i < 14; i++) {
            // Tiles after the focused one shift 8 px right to open a gap, and the focused tile
            // sits 5 px higher.
            int x = i <= (zj_foucs) ? i * 15 : (i * 15) + 8;
            int y = ((i == zj_foucs) && (foucs == 0)) ? 126 : 131;
            // Finds the first hand slot matching each chi tile. chi2 has 5 entries, so foucs_chi
            // must be 1-3. Without a match, chipai1 and chipai2 keep their previous values.
            if (foucs_chi > 0 && dc1 && chi2[foucs_chi] == pai[i][0]) {
                chipai1 = i;
                dc1 = false;
            }
            if (foucs_chi > 0 && dc2 && chi2[foucs_chi + 1] == pai[i][0]) {
                chipai2 = i;
                dc2 = false;
            }
            // Slot 13 is drawn only on the owner's turn with zt 1.
            if (i < 13 || (i == 13 && foucs == 0 && zt == 1 && !liuju)) {
                //判断发牌时是不是有该张牌，如果有牌使用了，向上浮起
                switch (tthr.size()) {
                    case 0:
                        if (i == chipai1 || i == chipai2) {
                            Show_zjpai(pai[i][0], x - 5, y + 46 - 5, i == zj_foucs && foucs == 0);
                        } else {
                            Show_zjpai(pai[i][0], x - 5, y + 46, i == zj_foucs && foucs == 0);
                        }
                        break;
                    case 1:
                        Integer tthrID1 = (Integer) tthr.elementAt(0);
                        int temp1 = tthrID1;
                        if (i == temp1) {
                            Show_zjpai(pai[i][0], x - 5, y + 46 - 5, i == zj_foucs && foucs == 0);
                        } else {
                            Show_zjpai(pai[i][0], x - 5, y + 46, i == zj_foucs && foucs == 0);
                        }
                        break;
                    case 2:
                        Integer tthrID2 = (Integer) tthr.elementAt(0);
                        Integer tthrID3 = (Integer) tthr.elementAt(1);
                        int temp2 = tthrID2;
                        int temp3 = tthrID3;
                        if (i == temp2 || i == temp3) {
                            Show_zjpai(pai[i][0], x - 5, y + 46 - 5, i == zj_foucs && foucs == 0);
                        } else {
                            Show_zjpai(pai[i][0], x - 5, y + 46, i == zj_foucs && foucs == 0);
                        }
                        break;
                    case 3:
                        Integer tthrID4 = (Integer) tthr.elementAt(0);
                        Integer tthrID5 = (Integer) tthr.elementAt(1);
                        Integer tthrID6 = (Integer) tthr.elementAt(2);
                        int temp4 = tthrID4;
                        int temp5 = tthrID5;
                        int temp6 = tthrID6;
                        if (i == temp4 || i == temp5 || i == temp6) {
                            Show_zjpai(pai[i][0], x - 5, y + 46 - 5, i == zj_foucs && foucs == 0);
                        } else {
                            Show_zjpai(pai[i][0], x - 5, y + 46, i == zj_foucs && foucs == 0);
                        }
                        break;
                }
            }
        }

        for (int i = chipeng[1]; i < 14; i++) {
            int x = (i == 13) ? 2 : 160 - i * 12;
            if (i < 13 || (i == 13 && foucs == 1 && zt == 1)) {
                if (hupai_id != 1) {
                    // The NPC hand shows face-down tiles (row 3, column 7) unless skill 1 reveals
                    // them. When hupai_id is 1, it is laid out in discard style.
                    if (jineng[1]) {
                        Show_NPCpai(pai[i][1], x + 22, 120 + 16);
                    } else {
                        m_View.drawRegion(x + 22, 120 + 16, 12, 21, 12 * 7, 21 * 3, PlayerCard);
                    }
                } else {
                    Show_chupai(pai[i][1], x + 22, 120 + 16, 2);
                }
            }
        }
        //吃碰杠
        for (int i = 0; i < chipeng[0]; i++) {
            int Posy, Posx;
            Posy = 191;
            Posx = 8;
            // Meld markers: -1 is a face-down tile. -10 stacks a second copy of the previous
            // slot's tile on top. -11 is face-down with the previous tile drawn raised over it.
            // The slot just before a -11 is also drawn face-down.
            if (pai[i][0] == -1) {
                m_View.drawRegion(Posx + (i) * 15 + 1, Posy + 71, 15, 24, 15 * 8, 24 * 3, img_wpai);
            } else if (pai[i][0] == -10) {
                Show_CPG(pai[i - 1][0], Posx - 14 + i * 15, Posy);
                Show_CPG(pai[i - 1][0], Posx - 14 + i * 15, Posy - 5);
            } else if (pai[i][0] == -11) {
                m_View.drawRegion(Posx + (i) * 15 + 1, Posy + 71, 15, 24, 15 * 8, 24 * 3, img_wpai);
                Show_CPG(pai[i - 1][0], Posx + i * 15 - 29, Posy - 3);
            } else if (i + 1 < chipeng[0] && pai[i + 1][0] == -11) {
                m_View.drawRegion(Posx + (i) * 15 + 1, Posy + 71, 15, 24, 15 * 8, 24 * 3, img_wpai);
            } else {
                Show_CPG(pai[i][0], Posx - 14 + (i) * 15, Posy + 1);
            }
        }
        for (int i = 0; i < chipeng[1]; i++) {
            int npcx = 167;
            int npcy = 132;
            if (pai[i][1] == -1) {
                m_View.drawRegion(npcx - (i) * 12 + 17, npcy + 4, 12, 21, 12 * 8, 21 * 3, PlayerCard);
            } else if (pai[i][1] == -10) {
                Show_chupai(pai[i - 1][1], npcx - (i) * 12, npcy + 4, 2);
                Show_chupai(pai[i - 1][1], npcx - (i) * 12, npcy - 2, 2);
            } else if (pai[i][1] == -11) {
                m_View.drawRegion(npcx - (i) * 12 + 17, npcy + 4, 12, 21, 12 * 8, 21 * 3, PlayerCard);
                Show_chupai(pai[i - 1][1], npcx + 12 - (i) * 12, npcy - 2, 2);
            } else if (i + 1 < chipeng[1] && pai[i + 1][1] == -11) {
                m_View.drawRegion(npcx - (i) * 12 + 17, npcy + 4, 12, 21, 12 * 8, 21 * 3, PlayerCard);
            } else {
                Show_chupai(pai[i][1], npcx - (i) * 12, npcy + 4, 2);
            }
        }
        // chupai[0][n] is the discard count, and discards sit at 1..count, so at most 39 fit. They
        // wrap into rows at 14 and 28. For example, player discard 20 goes at x 63, y 75.
        for (int i = chupai[0][0]; i > 0; i--) {
            int x = (i) * 12 - 9;
            int y = 96;
            if (i > 28) {
                x = (i - 28) * 12;
                y = (64 + 29);
            } else if (i > 14) {
                x = (i - 14) * 12 - 9;
                y = (64 + 11);
            }
            Show_chupai(chupai[i][0], x, y + 64, 0);
        }
        for (int i = chupai[0][1]; i > 0; i--) {
            int x = 174 - i * 12;
            int y = 30;
            if (i > 28) {
                x = 174 - (i - 28) * 12;
                y = 64 + 5;
            } else if (i > 14) {
                x = 174 - (i - 14) * 12;
                y = 64 - 13;
            }
            Show_chupai(chupai[i][1], x + 22, y + 129, 2);
            if ((bl_gang || bl_peng || bl_hu || bl_chi) && foucs == 1 && i == chupai[0][1]) {
                gback.setColor(0x48ff00);
                gback.drawRect(x + 15 + 23, y + 129, 12, 21);
            }
        }
        // With no NPC discards, this reads chupai[0][1], the count itself.
        djcpghpaiID = chupai[chupai[0][1]][1];
    }

    public void Show_choose() {
        int x = 6;//中文左边到屏幕左边的距离
        int y = 220;
        int vx = 34;//中文之间的距离
        // HV flips sign at ±2, so gameFlag swings between -2 and 2 and the pointer bobs by HV
        // pixels.
        if (gameFlag >= 2) {
            HV = -1;
        }
        if (gameFlag <= -2) {
            HV = 1;
        }
        gameFlag += HV;

        // Anchor 20 is TOP|LEFT.
        gback.drawImage(Item.image, 0, y, 20);

        gback.drawImage(img_guo.image, x + vx * 4, y, 20);//过
        if (bl_gang) {//杠
            gback.drawImage(img_gang.image, x + vx * 2, y, 20);
        }
        if (bl_hu) {
            gback.drawImage(img_hu.image, x + vx * 3, y, 20);//胡
        }
        if (bl_peng) {//碰
            gback.drawImage(img_peng.image, x + vx * 1, y, 20);
        }
        if (bl_chi) {
            gback.drawImage(img_chi.image, x + vx * 0, y, 20);//吃
        }

        // menu1 maps to button slots: 1 pass at slot 4, 2 chi at 0, 3 peng at 1, 4 gang at 2, 5 hu
        // at 3.
        switch (menu1) {
            case 1:
                gback.drawImage(img_xiaoshou.image, 13 + vx * 4, y - 20 + HV, 20);
                break;
            case 2:
                gback.drawImage(img_xiaoshou.image, 13 + vx * 0, y - 20 + HV, 20);
                break;
            case 3:
                gback.drawImage(img_xiaoshou.image, 13 + vx * 1, y - 20 + HV, 20);
                break;
            case 4:
                gback.drawImage(img_xiaoshou.image, 13 + vx * 2, y - 20 + HV, 20);
                break;
            case 5:
                gback.drawImage(img_xiaoshou.image, 13 + vx * 3, y - 20 + HV, 20);
                break;
        }
        // On the NPC's turn the big tile is the NPC's last discard; otherwise it is wjcpghpaiID.
        if (foucs == 1) {
            drawBigCard(djcpghpaiID, 120 + 60, y + 8);
        } else {
            drawBigCard(wjcpghpaiID, 120 + 60, y + 8);
        }
    }
}
