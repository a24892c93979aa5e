package base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Room panel view. The constructor inflates getLayoutId() into it (0 inflates nothing) and then
 * runs findViews and initView; when attached, a layout that has changed since is inflated again. While attached to a window it receives the lifecycle events of its
 * host activity.
 */
public abstract class BaseBottomView extends FrameLayout implements View.OnClickListener {
    private final HostCallbacks hostCallbacks = new HostCallbacks(this);

    public BaseBottomView(Context context) {
        this(context, (AttributeSet) null);
    }

    public BaseBottomView(Activity activity) {
        this((Context) activity);
    }

    public BaseBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true);
        }
        mLayoutId = layoutId;
        findViews();
        initView();
    }

    /** The layout inflated; a subclass whose layout follows its own fields (set after this constructor) gets it again when attached. */
    private int mLayoutId;

    protected int getLayoutId() {
        return 0;
    }

    protected void findViews() {
    }

    protected void initView() {
    }

    /**
     * The activity this view lives in, or null when its context wraps none.
     */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getLayoutId() != mLayoutId) {
            removeAllViews();
            mLayoutId = getLayoutId();
            LayoutInflater.from(getContext()).inflate(mLayoutId, this, true);
            findViews();
            initView();
        }
        ((Application) getContext().getApplicationContext()).registerActivityLifecycleCallbacks(hostCallbacks);
    }

    @Override
    protected void onDetachedFromWindow() {
        ((Application) getContext().getApplicationContext()).unregisterActivityLifecycleCallbacks(hostCallbacks);
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
    }

    public void onActivityStarted(Activity activity) {
    }

    public void onActivityResumed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Passes on only the events of the view's own activity.
     */
    private static final class HostCallbacks implements Application.ActivityLifecycleCallbacks {
        final BaseBottomView view;

        HostCallbacks(BaseBottomView view) {
            this.view = view;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (activity == view.getActivity()) {
                view.onActivityStarted(activity);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (activity == view.getActivity()) {
                view.onActivityResumed(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (activity == view.getActivity()) {
                view.onActivityPaused(activity);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity == view.getActivity()) {
                view.onActivityDestroyed(activity);
            }
        }
    }
}
