package model;

/**
 * Reply of bank-list.
 */
public class ApiError extends DiscountResult {
}
