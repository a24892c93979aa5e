/*
 * Wraps one page of BetRecord rows in data; count is a separate number sent beside the list, not
 * the list's size.
 */
package model;

import java.io.Serializable;
import java.util.List;

public class RecordListResponse extends DiscountResult {
    private Page data;

    public Page getData() {
        return data;
    }

    public static class Page implements Serializable {
        private int count;
        private List<BetRecord> data;

        public int getCount() {
            return count;
        }

        public List<BetRecord> getData() {
            return data;
        }
    }
}
