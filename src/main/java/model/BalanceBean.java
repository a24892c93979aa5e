/*
 * One platform's balance: the platform's int id and its name, with the amount held as a double.
 */
package model;

import java.io.Serializable;

public class BalanceBean implements Serializable {
    private int platform_id;
    private String platform_name;
    private double balance;

    public int getPlatform_id() {
        return platform_id;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public double getBalance() {
        return balance;
    }
}
