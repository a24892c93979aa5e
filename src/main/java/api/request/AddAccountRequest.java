/*
 * Holds one double amount that Gson writes under the JSON key add_account; until the setter runs,
 * it is sent as 0.0.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class AddAccountRequest implements Serializable {
    @SerializedName("add_account")
    private double addAccount;

    public final void setAddAccount(double addAccount) {
        this.addAccount = addAccount;
    }
}
