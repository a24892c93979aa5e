/*
 * Sends an int host_id and a string buserId. The keys mix snake case and camel case, so each must
 * be kept exactly as annotated.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class HostBindRequest implements Serializable {
    @SerializedName("host_id")
    private int hostId;
    @SerializedName("buserId")
    private String buserId;

    public final void setHostId(int hostId) {
        this.hostId = hostId;
    }

    public final void setBuserId(String buserId) {
        this.buserId = buserId;
    }
}
