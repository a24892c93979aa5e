package model;

public class VerificationCodeResult extends DiscountResult {
}
