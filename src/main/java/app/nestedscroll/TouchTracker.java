/*
 * Touch state for the refresh checks: when a parent is set, each check is passed up the chain, so
 * only the outermost tracker asks ScrollUtils, using its own point. The enabled flag affects only
 * the bottom check.
 */
package app.nestedscroll;

import android.graphics.PointF;
import android.view.View;

import app.scroll.ScrollUtils;

/**
 * 触摸事件
 */
public final class TouchTracker {
    public TouchTracker parent;
    public PointF point;
    public boolean enabled = true;

    public final boolean canTriggerTop(View nestedView) {
        if (parent != null) {
            return parent.canTriggerTop(nestedView);
        }
        return ScrollUtils.canChildScrollUp(nestedView, point);
    }

    public final boolean canTriggerBottom(View nestedView) {
        if (parent != null) {
            return parent.canTriggerBottom(nestedView);
        }
        return ScrollUtils.canChildScrollDown(nestedView, point, enabled);
    }
}
