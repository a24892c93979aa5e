/*
 * Collects profile fields for a user: nick name, real name, sex, phone, qq, wechat, email and
 * birth day, each with a plain setter. Only sex is a primitive int, so it alone goes out as 0 when
 * unset. The seven strings start null and, with Gson's default settings, are left out until set.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class UserProfileRequest implements Serializable {

    @SerializedName("nick_name")
    private String nickName;
    @SerializedName("real_name")
    private String realName;
    /**
     * sex is an int with no range check, so whatever the caller passes is sent.
     */
    @SerializedName("sex")
    private int sex;
    @SerializedName("phone")
    private String phone;
    @SerializedName("qq")
    private String qq;
    @SerializedName("wechat")
    private String wechat;
    @SerializedName("email")
    private String email;
    /**
     * The birth day is a plain string, so this class imposes no date format.
     */
    @SerializedName("birth_day")
    private String birthDay;

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public final void setQq(String qq) {
        this.qq = qq;
    }

    public final void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public final void setRealName(String realName) {
        this.realName = realName;
    }

    public final void setSex(int sex) {
        this.sex = sex;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }
}
