/*
 * Serves as several BannerView callbacks at once: a feedback source, a show listener and a close
 * listener. Each method reads or changes state on the owning banner, mostly by hiding the dislike
 * and ad-label views or by passing an event code to BannerView.access$4300. The kind set at
 * construction only changes V: kind 0 opens the ad's link, and any other kind reports code 4.
 */
package com.huawei.openalliance.ad.views;

import android.text.TextUtils;
import android.view.View;

import com.huawei.hms.ads.fd;
import com.huawei.hms.ads.jv;
import com.huawei.hms.ads.whythisad.b;

import java.util.ArrayList;
import java.util.List;

final class CountdownBanner implements b, ViewListeners.ShowListener, ViewListeners.CloseListener {
    final BannerView bannerView;
    public final int kind;

    @Override
    public final List getFeedbackItems() {
        // Returns null when the banner has no ad content yet; otherwise the cast assumes the
        // content is NativeAdData.NativeAdContent.
        if (bannerView.adContent == null) {
            return null;
        }
        return ((NativeAdData.NativeAdContent) bannerView.adContent).getFeedbackList();
    }

    @Override
    public final void Code() {
        if (bannerView.dislikeView != null) {
            bannerView.dislikeView.setVisibility(View.GONE);
        }
        if (bannerView.adLabelView != null) {
            bannerView.adLabelView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void Code(View view) {
        fd.Code("PPSBannerView", "ad onClick");
        BannerView banner = bannerView;
        BannerView.access$4300(banner, 3);
    }

    @Override
    public final void Code(String str) {
        if (bannerView.dislikeView != null) {
            bannerView.dislikeView.setVisibility(View.GONE);
        }
        if (bannerView.adLabelView != null) {
            bannerView.adLabelView.setVisibility(View.GONE);
        }
        ArrayList arrayList = new ArrayList();
        // A null or empty reason becomes a null list rather than an empty one, so the handler
        // receives either one item or null.
        if (str != null && !str.isEmpty()) {
            arrayList.add(str);
        } else {
            arrayList = null;
        }
        bannerView.dislikeHandler.Code(arrayList);
        bannerView.notifyAd(4, bannerView.adContent);
        // The flag is true only when duration is non-zero; a duration of 0 passes false.
        BannerView.access$3300(bannerView, 0 != bannerView.duration);
    }

    @Override
    public final void I() {
        BannerView.access$4300(bannerView, 5);
    }

    @Override
    public final void Z() {
        BannerView.access$4300(bannerView, 6);
    }

    @Override
    public final void B() {
    }

    @Override
    public final void V() {
        int i = kind;
        BannerView bannerView = this.bannerView;
        switch (i) {
        default:
            BannerView.access$4300(bannerView, 4);
            return;
        case 0:
            if (bannerView.adContent instanceof NativeAdData.NativeAdContent) {
                String link;
                NativeAdData.NativeAdContent nativeAdContent = (NativeAdData.NativeAdContent) bannerView.adContent;
                // Prefers the preferred link and falls back to the default link only when the
                // first is null or empty; content that is not NativeAdContent leads to no action.
                link = nativeAdContent.getPreferredLink();
                if (TextUtils.isEmpty(link)) {
                    link = nativeAdContent.getDefaultLink();
                }
                jv.Code(bannerView.getContext(), link);
                return;
            }
            return;
        }
    }

    public CountdownBanner(BannerView bannerView, int i) {
        kind = i;
        this.bannerView = bannerView;
    }
}
