package com.quanelin.myframe.ui.widget.room;

import android.content.Context;
import android.view.ViewGroup;

import java.util.LinkedList;

import app.room.ui.MsgFinishCallback;
import base.BaseBottomView;
import model.GiftEntity;

/**
 * Plays the room's large gifts one after another: gifts that arrive while one plays wait in a
 * queue.
 */
public final class RoomCardView extends BaseBottomView implements MsgFinishCallback {
    private final LinkedList<GiftEntity> queue = new LinkedList<>();
    private final RoomLargeGiftSVGAView playView;

    public RoomCardView(Context context) {
        super(context);
        playView = new RoomLargeGiftSVGAView(context, null);
        playView.setGiftListener(this);
        addView(playView);
    }

    public final void queueGiftMessage(GiftEntity gift) {
        queue.add(gift);
        playNext();
    }

    private void playNext() {
        if (!playView.isPlaying() && !queue.isEmpty()) {
            playView.playGift(queue.poll());
        }
    }

    @Override
    public final void onFinished() {
        playNext();
    }

    /** Takes the player out of its parent. */
    static void dismiss(RoomCardView view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
