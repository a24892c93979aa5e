/*
 * Binds mute rows by attaching a delete listener to each, and also serves as a dialog cancel
 * listener whose release pauses the pay-fee task activity's player.
 */
package com.quanelin.myframe.ui.activity.room;

import android.view.View;
import android.widget.TextView;

import adapter.ViewBinder;

import app.loader.Releasable;

import xyyqyw.pnwynr.qwkesg.R;

final class MuteItemCallback implements ViewBinder, Releasable {
    final Object owner;

    public MuteItemCallback(Object owner) {
        this.owner = owner;
    }

    /**
     * Each bind puts a new MuteDeleteListener holding row index i on the view, replacing any
     * listener set in an earlier bind.
     */
    @Override
    public final void bindView(View view, int i) {
        ((TextView) view.findViewById(R.id.tv_delete_mute)).setOnClickListener(new MuteDeleteListener(this, i));
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void release() {
        ((PayFeeTimerTask) owner).activity.pausePlayer();
    }
}
