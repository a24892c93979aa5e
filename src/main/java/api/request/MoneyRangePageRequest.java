/*
 * Pages results within a money range and a type. Unlike most paging requests in this package, its
 * paging keys are camel case, pageNum and pageSize, rather than page_num and page_size.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class MoneyRangePageRequest implements Serializable {

    @SerializedName("pageNum")
    private int pageNum;

    @SerializedName("pageSize")
    private int pageSize;

    /**
     * The setters store min and max exactly as given, with no ordering check between them. If a
     * RangeOption's boxed getMin or getMax is passed here while null, unboxing it into this int
     * parameter throws NullPointerException.
     */
    @SerializedName("moneyMin")
    private int moneyMin;

    @SerializedName("moneyMax")
    private int moneyMax;

    @SerializedName("type")
    private int type;

    public final void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setMoneyMin(int moneyMin) {
        this.moneyMin = moneyMin;
    }

    public final void setMoneyMax(int moneyMax) {
        this.moneyMax = moneyMax;
    }
}
