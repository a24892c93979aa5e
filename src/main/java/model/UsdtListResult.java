/*
 * Adds no fields to DiscountResult, so only the inherited fields are filled.
 */
package model;

public class UsdtListResult extends DiscountResult {
}
