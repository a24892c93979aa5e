package model;

/**
 * Declares no fields, so it holds only DiscountResult's code and message.
 */
public class RechargeAccountPageResult extends DiscountResult {
}
