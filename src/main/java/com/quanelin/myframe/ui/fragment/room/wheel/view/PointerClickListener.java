/*
 * Forwards a click on the wheel's pointer image to the listener stored on its WheelSurfView, and
 * does nothing while no listener has been set.
 */
package com.quanelin.myframe.ui.fragment.room.wheel.view;

import android.view.View;
import android.widget.ImageView;

final class PointerClickListener implements  View.OnClickListener {
    final WheelSurfView surface;

    @Override
    public final void onClick(View v) {
        if (surface.listener != null) {
            ImageView pointerView = (ImageView) v;
            surface.listener.onPointerClick();
        }
    }

    PointerClickListener(WheelSurfView surface) {
        this.surface = surface;
    }
}
