/*
 * Pages wheel records filtered by two ints, wheelType and type. All four fields are primitive
 * ints, so any unset one is sent as 0. The two filters are separate keys, and each needs its own
 * setter call.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class WheelRecordRequest implements Serializable {

    @SerializedName("page_num")
    private int pageNum;
    @SerializedName("page_size")
    private int pageSize;
    @SerializedName("wheelType")
    private int wheelType;
    @SerializedName("type")
    private int type;

    public final void setType(int type) {
        this.type = type;
    }

    public final void setWheelType(int wheelType) {
        this.wheelType = wheelType;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
