/*
 * Floating message bar that fills in a PopMessage's sender avatar, nickname and text, then slides
 * across the screen. show claims the view by setting shown and posts hideRunnable 500 ms later on
 * the UI handler. slideIn builds and starts an 8-second linear BaseAnimator. onHideFinished resets
 * the view and clears shown, so isAvailable returns true again.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.animation.BaseAnimator;
import app.common.ui.AppHelper;
import handler.AppHandlerHolder;
import task.HideRunnable;
import model.CarsSvgaItem;
import model.PopMessage;
import app.util.TextHelper;
import app.util.AnimationUtils2;

import app.live.main.R;

public class RoomPopMsgViewC extends LinearLayout {
    /**
     * 30 dp converted once, when the class loads.
     */
    private static final int MARGIN = AnimationUtils2.dpToPx(30.0F);
    private PopMessage message;
    private boolean shown;
    private BaseAnimator slideAnimator;

    private ImageView headImage;
    private TextView nicknameText;
    private TextView contentText;
    /**
     * A single runnable instance is kept so it can be cancelled before reposting and on detach.
     */
    private HideRunnable hideRunnable = new RoomLayoutRunnable(this, 1);

    public RoomPopMsgViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppHelper.applyFontScale(getContext(), getContext().getResources().getConfiguration());
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_pop_msg_c, this, true);
        headImage = (ImageView) this.findViewById(R.id.iv_head_image);
        nicknameText = (TextView) findViewById(R.id.tv_nickname);
        contentText = (TextView) findViewById(R.id.tv_content);
        headImage.setOnClickListener(new RoomViewClickListener(this, 3));
        AnimationUtils2.resetView(this);
    }

    @Override
    protected final void onDetachedFromWindow() {
        // The pending hide and the running slide are both cancelled, then the view is reset, so
        // shown is false if it is attached again.
        AppHandlerHolder.cancel(hideRunnable);
        if (slideAnimator != null) {
            slideAnimator.cancel();
        }
        onHideFinished(this);
        super.onDetachedFromWindow();
    }

    public final void show(PopMessage popMessage) {
        if (popMessage == null) {
            return;
        }
        // While shown, new messages are dropped, so callers check isAvailable first.
        if (shown) {
            return;
        }
        shown = true;
        this.message = popMessage;
        CarsSvgaItem sender = message.getSender();
        // Without a sender, neither the texts nor the image are updated, and the view keeps
        // whatever the previous message put there.
        if (sender != null) {
            TextHelper.setText(nicknameText, sender.getNick_name());
            AppHelper.loadImageWithOptions(getContext(), sender.getHead_img(), headImage,  R.mipmap.ic_default_head, null);
            TextHelper.setText(contentText, message.getDesc());
        }

        // Cancelling first keeps at most one pending post of hideRunnable.
        AppHandlerHolder.cancel(hideRunnable);
        AppHandlerHolder.postOnUi(hideRunnable, 500L);
    }

    public final boolean isAvailable() {
        return !shown;
    }

    static void slideIn(RoomPopMsgViewC holder) {
        int leftMargin = AnimationUtils2.getScreenWidth();
        int rightMargin = MARGIN;
        // If MARGIN came to 90 px on a 1080 px wide screen, totalWidth would be 1170 and
        // totalHeight would be minus the view's height minus 90, and both are passed to
        // translationXBy.
        int totalWidth = leftMargin + rightMargin;
        int totalHeight = -AnimationUtils2.getHeight(holder) - rightMargin;
        holder.slideAnimator = new BaseAnimator(holder).translationXBy(totalWidth, totalHeight).setDuration(8000L).setLinearInterpolator()
                .addListener(new RoomAnimatorListener2(holder, 3));
        holder.slideAnimator.start2();
    }

    static void onHideFinished(RoomPopMsgViewC holder) {
        // Resetting the view and clearing shown is what lets the next show call go through.
        AnimationUtils2.resetView(holder);
        AnimationUtils2.clearView(holder);
        holder.shown = false;
    }
}
