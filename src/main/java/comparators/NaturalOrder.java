/*
 * Singleton comparator that casts both arguments to Comparable and orders them by the first one's
 * compareTo, rejecting nulls through Kotlin's null check; reversed() hands back the reverse
 * singleton.
 */
package comparators;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

final class NaturalOrder implements Comparator {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    @Override
    public final int compare(Object a, Object b) {
        // A non-Comparable argument fails here with ClassCastException, before any null check
        // runs.
        Comparable left = (Comparable)a;
        Comparable right = (Comparable)b;
        Intrinsics.checkNotNull(left, "a");
        Intrinsics.checkNotNull(right, "b");
        return left.compareTo(right);
    }

    @Override
    public final Comparator reversed() {
        return ReverseNaturalOrder.INSTANCE;
    }

    private NaturalOrder() {
    }
}
