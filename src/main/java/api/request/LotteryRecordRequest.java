/*
 * Pages lottery records with an extra int id alongside lotteryId. All four fields are primitive
 * ints, so a request with only paging set still sends lotteryId 0 and id 0.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class LotteryRecordRequest implements Serializable {
    @SerializedName("page_num")
    private int pageNum;
    @SerializedName("page_size")
    private int pageSize;
    @SerializedName("lotteryId")
    private int lotteryId;
    @SerializedName("id")
    private int id;

    public final void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }

    public final void setId(int id) {
        this.id = id;
    }
}
