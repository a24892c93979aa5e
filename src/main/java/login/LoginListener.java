package login;

/**
 * Told when an IM login that it started has succeeded.
 */
public interface LoginListener {
    void onLoginSuccess();
}
