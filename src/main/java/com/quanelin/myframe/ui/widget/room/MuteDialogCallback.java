/*
 * Handles the choices of the two-item mute menu opened for one chat message. Index 0 builds a
 * HostBindRequest from the current room id and the message sender's user id, attaches the owning
 * RoomChatView to a new MuteRequestPresenter and submits the request; any other index opens
 * MuteActivity. Every choice, and a cancel, dismisses the dialog.
 */
package com.quanelin.myframe.ui.widget.room;

import android.content.Intent;

import app.view.BaseDialogView;
import com.quanelin.myframe.ui.activity.room.MuteActivity;
import model.GiftMessage2;
import presenter.MuteRequestPresenter;
import app.util.AppSession;
import menu.MarqueeAttrs;
import app.dialog.DialogView;
import api.request.HostBindRequest;

final class MuteDialogCallback extends MarqueeAttrs {
    final RoomChatView owner;
    final GiftMessage2 message;

    @Override
    public final void onItemClick(int index, DialogView dialogView) {
        RoomChatView chatView = this.owner;
        // Index 0 matches the first item set in RoomChatView.showMuteDialog; index 1 and any other
        // value take the else branch.
        if (index == 0) {
            MuteRequestPresenter presenter = new MuteRequestPresenter();
            presenter.attachView(chatView);
            HostBindRequest host = new HostBindRequest();
            host.setHostId(AppSession.currentRoom.getRoom_id());
            host.setBuserId(this.message.getSender().getUser_id());
            presenter.submit(host);
        } else {
            chatView.getActivity().startActivity(new Intent(chatView.getActivity(), MuteActivity.class));
        }

        ((BaseDialogView) dialogView).dismiss();
    }

    @Override
    public final void onCancel(DialogView dialogView) {
        ((BaseDialogView) dialogView).dismiss();
    }

    MuteDialogCallback(RoomChatView owner, GiftMessage2 message) {
        super();
        this.owner = owner;
        this.message = message;
    }
}
