/*
 * Carries the DiscountItem rows as a plain list in data, on top of DiscountResult.
 */
package model;

import java.util.List;

public class TaskResult extends DiscountResult {
    private List<DiscountItem> data;

    public List<DiscountItem> getData() {
        return data;
    }
}
