/*
 * Pages money records filtered by two strings, enumMoney and enumReqTime. Both filters are passed
 * through unchanged as strings, with no validation here. The paging ints go out as 0 until their
 * setters run.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class MoneyEnumRecordRequest implements Serializable {
    @SerializedName("page_num")
    private int pageNum;
    @SerializedName("page_size")
    private int pageSize;
    /**
     * The filter keys are camel case, while page_num and page_size are snake case, so the two
     * styles must be kept as annotated.
     */
    @SerializedName("enumMoney")
    private String enumMoney;
    @SerializedName("enumReqTime")
    private String enumReqTime;

    public final void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setEnumReqTime(String enumReqTime) {
        this.enumReqTime = enumReqTime;
    }

    public final void setEnumMoney(String enumMoney) {
        this.enumMoney = enumMoney;
    }
}
