/*
 * Reply type whose data is a list of GiftInfo, null until parsed.
 */
package live;

import java.util.List;

import bean.GiftInfo;
import model.DiscountResult;

public class PropListResponse extends DiscountResult {
    private List<GiftInfo> data;

    public List<GiftInfo> getData() {
        return data;
    }
}
