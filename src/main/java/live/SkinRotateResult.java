/*
 * Reply type with no members beyond those DiscountResult declares.
 */
package live;

import model.DiscountResult;

public class SkinRotateResult extends DiscountResult {
}
