package com.quanelin.myframe.ui.widget.room;

import app.room.ui.MsgQueueView;
import app.room.ui.NobleCarView;
import app.room.ui.RoomGiftPlayGroup;

/**
 * Shared Runnable for several delayed callbacks. kind picks the handler and how target is cast.
 * Kinds 0–3 expect listener objects and pass their view field on. Kinds 4–7 expect the view
 * itself. Any other kind goes to RoomSendMsgView. A target of the wrong type throws
 * ClassCastException.
 */
public final class RoomTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public RoomTaskRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RoomCaipiaoZJViewC.onDelayElapsed(((RoomAnimatorListener) this.target).view);
                return;
            case 1:
                RoomGiftBulletinViewC.onDelayElapsed(((GiftBulletinAnimatorListener) this.target).view);
                return;
            case 2:
                RoomLotteryView.onDelayElapsed(((CarBulletinAnimatorListener) this.target).view);
                return;
            case 3:
                RoomWheelBulletinViewC.onDelayElapsed(((WheelBulletinAnimatorListener) this.target).view);
                return;
            case 4:
                NobleCarView.onDelayElapsed((NobleCarView) this.target);
                return;
            case 5:
                RoomGiftPlayGroup.onDelayElapsed((RoomGiftPlayGroup) this.target);
                return;
            case 6:
                RoomGuardViewC.onDelayElapsed((RoomGuardViewC) this.target);
                return;
            case 7:
                MsgQueueView.onDelayElapsed((MsgQueueView) this.target);
                return;
            default:
                RoomSendMsgView.onDelayElapsed((RoomSendMsgView) this.target);
                return;
        }
    }
}
