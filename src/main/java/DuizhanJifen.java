/**
 * Scores a winning hand against many patterns by reading and writing the GameDuizhan state held in
 * gp. Tiles are ints: below 10, 10-19 and 20-29 are the three number suits, with the ones digit
 * one less than the rank; 30-33 are winds and 34-36 are dragons. Most checks read gp.hu as four
 * groups in slots 0-11 plus the pair in slots 12-13. Others read the raw hand gp.pai[slot][player]
 * and the exposed-slot count gp.chipeng. A check guarded by a gp.Ignore entry clears the entries
 * of the patterns it outranks, so those patterns must be checked after it.
 */
public class DuizhanJifen {
    /**
     * Shared game state. Every check reads tiles and Ignore flags through this reference and
     * writes flags back into the same object, so flag changes persist between checks.
     */
    GameDuizhan gp = null;
    public DuizhanJifen(GameDuizhan _gp){
        gp = _gp;
    }

    //统计某个值在数组中出现的个数
    public int find_gs(int[] card, int val) {
        int geshu = 0;
        for (int i = 0; i < card.length; i++) {
            if (card[i] == val) {
                geshu++;
            }
        }
        return geshu;
    }
    /*
    取出胡牌中十位为 kindId 的序数牌，getDouble 为 true 时包含最后两张将牌，空位为 -1
    */
    public int[] sameKindOfCard(int kindId, boolean getDouble){
        // Fourteen slots can hold every tile of the hand, so index cannot run past the end. Unused
        // slots stay -1, and the callers below stop at the first -1.
        int[] sameCard = new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
        int index = 0;
        // When getDouble is false the pair in slots 12 and 13 is left out, so only the four groups
        // are scanned.
        int endPos = getDouble?gp.hu.length:gp.hu.length-2;
        for (int i = 0; i < endPos; i++){
            // Keeps number tiles whose tens digit equals kindId. For kindId 1 that is 10 to 19.
            // Tiles keep their order in hu, so group members stay next to each other.
            if (gp.hu[i] < 30 && gp.hu[i] - kindId*10 >= 0 && gp.hu[i] - kindId*10 < 10){
                sameCard[index] = gp.hu[i];
                index++;
            }
        }
        return sameCard;
    }

    /*
    大四喜：东南西北各有一个刻子
    */
    public boolean hu_01_dsx() {
        // Each pattern check starts with this guard. A false entry means an earlier pattern has
        // already covered this one, so it is not scored again.
        if (gp.Ignore[1] == false) return false;
        // The count for each wind, taken with player argument 5 over slots 0 to 13, must be
        // exactly three. A count of four for any wind fails here.
        if (gp.find_gs(5, 30, 0, 13) != 3) return false;
        if (gp.find_gs(5, 31, 0, 13) != 3) return false;
        if (gp.find_gs(5, 32, 0, 13) != 3) return false;
        if (gp.find_gs(5, 33, 0, 13) != 3) return false;
        // A successful match clears these five pattern flags, so later checks for them return
        // false straight away.
        gp.Ignore[60] = false;
        gp.Ignore[61] = false;
        gp.Ignore[38] = false;
        gp.Ignore[48] = false;
        gp.Ignore[73] = false;
        return true;
    }
    /*
    绿一色：所有牌只能是 11、12、13、15、17 或 35
    */
    public boolean hu_03_lys(){
        if (gp.Ignore[3] == false) return false;
        // Only 11, 12, 13, 15, 17 and 35 get through the three tests. For example, 14 passes the
        // first two tests but is rejected by the third.
        for (int i = 0; i <= 13; i++) {
            if (gp.hu[i] < 10) return false;
            if (gp.hu[i] >= 20 && gp.hu[i] != 35) return false;
            if (gp.hu[i] == 10 || gp.hu[i] == 14 || gp.hu[i] == 18 || gp.hu[i] == 16) return false;
        }
        // Pattern 49 is always cleared here. Pattern 22 is cleared only when tile 35 is in the
        // hand.
        gp.Ignore[49] = false;
        if (gp.find_gs(5, 35, 0, 13) > 0) {
            gp.Ignore[22] = false;
        }
        return true;
    }
    /*
    四杠：明杠（-10）和暗杠（-11）共四个
    */
    public boolean hu_05_sg(int id) {
        if (gp.Ignore[5] == false)
            return false;
        // The -10 and -11 entries for player id are added together, so four in any mix of the two
        // kinds matches. Three of them plus one more would not.
        if (gp.find_gs(id, -10, 0, 13) + gp.find_gs(id, -11, 0, 13) == 4){
            gp.Ignore[53] = false;
            gp.Ignore[57] = false;
            gp.Ignore[74] = false;
            gp.Ignore[67] = false;
            gp.Ignore[79] = false;
            gp.Ignore[48] = false;
            return true;
        }
        else{
            return false;
        }
    }
    /*
    小四喜：东南西北都要出现
    */
    public boolean hu_09_xsx(){
        if (gp.Ignore[9] == false) return false;
        // A result of -1 from find_wz means the wind is absent. With a wind pair, the other three
        // winds present can only be triplets.
        if (gp.hu[12] < 30 || gp.hu[12] > 33) return false;
        // Each of the four winds must be found somewhere in slots 0 to 13.
        if (gp.find_wz(5, 30, 0, 13) == -1) return false;
        if (gp.find_wz(5, 31, 0, 13) == -1) return false;
        if (gp.find_wz(5, 32, 0, 13) == -1) return false;
        if (gp.find_wz(5, 33, 0, 13) == -1) return false;
        // Only three flags are cleared here, fewer than in the full four-winds check above.
        gp.Ignore[38] = false;
        gp.Ignore[73] = false;
        gp.Ignore[75] = false;
        return true;
    }
    /*
    字一色：所有牌都是字牌
    */
    public boolean hu_11_zys(){
        if (gp.Ignore[11] == false) return false;
        // One tile below 30 anywhere in the hand is enough to fail.
        for (int i = 0; i < gp.hu.length; i++) {
            if (gp.hu[i] < 30) return false;
        }
        gp.Ignore[48] = false;
        gp.Ignore[18] = false;
        gp.Ignore[55] = false;
        gp.Ignore[73] = false;
        gp.Ignore[75] = false;
        return true;
    }
    /*
    一色双龙会：同一花色的 1、2、3、7、8、9 各两张，将为 5
     */
    public boolean hu_13_ysslh(){
        if (gp.Ignore[13] == false) return false;
        // Each suit's tiles from the four groups are collected with the pair left out, so the pair
        // is checked on its own through slot 13.
        int[][] cards = new int[3][];
        cards[0] = sameKindOfCard(0, false);
        cards[1] = sameKindOfCard(1, false);
        cards[2] = sameKindOfCard(2, false);
        for (int i = 0; i < cards.length; i++){
            // Suit i must hold two each of values 10i, 10i+1, 10i+2, 10i+6, 10i+7 and 10i+8, and
            // slot 13 may be the 5 of any suit. Suit 1 passes with
            // 10,10,11,11,12,12,16,16,17,17,18,18 and the pair 14,14.
            if (find_gs(cards[i], 10 * i) == 2 &&
                find_gs(cards[i], 10 * i + 1) == 2 &&
                find_gs(cards[i], 10 * i + 2) == 2 &&
                find_gs(cards[i], 10 * i + 6) == 2 &&
                find_gs(cards[i], 10 * i + 7) == 2 &&
                find_gs(cards[i], 10 * i + 8) == 2 && 
                (gp.hu[13] == 4 || gp.hu[13] == 14 || gp.hu[13] == 24))
            {
                // These seven flags are cleared only on the first suit that matches, and the
                // method then returns at once.
                gp.Ignore[63] = false;
                gp.Ignore[19] = false;
                gp.Ignore[22] = false;
                gp.Ignore[69] = false;
                gp.Ignore[72] = false;
                gp.Ignore[75] = false;
                gp.Ignore[76] = false;
                return true;
            }
        }
        return false;
    }
    /*
    三杠：明杠（-10）和暗杠（-11）共三个
    */
    public boolean hu_17_sg(int id) {
        if (gp.Ignore[17] == false)
            return false;
        // Same test as the four-kong check but with a total of exactly three. Four kongs fail
        // here, so that case is left to the four-kong check.
        if (gp.find_gs(id, -10, 0, 13) + gp.find_gs(id, -11, 0, 13) == 3){
            gp.Ignore[57] = false;
            gp.Ignore[53] = false;
            gp.Ignore[74] = false;
            gp.Ignore[67] = false;
            return true;
        }
        else{
            return false;
        }
    }
    /*
    全双刻：所有牌都是双数的序数牌，不能有字牌
    */
    public boolean hu_21_qsk() {
        if (gp.Ignore[21] == false)
            return false;
        for (int i = 0; i < gp.hu.length; i++) {
            if (gp.hu[i] >= 30) return false;//不能有字牌
            // Here that means tile values 1, 3, 5 and 7 of each suit. Value 1, for example, is
            // rank 2.
            if (gp.hu[i] % 2 == 0) return false;//序数必须为双数（牌值从 0 开始）
        }
        gp.Ignore[48] = false;//不计碰碰和
        gp.Ignore[68] = false;//清除断幺
        gp.Ignore[76] = false;//不计无字
        return true;
    }
    /*
    全大：所有牌都是 7、8、9
    */
    public boolean hu_25_qd() {
        if (gp.Ignore[25] == false)
            return false;
        for (int i = 0; i < gp.hu.length; i++) {
            // The accepted values are 6, 7 and 8 of each suit, which are ranks 7 to 9. Honors fall
            // into the else branch and fail.
            if (gp.hu[i] == 6 ||
                    gp.hu[i] == 7 ||
                    gp.hu[i] == 8 ||
                    gp.hu[i] == 16 ||
                    gp.hu[i] == 17 ||
                    gp.hu[i] == 18 ||
                    gp.hu[i] == 26 ||
                    gp.hu[i] == 27 ||
                    gp.hu[i] == 28) {
            } else return false;
        }
        // Clearing 36 stops the wider six-to-nine pattern from being scored again.
        gp.Ignore[76] = false;
        gp.Ignore[36] = false;
        return true;
    }
    /*
    全小：所有牌都是 1、2、3
    */
    public boolean hu_27_qx() {
        if (gp.Ignore[27] == false) return false;
        for (int i = 0; i < gp.hu.length; i++) {
            // The accepted values are 0, 1 and 2 of each suit, which are ranks 1 to 3.
            if (gp.hu[i] == 0 || gp.hu[i] == 1 || gp.hu[i] == 2 || gp.hu[i] == 10 || gp.hu[i] == 11 || gp.hu[i] == 12 || gp.hu[i] == 20 || gp.hu[i] == 21 || gp.hu[i] == 22) {
            } else return false;
        }
        // Clearing 37 stops the wider one-to-four pattern from being scored again.
        gp.Ignore[76] = false;
        gp.Ignore[37] = false;
        return true;
    }
    /*
    三色双龙会：两种花色各有 123 和 789，将为第三种花色的 5
    */
    public boolean hu_29_ssslh() {
        if (gp.Ignore[29] == false) return false;
        int[][] cards = new int[3][];
        boolean[] kinds = new boolean[3];
        cards[0] = sameKindOfCard(0, false);
        cards[1] = sameKindOfCard(1, false);
        cards[2] = sameKindOfCard(2, false);
        // Each suit's list is walked in steps of three, one group at a time. A group starting with
        // values 0 and 1 of that suit sets get123. After that, a group starting with 6 and 7 marks
        // the suit in kinds, so the 123 group has to come before the 789 group.
        for (int i = 0; i < cards.length; i++) {
            boolean get123 = false;
            // The bound of length minus 3 keeps j+1 inside the 14-slot list.
            for (int j = 0; j < cards[i].length-3; j+=3) {
                if (cards[i][j] == -1) break;
                if (!get123) {
                    if (cards[i][j] - 10*i == 0 && cards[i][j + 1] - 10*i == 1) {
                        get123 = true;
                    }
                } else if (cards[i][j] - 10*i == 6 && cards[i][j + 1] - 10*i == 7) {
                    kinds[i] = true;
                    break;
                }
            }
        }
        // The two marked suits decide which 5 the pair must be. Suits 0 and 1 need 24,24, suits 1
        // and 2 need 4,4, and suits 0 and 2 need 14,14. Example: 0,1,2,6,7,8,10,11,12,16,17,18
        // with pair 24,24 passes.
        if (kinds[0] && kinds[1]) {
            if (gp.hu[12] != 24 || gp.hu[13] != 24) return false;
        } else if (kinds[1] && kinds[2]) {
            if (gp.hu[12] != 4 || gp.hu[13] != 4) return false;
        } else if (kinds[0] && kinds[2]) {
            if (gp.hu[12] != 14 || gp.hu[13] != 14) return false;
        }
        else{
            return false;
        }
        gp.Ignore[70] = false;
        gp.Ignore[72] = false;
        gp.Ignore[76] = false;
        gp.Ignore[63] = false;
        return true;
    }
    /*
    全带五：每组牌和将都带 5
    */
    public boolean hu_31_qdw() {
        if (gp.Ignore[31] == false) return false;
        // The && binds before the ||. The check fails when neither pair tile has ones digit 4, or
        // when slot 13 is above 30. That rules out the dragon 34, whose ones digit is also 4.
        if (gp.hu[12] % 10 != 4 && gp.hu[13] % 10 != 4 || gp.hu[13] > 30) return false;
        // Groups start at slots 0, 3, 6 and 9. Each must be a number group holding at least one
        // tile with ones digit 4; an honor group is a triplet, so its first tile tells.
        for (int i = 0; i <= 9; i += 3) {
            if (gp.hu[i] < 30 && (gp.hu[i] % 10 == 4 || gp.hu[i + 1] % 10 == 4 || gp.hu[i + 2] % 10 == 4)) {
            } else return false;
        }
        // Pairs that pass every group test hold only rank-5 number tiles in their key slots, which
        // is why the terminal-free and honor-free flags are cleared.
        gp.Ignore[68] = false;
        gp.Ignore[76] = false;
        return true;
    }
    /*
     小于五：所有牌都是 1 到 4 的序数牌
     */
     public boolean hu_37_xyw() {
        if (gp.Ignore[37] == false)
            return false;
        for (int i = 0; i < gp.hu.length; i++) {
            if (gp.hu[i] >= 30) return false;
            // The ones digit must be 0 to 3, which means ranks 1 to 4.
            if (gp.hu[i] % 10 > 3) return false;
        }
        gp.Ignore[76] = false;
        return true;
    }
    /*
     花龙：三种花色分别有 123、456、789 的顺子
    */
    public boolean hu_39_hl() {
        if (gp.Ignore[39] == false)
            return false;
        int[][] cards = new int[3][];
        cards[0] = sameKindOfCard(0, false);
        cards[1] = sameKindOfCard(1, false);
        cards[2] = sameKindOfCard(2, false);
        // hasRun[suit][run] is set from the ones digit of a triple's first tile: 0 gives run 0
        // (123), 3 gives run 1 (456), 6 gives run 2 (789).
        boolean[][] hasRun = {{false, false, false}, {false, false, false}, {false, false, false}};
        for (int i = 0; i < cards.length; i++) {
            // The bound is <= here, so j can reach 11. The test then reads slot 12 at most, which
            // is still inside the 14-slot list.
            for (int j = 0; j <= cards[i].length-3; j+=3) {
                if (cards[i][j] == -1) break;
                // Only the first two tiles of each group are compared. A step of one between them
                // is taken as a sequence.
                if (cards[i][j] == cards[i][j + 1] - 1){
                    if (cards[i][j] % 10 == 0){
                        hasRun[i][0] = true;
                    }
                    else if (cards[i][j] % 10 == 3){
                        hasRun[i][1] = true;
                    }
                    else if (cards[i][j] % 10 == 6){
                        hasRun[i][2] = true;
                    }
                }
            }
        }
        // Suits are rows and runs are columns. The hand matches when each suit can be given a
        // different run.
        return gethl(hasRun);
    }
    //每行能否选出一个不同列的 true
    public boolean gethl(boolean[][] matrix)
    {
        // Rows are suits and columns are the runs starting at 1, 4 and 7. A true in every row
        // under distinct columns means each suit supplies a different run. Row 0 tries each true
        // column in turn, and the answer comes from the matrix left after removing that row and
        // column. A 1x1 matrix answers with its single cell.
        if (matrix.length == 1 && matrix[0].length == 1) return matrix[0][0];
        for (int j = 0; j < matrix[0].length; j++)
        {
            // If column 0 and column 1 have failed and the last column of row 0 is false, no
            // column is left to try, so the method returns at once.
            if (j == matrix[0].length - 1 && !matrix[0][j]) return false;
            // Worked trace: for {{T,F,F},{F,T,F},{F,F,T}}, column 0 leaves {{T,F},{F,T}}. Its
            // column 0 then leaves {{T}}, which returns true.
            if (matrix[0][j] && gethl(getNewMatrix(matrix, j))) return true;
        }
        return false;
    }
    //去掉第一行和第 col 列后的矩阵
    boolean[][] getNewMatrix(boolean[][] matrix, int col)
    {
        // Columns are counted by matrix.length, so the input must be square. From a 3x3 matrix
        // with col 1, rows 1 and 2 are kept with columns 0 and 2, giving a 2x2 result.
        int newcol = 0;

        boolean[][] newMatrix = new boolean[matrix.length - 1][matrix.length - 1];
        for (int i = 1; i < matrix.length; i++)
        {
            // The new column index restarts for each kept row, because the skipped column shifts
            // later entries one step left.
            newcol = 0;
            for (int j = 0; j < matrix.length; j++)
            {
                if (j == col) continue;
                newMatrix[i - 1][newcol] = matrix[i][j];
                newcol++;
            }
        }

        return newMatrix;
    }
    /*
    尚未实现，总是返回 false
    */
    public boolean hu_43_wfh() {
        // Even when flag 43 is set, the method falls through to false.
        if (gp.Ignore[43] == false)
            return false;
        return false;
    }

    public boolean hu_45_hdly() {
        if (gp.Ignore[45] == false)
            return false;
        return false;
    }

    public boolean hu_47_qgh() {
        if (gp.Ignore[47] == false)
            return false;
        return false;
    }
    /*
     混一色：序数牌只有一种花色，且有字牌成对或成刻
     */
     public boolean hu_49_hys() {
        if (gp.Ignore[49] == false)
            return false;
        // The sentinel -100 survives only if no number tile exists. Otherwise tmp ends up as the
        // suit of the last number tile seen.
        int tmp = -100;
        for (int i = 0; i < gp.hu.length; i++) {
            if (gp.hu[i] < 30) {
                tmp = gp.hu[i] / 10;
            }
        }
        if (tmp == -100) return false;
        // Every number tile must share that suit. Honors are exempt through the < 30 test.
        for (int i = 0; i < 14; i++) {
            if (gp.hu[i] / 10 != tmp && gp.hu[i] < 30) return false;
        }
        // At least one honor value from 30 to 36 must appear two or more times. A hand in one suit
        // with no honor pair returns false.
        for (int i = 30; i < 37; i++) {
            if (gp.find_gs(5, i, 0, 13) >= 2){
                gp.Ignore[75] = false;
                return true;
            }
        }
        return false;
    }
    /*
    五门齐：三种序数牌、风牌、箭牌都要有
    */
    public boolean hu_51_wmq() {
        if (gp.Ignore[51] == false)
            return false;
        // The five slots flag suit 0, suit 1, suit 2, winds and dragons. A tile outside every
        // range sets nothing, and any slot left at 0 fails the check.
        int[] count = new int[5];
        for (int i = 0; i < gp.hu.length; i++) {
            if (gp.hu[i] < 10) {
                count[0] = 1;
            } else if (gp.hu[i] >= 10 && gp.hu[i] < 20) {
                count[1] = 1;
            } else if (gp.hu[i] >= 20 && gp.hu[i] < 30) {
                count[2] = 1;
            } else if (gp.hu[i] >= 30 && gp.hu[i] < 34) {
                count[3] = 1;
            } else if (gp.hu[i] >= 34 && gp.hu[i] <= 36) {
                count[4] = 1;
            }
        }
        for (int i = 0; i < count.length; i++) {
            if (count[i] == 0) return false;
        }
        return true;
    }
    /*
    双暗杠：至少两个暗杠（-11）
    */
    public boolean hu_53_sag() {
        if (gp.Ignore[53] == false)
            return false;
        // Counts -11 entries for the winning player, gp.hupai_id. Two or more match, so three
        // concealed kongs also pass.
        if (gp.find_gs(gp.hupai_id, -11, 0, 13) >= 2){
            gp.Ignore[66] = false;
            return true;
        }
        return false;
    }
    /*
    全带幺：每组牌和将都带 1、9 或字牌
     */
     public boolean hu_55_qdy() {
        if (gp.Ignore[55] == false)
            return false;
        // For a 14-slot hu, length minus 5 is 9, so i takes the group starts 0, 3, 6 and 9. A
        // number group passes if any of its tiles has ones digit 0 or 8. A group led by an honor
        // passes without further tests.
        for (int i = 0; i <= gp.hu.length-5; i+=3) {
            if (gp.hu[i] < 30 && gp.hu[i] % 10 != 0 && gp.hu[i] % 10 != 8 && gp.hu[i + 1] % 10 != 0 && gp.hu[i + 1] % 10 != 8 && gp.hu[i + 2] % 10 != 0 && gp.hu[i + 2] % 10 != 8) return false;
        }
        // Only slot 12 of the pair is tested. Both pair tiles are normally the same.
        if (gp.hu[12] < 30 && gp.hu[12] % 10 != 0 && gp.hu[12] % 10 != 8) return false;
        return true;
    }
    /*
    双明杠：至少两个明杠（-10）
    */
    public boolean hu_57_smg() {
        if (gp.Ignore[57] == false)
            return false;
        // Same rule as the concealed-kong count, applied to -10 entries.
        if (gp.find_gs(gp.hupai_id, -10, 0, 13) >= 2){
            gp.Ignore[74] = false;
            return true;
        }
        return false;
    }
    /*
    箭刻：中、发、白中任一有三张
    */
    public boolean hu_59_jk() {
        if (gp.Ignore[59] == false)
            return false;
        // Any one dragon counted exactly three times is enough.
        if (gp.find_gs(5, 34, 0, 13) == 3 || gp.find_gs(5, 35, 0, 13) == 3 || gp.find_gs(5, 36, 0, 13) == 3) {
        } else return false;
        return true;
    }
    /*
    平和：四组都是三张互不相同的序数牌，将不是字牌
    */
    public boolean hu_63_ph() {
        if (gp.Ignore[63] == false)
            return false;
        // Both pair tiles must be number tiles.
        if (gp.hu[12] < 30 && gp.hu[13] < 30) {
        } else return false;
        for (int i = 0; i <= 11; i += 3) {
            // Each group must hold three number tiles of different values. Adjacency is not tested
            // here.
            if (gp.hu[i] > 29 || gp.hu[i + 1] > 29 || gp.hu[i + 2] > 29 || gp.hu[i] == gp.hu[i + 1] || gp.hu[i] == gp.hu[i + 2] || gp.hu[i + 1] == gp.hu[i + 2]) return false;
        }
        // On a match, the honor-free flag is cleared as well.
        gp.Ignore[76] = false;
        return true;
    }
    /*
    双同刻：至少两个同序数的刻子
    */
    public boolean hu_65_stk() {
        if (gp.Ignore[65] == false)
            return false;
        // One entry per group holds the rank digit of a number triplet. Groups that are not number
        // triplets stay at -1.
        int[] Cards = new int[]{-1, -1, -1, -1};
        for (int i = 0; i <= 9; i += 3) {
            if (gp.hu[i] == gp.hu[i + 1] && gp.hu[i] == gp.hu[i + 2] && gp.hu[i] < 30) {
                Cards[i / 3] = gp.hu[i] % 10;
            }
        }
        // Each rank is compared with the ranks after it. For {2,-1,2,5}, index 0 finds a second 2,
        // so count is 2 and the method returns true.
        for (int i = 0; i < Cards.length - 1; i++) {
            int count = 1;
            if (Cards[i] == -1) continue;
            for (int j = i + 1; j < Cards.length; j++) {
                if (Cards[i] == Cards[j]) {
                    count++;
                }
            }
            if (count >= 2) return true;
        }
        return false;
    }
    /*
    暗杠：恰好一个暗杠
    */
    public boolean hu_67_ag() {
        if (gp.Ignore[67] == false)
            return false;
        // Exactly one -11 entry is required. Two or more are left to the concealed-kong pair
        // check.
        if (gp.find_gs(gp.hupai_id, -11, 0, 13) == 1) {
        } else return false;
        return true;
    }
    /*
    连六：同一花色有连续六张牌
    */
    public boolean hu_71_ll() {
        if (gp.Ignore[71] == false) return false;
        int[][] cards = new int[3][];
        cards[0] = sameKindOfCard(0, false);
        cards[1] = sameKindOfCard(1, false);
        cards[2] = sameKindOfCard(2, false);
        for (int i = 0; i < cards.length; i++) {
            // order starts at 6 and drops by one for each step of +1 between neighbours. Five
            // steps in a row mean six consecutive tiles, which takes order below 2.
            int order = 6;
            // A suit with fewer than six tiles outside the pair cannot hold a run of six, so it is
            // skipped.
            if (cards[i][5] == -1) continue;
            for (int j = 0; j < cards[i].length; j++) {
                if (cards[i][j] == -1) break;
                if (j == 0) continue;
                // Example: 10,11,12,13,14,15 gives five steps of one and order reaches 1. A
                // repeated tile, as in 11,11, resets order to 6.
                if (cards[i][j] - cards[i][j - 1] == 1) {
                    order--;
                    if (order < 2) return true;
                } else {
                    order = 6;
                    continue;
                }
            }
        }
        return false;
    }
    /*
    老少副：同一花色同时有 123 和 789，返回计数
    */
    public int hu_72_lsf() {
        if (gp.Ignore[72] == false)
            return 0;
        int count = 0;
        int[][] cards = new int[3][];
        boolean get123 = false, get789 = false;
        cards[0] = sameKindOfCard(0, false);
        cards[1] = sameKindOfCard(1, false);
        cards[2] = sameKindOfCard(2, false);
        for (int i = 0; i < cards.length; i++) {
            // The flags are reset for each suit, so the 123 and the 789 must both come from the
            // same suit to count.
            get789 = false;
            get123 = false;
            for (int j = 0; j < cards[i].length-3; j += 3) {
                if (cards[i][j] == -1) break;
                // The first two tiles of a group identify it. Values 10i and 10i+1 mark the 123,
                // and 10i+6 and 10i+7 mark the 789.
                if (!get123 && cards[i][j] - 10*i == 0 && cards[i][j + 1] - 10*i == 1) {
                    get123 = true;
                }
                if (!get789 && cards[i][j] - 10*i == 6 && cards[i][j + 1] - 10*i == 7) {
                    get789 = true;
                }
                if (get123 == true && get789 == true) {
                    // At most one is added per suit because of the break, so the result is 0 to 3.
                    count++;
                    break;
                }
            }
        }
        return count;
    }
    /*
    幺九刻：返回风刻或 1、9 刻子的个数
     */
    public int hu_73_yjk() {
        if (gp.Ignore[73] == false)
            return 0;
        int count = 0;
        // Only group starts 0, 3, 6 and 9 are checked, so the pair never counts.
        for (int i = 0; i <= gp.hu.length-5; i += 3) {
            if (gp.hu[i] >= 30) {
                // Among honors, only wind triplets count, so dragon triplets add nothing.
                if (gp.hu[i] == gp.hu[i + 1] && gp.hu[i] == gp.hu[i + 2] && (gp.hu[i] == 30 || gp.hu[i] == 31 || gp.hu[i] == 32 || gp.hu[i] == 33)) {
                    count++;
                }
            } else if (gp.hu[i] == gp.hu[i + 1] && gp.hu[i] == gp.hu[i + 2] && (gp.hu[i] % 10 == 0 || gp.hu[i] % 10 == 8)) {
                count++;
            }
        }
        return count;
    }
    /*
    缺一门：三种序数花色中恰好缺一种
     */
    public boolean hu_75_qym() {
        if (gp.Ignore[75] == false) return false;
        int[][] cards = new int[3][];
        // The pair is included this time, so a suit that appears only in the pair still counts as
        // present.
        cards[0] = sameKindOfCard(0, true);
        cards[1] = sameKindOfCard(1, true);
        cards[2] = sameKindOfCard(2, true);
        int count = 0;
        for (int i = 0; i < cards.length; i++) {
            // A list whose first slot is -1 has no tiles of that suit.
            if (cards[i][0] == -1) count++;
        }
        // Exactly one suit must be absent. A hand with two suits missing does not pass.
        if (count == 1) return true;
        return false;
    }
    /*
    大三元必须中发白各有一个刻子
    */
     public boolean hu_02_da3yuan() {
        if (gp.Ignore[2] == false)
            return false;
        // Each dragon must appear exactly three times.
        if (gp.find_gs(5, 34, 0, 13) == 3 && gp.find_gs(5, 35, 0, 13) == 3 && gp.find_gs(5, 36, 0, 13) == 3) {
        } else return false;
        gp.Ignore[59] = false;
        gp.Ignore[54] = false;
        return true;
    }
    /*
    九莲宝灯：不能吃碰，同一花色 1112345678999 加任意一张同花色牌
     */
    public boolean hu_04_jbld() {
        if (gp.Ignore[4] == false)
            return false;
        // Any exposed slot for the winner disqualifies the hand.
        if (gp.chipeng[gp.hupai_id] > 0) return false;
        int tmp = -1;
        // The suit is taken from raw slot 0, which must hold a number tile. An honor there fails
        // at once.
        if (gp.pai[0][gp.hupai_id] < 30 && gp.pai[0][gp.hupai_id] >= 0) {
            tmp = gp.pai[0][gp.hupai_id] / 10;
            // Slots 0 to 12 must read 1,1,1,2,3,4,5,6,7,8,9,9,9 of that suit, and slot 13 any tile
            // of the same suit. Example in suit 2: 20,20,20,21,22,23,24,25,26,27,28,28,28 plus 24.
            // The comparison is by position, so the hand must be laid out in that order.
            if (tmp * 10 + 0 == gp.pai[0][gp.hupai_id] &&
                    tmp * 10 + 0 == gp.pai[1][gp.hupai_id] &&
                    tmp * 10 + 0 == gp.pai[2][gp.hupai_id] &&
                    tmp * 10 + 1 == gp.pai[3][gp.hupai_id] &&
                    tmp * 10 + 2 == gp.pai[4][gp.hupai_id] &&
                    tmp * 10 + 3 == gp.pai[5][gp.hupai_id] &&
                    tmp * 10 + 4 == gp.pai[6][gp.hupai_id] &&
                    tmp * 10 + 5 == gp.pai[7][gp.hupai_id] &&
                    tmp * 10 + 6 == gp.pai[8][gp.hupai_id] &&
                    tmp * 10 + 7 == gp.pai[9][gp.hupai_id] &&
                    tmp * 10 + 8 == gp.pai[10][gp.hupai_id] &&
                    tmp * 10 + 8 == gp.pai[11][gp.hupai_id] &&
                    tmp * 10 + 8 == gp.pai[12][gp.hupai_id] &&
                    gp.pai[13][gp.hupai_id] / 10 == tmp) {
            } else return false;
        } else return false;
        gp.Ignore[22] = false;
        gp.Ignore[56] = false;
        gp.Ignore[62] = false;
        gp.Ignore[73] = false;
        return true;
    }
    /*
    连七对：同一花色的对子序数依次相连
     */
    public boolean hu_06_lqd() {
        if (gp.Ignore[6] == false)
            return false;
        int tmp = -1;
        if (gp.pai[0][gp.hupai_id] < 30 && gp.pai[0][gp.hupai_id] >= 0) {
            tmp = gp.pai[0][gp.hupai_id] / 10;
        }
        // The run starts from the raw value in slot 0, and each later even slot must add one.
        int tmp1 = gp.pai[0][gp.hupai_id];
        // Slots 2, 4, 6, 8, 10 and 12 must each be one more than the previous even slot, in the
        // same suit.
        for (int i = 2; i < 14; i += 2) {
            if (gp.pai[i][gp.hupai_id] == tmp1 + 1 && gp.pai[i][gp.hupai_id] / 10 == tmp) {
                tmp1 = gp.pai[i][gp.hupai_id];
            } else return false;
        }
        // Seven flags are cleared on success.
        gp.Ignore[22] = false;
        gp.Ignore[56] = false;
        gp.Ignore[79] = false;
        gp.Ignore[62] = false;
        gp.Ignore[19] = false;
        gp.Ignore[75] = false;
        gp.Ignore[76] = false;
        return true;
    }
    /*
    清幺九只能由1 9组成
     */
    public boolean hu_08_qyj() {
        if (gp.Ignore[8] == false)
            return false;
        for (int i = 0; i < 14; i++) {
            // The only values accepted are 0, 8, 10, 18, 20 and 28, the rank-1 and rank-9 tiles of
            // each suit.
            if (gp.hu[i] == 0 ||
                    gp.hu[i] == 8 ||
                    gp.hu[i] == 10 ||
                    gp.hu[i] == 18 ||
                    gp.hu[i] == 20 ||
                    gp.hu[i] == 28) {
            } else return false;
        }
        gp.Ignore[48] = false;
        gp.Ignore[65] = false;
        gp.Ignore[76] = false;
        gp.Ignore[18] = false;
        gp.Ignore[55] = false;
        gp.Ignore[73] = false;
        return true;
    }

    /*
    小三元：两个箭刻加一对箭牌
     */
    public boolean hu_10_xsy() {
        if (gp.Ignore[10] == false)
            return false;
        // The three alternatives each put one dragon as the pair and the other two as triplets.
        // Example: counts 3, 3 and 2 for 34, 35 and 36 match the first alternative.
        if ((gp.find_gs(5, 34, 0, 13) == 3) &&
        (gp.find_gs(5, 35, 0, 13) == 3) && (gp.find_gs(5, 36, 0, 13) == 2) ||
        (gp.find_gs(5, 34, 0, 13) == 3) && (gp.find_gs(5, 35, 0, 13) == 2) && (gp.find_gs(5, 36, 0, 13) == 3) ||
        (gp.find_gs(5, 34, 0, 13) == 2) && (gp.find_gs(5, 35, 0, 13) == 3) && (gp.find_gs(5, 36, 0, 13) == 3)) {
        } else return false;
        gp.Ignore[54] = false;
        gp.Ignore[59] = false;
        gp.Ignore[75] = false;
        return true;
    }
    /*
    四暗刻：暗刻数至少为 4
     */
    public boolean hu_12_sak() {
        if (gp.Ignore[12] == false)
            return false;
        // Four or more concealed triplets, counted by anke_num, are required.
        if (anke_num() >= 4){
            gp.Ignore[62] = false;
            gp.Ignore[48] = false;
            gp.Ignore[33] = false;
            gp.Ignore[66] = false;
            gp.Ignore[56] = false;
            return true;
        }
        else return false;
    }
    /*
    一色四同顺：三种相连的序数牌各有四张
     */
    public boolean hu_14_yssts() {
        if (gp.Ignore[14] == false)
            return false;
        int[] temp = new int[3];
        int j = 0;
        // Number values that reach a count of four are stored in ascending order, because i
        // ascends.
        for (int i = 0; i < 30; i++) {
            if (gp.find_gs(5, i, 0, 13) == 4) {
                temp[j++] = i;
            }
        }
        if (j < 3) return false;
        // The first three such values must be consecutive. Example: 3, 4 and 5 appearing four
        // times each, which are ranks 4 to 6 of suit 0.
        if (temp[0] == temp[1] - 1 && temp[1] == temp[2] - 1) {
        } else return false;
        gp.Ignore[24] = false;
        gp.Ignore[69] = false;
        gp.Ignore[64] = false;
        gp.Ignore[23] = false;
        return true;
    }
    /*
    一色四节高：四个同花色、序数依次递增的刻子
     */
    public boolean hu_15_yssjg() {
        if (gp.Ignore[15] == false)
            return false;
        // A -1 entry in kezi marks a group that is not a triplet.
        int[] kezi = gp.hu_kezi();
        int num = 0;
        for (int i = 0; i < kezi.length; i++) {
            if (kezi[i] != -1) {
                num++;
            }
        }
        if (num == 4) {
        } else return false;
        // This exchange sort orders kezi ascending in place, so the later steps can compare
        // neighbours.
        for (int i = 0; i < kezi.length - 1; i++) {
            for (int j = i + 1; j < kezi.length; j++) {
                if (kezi[i] > kezi[j]) {
                    int temp = kezi[i];
                    kezi[i] = kezi[j];
                    kezi[j] = temp;
                }
            }
        }
        int tmp = kezi[0], tmp1 = kezi[0] / 10;
        if (kezi[0] >= 30) return false;
        for (int i = 1; i < kezi.length; i++) {
            // Each next triplet must be the previous value plus one in the same suit. Example:
            // 12,13,14,15 passes, but 12,13,14,16 fails at 16.
            if (kezi[i] == tmp + 1 && kezi[i] / 10 == tmp1 && kezi[i] < 30) {
                tmp = kezi[i];
            } else return false;
        }
        gp.Ignore[23] = false;
        gp.Ignore[24] = false;
        gp.Ignore[48] = false;
        return true;
    }
    /*
    一色四步高：四个同花色的顺子依次递增一或二
     */
    public boolean hu_16_yssbg() {
        if (gp.Ignore[16] == false)
            return false;
        // More than three sequences are required, which means all four groups.
        if (gp.shunzi_num() > 3) {
        } else return false;
        int[] shunzi = gp.hu_shunzi();
        for (int i = 0; i < shunzi.length - 1; i++) {
            for (int j = i + 1; j < shunzi.length; j++) {
                if (shunzi[i] > shunzi[j]) {
                    int temp = shunzi[i];
                    shunzi[i] = shunzi[j];
                    shunzi[j] = temp;
                }
            }
        }
        // The sorted sequence values are compared by ones digit within one suit. The first pass
        // looks for steps of one, such as 1,2,3,4.
        int tmp = shunzi[0] % 10, tmp1 = shunzi[0] / 10;
        boolean ishu = true;
        for (int i = 1; i < 4; i++) {
            if (shunzi[i] % 10 == tmp + 1 && shunzi[i] / 10 == tmp1) {
                tmp = shunzi[i] % 10;
            } else {
                ishu = false;
                break;
            }
        }
        if (ishu) {
            gp.Ignore[30] = false;
            gp.Ignore[71] = false;

            return true;

        }
        // If steps of one fail, the second pass looks for steps of two in the same suit, such as
        // 10,12,14,16.
        int m = shunzi[0] % 10, m1 = shunzi[0] / 10;
        for (int i = 1; i < 4; i++) {
            if (shunzi[i] % 10 == m + 2 && shunzi[i] / 10 == m1) {
                m = shunzi[i] % 10;
            } else return false;
        }
        gp.Ignore[30] = false;
        gp.Ignore[71] = false;

        return true;
    }
    /*
    混幺九：四个刻子和将都由 1、9 和字牌组成
     */
    public boolean hu_18_hyj() {
        if (gp.Ignore[18] == false)
            return false;
        int[] kezi = gp.hu_kezi();
        int num = 0;
        for (int i = 0; i < kezi.length; i++) {
            if (kezi[i] == -1) continue;
            else {
                num++;
            }
        }
        // All four groups must be triplets.
        if (num != 4) return false;
        boolean you_1 = false, you_9 = false, you_zi = false;
        // Each group is classified by its first tile as a 1, a 9 or an honor. Any other rank
        // fails.
        for (int i = 0; i < 12; i += 3) {
            if (gp.hu[i] == 0 || gp.hu[i] == 10 || gp.hu[i] == 20) {
                you_1 = true;
            } else if (gp.hu[i] == 8 || gp.hu[i] == 18 || gp.hu[i] == 28) {
                you_9 = true;
            } else if (gp.hu[i] >= 30) {
                you_zi = true;
            } else return false;
        }
        // The pair must fill in whatever is missing. With 1s, 9s and honors present it may be a 1,
        // a 9 or an honor. With only 1s and 9s it must be an honor. With 1s and honors it must be
        // a 9. With 9s and honors it must be a 1.
        if (you_1 && you_9 && you_zi) {
            if (gp.hu[12] == 0 || gp.hu[12] == 10 || gp.hu[12] == 20 || gp.hu[12] == 8 || gp.hu[12] == 18 || gp.hu[12] == 28) {
            } else if (gp.hu[12] >= 30) {
            } else return false;
        } else if (you_1 && you_9) {
            if (gp.hu[12] >= 30 && gp.hu[13] >= 30) {
            } else return false;
        } else if (you_1 && you_zi) {
            if (gp.hu[12] == 8 || gp.hu[12] == 18 || gp.hu[12] == 28) {
            } else return false;
        } else if (you_9 && you_zi) {
            if (gp.hu[12] == 0 || gp.hu[12] == 10 || gp.hu[12] == 20) {
            } else return false;
        } else return false;
        gp.Ignore[48] = false;
        gp.Ignore[73] = false;
        gp.Ignore[55] = false;
        return true;
    }
    /*
   七星不靠：东南西北中发白都要有
     */
    public boolean hu_20_qxbk() {
        if (gp.Ignore[20] == false)
            return false;
        // Each honor from 30 to 36 must appear at least once in the winner's slots 0 to 13.
        if (gp.find_gs(gp.hupai_id, 30, 0, 13) == 0) return false;
        if (gp.find_gs(gp.hupai_id, 31, 0, 13) == 0) return false;
        if (gp.find_gs(gp.hupai_id, 32, 0, 13) == 0) return false;
        if (gp.find_gs(gp.hupai_id, 33, 0, 13) == 0) return false;
        if (gp.find_gs(gp.hupai_id, 34, 0, 13) == 0) return false;
        if (gp.find_gs(gp.hupai_id, 35, 0, 13) == 0) return false;
        if (gp.find_gs(gp.hupai_id, 36, 0, 13) == 0) return false;
        gp.Ignore[51] = false;
        gp.Ignore[56] = false;
        gp.Ignore[79] = false;
        gp.Ignore[62] = false;
        gp.Ignore[34] = false;
        return true;
    }
    /*
    清一色：所有牌都是同一种序数花色，不能有字牌
     */
    public boolean hu_22_qys() {
        if (gp.Ignore[22] == false)
            return false;
        // The suit comes from slot 0. A tens digit of 3 means an honor, which fails at once.
        int tmp = gp.hu[0] / 10;
        if (tmp == 3) return false;
        for (int i = 1; i <= 13; i++) {
            // Every other slot must share that suit and be below 30.
            if (gp.hu[i] / 10 == tmp && gp.hu[i] < 30) {
            } else return false;
        }
        gp.Ignore[76] = false;
        gp.Ignore[75] = false;
        return true;
    }
    /*
    一色三同顺：有三个相同的顺子
     */
    public boolean hu_23_yssts() {
        if (gp.Ignore[23] == false)
            return false;
        if (gp.shunzi_num() > 2) {
        } else return false;
        int[] shunzi = gp.hu_shunzi();
        int num = 0;
        // For each sequence, the others with the same value are counted. Exactly two matches means
        // three identical sequences. Four identical sequences give three matches each and do not
        // pass here.
        for (int j = 0; j < 4; j++) {
            int temp = shunzi[j];
            for (int i = 0; i < 4; i++) {
                if (i == j) continue;
                if (shunzi[i] == temp) {
                    num++;
                }
            }
            if (num == 2) {
                gp.Ignore[24] = false;
                gp.Ignore[69] = false;
                return true;
            }
            num = 0;
        }
        return false;
    }
    /*
    一色三节高：三个同花色、序数依次递增的刻子
     */
    public boolean hu_24_yssjg() {
        if (gp.Ignore[24] == false)
            return false;
        int[] kezi = gp.hu_kezi();
        int num = 0;
        for (int i = 0; i < kezi.length; i++) {
            if (kezi[i] == -1) continue;
            else {
                num++;
            }
        }
        int tmp, tmp1;
        if (num >= 3) {
        } else return false;
        for (int i = 0; i < kezi.length - 1; i++) {
            for (int j = i + 1; j < kezi.length; j++) {
                if (kezi[i] > kezi[j]) {
                    int temp = kezi[i];
                    kezi[i] = kezi[j];
                    kezi[j] = temp;
                }
            }
        }
        // After sorting, a -1 can only sit at index 0, because num is at least 3. In that case the
        // three triplets in slots 1 to 3 must be consecutive within one suit.
        if (kezi[0] < 0) {
            tmp = kezi[1];
            tmp1 = kezi[1] / 10;
            if (kezi[1] >= 30) return false;
            for (int i = 2; i < 4; i++) {
                if (kezi[i] == tmp + 1 && kezi[i] / 10 == tmp1 && kezi[i] < 30) {
                    tmp = kezi[i];
                } else return false;
            }
            gp.Ignore[24] = false;
            gp.Ignore[69] = false;
            return true;
        } else {
            tmp = kezi[0];
            tmp1 = kezi[0] / 10;
            boolean ishu = true;
            // An honor at index 0 means every triplet is an honor after sorting, so the first pass
            // cannot succeed.
            if (kezi[0] >= 30) ishu = false;
            int end = 3;
            // With four triplets, the first three are tried first. When slots 1 and 2 are equal,
            // end becomes 4 and slot 3 is compared instead of slot 2. Trace for 3,4,4,5: slot 1 is
            // 4, which passes; slot 2 is 4 again, which sets end to 4; slot 3 is 5, which passes.
            for (int i = 1; i < end; i++) {
                if (kezi[i] == tmp + 1 && kezi[i] / 10 == tmp1 && kezi[i] < 30) {
                    tmp = kezi[i];
                } else if (kezi[1] == kezi[2] && i == 2) {
                    end = 4;
                    continue;
                } else {
                    ishu = false;
                    break;
                }
            }
        if (ishu) {
            gp.Ignore[24] = false;
            gp.Ignore[69] = false;
            return true;
        }
        // Otherwise the last three are tried. Example: 2,5,6,7 fails the first pass and passes
        // here with 5,6,7.
        int k = kezi[1];
        int k1 = kezi[1] / 10;
        if (kezi[1] >= 30) return false;
        for (int i = 2; i < 4; i++) {
            if (kezi[i] == k + 1 && kezi[i] / 10 == k1 && kezi[i] < 30) {
                k = kezi[i];
            } else return false;
        }
        gp.Ignore[24] = false;
        gp.Ignore[69] = false;
        return true;
    }
}
    /*
   全中：所有牌都是 4、5、6
     */
     public boolean hu_26_qz() {
        if (gp.Ignore[26] == false)
            return false;
        for (int i = 0; i < 14; i++) {
            // The accepted values are 3, 4 and 5 of each suit, which are ranks 4 to 6.
            if (gp.hu[i] == 3 ||
                    gp.hu[i] == 4 ||
                    gp.hu[i] == 5 ||
                    gp.hu[i] == 13 ||
                    gp.hu[i] == 14 ||
                    gp.hu[i] == 15 ||
                    gp.hu[i] == 23 ||
                    gp.hu[i] == 24 ||
                    gp.hu[i] == 25) {
            } else return false;
        }
        gp.Ignore[68] = false;
        gp.Ignore[76] = false;
        return true;
    }
    /*
    清龙：123、456、789 三组顺子，三组都在同一花色中
     */
    public boolean hu_28_ql() {
        if (gp.Ignore[28] == false)
            return false;
        int[] shunzi = gp.hu_shunzi();
        int num = 0;
        for (int i = 0; i < shunzi.length; i++) {
            if (shunzi[i] == -1) continue;
            else {
                num++;
            }
        }
        if (num >= 3) {
        } else return false;
        for (int i = 0; i < shunzi.length - 1; i++) {
            for (int j = i + 1; j < shunzi.length; j++) {
                if (shunzi[i] > shunzi[j]) {
                    int temp = shunzi[i];
                    shunzi[i] = shunzi[j];
                    shunzi[j] = temp;
                }
            }
        }
        // With one non-sequence sorted to the front, the other three must start at ones digits 0,
        // 3 and 6 of one suit. Example: 10,13,16.
        if (shunzi[0] < 0) {
            int tmp1 = shunzi[1] / 10;
            if (shunzi[1] % 10 == 0 && shunzi[2] % 10 == 3 && shunzi[3] % 10 == 6 &&
                    shunzi[2] / 10 == tmp1 && shunzi[3] / 10 == tmp1) {
            } else return false;
        } else {
            // sign maps start digits 0, 3 and 6 to run indexes 0, 1 and 2, or leaves -1 for any
            // other digit. sign1 holds each suit.
            int[] sign = {-1, -1, -1, -1};
            int[] sign1 = {-1, -1, -1, -1};
            for (int i = 0; i < shunzi.length; i++) {
                if (shunzi[i] % 10 == 0) {
                    sign[i] = 0;
                } else if (shunzi[i] % 10 == 3) {
                    sign[i] = 1;
                } else if (shunzi[i] % 10 == 6) {
                    sign[i] = 2;
                }
                sign1[i] = shunzi[i] / 10;
            }
            int num1 = 0, otherColor = -1, m;
            boolean ishu = false;
            // The loop looks for a suit holding at least three sequences. otherColor keeps the
            // last index outside that suit, which is the only such index when exactly three match,
            // and is -1 when all four match.
            for (int i = 0; i < 3; i++) {
                for (m = 0; m < sign1.length; m++) {
                    if (sign1[m] == i) {
                        num1++;
                    } else {
                        otherColor = m;
                    }
                }
                if (num1 >= 3) {
                    ishu = true;
                    break;
                } else {
                    num1 = 0;
                    otherColor = -1;
                }
            }
            if (ishu == false) return false;
            boolean hu = false;
            // Runs 0, 1 and 2 must each appear at an index other than otherColor. Example:
            // 0,3,6,13 gives suit 0 with otherColor 3, and the runs are found at indexes 0, 1 and
            // 2.
            for (int i = 0; i < 3; i++) {
                for (m = 0; m < sign.length; m++) {
                    if (sign[m] == i && otherColor != m) {
                        hu = true;
                        break;
                    }
                }
                if (hu == false) return false;
                else hu = false;
            }
        }
        gp.Ignore[71] = false;
        gp.Ignore[72] = false;
        return true;
    }
    /*
    一色三步高：三个同花色的顺子依次递增一或二
     */
    public boolean hu_30_yssbg() {
        if (gp.Ignore[30] == false)
            return false;
        if (gp.shunzi_num() > 2) {
        } else return false;
        int[] shunzi = gp.hu_shunzi();
        for (int i = 0; i < shunzi.length - 1; i++) {
            for (int j = i + 1; j < shunzi.length; j++) {
                if (shunzi[i] > shunzi[j]) {
                    int temp = shunzi[i];
                    shunzi[i] = shunzi[j];
                    shunzi[j] = temp;
                }
            }
        }
        // With one non-sequence at the front, slots 1 to 3 must step by one, as in 1,2,3, or by
        // two, as in 11,13,15, in one suit.
        if (shunzi[0] < 0) {
            int tmp = shunzi[1] % 10, tmp1 = shunzi[1] / 10;
            boolean ishu = true;
            for (int i = 2; i < 4; i++) {
                if (shunzi[i] % 10 == tmp + 1 && shunzi[i] / 10 == tmp1) {
                    tmp = shunzi[i] % 10;
                } else {
                    ishu = false;
                    break;
                }
            }
            if (ishu == true) return true;
            else {
                int k = shunzi[1] % 10, k1 = shunzi[1] / 10;
                for (int i = 2; i < 4; i++) {
                    if (shunzi[i] % 10 == k + 2 && shunzi[i] / 10 == k1) {
                        k = shunzi[i] % 10;
                    } else return false;
                }
                return true;
            }
        } else {
            // With four sequences there are four tries in turn. The first three are tested with
            // steps of one, skipping a repeated middle value as in the triplet check. Then the
            // last three with steps of one. Then the first three with steps of two, and last the
            // final three with steps of two.
            int tmp = shunzi[0] % 10, tmp1 = shunzi[0] / 10;
            boolean ishu = true;
            int end = 3;
            for (int i = 1; i < end; i++) {
                if (shunzi[i] % 10 == tmp + 1 && shunzi[i] / 10 == tmp1) {
                    tmp = shunzi[i] % 10;
                } else if (shunzi[1] == shunzi[2] && i == 2) {
                    end = 4;
                    continue;
                } else {
                    ishu = false;
                    break;
                }
            }
            if (ishu) return true;

            int k = shunzi[1] % 10, k1 = shunzi[1] / 10;
            ishu = true;
            for (int i = 2; i < 4; i++) {
                if (shunzi[i] % 10 == k + 1 && shunzi[i] / 10 == k1) {
                    k = shunzi[i] % 10;
                } else {
                    ishu = false;
                    break;
                }
            }
            if (ishu) return true;

            int m = shunzi[0] % 10;
            int m1 = shunzi[0] / 10;
            ishu = true;
            end = 3;
            for (int i = 1; i < end; i++) {
                if (shunzi[i] % 10 == m + 2 && shunzi[i] / 10 == m1) {
                    m = shunzi[i] % 10;
                } else if (shunzi[1] == shunzi[2] && i == 2) {
                    end = 4;
                    continue;
                } else {
                    ishu = false;
                    break;
                }
            }
            if (ishu) return true;

            int n = shunzi[1] % 10;
            int n1 = shunzi[1] / 10;
            for (int i = 2; i < 4; i++) {
                if (shunzi[i] % 10 == n + 2 && shunzi[i] / 10 == n1) {
                    n = shunzi[i] % 10;
                } else return false;
            }
            return true;
        }
    }
    /*
    三同刻：至少三个同序数的刻子
     */
    public boolean hu_32_stk() {
        if (gp.Ignore[32] == false)
            return false;
        int[] kezi = gp.hu_kezi();
        int num = 0;
        for (int i = 0; i < kezi.length; i++) {
            if (kezi[i] == -1) continue;
            else {
                num++;
            }
        }
        if (num >= 3) {
        } else return false;
        // For each number triplet, the other number triplets with the same ones digit are counted.
        // Two others mean three same-rank triplets. Example: 2,12,22,30 matches through 2.
        int temp = 0, count = 0;
        for (int i = 0; i < kezi.length; i++) {
            temp = kezi[i];
            count = 0;
            if (temp >= 30) continue;
            for (int j = 0; j < kezi.length; j++) {
                if (j == i) continue;
                if (kezi[j] < 30 && kezi[j] % 10 == temp % 10) {
                    count++;
                }
            }
            if (count >= 2) {
                gp.Ignore[65] = false;
                return true;
            }
        }
        return false;
    }
    /*
     大于五：所有牌都是 6 到 9 的序数牌
     */
     public boolean hu_36_dyw() {
        if (gp.Ignore[36] == false)
            return false;
        // No tile of ranks 1 to 5 (values 0 to 4 of each suit) and no honor may appear.
        if (gp.find_gs(5, 0, 0, 13) < 1 &&
                gp.find_gs(5, 1, 0, 13) < 1 &&
                gp.find_gs(5, 2, 0, 13) < 1 &&
                gp.find_gs(5, 3, 0, 13) < 1 &&
                gp.find_gs(5, 4, 0, 13) < 1 &&
                gp.find_gs(5, 10, 0, 13) < 1 &&
                gp.find_gs(5, 11, 0, 13) < 1 &&
                gp.find_gs(5, 12, 0, 13) < 1 &&
                gp.find_gs(5, 13, 0, 13) < 1 &&
                gp.find_gs(5, 14, 0, 13) < 1 &&
                gp.find_gs(5, 20, 0, 13) < 1 &&
                gp.find_gs(5, 21, 0, 13) < 1 &&
                gp.find_gs(5, 22, 0, 13) < 1 &&
                gp.find_gs(5, 23, 0, 13) < 1 &&
                gp.find_gs(5, 24, 0, 13) < 1 &&
                gp.find_gs(5, 30, 0, 13) < 1 &&
                gp.find_gs(5, 31, 0, 13) < 1 &&
                gp.find_gs(5, 32, 0, 13) < 1 &&
                gp.find_gs(5, 33, 0, 13) < 1 &&
                gp.find_gs(5, 34, 0, 13) < 1 &&
                gp.find_gs(5, 35, 0, 13) < 1 &&
                gp.find_gs(5, 36, 0, 13) < 1) {
            gp.Ignore[76] = false;
            return true;
        }
        return false;
    }
    /*
    三风刻计分需要存在三个风刻
     */
    public boolean hu_38_sfk() {
        if (gp.Ignore[38] == false)
            return false;
        int[] kezi = gp.hu_kezi();
        int sign = 0;
        for (int i = 0; i < kezi.length; i++) {
            // Only winds count, and at least three wind triplets are required.
            if (kezi[i] == 30 || kezi[i] == 31 || kezi[i] == 32 || kezi[i] == 33) sign++;
        }
        if (sign >= 3) {
        } else return false;
        gp.Ignore[75] = false;
        return true;
    }
    /*
     推不倒：不能有下面列出的牌
     */
     public boolean hu_40_tbd() {
        if (gp.Ignore[40] == false)
            return false;
        // Every listed value must be absent. Any value not listed, such as 36 or 11, is allowed.
        if (gp.find_gs(5, 20, 0, 13) < 1 &&
                gp.find_gs(5, 21, 0, 13) < 1 &&
                gp.find_gs(5, 22, 0, 13) < 1 &&
                gp.find_gs(5, 23, 0, 13) < 1 &&
                gp.find_gs(5, 24, 0, 13) < 1 &&
                gp.find_gs(5, 25, 0, 13) < 1 &&
                gp.find_gs(5, 26, 0, 13) < 1 &&
                gp.find_gs(5, 27, 0, 13) < 1 &&
                gp.find_gs(5, 28, 0, 13) < 1 &&
                gp.find_gs(5, 29, 0, 13) < 1 &&
                gp.find_gs(5, 30, 0, 13) < 1 &&
                gp.find_gs(5, 31, 0, 13) < 1 &&
                gp.find_gs(5, 32, 0, 13) < 1 &&
                gp.find_gs(5, 33, 0, 13) < 1 &&
                gp.find_gs(5, 34, 0, 13) < 1 &&
                gp.find_gs(5, 35, 0, 13) < 1 &&
                gp.find_gs(5, 5, 0, 13) < 1 &&
                gp.find_gs(5, 6, 0, 13) < 1 &&
                gp.find_gs(5, 10, 0, 13) < 1 &&
                gp.find_gs(5, 12, 0, 13) < 1 &&
                gp.find_gs(5, 16, 0, 13) < 1) {
        } else return false;
        gp.Ignore[75] = false;
        return true;
    }
    /*
     三色三同顺：三种花色各有一个同序数的顺子
     */
     public boolean hu_41_sssts() {
        if (gp.Ignore[41] == false)
            return false;
        int[] shunzi = gp.hu_shunzi();
        int num = 0;
        for (int i = 0; i < shunzi.length; i++) {
            if (shunzi[i] == -1) continue;
            else {
                num++;
            }
        }
        if (num >= 3) {
        } else return false;
        for (int i = 0; i < shunzi.length - 1; i++) {
            for (int j = i + 1; j < shunzi.length; j++) {
                if (shunzi[i] > shunzi[j]) {
                    int temp = shunzi[i];
                    shunzi[i] = shunzi[j];
                    shunzi[j] = temp;
                }
            }
        }
        // With one non-sequence, the other three must share a ones digit. sign marks each suit
        // seen, and all three suits are required.
        if (shunzi[0] < 0) {
            int tmp = shunzi[1] % 10, tmp1 = shunzi[1] / 10;
            int[] sign = new int[3];
            // The < 3 tests keep sign's index inside its three slots.
            if (tmp1 < 3)
                sign[tmp1] = 1;
            for (int i = 2; i < 4; i++) {
                if (shunzi[i] % 10 == tmp) {
                    if (shunzi[i] / 10 < 3)
                    {
                        sign[shunzi[i] / 10] = 1;
                    }
                } else return false;
            }
            for (int i = 0; i < sign.length; i++) {
                if (sign[i] == 0) return false;
            }
        } else {
            // With four sequences, the digit of slot 0 is tried first. Example: 2,12,15,22 marks
            // suits 0, 1 and 2 through digit 2 and passes. If that fails, the digit of slot 1 is
            // tried over the last three.
            int tmp = shunzi[0] % 10, tmp1 = shunzi[0] / 10;
            boolean ishu = true;
            int[] sign = new int[3];
            if (tmp1 < 3)
                sign[tmp1] = 1;
            for (int i = 1; i < 4; i++) {
                if (shunzi[i] % 10 == tmp) {
                    if (shunzi[i] / 10 < 3)
                    {
                        sign[shunzi[i] / 10] = 1;
                    }
                }
            }
            for (int i = 0; i < sign.length; i++) {
                if (sign[i] == 0) {
                    ishu = false;
                    break;
                }
            }
            if (ishu) {
                gp.Ignore[70] = false;
                return true;
            }


            int k = shunzi[1] % 10, k1 = shunzi[1] / 10;
            int[] signk = new int[3];
            if (k1 < 3)
                signk[k1] = 1;
            for (int i = 2; i < 4; i++) {
                if (shunzi[i] % 10 == k) {
                    if (shunzi[i] / 10 < 3 )
                    {
                        signk[shunzi[i] / 10] = 1;
                    }
                }
            }
            for (int i = 0; i < signk.length; i++) {
                if (signk[i] == 0) return false;
            }
        }
        gp.Ignore[70] = false;
        return true;
    }
    /*
     三色三节高
     */
     public boolean hu_42_sssjg() {
        if (gp.Ignore[42] == false)
            return false;
        int[] kezi = gp.hu_kezi();
        int num = 0;
        for (int i = 0; i < kezi.length; i++) {
            // Honor triplets are turned into -1 before counting, so only number triplets take
            // part.
            if (kezi[i] >= 30)
                kezi[i] = -1;
            if (kezi[i] == -1) continue;
            else {
                num++;
            }
        }
        if (num >= 3) {
        } else return false;
        for (int i = 0; i < kezi.length - 1; i++) {
            for (int j = i + 1; j < kezi.length; j++) {
                if (kezi[i] > kezi[j]) {
                    int temp = kezi[i];
                    kezi[i] = kezi[j];
                    kezi[j] = temp;
                }
            }
        }
        // With three number triplets, all three suits must appear, and the sorted ranks must be
        // consecutive. Example: 3,14,25 covers suits 0, 1 and 2 with digits 3, 4 and 5.
        if (kezi[0] < 0) {
            int[] sign = new int[3];
            int[] sign1 = {-1, -1, -1};
            for (int i = 1; i < 4; i++) {
                sign[kezi[i] / 10] = 1;
                sign1[i - 1] = kezi[i] % 10;
            }
            for (int i = 0; i < sign.length; i++) {
                if (sign[i] == 0) return false;
            }
            for (int i = 0; i < sign1.length - 1; i++) {
                for (int j = i + 1; j < sign1.length; j++) {
                    if (sign1[i] > sign1[j]) {
                        int temp = sign1[i];
                        sign1[i] = sign1[j];
                        sign1[j] = temp;
                    }
                }
            }
            for (int i = 0; i < sign1.length - 1; i++) {
                if (sign1[i] == sign1[i + 1] - 1) {
                } else return false;
            }
            return true;
        } else {
            // With four number triplets, all three suits must still appear. The sort below swaps
            // sign together with sign1, so each rank keeps its suit.
            int[] sign = {-1, -1, -1, -1};
            int[] sign1 = {-1, -1, -1, -1};
            for (int i = 0; i < 4; i++) {
                sign[i] = kezi[i] / 10;
                sign1[i] = kezi[i] % 10;
            }
            for (int i = 0; i < 3; i++) {
                boolean found = false;
                for (int j = 0; j < sign.length; j++) {
                    if (sign[j] == i) {
                        found = true;
                        break;
                    }
                }
                if (found == false) {
                    return false;
                }
            }
            for (int i = 0; i < sign1.length - 1; i++) {
                for (int j = i + 1; j < sign1.length; j++) {
                    if (sign1[i] > sign1[j]) {
                        int temp = sign1[i];
                        sign1[i] = sign1[j];
                        sign1[j] = temp;

                        int temp1 = sign[i];
                        sign[i] = sign[j];
                        sign[j] = temp1;
                    }
                }
            }
            //找出花色相同的两个刻子，分别去掉其中一个再判断是否相连
            int sameIndex = -1, otherIndex = -1;
            for (int i = 0; i < sign.length - 1; i++) {
                for (int j = i + 1; j < sign.length; j++) {
                    if (sign[i] == sign[j]) {
                        sameIndex = i;
                        otherIndex = j;
                    }
                }
            }
            // Two triplets share a suit, and one of them is dropped by shifting sign1 left. At
            // index 3 nothing needs shifting, because only the first three ranks are compared.
            if (otherIndex < 3) {
                for (int i = otherIndex; i < sign1.length - 1; i++) {
                    sign1[i] = sign1[i + 1];
                }
            }

            // Example: ranks 3(s0),4(s1),5(s2),7(s0) share suit 0 at indexes 0 and 3. Dropping
            // index 3 leaves 3,4,5, which passes.
            boolean ishu = true;
            for (int i = 0; i < sign1.length - 2; i++)
            {
                if (sign1[i] == sign1[i + 1] - 1)
                {

                }
                else
                {
                    ishu = false;
                    break;
                }
            }
            if (ishu) return true;
            // If that fails, the entry at sameIndex is dropped from the already shifted sign1 and
            // the first three are compared again.
            if (sameIndex < 3) {
                for (int i = sameIndex; i < sign1.length - 1; i++) {
                    sign1[i] = sign1[i + 1];
                }
            }
            for (int i = 0; i < sign1.length - 2; i++)
            {
                if (sign1[i] == sign1[i + 1] - 1)
                {

                }
                else
                {
                    return false;
                }
            }
            return true;
        }
    }
    /*
    全不靠：不能吃碰，牌各不相同，序数牌最多九张，且序数互不相同、互不相邻
    */
    public boolean hu_qbk(int id) {
        // A hand with exposed sets is rejected.
        if (gp.chipeng[id] > 0) return false;
        // gp.zhengli runs before the scans below, and the neighbour comparisons depend on the slot
        // order it leaves.
        gp.zhengli(id, 0, 13);
        boolean sign = false;
        // Any tile that appears twice in the 14 raw slots fails.
        for (int i = 0; i < 14; i++) {
            for (int j = 0; j < 14; j++) {
                if (gp.pai[j][id] == gp.pai[i][id] && i != j) {
                    sign = true;
                    break;
                }
            }
        }
        if (sign) return false;
        int num = 0;
        // At most nine of the tiles may be number tiles.
        for (int i = 0; i < 14; i++) {
            if (gp.pai[i][id] < 30) num++;
            if (num > 9) return false;
        }
        // No two number tiles may share a ones digit, so each rank appears at most once across all
        // suits.
        for (int i = 0; i < 14; i++) {
            for (int j = 0; j < 14; j++) {
                if (gp.pai[i][id] % 10 == gp.pai[j][id] % 10 && j != i && gp.pai[i][id] < 30
                        && gp.pai[j][id] < 30) return false;
            }
        }
        // A number tile followed by a value one higher in the next slot, or two higher two slots
        // on, fails. Example: 0,3,6 passes, while 0,1 fails. The bound of 12 keeps i+2 within slot
        // 13.
        for (int i = 0; i < 12; i++) {
            if (gp.pai[i][id] < 30
                    && (gp.pai[i][id] == gp.pai[i + 1][id] - 1 || gp.pai[i][id] == gp.pai[i + 2][id] - 2)) return false;
        }
        gp.Ignore[51] = false;
        gp.Ignore[56] = false;
        gp.Ignore[79] = false;
        gp.Ignore[62] = false;
        // quanbukao is left set on gp for code elsewhere to read.
        gp.quanbukao = true;
        return true;
    }
    /*
    碰碰和：四组都是刻子
    */
    public boolean hu_48_pph() {
        if (gp.Ignore[48] == false) return false;
        int[] kezi = gp.hu_kezi();
        int num = 0;
        for (int i = 0; i < kezi.length; i++) {
            if (kezi[i] != -1) {
                num++;
            }
        }
        // All four groups must be triplets.
        if (num == 4) return true;
        return false;
    }
    /*
    三色三步高：三种花色的顺子序数依次递增一
    */
    public boolean hu_50_sssbg() {
        if (gp.Ignore[50] == false)
            return false;
        if (gp.shunzi_num() > 2) {
        } else return false;
        int[] shunzi = gp.hu_shunzi();
        for (int i = 0; i < shunzi.length - 1; i++) {
            for (int j = i + 1; j < shunzi.length; j++) {
                if (shunzi[i] > shunzi[j]) {
                    int temp = shunzi[i];
                    shunzi[i] = shunzi[j];
                    shunzi[j] = temp;
                }
            }
        }
        // The three-sequence case mirrors the three-suit triplet check on sequence values.
        // Example: 1,12,23 covers suits 0, 1 and 2 with digits 1, 2 and 3, which step by one.
        if (shunzi[0] < 0) {
            int[] sign = new int[3];
            int[] sign1 = {-1, -1, -1};
            for (int i = 1; i < 4; i++) {
                sign[shunzi[i] / 10] = 1;
                sign1[i - 1] = shunzi[i] % 10;
            }
            for (int i = 0; i < sign.length; i++) {
                if (sign[i] == 0) return false;
            }
            for (int i = 0; i < sign1.length - 1; i++) {
                for (int j = i + 1; j < sign1.length; j++) {
                    if (sign1[i] > sign1[j]) {
                        int temp = sign1[i];
                        sign1[i] = sign1[j];
                        sign1[j] = temp;
                    }
                }
            }
            for (int i = 0; i < sign1.length - 1; i++) {
                if (sign1[i] == sign1[i + 1] - 1) {
                } else return false;
            }
            return true;
        } else {
            // With four sequences, the suit sharing and the drop-one retries follow the same steps
            // as the four-triplet case of the three-suit triplet check.
            int[] sign = {-1, -1, -1, -1};
            int[] sign1 = {-1, -1, -1, -1};
            for (int i = 0; i < 4; i++) {
                sign[i] = shunzi[i] / 10;
                sign1[i] = shunzi[i] % 10;
            }
            for (int i = 0; i < 3; i++) {
                boolean found = false;
                for (int j = 0; j < sign.length; j++) {
                    if (sign[j] == i) {
                        found = true;
                        break;
                    }
                }
                if (found == false) {
                    return false;
                }
            }
            for (int i = 0; i < sign1.length - 1; i++) {
                for (int j = i + 1; j < sign1.length; j++) {
                    if (sign1[i] > sign1[j]) {
                        int temp = sign1[i];
                        sign1[i] = sign1[j];
                        sign1[j] = temp;

                        int temp1 = sign[i];
                        sign[i] = sign[j];
                        sign[j] = temp1;
                    }
                }
            }
            //找出花色相同的两个顺子，分别去掉其中一个再判断是否相连
            int sameIndex = -1, otherIndex = -1;
            for (int i = 0; i < sign.length - 1; i++) {
                for (int j = i + 1; j < sign.length; j++) {
                    if (sign[i] == sign[j]) {
                        sameIndex = i;
                        otherIndex = j;
                    }
                }
            }
            if (otherIndex < 3) {
                for (int i = otherIndex; i < sign1.length - 1; i++) {
                    sign1[i] = sign1[i + 1];
                }
            }

            boolean ishu = true;
            for (int i = 0; i < sign1.length - 2; i++)
            {
                if (sign1[i] == sign1[i + 1] - 1)
                {

                }
                else
                {
                    ishu = false;
                    break;
                }
            }
            if (ishu) return true;
            if (sameIndex < 3) {
                for (int i = sameIndex; i < sign1.length - 1; i++) {
                    sign1[i] = sign1[i + 1];
                }
            }
            for (int i = 0; i < sign1.length - 2; i++)
            {
                if (sign1[i] == sign1[i + 1] - 1)
                {

                }
                else
                {
                    return false;
                }
            }
            return true;
        }
    }
    /*
    全求人：非自摸，至少四组已亮出且都不是暗的（-1）
    */
    public boolean hu_52_qqr() {
        if (gp.Ignore[52] == false) return false;
        // A self-drawn win, bl_zmbj, is rejected.
        if (gp.bl_zmbj) return false;
        // No exposed slot of the winner may hold -1.
        if (gp.find_gs(gp.hupai_id,-1, 0, gp.chipeng[gp.hupai_id]) != 0) return false;
        // chipeng must reach 12, which is four exposed groups of three slots.
        if (gp.chipeng[gp.hupai_id] < 12) return false;
        gp.Ignore[79] = false;
        return true;
    }
    /*
    双箭刻：至少两个箭刻
    */
    public boolean hu_54_sjk() {
        if (gp.Ignore[54] == false) return false;
        int[] kezi = gp.hu_kezi();
        int num = 0;
        for (int i = 0; i < kezi.length; i++) {
            if (kezi[i] == -1) continue;
            else {
                num++;
            }
        }
        if (num >= 2) {
        } else return false;
        int num1 = 0;
        for (int i = 0; i < kezi.length; i++) {
            // Dragons are 34 and above, and -1 entries never reach that.
            if (kezi[i] >= 34) num1++;
        }
        if (num1 >= 2) {
        } else return false;

        gp.Ignore[59] = false;
        return true;
    }
    /*
    不求人：自摸，且已亮出的每组都是暗的（-1）
    */
    public boolean hu_56_bqr() {
        if (gp.Ignore[56] == false)
            return false;
        if (gp.bl_zmbj)
        {
            if (gp.chipeng[gp.hupai_id] > 0)
            {
                // Exposed groups take three slots each from slot 0. Every group's first slot must
                // be -1. Example: chipeng 6 needs -1 in slots 0 and 3.
                int num = gp.chipeng[gp.hupai_id] / 3;
                int num1 = 0;
                for (int i = 0; i < gp.chipeng[gp.hupai_id]; i += 3)
                {
                    if (gp.pai[i][gp.hupai_id] == -1) num1++;
                }
                if (num == num1)
                {

                }
                else
                {
                    return false;
                }
            }
        }
        else
        {
            return false;
        }
        gp.Ignore[62] = false;
        // Flag 80 is cleared along with 62.
        gp.Ignore[80] = false;
        return true;
    }
    /*
    和绝张：胡的牌在牌库和手牌中都已没有
     */
     public boolean hu_58_hjz() {
        if (gp.Ignore[58] == false)
            return false;
        // The winning tile is taken from raw slot 13. gp.find_paiku must report 0 copies of it.
        int num = gp.find_paiku(gp.pai[13][gp.hupai_id]);
        if (num != 0) return false;
        // Only players 0 and 1 are scanned, over their concealed slots from chipeng[i] to 12. A
        // match returns false at once.
        for (int i = 0; i < 2; i++) {
            for (int j = gp.chipeng[i]; j < 13; j++) {
                if (gp.pai[13][gp.hupai_id] == gp.pai[j][i]) {
                    num++;
                    return false;
                }
            }
        }
        if (num == 0) {

        } else return false;
        return true;
    }
    /*
    门前清：非自摸，且已亮出的每组都是暗的（-1）
    */
    public boolean hu_62_mqq() {
        if (gp.Ignore[62] == false)
            return false;
        // This is the opposite case of the self-drawn check above. A self-drawn win fails, and a
        // hand with no exposed slots passes.
        if (gp.bl_zmbj) return false;
        else {
            if (gp.chipeng[gp.hupai_id] > 0) {
                for (int i = 0; i < gp.chipeng[gp.hupai_id]; i += 3) {
                    if (gp.pai[i][gp.hupai_id] == -1) {

                    } else return false;
                }
            } else return true;
        }
        return true;
    }
    /*
    四归一只需要保证当前牌型中有4张相同的牌存在即可
    */
    public boolean hu_64_sgy() {
        if (gp.Ignore[64] == false)
            return false;
        for (int i = 0; i < 14; i++) {
            // The count of each tile in the hand is checked until one reaches four.
            if (gp.find_gs(5,  gp.hu[i], 0, 13) == 4) {
                return true;
            }
        }
        return false;
    }
    /*
    计算胡牌者的暗刻数：已亮出的暗组加手中的刻子，非自摸且点炮类型为 3 时减一
     */
    public int anke_num() {
        int num = 0;
        int num1 = 0;
        // Every -1 in the winner's exposed slots is counted as one concealed triplet.
        for (int i = 0; i < gp.chipeng[gp.hupai_id]; i++) {
            if (gp.pai[i][gp.hupai_id] == -1) {
                num++;
            }
        }
        // Groups of hu from the chipeng offset up to slot 11 that are triplets are counted as
        // concealed.
        for (int i = gp.chipeng[gp.hupai_id]; i < 12; i += 3) {
            if (gp.hu[i] == gp.hu[i + 1] && gp.hu[i + 1] == gp.hu[i + 2]) {
                num1++;
            }
        }
        // On a non-self-drawn win with dianpaotype 3, one hand triplet is taken away. Example: one
        // exposed -1 plus two hand triplets gives 3, which drops to 2 under this case.
        if (!gp.bl_zmbj && gp.dianpaotype == 3)
            num1--;
        return num + num1;
    }
    /*
    三暗刻：暗刻数至少为 3
    */
    public boolean hu_33_sak() {
        if (gp.Ignore[33] == false)
            return false;
        if (anke_num() >= 3){
            gp.Ignore[66] = false;
            return true;
        }
        else return false;
    }
    /*
    双暗刻：暗刻数至少为 2
    */
    public boolean hu_66_sak() {
        if (gp.Ignore[66] == false) return false;
        // Two or more is enough, so this also matches hands with more concealed triplets.
        if (anke_num() >= 2) {

        } else return false;
        return true;
    }
    /*
     断幺需要无幺九牌存在
    */
    public boolean hu_68_dy() {
        if (gp.Ignore[68] == false)
            return false;
        for (int i = 0; i < 14; i++) {
            // Rank-1 and rank-9 tiles of every suit, and all honors, fail at once.
            if (gp.hu[i] == 0 ||
                    gp.hu[i] == 10 ||
                    gp.hu[i] == 20 ||
                    gp.hu[i] == 8 ||
                    gp.hu[i] == 18 ||
                    gp.hu[i] == 28 ||
                    gp.hu[i] >= 30) {
                return false;
            }
        }
        gp.Ignore[76] = false;
        return true;
    }
    /*
    一般高：返回两两相同的顺子组数
    */
    public int hu_69_ybg() {
        if (gp.Ignore[69] == false)
            return 0;
        if (gp.shunzi_num() > 1) {
        } else return 0;
        int[] shunzi = gp.hu_shunzi();
        int num = 0, num1 = 0;
        // Each matched duplicate is set to -1 so it cannot pair again, and num1 counts the pairs.
        // Example: 2,2,12,12 gives 2.
        for (int j = 0; j < 4; j++) {
            int temp = shunzi[j];
            for (int i = 0; i < 4; i++) {
                if (i == j) continue;
                if (shunzi[i] == temp && shunzi[i] != -1) {
                    num++;
                    shunzi[i] = -1;
                }
            }
            if (num == 1) {
                num = 0;
                num1++;
            }
        }
        return num1;
    }
    /*
    喜相逢：返回同序数不同花色的顺子个数
    */
    public int hu_70_xxf() {
        if (gp.Ignore[70] == false)
            return 0;
        if (gp.shunzi_num() > 1) {
        } else return 0;
        int[] shunzi = gp.hu_shunzi();
        int num = 0;
        // Each of the first three sequences counts at most one later sequence with the same ones
        // digit but a different value. Example: 2,12,22,5 gives 1 for 2 and 1 for 12, a total of
        // 2.
        for (int j = 0; j < 3; j++) {
            int temp = shunzi[j] % 10;
            for (int i = j + 1; i < 4; i++) {
                if (shunzi[i] % 10 == temp && shunzi[i] != shunzi[j]) {
                    num++;
                    break;
                }
            }
        }
        return num;
    }
    /*
    明杠：返回明杠个数
     */
     public int hu_74_mg() {
        if (gp.Ignore[74] == false)
            return 0;
        int num = 0;
        // Every -10 entry in the exposed slots is counted.
        for (int i = 0; i < gp.chipeng[gp.hupai_id]; i++) {
            if (gp.pai[i][gp.hupai_id] == -10) {
                num++;
            }
        }
        return num;
    }
    /*
     无字：不能有字牌
    */
     public boolean hu_76_wz() {
        if (gp.Ignore[76] == false)
            return false;
        for (int i = 0; i < 14; i++) {
            if (gp.hu[i] >= 30) return false;
        }
        return true;
    }
    /*
     坎张：胡的牌是顺子中间那张
    */
    public boolean hu_78_kz() {
        if (gp.Ignore[78] == false)
            return false;
        int[] shunzi = new int[] { -1,-1,-1,-1};
        // The starting values of number sequences in hu are collected from the chipeng offset on.
        for (int i = gp.chipeng[gp.hupai_id], index = 0; i < 12; i += 3) {
            if (gp.hu[i] == gp.hu[i + 1] - 1 && gp.hu[i + 1] == gp.hu[i + 2] - 1 && gp.hu[i] < 30) {
                shunzi[index++] = gp.hu[i];
            }
        }
        // For dianpaotype 2, and then for zimotype 2, the winning tile in raw slot 13 must be a
        // sequence start plus one. Example: sequence 3,4,5 with winning tile 4.
        if (gp.dianpaotype == 2) {
            for (int i = 0; i < shunzi.length; i++) {
                if (shunzi[i] == -1) continue;
                if (gp.pai[13][gp.hupai_id] == shunzi[i] + 1)
                    return true;
            }
        }
        if (gp.zimotype == 2) {
            for (int i = 0; i < shunzi.length; i++) {
                if (shunzi[i] == -1) continue;
                if (gp.pai[13][gp.hupai_id] == shunzi[i] + 1)
                    return true;
            }
        } else return false;
        return false;
    }
    /*
     单钓将需要后摸牌为将牌
    */
    public boolean hu_79_ddj() {
        if (gp.Ignore[79] == false)
            return false;
        // The tile drawn last, in raw slot 13, must equal the pair tile in hu slot 12.
        if (gp.pai[13][gp.hupai_id] == gp.hu[12]) {
        } else return false;
        return true;
    }
    /*
    四组是否都是顺子
     */
    public boolean hu_All_shunzi() {
        for (int i = 0; i < 12; i += 3) {
            // Each group must be three consecutive number values, such as 12,13,14.
            if (gp.hu[i] == gp.hu[i + 1] - 1 && gp.hu[i + 1] == gp.hu[i + 2] - 1 && gp.hu[i] < 30) {
            } else return false;
        }
        return true;
    }
}
