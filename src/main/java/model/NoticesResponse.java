package model;

/**
 * Fixes NoticeResponse to NoticeItem, so its data is a List<NoticeItem>.
 */
public class NoticesResponse extends NoticeResponse<NoticeItem> {
}
