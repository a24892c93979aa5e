/*
 * Serializable body for a security-deposit recharge, holding the pay channel id and the amount to
 * pay.
 */
package request;

import java.io.Serializable;

public class SecurityRechargeRequest implements Serializable {
    /**
     * Primitive fields, so an unset channel id or amount reads as 0.
     */
    private int payChannelId;
    private double money;

    public int getPayChannelId() {
        return payChannelId;
    }

    public void setPayChannelId(int payChannelId) {
        this.payChannelId = payChannelId;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
