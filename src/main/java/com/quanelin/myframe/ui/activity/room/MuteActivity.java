/*
 * Shows the muted users of the current room in a vertical list and lets one be unmuted. initData
 * sets up the list and, when a current room exists, asks MutePresenter for the list; results come
 * back through the MuteCallback methods, which refill muteList and redraw the adapter.
 * requestCancelMute reuses the same request object with a user id added and closes the screen when
 * the result code is zero. Each request opens a cancelable loading dialog, and the matching result
 * method or httpError closes it.
 */
package com.quanelin.myframe.ui.activity.room;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import api.request.HostBindRequest;

import app.common.ui.AppHelper;

import app.room.adapter.GuardAdapter;

import app.room.ui.SpaceItemDecoration;

import app.ui.BaseMvpActivity;

import app.ui.PresenterInjector;

import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import model.DiscountResult;

import presenter.MutePresenter;

import contract.MuteCallback;

import app.util.AppSession;

import toast.ToastUtil;

import module.GameModule;

import live.BlacklistPageResult;

import xyyqyw.pnwynr.qwkesg.R;

import java.util.ArrayList;

public class MuteActivity extends BaseMvpActivity implements MuteCallback {

    @BindView(R.id.xRecyclerView)
    RecyclerView xRecyclerView;
    @BindView(R.id.head_title)
    TextView headTitle;

    private GuardAdapter muteAdapter;
    /**
     * Passed to the adapter once, at creation, and refilled in place by onMuteListResult. Because
     * the field is final, the instance handed to the adapter never changes.
     */
    final ArrayList muteList = new ArrayList();
    /**
     * One request object serves both calls. The host id is set again before each call, and the
     * user id set by requestCancelMute stays on the object afterward.
     */
    HostBindRequest muteRequest = new HostBindRequest();

    /**
     * Expects the presenter installed by initView to be a MutePresenter. The loading dialog opened
     * here is closed by onCancelMuteResult or httpError.
     */
    static void requestCancelMute(MuteActivity activity, String userId) {
        activity.muteRequest.setHostId(AppSession.currentRoom.getRoom_id());
        activity.muteRequest.setBuserId(userId);
        ((MutePresenter) activity.presenter).cancelMute(activity.muteRequest);
        activity.showCancelableLoadingDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mute;
    }

    @Override
    protected void initData() {
        AppHelper.setTransparentStatusBar(this);
        headTitle.setText("禁言列表");
        LinearLayoutManager manager = new XLinearLayoutManager();
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xRecyclerView.addItemDecoration(new SpaceItemDecoration(10));
        xRecyclerView.setLayoutManager(manager);
        muteAdapter = new GuardAdapter(R.layout.item_mute, 10, this, muteList);
        muteAdapter.setCallback(new MuteItemCallback(this));
        xRecyclerView.setAdapter(muteAdapter);
        // The list is requested only when AppHelper.isEmpty reports a current room. Otherwise the
        // list stays empty and no loading dialog appears.
        if (!AppHelper.isEmpty(AppSession.currentRoom)) {
            muteRequest.setHostId(AppSession.currentRoom.getRoom_id());
            ((MutePresenter) presenter).fetchMuteList(muteRequest);
            showCancelableLoadingDialog();
        }
    }

    @Override
    protected void initView() {
        BaseMvpActivity.initActivityConfig();
        // The casts to MutePresenter in initData and requestCancelMute depend on the presenter
        // installed here.
        PresenterInjector.setPresenter(this, new MutePresenter());
        PresenterInjector.setSecondaryPresenter(this, new GameModule());
    }

    @OnClick({R.id.back})
    public void onClick() {
        finish();
    }

    @Override
    public void onMuteSuccess(DiscountResult data) {

    }

    @Override
    public void onCancelMuteResult(DiscountResult data) {
        dismissLoadingDialog();
        // Code 0 means success, and the screen closes after the toast. Any other code shows the
        // server's message and keeps the screen open.
        if (data.getCode() == 0) {
            ToastUtil.show("取消禁言成功");
            finish();
        } else {
            ToastUtil.show(data.getMsg());
        }
    }

    @Override
    public void onMuteListResult(BlacklistPageResult data) {
        dismissLoadingDialog();
        // On a non-zero code the old rows stay and only the loading dialog closes. Clearing before
        // addAll means a second result replaces the rows instead of appending duplicates.
        if (data.getCode() == 0) {
            muteList.clear();
            muteList.addAll(data.getData());
            muteAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void httpError(String msg) {
        ToastUtil.show("取消禁言失败");
        dismissLoadingDialog();
    }
}
