/*
 * Describes one page of records for an anchor within a time filter. The three int fields are
 * primitives, so any that is not set goes out as 0, while anchorId starts null.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class AnchorRecordRequest implements Serializable {
    @SerializedName("page_num")
    private int pageNum;
    @SerializedName("page_size")
    private int pageSize;
    /**
     * The Java name is camel case, but the JSON key is the lower-case anchorid, so renaming the
     * field leaves the name sent on the wire unchanged.
     */
    @SerializedName("anchorid")
    private String anchorId;
    @SerializedName("time_type")
    private int timeType;

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public final void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public final void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }
}
