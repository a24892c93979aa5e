/*
 * The popup closes itself on its action; both show methods place it on the parent at the given
 * gravity, with no offset.
 */
package popup;

import android.app.Activity;
import android.view.View;

/**
 * The popup that PopupDialogBuilder creates. Its action (a close button) dismisses it.
 */
public class ActionCallback extends PopupDialogHandle implements app.widget.ActionCallback {

    public ActionCallback(View content, int width, int height, boolean focusable, Activity activity, float alpha) {
        super(content, width, height, focusable, activity, alpha);
    }

    public void showAt(View parent, int gravity) {
        show(parent, gravity);
    }

    public void showAtLocation(View parent, int gravity) {
        show(parent, gravity);
    }

    @Override
    public void onAction() {
        // The base dismiss runs here too, so the dimmed window gets its alpha back.
        dismiss();
    }
}
