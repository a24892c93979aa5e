/*
 * Sets up the IM SDK once per process. init registers the group listener, the simple message
 * listener and an ImSdkListener the first time; the static MyApplication.sdkListener guards this
 * step. It then calls initSDK with the app id from the loaded init model, unless
 * MyApplication.initialized is already set or the id is empty. The listeners hold this instance so
 * they can use its TAG.
 */
package com.quanelin.im;

import android.text.TextUtils;

import com.quanelin.myframe.MyApplication;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;

import java.io.Serializable;

public final class ImInitializer extends V2TIMConversationListener implements Serializable {

    String TAG = "IM初始化===";

    private void IMMessageListener() {

        V2TIMManager.getInstance().addGroupListener(
                new GroupListener(this));

        V2TIMManager.getInstance().addSimpleMsgListener(new SimpleMsgListener(this));

    }

    private void v2TIMSDKListener() {
        // The null check stops listeners from being added a second time when init runs again.
        if (MyApplication.sdkListener == null) {
            IMMessageListener();
            MyApplication.sdkListener = new ImSdkListener(this);
        }
    }


    public void init() {
        V2TIMSDKConfig config = new V2TIMSDKConfig();

        config.setLogLevel(0);
        v2TIMSDKListener();

        String imId = MyApplication.initModel.getData().getLive_config().getTim_sdkappid();

        if (!MyApplication.initialized && !TextUtils.isEmpty(imId)){
            // Integer.parseInt throws NumberFormatException if the configured id is not a decimal
            // int.
            V2TIMManager.getInstance().initSDK(MyApplication.instance, Integer.parseInt(imId), config, MyApplication.sdkListener);
            MyApplication.initialized = true;
        }
    }


    private void TestDialog(String s){

    }
}
