package app.util;

import app.dialog.DialogView;
import app.view.BaseDialogView;
import data.RoomDetail;

/**
 * Button callbacks of the prompt dialogs. Each default closes the dialog; screens override the
 * buttons that do more.
 */
public abstract class AppSession {

    /**
     * The live room the viewer is in now; null outside a room.
     */
    public static RoomDetail currentRoom;

    /**
     * Left (cancel) button of a DialogBuilder dialog.
     */
    public void bindAppQuery(DialogView dialogView) {
        ((BaseDialogView) dialogView).dismiss();
    }

    /**
     * Right (confirm) button of a DialogBuilder dialog.
     */
    public void onConfirm(DialogView dialogView) {
        ((BaseDialogView) dialogView).dismiss();
    }

    /**
     * Confirm button of a ConfirmDialog.
     */
    public void onShow(DialogView dialogView) {
        ((BaseDialogView) dialogView).dismiss();
    }

    /**
     * Service button of a ConfirmDialog.
     */
    public void onDismiss(DialogView dialogView) {
        ((BaseDialogView) dialogView).dismiss();
    }
}
