/*
 * TextView that always reports itself as focused, keeping focus-dependent behavior such as a
 * marquee active. Focus losses are never passed to the base class.
 */
package com.quanelin.myframe.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

import app.common.ui.AppHelper;

@SuppressLint("AppCompatCustomView")
public class ScrollingTextView extends TextView {
	public ScrollingTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		AppHelper.applyFontScale(getContext(),getContext().getResources().getConfiguration());
	}
	
	@Override
	public final boolean isFocused() {
		return true;
	}

	@Override
	protected final void onFocusChanged(boolean z, int i, Rect rect) {
		// Only gained focus reaches super; a loss is dropped.
		if (z) super.onFocusChanged(z, i, rect);
	}

	@Override
	public final void onWindowFocusChanged(boolean z) {
		// Same rule for window focus: only gains are passed on.
		if (z) super.onWindowFocusChanged(z);
	}

}
