package app.bean.response;

import com.quanelin.myframe.bean.welverio.response.response.WelverioInfo;
import model.DiscountResult;
import com.google.gson.annotations.SerializedName;

/**
 * Adds a WelverioInfo under the "data" key to the fields of DiscountResult.
 */
public final class DataResponse extends DiscountResult {
    @SerializedName("data")
    private WelverioInfo data;

    public WelverioInfo getData() {
        return data;
    }

    public void setData(WelverioInfo data) {
        this.data = data;
    }
}
