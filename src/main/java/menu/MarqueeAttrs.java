package menu;

import app.dialog.DialogView;
import app.view.BaseDialogView;

/**
 * Listener of a MenuDialogView: a picked row and the cancel button. Both defaults close the menu.
 */
public abstract class MarqueeAttrs {

    public void onItemClick(int index, DialogView dialogView) {
        ((BaseDialogView) dialogView).dismiss();
    }

    public void onCancel(DialogView dialogView) {
        ((BaseDialogView) dialogView).dismiss();
    }
}
