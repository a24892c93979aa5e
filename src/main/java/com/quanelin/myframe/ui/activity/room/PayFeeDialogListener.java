/*
 * Handles the pay-fee dialog: confirm sends a pay request for the current room through the room
 * presenter and closes the dialog, and both confirm and bindAppQuery set the activity's
 * payFinished back to false.
 */
package com.quanelin.myframe.ui.activity.room;

import app.util.AppSession;

import app.dialog.DialogView;

import presenter.RoomPresenter;

import api.request.RoomRequest;

import app.common.ui.AppHelper;

import app.view.BaseDialogView;

final class PayFeeDialogListener extends AppSession {
    final PayFeeTimerTask parent;

    @Override
    public final void onConfirm(DialogView dialogView) {
        // Without a current room, confirm does nothing at all: no request, no dismiss, and
        // payFinished keeps its value.
        if (AppHelper.isEmpty(AppSession.currentRoom)) {
            return;
        }
        RoomRequest request = new RoomRequest();
        request.setRoomId(AppSession.currentRoom.getRoom_id());
        PayFeeTimerTask timerTask = parent;
        ((RoomPresenter) timerTask.activity.presenter).payLiveFee(request);
        ((BaseDialogView) dialogView).dismiss();
        // PayFeeTimerTask sets payFinished to true when it shows this dialog; this clears it only
        // after the request has been sent and the dialog dismissed.
        timerTask.activity.payFinished = Boolean.FALSE;
    }

    @Override
    public final void bindAppQuery(DialogView dialogView) {
        super.bindAppQuery(dialogView);
        parent.activity.payFinished = Boolean.FALSE;
    }

    PayFeeDialogListener(PayFeeTimerTask parent) {
        this.parent = parent;
    }
}
