/*
 * Touch listener that turns pager scrolling and the clear-screen layout back on for any touch, and
 * returns false so the event is not consumed and normal handling goes on.
 */
package com.quanelin.myframe.ui.activity.room;

import android.view.MotionEvent;
import android.view.View;

final class RoomTouchListener implements View.OnTouchListener {
    RoomTouchListener() {
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        RoomMainActivity.viewPagerManager.setScrollEnabled(true);
        RoomMainActivity.clearScreenLayout.setEnabled(true);
        return false;
    }
}
