package entity;

import model.DiscountResult;

/**
 * A reply with no payload, as the live tab's contract names it.
 */
public class CommonResponse extends DiscountResult {
}
