package model;

/**
 * Declares no fields and carries only DiscountResult's code, message and isSuccess.
 */
public class BindCardGoldListResult extends DiscountResult {
}
