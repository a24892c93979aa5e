package model;

public class BanksResult extends DiscountResult {
}
