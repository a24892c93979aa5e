package model;

/**
 * A concrete Notice subtype that NoticesResponse uses as the element type of its list.
 */
public class NoticeItem extends Notice {
}
