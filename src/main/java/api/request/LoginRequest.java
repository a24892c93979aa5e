/*
 * Login request body, which Gson writes to JSON under the annotated keys. The one-argument
 * constructor gives a ready default. The no-argument constructor leaves every string null and
 * loginDev at 0, so Gson drops those keys unless setters fill them.
 */
package api.request;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class LoginRequest
implements Serializable {
    @SerializedName(value="deviceId")
    private String deviceId;
    @SerializedName(value="phoneModel")
    private String phoneModel;
    @SerializedName(value="ip")
    private String ip;
    @SerializedName(value="login_dev")
    private int loginDev;
    @SerializedName(value="token")
    private String token;
    @SerializedName(value="mobile")
    private String mobile;
    @SerializedName(value="agent")
    private String agent;
    @SerializedName(value="code")
    private String code;
    @SerializedName(value="validate")
    private String validate;
    @SerializedName(value="inviter_code")
    private String inviterCode;

    public LoginRequest() {
    }

    /**
     * Every string field except token and validate starts empty, so it is sent as an empty value.
     * Token and validate stay null and are left out until they are set. loginDev starts at 2, the
     * same value that resetLoginDev writes.
     */
    public LoginRequest(String agent) {
        this.code = "";
        this.deviceId = "";
        this.loginDev = 2;
        this.mobile = "";
        this.agent = agent;
        this.inviterCode = "";
        this.ip = "";
        this.phoneModel = "";
    }

    public final void setDeviceId(String str) {
        this.deviceId = str;
    }

    public final void setPhoneModel(String str) {
        this.phoneModel = str;
    }

    public final void setIp(String str) {
        this.ip = str;
    }

    public final void resetLoginDev() {
        this.loginDev = 2;
    }

    public final void setAgent(String str) {
        this.agent = str;
    }

    public final void setMobile(String str) {
        this.mobile = str;
    }

    public final void setCode(String str) {
        this.code = str;
    }

    public final void setValidate(String str) {
        this.validate = str;
    }

    public final void setInviterCode(String str) {
        this.inviterCode = str;
    }

    public final String getInviterCode() {
        return this.inviterCode;
    }
}
