/*
 * A login prompt view. On construction it subscribes to the application config, fills device
 * details into loginInfo and starts a background task. initCaptcha builds the captcha setup and,
 * while the stored isLogin flag is false, shows a modal dialog whose tourist and login buttons get
 * LoginDialogClickListener handlers. A config update carrying show_login_dialog also shows the
 * dialog. Tourist login builds a LoginRequest, optionally after a captcha, and hands it to
 * LoginPresenter. The presenter's callbacks, onLoginResponse and httpError, close the dialog,
 * store the token and user, and notify MainActivity through EventBus.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.quanelin.im.ImManager;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.snail.antifake.jni.EmulatorDetectUtil;

import java.util.Observable;
import java.util.Observer;

import api.request.AppInfoRequest;
import api.request.LoginRequest;
import api.request.MemberInfoRequest;

import app.common.ui.AppHelper;
import app.common.ui.DeviceIdStore;
import app.target.install.InviterManager;
import app.ui.listener.LoginDialogClickListener;
import app.ui.listener.LoginDialogTask;

import model.DiscountResult;
import model.LoginData;
import model.LoginResponse;
import model.RegisterResponse;
import model.UserInfo;

import toast.LocalStore;
import toast.ToastUtil;

import presenter.LoginPresenter;
import contract.LoginView;
import event.MainHandler;
import user.UserManager;
import org.greenrobot.eventbus.EventBus;

import xyyqyw.pnwynr.qwkesg.R;

public class WidgetLoginDialog extends ConstraintLayout implements LoginView, Observer {

    private final Context context;
    private CaptchaConfiguration captchaConfiguration;
    /**
     * Set only when the hosting context is a MainActivity, and every use below checks it for null
     * first.
     */
    private MainActivity mainActivity;
    LoginPresenter presenter;
    private Dialog loginDialog;
    private DeviceIdStore deviceIdProvider;
    private UserInfo userInfo;

    /**
     * Cleared by onTouristLogin to block repeat taps; while it is false, both onTouristLogin and
     * onLoginClick return at once.
     */
    boolean clickEnabled = true;

    /**
     * Created on the constructing thread, so its delayed tasks run on that thread's Looper.
     */
    private Handler handler = new Handler();


    public WidgetLoginDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View.inflate(context, R.layout.widget_login_dialog, this);
        // Registers with the config Observable; the matching deleteObserver call is in
        // onDetachedFromWindow, so the config stops notifying a detached view.
        MyApplication.application.getConfig().addObserver(this);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }

        ConstraintLayout mLayout = findViewById(R.id.layout);

        presenter = new LoginPresenter();
        presenter.attachView(this);
        deviceIdProvider = new DeviceIdStore(context);

        // loginInfo is a field initializer, which Java runs before this body even though it is
        // declared further down, so it is ready here. These device fields are filled only when no
        // inviter code is cached.
        if (InviterManager.getCachedCode().isEmpty()) {
            loginInfo.setUuid(AppHelper.getDeviceUuid());
            loginInfo.machineId = getDeviceId();
            loginInfo.setDefaultDeviceType();
            loginInfo.setDeviceName(Build.MANUFACTURER);
            loginInfo.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
            loginInfo.setDefaultAppVersion();
            loginInfo.setDefaultDownloadPageType();
            MyApplication.application.fetchInstallInfo(new GuardItemClickListener(this));
        }

         new Thread(new LoginDialogTask(this, 0)).start();

    }


    /**
     * Keeps at most one dialog. It returns while loginDialog is non-null, and onLoginClick,
     * httpError and a failed login reset the field to null.
     */
    private void showLoginDialog() {
        if (loginDialog != null) {
            return;
        }
        Context context = this.context;
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_login, null);
        loginDialog = new Dialog(context, R.style.TransparentDialog);
        loginDialog.setContentView(v);
        loginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        loginDialog.setCancelable(false);
        loginDialog.show();
        v.findViewById(R.id.btnTouristLayout).setVisibility(VISIBLE);
        v.findViewById(R.id.btnTourist).setOnClickListener(new LoginDialogClickListener(this, 0));
        v.findViewById(R.id.btnLogin).setOnClickListener(new LoginDialogClickListener(this, 1));
    }


    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    final AppInfoRequest loginInfo = new AppInfoRequest();



    /**
     * deviceId and validate are copied only when non-empty, so a tourist login without a captcha
     * leaves validate unset.
     */
    final void requestLogin(String deviceId, String validate) {
        LoginRequest loginRequest = new LoginRequest();

        if (!TextUtils.isEmpty("")) {
            loginRequest.setCode("");
        }

        if (!TextUtils.isEmpty(deviceId)) {
            loginRequest.setDeviceId(deviceId);
        }

        if (!TextUtils.isEmpty(validate)) {
            loginRequest.setValidate(validate);
        }

        if (!TextUtils.isEmpty("")) {
            loginRequest.setMobile("");
        }

        // Phone model is the brand and model joined by a dash, so brand A and model B give A-B.
        String userDetail = "" + Build.BRAND + "-" + Build.MODEL;
        loginRequest.resetLoginDev();
        loginRequest.setAgent(MyApplication.agentName);
        loginRequest.setPhoneModel(userDetail);
        if (mainActivity != null) {
            mainActivity.showCancelableLoadingDialog();
        }

        // With a cached inviter code the request is sent now; otherwise LoginCallback receives the
        // request while inviter info is fetched.
        if (!InviterManager.getCachedCode().isEmpty()) {
            loginRequest.setInviterCode(InviterManager.getCachedCode());
            presenter.submit(loginRequest);
        } else {
            Log.d("InviterManager", "Login CLICK: ");
            MyApplication.application.fetchInviterInfo(new LoginCallback(this, loginRequest));
        }

    }


    /**
     * Blanks four download-related fields of loginInfo, then asks InviterManager to read a code
     * from the clipboard with its flag set to true.
     */
    static void clearLoginInfo(WidgetLoginDialog dialog) {
        dialog.loginInfo.setDownloadPageUrl("");
        dialog.loginInfo.setAppDownloadLink("");
        dialog.loginInfo.setAppDownloadSource("");
        dialog.loginInfo.setJsVersion("");
        InviterManager.readClipboardCode(dialog.context, true);
    }


    /**
     * Blocks repeat taps, then takes one path. On an emulator it only shows a toast. If the stored
     * action_switch value is "1", it starts captcha validation, whose result reaches the
     * CaptchaListener set in initCaptcha. Otherwise it logs in straight away with the device id
     * and no validate value. In every case a PlaybackInfo task is posted 2000 ms later.
     */
    public static void onTouristLogin(WidgetLoginDialog dialog) {
        if (!dialog.clickEnabled) {
            return;
        }
        dialog.clickEnabled = false;
        if (EmulatorDetectUtil.isEmulator()) {
            ToastUtil.showToast("模拟器不支持游客登录,请使用手机账号");
        } else {
            if ("1".equals(LocalStore.getInstance().getString("action_switch"))) {
                // captchaConfiguration is assigned only in initCaptcha, so that method must run
                // before this branch.
                Captcha gt3TestValidate = Captcha.getInstance().init(dialog.captchaConfiguration);
                if (gt3TestValidate != null) {
                    gt3TestValidate.validate();
                }
            } else {
                dialog.requestLogin(dialog.getDeviceId(), "");
            }
        }
        dialog.handler.postDelayed(new PlaybackInfo(dialog), 2000);
    }

    /**
     * After the click guard it opens LoginActivity with enable_back set to true; loginDialog is
     * dereferenced without a check, so the dialog must be showing.
     */
    public static void onLoginClick(WidgetLoginDialog dialog) {
        if (!dialog.clickEnabled) {
            return;
        }
        dialog.loginDialog.dismiss();
        dialog.loginDialog = null;
        Intent l = new Intent(dialog.context, LoginActivity.class);
        l.putExtra("enable_back", true);
        dialog.context.startActivity(l);

    }

    /**
     * Builds the captcha configuration from the stored captchaId with a CaptchaListener bound to
     * this view. The dialog appears only when the isLogin flag in the BASE_URL_KEY store is false,
     * which is also the default when the flag is absent.
     */
    public static void initCaptcha(WidgetLoginDialog dialog) {
        CaptchaListener onCaptchaListener = new CaptchaListener(dialog);

        String gt3CaptchaId = LocalStore.getInstance().getString("captchaId");
        dialog.captchaConfiguration = new CaptchaConfiguration.Builder().captchaId(gt3CaptchaId).listener(onCaptchaListener).build(dialog.context);

        if (!LocalStore.getStore("BASE_URL_KEY").getBoolean("isLogin", false)) {
            dialog.showLoginDialog();
        }
    }


    /**
     * Network failure path. Besides closing the dialog, it posts MainHandler(false) and hides the
     * loading dialog, both only when hosted in MainActivity, then toasts the message.
     */
    @Override
    public final void httpError(String httpError) {
        if (loginDialog != null) {
            loginDialog.dismiss();
            loginDialog = null;
        }

        if (mainActivity != null) {
            EventBus.getDefault().post(new MainHandler(false));
            mainActivity.dismissLoadingDialog();
        }
        ToastUtil.showToast(httpError);
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MyApplication.application.getConfig().deleteObserver(this);
    }


    @Override
    public final void update(Observable o, Object arg) {
        // Ignores every argument except the string show_login_dialog, and even then shows nothing
        // once the isLogin flag is true.
        if (arg instanceof String && arg.equals("show_login_dialog")) {
            if (!LocalStore.getStore("BASE_URL_KEY").getBoolean("isLogin", false)) {
                showLoginDialog();
            }
        }
    }

    @Override
    public final void onRegisterResult(RegisterResponse registerResponse) {

    }

    @Override
    public final void onLoginResult(LoginResponse loginResponse) {

    }

    private final MemberInfoRequest registerInfo = new MemberInfoRequest();


    /**
     * Closes the dialog and posts MainHandler(true) whatever the response code. Code 0 means
     * success: a new account also submits registerInfo, then the login flag and token are stored,
     * the UserInfo from UserManager is updated and saved, and IM login starts. Any other code
     * shows the server message when there is one.
     */
    @Override
    public final void onLoginResponse(LoginResponse response) {
        if (loginDialog != null) {
            loginDialog.dismiss();
        }

        if (mainActivity != null) {
            EventBus.getDefault().post(new MainHandler(true));
            mainActivity.dismissLoadingDialog();
        }
        if (response.getCode() == 0) {

            if (response.getData().isNewAccount()) {
                Log.e("android-ts", "new account");
                String newId = response.getData().getId();
                registerInfo.memberId = newId;
                // registerInfo.id comes from the int cached under InviterManager.idKey.
                int cachedId = LocalStore.getInstance().getInt(InviterManager.idKey);
                registerInfo.machineId = getDeviceId();
                registerInfo.appVersion = "8.3.2.1";
                registerInfo.uuid = AppHelper.getDeviceUuid();
                registerInfo.downloadPageType = "default";
                registerInfo.id = cachedId;
                MyApplication.application.submit(registerInfo);
                Log.e("android-ts", "ts1");
            } else {
                Log.e("android-ts", "not new account");
            }

            if (MyApplication.agentName.equals("77cp")) {
                LocalStore.getInstance().putString("FIRST_TOURIST_CP", "1");
            }

            LoginData data = response.getData();
            String token = response.getData().getToken();
            LocalStore.getStore("BASE_URL_KEY").putBoolean("isLogin", true);
            LocalStore.getInstance().putString("token", token);
            UserManager.getInstance();
            UserInfo currentUser = UserManager.getUserInfo();
            userInfo = currentUser;
            currentUser.setId(data.getId());
            currentUser.setPhone(data.getPhone());
            currentUser.setTotal_account(data.getTotal_account());
            currentUser.setNick_name(data.getNick_name());
            currentUser.setVip(data.getVip());
            currentUser.setHead_img(data.getHead_img());


            UserManager.getInstance();
            // deleteAll before insert leaves the user table holding just this one user.
            MyApplication.application.getDao().getUserDao().deleteAll();

            UserManager.getInstance();
            // userInfo is the same object as currentUser, so the saved row carries the fields just
            // set.
            UserInfo user = userInfo;
            MyApplication.application.getDao().getUserDao().insert(user);

            LocalStore.getInstance().putString("phone", "");
            // On success the field is not cleared, so later showLoginDialog calls return early
            // without building a new dialog.
            loginDialog.dismiss();
            ImManager im = new ImManager();
            im.loginIM(null);

        } else {
            loginDialog = null;
            if (response.getMsg() != null) {
                ToastUtil.showToast(response.getMsg());
            }
        }
    }

    @Override
    public final void onRequestFailed(DiscountResult result) {
    }


    /**
     * Delegates to DeviceIdStore and logs the value before returning it.
     */
    final String getDeviceId() {
        String deviceId = deviceIdProvider.getDeviceId();
            Log.d("NEWDAWWW", "getDiviceId: " + deviceId);
        return deviceId;
    }


}
