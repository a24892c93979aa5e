/*
 * Passes every touch on the attached view to RoomChatView.handleTouch for the owning chat view.
 */
package app.room.ui;

import android.view.MotionEvent;
import android.view.View;

import com.quanelin.myframe.ui.widget.room.RoomChatView;

public final class RoomTouchListener implements View.OnTouchListener {


    public final RoomChatView roomChatView;

    public RoomTouchListener(RoomChatView owner) {
        roomChatView = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        RoomChatView.handleTouch(roomChatView, event);
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
