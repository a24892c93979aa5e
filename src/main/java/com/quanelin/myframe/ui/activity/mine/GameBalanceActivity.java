/*
 * Shows the user's balance per game platform with pull-to-refresh and lets each platform's balance
 * be transferred out. initView installs GameBalancePresenter, and initData sets up the list and
 * refresh header before requesting balances. onBalanceLoaded builds the adapter on its first call
 * and refills balanceList on success. A transfer-out tap sends transferBody for that platform.
 * onTransferResult reloads balances after a successful transfer, and that reply lands in
 * onBalanceLoaded again.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;

import adapter.BalanceAdapter;
import app.ui.BaseMvpActivity;
import app.ui.PresenterInjector;
import app.common.ui.AppHelper;
import contract.GameBalanceView;
import app.listener.GameBalanceListener;
import model.BalanceBean;
import model.BalanceListResponse;
import model.DiscountResult;
import module.GameModule;
import presenter.GameBalancePresenter;
import refresh.RefreshPageListener;
import api.request.PlatformRequest;
import toast.ToastUtil;

import xyyqyw.pnwynr.qwkesg.R;

public class GameBalanceActivity extends BaseMvpActivity implements GameBalanceView {
    /**
     * Assigned in the static block rather than at declaration, so it is not a compile-time
     * constant.
     */
    public static final int STATE_NONE;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Holds BalanceBean entries and is cleared and refilled in place, so the list object given to
     * the adapter stays the same.
     */
    ArrayList balanceList = new ArrayList();
    /**
     * Null until the first onBalanceLoaded call, which uses the null check to build the adapter
     * once.
     */
    private BalanceAdapter adapter = null;
    /**
     * One request object reused for every transfer; only its platform id is overwritten before
     * each send.
     */
    PlatformRequest transferBody = new PlatformRequest();

    static {
        STATE_NONE = 0;
    }

    /**
     * finishRefresh is called right after issuing the request, without waiting for
     * onBalanceLoaded.
     */
    public static void refreshBalance(GameBalanceActivity activity, SmartRefreshLayout refreshLayout) {
        ((GameBalancePresenter) activity.presenter).loadBalance();
        refreshLayout.finishRefresh();
    }

    // Transfers the balance of the tapped platform back out.
    public static void onItemChildClick(GameBalanceActivity activity, View view, int i) {
        // Only the transfer-out button acts; taps on other child views of the row do nothing.
        if (view.getId() == R.id.tv_transfer_out) {
            activity.transferBody.setPlatformId(((BalanceBean) activity.balanceList.get(i)).getPlatform_id());
            ((GameBalancePresenter) activity.presenter).transferOut(activity.transferBody);
            // Shown after the request is issued; onTransferResult closes it.
            activity.showCancelableLoadingDialog();
        }
    }

    public final void onBalanceLoaded(BalanceListResponse balanceListResponse) {
        dismissLoadingDialog();
        // The first reply, whatever its code, creates the adapter with its empty view and
        // listener, so the empty message can appear even after an error.
        if (this.adapter == null) {
            this.adapter = new BalanceAdapter(this.balanceList);
            // Inflated against smartRefresh only for its layout params.
            View inflate = LayoutInflater.from(this).inflate(R.layout.empty_view_nodata, this.smartRefresh, false);
            TextView textView = (TextView) inflate.findViewById(R.id.tv_title);
            TextView textView2 = (TextView) inflate.findViewById(R.id.tv_content);
            textView.setText("下分数据会有一定延迟或查无数据");
            textView2.setText("请下拉刷新或稍后再查询~");
            this.adapter.setEmptyView(inflate);
            this.recycler.setAdapter(this.adapter);
            this.adapter.setOnItemChildClickListener(new GameBalanceListener(this));
        }
        // On a non-zero code the previously shown rows stay unchanged.
        if (balanceListResponse.getCode() == 0) {
            this.balanceList.clear();
            this.balanceList.addAll(balanceListResponse.getData());
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected final void initData() {
        AppHelper.setTransparentStatusBar(this);
        this.headTitle.setText("游戏余额查询");
        LinearLayoutManager linearLayoutManager = new XLinearLayoutManager();
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recycler.setLayoutManager(linearLayoutManager);
        this.smartRefresh.setRefreshHeader(new ClassicsHeader(this, null));
        this.smartRefresh.setRefreshFooter(new ClassicsFooter(this, null));
        // With load-more off, only pull-to-refresh triggers reloads.
        this.smartRefresh.setEnableLoadMore(false);
        this.smartRefresh.setOnRefreshListener(new GameBalanceListener(this));
        this.smartRefresh.setOnLoadMoreListener(new RefreshPageListener(28));
        ((GameBalancePresenter) this.presenter).loadBalance();
        // Closed by onBalanceLoaded once the reply arrives.
        showCancelableLoadingDialog();
    }

    /**
     * On code 0 a fixed success toast is shown and balances reload without a new loading dialog;
     * otherwise the server message is toasted and nothing reloads.
     */
    public final void onTransferResult(DiscountResult discountResult) {
        dismissLoadingDialog();
        if (discountResult.getCode() == 0) {
            ToastUtil.show("下分成功");
            ((GameBalancePresenter) this.presenter).loadBalance();
            return;
        }
        ToastUtil.show(discountResult.getMsg());
    }

    @Override
    protected final void initView() {
        BaseMvpActivity.initActivityConfig();
        // Every presenter cast in this class expects GameBalancePresenter here.
        PresenterInjector.setPresenter(this, new GameBalancePresenter());
        PresenterInjector.setSecondaryPresenter(this, new GameModule());
    }

    /**
     * Carries no ids; the back arrow reaches it through the listener set in
     * GameBalanceActivity_ViewBinding.
     */
    @OnClick
    public void onClick() {
        finish();
    }

    /**
     * This layout must contain head_title, recycler, smart_refresh and back, or the view binding
     * fails.
     */
    @Override
    protected final int getLayoutId() {
        return R.layout.activity_game_balance;
    }
}
