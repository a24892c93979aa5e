package mvp;

import androidx.lifecycle.LifecycleOwner;

/**
 * A presenter's view as requests are bound to it: a bound request ends with the view's lifecycle.
 */
public interface BaseView extends LifecycleOwner {
}
