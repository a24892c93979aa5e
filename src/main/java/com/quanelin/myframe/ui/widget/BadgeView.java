package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.main.res.R;

/**
 * Inflates layout_badgeview into itself and shows a count in tv_badge.
 */
public class BadgeView extends RelativeLayout {
    private TextView badgeText;

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.layout_badgeview, this);
        badgeText = (TextView) this.findViewById(R.id.tv_badge);
    }

    public final void setBadgeNumber(int number) {
        // String.valueOf keeps setText(int) from reading the number as a string resource id.
        badgeText.setText(String.valueOf(number));
    }
}
