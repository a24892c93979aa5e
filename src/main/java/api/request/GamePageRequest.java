/*
 * Requests one page of games, optionally narrowed by platform, a time string and a game type id.
 * The paging fields are primitive ints and go out as 0 if not set. platformId is a boxed Integer,
 * and the two filters are strings, so each of those can be left null.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class GamePageRequest implements Serializable {

    @SerializedName("page_num")
    private int pageNum;

    @SerializedName("page_size")
    private int pageSize;

    /**
     * Because platformId is an Integer, null is a distinct value here. With Gson's default
     * settings a null platform is omitted from the body rather than sent as 0.
     */
    @SerializedName("platform_id")
    private Integer platformId;

    /**
     * This key is camel case, unlike the snake_case keys around it, so its spelling must be kept
     * exactly as annotated.
     */
    @SerializedName("enumReqTime")
    private String enumReqTime;

    @SerializedName("game_type_id")
    private String gameTypeId;

    public final void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPlatformId(Integer platformId) {
        this.platformId = platformId;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setGameTypeId(String gameTypeId) {
        this.gameTypeId = gameTypeId;
    }

    public final void setEnumReqTime(String enumReqTime) {
        this.enumReqTime = enumReqTime;
    }
}
