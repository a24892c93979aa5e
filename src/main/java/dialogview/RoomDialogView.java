package dialogview;

import android.content.Context;

import app.view.BaseDialog;
import app.view.BaseDialogView;

/**
 * Dialog view of the room screen, closed when playback starts again.
 */
public final class RoomDialogView extends BaseDialogView {
    public RoomDialogView(Context context) {
        super(context, null);
    }

    @Override
    protected void bindViews() {
    }

    @Override
    protected void configureWindow(BaseDialog dialog) {
    }

    @Override
    public void onClick(android.view.View v) {
        dismiss();
    }
}
