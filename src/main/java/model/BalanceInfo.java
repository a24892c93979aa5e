package model;

/**
 * Whether the safe box has a password.
 */
public class BalanceInfo extends DiscountResult {
    private boolean data;

    public boolean isData() {
        return data;
    }
}
