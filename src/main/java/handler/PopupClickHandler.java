package handler;

import android.view.View;

import popup.PopupDialogHandle;

/**
 * Click on a popup's button: closes the popup. kind tells the buttons apart; every kind in use
 * (1, the "know" button) only closes it.
 */
public final class PopupClickHandler implements View.OnClickListener {
    public final int kind;
    final PopupDialogHandle popup;

    public PopupClickHandler(PopupDialogHandle popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
    }
}
