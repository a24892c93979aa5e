package live;

import model.DiscountResult;

public class HostInfoResult extends DiscountResult {
}
