/*
 * Receives the sign HTTP result and hands it to the presenter's view, which must be an ImView. A
 * BalanceBean goes to httpCallback, where ImManager stores the signature. On failure the message
 * goes to httpError before requestChangeLine runs.
 */
package com.quanelin.im;

import checkin.BalanceBean;
import contract.ImView;
import network.BaseCallback;

final class SignSubscriber extends BaseCallback<BalanceBean> {

    final ImPresenter presenter;
    @Override
    public void onFailure(Throwable e, String errorMessage) {
        ((ImView) presenter.mView).httpError(errorMessage);
        requestChangeLine(e);
    }

    @Override
    public void onSuccess(BalanceBean balanceBean) {
        ((ImView) presenter.mView).httpCallback(balanceBean);
    }

    SignSubscriber(ImPresenter presenter) {
        this.presenter = presenter;
    }
}
