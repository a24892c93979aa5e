package com.quanelin.myframe.ui.fragment.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.estudio.oss_dns_resolver_v1.model.InitActModel;
import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;
import com.fanwe.library.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;
import com.quanelin.myframe.ui.activity.message.MessageCenterNewActivity;
import com.quanelin.myframe.ui.activity.mine.AccountDetailsActivity;
import com.quanelin.myframe.ui.activity.mine.BettingRecordActivity;
import com.quanelin.myframe.ui.activity.mine.FollowAnchorActivity;
import com.quanelin.myframe.ui.activity.mine.GameBalanceActivity;
import com.quanelin.myframe.ui.activity.mine.PersonalDataActivity;
import com.quanelin.myframe.ui.activity.mine.ProblemActivity;
import com.quanelin.myframe.ui.activity.mine.SafeBoxActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.recharge.RechargeDetailActivity;
import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;
import com.quanelin.myframe.ui.activity.setting.SettingActivty;
import com.quanelin.myframe.ui.activity.vip.VipCenterActivity;
import com.quanelin.myframe.ui.activity.washcode.WashingCodeActivity;
import com.quanelin.myframe.ui.activity.withdrawal.WithdrawalActivity;
import com.quanelin.myframe.ui.widget.BadgeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.ui.BaseMvpFragment;
import app.ui.ClickAction;
import app.ui.PresenterInjector;

import api.request.BoxPassRequest;

import app.callback.handle.PhotoLoadCallback;

import app.common.ui.AppHelper;

import app.marker.Tag;

import app.ui.betting.ConfirmDialog;

import listener.CommonItemClickListener;

import model.AccountInfo;
import model.ApiResponse2;
import model.BalanceInfo;
import model.DetailInfo;
import model.DiscountResult;
import model.MessageItem;
import model.NoticeInfo;
import model.UserInfo;
import model.UserInfoData;

import popup.ActionCallback;
import popup.PopupDialogBuilder;

import presenter.MinePresenter;

import toast.LocalStore;
import toast.ToastUtil;

import user.UserManager;

import vip.TextHelper;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Account screen showing profile, balance, unread-message badge and the safe-box password popup.
 * Presenter results arrive through the callback methods below, and each refresh path ends the
 * pull-to-refresh spinner.
 */
public class MineFragment extends BaseMvpFragment<MinePresenter> implements PhotoLoadCallback {
    private BoxPassRequest safeBoxRequest;
    private PinEntryEditText pinEntry;
    /**
     * Set from loadBoxPassState (onImageLoaded) and set true after a successful set
     * (onMediaLoaded). It decides whether a submitted pin is verified or set as the new password.
     */
    private boolean hasSafeBoxPassword;
    /**
     * Only assigned when mine_bxx is clicked. The safe-box callbacks dismiss it, so they rely on
     * the popup having been opened first.
     */
    private ActionCallback popupDialog;
    private UserInfo userBean;

    public MineFragment() {
        new ArrayList();
        new MainHandler(Looper.getMainLooper());
    }

    @BindView(R.id.image_view)
    ImageView imageView;

    @BindView(R.id.user_phone)
    TextView userPhone;

    @BindView(R.id.iv_head)
    CircleImageView ivHead;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.mine_msg)
    ImageView mineMsg;
    @BindView(R.id.safe_bind_phone)
    RelativeLayout safe_bind_phone;
    @BindView(R.id.mine_head)
    RelativeLayout mineHead;
    @BindView(R.id.layout_zxbb)
    RelativeLayout layoutZxbb;
    @BindView(R.id.mine_xxzx)
    LinearLayout mineXxzx;
    @BindView(R.id.mine_bxx)
    LinearLayout mineBxx;
    @BindView(R.id.mine_czkl)
    LinearLayout mineCzjl;
    @BindView(R.id.mine_grbb)
    LinearLayout mineGrbb;
    @BindView(R.id.mine_tzjl)
    LinearLayout mineTzjl;
    @BindView(R.id.mine_zhmx)
    LinearLayout mineZhmx;
    @BindView(R.id.user_id)
    TextView userId;
    @BindView(R.id.wz_num)
    TextView wzNum;
    @BindView(R.id.mine_gz)
    LinearLayout mine_gz;
    @BindView(R.id.fuzhi1)
    TextView fuzhi1;
    @BindView(R.id.mine_cjwt)
    LinearLayout mineCjwt;
    @BindView(R.id.mine_kf)
    LinearLayout mineKf;
    @BindView(R.id.bbh_num)
    TextView bbhNum;
    @BindView(R.id.tv_is_newCode)
    TextView tv_is_newCode;
    @BindView(R.id.mine_xm)
    LinearLayout mineXm;
    @BindView(R.id.badge_view)
    BadgeView badgeView;
    private Tag mainCallback;
    private UserInfoData userData = new UserInfoData();

    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.csClick)
    TextView csClick;
    @BindView(R.id.layout_contain)
    LinearLayout layoutContain;
    @BindView(R.id.vip_level)
    ImageView vipLevel;

    /**
     * Reads the "unRead" count that onDataReceived stores. Zero or a negative count hides the
     * badge.
     */
    private void setBadgeViewValue() {
        LocalStore proLocalStore = LocalStore.getInstance();
        int count = proLocalStore.getInt("unRead");
        Log.d("wowwww", "onLoad: " + count);
        if (count <= 0) {
            badgeView.setVisibility(View.GONE);
        } else {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setBadgeNumber(count);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onPhotoLoaded requires mainCallback to be non-null, so the host activity has to
        // implement Tag.
        if (context instanceof Tag) {
            mainCallback = (Tag) getActivity();
        }
    }

    @OnClick({
            R.id.ll_game_balance, R.id.tv_change_line, R.id.mine_head, R.id.safe_bind_phone,
            R.id.mine_recharge, R.id.mine_withdrawal, R.id.mine_make_money, R.id.mine_vip,
            R.id.mine_xm, R.id.mine_zhmx, R.id.csClick, R.id.layout_zxbb, R.id.mine_kf,
            R.id.mine_xxzx, R.id.mine_tzjl, R.id.mine_cjwt, R.id.mine_czkl, R.id.mine_grbb,
            R.id.mine_setting, R.id.fuzhi, R.id.fuzhi1, R.id.mine_gz, R.id.mine_bxx})
    public void onClick(View view1) {
        // Every click is dropped while AppHelper.canTriggerAgain() returns false.
        if (AppHelper.canTriggerAgain()) {
            switch (view1.getId()) {
                case R.id.ll_game_balance:
                    startActivity(new Intent(getActivity(), GameBalanceActivity.class));
                    return;
                case R.id.tv_change_line:
                    // onCancel dismisses this loading dialog.
                    showLoadingDialog();
                    MainAPP.switchLine(new SwitchLineCallback(this));

                    break;
                case R.id.mine_head:
                    Intent intent = new Intent(getActivity(), PersonalDataActivity.class);
                    startActivity(intent);
                    return;
                // 安全中心 手机绑定
                case R.id.safe_bind_phone:
                    startActivity(new Intent(getActivity(), BindPhoneActivity.class));
                    break;
                // 充值
                case R.id.mine_recharge:
                    Intent rechargeIntent = new Intent(getActivity(), RechargeActivity.class);
                    startActivity(rechargeIntent);
                    return;
                // 提现
                case R.id.mine_withdrawal:
                    //如果没有绑定手机号
                    if(TextUtils.isEmpty(LocalStore.getInstance().getString("phone"))){
                        ConfirmDialog confirmDialog = new ConfirmDialog(getActivity());
                        confirmDialog.setMessage(Html.fromHtml("<font color='#000000'>您当前账号为</font><font color='#7e74ee'>游客账号</font><font color='#000000'>,请绑定手机,防止账户丢失。</font>"));
                        confirmDialog.setNegativeText("继续提现");
                        confirmDialog.setPositiveText("前往绑定");
                        confirmDialog.showButtons();
                        confirmDialog.listener = new MineDialogListener(this, confirmDialog, 0);
                        confirmDialog.show();
                        return;
                    }
                    Intent whalingIntent = new Intent(getActivity(), WithdrawalActivity.class);
                    startActivity(whalingIntent);
                    return;
                case R.id.mine_make_money:
                    Intent makeMoneyIntent = new Intent(getActivity(), ExtensionMoneyActivity.class);
                    startActivity(makeMoneyIntent);
                    return;
                // VIP
                case R.id.mine_vip:
                    Intent vIntent = new Intent(getActivity(), VipCenterActivity.class);
                    // userData starts non-null and is only replaced by response data in
                    // onPhotoLoaded, so the userBean branch runs only after a null data payload.
                    if (userData == null) {
                        vIntent.putExtra("vip", userBean.getVip());
                        vIntent.putExtra("Level_integral", userBean.getLevel_integral());
                        vIntent.putExtra("Next_level_integral", userBean.getNext_level_integral());
                    } else {
                        vIntent.putExtra("vip", userData.getVip());
                        vIntent.putExtra("Level_integral", userData.getLevel_integral());
                        vIntent.putExtra("Next_level_integral", userData.getNext_level_integral());
                    }
                    startActivity(vIntent);
                    return;
                // 洗码
                case R.id.mine_xm:
                    startActivity(new Intent(getActivity(), WashingCodeActivity.class));
                    return;
                // 账户明细
                case R.id.mine_zhmx:
                    Intent zhmxIntent = new Intent(getActivity(), AccountDetailsActivity.class);
                    startActivity(zhmxIntent);
                    return;

                case R.id.csClick://复制客服网址
                    String customer_url;
                    // Falls back to MyApplication.customerName until init data is loaded. Copying
                    // uses customer_url2, while mine_kf opens customer_url.
                    if (MyApplication.initModel != null && MyApplication.initModel.getData() != null) {
                        customer_url = MyApplication.initModel.getData().getCustomer_url2();
                    } else {
                        customer_url = MyApplication.customerName;
                    }
                    AppHelper.copyToClipboard(getActivity(), customer_url);
                    ToastUtil.show(customer_url);
                    break;
                case R.id.layout_zxbb:
                    ((MinePresenter) this.presenter).openRecord();
                    break;
                case R.id.mine_kf:
                    String customer_url1;
                    if (MyApplication.initModel != null && MyApplication.initModel.getData() != null) {
                        customer_url1 = MyApplication.initModel.getData().getCustomer_url();
                    } else {
                        customer_url1 = MyApplication.customerName;
                    }
                    if (customer_url1 == null) break;
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(customer_url1)));
                    break;
                // 前往消息中心
                case R.id.mine_xxzx:
                    Intent messageIntent = new Intent(getActivity(), MessageCenterNewActivity.class);
                    startActivity(messageIntent);
                    return;
                case R.id.mine_tzjl:
                    Intent textRecordIntent = new Intent(getActivity(), BettingRecordActivity.class);
                    startActivity(textRecordIntent);
                    return;
                case R.id.mine_cjwt:
                    Intent problemIntent = new Intent(getActivity(), ProblemActivity.class);
                    startActivity(problemIntent);
                    return;
                // 充值记录
                case R.id.mine_czkl:
                    Intent czjlIntemt = new Intent(getActivity(), RechargeDetailActivity.class);
                    startActivity(czjlIntemt);
                    return;
                // 个人绑定
                case R.id.mine_grbb:
                    Intent bindingIntent = new Intent(getActivity(), BindPhoneActivity.class);
                    startActivity(bindingIntent);
                    return;
                // 设置
                case R.id.mine_setting:
                    Intent settingIntent = new Intent(this.getActivity(), SettingActivty.class);
                    this.startActivity(settingIntent);
                    return;
                // 复制用户ID
                case R.id.fuzhi:
                    if (userData == null) return;
                    String ids = userData.getId();
                    AppHelper.copyToClipboard(getActivity(), ids);
                    ToastUtil.show("已复制：" + ids);
                    break;
                case R.id.fuzhi1:
                    // Copies whatever web URL initData put into wzNum. It is empty if init data
                    // was missing.
                    String urlWz = wzNum.getText().toString().trim();
                    AppHelper.copyToClipboard(getActivity(), urlWz);
                    ToastUtil.show(urlWz);
                    break;
                case R.id.mine_gz:
                    startActivity(new Intent(getActivity(), FollowAnchorActivity.class));
                    break;
                case R.id.mine_bxx:
                    // Each opening inflates a fresh layout and rebinds pinEntry to it. The prompt
                    // text follows hasSafeBoxPassword as known at the moment of the click.
                    View popView = LayoutInflater.from(getActivity()).inflate(
                            R.layout.pop_bxx_pwd, null);

                    PopupDialogBuilder builder = new PopupDialogBuilder(getActivity());
                    builder.setContentView(popView);
                    builder.setFocusable();
                    builder.setDimAmount(0.7f);
                    popupDialog = builder.create();
                    popupDialog.showAt(layoutContain, Gravity.CENTER);

                    pinEntry = (PinEntryEditText) popView.findViewById(R.id.txt_pin_entry);
                    TextView tv_pwd = (TextView) popView.findViewById(R.id.tv_pwd);
                    TextView know = (TextView) popView.findViewById(R.id.know);
                    if (hasSafeBoxPassword) {
                        tv_pwd.setText("提示：请输入您的保险箱密码");
                    } else {
                        tv_pwd.setText("提示：请设置并牢记您的保险箱密码");
                    }

                    know.setOnClickListener(new ClickAction(this, 8));
                    break;
            }
        }


    }

    /**
     * Needs the popup opened (pinEntry set) and initData run (safeBoxRequest set). An empty pin
     * only shows a toast and sends nothing.
     */
    public static void submitSafeBoxPassword(MineFragment mineFrag) {
        String pinEntryTextStr = mineFrag.pinEntry.getText().toString();
        if (TextUtils.isEmpty(pinEntryTextStr)) {
            ToastUtil.show("请输入保险箱密码");
            return;
        }

        // The same request object is reused for every submit. Only the password field is
        // overwritten.
        mineFrag.safeBoxRequest.setBoxPass(pinEntryTextStr);
        if (mineFrag.hasSafeBoxPassword) {
            ((MinePresenter) mineFrag.presenter).verifyBoxPass(mineFrag.safeBoxRequest);
        } else {
            ((MinePresenter) mineFrag.presenter).setBoxPass(mineFrag.safeBoxRequest);
        }
    }

    /**
     * The badge is updated right away from the stored count, and again once the message list
     * arrives in onDataReceived.
     */
    public static void refreshData(MineFragment mineFrag) {
        ((MinePresenter) mineFrag.presenter).loadUserInfo();
        ((MinePresenter) mineFrag.presenter).loadBoxPassState();
        ((MinePresenter) mineFrag.presenter).loadMessages();
        mineFrag.setBadgeViewValue();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // True when the fragment has just become visible. Each show triggers a refresh.
        boolean hide = !hidden;
        if (hide) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

            // Every resume auto-refreshes, which reloads user info, box state and messages.
            smartRefreshLayout.autoRefresh();

    }

    @Override
    protected void initViews() {
        BaseMvpFragment.initFragmentConfig();
        PresenterInjector.setPresenter(this, new MinePresenter());
    }

    @Override
    protected void initData() {

        safeBoxRequest = new BoxPassRequest();

        // The version label is a fixed literal and does not come from package info.
        bbhNum.setText("8.3.2.1");
        if (MyApplication.initModel != null && MyApplication.initModel.getData() != null) {
            wzNum.setText(MyApplication.initModel.getData().getWeb_url());
            if (MyApplication.initModel.getData().isHas_new()) {
                tv_is_newCode.setText("有新版本,请更新");
            } else {
                tv_is_newCode.setText("最新版本");
            }

        }

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity(), null));
        smartRefreshLayout.setOnRefreshListener(new CommonItemClickListener(20, this));

        setBadgeViewValue();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onPhotoLoaded(ApiResponse2 response) {
        // Stops the spinner before the code check, so a failed response also ends the refresh.
        smartRefreshLayout.finishRefresh();
        if (response.getCode() == 0) {
            int vipVal = response.getData().getVip();
            Objects.requireNonNull(mainCallback);

            userData = response.getData();
            userPhone.setText(response.getData().getNick_name());

            userId.setText(getResources().getString(R.string.mine_id) + response.getData().getId());

            AppHelper.loadImageWithOptions(getActivity(), userData.getHead_img(), ivHead, 0, null);
            vipLevel.setImageDrawable(getResources().getDrawable(TextHelper.getVipIcon(vipVal)));

            money.setText(AppHelper.formatPrice(Double.valueOf(response.getData().getTotal_account())));
            LocalStore.getInstance().put("userMoney", AppHelper.formatPrice(response.getData().getTotal_account()));
            LocalStore.getInstance().put("account", response.getData().getId());

            UserManager userMngr = UserManager.getInstance();
            // Mutates the shared UserManager user in place and then saves it, so getUser() must
            // return non-null. A next-level value that is null or non-numeric throws from toString
            // or parseDouble.
            this.userBean = userMngr.getUser();
            this.userBean.setId(userData.getId());
            this.userBean.setPhone(userData.getPhone());
            this.userBean.setTotal_account(userData.getTotal_account());
            this.userBean.setNick_name(userData.getNick_name());
            this.userBean.setVip(vipVal);
            this.userBean.setHead_img(userData.getHead_img());
            this.userBean.setNext_level_integral(Double.parseDouble(userData.getNext_level_integral().toString()));
            UserInfo user = this.userBean;

            UserManager.getInstance().saveUser(user);
        } else {
            ToastUtil.show(response.getMsg());
        }
    }

    @Override
    public void onProgress() {

    }

    @Override
    public void onMediaLoaded(DiscountResult response) {
        if (response.getCode() == 0) {
            ToastUtil.show(response.getMsg());
            // The password now exists, so the next submit verifies instead of setting.
            hasSafeBoxPassword = true;
            popupDialog.dismiss();
        } else {
            ToastUtil.show(response.getMsg());
        }
    }

    @Override
    public void onVideoLoaded(AccountInfo response) {
        // On success SafeBoxActivity opens with both balances and the popup closes. On failure the
        // pin is cleared so it can be typed again.
        if (response.getCode() == 0) {
            double boxAccount = response.getData().getBox_account();
            double totalAccount = response.getData().getTotal_account();
            Intent intent = new Intent(getActivity(), SafeBoxActivity.class);
            intent.putExtra("box_account",boxAccount);
            intent.putExtra("total_account",totalAccount);
            startActivity(intent);
            popupDialog.dismiss();
        } else {
            pinEntry.setText("");
            ToastUtil.show(response.getMsg());
        }
    }

    public void clearPinEntry() {
        pinEntry.setText("");
    }

    @Override
    public void onDataReceived(DetailInfo dataMessage) {
        smartRefreshLayout.finishRefresh();
        if (dataMessage.getCode() == 0) {
            storeUnread(dataMessage.getData());
            setBadgeViewValue();
        }
    }

    /**
     * Stores as "unRead" how many of the messages are not read; the badge here and the message
     * centre's 站内信 tab show it.
     */
    public static void storeUnread(List<MessageItem> messageList) {
        // An id counts as read if it equals one of the comma-separated entries in the stored
        // "read" string. For example, with read = "12,34", id "3" is not treated as read.
        int num = 0;
        List<String> readIds = Arrays.asList(LocalStore.getInstance().getString("read").split(","));
        for (int i = 0; i < messageList.size(); i++) {
            if (!readIds.contains(messageList.get(i).getId())) {
                num++;
            }
        }
        // The value comes first and the key second in this putInt call.
        LocalStore.getInstance().putInt(num, "unRead");
    }

    @Override
    public void httpError(String error) {
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onFailure(NoticeInfo updateMessage) {
        // Update-check result: an empty down_url means the app is current. Otherwise the URL opens
        // in an external viewer.
        if (updateMessage.getCode() == 0 && updateMessage.getData() != null) {
            String url = updateMessage.getData().getDown_url();
            if (TextUtils.isEmpty(url)) {
                ToastUtil.show("当前版本是最新版本");
            } else {
                Intent intent1 = new Intent();
                intent1.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(url);
                intent1.setData(content_url);
                startActivity(intent1);
            }
        } else {
            ToastUtil.show(updateMessage.getMsg());
        }
    }

    @Override
    public void onEmpty() {
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onCancel() {
        dismissLoadingDialog();

    }

    @Override
    public void onComplete() {
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onImageLoaded(BalanceInfo response) {
        smartRefreshLayout.finishRefresh();
        if (response.getCode() == 0) {
            // True means a password already exists, so the popup asks for it instead of asking to
            // set one.
            hasSafeBoxPassword = response.isData();
        }
    }
}
