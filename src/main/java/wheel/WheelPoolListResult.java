package wheel;

import model.DiscountResult;

public class WheelPoolListResult extends DiscountResult {
}
