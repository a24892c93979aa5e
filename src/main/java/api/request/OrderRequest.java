/*
 * Carries one string under the JSON key orderId; it stays null until setOrderId is called.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class OrderRequest implements Serializable {
    @SerializedName("orderId")
    private String orderId;

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
