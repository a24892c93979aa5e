/*
 * Shows a bulletin banner for a room message that slides in from the left and later moves up while
 * fading out. postMessage accepts a message only while the view is not busy, sets busy, and posts
 * a BlinkRunnable carrying the view and message on the shared app handler. bindMessage fills the
 * text, picks the action label by comparing the sender with the current user, and starts the
 * slide-in. Both animator sets are built on first use and kept until the view is detached. busy
 * stays set until clearBusy is called, and isIdle reports it.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.ui.AppHelper;
import app.util.AnimationUtils2;
import util.StateHelper;
import handler.AppHandlerHolder;
import user.UserManager;
import model.BulletinMessage;
import model.GiftMessage2;
import util.BlinkRunnable;

import com.quanelin.myframe.R;

public class RoomWheelBulletinViewC extends LinearLayout {

    StateHelper helper = new StateHelper();

    private TextView tvMessage;
    private TextView tvAction;

    Context context;

    /**
     * Allows one message at a time: it is set in postMessage and cleared only by clearBusy.
     */
    boolean busy;

    public RoomWheelBulletinViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        AppHelper.applyFontScale(getContext(), getContext().getResources().getConfiguration());
        LayoutInflater
                .from(getContext()).inflate(R.layout.view_room_wheel_bulletin_c, this, true);
        tvMessage = (TextView) findViewById(R.id.tv_live_nick_name);
        tvAction = (TextView) findViewById(R.id.tv_go_weiguan);
        tvAction.setOnClickListener(new RoomViewClickListener(this, 5));
        AnimationUtils2.attach(this);
    }

    private AnimatorSet slideSet;
    private AnimatorSet fadeUpSet;

    // moves the bulletin up while fading it out
    static void fadeOut(RoomWheelBulletinViewC self) {
        // Built once and reused (built again after a detach). The travel distance is read from the
        // view's height on the first call, so a later change in height does not change it.
        if (self.fadeUpSet == null) {
            // The view travels up by its own height: a 200px tall view goes from translationY 0 to
            // -200.
            ObjectAnimator up = ObjectAnimator.ofFloat(self, "translationY", new float[]{0, -AnimationUtils2.getHeightOf(self)});
            up.setInterpolator(new DecelerateInterpolator());
            ObjectAnimator fade = ObjectAnimator.ofFloat(self, "alpha", new float[]{1, 0});
            fade.setInterpolator(new DecelerateInterpolator());

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(up, fade);
            self.fadeUpSet = animatorSet;
            // A duration set on the AnimatorSet applies to both child animators, so the move and
            // the fade each last 1000 ms.
            self.fadeUpSet.setDuration(1000);
            // The listener gets 1 here, where the slide-in set passes 0.
            self.fadeUpSet.addListener(new WheelBulletinAnimatorListener(self, 1));
        }
        self.fadeUpSet.start();
    }

    public static void bindMessage(RoomWheelBulletinViewC self, GiftMessage2 msgx) {
        // A GiftMessage2 that is not a BulletinMessage makes this cast throw ClassCastException.
        BulletinMessage giftMsg = (BulletinMessage) msgx;
        final String send_user_id = giftMsg.getSender().getUser_id();
        String u_id = UserManager.getInstance().getCurrentUser().getId();

        self.tvMessage.setText(giftMsg.getData().getMsg());
        // The sender sees one action label and every other user sees the other one; a null sender
        // id throws here.
        if (send_user_id.equals(u_id)) {
            self.tvAction.setText("去抽奖 >");
        } else {
            self.tvAction.setText("去围观 >");
        }

        if(self.slideSet == null) {
            // The view starts one full width to the left: at 720px wide it goes from translationX
            // -720 to 0 over 1200 ms.
            ObjectAnimator oa = ObjectAnimator.ofFloat(self, "translationX", new float[]{-AnimationUtils2.getWidthOf(self), 0});

            oa.setInterpolator(new DecelerateInterpolator());

            oa.setDuration(1200);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(oa);
            self.slideSet = animatorSet;
            self.slideSet.addListener(new WheelBulletinAnimatorListener(self,0));
        }
        self.slideSet.start();
    }

    @Override
    protected final void onDetachedFromWindow() {
        // Cancel runs before the listeners are removed, so they still get the cancel and end
        // callbacks. After that the sets are dropped, so the next bulletin builds them again with
        // their listeners.
        if (slideSet != null){
            slideSet.cancel();
            slideSet.removeAllListeners();
            slideSet = null;
        }
        if (fadeUpSet != null){
            fadeUpSet.cancel();
            fadeUpSet.removeAllListeners();
            fadeUpSet = null;
        }

        super.onDetachedFromWindow();
    }

    public final void postMessage(GiftMessage2 msg) {
        // A null message, or any message that arrives while busy, is dropped and never queued.
        if (msg == null || busy)
            return;
        busy = true;
        AppHandlerHolder.getHandler().post(new BlinkRunnable(12,this,msg));
    }

    /**
     * Resets the only guard on postMessage; until this runs, every later message is ignored.
     */
    static void clearBusy(RoomWheelBulletinViewC self) {
        self.busy = false;
    }

    public final boolean isIdle() {
        return !busy;
    }
}
