/*
 * Fixed-size List of Integer over the slice from start to end of an int array, boxing on read and
 * writing through on set. Callers pass indexes relative to start, so each method adds start before
 * it touches the array. subList makes another view over the same array, so a write through either
 * view shows in both. Ints.asList creates these views, and Ints.toIntArray copies their slice
 * straight out of the array.
 */
package app.primitives;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

import com.google.common.base.Preconditions;

final class IntArrayList extends AbstractList implements RandomAccess, Serializable {
    private static final long serialVersionUID = 0;
    /**
     * Backing storage, shared with the array passed to Ints.asList and with every subList view.
     */
    final int[] array;
    /**
     * start is inclusive and end exclusive, so size is end - start.
     */
    final int start;
    final int end;

    IntArrayList(int start, int end, int[] array) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Integer) {
            int intValue = ((Integer) obj).intValue();
            for (int i = this.start; i < this.end; i++) {
                if (this.array[i] == intValue) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntArrayList)) {
            // Any other object falls back to AbstractList's element-by-element comparison.
            return super.equals(obj);
        }
        IntArrayList intArrayList = (IntArrayList) obj;
        // Lengths are compared first, then elements in pairs, each side offset by its own start;
        // e.g. a view at start 2 over {9,9,1,2} equals one at start 0 over {1,2}.
        int i = this.end - this.start;
        if (intArrayList.end - intArrayList.start != i) {
            return false;
        }
        int index = 0;
        while (true) {
            if (index >= i) {
                result = true;
                break;
            }
            if (this.array[this.start + index] != intArrayList.array[intArrayList.start + index]) {
                result = false;
                break;
            }
            index++;
        }
        return result;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.end - this.start);
        return Integer.valueOf(this.array[this.start + i]);
    }

    @Override
    public final int hashCode() {
        // Same 31-based formula as List.hashCode, fed the ints directly so it matches an equal
        // list of Integer; e.g. [1,2] gives (31+1)*31+2 = 994.
        int i = 1;
        for (int index = this.start; index < this.end; index++) {
            i = (i * 31) + this.array[index];
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        int i;
        if (obj instanceof Integer) {
            int intValue = ((Integer) obj).intValue();
            int index = this.start;
            while (true) {
                if (index >= this.end) {
                    index = -1;
                    break;
                }
                if (this.array[index] == intValue) {
                    break;
                }
                index++;
            }
            if (index >= 0) {
                // The array index found is turned back into a slice index by subtracting start.
                i = index - this.start;
                return i;
            }
        }
        i = -1;
        return i;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        int i;
        if (obj instanceof Integer) {
            int intValue = ((Integer) obj).intValue();
            int index = this.end - 1;
            while (true) {
                if (index < this.start) {
                    index = -1;
                    break;
                }
                if (this.array[index] == intValue) {
                    break;
                }
                index--;
            }
            if (index >= 0) {
                i = index - this.start;
                return i;
            }
        }
        i = -1;
        return i;
    }

    @Override
    public final Object set(int i, Object obj) {
        // A non-Integer fails the cast; null passes it and is rejected by requireNonNull after the
        // index check, before anything is written.
        Integer integer = (Integer) obj;
        Preconditions.checkElementIndex(i, this.end - this.start);
        int i2 = this.start + i;
        int[] iArr = this.array;
        int i3 = iArr[i2];
        Objects.requireNonNull(integer);
        iArr[i2] = integer;
        return Integer.valueOf(i3);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Bounds are checked against this view's size and then offset by start; e.g. subList(1, 3)
        // of a view at start 2 covers array indexes 3 and 4.
        Preconditions.checkPositionIndexes(fromIndex, toIndex, this.end - this.start);
        return fromIndex == toIndex ? Collections.emptyList() : new IntArrayList(this.start + fromIndex, this.start + toIndex, this.array);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder((this.end - this.start) * 5);
        // Reads the first element without a size check, which holds because asList and subList
        // return Collections.emptyList instead of ever building an empty view; isEmpty depends on
        // the same rule.
        sb.append('[').append(this.array[this.start]);
        for (int i = this.start + 1; i < this.end; i++) {
            sb.append(", ").append(this.array[i]);
        }
        return sb.append(']').toString();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }
}
