/*
 * Sends the addblack request for the given HostBindRequest and reports to a ChatCallback view: the
 * reply goes to onMuteResult as a DiscountResult, and a failure's message goes to httpError.
 * Nothing is sent without a Retrofit instance, and either callback is dropped if the view has
 * detached by the time it arrives.
 */
package presenter;

import com.quanelin.myframe.base.BasePresenter;

import api.ApiService;
import api.request.HostBindRequest;
import call.RequestBuilder;
import chat.ChatCallback;
import helper.ListHelper;
import model.DiscountResult;
import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;

/**
 * Mutes one user of the current room.
 */
public final class MuteRequestPresenter extends BasePresenter {

    public final void submit(HostBindRequest request) {
        if (ApiClient.getRetrofit() == null) {
            return;
        }
        // No view is passed to bindView here, unlike the presenters that pass mView.
        RequestBuilder rb = ListHelper.bindView(null,
                ApiClient.getRetrofit().create(ApiService.class).addblack(request).compose(RxTransformers.applySchedulers()));
        rb.execute(new BaseCallback() {
            @Override
            public void onSuccess(Object value) {
                if (mView != null) {
                    ((ChatCallback) mView).onMuteResult((DiscountResult) value);
                }
            }

            @Override
            public void onFailure(Throwable e, String message) {
                if (mView != null) {
                    ((ChatCallback) mView).httpError(message);
                }
            }
        });
    }
}
