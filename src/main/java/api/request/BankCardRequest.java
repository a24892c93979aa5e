/*
 * Holds bank card details for a JSON body: bank id, code, name and address, the account number,
 * the holder's real name, and a type. bankId and type are primitive ints and go out as 0 when
 * their setters are not called. The five string fields start null, and with Gson's default
 * settings null fields are left out of the output. Each setter stores its argument unchanged, with
 * no format check on the account or code.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class BankCardRequest implements Serializable {
    @SerializedName("bank_id")
    private int bankId;
    @SerializedName("bank_account")
    private String bankAccount;
    @SerializedName("real_name")
    private String realName;
    @SerializedName("bank_address")
    private String bankAddress;
    /**
     * type is an int whose meaning is not defined here, so any value, including 0 from an unset
     * field, is passed through as given.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("bank_code")
    private String bankCode;
    @SerializedName("bank_name")
    private String bankName;

    public final void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public final void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public final void setRealName(String realName) {
        this.realName = realName;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public final void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public final void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }
}
