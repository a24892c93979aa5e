/*
 * Asks the API for update information and sends the result, bound to the current view, to a
 * PresenterCallback of type 2.
 */
package presenter;

import io.reactivex.Observable;

import api.ApiService;

import mvp.BaseView;
import helper.ListHelper;

import network.ApiClient;
import network.RxTransformers;

import com.quanelin.myframe.base.BasePresenter;

public final class AppUpdatePresenter extends BasePresenter {
    public final void checkUpdate() {
        // Without a Retrofit instance the check is skipped and no callback runs.
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        Observable compose = ApiClient.getRetrofit().create(ApiService.class).checkUpdate().compose(RxTransformers.applySchedulers());
        ListHelper.bindView((BaseView) this.mView, compose).subscribe(new PresenterCallback(this, 2));
    }
}
