package model;

public class SecurityRechargeResult extends DiscountResult {
}
