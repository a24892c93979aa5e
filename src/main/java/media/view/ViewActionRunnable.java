/*
 * Runs one of three view operations chosen by an action code. Codes 0 and 1 cast the target to
 * u47f_2 or udb1_2 and pass it to that class's static method. Any other code invalidates the
 * target as a PlayerView.
 */
package media.view;

import android.view.View;

import androidx.media3.ui.PlayerView;
import androidx.media3.ui.u47f_2;
import androidx.media3.ui.udb1_2;

public final class ViewActionRunnable implements Runnable {
    public final View target;
    public final int action;

    public ViewActionRunnable(int i, View target) {
        this.action = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int action = this.action;
        View target = this.target;
        // The target's runtime type must match the code, or the cast throws ClassCastException.
        switch (action) {
            case 0:
                u47f_2.䃂((u47f_2) target);
                return;
            case 1:
                udb1_2.䃂((udb1_2) target);
                return;
            default:
                ((PlayerView) target).invalidate();
        }
    }
}
