import java.io.InputStream;

/**
 * Mahjong round state for the player (index 0) and one opponent (index 1). Key codes used below: 1
 * moves left, 2 moves right, 1024 and 16384 confirm, 2048 opens the skill menu.
 */
public class GamePlay extends Frame {
    public int foucs;
    public int left_foucs;
    public int run_mode;
    public int zt = 1;
    public int fast;
    /**
     * Wall of remaining tiles. Element 0 holds the count and tiles sit at indices 1..count, so 136
     * tiles need 137 slots.
     */
    public short[] pai_ku = new short[137];
    /**
     * Player hand, using column 0 only. Slots below chipeng[0] hold melded tiles, slots
     * chipeng[0]..12 the concealed hand, and slot 13 the drawn or extra tile.
     */
    public int[][] pai = new int[14][2];
    /**
     * Discards. Row 0 holds each player's discard count, and row k holds that player's k-th
     * discard, so at most 39 discards fit per player.
     */
    public int[][] chupai = new int[40][2];
    /**
     * Number of leading hand slots used by melds, per player. It grows by 3 per chi.
     */
    public int[] chipeng = new int[2];
    /**
     * Selected hand slot. 13 is the drawn tile, and valid values run from chipeng[0] to 13.
     */
    public int zj_foucs = 13;
    /**
     * Index of the chosen chi candidate in chi2, or -1 when no chi choice is open.
     */
    public int foucs_chi = -1;
    /**
     * Claim menu cursor: 1 pass, 2 chi, 3 peng, 4 gang, 5 hu.
     */
    public int menu1 = 1;
    public boolean liuju;
    public boolean bl_chi;
    public boolean bl_gang;
    public boolean bl_peng;
    public boolean bl_hu;
    public boolean bl_guo = true;
    public int dianpao_id;
    public int zongfen;
    public int npczongfen;
    public int showzongfen;
    public boolean bl_zmbj;
    /**
     * Chi candidates. Element 0 is the count, and each option k uses the pair chi2[k], chi2[k+1].
     */
    public int[] chi2 = new int[5];
    public int show_Ai_chipeng;
    public int fengxiang = 0;
    public int jifen = 0;
    public int dapai = 0;
    public int hupai = 0;
    public int max = 0;
    public int menpai_id = 0;
    public boolean[] Ignore = new boolean[82];
    private int count = 20;
    private long speakcount = 0L;
    byte speakPos = 0;
    private byte npcHu = 20;
    private boolean dianpao = false;
    int headX = 0;
    int headY = 0;
    byte sfcurpage = 0;
    byte sfMaxpage = 0;
    int PouseIndex;
    byte jinengindex;
    public boolean sevendui;
    public boolean thirteenyao;
    public boolean quanbukao;
    private boolean[] jineng;
    private boolean shyjineng;
    private SpriteX spxduilian;
    private SpriteX spxxuanpaixing;
    private int npcshuohua;
    public boolean xuanze_bool;
    private int time1;
    private boolean sfShangChuan;
    int dianpaopai;
    int dianpaotype;
    int zimopai;
    int zimotype;
    private int jinengtime;
    private boolean jinengoff;
    private int chipai1;
    private int chipai2;
    private int tishizt;
    private int tishiID;
    boolean cpgh;
    int jiajianfen;
    int npcjiajianfen;
    private int duihuaID;

    private void gotoFee() {
        if (this.spxxuanpaixing.getAction() != 5) {
            this.spxxuanpaixing.setAction((byte) 5);
        }
        if (this.spxxuanpaixing.getFrame() != 0) {
            this.spxxuanpaixing.setFrame((byte) 0);
        }
        this.m_iFrameState = 9;
    }

    public void OnKeyUp(int iScanCode) {
    }

    /**
     * Removes one tile equal to n from the wall and shifts the later tiles down. The count drops
     * even when no tile matches. When several match, the last one found is removed.
     */
    public void zhua_pai(int n) {
        --this.pai_ku[0];
        int cout = -100;
        // Runs to the already decremented count, so the final occupied slot is not searched.
        for (int i = 1; i < this.pai_ku[0]; ++i) {
            if (this.pai_ku[i] == n) {
                cout = i;
            }
        }
        if (cout > 0) {
            // Copies from i + 1 up to the old count, which fits because the array has 137 slots.
            for (int i = cout; i <= this.pai_ku[0]; ++i) {
                this.pai_ku[i] = this.pai_ku[i + 1];
            }
        }
    }

    private void gotoPaiXing() {
        if (this.spxxuanpaixing.getAction() != 6) {
            this.spxxuanpaixing.setAction((byte) 6);
        }
        if (this.spxxuanpaixing.getFrame() != 0) {
            this.spxxuanpaixing.setFrame((byte) 0);
        }
        this.m_iFrameState = 25;
    }

    /**
     * Skills 0..5 each need three checks: the skill is unlocked in m_View.jineng (else prompt 2),
     * it is not yet used this round (else prompt 1), and enough tili is left (else prompt 0).
     * Skills 0..2 cost 10 and 3..5 cost 20. Every refusal shows a prompt through frame state 19
     * with the timer reset.
     */
    private void OnJiNeng() {
        switch (this.jinengindex) {
            case 0: {
                if (this.m_View.jineng[this.jinengindex]) {
                    if (!this.jineng[this.jinengindex]) {
                        // Skill 0 only moves to frame state 10. It neither marks itself used nor
                        // spends tili here.
                        if (this.m_View.wanjia.getTili() >= 10) {
                            this.m_iFrameState = 10;
                            if (this.spxxuanpaixing.getAction() != 0) {
                                this.spxxuanpaixing.setAction((byte) 0);
                            }
                            if (this.spxxuanpaixing.getFrame() != this.jinengindex) {
                                this.spxxuanpaixing.setFrame(this.jinengindex);
                            }
                            this.jinengtime = 240;
                            this.jinengoff = true;
                        } else {
                            this.tishizt = 0;
                            this.tishiID = 0;
                            this.time1 = 0;
                            this.m_iFrameState = 19;
                        }
                    } else {
                        this.tishizt = 0;
                        this.tishiID = 1;
                        this.time1 = 0;
                        this.m_iFrameState = 19;
                    }
                } else {
                    this.tishizt = 0;
                    this.tishiID = 2;
                    this.time1 = 0;
                    this.m_iFrameState = 19;
                }
                break;
            }
            case 1: {
                if (this.m_View.jineng[this.jinengindex]) {
                    // Skill 1 also requires shyjineng to be clear, so it can be active only once
                    // until something else resets that flag.
                    if (!this.jineng[this.jinengindex] && !this.shyjineng) {
                        if (this.m_View.wanjia.getTili() >= 10) {
                            this.jineng[this.jinengindex] = true;
                            this.shyjineng = true;
                            this.m_iFrameState = 3;
                            if (this.spxxuanpaixing.getAction() != 0) {
                                this.spxxuanpaixing.setAction((byte) 0);
                            }
                            if (this.spxxuanpaixing.getFrame() != this.jinengindex) {
                                this.spxxuanpaixing.setFrame(this.jinengindex);
                            }
                            this.m_View.wanjia.addTili(-10);
                            // Keeps tili from going negative after the deduction.
                            if (this.m_View.wanjia.getTili() < 0) {
                                this.m_View.wanjia.setTili(0);
                            }
                            this.jinengtime = 240;
                            this.jinengoff = true;
                        } else {
                            this.tishizt = 0;
                            this.tishiID = 0;
                            this.time1 = 0;
                            this.m_iFrameState = 19;
                        }
                    } else {
                        this.tishizt = 0;
                        this.tishiID = 1;
                        this.time1 = 0;
                        this.m_iFrameState = 19;
                    }
                } else {
                    this.tishizt = 0;
                    this.tishiID = 2;
                    this.time1 = 0;
                    this.m_iFrameState = 19;
                }
                break;
            }
            case 2: {
                if (this.m_View.jineng[this.jinengindex]) {
                    if (!this.jineng[this.jinengindex]) {
                        if (this.m_View.wanjia.getTili() >= 10) {
                            this.jineng[this.jinengindex] = true;
                            this.m_iFrameState = 3;
                            if (this.spxxuanpaixing.getAction() != 0) {
                                this.spxxuanpaixing.setAction((byte) 0);
                            }
                            if (this.spxxuanpaixing.getFrame() != this.jinengindex) {
                                this.spxxuanpaixing.setFrame(this.jinengindex);
                            }
                            this.m_View.wanjia.addTili(-10);
                            if (this.m_View.wanjia.getTili() < 0) {
                                this.m_View.wanjia.setTili(0);
                            }
                            this.jinengtime = 240;
                            this.jinengoff = true;
                        } else {
                            this.tishizt = 0;
                            this.tishiID = 0;
                            this.time1 = 0;
                            this.m_iFrameState = 19;
                        }
                    } else {
                        this.tishizt = 0;
                        this.tishiID = 1;
                        this.time1 = 0;
                        this.m_iFrameState = 19;
                    }
                } else {
                    this.tishizt = 0;
                    this.tishiID = 2;
                    this.time1 = 0;
                    this.m_iFrameState = 19;
                }
                break;
            }
            case 3: {
                if (this.m_View.jineng[this.jinengindex]) {
                    if (!this.jineng[this.jinengindex]) {
                        if (this.m_View.wanjia.getTili() >= 20) {
                            this.jineng[this.jinengindex] = true;
                            this.m_iFrameState = 3;
                            if (this.spxxuanpaixing.getAction() != 0) {
                                this.spxxuanpaixing.setAction((byte) 0);
                            }
                            if (this.spxxuanpaixing.getFrame() != this.jinengindex) {
                                this.spxxuanpaixing.setFrame(this.jinengindex);
                            }
                            this.m_View.wanjia.addTili(-20);
                            if (this.m_View.wanjia.getTili() < 0) {
                                this.m_View.wanjia.setTili(0);
                            }
                            this.jinengtime = 240;
                            this.jinengoff = true;
                        } else {
                            this.tishizt = 0;
                            this.tishiID = 0;
                            this.time1 = 0;
                            this.m_iFrameState = 19;
                        }
                    } else {
                        this.tishizt = 0;
                        this.tishiID = 1;
                        this.time1 = 0;
                        this.m_iFrameState = 19;
                    }
                } else {
                    this.tishizt = 0;
                    this.tishiID = 2;
                    this.time1 = 0;
                    this.m_iFrameState = 19;
                }
                break;
            }
            case 4: {
                if (this.m_View.jineng[4]) {
                    if (!this.jineng[4]) {
                        if (this.m_View.wanjia.getTili() >= 20) {
                            this.jineng[4] = true;
                            this.m_iFrameState = 3;
                            if (this.spxxuanpaixing.getAction() != 0) {
                                this.spxxuanpaixing.setAction((byte) 0);
                            }
                            if (this.spxxuanpaixing.getFrame() != this.jinengindex) {
                                this.spxxuanpaixing.setFrame(this.jinengindex);
                            }
                            this.m_View.wanjia.addTili(-20);
                            if (this.m_View.wanjia.getTili() < 0) {
                                this.m_View.wanjia.setTili(0);
                            }
                            this.jinengtime = 240;
                            this.jinengoff = true;
                        } else {
                            this.tishizt = 0;
                            this.tishiID = 0;
                            this.time1 = 0;
                            this.m_iFrameState = 19;
                        }
                    } else {
                        this.tishizt = 0;
                        this.tishiID = 1;
                        this.time1 = 0;
                        this.m_iFrameState = 19;
                    }
                } else {
                    this.tishizt = 0;
                    this.tishiID = 2;
                    this.time1 = 0;
                    this.m_iFrameState = 19;
                }
                break;
            }
            case 5: {
                if (this.m_View.jineng[this.jinengindex]) {
                    if (!this.jineng[this.jinengindex]) {
                        if (this.m_View.wanjia.getTili() >= 20) {
                            this.jineng[this.jinengindex] = true;
                            this.m_iFrameState = 3;
                            if (this.spxxuanpaixing.getAction() != 0) {
                                this.spxxuanpaixing.setAction((byte) 0);
                            }
                            if (this.spxxuanpaixing.getFrame() != this.jinengindex) {
                                this.spxxuanpaixing.setFrame(this.jinengindex);
                            }
                            this.m_View.wanjia.addTili(-20);
                            if (this.m_View.wanjia.getTili() < 0) {
                                this.m_View.wanjia.setTili(0);
                            }
                            this.jinengtime = 240;
                            this.jinengoff = true;
                        } else {
                            this.tishizt = 0;
                            this.tishiID = 0;
                            this.time1 = 0;
                            this.m_iFrameState = 19;
                        }
                    } else {
                        this.tishizt = 0;
                        this.tishiID = 1;
                        this.time1 = 0;
                        this.m_iFrameState = 19;
                    }
                } else {
                    this.tishizt = 0;
                    this.tishiID = 2;
                    this.time1 = 0;
                    this.m_iFrameState = 19;
                }
                break;
            }
        }
    }

    /**
     * Handles one key press in play. With no claim pending, it handles tile selection, discard and
     * menus. With a claim pending, it drives the claim menu.
     */
    public void OnKeyGamePlay(int iScanCode) {
        // Mode 100 is the end-of-round state, where any key starts the next round.
        if (this.run_mode == 100) {
            this.NewGame();
            return;
        }
        if (!this.bl_chi && !this.bl_peng && !this.bl_gang && !this.bl_hu) {
            if (iScanCode == 1 && this.foucs == 0 && this.zt == 1) {
                // Moves left through the concealed slots and wraps from the first unmelded slot to
                // 13. Example: with chipeng[0] = 3, pressing left at 3 goes to 13.
                this.zj_foucs = this.zj_foucs <= this.chipeng[0] ? 13 : --this.zj_foucs;
            } else if (iScanCode == 2 && this.foucs == 0 && this.zt == 1) {
                // Moves right and wraps from 13 back to chipeng[0].
                this.zj_foucs = this.zj_foucs >= 13 ? this.chipeng[0] : ++this.zj_foucs;
            } else if (iScanCode == 16384 && this.foucs == 0 && this.zt == 1) {
                // With jckg[8] clear and jckg[9] set, the discard is refused and prompt 11 is
                // shown instead.
                if (!this.m_View.jckg[8] && this.m_View.jckg[9]) {
                    this.tishizt = 3;
                    this.tishiID = 11;
                    this.time1 = 0;
                    this.m_iFrameState = 19;
                } else {
                    // discard the selected tile
                    this.m_View.jckg[8] = false;
                    ++this.fast;
                    this.dianpao_id = 0;
                    // Appends the tile to the player's discard row. The count is raised first, so
                    // the tile lands at index count.
                    ++this.chupai[0][0];
                    this.chupai[this.chupai[0][0]][0] = this.pai[this.zj_foucs][0];
                    // Closes the gap left by the discarded slot, so slots up to 12 stay filled and
                    // slot 13 becomes stale.
                    for (int i = this.zj_foucs; i < 13; ++i) {
                        this.pai[i][0] = this.pai[i + 1][0];
                    }
                    this.zhengli(0, this.chipeng[0], 12);
                    // The cursor returns to the drawn-tile slot, and zt = 0 marks that the player
                    // holds no extra tile.
                    this.zj_foucs = 13;
                    this.zt = 0;
                    if (this.m_View.jckg[3]) {
                        this.duihuaID = 3;
                        this.m_View.duiHua(this.m_View.sayneirong[27]);
                        this.foucs = 0;
                        this.m_iFrameState = 29;
                    } else {
                        int dp_id = -1;
                        // While skill 3 is active, the opponent is not checked for a win on this
                        // discard.
                        if (!this.jineng[3]) {
                            dp_id = this.pd_dianpao();
                        }
                        if (dp_id != -1) {
                            this.dianpao = true;
                            this.npcHu = 20;
                            this.Set_hu(dp_id);
                        } else if (!this.pd_gangpai(-1) && !this.pd_pengpai(-1)) {
                            boolean bl_chi = this.pd_chi();
                            if (!bl_chi) {
                                ++this.foucs;
                            }
                        }
                        // Skill 1 ends after any discard that does not enter the dialogue branch.
                        this.jineng[1] = false;
                    }
                }
            }
            // The skill menu is blocked while jckg[8] is set.
            if (iScanCode == 2048 && this.foucs == 0) {
                if (this.m_View.jckg[8]) {
                    this.tishizt = 3;
                    this.tishiID = 10;
                    this.time1 = 0;
                    this.m_iFrameState = 19;
                } else {
                    if (this.spxxuanpaixing.getAction() != 3) {
                        this.spxxuanpaixing.setAction((byte) 3);
                    }
                    if (this.spxxuanpaixing.getFrame() != 0) {
                        this.spxxuanpaixing.setFrame((byte) 0);
                    }
                    this.jinengindex = 0;
                    this.m_iFrameState = 6;
                }
            } else if (iScanCode == 1024 && this.foucs == 0) {
                if (this.spxxuanpaixing.getAction() != 1) {
                    this.spxxuanpaixing.setAction((byte) 1);
                }
                if (this.spxxuanpaixing.getFrame() != 0) {
                    this.spxxuanpaixing.setFrame((byte) 0);
                }
                this.PouseIndex = 0;
                // Repeats the frame reset with PouseIndex, which is 0 here.
                this.spxxuanpaixing.setFrame((byte) this.PouseIndex);
                this.m_iFrameState = 8;
            }
        }
        if (!this.bl_chi && !this.bl_hu && !this.bl_peng && !this.bl_gang) {
            if (this.foucs_chi != -1) {
                if (iScanCode == 1) {
                    this.foucs_chi = this.foucs_chi == 1 ? 1 : --this.foucs_chi;
                } else if (iScanCode == 2) {
                    // Stops at chi2[0] - 1 because each option also reads the following entry.
                    this.foucs_chi = this.foucs_chi == this.chi2[0] - 1 ? this.foucs_chi : ++this.foucs_chi;
                } else if (iScanCode == 1024 || iScanCode == 16384) {
                    // take the chosen chi: move the two hand tiles and the claimed tile into the melded area
                    int tmp = this.chupai[this.chupai[0][this.foucs]][this.foucs];
                    int i = this.chipeng[0];
                    // Moves the first candidate tile to slot chipeng[0]. That slot's old tile is
                    // copied into the found position and its own value is written over below.
                    while (i < 13) {
                        if (this.pai[i][0] == this.chi2[this.foucs_chi]) {
                            this.pai[i][0] = this.pai[this.chipeng[0]][0];
                            break;
                        }
                        ++i;
                    }
                    i = this.chipeng[0] + 1;
                    // Does the same for the second candidate at chipeng[0] + 1. The search starts
                    // one slot later, so the first tile is not found again.
                    while (i < 13) {
                        if (this.pai[i][0] == this.chi2[this.foucs_chi + 1]) {
                            this.pai[i][0] = this.pai[this.chipeng[0] + 1][0];
                            break;
                        }
                        ++i;
                    }
                    // The tile displaced from chipeng[0] + 2 goes to slot 13, because the hand
                    // grows to 14 tiles.
                    this.pai[13][0] = this.pai[this.chipeng[0] + 2][0];
                    // Writes the three meld tiles in ascending order by inserting the claimed tile
                    // into the sorted pair. For example, a pair 12, 14 with a claimed 13 becomes
                    // 12, 13, 14, and a claimed 11 gives 11, 12, 14.
                    if (tmp < this.chi2[this.foucs_chi]) {
                        this.pai[this.chipeng[0]][0] = tmp;
                        this.pai[this.chipeng[0] + 1][0] = this.chi2[this.foucs_chi];
                        this.pai[this.chipeng[0] + 2][0] = this.chi2[this.foucs_chi + 1];
                    } else {
                        this.pai[this.chipeng[0]][0] = this.chi2[this.foucs_chi];
                        if (tmp < this.chi2[this.foucs_chi + 1]) {
                            this.pai[this.chipeng[0] + 1][0] = tmp;
                            this.pai[this.chipeng[0] + 2][0] = this.chi2[this.foucs_chi + 1];
                        } else {
                            this.pai[this.chipeng[0] + 1][0] = this.chi2[this.foucs_chi + 1];
                            this.pai[this.chipeng[0] + 2][0] = tmp;
                        }
                    }
                    this.chipeng[0] = this.chipeng[0] + 3;
                    // zt = 1 means the player now holds an extra tile and must discard next.
                    this.zt = 1;
                    this.foucs = 0;
                    this.chipai2 = -1;
                    this.chipai1 = -1;
                    this.foucs_chi = -1;
                    this.chi2[0] = 0;
                    this.run_mode = 4;
                    this.zhengli(0, this.chipeng[0], 13);
                    return;
                }
            }
        } else {
            // The claim menu cycles only through options whose flag is set. Key 1 moves backward
            // in the order 1, 5, 4, 3, 2. Key 2 moves forward in the order 1, 2, 3, 4, 5.
            // Unavailable options are skipped, and the cursor stays put when nothing else is
            // available.
            switch (iScanCode) {
                case 1: {
                    if (this.menu1 == 2) {
                        if (this.bl_guo) {
                            this.menu1 = 1;
                        } else if (this.bl_hu) {
                            this.menu1 = 5;
                        } else if (this.bl_gang) {
                            this.menu1 = 4;
                        } else if (this.bl_peng) {
                            this.menu1 = 3;
                        }
                        break;
                    }
                    if (this.menu1 == 3) {
                        if (this.bl_chi) {
                            this.menu1 = 2;
                        } else if (this.bl_guo) {
                            this.menu1 = 1;
                        } else if (this.bl_hu) {
                            this.menu1 = 5;
                        } else if (this.bl_gang) {
                            this.menu1 = 4;
                        }
                        break;
                    }
                    if (this.menu1 == 4) {
                        if (this.bl_peng) {
                            this.menu1 = 3;
                        } else if (this.bl_chi) {
                            this.menu1 = 2;
                        } else if (this.bl_guo) {
                            this.menu1 = 1;
                        } else if (this.bl_hu) {
                            this.menu1 = 5;
                        }
                        break;
                    }
                    if (this.menu1 == 5) {
                        if (this.bl_gang) {
                            this.menu1 = 4;
                        } else if (this.bl_peng) {
                            this.menu1 = 3;
                        } else if (this.bl_chi) {
                            this.menu1 = 2;
                        } else if (this.bl_guo) {
                            this.menu1 = 1;
                        }
                        break;
                    }
                    if (this.menu1 != 1) break;
                    if (this.bl_hu) {
                        this.menu1 = 5;
                        break;
                    }
                    if (this.bl_gang) {
                        this.menu1 = 4;
                        break;
                    }
                    if (this.bl_peng) {
                        this.menu1 = 3;
                        break;
                    }
                    if (!this.bl_chi) break;
                    this.menu1 = 2;
                    break;
                }
                case 2: {
                    if (this.menu1 == 2) {
                        if (this.bl_peng) {
                            this.menu1 = 3;
                        } else if (this.bl_gang) {
                            this.menu1 = 4;
                        } else if (this.bl_hu) {
                            this.menu1 = 5;
                        } else if (this.bl_guo) {
                            this.menu1 = 1;
                        }
                        break;
                    }
                    if (this.menu1 == 3) {
                        if (this.bl_gang) {
                            this.menu1 = 4;
                        } else if (this.bl_hu) {
                            this.menu1 = 5;
                        } else if (this.bl_guo) {
                            this.menu1 = 1;
                        } else if (this.bl_chi) {
                            this.menu1 = 2;
                        }
                        break;
                    }
                    if (this.menu1 == 4) {
                        if (this.bl_hu) {
                            this.menu1 = 5;
                        } else if (this.bl_guo) {
                            this.menu1 = 1;
                        } else if (this.bl_chi) {
                            this.menu1 = 2;
                        } else if (this.bl_peng) {
                            this.menu1 = 3;
                        }
                        break;
                    }
                    if (this.menu1 == 5) {
                        if (this.bl_guo) {
                            this.menu1 = 1;
                        } else if (this.bl_chi) {
                            this.menu1 = 2;
                        } else if (this.bl_peng) {
                            this.menu1 = 3;
                        } else if (this.bl_gang) {
                            this.menu1 = 4;
                        }
                        break;
                    }
                    if (this.menu1 != 1) break;
                    if (this.bl_chi) {
                        this.menu1 = 2;
                        break;
                    }
                    if (this.bl_peng) {
                        this.menu1 = 3;
                        break;
                    }
                    if (this.bl_gang) {
                        this.menu1 = 4;
                        break;
                    }
                    if (!this.bl_hu) break;
                    this.menu1 = 5;
                    break;
                }
                case 1024:
                case 16384: {
                    // Any action other than pass starts the speech counter from count.
                    if (this.menu1 != 1) {
                        this.speakcount = this.count;
                    }
                    // The flags are cleared before acting, so the next key goes back to normal
                    // play handling.
                    this.bl_gang = false;
                    this.bl_chi = false;
                    this.bl_peng = false;
                    this.bl_hu = false;
                    if (this.menu1 == 2) {
                        this.Set_chi(0);
                        this.speakPos = 0;
                        this.npcshuohua = this.m_View.getRandom(0, 2);
                        // Opens chi selection at the first candidate, or leaves it closed when
                        // there are none.
                        if (this.chi2[0] != 0) {
                            this.foucs_chi = 1;
                        } else {
                            this.foucs_chi = -1;
                        }
                    } else {
                        // Passing on a discard moves play on by one seat. Once past the last seat,
                        // it returns to the player and Auto runs.
                        if (this.menu1 == 1 && this.zt == 0) {
                            if (this.foucs >= 1) {
                                this.foucs = 0;
                                this.Auto();
                            } else {
                                ++this.foucs;
                            }
                        } else if (this.menu1 == 3) {
                            this.speakPos = 1;
                            this.Set_peng(0);
                            this.npcshuohua = this.m_View.getRandom(0, 2);
                        } else if (this.menu1 == 4 && this.zt == 0) {
                            this.speakPos = 2;
                            this.Set_mgang(0);
                            this.npcshuohua = this.m_View.getRandom(0, 2);
                        } else if (this.menu1 == 4 && this.zt == 1) {
                            this.speakPos = 2;
                            this.Set_angang(0);
                            this.npcshuohua = this.m_View.getRandom(0, 2);
                        }
                        this.run_mode = 4;
                        if (this.menu1 == 5) {
                            if (this.spxduilian.getFrame() != 0) {
                                this.spxduilian.setFrame((byte) 0);
                            }
                            // A result of 0 from pd_dianpao means the win is on a discard.
                            // Otherwise a self-drawn win is checked.
                            if (this.pd_dianpao() == 0) {
                                this.speakPos = 3;
                            } else if (this.pd_zimo()) {
                                this.speakPos = 4;
                            }
                            this.Set_hu(0);
                        }
                    }
                    // The cursor always resets to pass for the next claim.
                    this.menu1 = 1;
                    this.cpgh = false;
                    break;
                }
                default:
                    break;
            }
        }
    }

    public void NewGame() {
        int i;
        for (i = this.Ignore.length - 1; i >= 0; --i) {
            this.Ignore[i] = true;
        }
        // 136 tiles, four of each; a tile is encoded as suit * 10 + rank
        this.pai_ku[0] = 136;
        i = 0;
        while (i < 136) {
            this.pai_ku[i + 1] = (short)(i / 4 / 9 * 10 + (i / 4 - i / 4 / 9 * 9));
            ++i;
        }
        i = 0;
        while (i < 2) {
            this.chipeng[i] = 0;
            this.chupai[0][i] = 0;
            ++i;
        }
        if (this.liuju) {
            this.xuanze_bool = false;
        }
        this.DataInit();
    }

    /**
     * Reads one length-prefixed block from a resource at byte offset imgpos. It returns null on
     * any exception, including a missing resource, where getResourceAsStream yields null.
     */
    public byte[] readImage(String filename, long imgpos) {
        byte[] image;
        try {
            InputStream stream = this.getClass().getResourceAsStream(filename);
            stream.skip(imgpos);
            // big-endian length prefix
            int imgsize = (stream.read() & 0xFF) << 24;
            imgsize |= (stream.read() & 0xFF) << 16;
            imgsize |= (stream.read() & 0xFF) << 8;
            imgsize |= stream.read() & 0xFF;
            image = new byte[imgsize];
            stream.read(image, 0, image.length);
            stream.close();
            stream = null;
            return image;
        }
        catch (Exception e) {
            image = (byte[])null;
            return null;
        }
    }

    private void DataInit() {
        this.bl_peng = false;
        this.bl_gang = false;
        this.bl_hu = false;
        this.bl_chi = false;
        this.liuju = false;
        this.speakPos = 0;
        this.show_Ai_chipeng = 0;
        this.npczongfen = 0;
        this.zongfen = 0;
        this.left_foucs = 0;
        this.fast = 0;
        this.npcjiajianfen = 0;
        this.jiajianfen = 0;
        this.run_mode = 3;
        this.zt = 1;
        this.Set_begin();
        this.dianpao = false;
        this.bl_zmbj = false;
        this.jinengoff = false;
        this.m_iFrameState = 15;
        this.jifen = 0;
        this.dapai = 0;
        this.hupai = 0;
        this.max = 0;
        this.menpai_id = 0;
        // The first turn goes to the seat in fengxiang.
        this.foucs = this.fengxiang;
        this.sevendui = false;
        this.thirteenyao = false;
        this.quanbukao = false;
        this.dianpaopai = -1;
        this.dianpaotype = -1;
        this.zimopai = -1;
        this.zimotype = -1;
        this.headX = 0;
        this.headY = 0;
        this.sfcurpage = 0;
        this.sfMaxpage = 0;
        this.showzongfen = 0;
        this.zj_foucs = 13;
        this.cpgh = false;
        this.sfShangChuan = false;
    }

    /**
     * Takes a random wall tile with an index from focus to focus + 5, as getRandom defines the
     * range, then removes it and shifts later tiles down. The caller must keep that range within
     * 1..count.
     */
    public int GetTestCard(int focus) {
        int id = this.m_View.getRandom(focus, focus + 5);
        int modai = this.pai_ku[id];
        --this.pai_ku[0];
        for (int i = id; i <= this.pai_ku[0]; ++i) {
            this.pai_ku[i] = this.pai_ku[i + 1];
        }
        return modai;
    }

}
