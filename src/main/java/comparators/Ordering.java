/*
 * Static helpers giving the shared natural-order comparator and a null-tolerant comparison where
 * null sorts before every non-null value.
 */
package comparators;

import java.util.Comparator;

public abstract class Ordering extends OrderingSupport {

  public static Comparator natural() {
    return NaturalOrder.INSTANCE;
  }

  public static int compareNullsFirst(Comparable a, Comparable b) {
		// The same reference, including both null, is equal before any null test.
		if (a == b) {
			return 0;
		} else if (a == null) {
			return -1;
		} else if (b == null) {
			return 1;
		} else {
			return a.compareTo(b);
		}
    }
}
