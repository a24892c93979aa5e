/*
 * Holds each card value twice: in snake_case fields (bank_name, bank_account, bank_icon) and in
 * camelCase ones (bankName, bankAccount, bankIcon), each with its own getter. The two sets are
 * separate fields, and nothing here copies one into the other.
 */
package model;

import java.io.Serializable;

/**
 * A bound withdrawal account.
 */
public class BankCard implements Serializable {
    private String id;
    private String bank_name;
    private String bank_account;
    private String bank_icon;
    private String bankName;
    private String bankAccount;
    private String bankIcon;
    private boolean dv;

    public String getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_account() {
        return bank_account;
    }

    public String getBank_icon() {
        return bank_icon;
    }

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
