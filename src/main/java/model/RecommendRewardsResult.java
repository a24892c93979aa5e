package model;

import java.io.Serializable;

/**
 * Reply of recommend-rewards: the rebates the caller's referrals earned, in sum.
 */
public class RecommendRewardsResult extends DiscountResult {
    private Rewards data;

    public Rewards getData() {
        return data;
    }

    public static class Rewards implements Serializable {
        private double total;
        private int count;

        public double getTotal() {
            return total;
        }

        public int getCount() {
            return count;
        }
    }
}
