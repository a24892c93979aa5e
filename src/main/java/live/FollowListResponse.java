/*
 * Reply type with nothing beyond what DiscountResult declares.
 */
package live;

import model.DiscountResult;

public class FollowListResponse extends DiscountResult {
}
