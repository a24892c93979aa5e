package model;

import java.util.List;

/**
 * Latest draw of each lottery.
 */
public class OffloadSupportResult extends DiscountResult {
    private List<LotteryRecord> data;

    public List<LotteryRecord> getData() {
        return data;
    }
}
