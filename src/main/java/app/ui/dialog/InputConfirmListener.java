package app.ui.dialog;

import android.view.View;

import body.DialogController;
import body.InputBody;

/**
 * Confirm handler for input dialogs. It cancels the controller first, so the dialog closes even if
 * reading the text or circleListeners fails.
 */
final class InputConfirmListener implements View.OnClickListener {

    final CircleDialogBuilder builder;
    final DialogController owner;
    final InputBody inputBody;

    InputConfirmListener(final CircleDialogBuilder circleDialogBuilder, final DialogController dialogController, final InputBody inputBody) {
        this.builder = circleDialogBuilder;
        this.owner = dialogController;
        this.inputBody = inputBody;
    }

    @Override
    public void onClick(final View view) {
        this.owner.cancel();
        this.inputBody.getEditText().getText().toString();
        // circleListeners must be non-null; getClass on null throws NullPointerException.
        this.builder.params.circleListeners.getClass();
    }
}
