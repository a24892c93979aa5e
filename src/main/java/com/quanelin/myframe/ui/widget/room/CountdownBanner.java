/*
 * A bottom panel for a room screen that lists gifts in a paged grid and sends the selected one.
 * The constructor inflates the layout and wires the tab and button listeners. It then attaches a
 * GuardPresenter and asks it for list type 1. The presenter reports back through the GiftView
 * callbacks: onGiftListLoaded and onMountListLoaded refill the one shared adapter, and
 * onSendResult follows a send. The flags isGiftTab, isBuyTab and isMountTab mark the current tab,
 * and each select*Tab method leaves exactly one of them true. Repeat-send state lives in
 * continueCount and continueRunnable on delayHandler. startSending grows it, and resetSendState or
 * a failed send clears it.
 */
package com.quanelin.myframe.ui.widget.room;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.viewpager.FGridViewPager;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.ui.activity.recharge.RechargeActivity;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import java.util.ArrayList;
import java.util.List;

import app.room.adapter.GiftAdapter;
import base.BaseBottomView;
import live.BaccaratBetResult;
import bean.GiftInfo;
import live.PropListResponse;
import app.common.ui.AppHelper;
import contract.GiftView;
import handler.DelayHandler;
import model.DiscountResult;
import model.UserInfo;
import network.NetworkUtils;
import presenter.GuardPresenter;
import api.request.GuardBuyRequest;
import api.request.MountRequest;
import res.ColorIds;
import util.StateHelper;
import app.util.TextHelper;
import toast.ToastUtil;
import user.UserManager;
import app.util.AnimationUtils2;
import app.util.AppSession;

import xyyqyw.pnwynr.qwkesg.R;

public final class CountdownBanner extends BaseBottomView implements GiftView {
    /**
     * Runs continueRunnable after a delay; resetSendState and a failed onSendResult call cancel()
     * on it so a pending run does not fire after the state is cleared.
     */
    private DelayHandler delayHandler = new DelayHandler();
    long delayMillis = 50L;
    /**
     * Taps in the current repeat-send run; startSending increments it before sending, so the first
     * tap of a run sends isPlus 0 and each later tap sends 1.
     */
    int continueCount = 0;
    /**
     * List type passed to requestMountType: 1 from the constructor and selectGiftTab, 2 from
     * selectMountTab; selectBuyTab leaves it unchanged.
     */
    private int selectedTab = 1;
    boolean isGiftTab = true;
    private boolean isBuyTab = false;
    boolean isMountTab = false;
    /**
     * Replaced by each list callback with the response's data, which then becomes the adapter's
     * items.
     */
    List dataList = new ArrayList();
    /**
     * onSendClick reads its status and id only when neither isGiftTab nor isMountTab is set.
     */
    GiftInfo mountInfo = new GiftInfo();
    private FGridViewPager giftPager;
    private PagerIndicator pagerIndicator;
    GiftAdapter giftPagerAdapter;
    private LinearLayout depositLayout;
    private TextView diamondsText;
    private TextView sendText;
    private TextView giftText;
    private TextView mountText;
    private TextView guardText;
    private View continueSendView;
    private View clickContinueView;
    TextView continueNumberText;
    TextView countDownText;
    GuardPresenter presenter;

    /**
     * Rejects taps too close to the previous one: 300 ms for recharge and sending, 500 ms for the
     * gift and mount tab switches.
     */
    private StateHelper clickLimiter = new StateHelper();
    /**
     * startSending posts it 100 ms after each accepted tap.
     */
    private Runnable continueRunnable = new BulletinTicker(this, 4);

    public CountdownBanner(Context context) {
        super(context);
        MyApplication.application.getDao();
        AppHelper.applyFontScale(getContext(), getContext().getResources().getConfiguration());
        LayoutInflater.from(context).inflate(R.layout.view_room_send_gift, this, true);

        findViewById(R.id.ll_send_gift_all);
        findViewById(R.id.view_pager_container);

        giftPager = (FGridViewPager) findViewById(R.id.vpg_content);
        pagerIndicator = (PagerIndicator) findViewById(R.id.view_indicator_underline);
        // The adapter starts on the empty dataList; the list callbacks swap in real items later.
        giftPagerAdapter = new GiftAdapter(getActivity(), dataList);

        giftPager.setGridAdapter(giftPagerAdapter);
        pagerIndicator.setViewPager(giftPager);
        pagerIndicator.setAdapter(new RoomIndicatorAdapterFactory(this, 0));

        // 4 columns by 2 rows gives 8 items per page, so for example 20 gifts span 3 pages.
        giftPager.setGridColumnCountPerPage(4);
        giftPager.setGridRowCountPerPage(2);

        depositLayout = (LinearLayout) findViewById(R.id.ll_deposit);
        diamondsText = (TextView) findViewById(R.id.tv_diamonds);
        sendText = (TextView) findViewById(R.id.tv_send);
        giftText = (TextView) findViewById(R.id.tv_gift);
        mountText = (TextView) findViewById(R.id.tv_mount);
        guardText = (TextView) findViewById(R.id.tv_guard);

        // Shows the stored balance formatted to two decimals with a currency suffix.
        diamondsText.setText(AppHelper.formatTwoDecimals(UserManager.getInstance().getUserInfo().getTotal_account()) + "元");
        giftText.setText("打赏");
        giftText.setOnClickListener(new RoomClickListener(this, 0));
        mountText.setOnClickListener(new RoomClickListener(this, 1));
        guardText.setOnClickListener(new RoomClickListener(this, 2));
        depositLayout.setOnClickListener(new RoomClickListener(this, 3));

        continueSendView = findViewById(R.id.view_continue_send);
        clickContinueView = findViewById(R.id.view_click_continue_send);
        continueNumberText = (TextView) findViewById(R.id.tv_continue_number);
        countDownText = (TextView) findViewById(R.id.tv_count_down_number);

        // The guard tab shows only when the room's guard type is not 0.
        if (AppSession.currentRoom.getGuardType() == 0) {
            guardText.setVisibility(View.GONE);
        } else {
            guardText.setVisibility(View.VISIBLE);
        }

        giftPagerAdapter.setOnItemClickListener(new RoomAnimCallback(this, 5));

        // Kept in presenter for tab loads and mount actions; attachView registers this banner as
        // the GiftView that receives the results.
        GuardPresenter guardPresenter = new GuardPresenter();
        this.presenter = guardPresenter;
        guardPresenter.attachView(this);

        sendText.setOnClickListener(new RoomClickListener(this, 4));
        clickContinueView.setOnClickListener(new RoomClickListener(this, 5));

        // isGiftTab starts true, so this always runs and the first load asks for type 1.
        if (isGiftTab) {
            this.selectedTab = 1;
            MountRequest mountRequest = new MountRequest();
            mountRequest.setType(this.selectedTab);
            this.presenter.requestMountType(mountRequest);
        }
        // Runs after the guard-type check above, so the guard tab ends up hidden after
        // construction whatever the room's guard type; onActivityResumed repeats the check and can
        // show it.
        mountText.setVisibility(View.GONE);
        guardText.setVisibility(View.GONE);
    }

    @Override
    public final void onRequestDone(DiscountResult discountResult) {
    }

    @Override
    public final void httpError(String str) {
    }

    @Override
    public final void onRequestError(DiscountResult discountResult) {

    }

    /**
     * Ignores a tap within 300 ms of the last accepted one, then starts RechargeActivity from the
     * host activity.
     */
    public static void openRecharge(CountdownBanner countdownBanner) {
        if (countdownBanner.clickLimiter.isFastClick(300L)) {
            return;
        }
        countdownBanner.getActivity().startActivity(new Intent(countdownBanner.getActivity(), RechargeActivity.class));
    }

    /**
     * Ends a repeat-send run: cancels the pending runnable first, zeroes the count, clears the
     * counter label and swaps the continue panel back for the send button.
     */
    static void resetSendState(CountdownBanner countdownBanner) {
        countdownBanner.delayHandler.cancel();
        countdownBanner.continueCount = 0;
        countdownBanner.continueNumberText.setText("");
        AnimationUtils2.hide(countdownBanner.continueSendView);
        AnimationUtils2.show(countdownBanner.sendText);
    }

    /**
     * Does nothing without a selected gift. On the gift tab it checks the network first. A gift
     * with isMuch 1 switches to the repeat-send panel and starts the first send. Any other gift is
     * sent once with isPlus 0. The mount flag sends once. Otherwise mountInfo's status picks the
     * action: 1 wears, 2 takes off, 3 buys, and any other status does nothing.
     */
    public static void onSendClick(CountdownBanner countdownBanner) {
        if (countdownBanner.getSelectedGift() != null) {
            if (countdownBanner.isGiftTab) {
                if (!NetworkUtils.isNetworkAvailable(countdownBanner.getActivity())) {
                    ToastUtil.show("无网络");
                    return;
                }
                if (countdownBanner.getSelectedGift().getIsMuch() == 1) {

                    AnimationUtils2.hide(countdownBanner.sendText);
                    AnimationUtils2.show(countdownBanner.continueSendView);
                    countdownBanner.startSending();
                } else {
                    countdownBanner.sendGift(countdownBanner.getSelectedGift(), 0);
                }
            } else if (countdownBanner.isMountTab) {
                countdownBanner.sendGift(countdownBanner.getSelectedGift(), 0);
            } else if (countdownBanner.mountInfo.getUserMountStatus() == 1) {
                MountRequest mountRequest = new MountRequest();
                mountRequest.setMountId(countdownBanner.mountInfo.getId());
                countdownBanner.presenter.wearMount(mountRequest);
            } else if (countdownBanner.mountInfo.getUserMountStatus() == 2) {
                MountRequest mountRequest2 = new MountRequest();
                mountRequest2.setMountId(countdownBanner.mountInfo.getId());
                countdownBanner.presenter.takeOffMount(mountRequest2);
            } else if (countdownBanner.mountInfo.getUserMountStatus() == 3) {
                MountRequest mountRequest3 = new MountRequest();
                mountRequest3.setMountId(countdownBanner.mountInfo.getId());
                countdownBanner.presenter.buyMount(mountRequest3);
            }
        }
    }

    /**
     * Ignored within 500 ms of the last accepted click or when already active. It highlights
     * guardText, greys the other two labels and requests list type 2.
     */
    public static void selectMountTab(CountdownBanner countdownBanner) {
        if (countdownBanner.clickLimiter.isFastClick(500L) || countdownBanner.isMountTab) {
            return;
        }
        countdownBanner.setSendButton("送礼", true);
        countdownBanner.isGiftTab = false;
        countdownBanner.isBuyTab = false;
        countdownBanner.isMountTab = true;
        countdownBanner.giftText.setTextColor(-7829368);
        countdownBanner.mountText.setTextColor(-7829368);
        countdownBanner.guardText.setTextColor(countdownBanner.getResources().getColor(R.color.white));
        // Style 0 is normal and 1 is bold, so only the highlighted label is bold.
        countdownBanner.mountText.setTypeface(Typeface.defaultFromStyle(0));
        countdownBanner.giftText.setTypeface(Typeface.defaultFromStyle(0));
        countdownBanner.guardText.setTypeface(Typeface.defaultFromStyle(1));
        countdownBanner.selectedTab = 2;
        MountRequest mountRequest = new MountRequest();
        mountRequest.setType(countdownBanner.selectedTab);
        countdownBanner.presenter.requestMountType(mountRequest);
    }

    /**
     * Has no fast-click guard and leaves selectedTab as it is. It highlights mountText and loads
     * through loadBuyList instead of requestMountType.
     */
    public static void selectBuyTab(CountdownBanner countdownBanner) {
        if (countdownBanner.isBuyTab) {
            return;
        }
        countdownBanner.setSendButton("购买", true);
        countdownBanner.isGiftTab = false;
        countdownBanner.isBuyTab = true;
        countdownBanner.isMountTab = false;
        countdownBanner.giftText.setTextColor(-7829368);
        countdownBanner.mountText.setTextColor(countdownBanner.getResources().getColor(R.color.white));
        countdownBanner.guardText.setTextColor(-7829368);
        countdownBanner.mountText.setTypeface(Typeface.defaultFromStyle(1));
        countdownBanner.giftText.setTypeface(Typeface.defaultFromStyle(0));
        countdownBanner.guardText.setTypeface(Typeface.defaultFromStyle(0));
        countdownBanner.presenter.loadBuyList();
    }

    /**
     * Ignored within 500 ms of the last accepted click or when already on the gift tab; it
     * highlights giftText and requests list type 1.
     */
    public static void selectGiftTab(CountdownBanner countdownBanner) {
        if (countdownBanner.clickLimiter.isFastClick(500L) || countdownBanner.isGiftTab) {
            return;
        }
        countdownBanner.setSendButton("送礼", true);
        countdownBanner.isGiftTab = true;
        countdownBanner.isBuyTab = false;
        countdownBanner.isMountTab = false;
        countdownBanner.giftText.setTextColor(countdownBanner.getResources().getColor(R.color.white));
        countdownBanner.mountText.setTextColor(-7829368);
        countdownBanner.guardText.setTextColor(-7829368);
        countdownBanner.giftText.setTypeface(Typeface.defaultFromStyle(1));
        countdownBanner.mountText.setTypeface(Typeface.defaultFromStyle(0));
        countdownBanner.guardText.setTypeface(Typeface.defaultFromStyle(0));
        countdownBanner.selectedTab = 1;
        MountRequest mountRequest = new MountRequest();
        mountRequest.setType(countdownBanner.selectedTab);
        countdownBanner.presenter.requestMountType(mountRequest);
    }

    /**
     * The 300 ms guard and the network check both return before continueCount changes, so rejected
     * taps do not count. For example, three accepted taps give counts 1, 2, 3 and send isPlus 0,
     * 1, 1.
     */
    protected final void startSending() {
        if (this.clickLimiter.isFastClick(300L)) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            ToastUtil.show("无网络");
            return;
        }
        this.continueCount++;
        this.delayMillis = 50L;
        this.delayHandler.postDelayed(this.continueRunnable, 100L);
        int isPlus = this.continueCount > 1 ? 1 : 0;
        sendGift(getSelectedGift(), isPlus);
    }

    @Override
    public final void onGiftListLoaded(PropListResponse giftListResponse) {
        // The adapter's old items are cleared and the new list installed before
        // notifyDataSetChanged redraws the grid.
        this.dataList = giftListResponse.getData();
        this.giftPagerAdapter.getItems().clear();
        GiftAdapter adapter = this.giftPagerAdapter;
        adapter.setItems(this.dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onSendResult(BaccaratBetResult baccaratBetResult) {
        // A non-zero code means failure, and the server message is shown. Like resetSendState,
        // this branch clears continueCount and cancels any pending continueRunnable.
        if (baccaratBetResult.getCode() != 0) {
            ToastUtil.show(baccaratBetResult.getMsg());
            delayHandler.cancel();
            continueCount = 0;
            AnimationUtils2.hide(continueSendView);
            AnimationUtils2.show(sendText);
        } else {
            ToastUtil.show("送礼成功");
            setSendButton("送礼", true);
            // The returned value becomes the new balance, shown to two decimals (12.5 becomes
            // "12.50") and saved into the stored user info when there is one.
            double diamonds = baccaratBetResult.getData().getDiamonds();
            TextHelper.setText(diamondsText, String.format("%.2f", Double.valueOf(diamonds)));
            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            if (userInfo != null) {
                userInfo.setTotal_account(diamonds);
                UserManager.getInstance().saveUserInfo(userInfo);
            }
        }
    }

    @Override
    public final void onSendFailed(BaccaratBetResult baccaratBetResult) {
    }

    @Override
    public final void onMountListLoaded(PropListResponse giftListResponse) {
        // Same refresh as onGiftListLoaded, for mount lists.
        this.dataList = giftListResponse.getData();
        this.giftPagerAdapter.getItems().clear();
        GiftAdapter adapter = this.giftPagerAdapter;
        adapter.setItems(this.dataList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends nothing for a null gift or when no room is current. Otherwise it builds a
     * GuardBuyRequest from the room's guard type, officer and id, plus the gift id and the
     * caller's isPlus. It uses a new presenter attached to this view, so the result still reaches
     * onSendResult here.
     */
    private void sendGift(GiftInfo giftInfo, int i) {
        if (giftInfo != null) {
            if (AppSession.currentRoom == null) {
                return;
            }
            int guardType = AppSession.currentRoom.getGuardType();
            int officer = AppSession.currentRoom.getOfficer();
            int room_id = AppSession.currentRoom.getRoom_id();

            GuardPresenter guardPresenter = new GuardPresenter();
            guardPresenter.attachView(this);
            GuardBuyRequest guardBuyRequest = new GuardBuyRequest();
            guardBuyRequest.setGuardType(guardType);
            guardBuyRequest.setIsPlus(i);
            guardBuyRequest.resetNum();
            guardBuyRequest.setOfficer(officer);
            guardBuyRequest.setPropId(giftInfo.getId());
            guardBuyRequest.setRoomId(room_id);
            guardPresenter.buyGuard(guardBuyRequest);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Any touch inside the panel turns off scrolling of the room's view pager before normal
        // dispatch, so swipes reach the gift grid.
        RoomMainActivity.viewPagerManager.setScrollEnabled(false);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Same guard-tab visibility rule as the constructor, applied again on each resume.
        if (AppSession.currentRoom.getGuardType() == 0) {
            guardText.setVisibility(View.GONE);
        } else {
            guardText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Enables the button only when a gift is selected, forceDisabled is false and the balance is
     * not 0.0. For example, with a balance of 0.0 it stays disabled even with a gift selected.
     */
    public final void setSendButton(String label, boolean forceDisabled) {
        this.sendText.setText(label);
        GiftInfo giftInfo = (GiftInfo) this.giftPagerAdapter.getHelper().getSelectedData();
        boolean noBalance = UserManager.getInstance().getUserInfo().getTotal_account() == 0.0;
        if (giftInfo == null || forceDisabled || noBalance) {
            this.sendText.setEnabled(false);
            Resources resources = getResources();
            int i2 = ColorIds.colorRes;
            this.sendText.setBackground(resources.getDrawable(R.drawable.btn_common_grey_to_grey_shape, null));
            return;
        }
        this.sendText.setEnabled(true);
        Resources resources2 = getResources();
        int i4 = ColorIds.colorRes;
        this.sendText.setBackground(resources2.getDrawable(R.drawable.btn_common_orange_to_red_shape, null));
    }

    public final GiftInfo getSelectedGift() {
        // Returns the adapter helper's current selection; the send paths treat null as nothing
        // selected.
        return (GiftInfo) this.giftPagerAdapter.getHelper().getSelectedData();
    }
}
