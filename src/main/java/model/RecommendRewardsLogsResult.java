package model;

public class RecommendRewardsLogsResult extends DiscountResult {
}
