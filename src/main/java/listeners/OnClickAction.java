package listeners;

import android.content.DialogInterface;

/**
 * Cancel button of a confirm dialog: only closes it. Every mode does the same.
 */
public final class OnClickAction implements DialogInterface.OnClickListener {
    public final int mode;

    public OnClickAction(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
