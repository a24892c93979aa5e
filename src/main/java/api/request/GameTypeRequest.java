/*
 * Gson request body carrying a single string, typeId, which is set through its only setter.
 */
package api.request;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class GameTypeRequest
implements Serializable {
    @SerializedName(value="typeId")
    private String typeId;

    public final void setTypeId(String str) {
        this.typeId = str;
    }
}
