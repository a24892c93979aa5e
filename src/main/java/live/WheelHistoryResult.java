/*
 * Reply type that only inherits what DiscountResult declares.
 */
package live;

import model.DiscountResult;

public class WheelHistoryResult extends DiscountResult {
}
