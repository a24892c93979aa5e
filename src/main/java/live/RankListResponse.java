/*
 * Reply type whose data is a list of RankingBean entries, with no setter.
 */
package live;

import java.util.List;

import model.DiscountResult;
import model.RankingBean;

public class RankListResponse extends DiscountResult {
    private List<RankingBean> data;

    public List<RankingBean> getData() {
        return data;
    }
}
