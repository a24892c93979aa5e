/*
 * Sends an int type and an int mountId; both are primitives, so an unset one is written as 0.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class MountRequest implements Serializable {
    @SerializedName("type")
    private int type;
    @SerializedName("mountId")
    private int mountId;

    public final void setType(int type) {
        this.type = type;
    }

    public final void setMountId(int mountId) {
        this.mountId = mountId;
    }
}
