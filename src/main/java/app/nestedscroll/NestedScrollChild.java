/*
 * Wraps a view as a footer component; a bottom trigger is allowed only when the wrapped object is
 * itself a footer component that allows it, with the clear flag passed through.
 */
package app.nestedscroll;

import android.view.View;

import app.refresh.api.FooterComponent;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import app.refresh.base.ComponentWrapper;

public final class NestedScrollChild extends ComponentWrapper implements FooterComponent {

    public NestedScrollChild(View target) {
        super(target);
    }

    @Override
    public final boolean canTriggerBottom(boolean clear) {
        RefreshInternal child = wrapped;
        return child instanceof FooterComponent
                && ((FooterComponent) child).canTriggerBottom(clear);
    }
}
