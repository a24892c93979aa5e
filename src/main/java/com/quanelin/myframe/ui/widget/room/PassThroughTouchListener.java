/*
 * Touch listener that returns false for every event, so the view or popup it is attached to
 * handles the touch as usual.
 */
package com.quanelin.myframe.ui.widget.room;

import android.view.MotionEvent;
import android.view.View;

final class PassThroughTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
