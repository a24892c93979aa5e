/*
 * Runnable that performs one of two actions on a PPSNativeView, picked by kind at construction.
 */
package com.huawei.openalliance.ad.views;

import com.huawei.openalliance.ad.inter.data.AdContent;

final class NativeViewTask implements Runnable {
    final PPSNativeView nativeView;
    public final int kind;

    @Override
    public final void run() {
        int i = kind;
        PPSNativeView view = nativeView;
        // Kind 0 reloads the view's current ad using its template id and the ad source's template,
        // and does nothing if no ad is set; any other kind calls onCancel on the view's task
        // runner.
        switch (i) {
        default:
            view.viewTaskRunner.onCancel();
            return;
        case 0:
            AdContent adContent = view.nativeAd;
            if (adContent != null) {
                view.loadAd(adContent.getTemplateId(), view.adSource.getTemplate(), null);
                return;
            }
            return;
        }
    }

    public NativeViewTask(PPSNativeView view, int i) {
        kind = i;
        nativeView = view;
    }
}
