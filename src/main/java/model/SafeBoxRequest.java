package model;

/**
 * Reply of the recharge type list.
 */
public class SafeBoxRequest extends DiscountResult {
}
