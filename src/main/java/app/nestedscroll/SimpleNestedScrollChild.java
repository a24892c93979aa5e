/*
 * Wraps a view as a PlaybackInfo component, adding nothing beyond ComponentWrapper.
 */
package app.nestedscroll;

import android.view.View;

import app.refresh.api.PlaybackInfo;
import app.refresh.base.ComponentWrapper;

public final class SimpleNestedScrollChild extends ComponentWrapper implements PlaybackInfo {

    public SimpleNestedScrollChild(View target) {
        super(target);
    }
}
