package model;

/**
 * Adds nothing to IssueInfoResponse, so its data holds the issue, the base and the plays.
 */
public class LotteryOutInitResult extends IssueInfoResponse {
}
