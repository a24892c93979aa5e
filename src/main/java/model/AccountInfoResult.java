/*
 * Same as AccountInfo, with no field or method of its own.
 */
package model;

public class AccountInfoResult extends AccountInfo {
}
