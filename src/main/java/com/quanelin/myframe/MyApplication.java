package com.quanelin.myframe;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import api.request.AppInfoRequest;
import api.request.MemberInfoRequest;

import app.db.DaoSession;
import app.target.install.InviterListener;
import app.target.install.InviterManager;
import app.target.install.TargetInstallManager;

import com.estudio.oss_dns_resolver_v1.model.InitActModel;
import com.google.gson.Gson;
import com.quanelin.im.ImInitializer;
import com.tencent.imsdk.v2.V2TIMSDKListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import model.DiscountResult;
import model.GameModel;
import model.InviteResponse;
import model.NoticeResponse;
import model.UserMessageResult;

import network.BaseCallback;

import toast.LocalStore;

/**
 * The application: the configuration from native-lib, the state the screens share, the config
 * observable that carries app-wide notices ("show_login_dialog", "lottery_refresh", events), the
 * user database and the install service (invitation code, install report, registration).
 */
public class MyApplication extends Application {
    public static final String version = "8.3.2.1";
    public static final String tag = "MyApplication";
    /** Kind ids of the six-mark lotteries, which open the six-mark screens. */
    private static final List<Integer> MARK_SIX_IDS = Arrays.asList(2006, 2007, 2008, 2009, 2010);

    public static MyApplication application;
    public static MyApplication instance;
    public static Context appContext;
    public static String appName;
    public static String agentName;
    public static String agentCode;
    /** The key the stream addresses are AES/ECB-decrypted with. */
    public static String aesKey;
    /** The customer service page until the init data is loaded; null when none was stored. */
    public static String customerName;
    public static InitActModel initModel;
    public static ImInitializer imManager;
    public static V2TIMSDKListener sdkListener;
    public static boolean initialized;
    /** The install service's addresses: the server lines of the configuration. */
    public static List<String> eventList = new ArrayList<>();
    /** The six-mark game models of the last loaded lottery. */
    public static List<GameModel> cachedList;
    public static List<GameModel> gameModels;

    static {
        System.loadLibrary("native-lib");
    }

    /** Index in eventList of the install service address in use; failed pings move it on. */
    public int mode;
    InviteResponse inviteResponse;
    private final Observable config = new Observable() {
        @Override
        public void notifyObservers(Object arg) {
            setChanged();
            super.notifyObservers(arg);
        }
    };
    private DaoSession dao;
    private TargetInstallManager installManager;
    private UserMessageResult notices;

    public static native String stringDnsID();

    public static native String stringDnsKey();

    public static native String stringAGENT();

    public static native String stringDefaultUrl();

    /** The server lines, comma separated. */
    public static native String stringConfig();

    public static native String stringAesKey();

    public static boolean isMarkSix(int id) {
        return MARK_SIX_IDS.contains(id);
    }

    /** The six-mark check by game or lottery id. */
    public static boolean isNetworkError(int id) {
        return isMarkSix(id);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        instance = this;
        appContext = getApplicationContext();
        appName = getApplicationInfo().loadLabel(getPackageManager()).toString();
        agentName = stringAGENT();
        agentCode = agentName;
        aesKey = stringAesKey();
        String customerUrl = LocalStore.getInstance().getString("DEFAULT_CUSTOMER_KEY");
        customerName = customerUrl.isEmpty() ? null : customerUrl;
        List<String> lines = new ArrayList<>();
        for (String line : stringConfig().split(",")) {
            if (!line.trim().isEmpty()) {
                lines.add(line.trim());
            }
        }
        eventList = lines;
    }

    /**
     * notifyObservers reaches every observer, without a setChanged first.
     */
    public Observable getConfig() {
        return config;
    }

    public synchronized DaoSession getDao() {
        if (dao == null) {
            dao = new DaoSession(this);
        }
        return dao;
    }

    /**
     * "" unless a public address lookup answered: SwitchRunnable's lookup (kind 7) asks an outside
     * host, which the app doesn't reach here, so nothing starts it.
     */
    public String getServerIp() {
        return "";
    }

    synchronized TargetInstallManager getInstallManager() {
        if (installManager == null) {
            installManager = new TargetInstallManager();
        }
        return installManager;
    }

    /** The install service's invite reply, or null when it gave none. */
    public InviteResponse getInviteResponse() {
        return inviteResponse;
    }

    /**
     * Resolves the invitation code (InviterManager), asking the install service for its invite
     * reply when needed; the listener hears the outcome. With no install address it hears nothing.
     */
    public void fetchInstallInfo(InviterListener listener) {
        InviterManager.startInviterLogic("", new InviterCallback(this, listener));
    }

    public void fetchInviterInfo(InviterListener listener) {
        fetchInstallInfo(listener);
    }

    /**
     * Reports the install with its invite details. Once the service accepts it the code is cached,
     * so later logins send it at once and the install is not reported again.
     */
    public void checkAndLogin(AppInfoRequest info) {
        String code = InviterManager.getInvitationCode();
        getInstallManager().submitPrimary(info, new BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                if (((DiscountResult) result).getCode() == 0) {
                    LocalStore.getInstance().put(InviterManager.cacheKey, code);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                Log.d(tag, errorMessage);
            }
        });
    }

    /** Registers a new member with the install service. */
    public void submit(MemberInfoRequest request) {
        getInstallManager().submitSecondary(request, new BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                Log.d(tag, "register: " + ((DiscountResult) result).getCode());
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                Log.d(tag, errorMessage);
            }
        });
    }

    /**
     * Keeps the last notice list; the room replays its items of type 1.
     */
    public void setUserInfo(NoticeResponse response) {
        notices = new Gson().fromJson(new Gson().toJson(response), UserMessageResult.class);
    }

    public UserMessageResult getUserInfo() {
        return notices;
    }
}
