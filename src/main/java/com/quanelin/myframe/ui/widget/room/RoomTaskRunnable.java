/*
 * A shared Runnable that runs one static room-view action chosen by kind, casting target to the
 * type that kind needs. Kinds 0 to 3 take a bulletin view from an animator listener and call its
 * fade or animate-out method. Kinds 4 to 7 pass the target straight to NobleCarView,
 * RoomGiftPlayGroup, RoomGuardViewC or MsgQueueView. Any other kind calls
 * RoomSendMsgView.focusInput. A target of the wrong type throws ClassCastException.
 */
package com.quanelin.myframe.ui.widget.room;

import app.room.ui.MsgQueueView;
import app.room.ui.NobleCarView;
import app.room.ui.RoomGiftPlayGroup;

public final class RoomTaskRunnable implements Runnable {
    public final int kind;
    /**
     * For kinds 0 to 3 this is a listener holding the view; for the other kinds it is the view
     * itself.
     */
    public final Object target;

    public RoomTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RoomCaipiaoZJViewC.fadeOut(((RoomAnimatorListener) this.target).view);
                return;
            case 1:
                RoomGiftBulletinViewC.fadeOut(((GiftBulletinAnimatorListener) this.target).bulletinView);
                return;
            case 2:
                RoomLotteryView.animateOut(((CarBulletinAnimatorListener) this.target).bulletinView);
                return;
            case 3:
                RoomWheelBulletinViewC.fadeOut(((WheelBulletinAnimatorListener) this.target).bulletinView);
                return;
            case 4:
                NobleCarView.releasePlayer((NobleCarView) this.target);
                return;
            case 5:
                RoomGiftPlayGroup.playPending((RoomGiftPlayGroup) this.target);
                return;
            case 6:
                RoomGuardViewC.refreshMainRoom((RoomGuardViewC) this.target);
                return;
            case 7:
                MsgQueueView.flush((MsgQueueView) this.target);
                return;
            default:
                RoomSendMsgView.focusInput((RoomSendMsgView) this.target);
                return;
        }
    }
}
