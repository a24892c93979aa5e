/*
 * Turns a char into its digit value, for radixes up to 36, through a 128-entry table the static
 * initializer builds once.
 */
package app.primitives;

import java.util.Arrays;

abstract class HexDigitLookup {
    // ASCII table: '0'-'9' map to 0-9, letters of either case to 10-35, everything else to -1
    private static final byte[] DIGITS;

    static int digitValue(char c) {
        // Chars at 128 or above fall outside the table and get -1 instead of an index error.
        if (c < 128) {
            return DIGITS[c];
        }
        return -1;
    }

    static {
        byte[] bArr = new byte[128];
        Arrays.fill(bArr, (byte) -1);
        for (int i = 0; i < 10; i++) {
            bArr[i + 48] = (byte) i;
        }
        for (int i2 = 0; i2 < 26; i2++) {
            byte b = (byte) (i2 + 10);
            bArr[i2 + 65] = b;
            bArr[i2 + 97] = b;
        }
        DIGITS = bArr;
    }
}
