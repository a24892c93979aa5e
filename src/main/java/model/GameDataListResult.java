package model;

public class GameDataListResult extends DiscountResult {
}
