/*
 * Pages recharge records of one recharge type. pageNum, pageSize and rechargeType are primitive
 * ints, so any that is not set is sent as 0. The setters can be called in any order.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class RechargeRecordRequest implements Serializable {
    @SerializedName("page_num")
    private int pageNum;
    @SerializedName("page_size")
    private int pageSize;
    @SerializedName("recharge_type")
    private int rechargeType;

    public final void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
