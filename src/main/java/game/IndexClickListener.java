package game;

import android.view.View;

import popup.ActionCallback;

import widget.GameVenue;

/**
 * Index 0: a click on the lobby's notice line opens the notice popup; index 1: closes the popup.
 */
public final class IndexClickListener implements View.OnClickListener {
    public final int index;
    final Object target;

    public IndexClickListener(int index, GameVenue venue) {
        this.index = index;
        this.target = venue;
    }

    public IndexClickListener(int index, ActionCallback dialog) {
        this.index = index;
        this.target = dialog;
    }

    @Override
    public void onClick(View v) {
        if (index == 0) {
            GameVenue.showNoticePopup((GameVenue) target);
        } else {
            ((ActionCallback) target).dismiss();
        }
    }
}
