package model;

/**
 * Reply of a login: the account and its token.
 */
public class LoginResponse extends DiscountResult {
    private LoginData data;

    public LoginData getData() {
        return data;
    }
}
