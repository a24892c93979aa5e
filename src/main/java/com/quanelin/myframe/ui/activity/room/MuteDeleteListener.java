/*
 * Click listener for a mute row's delete button: it reads that row's user id from the activity's
 * muteList and asks MuteActivity to cancel that user's mute.
 */
package com.quanelin.myframe.ui.activity.room;

import android.view.View;

import com.quanelin.myframe.bean.room.PlaybackInfo;

public final class MuteDeleteListener implements View.OnClickListener {
    public final MuteItemCallback owner;
    public final int position;

    public MuteDeleteListener(MuteItemCallback owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        MuteActivity activity = (MuteActivity) owner.owner;
        // position was captured when the row was bound, so a muteList that has since shrunk below
        // it makes get throw IndexOutOfBoundsException.
        MuteActivity.requestCancelMute(activity, ((PlaybackInfo) activity.muteList.get(position)).getUserId());
    }
}
