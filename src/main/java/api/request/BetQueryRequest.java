package api.request;

import java.io.Serializable;

/**
 * Request body for bet queries. Every field keeps its Java default (0, 0.0 or null) until its
 * setter runs.
 */
public final class BetQueryRequest implements Serializable {
    @u1115.u40c2_2("page_size")
    private int pageSize;
    @u1115.u40c2_2("page_num")
    private int pageNum;
    @u1115.u40c2_2("anchor")
    private int anchor;
    @u1115.u40c2_2("lotteryId")
    private int lotteryId;
    @u1115.u40c2_2("betIds")
    private String betIds;
    /**
     * The Java field is itemId, but the annotation keeps the key "id".
     */
    @u1115.u40c2_2("id")
    private int itemId;
    @u1115.u40c2_2("methodId")
    private int methodId;
    @u1115.u40c2_2("chip")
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
