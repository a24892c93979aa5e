/*
 * Sends a phone string together with a validate string. Both setters store their argument exactly
 * as given, with no format check here.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class PhoneVerifyRequest implements Serializable {

    @SerializedName("validate")
    private String validate;

    @SerializedName("phone")
    private String phone;

    public final void setValidate(String validate) {
        this.validate = validate;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }
}
