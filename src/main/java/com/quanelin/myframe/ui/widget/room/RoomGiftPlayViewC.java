/*
 * A slot plays one combo at a time. playMsg accepts a gift when the slot is idle or when the gift
 * has the same sender id and title as the current one, and adds its count to targetCount. The
 * first gift slides in over 300 ms, and playNumber then runs one scale pulse per step still to
 * show. nextRound either starts counting again for gifts that came in meanwhile or posts the
 * fade-out 2000 ms later. playOut fades the slot out, and finishRound resets it for the next
 * combo. The static helpers take the view as an argument and change the shared counters and flags.
 */
package com.quanelin.myframe.ui.widget.room;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import gift.GiftPlayable;
import handler.AppHandlerHolder;
import model.GiftEntity;

/**
 * One slot of the room's gift strip: slides in with the sender and the gift, counts "X n" up once
 * per repeat of the number animation, and fades out 2000 ms after the last gift of the same kind.
 */
public final class RoomGiftPlayViewC extends LinearLayout implements GiftPlayable {
    /** Steps run in the current number animation. */
    int repeatCount;
    /**
     * Set by the first gift of a combo and cleared by playOut; containsMsg matches new gifts
     * against it.
     */
    private GiftEntity current;
    private int shownCount;
    /**
     * The number the counter is working towards. Gifts with num 3 and then 2 make it 5, and
     * shownCount climbs to meet it.
     */
    private int targetCount;
    /**
     * True from the first accepted gift until finishRound.
     */
    private boolean playing;
    /**
     * True while the slide-in or a number animation is running. When it is false, a matching gift
     * restarts counting at once.
     */
    private boolean stepping;
    private final TextView nickText;
    private final TextView giftText;
    private final TextView numberText;
    /**
     * Posted by nextRound and cancelled by onStepEnd and on detach.
     */
    private final Runnable outRunnable = new RoomLayoutRunnable(this, 0);

    public RoomGiftPlayViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        nickText = addText(context);
        giftText = addText(context);
        numberText = addText(context);
        setVisibility(INVISIBLE);
    }

    private TextView addText(Context context) {
        TextView textView = new TextView(context);
        textView.setTextColor(0xFFFFFFFF);
        textView.setPadding(8, 0, 8, 0);
        addView(textView);
        return textView;
    }

    @Override
    public boolean canPlay() {
        // This is false only between playOut and finishRound, when the slot is fading out and no
        // longer has a current gift.
        return !playing || current != null;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public boolean containsMsg(GiftEntity msg) {
        // Two gifts match only when both have a sender, the sender ids are equal, and the titles
        // are equal; a gift with no sender never matches.
        return current != null && msg.getSender() != null && current.getSender() != null
                && TextUtils.equals(msg.getSender().getUser_id(), current.getSender().getUser_id())
                && TextUtils.equals(msg.getTop_title(), current.getTop_title());
    }

    @Override
    public boolean playMsg(GiftEntity msg) {
        // While a combo is playing, a gift from another sender or of another kind is refused so
        // the caller can try another slot.
        if (playing && !containsMsg(msg)) {
            return false;
        }
        // The gift is marked as taken only once the slot has accepted it.
        msg.setTaked(true);
        // A count below 1 still counts as one gift, so num 0 adds 1.
        targetCount += Math.max(1, msg.getNum());
        if (!playing) {
            playing = true;
            stepping = true;
            current = msg;
            shownCount = 0;
            nickText.setText(msg.getSender() == null ? "" : msg.getSender().getNick_name());
            giftText.setText("送出 " + (msg.getTop_title() == null ? "" : msg.getTop_title()));
            numberText.setText("");
            setAlpha(1f);
            setVisibility(VISIBLE);
            // The slot slides in from one screen width to the left.
            ObjectAnimator in = ObjectAnimator.ofFloat(this, "translationX", -getResources().getDisplayMetrics().widthPixels, 0f);
            in.setDuration(300L);
            in.addListener(new RoomAnimatorListener2(this, 0));
            in.start();
        } else if (!stepping) {
            onStepEnd(this);
            playNumber();
        }
        return true;
    }

    /** Counts up to the gifts received so far, one step per animation cycle. */
    public final void playNumber() {
        // With targetCount 5 and shownCount 2 there are 3 steps, so the repeat count is 2 and the
        // animation runs 3 cycles.
        int steps = targetCount - shownCount;
        // With nothing left to show, counting ends here and nextRound decides whether to fade.
        if (steps <= 0) {
            nextRound(this);
            return;
        }
        stepping = true;
        repeatCount = 0;
        ObjectAnimator number = ObjectAnimator.ofFloat(numberText, "scaleX", 1.6f, 1f);
        number.setDuration(300L);
        // An ObjectAnimator repeated n times runs n + 1 cycles in all, which is why 1 is taken
        // off.
        number.setRepeatCount(steps - 1);
        number.addListener(new RoomAnimatorListener2(this, 1));
        number.start();
    }

    static void animateStep(RoomGiftPlayViewC view) {
        // The counter goes up by one per call, so the text reads X1, X2 and so on.
        view.shownCount++;
        view.numberText.setText("X" + view.shownCount);
    }

    /** Cancels a pending fade-out. */
    static void onStepEnd(RoomGiftPlayViewC view) {
        view.stepping = false;
        AppHandlerHolder.cancel(view.outRunnable);
    }

    /** Gifts that came in meanwhile are counted on; otherwise the slot fades out 2000 ms later. */
    static void nextRound(RoomGiftPlayViewC view) {
        // Gifts that came in during the last run raised targetCount above shownCount, so counting
        // starts again.
        if (view.targetCount > view.shownCount) {
            view.playNumber();
        } else {
            AppHandlerHolder.postOnUi(view.outRunnable, 2000L);
        }
    }

    public final void playOut() {
        // current is cleared before the fade, so containsMsg refuses new gifts from then on and
        // canPlay returns false until finishRound.
        current = null;
        ObjectAnimator out = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        out.setDuration(300L);
        out.addListener(new RoomAnimatorListener2(this, 2));
        out.start();
    }

    static void finishRound(RoomGiftPlayViewC view) {
        view.setVisibility(INVISIBLE);
        // Both counters go back to 0 so the next combo counts from the start.
        view.targetCount = 0;
        view.shownCount = 0;
        view.playing = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling the pending fade-out keeps it from running after the view has left the
        // window.
        AppHandlerHolder.cancel(outRunnable);
        super.onDetachedFromWindow();
    }
}
