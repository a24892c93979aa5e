/*
 * A DiscountResult whose data field is a list of DiscountItem entries.
 */
package model;

import java.util.List;

public class ChessDiscountResult extends DiscountResult {
    private List<DiscountItem> data;

    public List<DiscountItem> getData() {
        return data;
    }
}
