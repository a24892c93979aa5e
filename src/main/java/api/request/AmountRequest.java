/*
 * Wraps a boxed Double amount for a JSON body; because it is boxed, an unset amount stays null
 * rather than 0.0.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class AmountRequest implements Serializable {
    @SerializedName("amount")
    private Double amount;

    public final void setAmount(Double amount) {
        this.amount = amount;
    }
}
