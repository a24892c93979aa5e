/*
 * Wraps one int under the camel-case key toUserId; until setToUserId is called, it is sent as 0.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class ToUserRequest implements Serializable {
    @SerializedName("toUserId")
    private int toUserId;

    public final void setToUserId(int toUserId) {
        this.toUserId = toUserId;
    }
}
