package model;

/**
 * Reply of message/homeNotice.
 */
public class HomeNoticeResult extends NoticesResponse {
}
