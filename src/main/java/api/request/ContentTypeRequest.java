/*
 * Holds one int under the JSON key type; until setType is called, it is sent as 0.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class ContentTypeRequest implements Serializable {

    @SerializedName("type")
    private int type;

    public final void setType(int type) {
        this.type = type;
    }
}
