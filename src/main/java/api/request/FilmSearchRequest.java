/*
 * Builds a film search query that works without any setters: page 1, 10 per page, an empty
 * condition, cate -1 and filmSupport 1. Each setter replaces one of these defaults, so a caller
 * that only calls setCondition("x") still sends page 1, size 10 and cate -1.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class FilmSearchRequest implements Serializable {
    @SerializedName("page_num")
    private int pageNum = 1;

    @SerializedName("page_size")
    private int pageSize = 10;

    @SerializedName("condition")
    private String condition = "";

    /**
     * cate is boxed, so setCate(null) is accepted and clears the default -1. Gson's default
     * settings then leave the key out instead of sending -1.
     */
    @SerializedName("cate")
    private Integer cate = -1;

    /**
     * No method here changes filmSupport, so it keeps FILM_SUPPORT, which is 1, and that value
     * goes out in every request.
     */
    @SerializedName("filmSupport")
    private Integer filmSupport = FILM_SUPPORT;

    public final void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setCondition(String condition) {
        this.condition = condition;
    }

    public final void setCate(Integer cate) {
        this.cate = cate;
    }

    private static final int FILM_SUPPORT = 1;
}
