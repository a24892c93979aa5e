package model;

/**
 * Declares nothing of its own; everything it holds comes from BankListResult.
 */
public class BindCardListResult extends BankListResult {
}
