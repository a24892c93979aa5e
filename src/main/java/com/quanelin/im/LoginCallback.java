/*
 * Handles the outcome of a login started by ImManager.loginIM. On failure it takes the first
 * matching reaction. A message containing userSig, or code 6014, requests a new signature. Codes
 * 6017 and 6208 clear the stored session and open another screen. Anything else retries the login
 * or falls back to signing. On success it notifies the listener, sets IMLoginSucceed and joins the
 * online group named in the init model.
 */
package com.quanelin.im;

import android.content.Context;
import android.content.Intent;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainCallback;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.tencent.imsdk.v2.V2TIMCallback;

import app.common.ui.AppHelper;
import login.LoginListener;
import toast.LocalStore;
import toast.ToastUtil;

final class LoginCallback implements V2TIMCallback {

    final ImManager manager;
    final LoginListener listener;

    @Override
    public void onError(int code, String msg) {

        // This is checked before the codes, so msg must not be null. A new signature is requested
        // only while signRequestCount is 5 or less.
        if (msg.contains("userSig")){
            if (manager.signRequestCount > 5){
                ToastUtil.showLong("验证登录过期或失败...");
                return;
            }
            manager.sign();
            return;
        }

        if (code == 6017){
            // The session is cleared as on logout: isLogin false and expiry 0, so the next loginIM
            // requests a signature. initialized is also cleared so ImInitializer.init will call
            // initSDK again. CheckActivity then starts as a fresh task.
            Context mContext = MyApplication.application.getApplicationContext();
            LocalStore.getStore("BASE_URL_KEY").putSpBoolen("isLogin", false);
            LocalStore.getInstance().putExpiry(Long.valueOf("0"));
            Intent intent = new Intent(mContext, CheckActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            MyApplication.initialized = false;

            mContext.startActivity(intent);
            ToastUtil.showLong("初始化im失败...");
            return;
        }

        if (code == 6014){
            if (manager.signRequestCount > 5){
                ToastUtil.showLong("验证登录过期或失败...");
                return;
            }
            manager.sign();
            return;
        }
        // Clears the session the same way as for 6017, but initialized stays set and LoginActivity
        // opens instead.
        if (code == 6208){
            Context mContext = MyApplication.application.getApplicationContext();
            LocalStore.getStore("BASE_URL_KEY").putSpBoolen("isLogin", false);
            LocalStore.getInstance().putExpiry(Long.valueOf("0"));
            Intent intent = new Intent(mContext, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mContext.startActivity(intent);
            ToastUtil.showLong("您在别的地方登录,需重新登录");
            return;
        }


        // Other errors retry loginIM while loginRetryCount is 20 or less. After that they fall
        // back to a new signature, unless more than 5 have already been requested.
        ImManager.IMLoginSucceed = false;
        // For example, with loginRetryCount at 1, failures raise it to 2 through 21, giving 20
        // immediate retries. The next failure sees 21 and requests a signature, which resets the
        // count to 1 in httpCallback on success.
        if (manager.loginRetryCount <= 20){
            manager.loginRetryCount++;
            manager.loginIM(null);
        }else {
            if (manager.signRequestCount > 5){
                return;
            }
            manager.sign();
        }
    }

    @Override
    public void onSuccess() {
        AppHelper.logLong("IM初始化===", "IM登录成功...");
        if (listener != null) {
            ((RoomMainCallback) listener).onLoginSuccess();
        }

        String on_line_group_id = MyApplication.initModel.getData().getLive_config().getOn_line_group_id();

        ImManager.IMLoginSucceed = true;

        AppHelper.logLong("IM初始化===", "IM登录成功..." + on_line_group_id);



        // The null callback means the join result is not reported, but JoinGroupCallback still
        // retries failures. An empty group id makes joinOnlineGroup return without joining.
        ImManager.joinOnlineGroup(on_line_group_id,"apply join android",null);
    }

    LoginCallback(final ImManager manager,final LoginListener listener) {
        this.manager = manager;
        this.listener = listener;
    }
}
