package model;

/**
 * Adds nothing to OrderDetailResponse, so its data is one Order with its card list.
 */
public class GoldPayDetailResult extends OrderDetailResponse {
}
