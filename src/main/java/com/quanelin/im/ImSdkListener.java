/*
 * Receives IM SDK connection events; ImInitializer.init registers it. Connecting, success and
 * failure are only logged under the initializer's TAG, and onKickedOffline shows a toast.
 */
package com.quanelin.im;

import com.tencent.imsdk.v2.V2TIMSDKListener;

import app.common.ui.AppHelper;
import toast.ToastUtil;

final class ImSdkListener extends V2TIMSDKListener {

    final ImInitializer initializer;
    @Override
    public void onConnecting() {
        AppHelper.logLong(initializer.TAG, "正在连接腾讯云服务器...");
    }

    @Override
    public void onConnectSuccess() {
        AppHelper.logLong(initializer.TAG, "连接腾讯云服务器成功...");
    }

    @Override
    public void onConnectFailed(int i, String s) {
        // The error code and description are ignored; only a fixed message is logged.
        AppHelper.logLong(initializer.TAG,"连接腾讯云服务器失败...");

    }

    @Override
    public void onKickedOffline() {
        ToastUtil.show("你已被踢下线");
    }

    @Override
    public void onUserSigExpired() {

    }

    ImSdkListener(final ImInitializer initializer) {
        this.initializer = initializer;
    }
}
