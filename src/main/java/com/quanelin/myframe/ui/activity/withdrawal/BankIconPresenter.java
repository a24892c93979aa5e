/*
 * Toggles the bank icon on a BindCardActivity: onRefresh shows it, and onError sets it to GONE, so
 * it also gives up its layout space.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;

import app.common.ui.Presenter;

final class BankIconPresenter implements Presenter {
    final BindCardActivity activity;

    BankIconPresenter(BindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.bankIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onError() {
        activity.bankIcon.setVisibility(View.GONE);
    }
}
