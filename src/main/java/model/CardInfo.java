package model;

import java.io.Serializable;

public class CardInfo implements Serializable {
    private String bankName;
    private String bankAccount;
    private String realName;
    private boolean dv;

    public String getBankName() {
        return bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getRealName() {
        return realName;
    }

    public boolean isDv() {
        return dv;
    }
}
