/*
 * Gson request body that pairs a game type id with an enumReqTime string, sent under the keys
 * game_typeID and enumReqTime.
 */
package api.request;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class GameTypeTimeRequest
implements Serializable {
    @SerializedName(value="game_typeID")
    private String gameTypeId;
    @SerializedName(value="enumReqTime")
    private String enumReqTime;

    public final void setGameTypeId(String str) {
        this.gameTypeId = str;
    }

    public final void setEnumReqTime(String str) {
        this.enumReqTime = str;
    }
}
