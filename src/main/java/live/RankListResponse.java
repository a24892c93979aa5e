package live;

import model.DiscountResult;

public class RankListResponse extends DiscountResult {
}
