/*
 * Logs the current user into the IM SDK and wraps joining a group, quitting a group and sending
 * custom messages. loginIM reuses the signature cached in LocalStore while its stored expiry
 * passes check. Otherwise sign asks the server through ImPresenter, and httpCallback stores the
 * new signature and expiry and calls loginIM again. LoginCallback bounds its retries with the
 * static IMLoginSucceed flag and the counters loginRetryCount and signRequestCount. The static
 * onlineGroupJoinRetryCount bounds the join retries in JoinGroupCallback.
 */
package com.quanelin.im;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

import checkin.BalanceBean;
import model.GiftMessage2;
import contract.ImView;
import json.JsonHelper;
import login.LoginListener;
import model.DiscountResult;
import user.UserManager;
import toast.LocalStore;
import toast.ToastUtil;

public final class ImManager implements ImView, Serializable {


    /**
     * LoginCallback sets this true on login success and false before retrying after a failure.
     * JoinGroupCallback reads it to choose between an immediate rejoin and a delayed one.
     */
    public static boolean IMLoginSucceed = false;
    int loginRetryCount = 1;
    /**
     * Raised on every sign call and not reset in this class; LoginCallback stops requesting
     * signatures once it passes 5.
     */
    int signRequestCount = 1;
    /**
     * Shared by all instances and reset to 1 by each constructor call.
     */
    static int onlineGroupJoinRetryCount = 1;
    public static boolean joinOnlineGroup = false;

    public ImManager() {
        onlineGroupJoinRetryCount = 1;
    }

    // true when the stored user signature is treated as expired
    private static boolean check(long expiry) {
        // For example, a diff of 3,000,000,000 gives 5 periods, so the signature is kept. A diff
        // of 3,003,924,480 gives 6 periods, so it counts as expired. An expiry in the future gives
        // a negative diff and never counts as expired.
        long diff = System.currentTimeMillis() - expiry;
        long periods = diff / 500654080L;
        return periods > 5;
    }

    final void sign() {
        signRequestCount++;
        // A fresh presenter is attached to this manager on each call, so the answer comes back to
        // httpCallback or httpError.
        ImPresenter imPresenter = new ImPresenter();
        imPresenter.attachView(this);
        imPresenter.sign();
    }

    @Override
    public void httpCallback(BalanceBean balanceBean) {
        if (balanceBean.getCode() == 0){
            // A successful signature resets the login retry budget before loginIM uses it.
            loginRetryCount = 1;

            LocalStore.getInstance().putExpiry(balanceBean.getData().getExpiryAfter());
            LocalStore.getInstance().putString("usersig",balanceBean.getData().getUsersig());
            loginIM(null);
        }else {
            ToastUtil.show(balanceBean.getMsg());
        }
    }
    public void loginIM(LoginListener loginListener) {
        long expiry = LocalStore.getInstance().getExpiry();
        String usersig = LocalStore.getInstance().getString("usersig");
        // An expiry of 0 is what logout paths write, so a signature is requested instead of
        // logging in, and loginIM runs again from httpCallback.
        if (expiry == 0 || check(expiry)){
            sign();
        }else {
            if (!TextUtils.isEmpty(V2TIMManager.getInstance().getLoginUser())) {
                return;
            }

            String account = UserManager.getInstance().getUserInfo().getId();
            if (!TextUtils.isEmpty(account)){
                V2TIMManager.getInstance().login(account, usersig, new LoginCallback(this,loginListener));
            }else {

                // With no user id the session is cleared. isLogin becomes false and expiry becomes
                // 0, so the next login asks for a new signature. LoginActivity then opens as a
                // new, cleared task.
                Context mContext = MyApplication.application.getApplicationContext();
                LocalStore.getStore("BASE_URL_KEY").putSpBoolen("isLogin", false);
                LocalStore.getInstance().putExpiry(Long.valueOf("0"));
                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mContext.startActivity(intent);
            }
        }
    }

    @Override
    public void httpError(String errorMessage) {
    }

    @Override
    public void httpMsgTestCallback(DiscountResult discountResult) {
    }

    public static void joinOnlineGroup(final String groupId, final String reason, final V2TIMCallback callback){
        if (TextUtils.isEmpty(groupId)) {
            return;
        }

        // Failed joins are retried inside JoinGroupCallback.
        V2TIMManager.getInstance().joinGroup(groupId, reason, new JoinGroupCallback(callback,groupId,reason));
    }


    public static void quitGroup(String groupId, final V2TIMCallback callback){
        if(TextUtils.isEmpty(groupId)) {
            return;
        }
        V2TIMManager.getInstance().quitGroup(groupId, new ForwardingCallback(callback));
    }



    public static void sendMsgGroup(String groupId, GiftMessage2 message, final V2TIMValueCallback<V2TIMMessage> callback) {
        if(TextUtils.isEmpty(groupId)) {
            return;
        }
        // The message is sent as UTF-8 JSON bytes from the shared Gson. Through
        // MessageValueCallback, only errors reach the given callback.
        V2TIMManager.getInstance().sendGroupCustomMessage(groupId, JsonHelper.getGson().toJson(message).getBytes(StandardCharsets.UTF_8), 0, new MessageValueCallback(callback));


    }


}
