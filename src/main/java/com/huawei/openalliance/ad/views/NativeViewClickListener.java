/*
 * Handles taps on a native ad view in one of two modes fixed at construction: action 0 opens the
 * ad's why-this-ad page, and any other value runs the ad-click path. The click path reads and
 * writes fields of the shared PPSNativeView. It notifies the app's listener, records the click,
 * lets the presenter process it, may start a direct download, and then reports the click.
 */
package com.huawei.openalliance.ad.views;

import android.text.TextUtils;
import android.view.View;

import com.huawei.hms.ads.AdLogger;
import com.huawei.hms.ads.AppInfoChecker;
import com.huawei.hms.ads.ClickEventRecorder;
import com.huawei.hms.ads.TaskRunner;
import com.huawei.hms.ads.UrlOpener;

final class NativeViewClickListener implements View.OnClickListener {
    // 0: open the why-this-ad page; any other value: handle a click on the ad
    public final int action;
    final PPSNativeView nativeView;

    public NativeViewClickListener(PPSNativeView pPSNativeView, int i) {
        super();
        this.action = i;
        this.nativeView = pPSNativeView;
    }

    @Override
    public final void onClick(View view) {
        PPSNativeView pPSNativeView = this.nativeView;
        int i = this.action;
        if (i != 0) {
            // clickEnabled is a one-shot gate; clearing it first means further taps are ignored
            // while it stays false.
            if (pPSNativeView.clickEnabled) {
                pPSNativeView.clickEnabled = false;
                AdLogger.debug("PPSNativeView", "onClick");
                pPSNativeView.clicked = true;
                if (pPSNativeView.adClickListener != null) {
                    pPSNativeView.adClickListener.onClick(view);
                }
                ClickEventRecorder.getInstance(pPSNativeView.getContext()).recordClick();
                // A direct download is only tried when the presenter's processClick returns false
                // and the download view really is an AppDownloadView.
                if (!pPSNativeView.presenter.processClick() && (pPSNativeView.appDownloadView instanceof AppDownloadView)) {
                    AppDownloadView appDownloadView = (AppDownloadView) pPSNativeView.appDownloadView;
                    // All four must hold: the status is DOWNLOAD, an ad is bound, the ad allows
                    // direct download, and its app info passes the validity check.
                    if (Download.DownloadStatus.DOWNLOAD == appDownloadView.getStatus() && pPSNativeView.nativeAd != null && pPSNativeView.nativeAd.isDirectDownloadEnabled() && AppInfoChecker.isValid(pPSNativeView.nativeAd.getAppInfo())) {
                        AdLogger.debug("PPSNativeView", "download app directly");
                        appDownloadView.performClick();
                    }
                }
                // The click is reported only after the presenter and download steps have run, with
                // 1 as its argument.
                pPSNativeView.reportClick(Integer.valueOf(1));
                // A ViewStartTask with action 1 is scheduled to run 500 ms later.
                TaskRunner.runDelayed(new ViewStartTask(1, this), 500L);
            }
        } else if (pPSNativeView.isWhyThisAdDisabled() || pPSNativeView.nativeAd == null) {
        } else {
            String url = pPSNativeView.nativeAd.getWhyThisAdUrl();
            // Falls back to the default URL when the ad's own URL is null or empty.
            if (TextUtils.isEmpty(url)) {
                url = pPSNativeView.nativeAd.getDefaultWhyThisAdUrl();
            }
            UrlOpener.open(pPSNativeView.getContext(), url);
        }
    }
}
