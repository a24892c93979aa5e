/*
 * Consumes every Enter key event, both press and release, so the view it is attached to never
 * handles Enter itself.
 */
package com.quanelin.myframe.ui.widget.room;

import android.view.KeyEvent;
import android.view.View;

final class EnterKeyListener implements View.OnKeyListener {
    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_ENTER;
    }
}
