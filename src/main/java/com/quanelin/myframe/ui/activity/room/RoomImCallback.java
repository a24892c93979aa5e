package com.quanelin.myframe.ui.activity.room;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMCallback;

import app.compat.LoadingDialogBuilder;

import model.RoomItem;

import pager.PageChangeListener;


import api.request.FilmSearchRequest;

import presenter.RoomPresenter;
import toast.ToastUtil;

import app.common.ui.AppHelper;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Serves two roles. As V2TIMCallback it handles the join result in onError and onSuccess. As
 * PageChangeListener it handles room pager switches.
 */
final class RoomImCallback implements PageChangeListener, V2TIMCallback {
    final RoomMainActivity activity;

    @Override
    public final void onError(int code, String desc) {
        RoomMainActivity activity = this.activity;
        activity.dismissLoadingDialog();
        AppHelper.logLong("发送加入消息===", "加入房间失败");
        // Counting from 1, failures at joinFailureCount values 1 to 20 only increment it. The next
        // failure, at 21, goes on to the dialog path.
        if (activity.joinFailureCount <= 20) {
            activity.joinFailureCount++;
            return;
        }
        // pendingCount rises on each pass here up to 2, even when joinFailedDialog already exists.
        // After that, failures are ignored.
        if (activity.pendingCount >= 2) {
            return;
        }
        activity.pendingCount++;
        if (activity.joinFailedDialog == null) {
            activity.joinFailedDialog = new LoadingDialogBuilder(activity).create();
            // A transparent window background, so only the inflated layout is visible.
            activity.joinFailedDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_failed_join_im, null);
            activity.joinFailedDialog.setCancelable(false);
            activity.joinFailedDialog.setView(inflate);
            activity.joinFailedDialog.show();
            // joinFailureCount is reset to 1, so another 20 failures pass silently before this
            // point is reached again.
            activity.joinFailureCount = 1;
            // Cancel and confirm go to RoomOnClickListener with codes 3 and 4.
            inflate.findViewById(R.id.et_cancel).setOnClickListener(new RoomOnClickListener(activity, 3));
            inflate.findViewById(R.id.et_confirm).setOnClickListener(new RoomOnClickListener(activity, 4));
        }
    }

    @Override
    public final void onSuccess() {
        AppHelper.logLong("发送加入消息===", "我真的发送了加入房间消息");
        RoomMainActivity activity = this.activity;
        // Success resets the failure count to 1.
        activity.joinFailureCount = 1;
        activity.dismissLoadingDialog();
    }

    @Override
    public final void onLeaveRoom() {
        RoomMainActivity activity = this.activity;
        // The player is stopped, reset and released, in that order.
        activity.player.stop();
        activity.player.clearVideoSurface();
        activity.player.release();
    }

    @Override
    public final void onLiveSwitch(int position, boolean isLast) {
        RoomMainActivity activity = this.activity;
        // When isLast is set and category is not -2 with a next page available, the next page of
        // 10 is requested and the room switches without a toast. pageIndex 1 requests page 2.
        // Otherwise, with isLast set, a last-room toast is shown before switching. With isLast
        // clear, the room just switches.
        if (isLast) {
            if (activity.category != -2) {
                if (!(activity.videoList == null || activity.videoList.getData() == null || !activity.videoList.getData().isHas_next())) {
                    FilmSearchRequest filmSearchRequest = new FilmSearchRequest();
                    filmSearchRequest.setCate(activity.category);
                    activity.pageIndex++;
                    filmSearchRequest.setPageNum(activity.pageIndex);
                    filmSearchRequest.setPageSize(10);
                    ((RoomPresenter) activity.presenter).search(filmSearchRequest);
                    activity.releasePlayer();
                    activity.startPosition = position;
                    // Index position is read from roomRecords right after the search
                    // request, so it must already be in the list.
                    activity.roomRecord = (RoomItem) activity.roomRecords.get(position);
                    activity.initRoomViews();
                    return;
                }
            }
            ToastUtil.show("最后一个直播了");
            activity.releasePlayer();
            activity.startPosition = position;
            activity.roomRecord = (RoomItem) activity.roomRecords.get(position);
            activity.initRoomViews();
            return;
        }
        activity.releasePlayer();
        activity.startPosition = position;
        activity.roomRecord = (RoomItem) activity.roomRecords.get(position);
        activity.initRoomViews();
    }

    public RoomImCallback(RoomMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRetry() {
        // A retry rebuilds the room views for the current record.
        this.activity.initRoomViews();
    }
}
