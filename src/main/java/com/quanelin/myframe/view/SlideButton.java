package com.quanelin.myframe.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import com.quanelin.myframe.ui.activity.room.RoomMainCallback;

/**
 * The room's on/off switch for the entry effects (mount animations); each toggle goes to the
 * listener.
 */
public class SlideButton extends SwitchCompat {
    public SlideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setOnToggleListener(RoomMainCallback listener) {
        setOnCheckedChangeListener((button, checked) -> listener.setIfOpen(checked));
    }
}
