/*
 * Pairs a string guardConfigId with an int anchorId for JSON. Both keys are camel case, and
 * anchorId is sent as 0 when unset.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class GuardConfigRequest implements Serializable {
    @SerializedName("guardConfigId")
    private String guardConfigId;
    @SerializedName("anchorId")
    private int anchorId;

    public final void setGuardConfigId(String guardConfigId) {
        this.guardConfigId = guardConfigId;
    }

    public final void setAnchorId(int anchorId) {
        this.anchorId = anchorId;
    }
}
