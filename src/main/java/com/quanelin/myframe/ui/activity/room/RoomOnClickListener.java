/*
 * Click listener for RoomMainActivity's dialogs and buttons, with its behavior picked by caseId.
 * Ids 0 to 7 have their own branches, and every other id takes the default branch, which closes
 * the report dialog. Most branches dismiss one of the owner's dialog fields and set it to null, so
 * a fresh dialog can be built later. The others open the follow dialog, retry joining after an IM
 * login, build the report dialog, or submit a guard request.
 */
package com.quanelin.myframe.ui.activity.room;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanelin.im.ImManager;

import app.compat.LoadingDialogBuilder;

import listener.ReportSubmitListener;

import xyyqyw.pnwynr.qwkesg.R;

public final class RoomOnClickListener implements View.OnClickListener {
    public final int caseId;
    public final RoomMainActivity owner;

    public RoomOnClickListener(RoomMainActivity activity, int caseId) {
        this.caseId = caseId;
        this.owner = activity;
    }

    @Override
    public final void onClick(View v) {
        RoomMainActivity activity = this.owner;
        switch (this.caseId) {
            // Cases 0 and 2 do the same thing.
            case 0:
                activity.wechatCardDialog.dismiss();
                activity.wechatCardDialog = null;
                return;
            case 1:
                RoomMainActivity.showFollowDialog(activity);
                return;
            case 2:
                activity.wechatCardDialog.dismiss();
                activity.wechatCardDialog = null;
                return;
            case 3:
                activity.joinFailedDialog.dismiss();
                activity.joinFailedDialog = null;
                return;
            case 4:
                activity.showCancelableLoadingDialog();
                // If IM is already logged in, the handler gets message 0 and the join-failed
                // dialog closes. Otherwise an IM login starts with callback 6, and the join-failed
                // dialog stays open. The loading dialog is shown on both paths.
                if (activity.getImManager().isLoginSuccess()) {
                    activity.mainHandler.sendEmptyMessage(0);
                    activity.joinFailedDialog.dismiss();
                    activity.joinFailedDialog = null;
                    return;
                }
                // The login result goes to a RoomMainCallback built with case 6.
                new ImManager().loginIM(new RoomMainCallback(6, activity));
                return;
            case 5:
                activity.followDialog.dismiss();
                activity.followDialog = null;
                return;
            // Closes the follow dialog and opens the report dialog, which is built only when none
            // exists. If reportDialog is already set, this branch only closes the follow dialog.
            case 6:
                activity.followDialog.dismiss();
                activity.followDialog = null;
                View reportView2;
                if (activity.reportDialog == null) {
                    activity.reportDialog = new LoadingDialogBuilder(activity).create();
                    // A transparent background, so only the inflated layout is visible.
                    activity.reportDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    reportView2 = LayoutInflater.from(activity).inflate(R.layout.dialog_room_accusation, null);
                    // Back presses and outside taps cannot close the dialog. The delete row below
                    // uses case 8, which reaches the default branch that dismisses it and sets the
                    // field to null.
                    activity.reportDialog.setCancelable(false);
                    // The view is set before show, so the layout is in place when the dialog first
                    // appears.
                    activity.reportDialog.setView(reportView2);
                    activity.reportDialog.show();
                    EditText editText = (EditText) reportView2.findViewById(R.id.et_content);
                    EditText phoneEdit = (EditText) reportView2.findViewById(R.id.et_phone);
                    TextView finishBtn2 = (TextView) reportView2.findViewById(R.id.et_submit);
                    ((RelativeLayout) reportView2.findViewById(R.id.rl_dialog_follow_delete)).setOnClickListener(new RoomOnClickListener(activity, 8));
                    finishBtn2.setOnClickListener(new ReportSubmitListener(activity, editText, phoneEdit, 3));
                    return;
                }
                return;
            case 7:
                RoomMainActivity.submitGuardRequest(activity);
                return;
            // Case 8, from the report dialog's delete row, ends here. So does any other id not
            // handled above.
            default:
                activity.reportDialog.dismiss();
                activity.reportDialog = null;
                return;
        }
    }
}
