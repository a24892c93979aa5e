package live;

import model.DiscountResult;

public class GuardRankResult extends DiscountResult {
}
