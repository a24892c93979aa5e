/*
 * Sorts by getStatus ascending; Integer.compare avoids the overflow a subtraction could hit.
 */
package comparator;

import java.util.Comparator;

import model.DiscountItem;

/**
 * Orders tasks by status, ascending.
 */
public class DiscountComparator implements Comparator<DiscountItem> {
    @Override
    public int compare(DiscountItem a, DiscountItem b) {
        return Integer.compare(a.getStatus(), b.getStatus());
    }
}
