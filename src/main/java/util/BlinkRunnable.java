package util;

import android.view.View;

import com.quanelin.dialog.OpenGuardDialog;
import com.quanelin.myframe.ui.widget.room.RoomCaipiaoZJViewC;
import com.quanelin.myframe.ui.widget.room.RoomGiftBulletinViewC;
import com.quanelin.myframe.ui.widget.room.RoomWheelBulletinViewC;

import model.GiftMessage2;
import model.WinMessage;

/**
 * Posted step of a room view: kind picks the view and what it is given. 8 sets up the guard sheet,
 * 9 shows a win, 10 a gift bulletin, anything else a wheel bulletin.
 */
public final class BlinkRunnable implements Runnable {
    public final int kind;
    private final Object target;
    private final Object arg;

    public BlinkRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                OpenGuardDialog.setupBottomSheet((OpenGuardDialog) target, (View) arg);
                return;
            case 9:
                RoomCaipiaoZJViewC.showWinMessage((RoomCaipiaoZJViewC) target, (WinMessage) arg);
                return;
            case 10:
                RoomGiftBulletinViewC.showGiftMessage((RoomGiftBulletinViewC) target, (GiftMessage2) arg);
                return;
            default:
                RoomWheelBulletinViewC.bindMessage((RoomWheelBulletinViewC) target, (GiftMessage2) arg);
        }
    }
}
