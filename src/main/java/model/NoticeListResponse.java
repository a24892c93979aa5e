package model;

/**
 * Reply of message/systemNotice.
 */
public class NoticeListResponse extends NoticesResponse {
}
