/*
 * A DiscountResult whose data is a list of ChildActionItem entries.
 */
package model;

import java.util.List;

public class ChildActionResult extends DiscountResult {
    private List<ChildActionItem> data;

    public List<ChildActionItem> getData() {
        return data;
    }
}
