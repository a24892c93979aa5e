package model;

import java.util.List;

/**
 * A DiscountResult whose data is a list of LotteryItem games.
 */
public class MenuResponse extends DiscountResult {
    private List<LotteryItem> data;

    public List<LotteryItem> getData() {
        return data;
    }
}
