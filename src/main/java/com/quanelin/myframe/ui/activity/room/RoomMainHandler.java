package com.quanelin.myframe.ui.activity.room;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Message 0 joins the IM group of the room being watched; the result goes to RoomImCallback.
 */
final class RoomMainHandler extends Handler {
    final RoomMainActivity activity;

    RoomMainHandler(RoomMainActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 0 && activity.roomRecord != null && !activity.isFinishing()) {
            activity.getImManager().joinGroup(activity.roomRecord.getGroupId(), new RoomImCallback(activity));
        }
    }
}
