package live;

import model.DiscountResult;

public class BlacklistPageResult extends DiscountResult {
}
