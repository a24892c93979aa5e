package listener;

import android.view.View;

/**
 * Outside tap on a prompt that may not be cancelled: nothing happens.
 */
public final class DialogClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
