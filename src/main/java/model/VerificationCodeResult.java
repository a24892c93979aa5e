/*
 * Adds no fields, so the verification code reply parses as an InviteResponse.
 */
package model;

public class VerificationCodeResult extends InviteResponse {
}
