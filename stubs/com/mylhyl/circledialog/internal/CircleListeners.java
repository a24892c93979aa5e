// Stand-in for CircleDialog (not served): the button listeners a dialog was given.
package com.mylhyl.circledialog.internal;

import android.view.View;

public class CircleListeners {
    public View.OnClickListener clickPositiveListener;
    public View.OnClickListener clickNeutralListener;
}
