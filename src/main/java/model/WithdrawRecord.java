/*
 * One withdrawal row as sent: the order number, the time as a String, the amount as a double, a
 * bank name, a usdt description, a remark and a color String.
 */
package model;

import java.io.Serializable;

public class WithdrawRecord implements Serializable {
    private String order_no;
    private String withdraw_time;
    private double withdraw_money;
    private String bank_name;
    private String usdt_desc;
    private String remark;
    /**
     * color is kept exactly as the String that was sent; interpreting it is left to the reader.
     */
    private String color;

    public String getOrder_no() {
        return order_no;
    }

    public String getWithdraw_time() {
        return withdraw_time;
    }

    public double getWithdraw_money() {
        return withdraw_money;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getUsdt_desc() {
        return usdt_desc;
    }

    public String getRemark() {
        return remark;
    }

    public String getColor() {
        return color;
    }
}
