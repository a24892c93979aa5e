/*
 * Forwards a compound button's checked state to RoomSendMsgView's static setDanmuEnabled, along
 * with the owner it was built with.
 */
package app.room.ui;

import android.widget.CompoundButton;

import com.quanelin.myframe.ui.widget.room.RoomSendMsgView;

public final class RoomSwitchListener implements CompoundButton.OnCheckedChangeListener {

    
    public final RoomSendMsgView owner;

    public RoomSwitchListener(RoomSendMsgView owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        RoomSendMsgView.setDanmuEnabled(owner, isChecked);
    }
}
