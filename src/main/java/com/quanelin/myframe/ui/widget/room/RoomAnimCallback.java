/*
 * Acts as one shared callback for several room views: kind, fixed at construction, says which view
 * target is, and each callback method casts target to the view it expects. onFinished branches on
 * kind, while onStart and onStop drive RoomSendMsgView, onViewEvent drives CountdownBanner and
 * onRankingSelected drives RoomRankingView without looking at kind. An instance must therefore
 * only be registered for callbacks that fit its target, or the cast fails.
 */
package com.quanelin.myframe.ui.widget.room;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.callback.ViewCallback;
import app.common.ui.Lifecycle;
import app.room.ui.MsgFinishCallback;
import app.room.ui.RoomMsgObserver;
import com.opensource.svgaplayer.SVGACallback;
import com.quanelin.myframe.ui.fragment.room.FragmentRoomRanking;
import issue.IssueRecord;
import base.BaseBottomView;
import ranking.RankItem;
import bean.GiftInfo;

final class RoomAnimCallback implements SVGACallback, RoomMsgObserver, MsgFinishCallback, IssueRecord, ViewCallback, Lifecycle {
    public final int kind;
    final BaseBottomView target;

    @Override
    public final void onFinished() {
        // Kind 0 stops car playback, forwards to the car view's own listener, removes currentNoble
        // from nobleQueue and posts dismissTask three seconds later; kind 1 dismisses the card
        // view; kind 2 calls onFinished on the large-gift view's listener, which must itself be a
        // RoomAnimCallback.
        switch (kind) {
            case 0: {
                RoomCarsSVGAPlayViewC target = (RoomCarsSVGAPlayViewC) this.target;
                target.stop();
                target.listener.onFinished();
                target.nobleQueue.remove(target.currentNoble);
                target.handler.postDelayed(target.dismissTask, 3000L);
                return;
            }
            case 1:
                RoomCardView.dismiss((RoomCardView) target);
                return;
            case 2:
                ((RoomAnimCallback) ((RoomLargeGiftSVGAPlayView) target).listener).onFinished();
                return;
            // Every other kind, negative ones included, treats target as a RoomLargeGiftSVGAView.
            default:
                RoomLargeGiftSVGAView model = (RoomLargeGiftSVGAView) target;
                model.stopPlay();
                model.giftListener.onFinished();
                // The image is removed from rootLayout and its bitmap recycled only while the
                // view's context, which must be an Activity, is not finishing; svgaImage is set to
                // null in both cases.
                if (!((Activity) model.context).isFinishing()) {
                    ViewGroup viewroup = model.rootLayout;
                    ImageView image = model.svgaImage;
                    if (image != null) {
                        Drawable drawable = image.getDrawable();
                        if (viewroup != null) {
                            viewroup.removeView(image);
                        }
                        if (drawable != null && drawable instanceof BitmapDrawable) {
                            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                            if (bitmap != null && !bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                        }
                    }
                }
                model.svgaImage = null;
                System.gc();
                return;
        }
    }

    @Override
    public final void onStart() {
        System.out.println("ttt");
        // Marks the soft keyboard as shown and passes TRUE to the send view; onStop mirrors this
        // with FALSE.
        RoomSendMsgView target = (RoomSendMsgView) this.target;
        target.keyboardShown = true;
        RoomSendMsgView.onInputStateChanged(target, Boolean.TRUE);
    }

    @Override
    public final void onViewEvent(int id, View v, Object data) {
        // data must be a GiftInfo, and id is the position to select.
        GiftInfo model = (GiftInfo) data;
        CountdownBanner target = (CountdownBanner) this.target;
        target.mountInfo = model;
        target.giftPagerAdapter.getHelper().setSelectedPosition(id);
        CountdownBanner.resetSendState(target);
        // Both the gift tab and the mount tab show 送礼; otherwise the label follows the item's
        // mount status, e.g. status 2 gives 领取, and any status other than 1, 2 or 3 gives 已使用 with
        // the second argument true.
        if (target.isGiftTab) {
            target.setSendButton("送礼", false);
        } else if (target.isMountTab) {
            target.setSendButton("送礼", false);
        } else if (model.getUserMountStatus() == 1) {
            target.setSendButton("购买", false);
        } else if (model.getUserMountStatus() == 2) {
            target.setSendButton("领取", false);
        } else if (model.getUserMountStatus() == 3) {
            target.setSendButton("使用", false);
        } else {
            target.setSendButton("已使用", true);
        }

    }

    @Override
    public final void onRankingSelected(View view, int index) {
        // The chosen item's name goes on the button and its type is loaded into the fragment at
        // currentIndex, not at index, so index must be a valid position in items.
        RoomRankingView target = (RoomRankingView) this.target;
        target.rankButton.setText(((RankItem) target.items.get(index)).getName());
        ((FragmentRoomRanking) target.fragments.get(target.currentIndex)).loadData(((RankItem) target.items.get(index)).getType());
        target.popup.dismiss();
    }

    @Override
    public final void onStop() {
        System.out.println("ttt");
        RoomSendMsgView target = (RoomSendMsgView) this.target;
        target.keyboardShown = false;
        RoomSendMsgView.onInputStateChanged(target, Boolean.FALSE);
    }

    public RoomAnimCallback(BaseBottomView target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPause() {
    }

    public final void onReset() {
    }

    @Override
    public final void onRepeat() {
    }

    @Override
    public final void onStep(int i, double v) {
    }
}
