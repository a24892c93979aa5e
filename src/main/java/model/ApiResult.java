/*
 * Reply type declaring nothing beyond what DiscountResult has.
 */
package model;

public class ApiResult extends DiscountResult {
}
