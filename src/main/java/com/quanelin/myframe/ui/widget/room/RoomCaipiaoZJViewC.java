/*
 * Shows a lottery-win announcement that slides in from the left and later slides up while fading
 * out. enqueue accepts one message at a time: it sets queued and posts a BlinkRunnable to the
 * shared app handler, and clearQueued makes the view accept messages again. showWinMessage fills
 * in the text and starts the slide animator, and fadeOut runs the exit animator. Each animator is
 * built on first use and then reused, and they pass tags 0 and 1 to the same listener class.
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

import model.WinMessage;

import util.BlinkRunnable;

import live.stream.app.R;

public class RoomCaipiaoZJViewC extends LinearLayout {
    private AnimatorSet slideAnimator;
    private AnimatorSet fadeOutAnimator;
    private TextView nickNameView;
    boolean queued;//=true 在队列中或者执行中

    public RoomCaipiaoZJViewC(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        AppHelper.applyFontScale(getContext(), getContext().getResources().getConfiguration());
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_caipiao_zj_c, this, true);
        nickNameView = findViewById(R.id.tv_live_nick_name);
        AnimationUtils2.refreshAnimations(this);
    }

    /**
     * 显示公屏消息
     */
    public static void showWinMessage(RoomCaipiaoZJViewC roomCaipiaoZJViewC,final WinMessage WinMessage2) {

        // Only the nickname is HTML-escaped; the lottery name and the prize go into the markup as
        // they are.
        roomCaipiaoZJViewC.nickNameView.setText(Html.fromHtml(
                "<font color='#ffffff'>恭喜玩家</font><font color='#ffff00'>" +
                        TextUtils.htmlEncode(String.valueOf(WinMessage2.getData().getNickName())) + "</font><font color='#ffffff'>在</font><font color='#ffff00'>" +
                        WinMessage2.getData().getLotteryName() +
                        "</font><font color='#ffffff'>一举赢得</font><font color='#ffff00'>" +
                        WinMessage2.getData().getPrize()));
        if (roomCaipiaoZJViewC.slideAnimator == null) {
            // The start offset is the view width read when the animator is first built, so later
            // shows reuse that value until a detach drops the animator.
            final ObjectAnimator animator2 = ObjectAnimator.ofFloat(roomCaipiaoZJViewC, "translationX", new float[]{-AnimationUtils2.getViewWidth(roomCaipiaoZJViewC), 0.0f});
            animator2.setInterpolator(new DecelerateInterpolator());
            animator2.setDuration(1200);
            roomCaipiaoZJViewC.slideAnimator = new AnimatorSet();
            roomCaipiaoZJViewC.slideAnimator.playTogether(new Animator[] { animator2 });
            // Tag 0 tells this slide-in animator apart from the fade-out one, which passes 1.
            roomCaipiaoZJViewC.slideAnimator.addListener(new RoomAnimatorListener(roomCaipiaoZJViewC,0));
        }
        roomCaipiaoZJViewC.slideAnimator.start();
    }

    @Override
    protected final void onDetachedFromWindow() {
        AnimatorSet animatorSet;
        // Only the slide animator is released here; dropping it makes the next show build it again
        // with a new listener and a newly measured width.
        if ((animatorSet = this.slideAnimator) != null) {
            animatorSet.cancel();
            this.slideAnimator.removeAllListeners();
            this.slideAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    public final void enqueue(WinMessage WinMessage2) {
        // A null message, and any message that arrives while one is queued or showing, is dropped
        // rather than buffered; callers can check isIdle first.
        if (WinMessage2 != null && !queued) {
            queued = true;
            AppHandlerHolder.getHandler().post(new BlinkRunnable(9, this, WinMessage2));
        }
    }

    static void clearQueued(RoomCaipiaoZJViewC roomCaipiaoZJViewC) {
        roomCaipiaoZJViewC.queued = false;
    }

    public final boolean isIdle() {
        return !queued;
    }

    static void fadeOut(RoomCaipiaoZJViewC roomCaipiaoZJViewC) {
        if (roomCaipiaoZJViewC.fadeOutAnimator == null) {
            // Moves up by the full view height while alpha goes from 1 to 0, both over the set's
            // 1000 ms; the height is read only when the set is first built.
            final ObjectAnimator animator = ObjectAnimator.ofFloat(roomCaipiaoZJViewC, "translationY", new float[]{0.0f, -AnimationUtils2.getViewHeight(roomCaipiaoZJViewC)});
            animator.setInterpolator(new DecelerateInterpolator());
            final ObjectAnimator animator2 = ObjectAnimator.ofFloat(roomCaipiaoZJViewC, "alpha", new float[]{1.0f, 0.0f});
            animator2.setInterpolator(new DecelerateInterpolator());
            roomCaipiaoZJViewC.fadeOutAnimator = new AnimatorSet();
            roomCaipiaoZJViewC.fadeOutAnimator.playTogether(new Animator[]{animator, animator2});
            roomCaipiaoZJViewC.fadeOutAnimator.setDuration(1000);
            roomCaipiaoZJViewC.fadeOutAnimator.addListener(new RoomAnimatorListener(roomCaipiaoZJViewC,1));
        }
        roomCaipiaoZJViewC.fadeOutAnimator.start();
    }
}
