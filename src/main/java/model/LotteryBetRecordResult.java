package model;

/**
 * Declares nothing of its own; everything it holds comes from RecordListResponse.
 */
public class LotteryBetRecordResult extends RecordListResponse {
}
