/*
 * Carries three strings for a recharge order: id, recharge_number and transaction_id. Each setter
 * fills one field. Any field left unset stays null, and with Gson's default settings it is omitted
 * from the body.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class RechargeOrderRequest implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("recharge_number")
    private String rechargeNumber;

    @SerializedName("transaction_id")
    private String transactionId;

    public final void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public final void setRechargeNumber(String rechargeNumber) {
        this.rechargeNumber = rechargeNumber;
    }

    public final void setId(String id) {
        this.id = id;
    }
}
