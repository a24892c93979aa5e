/*
 * Defers a call to ToastUtils.showAt with x and y offsets captured at construction, so the call
 * can be posted as a Runnable and run later.
 */
package com.huawei.openalliance.ad.views;

final class GiftLoadCallback implements Runnable {
    final ToastUtils owner;
    final int offsetX;
    final int offsetY;

    @Override
    public final void run() {
        owner.showAt(offsetX, offsetY);
    }

    GiftLoadCallback(ToastUtils toastUtils, int i, int i2) {
        owner = toastUtils;
        offsetX = i;
        offsetY = i2;
    }
}
