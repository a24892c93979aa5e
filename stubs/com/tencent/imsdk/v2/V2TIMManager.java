// Stand-in for the Tencent IM SDK (V2TIM): in-process, one client per process; a message sent to a group reaches this process's listeners while it is a member.
// Login needs initSDK first (else error 6017, the code the app re-initialises on); joining or quitting a group needs a login (else 6014).
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private volatile String mLoginUser;
    private volatile boolean mInitialized;
    /** Users that another device holds: their next login here is kicked off (6208). */
    private final Set<String> mHeldElsewhere = Collections.synchronizedSet(new HashSet<>());
    private final Set<String> mGroups = Collections.synchronizedSet(new HashSet<>());
    private final List<V2TIMGroupListener> mGroupListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMSimpleMsgListener> mMsgListeners = new CopyOnWriteArrayList<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * There is no server to reach, so the listener hears connecting and connected at once.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        mInitialized = true;
        if (listener != null) {
            listener.onConnecting();
            listener.onConnectSuccess();
        }
        return true;
    }

    /** Ends the SDK: the login and the group memberships go with it. */
    public void unInitSDK() {
        mInitialized = false;
        mLoginUser = null;
        mGroups.clear();
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!mInitialized) {
            fail(callback, 6017, "sdk not initialized");
        } else if (mHeldElsewhere.remove(userID)) {
            fail(callback, 6208, "kicked off by other");
        } else {
            mLoginUser = userID;
            succeed(callback);
        }
    }

    /** Another device signs in as this user while its login here is under way. */
    public void loginElsewhere(String userID) {
        mHeldElsewhere.add(userID);
    }

    /** The groups this client is a member of. */
    public Set<String> getJoinedGroups() {
        return new HashSet<>(mGroups);
    }

    public void logout(V2TIMCallback callback) {
        mLoginUser = null;
        succeed(callback);
    }

    public String getLoginUser() {
        return mLoginUser;
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        mGroupListeners.add(listener);
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        mMsgListeners.add(listener);
    }

    /**
     * Any group id can be joined; the group exists from its first member on.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (mLoginUser == null) {
            fail(callback, 6014, "not logged in");
            return;
        }
        mGroups.add(groupID);
        succeed(callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (mLoginUser == null) {
            fail(callback, 6014, "not logged in");
            return;
        }
        mGroups.remove(groupID);
        succeed(callback);
    }

    public void sendGroupTextMessage(String groupID, String text, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        send(groupID, text, null, callback);
    }

    public void sendGroupCustomMessage(String groupID, byte[] customData, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        send(groupID, null, customData, callback);
    }

    /**
     * What a server's REST push to a group delivers; the loopback server calls it.
     */
    public void pushRESTCustomData(String groupID, byte[] customData) {
        post(() -> {
            if (mGroups.contains(groupID)) {
                for (V2TIMGroupListener listener : mGroupListeners) {
                    listener.onReceiveRESTCustomData(groupID, customData);
                }
            }
        });
    }

    private void send(String groupID, String text, byte[] customData, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = new V2TIMMessage(UUID.randomUUID().toString(), groupID, mLoginUser);
        V2TIMGroupMemberInfo sender = new V2TIMGroupMemberInfo(mLoginUser);
        post(() -> {
            if (mGroups.contains(groupID)) {
                for (V2TIMSimpleMsgListener listener : mMsgListeners) {
                    if (customData != null) {
                        listener.onRecvGroupCustomMessage(message.getMsgID(), groupID, sender, customData);
                    } else {
                        listener.onRecvGroupTextMessage(message.getMsgID(), groupID, sender, text);
                    }
                }
            }
            if (callback != null) {
                callback.onSuccess(message);
            }
        });
    }

    private static void succeed(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    private static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    // Results arrive on the main thread, as the callers' UI work needs.
    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
