package model;

public class RechargeLogResult extends DiscountResult {
}
