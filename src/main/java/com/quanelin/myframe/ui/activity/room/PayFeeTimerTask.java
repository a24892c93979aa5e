/*
 * Timer task that shows RoomMainActivity's pay-fee prompt on the main thread and then records the
 * current room in a locally stored list. It pauses the player and builds a non-cancelable
 * PayFeeDialog. PayFeeDialogListener handles confirm, RoomMainCallback with tag 7 is the view
 * callback, and MuteItemCallback is the cancel listener, which pauses the player again. After the
 * dialog is shown, the room id and a timestamp are added to UserManager's pay-fee list. The whole
 * list is then saved as JSON under "payfee".
 */
package com.quanelin.myframe.ui.activity.room;

import android.os.Looper;

import com.quanelin.myframe.MyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import app.util.AppSession;
import app.util.TextHelper;

import data.PayFeeRecord;

import listener.DialogClickListener;

import toast.LocalStore;

import user.UserManager;

import util.ListUtils;

import app.view.BaseDialog;
import widget.PayFeeDialog;

final class PayFeeTimerTask extends TimerTask {
    final RoomMainActivity activity;

    @Override
    public final void run() {
        RoomMainActivity activity = this.activity;
        // The timer's thread hands the dialog to the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity.runOnUiThread(this);
            return;
        }
        // A check that a later one replaced (the room's details answered again) asks nothing.
        if (activity.pollTask != this) {
            return;
        }
        activity.pausePlayer();
        activity.payFeeDialog = new PayFeeDialog(activity);
        TextHelper.setText(activity.payFeeDialog.titleView, "付费直播");
        TextHelper.setText(activity.payFeeDialog.cancelButton, "取消");
        TextHelper.setText(activity.payFeeDialog.confirmButton, "确定");
        // The message puts the room's live fee and the configured diamond name between fixed text,
        // so roomInfo and the app's init model must both be loaded before this runs.
        String jsStringBuilder = "主播开启了付费直播," +
                activity.roomInfo.getData().getLive_fee() +
                MyApplication.initModel.getData().getLive_config().getDiamond_name() +
                "/场,是否进入?或滑动下一个";
        TextHelper.setText(activity.payFeeDialog.messageView, jsStringBuilder);
        // The listener holds this task so that confirm can reach the activity's presenter and
        // payFinished flag.
        activity.payFeeDialog.setListener(new PayFeeDialogListener(this));
        BaseDialog dialog = (BaseDialog) activity.payFeeDialog.getContent();
        DialogClickListener dialogClickListener = new DialogClickListener();
        dialog.setDialogListener(dialogClickListener);
        // The dialog cannot be cancelled by back or an outside tap, so the user must answer it.
        dialog.setCancelable(false);
        dialog.show();
        // payFinished becomes true only after show(); PayFeeDialogListener sets it back to false
        // on confirm.
        activity.payFinished = true;
        RoomMainCallback roomMainCallback = new RoomMainCallback(7, this);
        dialog.setCallback(roomMainCallback);
        MuteItemCallback muteItemCallback = new MuteItemCallback(this);
        dialog.setCancelListener(muteItemCallback);
        UserManager.getDefault();
        List<PayFeeRecord> payFeeList = UserManager.getPayFeeList();
        // With no current room the dialog still shows but nothing is recorded.
        if (AppSession.currentRoom != null) {
            if (payFeeList != null && payFeeList.size() != 0) {
                boolean add = false;
                for (int i = 0; i < payFeeList.size(); i++) {
                    // Records store room ids as strings, so the numeric room id is turned into a
                    // string before comparing.
                    if (payFeeList.get(i).getRoomId().equals("" + AppSession.currentRoom.getRoom_id())) {
                        add = true;
                    }
                }
                // A room already in the list is not added again, so its first timestamp is kept;
                // for example, if the list holds "15" and the current room is 15, this returns
                // without writing.
                if (add) {
                    return;
                }
                PayFeeRecord payFeeRecord = new PayFeeRecord();
                payFeeRecord.setRoomId("" + AppSession.currentRoom.getRoom_id());
                payFeeRecord.setTime(System.currentTimeMillis());
                // The new record is appended to the list returned by UserManager, and the whole
                // list is then serialized and written under "payfee".
                payFeeList.add(payFeeRecord);
                UserManager.getDefault();
                String payFeeJson = ListUtils.toJson(payFeeList);
                LocalStore.getInstance().putString("payfee", payFeeJson);
            } else {
                // A null or empty list is replaced by a new one that holds only this record.
                ArrayList<PayFeeRecord> arrayList = new ArrayList<>();
                PayFeeRecord payFeeRecord2 = new PayFeeRecord();
                payFeeRecord2.setRoomId("" + AppSession.currentRoom.getRoom_id());
                payFeeRecord2.setTime(System.currentTimeMillis());
                arrayList.add(payFeeRecord2);
                UserManager.getDefault();
                String payFeeJson2 = ListUtils.toJson(arrayList);
                LocalStore.getInstance().putString("payfee", payFeeJson2);
            }
        }
    }

    PayFeeTimerTask(RoomMainActivity activity) {
        super();
        this.activity = activity;
    }
}
