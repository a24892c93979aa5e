package media.view;

import androidx.media3.ui.PlayerControlView;

/**
 * Each instance is bound at construction to one PlayerControlView owner and a fixed int action code.
 */
public final class ControlClickListener implements android.view.View.OnClickListener {
    public final PlayerControlView owner;
    public final int action;

    public ControlClickListener(PlayerControlView owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View view) {
        int action = this.action;
        // Neither action does anything.
        switch (action) {
            case 0:
                return;
            default:
        }
    }
}
