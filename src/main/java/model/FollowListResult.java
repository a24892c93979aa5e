package model;

/**
 * Adds nothing to FollowListResponse, so its data stays a list of RoomItem.
 */
public class FollowListResult extends FollowListResponse {
}
