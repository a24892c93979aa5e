package contract;

import app.ui.MvpView;
import model.DiscountResult;
import model.InitResult;
import model.LoginResponse;
import model.LoginResult;
import model.RegisterResponse;

/**
 * The answers of LoginPresenter. The login screen and the login widget each take only their own
 * answers, so the others default to nothing.
 */
public interface LoginView extends MvpView {
    void httpError(String error);

    default void onInitResult(InitResult initResult) {
    }

    default void onLoginResult(LoginResult loginResult) {
    }

    default void onDeviceLoginResult(LoginResult loginResult) {
    }

    default void onSmsSent(DiscountResult discountResult) {
    }

    default void enableLoginButton() {
    }

    default void onLoginResponse(LoginResponse response) {
    }

    default void onLoginResult(LoginResponse loginResponse) {
    }

    default void onRegisterResult(RegisterResponse registerResponse) {
    }

    default void onRequestFailed(DiscountResult result) {
    }
}
