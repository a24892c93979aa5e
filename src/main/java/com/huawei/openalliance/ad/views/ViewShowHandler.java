package com.huawei.openalliance.ad.views;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.hms.ads.fd;
import com.huawei.hms.ads.fv;
import com.huawei.hms.ads.fy;
import com.huawei.hms.ads.io_2;

/**
 * mode picks the cast for layout: 0 needs AdStateView, 1 BannerView, anything else
 * AnimatedImageBase. A mismatch throws ClassCastException on the first callback.
 */
final class ViewShowHandler extends fy {
    // 0: ad state view, 1: banner view, anything else: base view
    public final int mode;
    final RelativeLayout layout;

    public ViewShowHandler(RelativeLayout layout, View view, int mode) {
        super(view);
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    protected final void Code() {
        switch (mode) {
            case 0:
                ((AdStateView) layout).startShow();
                return;
            case 1:
                fd.Code("PPSBannerView", "onViewShowStart");
                BannerView bannerView = (BannerView) layout;
                bannerView.startShow(bannerView.adData);
                bannerView.onShowStart();
                return;
            default:
                fv listener = ((AnimatedImageBase) layout).showListener;
                if (listener != null) {
                    listener.B();
                    return;
                }
                return;
        }
    }

    @Override
    protected final void Code(int i) {
        switch (mode) {
            case 0:
                ((AdStateView) layout).onAdStateChanged(i);
                return;
            default:
                super.Code(i);
                return;
        }
    }

    @Override
    protected final void Code(long l, int i) {
        switch (mode) {
            case 0:
                ((AdStateView) layout).onAdStateChanged(0);
                return;
            case 1:
                fd.Code("PPSBannerView", "onViewShowEnd");
                BannerView bannerView = (BannerView) layout;
                // Besides cancelling the timer, any queued message 1001 on expireHandler is
                // dropped so it is not delivered after the show ended.
                BannerView.cancelExpireTimer(bannerView);
                Handler handler = bannerView.expireHandler;
                if (handler != null && handler.hasMessages(1001)) {
                    fd.Code("PPSBannerView", "stopCloseAdWhenExpire");
                    bannerView.expireHandler.removeMessages(1001);
                    return;
                }
                return;
            default:
                AnimatedImageBase animatedImageBase = (AnimatedImageBase) layout;
                // Runs before the start time check, so the end is marked even when nothing is
                // reported.
                animatedImageBase.markShowEnd();
                if (animatedImageBase.adShowStartTime == null) {
                    fd.I("PPSBaseView", "onViewShowEnd - no adShowStartTime");
                    return;
                }
                // Elapsed display time in milliseconds: a start of 10000 and a current time of
                // 12500 give 2500.
                long currentTimeMillis = System.currentTimeMillis() - animatedImageBase.adShowStartTime.longValue();
                io_2 reporter = animatedImageBase.eventReporter;
                if (reporter != null) {
                    reporter.Code(animatedImageBase.adData, currentTimeMillis, 100);
                }
                // Runs even when the reporter is null, but never without a start time.
                animatedImageBase.reportShowEnd();
                return;
        }
    }
}
