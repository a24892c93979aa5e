// Stand-in for CircleDialog (not served): the dialog window settings the app's dialog builder reads.
package com.mylhyl.circledialog.params;

import android.view.Gravity;

public class DialogParams {
    /** Gravity of the dialog window; 0 lets the builder pick. */
    public int gravity = Gravity.NO_GRAVITY;
    /** Vertical offset of the window; -1 lets the builder pick. */
    public int yOff = -1;
    /** When set, button clicks leave the dialog open. */
    public boolean manualClose;
}
