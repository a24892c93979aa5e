/*
 * Transparent view that reports to LayoutRequester whenever a layout pass changes its position or
 * size.
 */
package app.view;

import android.content.Context;
import android.view.View;

import layout.LayoutRequester;

final class LayoutAwareView extends View {
    public LayoutAwareView(Context context) {
        super(context);
        // Color 0 is fully transparent.
        setBackgroundColor(0);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            LayoutRequester.notifyLayout(this);
        }
    }
}
