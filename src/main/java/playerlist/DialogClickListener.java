/*
 * Closes the dialog it was built with; a click does the same for either type.
 */
package playerlist;

import android.app.Dialog;
import android.view.View;

/** Closes the card game's rule (0) or record (1) dialog. */
public final class DialogClickListener implements View.OnClickListener {
    final Dialog dialog;
    final int type;

    public DialogClickListener(Dialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
