/*
 * A bank's int id and name; unlike most beans here it has setters, so code can build or change
 * entries.
 */
package model;

import java.io.Serializable;

public class BankInfo implements Serializable {
    private int bankId;
    private String bankName;

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
