package model;

public class RecommendInfoResult extends DiscountResult {
}
