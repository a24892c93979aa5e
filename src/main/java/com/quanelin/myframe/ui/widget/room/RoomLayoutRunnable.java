/*
 * A HideRunnable that acts on a room LinearLayout chosen by kind. Kind 0 treats it as
 * RoomGiftPlayViewC, ends its step and then plays it out. Any other kind slides it in as
 * RoomPopMsgViewC. A layout of the wrong type throws ClassCastException.
 */
package com.quanelin.myframe.ui.widget.room;

import android.widget.LinearLayout;

import task.HideRunnable;

final class RoomLayoutRunnable extends HideRunnable {
    public final int kind;
    final LinearLayout layout;

    public RoomLayoutRunnable(LinearLayout linearLayout, int kind) {
        this.layout = linearLayout;
        this.kind = kind;
    }

    @Override // task.HideRunnable
    public final void run() {
        switch (kind) {
            case 0:
                RoomGiftPlayViewC roomGiftPlayView = (RoomGiftPlayViewC) this.layout;
                // The step is ended before playOut is called on the same view.
                RoomGiftPlayViewC.onStepEnd(roomGiftPlayView);
                roomGiftPlayView.playOut();
                return;
            default:
                RoomPopMsgViewC.slideIn((RoomPopMsgViewC) this.layout);
                return;
        }
    }
}
