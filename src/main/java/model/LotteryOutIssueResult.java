package model;

/**
 * Adds nothing to CountdownResponse, so its data wraps one integer countdown.
 */
public class LotteryOutIssueResult extends CountdownResponse {
}
