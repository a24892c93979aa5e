/*
 * Adds no fields, so it holds only DiscountResult's code and message.
 */
package model;

public class BetResult extends DiscountResult {
}
