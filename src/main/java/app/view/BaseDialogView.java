/*
 * Base FrameLayout for dialog content. Subclasses supply bindViews, which runs after each
 * setContentLayout, and configureWindow for the hosting BaseDialog. dismiss closes the host
 * registered through setHost when there is one, and otherwise detaches the view from its parent.
 * getHost is separate: it returns a lazily built value and does not read the host set by setHost.
 */
package app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import app.loader.Cacheable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialogView extends FrameLayout implements View.OnClickListener {
    /**
     * Built on the first getHost call and cached after that.
     */
    private final Lazy lazyHost = LazyKt.lazy(new HostProvider(3, this));
    private Cacheable dialogHost;

    public BaseDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Inflates without attaching and then adds the view, so the layout root's params apply inside
     * this FrameLayout. Layout id 0 only clears the children, yet bindViews still runs and then
     * finds no views.
     */
    public final void setContentLayout(int i) {
        View view;
        if (i != 0) {
            view = LayoutInflater.from(getContext()).inflate(i, this, false);
        } else {
            view = null;
        }
        removeAllViews();
        if (view != null) {
            addView(view);
        }
        bindViews();
    }

    public final void dismiss() {
        Cacheable host = this.dialogHost;
        if (host != null) {
            ((BaseDialog)host).close();
        } else {
            ViewParent parent = getParent();
            if (parent instanceof ViewGroup) {
                // Exceptions from removal are swallowed, so dismiss does not throw on this path.
                try {
                    ((ViewGroup) parent).removeView(this);
                } catch (Exception e) {
                    // Exception Ignored
                }
            }
        }
    }


    protected abstract void bindViews();

    protected abstract void configureWindow(BaseDialog dialogProxy);

    public final Cacheable getHost() {
        return (Cacheable) this.lazyHost.getValue();
    }

    public static final void setHost(BaseDialogView dialogView, BaseDialog host) {
        dialogView.dialogHost = host;
    }
}
