// Stand-in for CircleDialog (not served): what a dialog is built from; the app's builder only tests which part is set.
package com.mylhyl.circledialog.internal;

import com.mylhyl.circledialog.params.DialogParams;

public class CircleParams {
    public DialogParams dialogParams = new DialogParams();
    public CircleListeners circleListeners = new CircleListeners();
    /** Layout of a custom body, 0 for none. */
    public int bodyViewId;
    /** When set, items report clicks one by one instead of through the dialog event listener. */
    public boolean itemsClick;
    public Object adParams;
    public Object popupParams;
    public Object itemsParams;
    public Object lottieParams;
    public Object inputParams;
    public Object inputListener;
}
