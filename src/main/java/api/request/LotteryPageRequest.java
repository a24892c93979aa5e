/*
 * Pages records for one lottery. page_num, page_size and lotteryId are all primitive ints and are
 * sent as 0 until set. lotteryId is camel case, while the paging keys are snake case.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class LotteryPageRequest implements Serializable {

    @SerializedName("page_num")
    private int pageNum;

    @SerializedName("page_size")
    private int pageSize;

    @SerializedName("lotteryId")
    private int lotteryId;

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public final void setLotteryId(int lotteryId) {
        this.lotteryId = lotteryId;
    }
}
