/*
 * Adds no fields, so the update check reply is read with NoticeInfo's fields.
 */
package model;

public class UpdateCheckResult extends NoticeInfo {
}
