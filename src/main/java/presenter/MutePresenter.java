/*
 * Both methods send a HostBindRequest through execute with a boolean flag: true for pageBlack, the
 * mute-list page, and false for cancelblack, the unmute. execute binds the request to mView as a
 * BaseView. It then routes the answer by that flag to the MuteCallback view, and drops it if the
 * view has gone.
 */
package presenter;

import com.quanelin.myframe.base.BasePresenter;

import io.reactivex.Observable;

import call.RequestBuilder;

import api.ApiService;
import api.request.HostBindRequest;

import contract.MuteCallback;
import live.BlacklistPageResult;
import model.DiscountResult;

import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;

import mvp.BaseView;

import helper.ListHelper;

/**
 * The room's mute list: fetch it, or unmute one user.
 */
public final class MutePresenter extends BasePresenter {

    public final void fetchMuteList(HostBindRequest request) {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        execute(ApiClient.getRetrofit().create(ApiService.class).pageBlack(request), true);
    }

    public final void cancelMute(HostBindRequest request) {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        execute(ApiClient.getRetrofit().create(ApiService.class).cancelblack(request), false);
    }

    private void execute(Observable observable, final boolean list) {
        // mView is cast straight to BaseView with no instanceof check, so the view here must be a
        // BaseView.
        RequestBuilder rb = ListHelper.bindView((BaseView) mView,
                observable.compose(RxTransformers.applySchedulers()));
        rb.execute(new BaseCallback() {
            @Override
            public void onSuccess(Object value) {
                if (mView == null) {
                    return;
                }
                // true reads the answer as a BlacklistPageResult, false as a DiscountResult.
                if (list) {
                    ((MuteCallback) mView).onMuteListResult((BlacklistPageResult) value);
                } else {
                    ((MuteCallback) mView).onCancelMuteResult((DiscountResult) value);
                }
            }

            @Override
            public void onFailure(Throwable e, String message) {
                if (mView == null) {
                    return;
                }
                ((MuteCallback) mView).httpError(message);
                // A line change is requested only after the error is shown to a view that is still
                // attached.
                requestChangeLine(e);
            }
        });
    }
}
