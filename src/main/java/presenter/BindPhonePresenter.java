/*
 * Sends two phone-binding requests, each through Retrofit with the shared schedulers and bound to
 * the view, each tagged with its own PresenterCallback type.
 */
package presenter;

import io.reactivex.Observable;

import api.ApiService;
import api.request.LoginRequest;
import api.request.PhoneVerifyRequest;

import mvp.BaseView;
import helper.ListHelper;

import network.ApiClient;
import network.RxTransformers;

import com.quanelin.myframe.base.BasePresenter;

public final class BindPhonePresenter extends BasePresenter {
    public final void sendSms(LoginRequest loginRequest) {
        // Both methods do nothing when no Retrofit instance exists.
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        Observable compose = ApiClient.getRetrofit().create(ApiService.class).bindMobile(loginRequest).compose(RxTransformers.applySchedulers());
        // Type 0 hands the bindMobile response to the activity's onBindResult.
        ListHelper.bindView((BaseView) this.mView, compose).subscribe(new PresenterCallback(this, 0));
    }

    public final void bindPhone(PhoneVerifyRequest phoneVerifyRequest) {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        Observable compose = ApiClient.getRetrofit().create(ApiService.class).verifyPlatform(phoneVerifyRequest).compose(RxTransformers.applySchedulers());
        // Type 1 only shows a toast chosen by the verifyPlatform response code.
        ListHelper.bindView((BaseView) this.mView, compose).subscribe(new PresenterCallback(this, 1));
    }
}
