/*
 * Reply type whose data is a list of ActionItem.
 */
package model;

import java.util.List;

public class ActionResult extends DiscountResult {
    private List<ActionItem> data;

    public List<ActionItem> getData() {
        return data;
    }
}
