package presenter;

import io.reactivex.Observable;

import api.ApiService;

import com.quanelin.myframe.base.BasePresenter;

import helper.ListHelper;

import mvp.BaseView;

import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;

/**
 * Base of the Mine screens' presenters: a request is bound to the view's lifecycle, its answer
 * goes to onAnswer with the request's kind, a failure to onError; both are dropped once the view
 * is detached.
 */
public abstract class RequestPresenter extends BasePresenter {

    /** Null while there is no Retrofit instance; then nothing is sent. */
    protected static ApiService api() {
        return ApiClient.getRetrofit() == null ? null : ApiClient.getRetrofit().create(ApiService.class);
    }

    protected final void send(Observable observable, final int kind) {
        BaseView owner = mView instanceof BaseView ? (BaseView) mView : null;
        ListHelper.bindView(owner, observable.compose(RxTransformers.applySchedulers())).execute(new BaseCallback() {
            @Override
            public void onSuccess(Object data) {
                if (mView != null) {
                    onAnswer(kind, data);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                if (mView != null) {
                    RequestPresenter.this.onError(kind, errorMessage);
                    requestChangeLine(e);
                }
            }
        });
    }

    protected abstract void onAnswer(int kind, Object data);

    protected void onError(int kind, String errorMessage) {
    }
}
