/*
 * The data is a page object whose own data list holds IncomeRecord entries, so callers read
 * getData().getData().
 */
package model;

import java.io.Serializable;
import java.util.List;

public class DetailResponse extends DiscountResult {
    private Page data;

    public Page getData() {
        return data;
    }

    public static class Page implements Serializable {
        private List<IncomeRecord> data;

        public List<IncomeRecord> getData() {
            return data;
        }
    }
}
