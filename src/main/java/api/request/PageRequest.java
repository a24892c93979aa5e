/*
 * Holds two boxed Integer paging fields with no setters. Until they are filled by reflection, both
 * are null rather than 0.
 */
package api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

final public class PageRequest implements Serializable {

    @SerializedName("page_num")
    private Integer pageNum;

    @SerializedName("page_size")
    private Integer pageSize;
}
