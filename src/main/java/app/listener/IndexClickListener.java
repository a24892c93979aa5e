/*
 * Click handler that calls onAction on the stored ActionCallback, whatever index it was built
 * with; the clicked view is not used.
 */
package app.listener;

import android.view.View;

import app.widget.ActionCallback;

public final class IndexClickListener implements View.OnClickListener {

    public final int index;
    public final ActionCallback listener;

    /**
     * A null listener is accepted here, but onClick then throws NullPointerException.
     */
    public IndexClickListener(ActionCallback listener, int index) {
        this.index = index;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

        // 各来源的点击均执行同一回调
        switch (index) {
            case 0:
                listener.onAction();
                break;
            case 1:
                listener.onAction();
                break;
            case 2:
                listener.onAction();
                break;
            case 3:
                listener.onAction();
                break;
            default:
                listener.onAction();
                break;
        }
    }
}
