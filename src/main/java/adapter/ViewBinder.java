package adapter;

import android.view.View;

/**
 * Binds one row view of a GuardAdapter list; onDismiss is for a listener that closes something.
 */
public interface ViewBinder {
    void bindView(View view, int position);

    void onDismiss();
}
