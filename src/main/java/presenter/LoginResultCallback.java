package presenter;

import contract.LoginView;

import model.DiscountResult;
import model.LoginResponse;
import model.LoginResult;

import network.BaseCallback;

/**
 * Routes a LoginPresenter response to its LoginView; results that come after detach are dropped.
 * A failure goes to httpError, which offers another line on the login screen.
 */
final class LoginResultCallback extends BaseCallback {
    public final int type; // LoginPresenter.REQUEST_*
    final LoginPresenter presenter;

    LoginResultCallback(LoginPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object data) {
        LoginView view = (LoginView) presenter.mView;
        if (view == null) {
            return;
        }
        switch (type) {
            case LoginPresenter.REQUEST_PHONE_LOGIN:
                view.onLoginResult((LoginResult) data);
                break;
            case LoginPresenter.REQUEST_DEVICE_LOGIN:
                view.onDeviceLoginResult((LoginResult) data);
                break;
            case LoginPresenter.REQUEST_SMS_CODE:
                view.onSmsSent((DiscountResult) data);
                break;
            default:
                view.onLoginResponse((LoginResponse) data);
                break;
        }
    }

    @Override
    public final void onFailure(Throwable e, String errorMessage) {
        if (presenter.mView != null) {
            ((LoginView) presenter.mView).httpError(errorMessage);
        }
    }
}
