/*
 * Coordinates two gift play views that share one list of pending gift messages. addMsg drops
 * unplayable messages, purges messages already taken, appends the new one, and schedules a
 * RoomTaskRunnable after 200 ms unless the handler is already running. playPending offers each
 * untaken message to every view that can play. A message already held by one view is given only to
 * that view. When no play succeeded and no view is playing, the handler is stopped.
 */
package app.room.ui;

import android.content.Context;

import app.common.ui.AppHelper;
import base.BaseBottomView;
import com.quanelin.myframe.ui.widget.room.RoomGiftPlayViewC;
import com.quanelin.myframe.ui.widget.room.RoomTaskRunnable;

import java.util.ArrayList;
import java.util.Iterator;

import gift.GiftPlayable;

import model.GiftEntity;

import util.TaskTimer;

import com.quanelin.myframe.R;

public final class RoomGiftPlayGroup extends BaseBottomView {

    private TaskTimer handler;
    private ArrayList playViews;
    private RoomGiftPlayViewC playView0;
    private RoomGiftPlayViewC playView1;
    private ArrayList pendingMsgs;

    public static void playPending(RoomGiftPlayGroup group) {
        // success holds only the result of the most recent playMsg call, so an earlier success
        // followed by a failure counts as no success.
        boolean success = false;
        Iterator iter = group.playViews.iterator();
        while (iter.hasNext()) {
            GiftPlayable cur = (GiftPlayable) iter.next();
            if (cur.canPlay()) {
                Iterator iter2 = group.pendingMsgs.iterator();
                while (iter2.hasNext()) {
                    GiftEntity msg = (GiftEntity) iter2.next();
                    if (msg.isTaked()) {
                        // skip
                    } else {
                        // find the view that already holds this message, if any
                        Iterator iter3 = group.playViews.iterator();
                        GiftPlayable owner = null;
                        while (iter3.hasNext()) {
                            GiftPlayable candidate = (GiftPlayable) iter3.next();
                            // The first view in list order that holds msg becomes its owner.
                            if (candidate.containsMsg(msg)) {
                                owner = candidate;
                                break;
                            }
                        }

                        // A message held by another view is never handed to cur, so each message
                        // stays on one view. A message no view holds is offered to cur.
                        if (owner != null) {
                            if (cur != owner) {
                                // skip again
                            } else {
                                success = cur.playMsg(msg);
                            }
                        } else {
                            success = cur.playMsg(msg);
                        }

                    }
                }
            }
        }

        if (!success) {
            iter = group.playViews.iterator();
            boolean idle = true;
            while (iter.hasNext()) {
                if (((GiftPlayable) iter.next()).isPlaying()) {
                    idle = false;
                    break;
                }
            }

            // The handler keeps running while any view is still playing.
            if (idle) {
                group.handler.stop();
            }
        }
    }


    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.stop();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.view_room_gift_play;
    }

    @Override
    protected final void initView() {
        AppHelper.applyFontScale(getContext(), getContext().getResources().getConfiguration());
        playView0 = findViewById(R.id.view_gift_play0);
        playView1 = findViewById(R.id.view_gift_play1);
        playViews = new ArrayList();
        pendingMsgs = new ArrayList();
        handler = new TaskTimer();
        // List order sets priority: playView0 is offered each message before playView1.
        playViews.add(playView0);
        playViews.add(playView1);
    }

    public RoomGiftPlayGroup(Context context) {
        super(context);
    }

    public final void addMsg(GiftEntity msg) {
        if (!msg.canPlay()) {
            return;
        }
        Iterator iter = pendingMsgs.iterator();

        while (iter.hasNext()) {
            GiftEntity cur = (GiftEntity) iter.next();
            // Taken messages are pruned only here, when a new message arrives, and not after they
            // play.
            if (cur.isTaked()) {
                iter.remove();
            }
        }
        pendingMsgs.add(msg);
        if (!handler.isRunning()) {
            handler.postDelayed(new RoomTaskRunnable(5, this), 200L);
        }
    }
}
