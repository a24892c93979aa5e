/*
 * Balance reply: one Account with total_account and box_account as doubles, so the amounts are
 * binary floating-point values and may not be exact in decimal.
 */
package model;

import java.io.Serializable;

/**
 * Main and safe-box balances.
 */
public class AccountInfo extends DiscountResult {
    private Account data;

    public Account getData() {
        return data;
    }

    public static class Account implements Serializable {
        private double total_account;
        private double box_account;

        public double getTotal_account() {
            return total_account;
        }

        public double getBox_account() {
            return box_account;
        }
    }
}
