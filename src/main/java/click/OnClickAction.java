package click;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import event.OpenGuardEvent;

/**
 * Buttons of the room's guard panel; each mode asks the room to open the buy-guard sheet.
 */
public final class OnClickAction implements View.OnClickListener {
    public final int mode;

    public OnClickAction(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new OpenGuardEvent());
    }
}
