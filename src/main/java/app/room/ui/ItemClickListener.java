/*
 * Adapts a ViewCallback event into RoomControlView's static item-click handler, passing the owner,
 * the position and the payload.
 */
package app.room.ui;

import android.view.View;

import app.callback.ViewCallback;
import com.quanelin.myframe.ui.widget.room.RoomControlView;

import bean.GiftInfo;

public final class ItemClickListener implements ViewCallback {
    
    public final RoomControlView owner;

    public ItemClickListener(RoomControlView owner) {
        this.owner = owner;
    }

    @Override
    public void onViewEvent(int pos, View view, Object data) {
        // data is cast to GiftInfo, so a payload of any other type throws ClassCastException. The
        // clicked view itself is not forwarded.
        RoomControlView.handleItemClick(owner, pos, (GiftInfo) data);
    }
}
