/*
 * Runs a login screen with two routes: phone number plus SMS code, or a device-based guest login.
 * Both routes go through login(), which builds a LoginRequest, and then sendLoginRequest, which
 * uses the touristLogin flag to pick the LoginPresenter call. Optional captcha checks guard guest
 * login and SMS sending; they are turned on by switches that onInitResult saves into LocalStore,
 * and initCaptcha builds their configuration from the saved captchaId. On success, the presenter
 * callbacks save the token, replace the stored user row, start MainActivity in a cleared task and
 * finish. resolveDomain and saveBaseUrls turn a stored comma-separated domain list into the base
 * URL, and a background video is set up on restart and torn down in onStop.
 */
package com.quanelin.myframe.ui.activity.login;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.estudio.oss_dns_resolver_v1.model.InitActModel;
import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;
import com.google.gson.Gson;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.quanelin.im.ImInitializer;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.InitData;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.start.CheckActivity;
import com.quanelin.myframe.utils.CustomVideoView;
import com.snail.antifake.jni.EmulatorDetectUtil;

import app.ui.BaseMvpActivity;
import app.ui.ClickAction;
import app.ui.PresenterInjector;
import contract.LoginView;
import app.common.ui.AppHelper;
import app.common.ui.DeviceIdStore;
import app.ui.betting.ConfirmDialog;
import module.GameModule;
import app.target.install.InviterListener;
import app.target.install.InviterManager;
import model.DiscountResult;
import model.InitResult;
import model.LoginData;
import model.LoginResult;
import model.UserInfo;
import presenter.LoginPresenter;
import api.request.AppInfoRequest;
import api.request.DeviceBriefRequest;
import api.request.DeviceInfoRequest;
import api.request.LoginRequest;
import api.request.MemberInfoRequest;
import api.request.PhoneVerifyRequest;
import task.PlayerReleaseTask;
import toast.LocalStore;
import toast.ToastUtil;
import user.UserManager;
import helper.ListHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Implements LoginView, so presenter results come back through the overridden callbacks below,
 * which share the fields of this activity.
 */
public class LoginActivity extends BaseMvpActivity implements LoginView {
    public static final int initialState = 0;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.layout_code)
    LinearLayout layoutCode;
    @BindView(R.id.layout_phone)
    LinearLayout layoutPhone;
    @BindView(R.id.login_or_register)
    TextView loginOrRegister;
    @BindView(R.id.online)
    TextView online;
    @BindView(R.id.online_custom)
    TextView online_custom;
    @BindView(R.id.tv_banben)
    TextView tvBanben;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.videoview)
    CustomVideoView videoview;
    UserInfo userInfo;
    String phone;
    CaptchaConfiguration captchaConfig;
    DeviceIdStore deviceHelper;
    String code;
    /**
     * Cancelled and set to null in onDestroy so that no tick runs after the activity is gone.
     */
    SendCodeTimer countDownTimer = null;
    /**
     * When this is non-null, onStop releases it on a new thread through PlayerReleaseTask, which
     * leads to releasePlayer.
     */
    MediaPlayer mediaPlayer = null;
    /**
     * Filled by saveBaseUrls; its first entry becomes BASE_URL_KEY in resolveDomain.
     */
    private final ArrayList<String> baseUrls = new ArrayList<>();
    /**
     * Fallback domain text for resolveDomain, used when the stored domain is empty or equals the
     * default URL.
     */
    StringBuilder domainBuilder;
    private final MemberInfoRequest loginParams;
    final AppInfoRequest appInfo;
    /**
     * Records which action started the captcha: true for guest login (online click) and false for
     * SMS sending (tv_send_code click).
     */
    boolean captchaForLogin = true;
    /**
     * Read by sendLoginRequest to choose loginByDevice or loginByPhone; onClick sets it before
     * every login.
     */
    private boolean touristLogin = true;
    final Handler handler;

    /**
     * The handler is bound to the main looper, so messages 1 and 3 sent below are handled on the
     * UI thread no matter which thread sends them.
     */
    public LoginActivity() {
        new DeviceInfoRequest();
        new DeviceBriefRequest();
        this.loginParams = new MemberInfoRequest();
        this.appInfo = new AppInfoRequest();
        this.domainBuilder = new StringBuilder();
        this.handler = new LoginHandler(this,Looper.getMainLooper());
        new ArrayList();
    }

    /**
     * If the request has no inviter code, the clipboard is read first; then the code is always
     * overwritten with InviterManager.getInvitationCode() before the request is dispatched.
     */
    final void sendLoginRequest(LoginRequest loginRequest) {
        if(loginRequest.getInviterCode().isEmpty()) {
            InviterManager.readClipboardCode(this,false);
        }
        loginRequest.setInviterCode(InviterManager.getInvitationCode());
        if(this.touristLogin) {
            ((LoginPresenter) super.presenter).loginByDevice(loginRequest);
        } else {
            ((LoginPresenter) super.presenter).loginByPhone(loginRequest);
        }
    }

    /**
     * Despite the name, no text box is touched: the download and jsVersion fields of appInfo are
     * blanked, and the clipboard is read with the true flag.
     */
    static void clearInputs(LoginActivity activity) {
        AppInfoRequest appInfoRequest = activity.appInfo;
        appInfoRequest.setDownloadPageUrl("");
        appInfoRequest.setAppDownloadLink("");
        appInfoRequest.setAppDownloadSource("");
        appInfoRequest.setJsVersion("");
        InviterManager.readClipboardCode(activity,true);
    }

    /**
     * Requires a non-null mediaPlayer. It stops the player, releases any DRM session on API 26 and
     * above, where releaseDrm exists, and logs instead of failing when there is none, then
     * releases the player.
     */
    public static void releasePlayer(LoginActivity activity) {
        activity.mediaPlayer.stop();
        if(Build.VERSION.SDK_INT >= 26) {
            try {
                activity.mediaPlayer.releaseDrm();
            } catch(MediaPlayer.NoDrmSchemeException e) {
                 Log.d("LoginActivity", "No DRM session to release");
            }
        }
        activity.mediaPlayer.release();
    }

    // Tourist login after the captcha check has passed
    static void loginWithValidate(LoginActivity activity, String deviceId, String validate) {
        // Empty code and phone mean login() sets only deviceId and validate on the request.
        activity.login("", deviceId, validate, "");
    }

    /**
     * Sends the member info for a new account. The callers set loginParams.memberId first.
     */
    private void sendLoginParams() {
        // The id is read from LocalStore under InviterManager.idKey, and appVersion is a fixed
        // literal; the filled request is passed to MyApplication.application.submit.
        int idValue = LocalStore.getInstance().getInt(InviterManager.idKey);
        String deviceId = deviceHelper.getDeviceId();
        MemberInfoRequest params = this.loginParams;
        params.machineId = deviceId;
        params.appVersion = "8.3.2.1";
        params.uuid = AppHelper.getDeviceUuid();
        params.downloadPageType = "default";
        params.id = idValue;
        MyApplication.application.submit(params);
    }

    /**
     * Called from onCreate and again from onInitResult after a new captchaId is saved, so the
     * configuration picks up the latest stored id.
     */
    private void initCaptcha() {
        CaptchaCallback captchaCallback = new CaptchaCallback(this);
        if(LocalStore.getInstance().getValue("captchaId").isEmpty()) {
        }
        this.captchaConfig = new CaptchaConfiguration.Builder().captchaId(LocalStore.getInstance().getValue("captchaId")).listener(captchaCallback).build(this);
    }

    /**
     * Example: a stored domain of "a.com,b.com" that is not the default gives baseUrls [a.com,
     * b.com] and stores a.com as BASE_URL_KEY. If the stored domain is empty or the default,
     * domainBuilder is used the same way when non-empty; otherwise the default URL itself is
     * stored. Message 1 is sent in every case.
     */
    public static void resolveDomain(LoginActivity activity) {
        activity.getClass();
        String domain = LocalStore.getInstance().getString("domain");
        int index = (domain.equals(CheckActivity.stringDefaultUrl()) || domain.isEmpty()) ? 1 : 0;
        if(index == 1) {
            domain = activity.domainBuilder.toString();
        }
        ArrayList<String> urls = activity.baseUrls;
        if(index == 0) {
            activity.saveBaseUrls(domain);
            LocalStore.getInstance().put("domain", domain);
            LocalStore.getInstance().put("BASE_URL_KEY", urls.get(0));
        } else if(!TextUtils.isEmpty(activity.domainBuilder)) {
            activity.saveBaseUrls(domain);
            LocalStore.getInstance().put("domain", domain);
            LocalStore.getInstance().put("BASE_URL_KEY", urls.get(0));
        } else {
            LocalStore.getInstance().put("BASE_URL_KEY", CheckActivity.stringDefaultUrl());
        }
        activity.handler.sendEmptyMessage(1);
    }

    /**
     * The view is looked up again because onDestroy sets it to null. The URI uses the
     * android.resource scheme with the package name and a numeric resource id, and the listeners
     * are reattached because onStop clears them.
     */
    final void initVideo() {
        this.videoview = (CustomVideoView) findViewById(R.id.videoview);
        this.videoview.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/2131755016"));
        this.videoview.setOnPreparedListener(new VideoPreparedListener(this));
        this.videoview.setOnErrorListener(new VideoErrorListener(this));
    }

    /**
     * Replaces the list contents rather than appending, so repeated calls never leave stale URLs.
     * For example, "x,y" becomes two entries, each logged.
     */
    private void saveBaseUrls(String str) {
        List<String> asList = Arrays.asList(str.split(","));
        this.baseUrls.clear();
        this.baseUrls.addAll(asList);
        for(String url : this.baseUrls) {
            Log.d("KiritoAPI", "InitCall Url =  " + url);
        }
    }

    /**
     * Only non-empty arguments are copied into the request. The phone model is Build.BRAND and
     * Build.MODEL joined by "-". With a cached inviter code, the server IP and that code are
     * attached and the request is sent at once; otherwise LoginCallback holds the request until
     * fetchInviterInfo answers.
     */
    final void login(String code, String deviceId, String validate, String phoneNumber) {
        LoginRequest loginRequest = new LoginRequest();
        if(!TextUtils.isEmpty(code)) {
            loginRequest.setCode(code);
        }
        if(!TextUtils.isEmpty(deviceId)) {
            loginRequest.setDeviceId(deviceId);
        }
        if(!TextUtils.isEmpty(validate)) {
            loginRequest.setValidate(validate);
        }
        if(!TextUtils.isEmpty(phoneNumber)) {
            loginRequest.setMobile(phoneNumber);
        }
        String brandModel = Build.BRAND + "-" + Build.MODEL;
        loginRequest.resetLoginDev();
        loginRequest.setAgent(MyApplication.agentName);
        loginRequest.setPhoneModel(brandModel);
        showCancelableLoadingDialog();
        if(!InviterManager.getCachedCode().isEmpty()) {
            loginRequest.setIp(MyApplication.application.getServerIp());
            loginRequest.setInviterCode(InviterManager.getCachedCode());
            sendLoginRequest(loginRequest);
            return;
        }
        MyApplication.application.fetchInviterInfo(new LoginCallback(this, loginRequest));
    }

    /**
     * The login button is re-enabled before the isFinishing check, so it is never left disabled.
     * The dialog's LoginCallback receives the dialog itself to act on the chosen button.
     */
    @Override
    public final void httpError(String error) {
        loginOrRegister.setEnabled(true);
        if(isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setMessage("\u7f51\u7edc\u8bf7\u6c42\u8d85\u65f6\uff0c\u662f\u5426\u5c1d\u8bd5\u5207\u6362\u7ebf\u8def\uff1f");
        confirmDialog.setNegativeText("\u53d6\u6d88");
        confirmDialog.setPositiveText("\u5207\u6362\u7ebf\u8def");
        confirmDialog.showButtons();
        confirmDialog.listener = new LoginCallback(this, confirmDialog);
        confirmDialog.show();
    }

    /**
     * Both text boxes are read on every click, so phone and code always reflect the current input
     * whatever view was tapped.
     */
    @OnClick
    public void onClick(View view) {
        this.phone = ListHelper.getText(this.etPhone);
        this.code = ListHelper.getText(this.etCode);
        int viewId = view.getId();
        switch(viewId) {
            case R.id.login_or_register:
                if(TextUtils.isEmpty(this.phone)) {
                    ToastUtil.showToast(getResources().getString(R.string.qsrsjhm));
                    return;
                }
                if(TextUtils.isEmpty(this.code)) {
                    ToastUtil.showToast(getResources().getString(R.string.qsryzm));
                    return;
                }
                // A code shorter than two characters is refused before any request is made.
                if(this.code.length() < 2) {
                    ToastUtil.showToast("\u9a8c\u8bc1\u7801\u9519\u8bef");
                    return;
                }
                // touristLogin must be false before login() so that sendLoginRequest takes the
                // phone route; the button stays disabled until a result, an error or
                // enableLoginButton.
                this.touristLogin = false;
                this.loginOrRegister.setEnabled(false);
                // The number is kept in LocalStore; a successful device login clears it again.
                LocalStore.getInstance().put("phone", this.phone);
                String deviceId = deviceHelper.getDeviceId();
                login(this.code, deviceId, "", this.phone);
                break;
            case R.id.online:
                getApplicationContext();
                // Guest login is refused on an emulator, and the user is told to use a phone
                // account.
                if(EmulatorDetectUtil.isEmulator()) {
                    ToastUtil.showToast("\u6a21\u62df\u5668\u4e0d\u652f\u6301\u6e38\u5ba2\u767b\u5f55,\u8bf7\u4f7f\u7528\u624b\u673a\u8d26\u53f7");
                    break;
                }
                this.touristLogin = true;
                // An action_switch value of "1" sends guest login through the captcha; otherwise
                // the device login starts directly with no validate value.
                if("1".equals(LocalStore.getInstance().getString("action_switch"))) {
                    this.captchaForLogin = true;
                    Captcha captcha = Captcha.getInstance().init(this.captchaConfig);
                    if(captcha != null) {
                        captcha.validate();
                    }
                    break;
                }
                login("", deviceHelper.getDeviceId(), "", "");
                break;
            case R.id.online_custom:
                openCustomerService();
                break;
            // Shows a loading dialog and asks MainAPP for another line, with SwitchLineCallback in
            // mode 0.
            case R.id.tv_change_line:
              showLoadingDialog();
                MainAPP.switchLine(new SwitchLineCallback(this,0));
                break;
            case R.id.tv_send_code:
                if(TextUtils.isEmpty(this.phone)) {
                    ToastUtil.showToast(getResources().getString(R.string.qsrsjhm));
                    return;
                }
                // When the stored SMS switch is on, the captcha runs first; otherwise the SMS code
                // is requested at once with an empty validate value.
                if(LocalStore.getInstance().getBoolean("action_sms_switch",false)) {
                    this.captchaForLogin = false;
                    Captcha captcha = Captcha.getInstance().init(this.captchaConfig);
                    if(captcha != null) {
                        captcha.validate();
                    }
                    break;
                } else {
                    PhoneVerifyRequest verifyRequest = new PhoneVerifyRequest();
                    verifyRequest.setPhone(this.phone);
                    verifyRequest.setValidate("");
                    ((LoginPresenter) super.presenter).requestSmsCode(verifyRequest);
                    break;
                }
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("mars-dev","Agent:" + MyApplication.agentName);
        // Install info is fetched only when no inviter code is cached. deviceHelper must already
        // be set here, and initData assigns it.
        if(InviterManager.getCachedCode().isEmpty()) {
            String uuid = AppHelper.getDeviceUuid();
            AppInfoRequest infoRequest = this.appInfo;
            infoRequest.setUuid(uuid);
            infoRequest.machineId = deviceHelper.getDeviceId();
            infoRequest.setDefaultDeviceType();
            infoRequest.setDeviceName(Build.MANUFACTURER);
            infoRequest.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
            infoRequest.setDefaultAppVersion();
            infoRequest.setDefaultDownloadPageType();
            MyApplication.application.fetchInstallInfo(new SwitchLineCallback(this,1));
        }
        // Builds the captcha configuration from whatever captchaId is stored at this point;
        // onInitResult rebuilds it after init data arrives.
        initCaptcha();
    }

    /**
     * Destroys the shared Captcha instance and cancels any running countdown so that neither
     * outlives the activity.
     */
    @Override
    protected final void onDestroy() {
        super.onDestroy();
        Captcha.getInstance().destroy();
        CountDownTimer timer = this.countDownTimer;
        if(timer != null) {
            timer.cancel();
            this.countDownTimer = null;
        }
        this.videoview = null;
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        InviterListener inviterListener = InviterManager.listener;
    }

    @Override
    protected final void onRestart() {
        // initVideo runs before super.onRestart, restoring the URI and listeners that onStop
        // removed.
        initVideo();
        super.onRestart();
    }

    /**
     * Playback is stopped and suspended, and all three listeners are detached so no callback
     * reaches a stopped view; the player itself is released on a background thread.
     */
    @Override
    public final void onStop() {
        super.onStop();
        this.videoview.stopPlayback();
        if(this.videoview != null) {
            if(this.mediaPlayer != null) {
                new Thread(new PlayerReleaseTask(this,0)).start();
            }
            this.videoview.cancelPendingInputEvents();
            this.videoview.suspend();
            this.videoview.setOnErrorListener(null);
            this.videoview.setOnPreparedListener(null);
            this.videoview.setOnCompletionListener(null);
        }
    }

    /**
     * A null result is ignored, and the message is shown whatever the code. Only code 0 copies the
     * result into MyApplication.initModel through a Gson round trip, saves the captcha, switch,
     * URL and DNS values, rebuilds the captcha and initialises the IM manager, which is created
     * only once.
     */
    @Override
    public final void onInitResult(InitResult initResult) {
        if(initResult != null) {
            ToastUtil.showToast(initResult.getMsg());
            if(initResult.getCode() == 0) {
                String json = new Gson().toJson(initResult);
                MyApplication.initModel = new Gson().fromJson(json, InitActModel.class);
                InitData data = initResult.getData();
                LocalStore.getInstance().put("captchaId",data.getCaptchaId());
                LocalStore.getInstance().put("action_switch",data.getAction_switch());
                LocalStore.getInstance().putBoolean("action_sms_switch",data.getAction_sms_switch());
                LocalStore.getInstance().put("product_id",data.getProduct_id());
                LocalStore.getInstance().put("DEFAULT_URL_KEY",data.getDefaultUrl());
                LocalStore.getInstance().put("DEFAULT_OSS_KEY",data.getDefaultOss());
                LocalStore.getInstance().put("DEFAULT_CUSTOMER_KEY",data.getDefaultCustUrl());
                LocalStore.getInstance().put("DNS_ID_KEY",data.getDnsId());
                LocalStore.getInstance().put("DNS_KEY",data.getDnsKey());
                initCaptcha();
                dismissLoadingDialog();
                if(MyApplication.imManager == null) {
                    MyApplication.imManager = new ImInitializer();
                }
                MyApplication.imManager.init();
            }
        }
    }

    /**
     * Only code 0 counts as success here. NEW_TASK with CLEAR_TASK drops the back stack before
     * MainActivity starts, and the user table is emptied before the insert, so a single user row
     * remains.
     */
    @Override
    public final void onLoginResult(LoginResult regResult) {
        this.loginOrRegister.setEnabled(true);
        if(isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        if(regResult.getCode() == 0) {
            if(regResult.getData().isNewAccount()) {
                String id = regResult.getData().getId();
                this.loginParams.memberId = id;
                // Only new accounts send the member info, with memberId set first.
                sendLoginParams();
                Log.e("android-ts","ts1");
            }
            if(MyApplication.agentName.equals("77cp")) {
                Log.d("data_newUI","httpCallback true");
                LocalStore.getInstance().put("FIRST_TOURIST_CP","1");
            }
            LoginData data = regResult.getData();
            String token = regResult.getData().getToken();
            LocalStore.getStore("BASE_URL_KEY").putBoolean("isLogin",true);
            LocalStore.getInstance().put("token",token);
            Log.d("isnewacount","new:" + regResult.getData().toString());
            Intent intent = new Intent(getApplicationContext(),MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            this.userInfo = UserManager.getInstance().getUserInfo();
            this.userInfo.setId(data.getId());
            this.userInfo.setPhone(data.getPhone());
            this.userInfo.setTotal_account(data.getTotal_account());
            this.userInfo.setNick_name(data.getNick_name());
            this.userInfo.setVip(data.getVip());
            this.userInfo.setHead_img(data.getHead_img());
            UserManager.getInstance().getClass();
            MyApplication.application.getDao().getUserDao().deleteAll();
            UserManager manager = UserManager.getInstance();
            UserInfo info = this.userInfo;
            manager.getClass();
            MyApplication.application.getDao().getUserDao().insert(info);
            finish();
        } else {
            ToastUtil.showToast(regResult.getMsg());
        }
    }

    /**
     * On code 0, message 3 goes to the handler and a success toast is shown; any other code shows
     * the server message.
     */
    @Override
    public final void onSmsSent(DiscountResult discountResult) {
        if(discountResult.getCode() == 0) {
            this.handler.sendEmptyMessage(3);
            ToastUtil.showToast("\u53d1\u9001\u77ed\u4fe1\u6210\u529f");
        } else {
            ToastUtil.showToast(discountResult.getMsg());
        }
    }

    /**
     * Follows onLoginResult but also accepts code 200, and clears the stored phone on success.
     */
    @Override
    public final void onDeviceLoginResult(LoginResult regResult) {
        this.loginOrRegister.setEnabled(true);
        if(isFinishing()) {
            return;
        }
        dismissLoadingDialog();
        if(regResult.getCode() == 0|| regResult.getCode() == 200) {
            if(regResult.getData().isNewAccount()) {
                String id = regResult.getData().getId();
                this.loginParams.memberId = id;
                sendLoginParams();
                Log.e("android-ts","ts1");
            }
            if(MyApplication.agentName.equals("77cp")) {
                Log.d("data_newUI","httpDeviceCallback true");
                LocalStore.getInstance().put("FIRST_TOURIST_CP","1");
            }
            LoginData data = regResult.getData();
            String token = regResult.getData().getToken();
            LocalStore.getStore("BASE_URL_KEY").putBoolean("isLogin",true);
            LocalStore.getInstance().put("token",token);
            Log.d("isnewacount","new:" + regResult.getData().isNewAccount());
            Intent intent = new Intent(getApplicationContext(),MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            this.userInfo = UserManager.getInstance().getUserInfo();
            this.userInfo.setId(data.getId());
            this.userInfo.setPhone(data.getPhone());
            this.userInfo.setTotal_account(data.getTotal_account());
            this.userInfo.setNick_name(data.getNick_name());
            this.userInfo.setVip(data.getVip());
            this.userInfo.setHead_img(data.getHead_img());
            UserManager.getInstance().getClass();
            MyApplication.application.getDao().getUserDao().deleteAll();
            UserManager manager = UserManager.getInstance();
            UserInfo info = this.userInfo;
            manager.getClass();
            MyApplication.application.getDao().getUserDao().insert(info);
            LocalStore.getInstance().put("phone","");
            finish();
        } else {
            ToastUtil.showToast(regResult.getMsg());
        }
    }

    @Override
    protected final void initData() {
        boolean z = false;
        boolean enableBack = getIntent().getBooleanExtra("enable_back",z);
        ImageView imageView = this.back;
        // The back button appears only when the caller passes enable_back as true.
        int visibility = enableBack ? View.VISIBLE : View.GONE;
        imageView.setVisibility(visibility);
        this.back.setOnClickListener(new ClickAction(this,2));
        this.layout.setAlpha(0.3f);
        this.deviceHelper = new DeviceIdStore(this);
        new Thread(new LoginInitTask(1,this)).start();
    }

    @Override
    protected final void initView() {
        BaseMvpActivity.initActivityConfig();
        PresenterInjector.setPresenter(this,new LoginPresenter());
        PresenterInjector.setSecondaryPresenter(this,new GameModule());
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public final void enableLoginButton() {
        this.loginOrRegister.setEnabled(true);
    }
}
