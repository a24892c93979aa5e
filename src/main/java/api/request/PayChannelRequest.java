/*
 * Pairs an int payChannelId with a double money amount. As a double, an amount like 0.1 is stored
 * only approximately and is sent as such.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class PayChannelRequest implements Serializable {
    @SerializedName("payChannelId")
    private int payChannelId;
    @SerializedName("money")
    private double money;

    public final void setPayChannelId(int payChannelId) {
        this.payChannelId = payChannelId;
    }

    public final void setMoney(double money) {
        this.money = money;
    }
}
