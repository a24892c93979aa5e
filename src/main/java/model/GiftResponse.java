package model;

/**
 * Declares no fields, so it holds only DiscountResult's code and message.
 */
public class GiftResponse extends DiscountResult {
}
