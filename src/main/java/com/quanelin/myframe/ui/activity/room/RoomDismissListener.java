/*
 * Dialog dismiss listener that forwards to one of five RoomMainActivity handlers chosen by caseId.
 * Any other id dismisses the owner's bottomSheetDialog instead.
 */
package com.quanelin.myframe.ui.activity.room;

import android.content.DialogInterface;

public final class RoomDismissListener implements DialogInterface.OnDismissListener {
    public final int caseId;
    public final RoomMainActivity owner;

    public RoomDismissListener(RoomMainActivity activity, int caseId) {
        this.caseId = caseId;
        this.owner = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.caseId) {
            case 0:
                RoomMainActivity.restoreChatView(this.owner);
                return;
            case 1:
                RoomMainActivity.onDialogDismissed(this.owner);
                return;
            case 2:
                RoomMainActivity.onShareDismissed(this.owner);
                return;
            case 3:
                RoomMainActivity.onMsgDialogDismissed(this.owner);
                return;
            case 4:
                RoomMainActivity.onTicketDialogDismissed(this.owner);
                return;
            // Ids above 4, and negative ids, land here. For those, dismissing the dialog this
            // listener is attached to also closes the bottom sheet.
            default:
                this.owner.bottomSheetDialog.dismiss();
                return;
        }
    }
}
