/*
 * Adds nothing to DiscountResult, so only the inherited fields are filled.
 */
package model;

public class RegisterResponse extends DiscountResult {
}
