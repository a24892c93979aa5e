/*
 * Pages records belonging to one target string. The paging ints go out as 0 until they are set.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class TargetPageRequest implements Serializable {

    @SerializedName("page_num")
    private int pageNum;

    @SerializedName("page_size")
    private int pageSize;

    /**
     * The field is named targetId, but it is serialized under the plain key id.
     */
    @SerializedName("id")
    private String targetId;

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public final void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
