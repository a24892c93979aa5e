/*
 * Describes a bank recharge: which bank entry, how much money and under what user name. bankBaseId
 * is a String even though it names an id. rechargeMoney is a double, so it is sent as 0.0 if never
 * set.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class BankRechargeRequest implements Serializable {
    @SerializedName("bank_base_id")
    private String bankBaseId;
    /**
     * As a double, an amount such as 0.1 is held as the nearest binary value and is not exact.
     */
    @SerializedName("recharge_money")
    private double rechargeMoney;
    @SerializedName("recharge_user_name")
    private String rechargeUserName;

    public final void setRechargeUserName(String rechargeUserName) {
        this.rechargeUserName = rechargeUserName;
    }

    public final void setRechargeMoney(double rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public final void setBankBaseId(String bankBaseId) {
        this.bankBaseId = bankBaseId;
    }
}
