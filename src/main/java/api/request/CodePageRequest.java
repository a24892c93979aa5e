/*
 * Asks for one page of results filtered by a string code. page_num and page_size are primitive
 * ints, so both are sent as 0 until their setters run, and code is null until setCode is called.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class CodePageRequest implements Serializable {
    @SerializedName("page_num")
    private int pageNum;

    @SerializedName("page_size")
    private int pageSize;

    @SerializedName("code")
    private String code;

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public final void setCode(String code) {
        this.code = code;
    }
}
