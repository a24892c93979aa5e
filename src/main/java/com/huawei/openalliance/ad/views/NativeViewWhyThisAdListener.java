/*
 * Connects why-this-ad menu events and app-download button events to one PPSNativeView through its
 * shared nativeAd, presenter and statusMonitor fields. Closing the ad calls the view's access$4700
 * helper, and closing with a keyword also reports the close. Keyword lookups and why-this-ad URLs
 * come from the bound ad. Null checks on nativeAd make these calls do nothing or return null when
 * no ad is bound.
 */
package com.huawei.openalliance.ad.views;

import android.text.TextUtils;

import com.huawei.hms.ads.AdLogger;
import com.huawei.hms.ads.AppDownloadListener;
import com.huawei.hms.ads.UrlOpener;
import com.huawei.hms.ads.whythisad.WhyThisAdListener;

import java.util.ArrayList;
import java.util.List;

final class NativeViewWhyThisAdListener implements WhyThisAdListener, AppDownloadListener {
    final PPSNativeView nativeView;

    public NativeViewWhyThisAdListener(PPSNativeView pPSNativeView) {
        super();
        this.nativeView = pPSNativeView;
    }

    @Override
    // WhyThisAdListener
    public final void onAdClosed() {
        PPSNativeView.access$4700(this.nativeView);
    }

    @Override
    // AppDownloadListener
    public final void onDownloadButtonClick(AppDownloadView appDownloadView) {
        // A download-button tap goes through the same presenter click processing as an ad tap; the
        // boolean it returns is ignored here.
        this.nativeView.presenter.processClick();
    }

    @Override
    // WhyThisAdListener
    public final void onAdClosedWithKeyword(String str) {
        PPSNativeView pPSNativeView = this.nativeView;
        PPSNativeView.access$4700(pPSNativeView);
        ArrayList<String> arrayList = new ArrayList<>();
        // Only a non-empty keyword yields a one-item list; a null or empty keyword makes
        // reportClose receive null rather than an empty list.
        if (str != null && !str.isEmpty()) {
            arrayList.add(str);
        } else {
            arrayList = null;
        }
        pPSNativeView.reportClose(arrayList);
    }

    @Override
    // WhyThisAdListener
    public final List getKeyWords() {
        // Returns null when no ad is bound, so callers must accept a null list.
        if (this.nativeView.nativeAd != null) {
            return this.nativeView.nativeAd.getKeyWords();
        }
        AdLogger.info("PPSNativeView", "getKeyWords nativaAd is null");
        return null;
    }

    @Override
    // AppDownloadListener
    public final void onStatusChanged(AppDownloadView appDownloadView) {
        // On each status change the monitor is reset before it is refreshed; this is skipped when
        // there is no monitor.
        if (this.nativeView.statusMonitor != null) {
            this.nativeView.statusMonitor.reset();
            this.nativeView.statusMonitor.refresh();
        }
    }

    @Override
    // WhyThisAdListener
    public final void processWhyThisAdEvent() {
        if (this.nativeView.nativeAd != null) {
            String url = this.nativeView.nativeAd.getWhyThisAdUrl();
            // Same fallback as the click listener: the default URL is used when the ad's URL is
            // null or empty.
            if (TextUtils.isEmpty(url)) {
                url = this.nativeView.nativeAd.getDefaultWhyThisAdUrl();
            }
            UrlOpener.open(this.nativeView.getContext(), url);
            return;
        }
        AdLogger.info("PPSNativeView", "processWhyThisAdEvent nativaAd is null");
    }

    /**
     * Progress updates are deliberately ignored.
     */
    @Override
    // AppDownloadListener
    public final void onProgressChanged(AppDownloadView appDownloadView) {
    }
}
