/*
 * Adds no fields, so this reply reuses VipSetResponse's level list and status fields.
 */
package model;

public class VipGiftInfoResult extends VipSetResponse {
}
