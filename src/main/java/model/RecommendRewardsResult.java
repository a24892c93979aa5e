package model;

public class RecommendRewardsResult extends DiscountResult {
}
