package app.refresh.base;

import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshInternal;

/**
 * Wraps a header or footer view; when the view is itself a refresh component it is kept as
 * wrapped, so the wrapper can hand calls on to it.
 */
public abstract class ComponentWrapper implements RefreshInternal {
    protected final View view;
    protected final RefreshInternal wrapped;

    protected ComponentWrapper(View target) {
        this.view = target;
        this.wrapped = target instanceof RefreshInternal ? (RefreshInternal) target : null;
    }

    @Override
    public View getView() {
        return this.view;
    }

    public boolean canTriggerBottom(boolean clear) {
        return false;
    }
}
