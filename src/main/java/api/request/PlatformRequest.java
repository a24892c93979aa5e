/*
 * Wraps one int under platform_id. Unlike GamePageRequest's Integer platformId, this one cannot be
 * null and is sent as 0 when unset.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class PlatformRequest implements Serializable {
    @SerializedName("platform_id")
    private int platformId;

    public final void setPlatformId(int platformId) {
        this.platformId = platformId;
    }
}
