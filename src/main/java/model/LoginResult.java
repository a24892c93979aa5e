package model;

/**
 * Adds nothing to LoginResponse, so its data is the LoginData of the account.
 */
public class LoginResult extends LoginResponse {
}
