package comparators;

import java.util.Comparator;

import checks.Assertions;

final class ReverseNaturalOrder implements Comparator {
    public static final ReverseNaturalOrder INSTANCE = new ReverseNaturalOrder();

    @Override
    public final int compare(Object a, Object b) {
        Comparable left = (Comparable)a;
        Comparable right = (Comparable)b;
        Assertions.checkNotNull(left, "a");
        Assertions.checkNotNull(right, "b");
        return right.compareTo(left);
    }

    @Override
    public final Comparator reversed() {
        return NaturalOrder.INSTANCE;
    }

    private ReverseNaturalOrder() {
    }
}
