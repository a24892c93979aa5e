package model;

/**
 * Hint text shown when binding a card.
 */
public class BankInfoResult extends DiscountResult {
    private String data;

    public String getData() {
        return data;
    }
}
