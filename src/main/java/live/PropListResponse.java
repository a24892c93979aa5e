package live;

import model.DiscountResult;

public class PropListResponse extends DiscountResult {
}
