package model;

public class ChannelListResult extends DiscountResult {
}
