package live;

import model.DiscountResult;

public class GuardConfigListResult extends DiscountResult {
}
