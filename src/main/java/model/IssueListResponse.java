/*
 * The data is a page whose inner list holds LotteryIssue draws, read as getData().getData().
 */
package model;

import java.io.Serializable;
import java.util.List;

public class IssueListResponse extends DiscountResult {
    private Page data;

    public Page getData() {
        return data;
    }

    public static class Page implements Serializable {
        private List<LotteryIssue> data;

        public List<LotteryIssue> getData() {
            return data;
        }
    }
}
