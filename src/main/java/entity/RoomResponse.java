package entity;

import model.DiscountResult;

/**
 * Room reply, as the live tab's contract names it.
 */
public class RoomResponse extends DiscountResult {
}
