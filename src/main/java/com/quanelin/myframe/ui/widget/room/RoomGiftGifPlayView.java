/*
 * Inflates a gift-play layout and keeps two flags, running and finished, both false at the start.
 * stop clears running and refreshes the view's animations, and detaching from the window calls
 * stop, so a detached view always reports not running.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.ui.AppHelper;

import app.util.AnimationUtils2;

import live.stream.app.R;

public class RoomGiftGifPlayView extends LinearLayout {

    private boolean running = false;
    private boolean finished = false;
    public RoomGiftGifPlayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        AppHelper.applyFontScale(getContext(), getContext().getResources().getConfiguration());
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_gift_gif_play, this, true);
        LinearLayout linearLayout = findViewById(R.id.ll_all);
        TextView textView = findViewById(R.id.tv_nickname);
        ImageView imageView = findViewById(R.id.iv_image);



        AnimationUtils2.refreshAnimations(this);
    }

    @Override
    protected final void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    public final void stop() {

        // Only running is reset here; finished keeps its value.
        running = false;
        AnimationUtils2.refreshAnimations(this);
    }

    public final boolean isFinished() {
        return this.finished;
    }

    public final boolean isRunning() {
        return this.running;
    }

}
