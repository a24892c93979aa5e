/*
 * Declares no fields, so it holds only DiscountResult's code and message.
 */
package model;

public class CodeCleanLogsResult extends DiscountResult {
}
