package wheel;

import model.DiscountResult;

public class WheelPoolMembersResult extends DiscountResult {
}
