/*
 * Has the camelCase card fields of BankCard plus dv, without BankCard's id or its snake_case
 * copies.
 */
package model;

import java.io.Serializable;

public class BankCardItem implements Serializable {
    private String bankName;
    private String bankAccount;
    private String bankIcon;
    private boolean dv;

    public String getBankName() {
        return bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public boolean isDv() {
        return dv;
    }
}
