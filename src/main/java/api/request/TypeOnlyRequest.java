/*
 * Wraps one int under the key type; same shape as ContentTypeRequest.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class TypeOnlyRequest implements Serializable {
    @SerializedName("type")
    private int type;

    public final void setType(int type) {
        this.type = type;
    }
}
