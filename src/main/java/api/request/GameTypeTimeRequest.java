package api.request;

import java.io.Serializable;

/**
 * Both strings stay null until set; no defaults are applied.
 */
public final class GameTypeTimeRequest
implements Serializable {
    @u1115.u40c2_2(value="game_typeID")
    private String gameTypeId;
    @u1115.u40c2_2(value="enumReqTime")
    private String enumReqTime;

    public final void setGameTypeId(String str) {
        this.gameTypeId = str;
    }

    public final void setEnumReqTime(String str) {
        this.enumReqTime = str;
    }
}
