/*
 * Singleton comparator that mirrors NaturalOrder with its arguments swapped, so larger values sort
 * first; nulls are rejected, and reversed() returns NaturalOrder, so reversing twice comes back
 * here.
 */
package comparators;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

final class ReverseNaturalOrder implements Comparator {
    public static final ReverseNaturalOrder INSTANCE = new ReverseNaturalOrder();

    @Override
    public final int compare(Object a, Object b) {
        Comparable left = (Comparable)a;
        Comparable right = (Comparable)b;
        Intrinsics.checkNotNull(left, "a");
        Intrinsics.checkNotNull(right, "b");
        // Swapped order: compare(1, 2) evaluates 2.compareTo(1), a positive value.
        return right.compareTo(left);
    }

    @Override
    public final Comparator reversed() {
        return NaturalOrder.INSTANCE;
    }

    private ReverseNaturalOrder() {
    }
}
