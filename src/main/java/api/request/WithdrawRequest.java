/*
 * Withdrawal request body that Gson writes to JSON under the annotated keys. It bundles the
 * amount, the bank account details, an order id and the withdrawal password. Unlike the other
 * request classes here, it does not implement Serializable.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

public final class WithdrawRequest {
    @SerializedName("type")
    private int type;
    @SerializedName("withdrawal_pass")
    private String withdrawalPass;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("bank_account")
    private String bankAccount;
    @SerializedName("bank_account_name")
    private String bankAccountName;
    @SerializedName("bank_code")
    private String bankCode;
    /**
     * This is an int, so the amount has no fractional part, unlike the double chip in
     * BetQueryRequest.
     */
    @SerializedName("withdraw_money")
    private int withdrawMoney;
    @SerializedName("bank_name")
    private String bankName;
    @SerializedName("bank_address")
    private String bankAddress;

    public final void setBankAccount(String str) {
        this.bankAccount = str;
    }

    public final void setBankAccountName(String str) {
        this.bankAccountName = str;
    }

    public final void setBankCode(String str) {
        this.bankCode = str;
    }

    public final void setBankAddress(String str) {
        this.bankAddress = str;
    }

    public final void setBankName(String str) {
        this.bankName = str;
    }

    public final void setWithdrawMoney(int n) {
        this.withdrawMoney = n;
    }

    public final void setOrderId(String str) {
        this.orderId = str;
    }

    public final void setWithdrawalPass(String str) {
        this.withdrawalPass = str;
    }

    /**
     * type is 0 until this runs, and this method only ever writes 1.
     */
    public final void resetType() {
        this.type = 1;
    }
}
