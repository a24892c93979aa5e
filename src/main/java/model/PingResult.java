package model;

/**
 * A reply read only for whether the server answered with success.
 */
public class PingResult extends DiscountResult {
}
