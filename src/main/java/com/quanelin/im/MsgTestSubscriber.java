/*
 * Receives the msgTest HTTP result and hands it to the presenter's view, which must be an ImView.
 * A DiscountResult goes to httpMsgTestCallback. On failure the message goes to httpError, then
 * requestChangeLine gets the error.
 */
package com.quanelin.im;

import contract.ImView;
import network.BaseCallback;
import model.DiscountResult;

final class MsgTestSubscriber extends BaseCallback<DiscountResult> {

    final ImPresenter presenter;
    @Override
    public void onFailure(Throwable e, String errorMessage) {
        ((ImView) presenter.mView).httpError(errorMessage);
        requestChangeLine(e);
    }

    @Override
    public void onSuccess(DiscountResult discountResult) {
        ((ImView) presenter.mView).httpMsgTestCallback(discountResult);
    }

    MsgTestSubscriber(ImPresenter presenter) {
        this.presenter = presenter;
    }
}
