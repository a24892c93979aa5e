/*
 * Response type of the wheel rules; it adds nothing to DiscountResult.
 */
package wheel;

import model.DiscountResult;

public class WheelRuleResult extends DiscountResult {
}
