/*
 * Bottom view that hosts a RoomLargeGiftSVGAView and plays one GiftEntity in it. initView looks up
 * the inner player, and setListener stores the observer. setGiftEntity must be called before
 * setupPlayView, because setupPlayView reads the stored entity at that moment. The inner player is
 * given a RoomAnimCallback of kind 2 pointing back at this view.
 */
package com.quanelin.myframe.ui.widget.room;

import android.app.Activity;

import base.BaseBottomView;
import app.common.ui.AppHelper;
import model.GiftEntity;
import app.room.ui.RoomMsgObserver;

import app.room.res.R;

public final class RoomLargeGiftSVGAPlayView extends BaseBottomView {
    private GiftEntity giftEntity;
    private RoomLargeGiftSVGAView playView;
    RoomMsgObserver listener;

    public RoomLargeGiftSVGAPlayView(Activity activity) {
        super(activity);
    }

    /**
     * Returns false while playView is null, for example before initView has found the inner
     * player.
     */
    public final boolean isPlaying() {
        RoomLargeGiftSVGAView v = this.playView;
        return v != null && v.isPlaying();
    }

    @Override
    protected final void initView() {
        AppHelper.applyFontScale(this.getContext(), this.getContext().getResources().getConfiguration());
        // Can stay null if the layout has no view with this id, and then setupPlayView does
        // nothing.
        this.playView = this.findViewById(R.id.large_gift_play_view);
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.view_room_large_gift_svga_play;
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public final void setListener(RoomMsgObserver listener) {
        this.listener = listener;
    }

    public final void setGiftEntity(GiftEntity giftEntity) {
        this.giftEntity = giftEntity;
    }

    /**
     * Reads giftEntity at call time, so it plays whatever was set last, or null if setGiftEntity
     * was never called.
     */
    public final void setupPlayView() {
        RoomLargeGiftSVGAView v = this.playView;
        GiftEntity ge = this.giftEntity;
        if (v != null) {
            this.playView = v;
            // The callback is attached before playGift, so it is in place for the whole run.
            v.setGiftListener(new RoomAnimCallback(this, 2));
            this.playView.playGift(ge);
        }
    }
}
