package model;

public class RecommendDescResult extends DiscountResult {
}
