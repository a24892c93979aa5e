/*
 * Reply type adding nothing of its own to DetailResponse.
 */
package model;

public class AccountDetailResult extends DetailResponse {
}
