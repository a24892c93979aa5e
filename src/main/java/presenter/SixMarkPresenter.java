package presenter;

import io.reactivex.Observable;

import call.RequestBuilder;

import com.quanelin.myframe.base.BasePresenter;

import helper.ListHelper;

import mvp.BaseView;

import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;

/**
 * Base of the six-mark presenters: sends a SixMarkApi request bound to the view's lifecycle and
 * hands the answer or the failure to the subclass while a view is attached.
 */
public abstract class SixMarkPresenter extends BasePresenter {
    protected static SixMarkApi api() {
        return ApiClient.getRetrofit() == null ? null : ApiClient.getRetrofit().create(SixMarkApi.class);
    }

    protected abstract void onResult(int kind, Object data);

    protected abstract void onFail(int kind, String message);

    protected final void send(Observable observable, int kind) {
        BaseView owner = mView instanceof BaseView ? (BaseView) mView : null;
        RequestBuilder request = ListHelper.request(owner, observable.compose(RxTransformers.applySchedulers()));
        request.execute(new BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                if (mView != null) {
                    onResult(kind, data);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                if (mView != null) {
                    onFail(kind, errorMessage);
                    requestChangeLine(e);
                }
            }
        });
    }
}
