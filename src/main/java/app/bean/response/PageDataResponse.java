/*
 * Gson-mapped response that adds two things to the DiscountResult fields: a WelverioData payload
 * from "data" and paging details from "ipage".
 */
package app.bean.response;

import com.quanelin.myframe.bean.welverio.response.response.WelverioData;
import model.DiscountResult;
import com.google.gson.annotations.SerializedName;
import bean.PageInfo;

public final class PageDataResponse extends DiscountResult {
    @SerializedName("data")
    private WelverioData data;
    /**
     * Paging details sit beside the payload, not inside it. Each of the two fields is null on its
     * own when its key is missing.
     */
    @SerializedName("ipage")
    private PageInfo ipage;

    public WelverioData getData() {
        return data;
    }

    public PageInfo getIpage() {
        return ipage;
    }

    public void setData(WelverioData data) {
        this.data = data;
    }

    public void setIpage(PageInfo ipage) {
        this.ipage = ipage;
    }
}
