package presenter;

import io.reactivex.Observable;

import api.ApiService;
import api.request.LoginRequest;
import api.request.PhoneVerifyRequest;

import call.RequestBuilder;

import com.quanelin.myframe.base.BasePresenter;

import helper.ListHelper;

import mvp.BaseView;

import network.ApiClient;
import network.RxTransformers;

/**
 * Sends the login requests, tagging each LoginResultCallback with one of these constants.
 */
public final class LoginPresenter extends BasePresenter {
    static final int REQUEST_PHONE_LOGIN = 0;
    static final int REQUEST_DEVICE_LOGIN = 1;
    static final int REQUEST_SMS_CODE = 2;
    static final int REQUEST_WIDGET_LOGIN = 3;

    public final void loginByPhone(LoginRequest request) {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        send(ApiClient.getRetrofit().create(ApiService.class).loginByPhone(request), REQUEST_PHONE_LOGIN);
    }

    public final void loginByDevice(LoginRequest request) {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        send(ApiClient.getRetrofit().create(ApiService.class).loginDevice(request), REQUEST_DEVICE_LOGIN);
    }

    public final void requestSmsCode(PhoneVerifyRequest request) {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        send(ApiClient.getRetrofit().create(ApiService.class).verifyPlatform(request), REQUEST_SMS_CODE);
    }

    /**
     * The login widget's tourist login: a device login whose answer goes to onLoginResponse.
     */
    public final void submit(LoginRequest request) {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        send(ApiClient.getRetrofit().create(ApiService.class).loginDevice(request), REQUEST_WIDGET_LOGIN);
    }

    private void send(Observable observable, int type) {
        // The login widget is a plain view with no lifecycle, so its request runs unbound.
        BaseView view = mView instanceof BaseView ? (BaseView) mView : null;
        RequestBuilder requestController = ListHelper.request(view, observable.compose(RxTransformers.applySchedulers()));
        requestController.execute(new LoginResultCallback(this, type));
    }
}
