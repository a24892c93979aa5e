/*
 * Bottom-sheet fragment for buying one of two guard tiers in the room held by
 * AppSession.currentRoom. onCreateView binds the views and asks GuardConfigPresenter for the guard
 * configs. onGuardListResult splits them into a silver list (type 1) and a star list (any other
 * type), then builds two custom tabs over the ViewPager. refreshTab shows the list for
 * selectedIndex, and buy checks selectedAmount and the room's guard type to either ask for
 * confirmation or call requestBuy. A successful purchase writes the new guard type and remaining
 * days back to the session room and dismisses the sheet.
 */
package com.quanelin.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.quanelin.myframe.bean.room.IssueRecord;

import app.room.adapter.GuardAdapter;
import live.GuardConfigListResult;
import app.callback.ViewCallback;
import contract.OpenGuardCallback;
import purchase.PurchaseCallback;
import app.ui.lottery.DismissClickListener;
import app.ui.lottery.OpenGuardConfirmListener;
import model.PurchaseResponse;
import pager.PagerUtil;
import params.RequestParams;
import presenter.GuardConfigPresenter;
import presenter.OpenGuardPresenter;
import api.request.GuardConfigRequest;
import app.util.AppSession;
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;
import toast.ToastUtil;
import util.BlinkRunnable;

import java.util.ArrayList;
import java.util.List;

import xyyqyw.pnwynr.qwkesg.R;

public class OpenGuardDialog extends BottomSheetDialogFragment implements OpenGuardCallback, PurchaseCallback {
    public static final int defaultType = 0;
    @BindView(R.id.bottom_sheet_tabs)
    TabLayout bottomSheetTabLayout;
    @BindView(R.id.bottom_sheet_viewpager)
    ViewPager bottomSheetViewPager;
    @BindView(R.id.ll_openGuard)
    LinearLayout ll_openGuard;
    /**
     * Holds two placeholder titles whose count sets how many tabs get a custom view; the labels
     * the user sees come from those views.
     */
    ArrayList tabTitles = new ArrayList();
    GuardAdapter guardAdapter;
    RecyclerView recyclerView;
    ImageView guardImage;
    TextView guardTitle;
    TextView submitButton;
    private ArrayList silverItems = new ArrayList();
    private ArrayList starItems = new ArrayList();
    GuardConfigPresenter openGuardPresenter = new GuardConfigPresenter();
    private ViewCallback callback;
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * Code that reads this treats 0 as the silver tier and every other value, including the
     * initial -1, as the star tier.
     */
    int selectedIndex = -1;
    /**
     * -1 means no amount has been chosen, which buy rejects; any other value is sent as the guard
     * config id.
     */
    int selectedAmount = -1;
    /**
     * Points at silverItems or starItems itself, not at a copy.
     */
    ArrayList currentItems = new ArrayList();
    RequestParams requestParams = new RequestParams();

    GuardConfigRequest buyRequest = new GuardConfigRequest();
    OpenGuardPresenter buyPresenter = new OpenGuardPresenter();
    private BottomSheetCallback sheetCallback = new DialogSheetCallback(this, 1);

    /**
     * Guard types 1 and 2 on the room are the silver and star values written by onPurchaseResult.
     * For example, selectedIndex 0 with guard type 2 asks whether to give up the star time, while
     * guard type 0 buys at once without asking.
     */
    public static void buy(OpenGuardDialog dialog) {
        if(dialog.selectedAmount==-1){
            ToastUtil.show("请选择金额");
            return;
        }
        if(dialog.selectedIndex==0){ //银
            if(AppSession.currentRoom.getGuardType()==1){
                dialog.showConfirmDialog("您已购买此守护，是否续费?");
            }else if(AppSession.currentRoom.getGuardType()==2){
                dialog.showConfirmDialog("您已购买星之守护，购买银之守护后星之守护剩余时间将消失，是否购买?");
            }else {
                dialog.requestBuy();
            }
        }else {//星
            if(AppSession.currentRoom.getGuardType()==1){
                dialog.showConfirmDialog("您已购买银之守护，购买星之守护后银之守护剩余时间将消失，是否购买?");
            }else if(AppSession.currentRoom.getGuardType()==2){
                dialog.showConfirmDialog("您已购买此守护，是否续费?");
            }else {
                dialog.requestBuy();
            }
        }
    }

    /**
     * The fragment must be attached, because the builder uses getActivity(). What the buy button
     * does is left to OpenGuardConfirmListener.
     */
    private void showConfirmDialog(String msg) {
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("购买", new OpenGuardConfirmListener(this))
                .setNegativeButton("取消", new DismissClickListener(0))
                .show();
    }

    /**
     * The server's message is ignored, so the user always sees the same timeout text.
     */
    @Override
    public final void httpError(String errorMsg) {
        ToastUtil.show("请求服务端超时，请重试。");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_open_guard, container, false);
        // Binding comes before the fetch so the three bound fields exist when the guard list is
        // delivered. The presenter is attached first so it has a view to deliver to.
        ButterKnife.bind(this, view);
        openGuardPresenter.attachView(this);
        openGuardPresenter.fetchGuardList();
        return view;
    }

    @Override
    public final void onGuardListResult(GuardConfigListResult model) {
        List<IssueRecord> items = model.getData();
        // Both lists are cleared first, so a repeated result replaces the items rather than adding
        // to them.
        starItems.clear();
        silverItems.clear();
        for(IssueRecord item:items){
            if(item.getType()==1){ //银之守护
                silverItems.add(item);
            }else {
                starItems.add(item);
            }
        }

        tabTitles.clear();
        tabTitles.add("银");
        tabTitles.add("金");

        // A limit of 2 keeps both tier pages alive while the user switches between them.
        bottomSheetViewPager.setOffscreenPageLimit(2);
        bottomSheetViewPager.setAdapter(new GiftLoadCallback(this));
        bottomSheetTabLayout.removeAllTabs();
        bottomSheetTabLayout.setupWithViewPager(bottomSheetViewPager);
        PagerUtil.setup(bottomSheetViewPager);

        // Relies on the pager giving one tab per title, since getTabAt would otherwise return
        // null.
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = bottomSheetTabLayout.getTabAt(i);

            View v = LayoutInflater.from(getContext()).inflate(
                    R.layout.customtablayout, null);
            TextView tv = (TextView) v.findViewById(R.id.tv);
            ImageView iv_guard = (ImageView) v.findViewById(R.id.iv_guard);
            if(i==0){
                tv.setText("银之守护");
                iv_guard.setImageResource(R.mipmap.ic_guard_silver);
            }else {
                tv.setText("星之守护");
                iv_guard.setImageResource(R.mipmap.ic_guard_gold);
            }
            tab.setCustomView(v);
        }
        // The first tab is highlighted here because it is already selected before the listener
        // below is added, so the listener never reports it.
        View top = bottomSheetTabLayout.getTabAt(0).view;
        top.setBackgroundResource(R.drawable.btn_common_orange_to_red_shape);
        bottomSheetTabLayout.addOnTabSelectedListener(new GuardTabSelectedListener(this));
    }

    /**
     * guardImage, guardTitle, recyclerView and submitButton are not among the ButterKnife
     * bindings, so they must be assigned before this runs. A new grid manager and a new adapter
     * are built on every call.
     */
    static void refreshTab(OpenGuardDialog dialog) {
        int position = dialog.selectedIndex;
        if(position==0){//银之守护
            dialog.guardImage.setImageResource(R.mipmap.ic_guard_ltqp_h);
            dialog.guardTitle.setText("银之守护专属特权");
            dialog.currentItems = dialog.silverItems;
        }else {
            dialog.guardImage.setImageResource(R.mipmap.ic_guard_ltqp_l);
            dialog.guardTitle.setText("星之守护专属特权");
            dialog.currentItems = dialog.starItems;
        }

        LinearLayoutManager manager = new GridLayoutManager(dialog.getContext(), 4);
        manager.setOrientation(RecyclerView.VERTICAL);
        dialog.recyclerView.setLayoutManager(manager);
        dialog.guardAdapter = new GuardAdapter( R.layout.item_guard_open,1,dialog.getActivity(),dialog.currentItems);
        dialog.recyclerView.setAdapter(dialog.guardAdapter);
        // Item taps pass code 2 to their listener, and the submit button passes code 1.
        dialog.guardAdapter.setOnItemClickListener(new DialogItemClickListener(dialog, 2));
        dialog.submitButton.setOnClickListener(new DialogClickListener(1, dialog));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Setting the sheet container's height to MATCH_PARENT lets the sheet grow to the full
            // window.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams layoutParams =  bottomSheet.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        View root = getView();
        // Posting puts the runnable on the main thread's queue, so it runs after the current
        // layout work.
        root.post(new BlinkRunnable(8,this,root));
    }

    /**
     * The view's parent must sit in a CoordinatorLayout with a BottomSheetBehavior, or the casts
     * fail. The peek height is three quarters of the display: for 1920 pixels, 1920*3 = 5760, and
     * 5760/4 = 1440.
     */
    public static void setupBottomSheet(OpenGuardDialog dialog, View view) {
        View parent = (View) view.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        dialog.bottomSheetBehavior = (BottomSheetBehavior) behavior;
        dialog.bottomSheetBehavior.addBottomSheetCallback(dialog.sheetCallback);
        WindowManager wm = dialog.getActivity().getWindowManager();
        Display display = wm.getDefaultDisplay();
        int peekHeight=display.getHeight()*3/4;
        dialog.bottomSheetBehavior.setPeekHeight(peekHeight);
        parent.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // Removing this fragment in its own transaction first lets the same instance be shown
        // again without being added twice.
        FragmentTransaction ft = manager.beginTransaction();
        ft.remove(this);
        ft.commit();
        super.show(manager, tag);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        // A guard list that arrives after the view is gone is dropped; onCreateView attaches again.
        // buyPresenter stays attached so a purchase answered after the sheet closed still updates
        // the room's guard type.
        openGuardPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // setDismissListener must have been called before the sheet is dismissed, because callback
        // is used without a null check.
        callback.onViewEvent(0, null, null);
        super.onDismiss(dialog);
    }

    public final void setDismissListener(ViewCallback callBack) {
        this.callback = callBack;
    }

    public final void requestBuy() {
        buyPresenter.attachView(this);
        // The amount becomes the config id through string concatenation, so 12 is sent as "12".
        buyRequest.setAnchorId(AppSession.currentRoom.getRoom_id());
        buyRequest.setGuardConfigId(""+selectedAmount);
        buyPresenter.purchase(buyRequest);
    }

    @Override
    public final void onPurchaseResult(PurchaseResponse response) {
        // Code 0 means success. Any other code shows the server's message and leaves the sheet
        // open for another try.
        if(response.getCode()==0){
            if(selectedIndex==0){ //银
                // The values 1 and 2 stored here are the guard types that buy checks on the next
                // purchase.
                AppSession.currentRoom.setGuardType(1);
                AppSession.currentRoom.setLastDay(response.getData().getLastDays());
            }else {//星
                AppSession.currentRoom.setGuardType(2);
                AppSession.currentRoom.setLastDay(response.getData().getLastDays());
            }
            ToastUtil.show("购买成功");
            dismiss();
        }else {
            ToastUtil.show(response.getMsg());
        }
    }

    @Override
    public final void onPurchaseError() {
        ToastUtil.show("购买失败");
    }
}
