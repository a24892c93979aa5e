/*
 * Gson-mapped response that adds a single RuleInfo, read from the "data" key, to the fields of
 * DiscountResult.
 */
package app.bean.response;

import model.DiscountResult;
import com.google.gson.annotations.SerializedName;
import bean.RuleInfo;

public final class DataWrapperBean extends DiscountResult {
    @SerializedName("data")
    private RuleInfo data;

    public RuleInfo getData() {
        return data;
    }

    public void setData(RuleInfo data) {
        this.data = data;
    }
}
