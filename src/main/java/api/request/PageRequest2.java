/*
 * Gson request body for a paged list tied to an anchorId. The class sets the page size only to 10,
 * through resetPageSize, and until then it is sent as 0.
 */
package api.request;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class PageRequest2 implements Serializable {
    @SerializedName("page_size")
    private int pageSize;
    @SerializedName("page_num")
    private int pageNum;
    @SerializedName("anchorId")
    private int anchorId;

    public final void resetPageSize() {
        this.pageSize = 10;
    }

    public final void setAnchorId(int n) {
        this.anchorId = n;
    }

    public final void setPageNum(int n) {
        this.pageNum = n;
    }
}
