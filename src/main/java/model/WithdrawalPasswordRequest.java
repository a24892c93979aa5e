/*
 * Holds two passwords that code sets through setters. When Gson writes the object, the
 * @SerializedName annotations put the values under withdrawal_pass and new_withdrawal_pass instead
 * of the field names.
 */
package model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class WithdrawalPasswordRequest implements Serializable {
    @SerializedName("withdrawal_pass")
    private String withdrawalPass;
    @SerializedName("new_withdrawal_pass")
    private String newWithdrawalPass;

    public String getWithdrawalPass() {
        return withdrawalPass;
    }

    public void setWithdrawalPass(String withdrawalPass) {
        this.withdrawalPass = withdrawalPass;
    }

    public String getNewWithdrawalPass() {
        return newWithdrawalPass;
    }

    public void setNewWithdrawalPass(String newWithdrawalPass) {
        this.newWithdrawalPass = newWithdrawalPass;
    }
}
