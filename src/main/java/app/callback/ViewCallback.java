/*
 * Callback that reports a view event by dispatch type, with the view and its data.
 */
package app.callback;

import android.view.View;

/**
 * 项目目的：控件回调
 */
public interface ViewCallback {


    void onViewEvent(int viewCallDispatchType, View v, Object data);


}
