/*
 * Renders strings onto an MIDP Graphics as fixed-size bitmap glyphs that are built from a
 * hard-coded table. getChar turns one char into a 24-entry array, two entries per pixel row. Some
 * supported chars return an empty array, and any char not in the switch gets a default bitmap.
 * drawFont sets the colour once, then works out each character's cell from its index in the string
 * and hands the glyph to drawChar, which plots every set bit as a single pixel. No state survives
 * between calls, and every glyph array is built afresh on each lookup.
 */
import javax.microedition.lcdui.Graphics;

/**
 * The class has no fields, so every instance behaves the same and calls on one instance cannot
 * affect later calls.
 */
public class Ziku {
    
    /**
     * Returns the bitmap of a character, two bytes per row.
     * Some listed characters have no bitmap and yield an empty array.
     */
    public char[] getChar(char chr) {
        // Java zero-fills a new array, so each case assigns only the non-zero entries. Entry 2r
        // holds columns 0 to 7 of row r and entry 2r+1 holds columns 8 to 15, with the most
        // significant bit leftmost. That makes 12 rows in 24 entries.
        char[] ret = new char[24];
        
        // The switch matches the exact char value, with no case folding or width mapping. Case
        // labels must be distinct constants, so adding a second label for the same char will not
        // compile. Anything left unmatched reaches the default branch.
        switch(chr) {
            // Every bitmap case follows the same pattern: assign some entries of ret, then break
            // so that the filled array reaches the return at the end. Indices the case does not
            // name, here 1, 3 and 5, keep their zero and draw nothing.
            case '\u4e03': {
                ret[0] = 0x04; ret[2] = 0x04; ret[4] = 0x04; ret[6] = 0x04;
                ret[7] = 0x30; ret[8] = 0x05; ret[9] = (char)0xc0; ret[10] = 0x1e;
                ret[12] = (char)0xe4; ret[14] = 0x04; ret[16] = 0x04; ret[17] = 0x10;
                ret[18] = 0x04; ret[19] = 0x10; ret[20] = 0x04; ret[21] = 0x10;
                ret[22] = 0x03; ret[23] = (char)0xf0;
                // Without this break, control would fall into the next case's assignments, adding
                // that glyph's bits on top of this one. Falling into an empty-return case would
                // instead hand back a zero-length array.
                break;
            }
            case '\u4e0a': {
                ret[0] = 0x04; ret[2] = 0x04; ret[4] = 0x04; ret[6] = 0x04;
                ret[8] = 0x07; ret[9] = (char)0xe0; ret[10] = 0x04; ret[12] = 0x04;
                ret[14] = 0x04; ret[16] = 0x04; ret[18] = 0x04; ret[20] = 0x04;
                ret[21] = 0x20; ret[22] = (char)0xff; ret[23] = (char)0xf0;
                break;
            }
            case '\u4e0b': {
                ret[1] = 0x20; ret[2] = (char)0xff; ret[3] = (char)0xf0; ret[4] = 0x04;
                ret[6] = 0x04; ret[8] = 0x07; ret[10] = 0x04; ret[11] = (char)0xc0;
                ret[12] = 0x04; ret[13] = 0x40; ret[14] = 0x04; ret[16] = 0x04;
                ret[18] = 0x04; ret[20] = 0x04; ret[22] = 0x04;
                break;
            }
            case '\u4e0d': {
                ret[1] = 0x20; ret[2] = (char)0xff; ret[3] = (char)0xf0; ret[4] = 0x02;
                ret[6] = 0x06; ret[8] = 0x0b; ret[10] = 0x12; ret[11] = (char)0x80;
                ret[12] = 0x22; ret[13] = 0x40; ret[14] = 0x42; ret[15] = 0x20;
                ret[16] = (char)0x82; ret[17] = 0x10; ret[18] = 0x02; ret[20] = 0x02;
                ret[22] = 0x02;
                break;
            }
            case '\u4e16': {
                ret[0] = 0x04; ret[1] = 0x40; ret[2] = 0x24; ret[3] = 0x40;
                ret[4] = 0x24; ret[5] = 0x40; ret[6] = 0x24; ret[7] = 0x40;
                ret[8] = (char)0xff; ret[9] = (char)0xf0; ret[10] = 0x24; ret[11] = 0x40;
                ret[12] = 0x24; ret[13] = 0x40; ret[14] = 0x24; ret[15] = 0x40;
                ret[16] = 0x27; ret[17] = (char)0xc0; ret[18] = 0x24; ret[19] = 0x40;
                ret[20] = 0x20; ret[22] = 0x3f; ret[23] = (char)0xf0;
                break;
            }
            // Within a case the order of assignments does not matter. If an index were written
            // twice, the later value would win.
            case '\u4e3e': {
                ret[0] = 0x44; ret[1] = 0x40;
                ret[2] = 0x24; ret[3] = (char)0x80;
                ret[4] = 0x11; ret[6] = (char)0xff; ret[7] = (char)0xf0;
                ret[8] = 0x10; ret[9] = (char)0x80;
                ret[10] = 0x24; ret[11] = 0x40;
                ret[12] = 0x5f; ret[13] = (char)0xb0;
                ret[14] = (char)0x84; ret[16] = 0x7f; ret[17] = (char)0xe0;
                ret[18] = 0x04; ret[20] = 0x04; ret[22] = 0x04;
                break;
            }
            case '\u4e4b': {
                ret[0] = 0x08; ret[2] = 0x04; ret[4] = 0x7f; ret[5] = (char)0xc0;
                ret[7] = (char)0x80; ret[8] = 0x01; ret[10] = 0x02; ret[12] = 0x04;
                ret[14] = 0x08; ret[16] = 0x10; ret[18] = 0x30; ret[20] = (char)0xcc;
                ret[22] = 0x03; ret[23] = (char)0xf0;
                break;
            }
            case '\u4e60': {
                ret[2] = 0x7f; ret[3] = (char)0xe0; ret[4] = 0x10; ret[5] = 0x20;
                ret[6] = 0x08; ret[7] = 0x20; ret[8] = 0x04; ret[9] = 0x20;
                ret[10] = 0x04; ret[11] = 0x20; ret[12] = 0x01; ret[13] = (char)0xa0;
                ret[14] = 0x06; ret[15] = 0x20; ret[16] = 0x18; ret[17] = 0x20;
                ret[18] = 0x60; ret[19] = 0x20; ret[20] = 0x01; ret[21] = 0x40;
                ret[23] = (char)0x80;
                break;
            }
            // To change one glyph, edit only its block. Each case owns its assignments and shares
            // nothing with other cases except the zero-filled ret it starts from.
            case '\u4ea7': {
                ret[0] = 0x04; ret[2] = 0x02; ret[4] = (char)0xff; ret[5] = (char)0xf0;
                ret[6] = 0x10; ret[7] = (char)0x80; ret[8] = 0x09; ret[10] = 0x7f;
                ret[11] = (char)0xe0; ret[12] = 0x40; ret[14] = 0x40; ret[16] = 0x40;
                ret[18] = 0x40; ret[20] = (char)0x80; ret[22] = (char)0x80;
                break;
            }
            case '\u4eba': {
                ret[0] = 0x04; ret[2] = 0x04; ret[4] = 0x04; ret[6] = 0x04;
                ret[8] = 0x04; ret[10] = 0x04; ret[12] = 0x0a; ret[14] = 0x0a;
                ret[16] = 0x11; ret[18] = 0x20; ret[19] = (char)0x80; ret[20] = 0x40;
                ret[21] = 0x70; ret[22] = (char)0x80; ret[23] = 0x20;
                break;
            }
            case '\u4eca': {
                ret[0] = 0x04; ret[2] = 0x0a; ret[4] = 0x11; ret[6] = 0x20;
                ret[7] = (char)0x80; ret[8] = (char)0xc4; ret[9] = 0x60; ret[10] = 0x02;
                ret[12] = 0x3f; ret[13] = (char)0x80; ret[15] = (char)0x80; ret[16] = 0x01;
                ret[18] = 0x01; ret[20] = 0x02; ret[22] = 0x02;
                break;
            }
            // Returns a zero-length array instead of a bitmap, so drawChar's row loop runs zero
            // times and nothing is drawn. drawFont still moves on to the next cell, because
            // positions come from the string index, which leaves a 12-px gap.
            case '\u4ef6':
                return new char[]{};
            case '\u4f4d': {
                ret[0] = 0x12; ret[2] = 0x11; ret[4] = 0x21; ret[6] = 0x2f;
                ret[7] = (char)0xf0; ret[8] = 0x60; ret[10] = (char)0xa8; ret[11] = 0x40;
                ret[12] = 0x24; ret[13] = 0x40; ret[14] = 0x24; ret[15] = 0x40;
                ret[16] = 0x22; ret[17] = (char)0x80; ret[18] = 0x22; ret[19] = (char)0x80;
                ret[20] = 0x20; ret[21] = (char)0x80; ret[22] = 0x2f; ret[23] = (char)0xf0;
                break;
            }
            case '\u4f53': {
                ret[0] = 0x11; ret[2] = 0x11; ret[4] = 0x21; ret[6] = 0x2f;
                ret[7] = (char)0xf0; ret[8] = 0x61; ret[10] = (char)0xa3; ret[11] = (char)0x80;
                ret[12] = 0x25; ret[13] = 0x40; ret[14] = 0x29; ret[15] = 0x20;
                ret[16] = 0x31; ret[17] = 0x10; ret[18] = 0x27; ret[19] = (char)0xc0;
                ret[20] = 0x21; ret[22] = 0x21;
                break;
            }
            case '\u4f7f': {
                ret[0] = 0x11; ret[2] = 0x11; ret[3] = 0x20; ret[4] = 0x2f;
                ret[5] = (char)0xf0; ret[6] = 0x21; ret[8] = 0x6f; ret[9] = (char)0xe0;
                ret[10] = (char)0xa9; ret[11] = 0x20; ret[12] = 0x2f; ret[13] = (char)0xe0;
                ret[14] = 0x29; ret[15] = 0x20; ret[16] = 0x25; ret[18] = 0x22;
                ret[20] = 0x25; ret[21] = (char)0x80; ret[22] = 0x38; ret[23] = 0x70;
                break;
            }
            case '\u4fee': {
                ret[0] = 0x12; ret[2] = 0x13; ret[3] = (char)0xe0; ret[4] = 0x22;
                ret[5] = 0x20; ret[6] = 0x2d; ret[7] = 0x40; ret[8] = 0x68;
                ret[9] = (char)0x80; ret[10] = (char)0xab; ret[11] = 0x70; ret[12] = 0x2c;
                ret[13] = (char)0x80; ret[14] = 0x2b; ret[15] = 0x40; ret[16] = 0x28;
                ret[17] = (char)0x80; ret[18] = 0x2b; ret[19] = 0x20; ret[20] = 0x20;
                ret[21] = (char)0xc0; ret[22] = 0x27;
                break;
            }
            case '\u500d': {
                ret[0] = 0x11; ret[2] = 0x11; ret[4] = 0x2f; ret[5] = (char)0xf0;
                ret[6] = 0x24; ret[7] = 0x40; ret[8] = 0x62; ret[9] = (char)0x80;
                ret[10] = (char)0xaf; ret[11] = (char)0xf0; ret[12] = 0x20; ret[14] = 0x27;
                ret[15] = (char)0xe0; ret[16] = 0x24; ret[17] = 0x20; ret[18] = 0x24;
                ret[19] = 0x20; ret[20] = 0x27; ret[21] = (char)0xe0; ret[22] = 0x24;
                ret[23] = 0x20;
                break;
            }
            case '\u5077': {
                ret[0] = 0x11; ret[2] = 0x12; ret[3] = (char)0x80; ret[4] = 0x24;
                ret[5] = 0x40; ret[6] = 0x2b; ret[7] = (char)0xb0; ret[8] = 0x70;
                ret[10] = (char)0xae; ret[11] = (char)0xa0; ret[12] = 0x2a; ret[13] = (char)0xa0;
                ret[14] = 0x2e; ret[15] = (char)0xa0; ret[16] = 0x2a; ret[17] = (char)0xa0;
                ret[18] = 0x2e; ret[19] = (char)0xa0; ret[20] = 0x2a; ret[21] = 0x20;
                ret[22] = 0x2a; ret[23] = 0x60;
                break;
            }
            case '\u5148': {
                ret[0] = 0x02; ret[2] = 0x22; ret[4] = 0x22; ret[5] = 0x40;
                ret[6] = 0x3f; ret[7] = (char)0xe0; ret[8] = 0x42; ret[10] = 0x02;
                ret[12] = (char)0xff; ret[13] = (char)0xf0; ret[14] = 0x09; ret[16] = 0x09;
                ret[18] = 0x11; ret[19] = 0x10; ret[20] = 0x21; ret[21] = 0x10;
                ret[22] = (char)0xc0; ret[23] = (char)0xf0;
                break;
            }
            case '\u5149': {
                ret[0] = 0x02; ret[2] = 0x22; ret[3] = 0x40; ret[4] = 0x12;
                ret[5] = 0x40; ret[6] = 0x12; ret[7] = (char)0x80; ret[8] = 0x02;
                ret[10] = (char)0xff; ret[11] = (char)0xf0; ret[12] = 0x09; ret[14] = 0x09;
                ret[16] = 0x09; ret[18] = 0x11; ret[19] = 0x10; ret[20] = 0x21;
                ret[21] = 0x10; ret[22] = (char)0xc0; ret[23] = (char)0xf0;
                break;
            }
            // Returning here skips both the table fill and the break, and the 24-entry array made
            // at the top is simply dropped.
            case '\u5176':
                return new char[]{};
            case '\u5178': {
                ret[0] = 0x09; ret[2] = 0x09; ret[4] = 0x3f; ret[5] = (char)0xc0;
                ret[6] = 0x29; ret[7] = 0x40; ret[8] = 0x29; ret[9] = 0x40;
                ret[10] = 0x3f; ret[11] = (char)0xc0; ret[12] = 0x29; ret[13] = 0x40;
                ret[14] = 0x29; ret[15] = 0x40; ret[16] = (char)0xff; ret[17] = (char)0xf0;
                ret[18] = 0x10; ret[19] = (char)0x80; ret[20] = 0x20; ret[21] = 0x40;
                ret[22] = 0x40; ret[23] = 0x20;
                break;
            }
            case '\u518d': {
                ret[1] = 0x20; ret[2] = (char)0xff; ret[3] = (char)0xf0; ret[4] = 0x04;
                ret[6] = 0x3f; ret[7] = (char)0xc0; ret[8] = 0x24; ret[9] = 0x40;
                ret[10] = 0x3f; ret[11] = (char)0xc0; ret[12] = 0x24; ret[13] = 0x40;
                ret[14] = 0x24; ret[15] = 0x40; ret[16] = (char)0xff; ret[17] = (char)0xf0;
                ret[18] = 0x20; ret[19] = 0x40; ret[20] = 0x20; ret[21] = 0x40;
                ret[22] = 0x20; ret[23] = (char)0xc0;
                break;
            }
            case '\u51cf': {
                ret[1] = (char)0xa0; ret[2] = (char)0x80; ret[3] = (char)0xa0; ret[4] = 0x5f;
                ret[5] = (char)0xf0; ret[6] = 0x10; ret[7] = (char)0x80; ret[8] = 0x17;
                ret[9] = (char)0x80; ret[10] = 0x30; ret[11] = (char)0xa0; ret[12] = 0x57;
                ret[13] = (char)0xa0; ret[14] = (char)0xd5; ret[15] = (char)0xa0; ret[16] = 0x55;
                ret[17] = 0x40; ret[18] = 0x57; ret[19] = 0x50; ret[20] = 0x20;
                ret[21] = (char)0xb0; ret[22] = 0x43; ret[23] = 0x10;
                break;
            }
            case '\u51fa': {
                ret[0] = 0x04; ret[2] = 0x04; ret[4] = 0x24; ret[5] = 0x40;
                ret[6] = 0x24; ret[7] = 0x40; ret[8] = 0x24; ret[9] = 0x40;
                ret[10] = 0x3f; ret[11] = (char)0xc0; ret[12] = 0x04; ret[14] = 0x44;
                ret[15] = 0x20; ret[16] = 0x44; ret[17] = 0x20; ret[18] = 0x44;
                ret[19] = 0x20; ret[20] = 0x44; ret[21] = 0x20; ret[22] = 0x7f;
                ret[23] = (char)0xe0;
                break;
            }
            case '\u5230': {
                ret[1] = 0x20; ret[2] = (char)0xfe; ret[3] = 0x20; ret[4] = 0x10;
                ret[5] = (char)0xa0; ret[6] = 0x24; ret[7] = (char)0xa0; ret[8] = 0x7e;
                ret[9] = (char)0xa0; ret[10] = 0x10; ret[11] = (char)0xa0; ret[12] = 0x10;
                ret[13] = (char)0xa0; ret[14] = 0x7e; ret[15] = (char)0xa0; ret[16] = 0x10;
                ret[17] = (char)0xa0; ret[18] = 0x10; ret[19] = 0x20; ret[20] = 0x1e;
                ret[21] = 0x20; ret[22] = (char)0xe0; ret[23] = 0x60;
                break;
            }
            case '\u524d': {
                ret[0] = 0x10; ret[1] = (char)0x80; ret[2] = 0x09; ret[4] = (char)0xff;
                ret[5] = (char)0xf0; ret[8] = 0x7d; ret[9] = 0x40; ret[10] = 0x45;
                ret[11] = 0x40; ret[12] = 0x7d; ret[13] = 0x40; ret[14] = 0x45;
                ret[15] = 0x40; ret[16] = 0x7d; ret[17] = 0x40; ret[18] = 0x45;
                ret[19] = 0x40; ret[20] = 0x44; ret[21] = 0x40; ret[22] = 0x4c;
                ret[23] = (char)0xc0;
                break;
            }
            case '\u529b': {
                ret[0] = 0x04; ret[2] = 0x04; ret[4] = 0x04; ret[6] = 0x7f;
                ret[7] = (char)0xe0; ret[8] = 0x04; ret[9] = 0x20; ret[10] = 0x04;
                ret[11] = 0x20; ret[12] = 0x04; ret[13] = 0x20; ret[14] = 0x04;
                ret[15] = 0x20; ret[16] = 0x08; ret[17] = 0x20; ret[18] = 0x10;
                ret[19] = 0x20; ret[20] = 0x21; ret[21] = 0x40; ret[22] = (char)0xc0;
                ret[23] = (char)0x80;
                break;
            }
            case '\u529f': {
                ret[1] = (char)0x80; ret[3] = (char)0x80; ret[4] = (char)0xfc; ret[5] = (char)0x80;
                ret[6] = 0x13; ret[7] = (char)0xf0; ret[8] = 0x10; ret[9] = (char)0x90;
                ret[10] = 0x10; ret[11] = (char)0x90; ret[12] = 0x10; ret[13] = (char)0x90;
                ret[14] = 0x11; ret[15] = 0x10; ret[16] = 0x19; ret[17] = 0x10;
                ret[18] = (char)0xe2; ret[19] = 0x10; ret[20] = 0x04; ret[21] = (char)0xa0;
                ret[22] = 0x08; ret[23] = 0x40;
                break;
            }
            case '\u52a0': {
                ret[0] = 0x20; ret[2] = 0x20; ret[4] = 0x21; ret[5] = (char)0xf0;
                ret[6] = (char)0xfd; ret[7] = 0x10; ret[8] = 0x25; ret[9] = 0x10;
                ret[10] = 0x25; ret[11] = 0x10; ret[12] = 0x25; ret[13] = 0x10;
                ret[14] = 0x25; ret[15] = 0x10; ret[16] = 0x25; ret[17] = 0x10;
                ret[18] = 0x45; ret[19] = 0x10; ret[20] = 0x55; ret[21] = (char)0xf0;
                ret[22] = (char)0x89; ret[23] = 0x10;
                break;
            }
            case '\u5343': {
                ret[0] = 0x01; ret[1] = (char)0xc0; ret[2] = 0x3e; ret[4] = 0x02;
                ret[6] = 0x02; ret[8] = 0x02; ret[10] = (char)0xff; ret[11] = (char)0xf0;
                ret[12] = 0x02; ret[14] = 0x02; ret[16] = 0x02; ret[18] = 0x02;
                ret[20] = 0x02; ret[22] = 0x02;
                break;
            }
            // Callers get a length-zero array rather than null on this path, so reading ch.length
            // in drawChar does not throw here.
            case '\u5347':
                return new char[]{};
            case '\u534a': {
                ret[0] = 0x04; ret[2] = 0x44; ret[3] = 0x40; ret[4] = 0x24;
                ret[5] = (char)0x80; ret[6] = 0x15; ret[8] = 0x7f; ret[9] = (char)0xe0;
                ret[10] = 0x04; ret[12] = 0x04; ret[14] = (char)0xff; ret[15] = (char)0xf0;
                ret[16] = 0x04; ret[18] = 0x04; ret[20] = 0x04; ret[22] = 0x04;
                break;
            }
            case '\u53cc': {
                ret[2] = (char)0xfb; ret[3] = (char)0xe0; ret[4] = 0x0a; ret[5] = 0x20;
                ret[6] = 0x4a; ret[7] = 0x20; ret[8] = 0x29; ret[9] = 0x20;
                ret[10] = 0x11; ret[11] = 0x40; ret[12] = 0x11; ret[13] = 0x40;
                ret[14] = 0x28; ret[15] = (char)0x80; ret[16] = 0x24; ret[17] = (char)0x80;
                ret[18] = 0x45; ret[19] = 0x40; ret[20] = (char)0x82; ret[21] = 0x20;
                ret[22] = 0x0c; ret[23] = 0x10;
                break;
            }
            case '\u53ef': {
                ret[1] = 0x20; ret[2] = (char)0xff; ret[3] = (char)0xf0; ret[5] = 0x40;
                ret[6] = 0x3e; ret[7] = 0x40; ret[8] = 0x22; ret[9] = 0x40;
                ret[10] = 0x22; ret[11] = 0x40; ret[12] = 0x22; ret[13] = 0x40;
                ret[14] = 0x3e; ret[15] = 0x40; ret[16] = 0x22; ret[17] = 0x40;
                ret[19] = 0x40; ret[21] = 0x40; ret[23] = (char)0xc0;
                break;
            }
            case '\u5403': {
                ret[0] = 0x02; ret[2] = 0x02; ret[4] = (char)0xf3; ret[5] = (char)0xf0;
                ret[6] = (char)0x94; ret[8] = (char)0x98; ret[10] = (char)0x97; ret[11] = (char)0xc0;
                ret[12] = (char)0x90; ret[13] = (char)0x80; ret[14] = (char)0xf1; ret[16] = (char)0x92;
                ret[18] = 0x04; ret[19] = 0x10; ret[20] = 0x04; ret[21] = 0x10;
                ret[22] = 0x03; ret[23] = (char)0xf0;
                break;
            }
            case '\u540e': {
                ret[1] = (char)0xe0; ret[2] = 0x3f; ret[4] = 0x20; ret[6] = 0x20;
                ret[8] = 0x3f; ret[9] = (char)0xf0; ret[10] = 0x20; ret[12] = 0x2f;
                ret[13] = (char)0xc0; ret[14] = 0x28; ret[15] = 0x40; ret[16] = 0x28;
                ret[17] = 0x40; ret[18] = 0x48; ret[19] = 0x40; ret[20] = 0x4f;
                ret[21] = (char)0xc0; ret[22] = (char)0x88; ret[23] = 0x40;
                break;
            }
            case '\u542f': {
                ret[0] = 0x02; ret[2] = 0x3f; ret[3] = (char)0xe0; ret[4] = 0x20;
                ret[5] = 0x20; ret[6] = 0x20; ret[7] = 0x20; ret[8] = 0x3f;
                ret[9] = (char)0xe0; ret[10] = 0x20; ret[12] = 0x20; ret[14] = 0x2f;
                ret[15] = (char)0xe0; ret[16] = 0x28; ret[17] = 0x20; ret[18] = 0x48;
                ret[19] = 0x20; ret[20] = 0x4f; ret[21] = (char)0xe0; ret[22] = (char)0x88;
                ret[23] = 0x20;
                break;
            }
            case '\u548c': {
                ret[0] = 0x0c; ret[2] = 0x70; ret[4] = 0x11; ret[5] = (char)0xe0;
                ret[6] = 0x11; ret[7] = 0x20; ret[8] = (char)0xff; ret[9] = 0x20;
                ret[10] = 0x11; ret[11] = 0x20; ret[12] = 0x39; ret[13] = 0x20;
                ret[14] = 0x55; ret[15] = 0x20; ret[16] = 0x51; ret[17] = 0x20;
                ret[18] = (char)0x91; ret[19] = (char)0xe0; ret[20] = 0x11; ret[22] = 0x10;
                break;
            }
            // Code that reads the result by fixed index, such as ret[0], would throw
            // ArrayIndexOutOfBoundsException for this char. drawChar avoids that by bounding its
            // loop with ch.length.
            case '\u589e':
                return new char[]{};
            case '\u590d': {
                ret[0] = 0x10; ret[2] = 0x1f; ret[3] = (char)0xe0; ret[4] = 0x20;
                ret[6] = 0x5f; ret[7] = (char)0xc0; ret[8] = 0x10; ret[9] = 0x40;
                ret[10] = 0x1f; ret[11] = (char)0xc0; ret[12] = 0x10; ret[13] = 0x40;
                ret[14] = 0x0f; ret[15] = (char)0xc0; ret[16] = 0x18; ret[17] = (char)0x80;
                ret[18] = 0x65; ret[20] = 0x07; ret[22] = 0x78; ret[23] = (char)0xf0;
                break;
            }
            // Unlike the default branch, which draws a placeholder bitmap, these empty cases make
            // the character invisible. Giving one a bitmap means replacing the return with
            // assignments and a break.
            case '\u5916':
                return new char[]{};
            case '\u591a': {
                ret[0] = 0x04; ret[2] = 0x0f; ret[3] = (char)0xe0; ret[4] = 0x10;
                ret[5] = 0x40; ret[6] = 0x64; ret[7] = (char)0x80; ret[8] = 0x03;
                ret[10] = 0x0e; ret[12] = 0x73; ret[13] = (char)0xe0; ret[14] = 0x04;
                ret[15] = 0x20; ret[16] = 0x38; ret[17] = 0x40; ret[18] = 0x05;
                ret[19] = (char)0x80; ret[20] = 0x02; ret[22] = 0x7c;
                break;
            }
            case '\u5929': {
                ret[1] = 0x40; ret[2] = 0x7f; ret[3] = (char)0xe0; ret[4] = 0x04;
                ret[6] = 0x04; ret[8] = (char)0xff; ret[9] = (char)0xf0; ret[10] = 0x04;
                ret[12] = 0x04; ret[14] = 0x0a; ret[16] = 0x09; ret[18] = 0x10;
                ret[19] = (char)0x80; ret[20] = 0x20; ret[21] = 0x40; ret[22] = (char)0xc0;
                ret[23] = 0x30;
                break;
            }
            case '\u5931': {
                ret[0] = 0x02; ret[2] = 0x12; ret[4] = 0x12; ret[5] = 0x40;
                ret[6] = 0x1f; ret[7] = (char)0xe0; ret[8] = 0x22; ret[10] = 0x02;
                ret[12] = 0x7f; ret[13] = (char)0xf0; ret[14] = 0x02; ret[16] = 0x05;
                ret[18] = 0x08; ret[19] = (char)0x80; ret[20] = 0x10; ret[21] = 0x40;
                ret[22] = 0x60; ret[23] = 0x30;
                break;
            }
            case '\u5973': {
                ret[0] = 0x04; ret[2] = 0x04; ret[4] = 0x04; ret[6] = (char)0xff;
                ret[7] = (char)0xf0; ret[8] = 0x08; ret[9] = (char)0x80; ret[10] = 0x08;
                ret[11] = (char)0x80; ret[12] = 0x10; ret[13] = (char)0x80; ret[14] = 0x09;
                ret[16] = 0x06; ret[18] = 0x09; ret[19] = (char)0x80; ret[20] = 0x10;
                ret[21] = 0x40; ret[22] = (char)0xe0; ret[23] = 0x20;
                break;
            }
            case '\u597d': {
                ret[0] = 0x20; ret[2] = 0x27; ret[3] = (char)0xe0; ret[4] = 0x20;
                ret[5] = 0x40; ret[6] = (char)0xf8; ret[7] = (char)0x80; ret[8] = 0x48;
                ret[9] = (char)0x80; ret[10] = 0x4f; ret[11] = (char)0xf0; ret[12] = (char)0x88;
                ret[13] = (char)0x80; ret[14] = 0x50; ret[15] = (char)0x80; ret[16] = 0x20;
                ret[17] = (char)0x80; ret[18] = 0x50; ret[19] = (char)0x80; ret[20] = (char)0x88;
                ret[21] = (char)0x80; ret[22] = 0x01; ret[23] = (char)0x80;
                break;
            }
            // Each call builds a new empty array; nothing is cached between lookups.
            case '\u5a18':
                return new char[]{};
            case '\u5a36': {
                ret[2] = (char)0xff; ret[3] = (char)0xe0; ret[4] = 0x25; ret[5] = 0x20;
                ret[6] = 0x3d; ret[7] = 0x40; ret[8] = 0x24; ret[9] = (char)0x80;
                ret[10] = 0x3d; ret[11] = 0x40; ret[12] = (char)0xe6; ret[13] = 0x30;
                ret[14] = 0x04; ret[16] = (char)0xff; ret[17] = (char)0xf0; ret[18] = 0x09;
                ret[20] = 0x07; ret[22] = 0x78; ret[23] = (char)0xe0;
                break;
            }
            case '\u5b66': {
                ret[0] = 0x24; ret[1] = 0x40; ret[2] = 0x12; ret[3] = 0x40;
                ret[4] = 0x12; ret[5] = (char)0x80; ret[6] = 0x7f; ret[7] = (char)0xf0;
                ret[8] = 0x40; ret[9] = 0x10; ret[10] = (char)0x9f; ret[11] = (char)0xa0;
                ret[12] = 0x01; ret[14] = 0x02; ret[16] = 0x7f; ret[17] = (char)0xf0;
                ret[18] = 0x02; ret[20] = 0x02; ret[22] = 0x06;
                break;
            }
            case '\u5b8c': {
                ret[0] = 0x04; ret[2] = 0x02; ret[4] = 0x7f; ret[5] = (char)0xf0;
                ret[6] = 0x40; ret[7] = 0x10; ret[8] = 0x3f; ret[9] = (char)0xc0;
                ret[12] = 0x7f; ret[13] = (char)0xe0; ret[14] = 0x09; ret[16] = 0x09;
                ret[18] = 0x09; ret[19] = 0x10; ret[20] = 0x11; ret[21] = 0x10;
                ret[22] = (char)0xe0; ret[23] = (char)0xf0;
                break;
            }
            case '\u5b9d': {
                ret[0] = 0x08; ret[2] = 0x04; ret[4] = (char)0xff; ret[5] = (char)0xe0;
                ret[6] = (char)0x80; ret[7] = 0x20; ret[8] = 0x7f; ret[9] = (char)0xc0;
                ret[10] = 0x04; ret[12] = 0x04; ret[14] = 0x3f; ret[15] = (char)0xc0;
                ret[16] = 0x04; ret[18] = 0x04; ret[19] = (char)0x80; ret[20] = 0x04;
                ret[21] = 0x40; ret[22] = (char)0xff; ret[23] = (char)0xe0;
                break;
            }
            case '\u5bb6': {
                ret[0] = 0x04; ret[2] = 0x7f; ret[3] = (char)0xe0; ret[4] = 0x40;
                ret[5] = 0x20; ret[6] = (char)0xbf; ret[7] = (char)0xc0; ret[8] = 0x08;
                ret[9] = 0x40; ret[10] = 0x14; ret[11] = (char)0x80; ret[12] = 0x6b;
                ret[14] = 0x12; ret[15] = (char)0x80; ret[16] = 0x65; ret[17] = 0x40;
                ret[18] = 0x19; ret[19] = 0x30; ret[20] = 0x61; ret[22] = 0x06;
                break;
            }
            case '\u5c1a': {
                ret[0] = 0x02; ret[2] = 0x22; ret[3] = 0x20; ret[4] = 0x12;
                ret[5] = 0x40; ret[6] = 0x02; ret[8] = 0x7f; ret[9] = (char)0xe0;
                ret[10] = 0x40; ret[11] = 0x20; ret[12] = 0x4f; ret[13] = 0x20;
                ret[14] = 0x49; ret[15] = 0x20; ret[16] = 0x49; ret[17] = 0x20;
                ret[18] = 0x4f; ret[19] = 0x20; ret[20] = 0x40; ret[21] = 0x20;
                ret[22] = 0x40; ret[23] = 0x60;
                break;
            }
            case '\u5c1d': {
                ret[0] = 0x02; ret[2] = 0x12; ret[3] = 0x40; ret[4] = 0x0a;
                ret[5] = (char)0x80; ret[6] = 0x7f; ret[7] = (char)0xf0; ret[8] = 0x40;
                ret[9] = 0x10; ret[10] = 0x3f; ret[11] = (char)0xc0; ret[14] = (char)0xff;
                ret[15] = (char)0xf0; ret[16] = 0x04; ret[18] = 0x08; ret[19] = (char)0x80;
                ret[20] = 0x10; ret[21] = 0x40; ret[22] = 0x3f; ret[23] = (char)0xe0;
                break;
            }
            case '\u5d4c': {
                ret[0] = 0x04; ret[2] = 0x44; ret[3] = 0x40; ret[4] = 0x7f;
                ret[5] = (char)0xc0; ret[6] = 0x01; ret[8] = 0x49; ret[10] = (char)0xfd;
                ret[11] = (char)0xf0; ret[12] = 0x4a; ret[13] = 0x20; ret[14] = 0x78;
                ret[15] = (char)0x80; ret[16] = 0x48; ret[17] = (char)0x80; ret[18] = 0x49;
                ret[19] = 0x40; ret[20] = 0x7a; ret[21] = 0x20; ret[22] = 0x44;
                ret[23] = 0x10;
                break;
            }
            case '\u5de5': {
                ret[1] = 0x40; ret[2] = 0x7f; ret[3] = (char)0xe0; ret[4] = 0x04;
                ret[6] = 0x04; ret[8] = 0x04; ret[10] = 0x04; ret[12] = 0x04;
                ret[14] = 0x04; ret[16] = 0x04; ret[18] = 0x04; ret[19] = 0x20;
                ret[20] = (char)0xff; ret[21] = (char)0xf0;
                break;
            }
            case '\u5df2': {
                ret[2] = 0x7f; ret[3] = (char)0xc0; ret[5] = 0x40; ret[7] = 0x40;
                ret[8] = 0x20; ret[9] = 0x40; ret[10] = 0x3f; ret[11] = (char)0xc0;
                ret[12] = 0x20; ret[14] = 0x20; ret[16] = 0x20; ret[17] = 0x10;
                ret[18] = 0x20; ret[19] = 0x10; ret[20] = 0x20; ret[21] = 0x10;
                ret[22] = 0x1f; ret[23] = (char)0xf0;
                break;
            }
            case '\u5e08':
                return new char[]{};
            case '\u5ea6': {
                ret[0] = 0x02; ret[2] = 0x7f; ret[3] = (char)0xe0; ret[4] = 0x44;
                ret[5] = (char)0x80; ret[6] = 0x5f; ret[7] = (char)0xe0; ret[8] = 0x44;
                ret[9] = (char)0x80; ret[10] = 0x47; ret[11] = (char)0x80; ret[12] = 0x40;
                ret[14] = 0x4f; ret[15] = (char)0xc0; ret[16] = 0x44; ret[17] = (char)0x80;
                ret[18] = 0x43; ret[20] = (char)0x84; ret[21] = (char)0x80; ret[22] = (char)0xb8;
                ret[23] = 0x70;
                break;
            }
            case '\u5f0f': {
                ret[0] = 0x01; ret[2] = 0x01; ret[3] = 0x40; ret[4] = 0x01;
                ret[5] = 0x20; ret[6] = (char)0xff; ret[7] = (char)0xf0; ret[8] = 0x01;
                ret[10] = 0x7d; ret[12] = 0x11; ret[14] = 0x11; ret[16] = 0x10;
                ret[17] = (char)0x80; ret[18] = 0x1e; ret[19] = (char)0x90; ret[20] = (char)0xf0;
                ret[21] = 0x50; ret[22] = 0x40; ret[23] = 0x30;
                break;
            }
            case '\u5f53': {
                ret[0] = 0x02; ret[2] = 0x22; ret[3] = 0x20; ret[4] = 0x12;
                ret[5] = 0x40; ret[6] = 0x0a; ret[7] = (char)0x80; ret[8] = 0x7f;
                ret[9] = (char)0xe0; ret[11] = 0x20; ret[13] = 0x20; ret[14] = 0x3f;
                ret[15] = (char)0xe0; ret[17] = 0x20; ret[19] = 0x20; ret[21] = 0x20;
                ret[22] = 0x7f; ret[23] = (char)0xe0;
                break;
            }
            case '\u5f55': {
                ret[0] = 0x3f; ret[1] = (char)0x80; ret[3] = (char)0x80; ret[4] = 0x1f;
                ret[5] = (char)0x80; ret[7] = (char)0x80; ret[8] = (char)0xff; ret[9] = (char)0xf0;
                ret[10] = 0x04; ret[12] = 0x24; ret[13] = 0x40; ret[14] = 0x16;
                ret[15] = (char)0x80; ret[16] = 0x0d; ret[18] = 0x34; ret[19] = (char)0x80;
                ret[20] = (char)0xc4; ret[21] = 0x70; ret[22] = 0x0c; ret[23] = 0x20;
                break;
            }
            case '\u5f69': {
                ret[0] = 0x0e; ret[2] = (char)0xf0; ret[3] = 0x20; ret[4] = 0x52;
                ret[5] = 0x40; ret[6] = 0x24; ret[7] = (char)0x80; ret[8] = 0x10;
                ret[9] = 0x10; ret[10] = (char)0xff; ret[11] = 0x20; ret[12] = 0x10;
                ret[13] = 0x40; ret[14] = 0x39; ret[15] = (char)0x90; ret[16] = 0x54;
                ret[17] = 0x20; ret[18] = (char)0x92; ret[19] = 0x40; ret[20] = 0x10;
                ret[21] = (char)0x80; ret[22] = 0x13;
                break;
            }
            case '\u5f97': {
                ret[0] = 0x17; ret[1] = (char)0xe0; ret[2] = 0x24; ret[3] = 0x20;
                ret[4] = 0x47; ret[5] = (char)0xe0; ret[6] = (char)0x94; ret[7] = 0x20;
                ret[8] = 0x27; ret[9] = (char)0xe0; ret[10] = 0x60; ret[12] = (char)0xaf;
                ret[13] = (char)0xf0; ret[14] = 0x20; ret[15] = 0x40; ret[16] = 0x2f;
                ret[17] = (char)0xf0; ret[18] = 0x22; ret[19] = 0x40; ret[20] = 0x21;
                ret[21] = 0x40; ret[22] = 0x20; ret[23] = (char)0xc0;
                break;
            }
            case '\u5fae':
                return new char[]{};
            case '\u5fc3': {
                ret[0] = 0x04; ret[2] = 0x02; ret[4] = 0x01; ret[6] = 0x09;
                ret[8] = 0x08; ret[10] = 0x48; ret[11] = 0x20; ret[12] = 0x48;
                ret[13] = 0x10; ret[14] = 0x48; ret[15] = 0x10; ret[16] = (char)0x88;
                ret[17] = 0x40; ret[18] = 0x08; ret[19] = 0x40; ret[20] = 0x07;
                ret[21] = (char)0xc0;
                break;
            }
            case '\u603b': {
                ret[0] = 0x10; ret[1] = (char)0x80; ret[2] = 0x09; ret[4] = 0x02;
                ret[6] = 0x3f; ret[7] = (char)0xc0; ret[8] = 0x20; ret[9] = 0x40;
                ret[10] = 0x20; ret[11] = 0x40; ret[12] = 0x3f; ret[13] = (char)0xc0;
                ret[16] = 0x54; ret[17] = 0x40; ret[18] = 0x52; ret[19] = (char)0xa0;
                ret[20] = (char)0x90; ret[21] = (char)0x90; ret[22] = 0x0f; ret[23] = (char)0x80;
                break;
            }
            case '\u6062': {
                ret[0] = 0x22; ret[2] = 0x22; ret[4] = 0x2f; ret[5] = (char)0xf0;
                ret[6] = (char)0xa2; ret[8] = (char)0xb2; ret[9] = (char)0x80; ret[10] = (char)0xa4;
                ret[11] = (char)0x90; ret[12] = 0x2a; ret[13] = (char)0xa0; ret[14] = 0x22;
                ret[15] = (char)0xc0; ret[16] = 0x20; ret[17] = (char)0x80; ret[18] = 0x21;
                ret[19] = 0x40; ret[20] = 0x22; ret[21] = 0x20; ret[22] = 0x2c;
                ret[23] = 0x10;
                break;
            }
            case '\u606d': {
                ret[0] = 0x09; ret[2] = 0x09; ret[4] = 0x7f; ret[5] = (char)0xe0;
                ret[6] = 0x09; ret[8] = 0x09; ret[10] = (char)0xff; ret[11] = (char)0xf0;
                ret[12] = 0x14; ret[13] = (char)0x80; ret[14] = 0x24; ret[15] = 0x40;
                ret[16] = (char)0xd6; ret[17] = (char)0xb0; ret[18] = 0x15; ret[19] = 0x40;
                ret[20] = 0x25; ret[21] = 0x40; ret[22] = 0x0c;
                break;
            }
            case '\u60a8': {
                ret[0] = 0x14; ret[2] = 0x24; ret[4] = 0x6f; ret[5] = (char)0xe0;
                ret[6] = (char)0xb1; ret[7] = 0x20; ret[8] = 0x25; ret[9] = 0x40;
                ret[10] = 0x29; ret[11] = 0x20; ret[12] = 0x23; ret[16] = 0x54;
                ret[17] = 0x40; ret[18] = 0x52; ret[19] = (char)0xa0; ret[20] = (char)0x90;
                ret[21] = (char)0x90; ret[22] = 0x0f; ret[23] = (char)0x80;
                break;
            }
            case '\u60eb': {
                ret[0] = 0x08; ret[2] = 0x1f; ret[3] = (char)0xc0; ret[4] = 0x29;
                ret[6] = 0x47; ret[8] = 0x1f; ret[9] = (char)0xf0; ret[10] = (char)0xf2;
                ret[11] = 0x40; ret[12] = 0x1f; ret[13] = (char)0xc0; ret[14] = 0x12;
                ret[15] = 0x40; ret[16] = 0x1f; ret[17] = (char)0xc0; ret[18] = 0x2a;
                ret[19] = 0x20; ret[20] = 0x28; ret[21] = 0x50; ret[22] = 0x4f;
                ret[23] = (char)0xc0;
                break;
            }
            case '\u611f': {
                ret[0] = 0x01; ret[1] = 0x40; ret[2] = 0x7f; ret[3] = (char)0xf0;
                ret[4] = 0x41; ret[6] = 0x5f; ret[7] = 0x20; ret[8] = 0x41;
                ret[9] = 0x40; ret[10] = 0x5e; ret[11] = (char)0x90; ret[12] = 0x53;
                ret[13] = 0x50; ret[14] = (char)0x9e; ret[15] = 0x30; ret[16] = (char)0x84;
                ret[17] = 0x10; ret[18] = 0x52; ret[19] = 0x40; ret[20] = (char)0x90;
                ret[21] = (char)0xa0; ret[22] = 0x0f; ret[23] = (char)0x80;
                break;
            }
            case '\u6210': {
                ret[0] = 0x02; ret[1] = (char)0x80; ret[2] = 0x02; ret[3] = 0x40;
                ret[4] = 0x02; ret[6] = 0x7f; ret[7] = (char)0xf0; ret[8] = 0x42;
                ret[10] = 0x7a; ret[11] = 0x20; ret[12] = 0x49; ret[13] = 0x20;
                ret[14] = 0x49; ret[15] = 0x40; ret[16] = 0x48; ret[17] = (char)0x80;
                ret[18] = 0x59; ret[19] = 0x50; ret[20] = (char)0x82; ret[21] = 0x30;
                ret[22] = (char)0x84; ret[23] = 0x10;
                break;
            }
            case '\u6211': {
                ret[0] = 0x01; ret[2] = 0x0d; ret[3] = 0x40; ret[4] = 0x71;
                ret[5] = 0x20; ret[6] = 0x11; ret[8] = (char)0xff; ret[9] = (char)0xf0;
                ret[10] = 0x11; ret[12] = 0x1d; ret[13] = 0x20; ret[14] = 0x31;
                ret[15] = 0x40; ret[16] = (char)0xd1; ret[17] = (char)0x80; ret[18] = 0x12;
                ret[19] = (char)0x90; ret[20] = 0x14; ret[21] = 0x50; ret[22] = 0x30;
                ret[23] = 0x30;
                break;
            }
            case '\u624b': {
                ret[0] = 0x01; ret[1] = (char)0xc0; ret[2] = 0x7e; ret[4] = 0x04;
                ret[6] = 0x04; ret[8] = 0x7f; ret[9] = (char)0xc0; ret[10] = 0x04;
                ret[12] = 0x04; ret[14] = (char)0xff; ret[15] = (char)0xe0; ret[16] = 0x04;
                ret[18] = 0x04; ret[20] = 0x04; ret[22] = 0x0c;
                break;
            }
            case '\u6253': {
                ret[0] = 0x20; ret[2] = 0x27; ret[3] = (char)0xf0; ret[4] = 0x20;
                ret[5] = (char)0x80; ret[6] = (char)0xf8; ret[7] = (char)0x80; ret[8] = 0x20;
                ret[9] = (char)0x80; ret[10] = 0x28; ret[11] = (char)0x80; ret[12] = 0x30;
                ret[13] = (char)0x80; ret[14] = (char)0xe0; ret[15] = (char)0x80; ret[16] = 0x20;
                ret[17] = (char)0x80; ret[18] = 0x20; ret[19] = (char)0x80; ret[20] = 0x20;
                ret[21] = (char)0x80; ret[22] = 0x61; ret[23] = (char)0x80;
                break;
            }
            case '\u6280':
                return new char[]{};
            case '\u62e5': {
                ret[0] = 0x20; ret[2] = 0x27; ret[3] = (char)0xf0; ret[4] = (char)0xf4;
                ret[5] = (char)0x90; ret[6] = 0x24; ret[7] = (char)0x90; ret[8] = 0x27;
                ret[9] = (char)0xf0; ret[10] = 0x34; ret[11] = (char)0x90; ret[12] = 0x64;
                ret[13] = (char)0x90; ret[14] = (char)0xa7; ret[15] = (char)0xf0; ret[16] = 0x24;
                ret[17] = (char)0x90; ret[18] = 0x24; ret[19] = (char)0x90; ret[20] = 0x24;
                ret[21] = (char)0x90; ret[22] = 0x68; ret[23] = (char)0xb0;
                break;
            }
            case '\u62e9': {
                ret[0] = 0x20; ret[2] = 0x27; ret[3] = (char)0xe0; ret[4] = 0x22;
                ret[5] = 0x40; ret[6] = (char)0xf9; ret[7] = (char)0x80; ret[8] = 0x22;
                ret[9] = 0x40; ret[10] = 0x34; ret[11] = (char)0xb0; ret[12] = 0x60;
                ret[13] = (char)0x80; ret[14] = (char)0xa7; ret[15] = (char)0xe0; ret[16] = 0x20;
                ret[17] = (char)0x80; ret[18] = 0x2f; ret[19] = (char)0xf0; ret[20] = 0x20;
                ret[21] = (char)0x80; ret[22] = 0x60; ret[23] = (char)0x80;
                break;
            }
            case '\u635f': {
                ret[0] = 0x23; ret[1] = (char)0xe0; ret[2] = 0x22; ret[3] = 0x20;
                ret[4] = 0x23; ret[5] = (char)0xe0; ret[6] = (char)0xf8; ret[8] = 0x27;
                ret[9] = (char)0xe0; ret[10] = 0x34; ret[11] = 0x20; ret[12] = 0x64;
                ret[13] = (char)0xa0; ret[14] = (char)0xa4; ret[15] = (char)0xa0; ret[16] = 0x24;
                ret[17] = (char)0xa0; ret[18] = 0x21; ret[19] = 0x40; ret[20] = 0x22;
                ret[21] = 0x20; ret[22] = 0x6c; ret[23] = 0x10;
                break;
            }
            case '\u6362': {
                ret[0] = 0x22; ret[2] = 0x23; ret[3] = (char)0xc0; ret[4] = (char)0xf4;
                ret[5] = (char)0x80; ret[6] = 0x29; ret[8] = 0x27; ret[9] = (char)0xe0;
                ret[10] = 0x35; ret[11] = 0x20; ret[12] = 0x65; ret[13] = 0x20;
                ret[14] = (char)0xaf; ret[15] = (char)0xf0; ret[16] = 0x21; ret[18] = 0x22;
                ret[19] = (char)0x80; ret[20] = 0x24; ret[21] = 0x40; ret[22] = 0x68;
                ret[23] = 0x30;
                break;
            }
            case '\u6539': {
                ret[0] = 0x01; ret[2] = (char)0xf9; ret[4] = 0x09; ret[6] = 0x0b;
                ret[7] = (char)0xf0; ret[8] = 0x0e; ret[9] = 0x20; ret[10] = 0x7a;
                ret[11] = 0x20; ret[12] = 0x41; ret[13] = 0x20; ret[14] = 0x41;
                ret[15] = 0x40; ret[16] = 0x40; ret[17] = (char)0x80; ret[18] = 0x59;
                ret[19] = 0x40; ret[20] = 0x62; ret[21] = 0x20; ret[22] = 0x0c;
                ret[23] = 0x10;
                break;
            }
            case '\u65a7': {
                ret[0] = 0x08; ret[1] = (char)0x80; ret[2] = 0x10; ret[3] = 0x40;
                ret[4] = 0x69; ret[5] = 0x20; ret[6] = 0x06; ret[8] = 0x19;
                ret[9] = (char)0x80; ret[10] = (char)0xe0; ret[11] = 0x70; ret[12] = 0x1f;
                ret[13] = (char)0x80; ret[14] = 0x10; ret[16] = 0x1f; ret[17] = (char)0xe0;
                ret[18] = 0x11; ret[20] = 0x21; ret[22] = 0x41;
                break;
            }
            case '\u65b9': {
                ret[0] = 0x04; ret[2] = 0x02; ret[4] = (char)0xff; ret[5] = (char)0xf0;
                ret[6] = 0x04; ret[8] = 0x04; ret[10] = 0x07; ret[11] = (char)0xc0;
                ret[12] = 0x04; ret[13] = 0x40; ret[14] = 0x08; ret[15] = 0x40;
                ret[16] = 0x08; ret[17] = 0x40; ret[18] = 0x10; ret[19] = 0x40;
                ret[20] = 0x22; ret[21] = (char)0x80; ret[22] = 0x41;
                break;
            }
            case '\u65e0': {
                ret[1] = 0x40; ret[2] = 0x7f; ret[3] = (char)0xe0; ret[4] = 0x04;
                ret[6] = 0x04; ret[8] = 0x04; ret[10] = (char)0xff; ret[11] = (char)0xf0;
                ret[12] = 0x06; ret[14] = 0x0a; ret[16] = 0x0a; ret[18] = 0x12;
                ret[19] = 0x10; ret[20] = 0x22; ret[21] = 0x10; ret[22] = (char)0xc1;
                ret[23] = (char)0xf0;
                break;
            }
            case '\u65e5': {
                ret[1] = 0x40; ret[2] = 0x3f; ret[3] = (char)0xe0; ret[4] = 0x20;
                ret[5] = 0x40; ret[6] = 0x20; ret[7] = 0x40; ret[8] = 0x20;
                ret[9] = 0x40; ret[10] = 0x3f; ret[11] = (char)0xc0; ret[12] = 0x20;
                ret[13] = 0x40; ret[14] = 0x20; ret[15] = 0x40; ret[16] = 0x20;
                ret[17] = 0x40; ret[18] = 0x20; ret[19] = 0x40; ret[20] = 0x3f;
                ret[21] = (char)0xc0; ret[22] = 0x20; ret[23] = 0x40;
                break;
            }
            case '\u661f': {
                ret[0] = 0x3f; ret[1] = (char)0xc0; ret[2] = 0x20; ret[3] = 0x40;
                ret[4] = 0x3f; ret[5] = (char)0xc0; ret[6] = 0x20; ret[7] = 0x40;
                ret[8] = 0x3f; ret[9] = (char)0xc0; ret[10] = 0x02; ret[12] = 0x22;
                ret[14] = 0x3f; ret[15] = (char)0xe0; ret[16] = 0x42; ret[18] = (char)0xbf;
                ret[19] = (char)0xc0; ret[20] = 0x02; ret[22] = (char)0xff; ret[23] = (char)0xf0;
                break;
            }
            case '\u6687': {
                ret[1] = 0x20; ret[2] = (char)0xee; ret[3] = (char)0xf0; ret[4] = (char)0xaa;
                ret[5] = 0x20; ret[6] = (char)0xaa; ret[7] = 0x20; ret[8] = (char)0xae;
                ret[9] = (char)0xe0; ret[10] = (char)0xe8; ret[12] = (char)0xae; ret[13] = (char)0xe0;
                ret[14] = (char)0xa8; ret[15] = (char)0xa0; ret[16] = (char)0xee; ret[17] = (char)0xa0;
                ret[18] = (char)0xa8; ret[19] = 0x40; ret[20] = 0x08; ret[21] = (char)0xa0;
                ret[22] = 0x0b; ret[23] = 0x10;
                break;
            }
            case '\u672a': {
                ret[0] = 0x04; ret[2] = 0x04; ret[4] = 0x7f; ret[5] = (char)0xc0;
                ret[6] = 0x04; ret[8] = 0x04; ret[10] = (char)0xff; ret[11] = (char)0xe0;
                ret[12] = 0x0e; ret[14] = 0x15; ret[16] = 0x24; ret[17] = (char)0x80;
                ret[18] = 0x44; ret[19] = 0x40; ret[20] = (char)0x84; ret[21] = 0x30;
                ret[22] = 0x04;
                break;
            }
            case '\u673a': {
                ret[0] = 0x20; ret[2] = 0x23; ret[3] = (char)0xc0; ret[4] = 0x22;
                ret[5] = 0x40; ret[6] = (char)0xfa; ret[7] = 0x40; ret[8] = 0x22;
                ret[9] = 0x40; ret[10] = 0x72; ret[11] = 0x40; ret[12] = 0x6a;
                ret[13] = 0x40; ret[14] = (char)0xa2; ret[15] = 0x40; ret[16] = (char)0xa2;
                ret[17] = 0x40; ret[18] = 0x24; ret[19] = 0x50; ret[20] = 0x24;
                ret[21] = 0x50; ret[22] = 0x28; ret[23] = 0x30;
                break;
            }
            case '\u6760': {
                ret[0] = 0x20; ret[2] = 0x20; ret[4] = 0x27; ret[5] = (char)0xf0;
                ret[6] = (char)0xf8; ret[7] = (char)0x80; ret[8] = 0x20; ret[9] = (char)0x80;
                ret[10] = 0x70; ret[11] = (char)0x80; ret[12] = 0x68; ret[13] = (char)0x80;
                ret[14] = (char)0xa0; ret[15] = (char)0x80; ret[16] = (char)0xa0; ret[17] = (char)0x80;
                ret[18] = 0x20; ret[19] = (char)0x80; ret[20] = 0x2f; ret[21] = (char)0xf0;
                ret[22] = 0x20;
                break;
            }
            case '\u6761': {
                ret[0] = 0x08; ret[2] = 0x0f; ret[3] = (char)0x80; ret[4] = 0x10;
                ret[5] = (char)0x80; ret[6] = 0x29; ret[8] = 0x46; ret[10] = 0x19;
                ret[11] = (char)0x80; ret[12] = (char)0xe2; ret[13] = 0x70; ret[14] = 0x1f;
                ret[15] = (char)0xc0; ret[16] = 0x02; ret[18] = 0x12; ret[19] = (char)0x80;
                ret[20] = 0x22; ret[21] = 0x40; ret[22] = 0x06;
                break;
            }
            case '\u6765': {
                ret[0] = 0x02; ret[2] = 0x02; ret[4] = 0x7f; ret[5] = (char)0xe0;
                ret[6] = 0x22; ret[7] = 0x40; ret[8] = 0x12; ret[9] = (char)0x80;
                ret[10] = (char)0xff; ret[11] = (char)0xf0; ret[12] = 0x06; ret[14] = 0x0b;
                ret[16] = 0x12; ret[17] = (char)0x80; ret[18] = 0x22; ret[19] = 0x40;
                ret[20] = (char)0xc2; ret[21] = 0x30; ret[22] = 0x02;
                break;
            }
            case '\u6a21': {
                ret[0] = 0x22; ret[1] = 0x40; ret[2] = 0x2f; ret[3] = (char)0xf0;
                ret[4] = 0x22; ret[5] = 0x40; ret[6] = (char)0xf7; ret[7] = (char)0xe0;
                ret[8] = 0x24; ret[9] = 0x20; ret[10] = 0x77; ret[11] = (char)0xe0;
                ret[12] = (char)0xac; ret[13] = 0x20; ret[14] = (char)0xa7; ret[15] = (char)0xe0;
                ret[16] = 0x21; ret[18] = 0x2f; ret[19] = (char)0xf0; ret[20] = 0x22;
                ret[21] = 0x40; ret[22] = 0x3c; ret[23] = 0x30;
                break;
            }
            case '\u6b62': {
                ret[0] = 0x02; ret[2] = 0x02; ret[4] = 0x02; ret[6] = 0x22;
                ret[8] = 0x23; ret[9] = (char)0xe0; ret[10] = 0x22; ret[12] = 0x22;
                ret[14] = 0x22; ret[16] = 0x22; ret[18] = 0x22; ret[20] = 0x22;
                ret[21] = 0x20; ret[22] = (char)0xff; ret[23] = (char)0xf0;
                break;
            }
            case '\u6b64': {
                ret[0] = 0x01; ret[2] = 0x09; ret[4] = 0x09; ret[6] = 0x49;
                ret[7] = 0x10; ret[8] = 0x4d; ret[9] = 0x60; ret[10] = 0x49;
                ret[11] = (char)0x80; ret[12] = 0x49; ret[14] = 0x49; ret[16] = 0x49;
                ret[18] = 0x5d; ret[19] = 0x10; ret[20] = (char)0xe1; ret[21] = 0x10;
                ret[22] = 0x40; ret[23] = (char)0xf0;
                break;
            }
            case '\u6bd5': {
                ret[0] = 0x42; ret[2] = 0x42; ret[3] = 0x20; ret[4] = 0x7a;
                ret[5] = (char)0xc0; ret[6] = 0x43; ret[8] = 0x42; ret[9] = 0x20;
                ret[10] = 0x59; ret[11] = (char)0xe0; ret[12] = 0x64; ret[14] = 0x04;
                ret[16] = (char)0xff; ret[17] = (char)0xf0; ret[18] = 0x04; ret[20] = 0x04;
                ret[22] = 0x04;
                break;
            }
            case '\u6ce8': {
                ret[0] = 0x42; ret[2] = 0x21; ret[6] = (char)0x8f; ret[7] = (char)0xf0;
                ret[8] = 0x41; ret[10] = 0x11; ret[12] = 0x21; ret[14] = 0x4f;
                ret[15] = (char)0xe0; ret[16] = (char)0xc1; ret[18] = 0x41; ret[20] = 0x41;
                ret[21] = 0x20; ret[22] = 0x5f; ret[23] = (char)0xf0;
                break;
            }
            case '\u6d3b': {
                ret[0] = 0x40; ret[1] = (char)0xe0; ret[2] = 0x2f; ret[4] = 0x01;
                ret[6] = (char)0x81; ret[8] = 0x4f; ret[9] = (char)0xf0; ret[10] = 0x11;
                ret[12] = 0x21; ret[14] = 0x4f; ret[15] = (char)0xe0; ret[16] = (char)0xc8;
                ret[17] = 0x20; ret[18] = 0x48; ret[19] = 0x20; ret[20] = 0x4f;
                ret[21] = (char)0xe0; ret[22] = 0x48; ret[23] = 0x20;
                break;
            }
            case '\u6f88': {
                ret[0] = 0x44; ret[1] = 0x40; ret[2] = 0x24; ret[3] = 0x40;
                ret[4] = 0x1f; ret[5] = 0x40; ret[6] = (char)0x8a; ret[7] = (char)0xf0;
                ret[8] = 0x5f; ret[9] = (char)0xa0; ret[11] = (char)0xa0; ret[12] = 0x2e;
                ret[13] = (char)0xa0; ret[14] = 0x4a; ret[15] = (char)0xa0; ret[16] = (char)0xce;
                ret[17] = 0x40; ret[18] = 0x4a; ret[19] = 0x40; ret[20] = 0x4e;
                ret[21] = (char)0xa0; ret[22] = 0x4b; ret[23] = 0x10;
                break;
            }
            case '\u6fc0':
                return new char[]{};
            case '\u70b9': {
                ret[0] = 0x04; ret[2] = 0x04; ret[4] = 0x07; ret[5] = (char)0xe0;
                ret[6] = 0x04; ret[8] = 0x3f; ret[9] = (char)0xc0; ret[10] = 0x20;
                ret[11] = 0x40; ret[12] = 0x20; ret[13] = 0x40; ret[14] = 0x3f;
                ret[15] = (char)0xc0; ret[18] = 0x52; ret[19] = 0x40; ret[20] = 0x49;
                ret[21] = 0x20; ret[22] = (char)0x89; ret[23] = 0x20;
                break;
            }
            case '\u7136': {
                ret[0] = 0x21; ret[2] = 0x21; ret[3] = 0x40; ret[4] = 0x3d;
                ret[5] = 0x20; ret[6] = 0x27; ret[7] = (char)0xf0; ret[8] = 0x55;
                ret[10] = (char)0xa9; ret[11] = (char)0x80; ret[12] = 0x12; ret[13] = 0x40;
                ret[14] = 0x24; ret[15] = 0x20; ret[16] = 0x48; ret[17] = 0x10;
                ret[18] = (char)0x80; ret[20] = 0x29; ret[21] = 0x20; ret[22] = 0x44;
                ret[23] = (char)0x90;
                break;
            }
            case '\u7167': {
                ret[1] = 0x20; ret[2] = 0x7b; ret[3] = (char)0xf0; ret[4] = 0x49;
                ret[5] = 0x20; ret[6] = 0x4a; ret[7] = 0x60; ret[8] = 0x7c;
                ret[10] = 0x4b; ret[11] = (char)0xe0; ret[12] = 0x4a; ret[13] = 0x20;
                ret[14] = 0x7a; ret[15] = 0x20; ret[16] = 0x43; ret[17] = (char)0xe0;
                ret[18] = 0x12; ret[19] = 0x20; ret[20] = 0x49; ret[21] = 0x10;
                ret[22] = (char)0x89; ret[23] = 0x10;
                break;
            }
            case '\u7389': {
                ret[1] = 0x40; ret[2] = 0x7f; ret[3] = (char)0xe0; ret[4] = 0x04;
                ret[6] = 0x04; ret[8] = 0x04; ret[10] = 0x3f; ret[11] = (char)0xc0;
                ret[12] = 0x04; ret[14] = 0x04; ret[15] = (char)0x80; ret[16] = 0x04;
                ret[17] = 0x40; ret[18] = 0x04; ret[19] = 0x40; ret[20] = 0x04;
                ret[22] = (char)0xff; ret[23] = (char)0xf0;
                break;
            }
            case '\u73e0': {
                ret[0] = 0x01; ret[2] = (char)0xf5; ret[4] = 0x27; ret[5] = (char)0xe0;
                ret[6] = 0x29; ret[8] = 0x21; ret[10] = (char)0xf7; ret[11] = (char)0xf0;
                ret[12] = 0x21; ret[14] = 0x23; ret[15] = (char)0x80; ret[16] = 0x35;
                ret[17] = 0x40; ret[18] = (char)0xc9; ret[19] = 0x20; ret[20] = 0x11;
                ret[21] = 0x10; ret[22] = 0x01;
                break;
            }
            case '\u7422': {
                ret[1] = 0x20; ret[2] = (char)0xf7; ret[3] = (char)0xf0; ret[4] = 0x22;
                ret[6] = 0x25; ret[7] = 0x20; ret[8] = 0x29; ret[9] = 0x40;
                ret[10] = (char)0xf6; ret[11] = (char)0x80; ret[12] = 0x2a; ret[13] = (char)0xc0;
                ret[14] = 0x21; ret[15] = (char)0xa0; ret[16] = 0x32; ret[17] = (char)0xa0;
                ret[18] = (char)0xc4; ret[19] = (char)0x90; ret[20] = 0x1a; ret[21] = (char)0x80;
                ret[22] = 0x01;
                break;
            }
            case '\u751f': {
                ret[0] = 0x02; ret[2] = 0x22; ret[4] = 0x22; ret[5] = 0x40;
                ret[6] = 0x3f; ret[7] = (char)0xe0; ret[8] = 0x42; ret[10] = (char)0x82;
                ret[12] = 0x02; ret[14] = 0x3f; ret[15] = (char)0xc0; ret[16] = 0x02;
                ret[18] = 0x02; ret[20] = 0x02; ret[22] = (char)0xff; ret[23] = (char)0xf0;
                break;
            }
            case '\u7530': {
                ret[2] = 0x7f; ret[3] = (char)0xe0; ret[4] = 0x42; ret[5] = 0x20;
                ret[6] = 0x42; ret[7] = 0x20; ret[8] = 0x42; ret[9] = 0x20;
                ret[10] = 0x42; ret[11] = 0x20; ret[12] = 0x7f; ret[13] = (char)0xe0;
                ret[14] = 0x42; ret[15] = 0x20; ret[16] = 0x42; ret[17] = 0x20;
                ret[18] = 0x42; ret[19] = 0x20; ret[20] = 0x7f; ret[21] = (char)0xe0;
                break;
            }
            case '\u754c': {
                ret[0] = 0x3f; ret[1] = (char)0xc0; ret[2] = 0x24; ret[3] = 0x40;
                ret[4] = 0x3f; ret[5] = (char)0xc0; ret[6] = 0x24; ret[7] = 0x40;
                ret[8] = 0x3f; ret[9] = (char)0xc0; ret[10] = 0x09; ret[12] = 0x10;
                ret[13] = (char)0x80; ret[14] = 0x29; ret[15] = 0x70; ret[16] = (char)0xc9;
                ret[18] = 0x09; ret[20] = 0x11; ret[22] = 0x61;
                break;
            }
            case '\u7565': {
                ret[0] = 0x01; ret[2] = 0x01; ret[3] = (char)0xe0; ret[4] = (char)0xfa;
                ret[5] = 0x20; ret[6] = (char)0xad; ret[7] = 0x40; ret[8] = (char)0xa8;
                ret[9] = (char)0x80; ret[10] = (char)0xf9; ret[11] = 0x40; ret[12] = (char)0xae;
                ret[13] = 0x30; ret[14] = (char)0xab; ret[15] = (char)0xe0; ret[16] = (char)0xaa;
                ret[17] = 0x20; ret[18] = (char)0xfa; ret[19] = 0x20; ret[20] = 0x02;
                ret[21] = 0x20; ret[22] = 0x03; ret[23] = (char)0xe0;
                break;
            }
            case '\u756a':
                return new char[]{};
            case '\u7586': {
                ret[1] = 0x20; ret[2] = (char)0xff; ret[3] = (char)0xf0; ret[4] = 0x14;
                ret[5] = (char)0xa0; ret[6] = 0x77; ret[7] = (char)0xe0; ret[8] = 0x44;
                ret[9] = (char)0xa0; ret[10] = (char)0xff; ret[11] = (char)0xf0; ret[12] = 0x50;
                ret[14] = (char)0xf7; ret[15] = (char)0xe0; ret[16] = 0x54; ret[17] = (char)0xa0;
                ret[18] = (char)0xf7; ret[19] = (char)0xe0; ret[20] = 0x14; ret[21] = (char)0xa0;
                ret[22] = 0x6f; ret[23] = (char)0xf0;
                break;
            }
            case '\u75b2': {
                ret[0] = 0x02; ret[2] = 0x3f; ret[3] = (char)0xf0; ret[4] = 0x20;
                ret[6] = (char)0xa1; ret[8] = 0x6f; ret[9] = (char)0xe0; ret[10] = 0x29;
                ret[11] = 0x20; ret[12] = 0x6f; ret[13] = (char)0xc0; ret[14] = (char)0xaa;
                ret[15] = 0x40; ret[16] = 0x2a; ret[17] = (char)0x80; ret[18] = 0x49;
                ret[20] = 0x52; ret[21] = (char)0x80; ret[22] = (char)0xac; ret[23] = 0x60;
                break;
            }
            case '\u767d': {
                ret[0] = 0x02; ret[2] = 0x04; ret[4] = 0x3f; ret[5] = (char)0xe0;
                ret[6] = 0x20; ret[7] = 0x20; ret[8] = 0x20; ret[9] = 0x20;
                ret[10] = 0x20; ret[11] = 0x20; ret[12] = 0x3f; ret[13] = (char)0xe0;
                ret[14] = 0x20; ret[15] = 0x20; ret[16] = 0x20; ret[17] = 0x20;
                ret[18] = 0x20; ret[19] = 0x20; ret[20] = 0x3f; ret[21] = (char)0xe0;
                ret[22] = 0x20; ret[23] = 0x20;
                break;
            }
            case '\u7684': {
                ret[0] = 0x11; ret[2] = 0x21; ret[4] = 0x79; ret[5] = (char)0xe0;
                ret[6] = 0x4a; ret[7] = 0x20; ret[8] = 0x4c; ret[9] = 0x20;
                ret[10] = 0x4a; ret[11] = 0x20; ret[12] = 0x79; ret[13] = 0x20;
                ret[14] = 0x49; ret[15] = 0x20; ret[16] = 0x48; ret[17] = 0x20;
                ret[18] = 0x48; ret[19] = 0x20; ret[20] = 0x78; ret[21] = (char)0xa0;
                ret[22] = 0x48; ret[23] = 0x40;
                break;
            }
            case '\u77f3': {
                ret[1] = 0x20; ret[2] = (char)0xff; ret[3] = (char)0xf0; ret[4] = 0x04;
                ret[6] = 0x08; ret[8] = 0x08; ret[9] = 0x40; ret[10] = 0x1f;
                ret[11] = (char)0xe0; ret[12] = 0x30; ret[13] = 0x40; ret[14] = 0x50;
                ret[15] = 0x40; ret[16] = (char)0x90; ret[17] = 0x40; ret[18] = 0x10;
                ret[19] = 0x40; ret[20] = 0x1f; ret[21] = (char)0xc0; ret[22] = 0x10;
                ret[23] = 0x40;
                break;
            }
            case '\u78b0':
                return new char[]{};
            case '\u795e':
                return new char[]{};
            case '\u79bb': {
                ret[0] = 0x04; ret[2] = (char)0xff; ret[3] = (char)0xf0; ret[4] = 0x09;
                ret[6] = 0x26; ret[7] = 0x40; ret[8] = 0x29; ret[9] = 0x40;
                ret[10] = 0x3f; ret[11] = (char)0xc0; ret[12] = 0x04; ret[14] = 0x7f;
                ret[15] = (char)0xe0; ret[16] = 0x49; ret[17] = 0x20; ret[18] = 0x5f;
                ret[19] = (char)0xa0; ret[20] = 0x40; ret[21] = (char)0xa0; ret[22] = 0x40;
                ret[23] = 0x60;
                break;
            }
            case '\u7a00':
                return new char[]{};
            case '\u7cbe':
                return new char[]{};
            case '\u7ea2': {
                ret[0] = 0x10; ret[2] = 0x10; ret[4] = 0x27; ret[5] = (char)0xe0;
                ret[6] = 0x48; ret[7] = (char)0x80; ret[8] = (char)0xf8; ret[9] = (char)0x80;
                ret[10] = 0x10; ret[11] = (char)0x80; ret[12] = 0x20; ret[13] = (char)0x80;
                ret[14] = (char)0xf8; ret[15] = (char)0x80; ret[17] = (char)0x80; ret[18] = 0x18;
                ret[19] = (char)0x80; ret[20] = (char)0xe0; ret[21] = (char)0x80; ret[22] = 0x47;
                ret[23] = (char)0xf0;
                break;
            }
            case '\u7ea7': {
                ret[0] = 0x20; ret[2] = 0x27; ret[3] = (char)0xe0; ret[4] = 0x42;
                ret[5] = 0x40; ret[6] = 0x4a; ret[7] = (char)0x80; ret[8] = (char)0xf2;
                ret[9] = (char)0xe0; ret[10] = 0x22; ret[11] = 0x20; ret[12] = 0x42;
                ret[13] = 0x20; ret[14] = (char)0xfa; ret[15] = 0x20; ret[16] = 0x05;
                ret[17] = 0x40; ret[18] = 0x34; ret[19] = (char)0x80; ret[20] = (char)0xc9;
                ret[21] = 0x40; ret[22] = 0x16; ret[23] = 0x30;
                break;
            }
            case '\u7ec6': {
                ret[0] = 0x20; ret[2] = 0x27; ret[3] = (char)0xe0; ret[4] = 0x44;
                ret[5] = (char)0xa0; ret[6] = 0x54; ret[7] = (char)0xa0; ret[8] = (char)0xf4;
                ret[9] = (char)0xa0; ret[10] = 0x27; ret[11] = (char)0xe0; ret[12] = 0x44;
                ret[13] = (char)0xa0; ret[14] = (char)0xf4; ret[15] = (char)0xa0; ret[16] = 0x04;
                ret[17] = (char)0xa0; ret[18] = 0x34; ret[19] = (char)0xa0; ret[20] = (char)0xc7;
                ret[21] = (char)0xe0; ret[22] = 0x04; ret[23] = 0x20;
                break;
            }
            case '\u7ecf': {
                ret[0] = 0x20; ret[2] = 0x27; ret[3] = (char)0xc0; ret[4] = 0x20;
                ret[5] = 0x40; ret[6] = 0x48; ret[7] = (char)0x80; ret[8] = (char)0xf1;
                ret[9] = 0x40; ret[10] = 0x26; ret[11] = 0x20; ret[12] = 0x40;
                ret[14] = (char)0xf7; ret[15] = (char)0xe0; ret[16] = 0x01; ret[18] = 0x39;
                ret[20] = (char)0xc1; ret[22] = 0x0f; ret[23] = (char)0xf0;
                break;
            }
            case '\u7f55': {
                ret[2] = 0x7f; ret[3] = (char)0xf0; ret[4] = 0x48; ret[5] = (char)0x90;
                ret[6] = 0x10; ret[7] = 0x40; ret[8] = 0x20; ret[9] = 0x20;
                ret[10] = 0x1f; ret[11] = (char)0xc0; ret[12] = 0x02; ret[14] = 0x02;
                ret[16] = 0x7f; ret[17] = (char)0xf0; ret[18] = 0x02; ret[20] = 0x02;
                ret[22] = 0x02;
                break;
            }
            case '\u7f8e': {
                ret[0] = 0x10; ret[1] = (char)0x80; ret[2] = 0x09; ret[4] = 0x7f;
                ret[5] = (char)0xe0; ret[6] = 0x04; ret[8] = 0x3f; ret[9] = (char)0xc0;
                ret[10] = 0x04; ret[12] = (char)0xff; ret[13] = (char)0xf0; ret[14] = 0x04;
                ret[16] = 0x7f; ret[17] = (char)0xe0; ret[18] = 0x09; ret[20] = 0x10;
                ret[21] = (char)0x80; ret[22] = (char)0xe0; ret[23] = 0x70;
                break;
            }
            case '\u800c': {
                ret[1] = 0x20; ret[2] = (char)0xff; ret[3] = (char)0xf0; ret[4] = 0x04;
                ret[6] = 0x04; ret[8] = 0x7f; ret[9] = (char)0xe0; ret[10] = 0x49;
                ret[11] = 0x20; ret[12] = 0x49; ret[13] = 0x20; ret[14] = 0x49;
                ret[15] = 0x20; ret[16] = 0x49; ret[17] = 0x20; ret[18] = 0x49;
                ret[19] = 0x20; ret[20] = 0x49; ret[21] = 0x20; ret[22] = 0x40;
                ret[23] = 0x60;
                break;
            }
            case '\u80fd': {
                ret[0] = 0x11; ret[2] = 0x21; ret[3] = 0x20; ret[4] = 0x49;
                ret[5] = (char)0xc0; ret[6] = (char)0xfd; ret[7] = 0x10; ret[8] = 0x01;
                ret[9] = 0x10; ret[10] = 0x78; ret[11] = (char)0xf0; ret[12] = 0x49;
                ret[14] = 0x79; ret[15] = 0x20; ret[16] = 0x49; ret[17] = (char)0xc0;
                ret[18] = 0x79; ret[19] = 0x10; ret[20] = 0x49; ret[21] = 0x10;
                ret[22] = 0x58; ret[23] = (char)0xf0;
                break;
            }
            case '\u81ea': {
                ret[0] = 0x04; ret[2] = 0x08; ret[4] = 0x3f; ret[5] = (char)0xc0;
                ret[6] = 0x20; ret[7] = 0x40; ret[8] = 0x20; ret[9] = 0x40;
                ret[10] = 0x3f; ret[11] = (char)0xc0; ret[12] = 0x20; ret[13] = 0x40;
                ret[14] = 0x20; ret[15] = 0x40; ret[16] = 0x3f; ret[17] = (char)0xc0;
                ret[18] = 0x20; ret[19] = 0x40; ret[20] = 0x20; ret[21] = 0x40;
                ret[22] = 0x3f; ret[23] = (char)0xc0;
                break;
            }
            case '\u84dd': {
                ret[0] = 0x11; ret[2] = (char)0xff; ret[3] = (char)0xf0; ret[4] = 0x11;
                ret[6] = 0x12; ret[8] = 0x53; ret[9] = (char)0xe0; ret[10] = 0x54;
                ret[11] = (char)0x80; ret[12] = 0x58; ret[13] = 0x40; ret[16] = 0x3f;
                ret[17] = (char)0xc0; ret[18] = 0x29; ret[19] = 0x40; ret[20] = 0x29;
                ret[21] = 0x40; ret[22] = (char)0xff; ret[23] = (char)0xf0;
                break;
            }
            case '\u851a': {
                ret[0] = 0x09; ret[2] = (char)0xff; ret[3] = (char)0xf0; ret[4] = 0x09;
                ret[6] = 0x7e; ret[7] = 0x20; ret[8] = 0x42; ret[9] = 0x20;
                ret[10] = 0x7e; ret[11] = (char)0xf0; ret[12] = 0x40; ret[13] = 0x20;
                ret[14] = 0x7e; ret[15] = (char)0xa0; ret[16] = 0x48; ret[17] = (char)0xa0;
                ret[18] = 0x5a; ret[19] = 0x20; ret[20] = (char)0xa9; ret[21] = 0x20;
                ret[22] = (char)0x98; ret[23] = 0x60;
                break;
            }
            case '\u8981': {
                ret[1] = 0x20; ret[2] = (char)0xff; ret[3] = (char)0xf0; ret[4] = 0x09;
                ret[6] = 0x3f; ret[7] = (char)0xc0; ret[8] = 0x29; ret[9] = 0x40;
                ret[10] = 0x3f; ret[11] = (char)0xc0; ret[12] = 0x08; ret[14] = (char)0xff;
                ret[15] = (char)0xf0; ret[16] = 0x10; ret[17] = (char)0x80; ret[18] = 0x19;
                ret[20] = 0x07; ret[21] = (char)0x80; ret[22] = 0x78; ret[23] = 0x60;
                break;
            }
            case '\u89e3': {
                ret[0] = 0x20; ret[2] = 0x3b; ret[3] = (char)0xf0; ret[4] = 0x48;
                ret[5] = (char)0x90; ret[6] = 0x7d; ret[7] = 0x10; ret[8] = (char)0xd6;
                ret[9] = 0x60; ret[10] = 0x7d; ret[11] = 0x40; ret[12] = 0x55;
                ret[13] = (char)0xf0; ret[14] = 0x56; ret[15] = 0x40; ret[16] = 0x7d;
                ret[17] = (char)0xf0; ret[18] = 0x54; ret[19] = 0x40; ret[20] = (char)0x94;
                ret[21] = 0x40; ret[22] = (char)0x8c; ret[23] = 0x40;
                break;
            }
            case '\u8bb0': {
                ret[0] = 0x40; ret[2] = 0x27; ret[3] = (char)0xe0; ret[5] = 0x20;
                ret[7] = 0x20; ret[8] = (char)0xe0; ret[9] = 0x20; ret[10] = 0x27;
                ret[11] = (char)0xe0; ret[12] = 0x24; ret[14] = 0x24; ret[16] = 0x24;
                ret[18] = 0x24; ret[19] = 0x10; ret[20] = 0x34; ret[21] = 0x10;
                ret[22] = 0x23; ret[23] = (char)0xf0;
                break;
            }
            case '\u8bd5': {
                ret[0] = 0x40; ret[1] = (char)0x80; ret[2] = 0x20; ret[3] = (char)0xa0;
                ret[5] = (char)0xa0; ret[6] = 0x1f; ret[7] = (char)0xf0; ret[9] = (char)0x80;
                ret[10] = (char)0xef; ret[11] = (char)0x80; ret[12] = 0x22; ret[13] = (char)0x80;
                ret[14] = 0x22; ret[15] = (char)0x80; ret[16] = 0x22; ret[17] = 0x40;
                ret[18] = 0x33; ret[19] = 0x50; ret[20] = 0x2c; ret[21] = 0x30;
                ret[23] = 0x10;
                break;
            }
            case '\u8be5': {
                ret[0] = 0x41; ret[2] = 0x20; ret[3] = (char)0x80; ret[4] = 0x2f;
                ret[5] = (char)0xf0; ret[6] = 0x01; ret[8] = (char)0xe2; ret[9] = 0x20;
                ret[10] = 0x27; ret[11] = (char)0xc0; ret[12] = 0x20; ret[13] = (char)0x90;
                ret[14] = 0x21; ret[15] = 0x20; ret[16] = 0x2a; ret[17] = 0x40;
                ret[18] = 0x34; ret[19] = (char)0xc0; ret[20] = 0x21; ret[21] = 0x20;
                ret[22] = 0x06; ret[23] = 0x10;
                break;
            }
            case '\u8bf7': {
                ret[0] = 0x41; ret[2] = 0x2f; ret[3] = (char)0xf0; ret[4] = 0x01;
                ret[6] = 0x07; ret[7] = (char)0xe0; ret[8] = (char)0xe1; ret[10] = 0x2f;
                ret[11] = (char)0xf0; ret[12] = 0x24; ret[13] = 0x20; ret[14] = 0x27;
                ret[15] = (char)0xe0; ret[16] = 0x24; ret[17] = 0x20; ret[18] = 0x37;
                ret[19] = (char)0xe0; ret[20] = 0x24; ret[21] = 0x20; ret[22] = 0x04;
                ret[23] = 0x60;
                break;
            }
            case '\u8d25': {
                ret[0] = 0x01; ret[2] = (char)0xf9; ret[4] = (char)0x89; ret[5] = 0x20;
                ret[6] = (char)0xa9; ret[7] = (char)0xf0; ret[8] = (char)0xaa; ret[9] = 0x20;
                ret[10] = (char)0xad; ret[11] = 0x20; ret[12] = (char)0xa9; ret[13] = 0x40;
                ret[14] = (char)0xa9; ret[15] = 0x40; ret[16] = 0x30; ret[17] = (char)0x80;
                ret[18] = 0x49; ret[19] = 0x40; ret[20] = 0x42; ret[21] = 0x20;
                ret[22] = (char)0x8c; ret[23] = 0x10;
                break;
            }
            case '\u8d44': {
                ret[0] = 0x42; ret[2] = 0x23; ret[3] = (char)0xe0; ret[4] = 0x15;
                ret[5] = 0x40; ret[6] = (char)0xe9; ret[8] = 0x42; ret[9] = (char)0x80;
                ret[10] = 0x44; ret[11] = 0x60; ret[12] = 0x1f; ret[13] = (char)0xc0;
                ret[14] = 0x12; ret[15] = 0x40; ret[16] = 0x12; ret[17] = 0x40;
                ret[18] = 0x15; ret[19] = 0x40; ret[20] = 0x08; ret[21] = (char)0x80;
                ret[22] = 0x70; ret[23] = 0x60;
                break;
            }
            case '\u8db3': {
                ret[0] = 0x1f; ret[1] = (char)0xc0; ret[2] = 0x10; ret[3] = 0x40;
                ret[4] = 0x10; ret[5] = 0x40; ret[6] = 0x10; ret[7] = 0x40;
                ret[8] = 0x1f; ret[9] = (char)0xc0; ret[10] = 0x02; ret[12] = 0x22;
                ret[14] = 0x23; ret[15] = (char)0xe0; ret[16] = 0x22; ret[18] = 0x32;
                ret[20] = 0x4e; ret[22] = (char)0x83; ret[23] = (char)0xf0;
                break;
            }
            case '\u8fbe': {
                ret[0] = 0x41; ret[2] = 0x21; ret[4] = 0x21; ret[6] = 0x0f;
                ret[7] = (char)0xf0; ret[8] = (char)0xe1; ret[10] = 0x21; ret[12] = 0x22;
                ret[13] = (char)0x80; ret[14] = 0x22; ret[15] = 0x40; ret[16] = 0x24;
                ret[17] = 0x20; ret[18] = 0x28; ret[19] = 0x20; ret[20] = 0x50;
                ret[22] = (char)0x8f; ret[23] = (char)0xf0;
                break;
            }
            case '\u8fce': {
                ret[0] = 0x41; ret[2] = 0x2e; ret[3] = (char)0xf0; ret[4] = 0x08;
                ret[5] = (char)0x90; ret[6] = 0x08; ret[7] = (char)0x90; ret[8] = (char)0xe8;
                ret[9] = (char)0x90; ret[10] = 0x28; ret[11] = (char)0x90; ret[12] = 0x2a;
                ret[13] = (char)0x90; ret[14] = 0x2c; ret[15] = (char)0xd0; ret[16] = 0x28;
                ret[17] = (char)0xa0; ret[18] = 0x20; ret[19] = (char)0x80; ret[20] = 0x50;
                ret[22] = (char)0x8f; ret[23] = (char)0xf0;
                break;
            }
            case '\u9009': {
                ret[0] = 0x41; ret[2] = 0x25; ret[4] = 0x07; ret[5] = (char)0xe0;
                ret[6] = 0x09; ret[8] = (char)0xe1; ret[10] = 0x2f; ret[11] = (char)0xf0;
                ret[12] = 0x22; ret[13] = (char)0x80; ret[14] = 0x22; ret[15] = (char)0x80;
                ret[16] = 0x24; ret[17] = (char)0x90; ret[18] = 0x28; ret[19] = 0x70;
                ret[20] = 0x50; ret[22] = (char)0x8f; ret[23] = (char)0xf0;
                break;
            }
            case '\u9020': {
                ret[0] = 0x41; ret[2] = 0x25; ret[4] = 0x27; ret[5] = (char)0xe0;
                ret[6] = 0x09; ret[8] = (char)0xe1; ret[10] = 0x2f; ret[11] = (char)0xf0;
                ret[12] = 0x20; ret[14] = 0x27; ret[15] = (char)0xc0; ret[16] = 0x24;
                ret[17] = 0x40; ret[18] = 0x27; ret[19] = (char)0xc0; ret[20] = 0x50;
                ret[22] = (char)0x8f; ret[23] = (char)0xf0;
                break;
            }
            case '\u91cd': {
                ret[0] = 0x01; ret[1] = (char)0xc0; ret[2] = 0x7e; ret[4] = 0x04;
                ret[6] = (char)0xff; ret[7] = (char)0xf0; ret[8] = 0x24; ret[9] = 0x40;
                ret[10] = 0x3f; ret[11] = (char)0xc0; ret[12] = 0x24; ret[13] = 0x40;
                ret[14] = 0x3f; ret[15] = (char)0xc0; ret[16] = 0x04; ret[18] = 0x7f;
                ret[19] = (char)0xe0; ret[20] = 0x04; ret[22] = (char)0xff; ret[23] = (char)0xf0;
                break;
            }
            case '\u9501':
                return new char[]{};
            case '\u956f': {
                ret[0] = 0x27; ret[1] = (char)0xf0; ret[2] = 0x25; ret[3] = 0x50;
                ret[4] = 0x77; ret[5] = (char)0xf0; ret[6] = 0x42; ret[8] = 0x77;
                ret[9] = (char)0xf0; ret[10] = (char)0xa5; ret[11] = 0x10; ret[12] = 0x2f;
                ret[13] = (char)0xd0; ret[14] = (char)0xf5; ret[15] = 0x50; ret[16] = 0x27;
                ret[17] = (char)0xd0; ret[18] = 0x21; ret[19] = 0x50; ret[20] = 0x37;
                ret[21] = (char)0xd0; ret[22] = 0x20; ret[23] = 0x60;
                break;
            }
            case '\u9576': {
                ret[0] = 0x41; ret[2] = 0x5f; ret[3] = (char)0xf0; ret[4] = 0x6a;
                ret[5] = (char)0xa0; ret[6] = (char)0x8e; ret[7] = (char)0xe0; ret[8] = (char)0xe2;
                ret[9] = 0x40; ret[10] = 0x4f; ret[11] = (char)0xf0; ret[12] = (char)0xe2;
                ret[13] = 0x40; ret[14] = 0x5f; ret[15] = (char)0xf0; ret[16] = 0x42;
                ret[17] = (char)0x80; ret[18] = 0x56; ret[19] = (char)0xa0; ret[20] = 0x6b;
                ret[21] = 0x40; ret[22] = 0x52; ret[23] = 0x30;
                break;
            }
            case '\u95f4': {
                ret[0] = 0x20; ret[2] = 0x17; ret[3] = (char)0xe0; ret[4] = 0x40;
                ret[5] = 0x20; ret[6] = 0x4f; ret[7] = 0x20; ret[8] = 0x49;
                ret[9] = 0x20; ret[10] = 0x49; ret[11] = 0x20; ret[12] = 0x4f;
                ret[13] = 0x20; ret[14] = 0x49; ret[15] = 0x20; ret[16] = 0x4f;
                ret[17] = 0x20; ret[18] = 0x49; ret[19] = 0x20; ret[20] = 0x40;
                ret[21] = 0x20; ret[22] = 0x40; ret[23] = 0x60;
                break;
            }
            case '\u9650':
                return new char[]{};
            case '\u96d5': {
                ret[0] = 0x7d; ret[1] = 0x40; ret[2] = 0x55; ret[3] = 0x20;
                ret[4] = 0x7d; ret[5] = (char)0xf0; ret[6] = 0x55; ret[7] = 0x40;
                ret[8] = 0x7f; ret[9] = 0x40; ret[10] = 0x45; ret[11] = (char)0xf0;
                ret[12] = 0x7d; ret[13] = 0x40; ret[14] = 0x6d; ret[15] = (char)0xf0;
                ret[16] = 0x7d; ret[17] = 0x40; ret[18] = 0x45; ret[19] = 0x40;
                ret[20] = (char)0x85; ret[21] = (char)0xf0; ret[22] = (char)0x8d;
                break;
            }
            case '\u9762': {
                ret[1] = 0x20; ret[2] = (char)0xff; ret[3] = (char)0xf0; ret[4] = 0x04;
                ret[6] = 0x7f; ret[7] = (char)0xe0; ret[8] = 0x49; ret[9] = 0x20;
                ret[10] = 0x4f; ret[11] = 0x20; ret[12] = 0x49; ret[13] = 0x20;
                ret[14] = 0x49; ret[15] = 0x20; ret[16] = 0x4f; ret[17] = 0x20;
                ret[18] = 0x49; ret[19] = 0x20; ret[20] = 0x7f; ret[21] = (char)0xe0;
                ret[22] = 0x40; ret[23] = 0x20;
                break;
            }
            case '\u9876': {
                ret[0] = 0x07; ret[1] = (char)0xf0; ret[2] = (char)0xf8; ret[3] = (char)0x80;
                ret[4] = 0x21; ret[6] = 0x27; ret[7] = (char)0xe0; ret[8] = 0x24;
                ret[9] = 0x20; ret[10] = 0x24; ret[11] = (char)0xa0; ret[12] = 0x24;
                ret[13] = (char)0xa0; ret[14] = 0x24; ret[15] = (char)0xa0; ret[16] = 0x24;
                ret[17] = (char)0xa0; ret[18] = 0x21; ret[19] = 0x40; ret[20] = 0x62;
                ret[21] = 0x20; ret[22] = 0x0c; ret[23] = 0x10;
                break;
            }
            case '\u9897':
                return new char[]{};
            case '\u989c':
                return new char[]{};
            case '\u989d':
                return new char[]{};
            case '\u9b3c': {
                ret[0] = 0x04; ret[2] = 0x3f; ret[3] = (char)0xc0; ret[4] = 0x24;
                ret[5] = 0x40; ret[6] = 0x3f; ret[7] = (char)0xc0; ret[8] = 0x24;
                ret[9] = 0x40; ret[10] = 0x24; ret[11] = 0x40; ret[12] = 0x3f;
                ret[13] = (char)0xc0; ret[14] = 0x0a; ret[15] = (char)0x80; ret[16] = 0x0a;
                ret[17] = (char)0xa0; ret[18] = 0x12; ret[19] = (char)0xe0; ret[20] = 0x22;
                ret[21] = 0x10; ret[22] = (char)0xc1; ret[23] = (char)0xf0;
                break;
            }
            // This block writes only even indices from 14 to 20, so only the left byte of rows 7
            // to 10 gets bits and the upper rows stay blank.
            case '\uff0c': {
                ret[14] = 0x60; ret[16] = 0x60; ret[18] = 0x20; ret[20] = 0x40;
                break;
            }
            // Indices 10 and 11 are the two halves of row 5, so this glyph is a single horizontal
            // run in that row with every other row empty.
            case '\uff0d': {
                ret[10] = 0x7F; ret[11] = (char)0xE0;
                break;
            }
            
            // Every char without its own case lands here. That includes ASCII letters, digits, a
            // space and '\n', so each of these draws this same placeholder bitmap rather than
            // nothing.
            default: {
                // fallback glyph for characters not in the table
                ret[1] = 0x20; ret[2] = 0x07; ret[3] = (char)0xf0; ret[4] = (char)0xf5;
				ret[5] = 0x20; ret[6] = (char)0x95; ret[7] = 0x20; ret[8] = (char)0x95;
				ret[9] = 0x20; ret[10] = (char)0x97; ret[11] = (char)0xe0; ret[12] = (char)0x94;
				ret[13] = 0x20; ret[14] = (char)0xf4; ret[16] = (char)0x94; ret[17] = 0x10;
				ret[18] = 0x04; ret[19] = 0x10; ret[20] = 0x04; ret[21] = 0x10;
				ret[22] = 0x03; ret[23] = (char)0xf0;
                break;
            }
        }
        
        // Only the bitmap cases and the default reach this return. The empty cases have already
        // returned their own zero-length array.
        return ret;
    }

    /**
     * Draws text in 12x12 glyphs from the top-left at x, y: 12 px a character,
     * a new line every charsPerLine characters, 17 px apart.
     */
    public void drawFont(String text, int rgb, int x, int y, int charsPerLine, Graphics g) {
        // A null string draws nothing and also leaves the Graphics colour unchanged, because this
        // return comes before setColor. An empty string passes this check, sets the colour and
        // then draws nothing.
        if (text == null)
            return;
        // The colour is set once for the whole string, so every glyph shares it. It stays set on g
        // after the method returns. Only set bits are painted, so the background between strokes
        // is left as it was.
        g.setColor(rgb);
        // Characters are taken one char at a time, so a character stored as a surrogate pair
        // becomes two chars. Each of them misses every case and draws the default bitmap in its
        // own cell.
        for (int i = 0; i < text.length(); i++) {
            // Position depends only on the index: column i % charsPerLine times 12, row i /
            // charsPerLine times 17. With charsPerLine 5 and i 7 this gives x + 24 and y + 17.
            // Wrapping counts characters only and ignores words and '\n'. charsPerLine must not be
            // zero, or both % and / throw ArithmeticException. The 17-px row step leaves 5 blank
            // pixel rows under each 12-row glyph.
            drawChar(getChar(text.charAt(i)), x + i % charsPerLine * 12, y + i / charsPerLine * 17, g);
        }
    }

    // Two bytes a row; an empty glyph has no rows and draws nothing.
    private void drawChar(char[] ch, int x, int y, Graphics g) {
        // j walks the rows (24 / 2 gives 12 for a full glyph), i picks the left or right byte and
        // k the bit, tested with the mask 0x80 >> k. For a row pair 0x80, 0x10, byte 0 lights
        // column 0 and byte 1 matches at k = 3, lighting column 8 + 3 = 11. Each hit draws a
        // zero-length line, which plots one pixel at (x + i*8 + k, y + j). Bits for k 4 to 7 of
        // the right byte would land in columns 12 to 15, which overlap the next cell under
        // drawFont's 12-px step. An odd-length array would have its last entry ignored.
        for (int j = 0; j < ch.length / 2; j++)
            for (int i = 0; i < 2; i++)
                for (int k = 0; k < 8; k++)
                    if ((ch[j * 2 + i] & (0x80 >> k)) != 0)
                        g.drawLine(x + i * 8 + k, y + j, x + i * 8 + k, y + j);
    }
}
