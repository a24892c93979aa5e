/*
 * Acts as a download action listener, a click listener and an em callback whose behaviour depends
 * on kind, with the held view cast to a different type for each kind.
 */
package com.huawei.openalliance.ad.views;

import android.view.View;

import com.huawei.hms.ads.em;
import com.huawei.hms.ads.fd;

final class PlaybackInfo implements Download.ActionListener, ViewListeners.ClickListener, em {
    final View view;
    public final int kind;

    @Override
    public final void Code() {
        int i = kind;
        View view = this.view;
        // Kind 0 hides an IssueRecord, kind 1 passes 5 to a WithdrawalDetailRequest's state
        // handler if one is set, kind 2 refreshes an AdMediaView, and any other kind handles a
        // GifView.
        switch (i) {
        case 0:
            ((IssueRecord) view).setVisible(false);
            return;
        case 1:
            WithdrawalDetailRequest withdrawalDetailRequest = (WithdrawalDetailRequest) view;
            if (withdrawalDetailRequest.stateHandler != null) {
                withdrawalDetailRequest.stateHandler.Code(5);
            }
            return;
        case 2:
            AdMediaView.refreshState((AdMediaView) view);
            return;
        default:
            GifView gifView = (GifView) view;
            // Runs only while the GifView is not yet marked as shown; the listener receives the
            // GIF image id after the frame refresh.
            if (!gifView.shown) {
                fd.V("PPSGifView", "gif image show");
                GifView.access$1900(gifView);
                gifView.refreshFrame();
                gifView.listener.Code(gifView.gifImageId);
            }
            return;
        }
    }

    @Override
    public final void I() {
    }

    @Override
    public final void V() {
        int i = kind;
        View view = this.view;
        // Kind 2 does nothing; other kinds set animation state -3 on the GifView and then start
        // its animation.
        switch (i) {
        default:
            AnimatedImageBase animatedImageBase = (GifView) view;
            animatedImageBase.setAnimationState(-3);
            animatedImageBase.startAnimation();
            return;
        case 2:
            return;
        }
    }

    public PlaybackInfo(int i, View view) {
        kind = i;
        this.view = view;
    }
}
