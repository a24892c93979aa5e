/*
 * Nests the withdrawal rows two levels deep, so callers reach them through getData().getData().
 * Page has no count or next-page flag.
 */
package model;

import java.io.Serializable;
import java.util.List;

public class WithdrawalDetailResult extends DiscountResult {
    private Page data;

    public Page getData() {
        return data;
    }

    public static class Page implements Serializable {
        private List<WithdrawRecord> data;

        public List<WithdrawRecord> getData() {
            return data;
        }
    }
}
