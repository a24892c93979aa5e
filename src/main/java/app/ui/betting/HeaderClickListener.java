/*
 * Adapts an Action to View.OnClickListener so that a click calls action.invoke, keeping kind as a
 * public field.
 */
package app.ui.betting;

import android.view.View;

public final class HeaderClickListener implements View.OnClickListener {
    public final Action action;
    public final int kind;

    public HeaderClickListener(Action action, int kind) {
        // Neither argument is checked; a null action fails with a NullPointerException only once a
        // click arrives.
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // every kind runs the same action
        switch (kind) {
            case 0: {
                action.invoke();
                break;
            }
            case 1: {
                action.invoke();
                break;
            }
            default: {
                action.invoke();
                break;
            }
        }
    }
}
