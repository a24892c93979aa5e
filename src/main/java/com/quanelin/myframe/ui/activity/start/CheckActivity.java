/*
 * Startup check screen that starts the resolver, fills a progress bar and then leaves for the main
 * or login screen. initData shows a loading dialog and starts a two-second ProgressTimerTask. It
 * then configures and starts MainAPP and runs initialize on the UI thread through a background
 * CheckTask. Every bar move goes through postProgress, UiRunnable and animateProgress, and
 * AnimationEndListener calls navigateNext once the bar reaches its 120 maximum. When
 * showUpdateDialog sees a newer version it opens a popup whose buttons, handled in onClick, either
 * skip straight to 120 or download the package, which DownloadCallback hands to installApk.
 */
package com.quanelin.myframe.ui.activity.start;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.estudio.oss_dns_resolver_v1.data.logic.dns.DNSResolver;
import com.estudio.oss_dns_resolver_v1.model.InitActModel;
import com.estudio.oss_dns_resolver_v1.model.KConfiguration;
import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.MainActivity;
import com.quanelin.myframe.ui.activity.login.LoginActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;

import model.ChipItem;

import app.util.TextHelper;

import text.StringHelper;

import app.ui.BaseMvpActivity;
import app.ui.PresenterInjector;

import app.view.BaseDialog;
import view.ConfirmDialog;

import popup.ActionCallback;
import popup.PopupDialogBuilder;

import storage.StorageKey;
import toast.LocalStore;
import json.JsonHelper;

import download.Downloader;

import player.PlaybackInfo;
import module.GameModule;
import listener.IssueRecord;

import app.generated.resources.R;

public class CheckActivity extends BaseMvpActivity implements View.OnClickListener {
    public static final int INIT_CODE = 0;

    /**
     * Bound to native-lib, which the static initializer loads before any call can reach this
     * method.
     */
    public static native String stringDefaultUrl();


    static {
        // Runs once when the class is initialized; loadLibrary throws UnsatisfiedLinkError if the
        // library is absent, so the activity class cannot be used at all then.
        System.loadLibrary("native-lib");
    }

    /**
     * The four bound views are assigned by CheckActivity_ViewBinding and set back to null by its
     * unbind, which is why animateProgress and AnimationEndListener test checkPro for null.
     */
    @BindView(R.id.layout)
    RelativeLayout layout;


    @BindView(R.id.tv_check_banben)
    TextView tvBanben;

    @BindView(R.id.check_pro)
    ProgressBar checkPro;

    @BindView(R.id.check_img)
    ImageView check_img;

    /**
     * Created only when showUpdateDialog finds a new version; onClick relies on it being set
     * because its buttons exist only inside that popup.
     */
    private ActionCallback updateDialog;
    /**
     * These popup views are looked up in showUpdateDialog, so they hold values only after it ran
     * with a new version.
     */
    private TextView updateText, forceUpdateText;
    /**
     * progressText and downloadBar are written by UiRunnable ordinal 0 as download progress
     * arrives.
     */
    TextView progressText;
    ProgressBar downloadBar;
    private LinearLayout nextLayout;
    private LinearLayout proLayout;

    /**
     * Kept so checkNetwork can skip building another dialog while the previous one is still
     * showing.
     */
    ConfirmDialog networkDialog = null;
    ConfirmDialog serviceDialog = null;

    /**
     * Shared with ProgressTimerTask, which cancels it itself when its count passes 60 or the
     * resolver reaches 100; onDestroy cancels it as well.
     */
    final Timer progressTimer = new Timer();

    @Override
    protected final void onRestart() {
        // Re-checks connectivity each time the activity comes back from being stopped, so a user
        // still offline sees the network dialog again.
        checkNetwork();
        super.onRestart();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_check;
    }

    @Override
    protected final void initData() {
        // showUpdateDialog closes this dialog when it offers an update.
        showCancelableLoadingDialog();

        // First tick runs at once, then every 2000 ms on the timer's own thread; the task only
        // posts UI work to the main looper.
        progressTimer.schedule(new ProgressTimerTask(this), 0, 2000);

        ResolverEventListener listener = new ResolverEventListener(this);

        Log.e("android-dns", "ID:" + MyApplication.stringDnsID());

        // The oss list comes from splitting stringConfig on commas, so a value of "a,b" gives two
        // entries; the version literal matches the one shown by initialize.
        KConfiguration configuration =
                new KConfiguration.Builder()
                        .dnsId(MyApplication.stringDnsID())
                        .dnsKey(MyApplication.stringDnsKey())
                        .agent(MyApplication.stringAGENT())
                        .version("8.3.2.1")
                        .defaultUrl(MyApplication.stringDefaultUrl())
                        .kEventListener(listener)
                        .lifecycleOwner(this)
                        .ossList(Arrays.asList(MyApplication.stringConfig().split(",")))
                        .build();

        // Private "config" preferences, read through the application context rather than this
        // activity, and handed to initLogic.
        SharedPreferences sharedPreferences = MyApplication.appContext.getSharedPreferences("config", Context.MODE_PRIVATE);

        MainAPP.initLogic(DNSResolver.getInstance(MyApplication.stringDnsID(), MyApplication.stringDnsKey(),
                MyApplication.appContext), sharedPreferences, configuration);

        MainAPP.startResolver();

        // CheckTask ordinal 0 only hops back to the UI thread, so initialize runs after initData
        // returns rather than inside it.
        new Thread(new CheckTask(0, this)).start();
    }

    /**
     * Reached on the UI thread through CheckTask ordinal 1; stores the default chip list, sets the
     * bar range and version label, then checks the network.
     */
    public static void initialize(CheckActivity activity) {

        // 默认筹码列表，第一个默认选中
        ArrayList<ChipItem> list = new ArrayList<>();
        // Builds six chips with amounts 1, 5, 10, 20, 50 and 100; only the first has its flag set,
        // marking it as the selected one.
        for (int i = 0; i < 6; i++) {
            ChipItem chip = new ChipItem();
            switch (i) {
                case 0:
                    chip.setChipAmount(1);
                    chip.setFlag(true);
                    break;
                case 1:
                    chip.setChipAmount(5);
                    chip.setFlag(false);
                    break;
                case 2:
                    chip.setChipAmount(10);
                    chip.setFlag(false);
                    break;
                case 3:
                    chip.setChipAmount(20);
                    chip.setFlag(false);
                    break;
                case 4:
                    chip.setChipAmount(50);
                    chip.setFlag(false);
                    break;
                case 5:
                    chip.setChipAmount(100);
                    chip.setFlag(false);
                    break;
            }
            list.add(chip);
        }

        // The list is written as JSON under CHOOSECHIP each time this screen starts.
        LocalStore.getInstance().putString(StorageKey.CHOOSECHIP, JsonHelper.getInstance().toJson(list));

        // 120 is the value the skip paths post and AnimationEndListener compares against; timer
        // ticks stop adding resolver progress once the bar is at 90.
        activity.checkPro.setMax(120);
        activity.tvBanben.setText(Html.fromHtml("<font color='#fff113'>" + activity.getResources().getString(R.string.dqbb) + "</font><font color='#fff113'>8.3.2.1</font>"));

        activity.checkNetwork();

    }

    @Override
    protected final void initView() {
        BaseMvpActivity.initActivityConfig();

        PresenterInjector.setPresenter(this, new PlaybackInfo());
        PresenterInjector.setSecondaryPresenter(this, new GameModule());
    }

    /**
     * Looks for any network whose capabilities include INTERNET; when none is found it shows a
     * non-cancelable dialog unless one is already on screen.
     */
    private void checkNetwork() {
        showCancelableLoadingDialog();

        boolean networkAvailable = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // The loop stops at the first network with internet capability; a network with null
            // capabilities is skipped without changing the flag.
            Network[] networks = connectivityManager.getAllNetworks();
            for (Network network : networks) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                if (capabilities != null) {
                    networkAvailable = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                    if (networkAvailable) {
                        break;
                    }
                }
            }
        }

        if (!networkAvailable) {
            // A new dialog is built when none exists or the previous one is no longer showing, so
            // repeated calls from onRestart do not open a second visible copy.
            if (null == networkDialog
                    || !((BaseDialog)networkDialog.getHost()).isShowing()
            ) {
                networkDialog = new ConfirmDialog(this);
                TextHelper.setText(networkDialog.titleView, "联网提醒");
                TextHelper.setText(networkDialog.confirmButton, "确定");
                TextHelper.setText(networkDialog.serviceButton, "客服");
                TextHelper.setText(networkDialog.messageView, "无网络连接,请检查手机网络！！！");
                // Ordinal 1 takes DialogAction's default branches: one callback finishes this
                // activity, the other opens the service link.
                networkDialog.setListener(new DialogAction(this, 1));

                ((BaseDialog)networkDialog.getHost()).setCallback(new IssueRecord());
                ((BaseDialog)networkDialog.getHost()).setCancelable(false);
                ((BaseDialog)networkDialog.getHost()).show();
            }

        }
    }

    @Override
    protected final void onDestroy() {
        // Cancelling the timer stops further ticks from posting work for a destroyed activity; the
        // update popup is dismissed only if it was ever created.
        progressTimer.cancel();
        if (null != updateDialog) {
            updateDialog.dismiss();
        }

        super.onDestroy();
    }

    @Override
    public final void onClick(View v) {

        // next_updata skips an optional update and jumps the bar to 120, which leads on to
        // navigation; updata and updata1 both hide the choice rows, show the progress row and
        // start the download.
        switch (v.getId()) {
            case R.id.next_updata:
                updateDialog.dismiss();
                postProgress(120);
                break;
            case R.id.updata:
                forceUpdateText.setVisibility(View.GONE);
                nextLayout.setVisibility(View.GONE);
                proLayout.setVisibility(View.VISIBLE);
                downloadApk();
                break;
            case R.id.updata1:
                proLayout.setVisibility(View.VISIBLE);
                forceUpdateText.setVisibility(View.GONE);
                nextLayout.setVisibility(View.GONE);
                downloadApk();
                break;

        }
    }

    /**
     * Chooses by the URL's last four characters: a URL ending in ".apk" is downloaded, anything
     * else is opened with ACTION_VIEW. The match is case-sensitive, so x.APK is opened rather than
     * downloaded, and a URL shorter than four characters makes substring throw.
     */
    private void downloadApk() {
        String url = MyApplication.initModel.getData().getDown_url();
        String lastFour = url.substring(url.length() - 4, url.length());
        if (".apk".equals(lastFour)) {
            // The file is named after agentName, so an agent name of abc gives abc.apk, the same
            // name DownloadCallback later looks for.
            String fileName = StringHelper.concat(new StringBuilder(), MyApplication.agentName, ".apk");
            Downloader.download(MyApplication.initModel.getData().getDown_url(), fileName, new DownloadCallback(this, fileName));
        } else {
            Intent it = new Intent();
            it.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url);
            it.setData(uri);
            startActivity(it);
        }
    }

    /**
     * Animates checkPro from its current value to toProgress over 300 ms with deceleration; when
     * views are unbound nothing runs, so no end listener fires and no navigation follows.
     */
    public static void animateProgress(CheckActivity activity, int toProgress) {

        if (null != activity.checkPro && null != activity.unbinder2) {
            // 创建ObjectAnimator对象
            int mCurrentProgress = activity.checkPro.getProgress();

            ObjectAnimator animator = ObjectAnimator.ofInt(activity.checkPro, "progress", mCurrentProgress, toProgress);
            animator.setDuration(300); // 设置动画时长
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();

            // 监听动画结束
            animator.addListener(new AnimationEndListener(activity));
        }
    }

    /**
     * With a new version it swaps the loading dialog for a non-cancelable update popup; otherwise
     * it jumps the bar to 120 so navigation follows. The popup text comes from
     * MyApplication.initModel, while the argument only decides whether to show it.
     */
    static void showUpdateDialog(CheckActivity activity, InitActModel.InitActInfo initActModel) {

        if (initActModel.isHas_new()) {

            activity.dismissLoadingDialog();

            InitActModel.InitActInfo data = MyApplication.initModel.getData();
            View popupView = LayoutInflater.from(activity).inflate(R.layout.pop_updata, null);
            PopupDialogBuilder builder = new PopupDialogBuilder(activity);
            builder.setView(popupView);
            builder.setDefaults();
            builder.setCancelable(false);
            builder.setDimAmount(0.5f);
            activity.updateDialog = builder.create();
            activity.updateDialog.showAtLocation(activity.layout, Gravity.CENTER);

            activity.updateText = (TextView) popupView.findViewById(R.id.updata);
            activity.forceUpdateText = (TextView) popupView.findViewById(R.id.updata1);
            TextView popupVersion = (TextView) popupView.findViewById(R.id.pop_version);
            activity.nextLayout = (LinearLayout) popupView.findViewById(R.id.next_layout);
            activity.proLayout = (LinearLayout) popupView.findViewById(R.id.pro_layout);
            TextView nextUpdata = (TextView) popupView.findViewById(R.id.next_updata);


            activity.downloadBar = (ProgressBar) popupView.findViewById(R.id.pro_bar);
            activity.progressText = (TextView) popupView.findViewById(R.id.tv_jindu);
            TextView updateText = (TextView) popupView.findViewById(R.id.updata_content);
            popupVersion.setText("V" + data.getLatest_version());
            updateText.setText(data.getUpdate_text());
            updateText.setMovementMethod(ScrollingMovementMethod.getInstance());
            // Only "1" and "0" change visibility; any other value leaves both rows as the layout
            // defines them.
            if ("1".equals(data.getLatest_fore())) {//强制更新，没有跳过
                activity.forceUpdateText.setVisibility(View.VISIBLE);
                activity.nextLayout.setVisibility(View.GONE);
            } else if ("0".equals(data.getLatest_fore())) {//不强制更新，有跳过
                activity.forceUpdateText.setVisibility(View.GONE);
                activity.nextLayout.setVisibility(View.VISIBLE);
            }
            // All three buttons route to onClick, which tells them apart by view id.
            nextUpdata.setOnClickListener(activity);
            activity.updateText.setOnClickListener(activity);
            activity.forceUpdateText.setOnClickListener(activity);
        } else {
            activity.postProgress(120);
        }


    }

    /**
     * Posts through the main looper so callers on any thread can move the bar; UiRunnable ordinal
     * 1 then calls animateProgress.
     */
    final void postProgress(int toProgress) {
        new Handler(Looper.getMainLooper()).post(new UiRunnable(toProgress, 1, this));
    }

    /**
     * Reads the isLogin flag from the BASE_URL_KEY preferences, treating a missing flag as logged
     * out.
     */
    static boolean isLoggedIn(CheckActivity activity) {
        // 检查用户是否已经登录
        return LocalStore.getPrefs("BASE_URL_KEY").getBoolean("isLogin", false);
    }

    /**
     * Goes to MainActivity when isLogin is false; when true it re-reads the same flag and picks
     * MainActivity or LoginActivity. Finishing afterwards removes this screen from the back stack.
     */
    static void navigateNext(CheckActivity activity, boolean isLogin) {
        if (!isLogin) {
            activity.startActivity(new Intent(activity, MainActivity.class));
        } else {
            if (LocalStore.getPrefs("BASE_URL_KEY").getBoolean("isLogin", false)) {
                activity.startActivity(new Intent(activity, MainActivity.class));
            } else {
                activity.startActivity(new Intent(activity, LoginActivity.class));
            }
        }

        // 销毁当前Activity
        activity.finish();
    }


    /**
     * From API 24 a file URI cannot be passed to another app, so a content URI from the package's
     * ".fileprovider" authority is used with read permission granted; older versions use the file
     * URI directly.
     */
    static void installApk(CheckActivity activity, File file) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String path = activity.getPackageName();
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            // 需要使用FileProvider得到一个content://这种URI
            uri = FileProvider.getUriForFile(activity, path + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");

        // 执行安装apk的意图
        activity.startActivity(intent);
    }

}
