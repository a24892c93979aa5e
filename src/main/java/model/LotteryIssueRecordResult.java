package model;

/**
 * Adds nothing to IssueListResponse, so its data is a page of LotteryIssue.
 */
public class LotteryIssueRecordResult extends IssueListResponse {
}
