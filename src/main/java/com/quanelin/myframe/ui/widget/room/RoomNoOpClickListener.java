/*
 * Click listener that ignores every click; its onClick body is empty.
 */
package com.quanelin.myframe.ui.widget.room;

final class RoomNoOpClickListener implements android.view.View.OnClickListener {
    public RoomNoOpClickListener() {
    }

    @Override
    public final void onClick(android.view.View v) {
        // intentionally empty
    }
}
