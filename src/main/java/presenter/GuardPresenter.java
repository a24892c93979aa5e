/*
 * Every public method builds one request and passes it to execute with a private kind constant.
 * execute switches on that kind to choose the view method and the answer type. Gift, mount, send
 * and done answers go to mView as a GiftView; guard lists and messages go to it as a GuardView, so
 * the one view must implement whichever interface its calls need. Several methods share a kind:
 * both message calls use MESSAGE, both buys use SEND, and wearing or taking off a mount both send
 * updateMountUse with DONE. Only the caller's request tells those apart.
 */
package presenter;

import com.quanelin.myframe.base.BasePresenter;

import api.ApiService;
import api.request.GuardBuyRequest;
import api.request.GuardMessageRequest;
import api.request.MountRequest;
import api.request.PageRequest2;
import call.RequestBuilder;
import contract.GiftView;
import guard.GuardView;
import helper.ListHelper;
import io.reactivex.Observable;
import live.BaccaratBetResult;
import live.GuardRankResult;
import live.PropListResponse;
import model.DiscountResult;
import network.ApiClient;
import network.BaseCallback;
import network.RxTransformers;

/**
 * Requests of the room's bottom panels: chat messages, the guard list, gifts and mounts.
 */
public final class GuardPresenter extends BasePresenter {
    /**
     * These kinds only pick the branch in execute; they are never sent to the server.
     */
    private static final int GIFTS = 0, MOUNTS = 1, SEND = 2, DONE = 3, GUARDS = 4, MESSAGE = 5;

    /**
     * Builds a fresh service proxy on each call, or returns null when ApiClient has no Retrofit
     * instance.
     */
    private ApiService api() {
        return ApiClient.getRetrofit() == null ? null : ApiClient.getRetrofit().create(ApiService.class);
    }

    public final void sendPlainMessage(GuardMessageRequest request) {
        if (api() != null) {
            execute(api().sendGroupMessage(request), MESSAGE);
        }
    }

    public final void sendDanmuMessage(GuardMessageRequest request) {
        if (api() != null) {
            execute(api().getPopMessage(request), MESSAGE);
        }
    }

    public final void loadGuardList(PageRequest2 request) {
        if (api() != null) {
            execute(api().getGuardRankContribution(request), GUARDS);
        }
    }

    /** Type 1 is the gift list, any other type the mounts on sale. */
    public final void requestMountType(MountRequest request) {
        if (api() != null) {
            // Whatever the type, the answer is handled as GIFTS and goes to onGiftListLoaded.
            execute(api().listProps(request), GIFTS);
        }
    }

    public final void loadBuyList() {
        if (api() != null) {
            // The buyable mounts come back as a PropListResponse for onMountListLoaded.
            execute(api().getMountList(), MOUNTS);
        }
    }

    public final void buyGuard(GuardBuyRequest request) {
        if (api() != null) {
            // buyGuard sends popProp; like buyMount's, its answer is read as a BaccaratBetResult.
            execute(api().popProp(request), SEND);
        }
    }

    public final void buyMount(MountRequest request) {
        if (api() != null) {
            execute(api().buyMount(request), SEND);
        }
    }

    public final void wearMount(MountRequest request) {
        if (api() != null) {
            execute(api().updateMountUse(request), DONE);
        }
    }

    public final void takeOffMount(MountRequest request) {
        if (api() != null) {
            execute(api().updateMountUse(request), DONE);
        }
    }

    private void execute(Observable observable, final int kind) {
        // No view is passed as owner here, so the mView checks in the callback are what drop late
        // answers.
        RequestBuilder rb = ListHelper.bindView(null, observable.compose(RxTransformers.applySchedulers()));
        rb.execute(new BaseCallback() {
            @Override
            public void onSuccess(Object value) {
                if (mView == null) {
                    return;
                }
                switch (kind) {
                    case GIFTS:
                        ((GiftView) mView).onGiftListLoaded((PropListResponse) value);
                        break;
                    case MOUNTS:
                        ((GiftView) mView).onMountListLoaded((PropListResponse) value);
                        break;
                    case SEND:
                        ((GiftView) mView).onSendResult((BaccaratBetResult) value);
                        break;
                    case DONE:
                        DiscountResult result = (DiscountResult) value;
                        // Code 0 counts as success. Any other code goes to onRequestError with the
                        // same result, so the view can read it.
                        if (result.getCode() == 0) {
                            ((GiftView) mView).onRequestDone(result);
                        } else {
                            ((GiftView) mView).onRequestError(result);
                        }
                        break;
                    case GUARDS:
                        ((GuardView) mView).onGuardListLoaded((GuardRankResult) value);
                        break;
                    // The default branch handles MESSAGE. A sent message with code 0 gets no
                    // callback; a non-zero code shows its msg through httpError.
                    default:
                        DiscountResult sent = (DiscountResult) value;
                        if (sent.getCode() != 0) {
                            ((GuardView) mView).httpError(sent.getMsg());
                        }
                }
            }

            @Override
            public void onFailure(Throwable e, String message) {
                // Failures of every kind go to GuardView.httpError, even for requests whose
                // success goes to GiftView. No line change is requested here.
                if (mView != null) {
                    ((GuardView) mView).httpError(message);
                }
            }
        });
    }
}
