/*
 * Caches the key label TextView of one keyboard cell.
 */
package com.quanelin.myframe.ui.widget;

import android.view.View;
import android.widget.TextView;

import com.quanelin.myframe.R;

/**
 * view视图
 */
final class KeyViewHolder {
    /**
     * 控件
     */
    TextView keyText;

    public KeyViewHolder(View view){
        keyText = view.findViewById(R.id.tv_keyboard_keys);
        // The tag lets a recycled cell return this holder without another lookup.
        view.setTag(this);
    }

}
