/*
 * Shows a gift announcement naming the sender, the receiver and the gift, sliding in from the left
 * and later sliding up while fading out. enqueue accepts one message at a time: it sets queued and
 * posts a BlinkRunnable to the shared app handler, and clearQueued makes the view accept messages
 * again. showGiftMessage stores the receiver id, fills in the text and starts the slide, and
 * fadeOut starts the exit. Each animator is built on first use and passes tag 0 or 1 to
 * GiftBulletinAnimatorListener. A click listener is attached to one child view at construction.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.ui.AppHelper;

import app.util.AnimationUtils2;

import handler.AppHandlerHolder;

import model.GiftMessage;
import model.GiftMessage2;

import util.BlinkRunnable;

import live.stream.app.R;

public class RoomGiftBulletinViewC extends LinearLayout {
    private AnimatorSet slideAnimator;
    private AnimatorSet fadeOutAnimator;
    private TextView nickNameView;
    boolean queued;//=true 在队列中或者执行中

    public RoomGiftBulletinViewC(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        AppHelper.applyFontScale(getContext(), getContext().getResources().getConfiguration());
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_gift_bulletin_c, this, true);
        nickNameView = findViewById(R.id.tv_live_nick_name);
        // RoomViewClickListener with tag 0 gets this view, and so can read toUserId when the child
        // is clicked.
        findViewById(R.id.tv_go_weiguan).setOnClickListener(new RoomViewClickListener(this,0));
        AnimationUtils2.refreshAnimations(this);
    }
    /**
     * Receiver id of the last message shown; it stays 0 until the first show.
     */
    int toUserId=0;

    /**
     * 显示公屏消息
     */
    public static void showGiftMessage(RoomGiftBulletinViewC roomGiftBulletinViewC,final GiftMessage2 GiftMessage2) {

        // The message must be a GiftMessage; any other GiftMessage2 subtype throws
        // ClassCastException here.
        GiftMessage GiftMessage= (GiftMessage) GiftMessage2;
        roomGiftBulletinViewC.toUserId=GiftMessage.getData().getTo_user_id();

        // Sender and receiver nicknames are HTML-escaped; the prop name goes into the markup as it
        // is.
        roomGiftBulletinViewC.nickNameView.setText(Html.fromHtml(
                "<font color='#ffff00'>"+TextUtils.htmlEncode(String.valueOf(GiftMessage.getData().getNickName()))+"</font>" +
                        "<font color='#ffffff'>赠送给</font><font color='#ffff00'>"+TextUtils.htmlEncode(String.valueOf(GiftMessage.getData().getLiveNickName()))+"</font>" +
                        "<font color='#ffffff'>"+GiftMessage.getData().getPropName()+"</font>"
                ));

        // Built once and reused (built again after a detach), so the slide start offset is the
        // width measured at the first show.
        if (roomGiftBulletinViewC.slideAnimator == null) {
            // Starts one view width to the left and decelerates to 0 over 1200 ms.
            final ObjectAnimator animator2 = ObjectAnimator.ofFloat(roomGiftBulletinViewC, "translationX", new float[]{-AnimationUtils2.getViewWidth(roomGiftBulletinViewC), 0.0f});
            animator2.setInterpolator(new DecelerateInterpolator());
            animator2.setDuration(1200);
            roomGiftBulletinViewC.slideAnimator = new AnimatorSet();
            roomGiftBulletinViewC.slideAnimator.playTogether(new Animator[] { animator2 });
            roomGiftBulletinViewC.slideAnimator.addListener(new GiftBulletinAnimatorListener(roomGiftBulletinViewC,0));
        }
        roomGiftBulletinViewC.slideAnimator.start();
    }

    @Override
    protected final void onDetachedFromWindow() {
        // Both animators are cancelled, lose their listeners and are dropped, so the next show
        // builds them again with their listeners.
        Animator animator = slideAnimator;
        if (animator != null) {
            animator.cancel();
            slideAnimator.removeAllListeners();
            slideAnimator = null;
        }

        animator = fadeOutAnimator;
        if (animator != null) {
            animator.cancel();
            fadeOutAnimator.removeAllListeners();
            fadeOutAnimator = null;
        }

        super.onDetachedFromWindow();
    }

    public final void enqueue(GiftMessage2 GiftMessage2) {
        // A null message, and any message that arrives while one is queued or showing, is dropped,
        // not buffered; callers can check isIdle first.
        if (GiftMessage2 != null && !queued) {
            queued = true;
            // The runnable carries this view and the message; the lottery banner posts the same
            // class with 9 instead of 10.
            AppHandlerHolder.getHandler().post(new BlinkRunnable(10, this, GiftMessage2));
        }
    }

    static void clearQueued(RoomGiftBulletinViewC roomGiftBulletinViewC) {
        roomGiftBulletinViewC.queued = false;
    }

    public final boolean isIdle() {
        return !queued;
    }

    static void fadeOut(RoomGiftBulletinViewC roomGiftBulletinViewC) {
        if (roomGiftBulletinViewC.fadeOutAnimator == null) {
            // Slides up by the view height while alpha falls from 1 to 0, both over 1000 ms; the
            // height is read once, when the set is first built.
            final ObjectAnimator animator = ObjectAnimator.ofFloat(roomGiftBulletinViewC, "translationY", new float[]{0.0f, -AnimationUtils2.getViewHeight(roomGiftBulletinViewC)});
            animator.setInterpolator(new DecelerateInterpolator());
            final ObjectAnimator animator2 = ObjectAnimator.ofFloat(roomGiftBulletinViewC, "alpha", new float[]{1.0f, 0.0f});
            animator2.setInterpolator(new DecelerateInterpolator());
            roomGiftBulletinViewC.fadeOutAnimator = new AnimatorSet();
            roomGiftBulletinViewC.fadeOutAnimator.playTogether(new Animator[]{animator, animator2});
            roomGiftBulletinViewC.fadeOutAnimator.setDuration(1000);
            // Tag 1 tells the fade-out apart from the slide-in, which passes 0.
            roomGiftBulletinViewC.fadeOutAnimator.addListener(new GiftBulletinAnimatorListener(roomGiftBulletinViewC,1));
        }
        roomGiftBulletinViewC.fadeOutAnimator.start();
    }
}
