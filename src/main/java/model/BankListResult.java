package model;

/**
 * Bound cards and the banks that need a special form.
 */
public class BankListResult extends DiscountResult {
    private BankListData data;

    public BankListData getData() {
        return data;
    }
}
