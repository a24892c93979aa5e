package model;

public class RecommendUserLogResult extends DiscountResult {
}
