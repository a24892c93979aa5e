/*
 * Static int helpers that read a big-endian int from bytes, convert collections to arrays and
 * arrays to list views, parse decimal strings, and narrow or hash longs. asList and toIntArray
 * share IntArrayList, and toIntArray copies a view's slice directly out of its array;
 * parseIntOrNull gets digit values from HexDigitLookup.
 */
package app.primitives;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.google.common.base.Preconditions;

public abstract class Ints {
    public static int bytesToInt(byte[] bArr) {
        // Reads only the first four bytes, most significant first, e.g. {1,2,3,4} gives
        // 0x01020304; byte 0 needs no mask because shifting by 24 pushes its sign-extended bits
        // out.
        Preconditions.checkArgument(bArr.length >= 4, "array too small: %s < %s", bArr.length, 4);
        return (bArr[3] & 255) | (bArr[0] << 24) | ((bArr[1] & 255) << 16) | ((bArr[2] & 255) << 8);
    }

    public static int[] toIntArray(Collection<? extends Number> collection) {
        int i;
        if (collection instanceof IntArrayList) {
            IntArrayList intArrayList = (IntArrayList) collection;
            return Arrays.copyOfRange(intArrayList.array, intArrayList.start, intArrayList.end);
        }
        // Other collections are snapshotted with toArray; a null element throws
        // NullPointerException, and each element is narrowed by Number.intValue, so 3.9 becomes 3.
        Object[] array = collection.toArray();
        int length = array.length;
        int[] iArr = new int[length];
        for (int i2 = 0; i2 < length; i2 = i) {
            Object obj = array[i2];
            Objects.requireNonNull(obj);
            i = i2 + 1;
            iArr[i2] = ((Number) obj).intValue();
        }
        return iArr;
    }

    // Parses a decimal long, accumulating negatively so Long.MIN_VALUE fits;
    // returns null for invalid input or a value outside the int range.
    public static Integer parseIntOrNull(String str) {
        Long parseLongOrNull;
        Objects.requireNonNull(str);
        if (!str.isEmpty()) {
            int start = 0;
            // A leading '-' is skipped; an empty string or a lone '-' yields null, and a '+' sign
            // counts as an invalid digit.
            if (str.charAt(0) == '-') {
                start = 1;
            }
            if (start != str.length()) {
                int index = start + 1;
                int digitValue = HexDigitLookup.digitValue(str.charAt(start));
                if (digitValue >= 0 && digitValue < 10) {
                    long accum = -digitValue;
                    long limit = Long.MIN_VALUE / 10;
                    while (true) {
                        if (index >= str.length()) {
                            // A negative input returns the accumulator unchanged; a positive one
                            // is negated, which Long.MIN_VALUE cannot survive, so that case breaks
                            // out to null.
                            if (start != 0) {
                                parseLongOrNull = accum;
                                // Kept only if narrowing to int preserves the value, so
                                // "2147483648" parses as a long yet returns null.
                                return parseLongOrNull != null && parseLongOrNull.longValue() == parseLongOrNull.intValue()
                                        ? Integer.valueOf(parseLongOrNull.intValue()) : null;
                            }
                            if (accum == Long.MIN_VALUE) {
                                break;
                            }
                            parseLongOrNull = -accum;
                            return parseLongOrNull != null && parseLongOrNull.longValue() == parseLongOrNull.intValue()
                                    ? Integer.valueOf(parseLongOrNull.intValue()) : null;
                        }
                        int next = index + 1;
                        int digit = HexDigitLookup.digitValue(str.charAt(index));
                        if (digit < 0 || digit >= 10 || accum < limit) {
                            break;
                        }
                        // e.g. "-42": accum starts at -4, becomes -4*10 - 2 = -42, and is returned
                        // without negation.
                        long times10 = accum * 10;
                        long digitLong = digit;
                        // Equivalent to times10 - digitLong < Long.MIN_VALUE, written so it cannot overflow.
                        if (times10 < digitLong + Long.MIN_VALUE) {
                            break;
                        }
                        accum = times10 - digitLong;
                        index = next;
                    }
                }
            }
        }
        parseLongOrNull = null;
        return parseLongOrNull != null && parseLongOrNull.longValue() == parseLongOrNull.intValue()
                ? Integer.valueOf(parseLongOrNull.intValue()) : null;
    }

    public static int checkedCast(long j) {
        int i = (int) j;
        // Throws IllegalArgumentException when the round trip changes the value, e.g. 1L << 32
        // narrows to 0.
        Preconditions.checkArgument(((long) i) == j, "Out of range: %s", j);
        return i;
    }

    public static List asList(int... iArr) {
        // Empty input gets the shared empty list; otherwise the view writes through to iArr
        // itself.
        return iArr.length == 0 ? Collections.emptyList() : new IntArrayList(0, iArr.length, iArr);
    }

    public static int saturatedCast(long j) {
        // Clamps instead of wrapping, e.g. 3000000000 gives Integer.MAX_VALUE.
        if (j > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        return j < -2147483648L ? Integer.MIN_VALUE : (int) j;
    }

    public static int hashLong(long j) {
        // Folds the high 32 bits into the low ones with XOR, the same mix Long.hashCode uses.
        return (int) (j ^ (j >>> 32));
    }
}
