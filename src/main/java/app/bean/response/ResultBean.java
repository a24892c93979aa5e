/*
 * Gson-mapped response that wraps an IssueDetailBean under the "data" key, on top of the
 * DiscountResult fields.
 */
package app.bean.response;

import model.DiscountResult;
import com.google.gson.annotations.SerializedName;

public final class ResultBean extends DiscountResult {
    @SerializedName("data")
    private IssueDetailBean data;

    public IssueDetailBean getData() {
        return data;
    }

    public void setData(IssueDetailBean data) {
        this.data = data;
    }
}
