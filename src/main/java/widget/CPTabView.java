/*
 * A custom view that shows four entry tabs and, when the presenter reports user data, copies it
 * into local storage and launches the VIP center. The constructor inflates the layout into this
 * view and builds the tab list before attaching the presenter. Each tab gets an icon, a label and
 * a GuardItemClickListener holding this view and the tab's position. Only onPhotoLoaded acts on
 * results. The other presenter and queue callbacks are left empty.
 */
package widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.ui.activity.vip.VipCenterActivity;

import java.util.ArrayList;
import java.util.LinkedList;

import app.room.ui.MsgQueueView;
import app.callback.handle.PhotoLoadCallback;
import app.common.ui.AppHelper;

import presenter.MinePresenter;

import model.AccountInfo;
import model.ApiResponse2;
import model.BalanceInfo;
import model.DetailInfo;
import model.DiscountResult;
import model.NoticeInfo;
import model.UserInfo;
import model.UserInfoData;

import user.UserManager;
import toast.LocalStore;

import xyyqyw.pnwynr.qwkesg.R;

public class CPTabView extends MsgQueueView implements PhotoLoadCallback {
    View rootView = null;
    private RecyclerView recyclerView;
    private IssueRecord tabAdapter;
    /**
     * Kept as fields, unlike the list that holds them, so onPhotoLoaded can reach vipItem after
     * the tabs are built.
     */
    MainHandler rechargeItem, withdrawalItem, vipItem, earnItem;
    /**
     * Starts as an empty object and is replaced by the response data in onPhotoLoaded.
     */
    private UserInfoData userInfo = new UserInfoData();
    MinePresenter presenter = new MinePresenter();
    Context context;

    public CPTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Tabs are built before attachView, so the list and adapter already exist when the
        // presenter is attached.
        initTabs();
        presenter.attachView(this);
    }

    /**
     * 界面加载
     */
    private void initTabs() {
        // Passing this as the root attaches the inflated layout to this view, which is why
        // findViewById on the next line can find rvTabs.
        rootView = View.inflate(context, R.layout.cp_mine_tab_layout, this);
        recyclerView = findViewById(R.id.rvTabs);

        TabLayoutManager manager = new TabLayoutManager();
        recyclerView.setLayoutManager(manager);
        ArrayList<MainHandler> tabs = new ArrayList<>();

        // The second listener argument numbers the tabs 0 to 3, matching the order they are added
        // to the list below.
        rechargeItem = new MainHandler(R.mipmap.ic_mine_recharge, "充值", new GuardItemClickListener(this, 0));
        withdrawalItem = new MainHandler(R.mipmap.ic_mine_withdrawal, "提现", new GuardItemClickListener(this, 1));
        vipItem = new MainHandler(R.mipmap.ic_mine_vip, "VIP", new GuardItemClickListener(this, 2));
        earnItem = new MainHandler(R.mipmap.ic_mine_make_money, "赚钱", new GuardItemClickListener(this, 3));
        tabs.add(rechargeItem);
        tabs.add(withdrawalItem);
        tabs.add(vipItem);
        tabs.add(earnItem);

        // The adapter receives the tabs in the order recharge, withdrawal, VIP, earn.
        tabAdapter = new IssueRecord(tabs);

        if (recyclerView != null) {
            recyclerView.setAdapter(tabAdapter);
        } else {
            initTabs();
        }

        if (recyclerView != null) {
            if (tabAdapter != null) {
                recyclerView.setAdapter(tabAdapter);
            }
        } else {
            initTabs();
        }
    }

    /**
     * Queued lists are ignored by this view.
     */
    @Override
    protected void dispatch(LinkedList list) {

    }

    @Override
    public void onDataReceived(DetailInfo response) {
    }

    @Override
    public void onImageLoaded(BalanceInfo response) {

    }

    @Override
    public void onVideoLoaded(AccountInfo response) {

    }

    @Override
    public void onFailure(NoticeInfo response) {
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onMediaLoaded(DiscountResult response) {

    }

    @Override
    public void onPhotoLoaded(ApiResponse2 response) {
        // Only a code of 0 is handled; any other code leaves stored data untouched and opens
        // nothing.
        if (response.getCode() == 0) {
            UserInfoData resultData = response.getData();
            userInfo = resultData;
            int vip = resultData.getVip();
            // The balance is stored as a formatted price string under "userMoney", and the user id
            // under "account".
            LocalStore.getInstance().put("userMoney", AppHelper.formatPrice(response.getData().getTotal_account()));
            LocalStore.getInstance().put("account", response.getData().getId());
            // The stored user is updated in place: six fields are overwritten from the response
            // and any other fields keep their earlier values before being saved back.
            UserInfo user = UserManager.get().getUserInfo();
            user.setId(userInfo.getId());
            user.setPhone(userInfo.getPhone());
            user.setTotal_account(userInfo.getTotal_account());
            user.setNick_name(userInfo.getNick_name());
            user.setVip(vip);
            user.setHead_img(userInfo.getHead_img());
            UserManager.get().saveUserInfo(user);

            // The VIP center receives the VIP level and the current and next level integral as
            // extras.
            Intent intent = new Intent(context, VipCenterActivity.class);
            if (userInfo == null) {
                intent.putExtra("vip", UserManager.get().getUserInfo().getVip());
                intent.putExtra("Level_integral", UserManager.get().getUserInfo().getLevel_integral());
                intent.putExtra("Next_level_integral", UserManager.get().getUserInfo().getNext_level_integral());
            } else {
                intent.putExtra("vip", userInfo.getVip());
                intent.putExtra("Level_integral", userInfo.getLevel_integral());
                intent.putExtra("Next_level_integral", userInfo.getNext_level_integral());
            }
            // The VIP tab is flagged as selected just before the VIP center starts.
            if (vipItem != null) {
                vipItem.selected = true;
            }
            context.startActivity(intent);
        }
    }

    /**
     * Network errors and progress updates produce no visible change here.
     */
    @Override
    public void httpError(String msg) {

    }

    @Override
    public void onProgress() {

    }
}
