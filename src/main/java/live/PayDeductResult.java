/*
 * Reply type that declares no fields beyond DiscountResult's.
 */
package live;

import model.DiscountResult;

public class PayDeductResult extends DiscountResult {
}
