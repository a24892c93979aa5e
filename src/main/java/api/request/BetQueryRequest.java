/*
 * Holds the parameters of a paged bet query, which Gson writes to JSON with each field under the
 * key in its SerializedName annotation. Callers fill it only through the setters, since there are
 * no getters, and any int or double field left unset is written as 0.
 */
package api.request;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class BetQueryRequest implements Serializable {
    @SerializedName("page_size")
    private int pageSize;
    @SerializedName("page_num")
    private int pageNum;
    @SerializedName("anchor")
    private int anchor;
    @SerializedName("lotteryId")
    private int lotteryId;
    @SerializedName("betIds")
    private String betIds;
    /**
     * The field is named itemId, but its JSON key is plain id.
     */
    @SerializedName("id")
    private int itemId;
    @SerializedName("methodId")
    private int methodId;
    @SerializedName("chip")
    private double chip;

    public final void setLotteryId(int n) {
        this.lotteryId = n;
    }

    public final void setMethodId(int n) {
        this.methodId = n;
    }

    public final void setItemId(int n) {
        this.itemId = n;
    }

    public final void setBetIds(String str) {
        this.betIds = str;
    }

    public final void setChip(double d) {
        this.chip = d;
    }

    public final void setPageSize(int n) {
        this.pageSize = n;
    }

    public final void setAnchor(int n) {
        this.anchor = n;
    }

    public final void setPageNum(int n) {
        this.pageNum = n;
    }
}
