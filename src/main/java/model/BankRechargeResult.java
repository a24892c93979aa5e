/*
 * Reply type with no members of its own over DiscountResult.
 */
package model;

public class BankRechargeResult extends DiscountResult {
}
