/*
 * Reply type adding no members of its own to DiscountResult.
 */
package live;

import model.DiscountResult;

public class PoolRotateResult extends DiscountResult {
}
