/*
 * Nests the reply two levels deep, so callers reach the rows through getData().getData(). Each Log
 * carries the member's nickname, the rebate amount as a double and created_at as the string that
 * was sent.
 */
package model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of recommend-rewards-logs: a page of the rebates, each with the member whose play earned it.
 */
public class RecommendRewardsLogsResult extends DiscountResult {
    private Page data;

    public Page getData() {
        return data;
    }

    public static class Page implements Serializable {
        private List<Log> data;

        public List<Log> getData() {
            return data;
        }
    }

    public static class Log implements Serializable {
        private String nick_name;
        private double amount;
        private String created_at;

        public String getNick_name() {
            return nick_name;
        }

        public double getAmount() {
            return amount;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
