/*
 * Forwards a ConfirmDialog button click to the dialog's GameStateCallback, calling either release
 * or prepare depending on kind.
 */
package app.ui.betting;

import android.view.View;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;
    public final int kind;

    public ConfirmDialogClickListener(ConfirmDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // kind 0 is the positive button, anything else the negative one
        switch (kind) {
            case 0: {
                // The listener is read at click time, so one set after onCreate still receives
                // clicks; with none set the click is ignored.
                if (dialog.listener != null) dialog.listener.release();
                break;
            }
            default: {
                if (dialog.listener != null) dialog.listener.prepare();
                break;
            }
        }
    }
}
