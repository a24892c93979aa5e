/*
 * Gson-mapped response that adds a list of GameRuleItem, read from the "data" key, to the fields
 * of DiscountResult.
 */
package app.bean.response;

import java.util.List;

import model.DiscountResult;
import com.google.gson.annotations.SerializedName;

public final class DataListBean extends DiscountResult {
    @SerializedName("data")
    private List<GameRuleItem> dataDTOS;

    public List<GameRuleItem> getDataDTOS() {
        return dataDTOS;
    }

    public void setDataDTOS(List<GameRuleItem> dataDTOS) {
        this.dataDTOS = dataDTOS;
    }
}
