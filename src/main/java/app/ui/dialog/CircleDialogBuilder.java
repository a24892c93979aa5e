/*
 * Builds the view for a circle dialog from CircleParams. create() picks a dialog view and a
 * numeric type from which params are set, and starts it. It then wires body, input and button
 * listeners, which later read this builder's params and listener fields directly. Finally it
 * returns the root view run through DialogViewBinder. The listener classes depend on this builder
 * staying alive while the dialog is shown.
 */
package app.ui.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.mylhyl.circledialog.internal.CircleParams;
import com.mylhyl.circledialog.params.DialogParams;

import body.DialogController;
import body.InputBody;
import body.ItemBody;
import body.ListBody;

import core.DialogViewBinder;

import widget.CircleDialogView;
import widget.CircleItemDialogView;

public final class CircleDialogBuilder {
    /**
     * Null until create() runs; every branch of create assigns it.
     */
    private DialogView dialog;
    private Context context;
    CircleParams params;
    /**
     * When manualClose is false, the button and input handlers cast this to DialogHost to dismiss
     * the host.
     */
    DialogListener listener;

    public CircleDialogBuilder(final Context context, final CircleParams params, final DialogListener circleDialog) {
        this.context = context;
        this.params = params;
        this.listener = circleDialog;
    }

    /**
     * Adding 0.5 before truncating rounds a positive result to the nearest pixel. For example, 1dp
     * at density 2.625 gives 2.625, then 3.125, then 3; 1dp at density 1.5 gives 1.5, then 2.0,
     * then 2.
     */
    public static int dpToPx(final Context context, final float n) {
        return (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, n, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public final View create() {
        // Order matters: adParams wins over everything. Then bodyViewId == 0 checks popupParams,
        // itemsParams, lottieParams and inputParams in that order.
        // Any nonzero bodyViewId always builds type 2.
        if (this.params.adParams != null) {
            // The third argument is the dialog type: 4 ad, 0 popup, 5 lottie, 3 input, 1 plain, 2
            // custom body view.
            final CircleDialogView dialogView = new CircleDialogView(this.context, this.params, 4);
            this.dialog = dialogView;
            dialogView.start();
        }
        else if (this.params.bodyViewId == 0) {
            if (this.params.popupParams != null) {
                final CircleDialogView dialogView = new CircleDialogView(this.context, this.params, 0);
                this.dialog = dialogView;
                dialogView.start();
                ((ListBody)this.dialog.getBody()).setOnDialogEventListener(new DialogCallback(this, 0));
            }
            else if (this.params.itemsParams != null) {
                // dialogParams is changed in place, so these defaults stay on the params object
                // after create returns.
                final DialogParams dialogParams = this.params.dialogParams;
                // A 0 here becomes Gravity.BOTTOM. Only for BOTTOM is a yOff of -1 replaced with 20;
                // other gravities keep -1.
                if (dialogParams.gravity == 0) {
                    dialogParams.gravity = Gravity.BOTTOM;
                }
                if (dialogParams.gravity == Gravity.BOTTOM
                        && dialogParams.yOff == -1) {
                    dialogParams.yOff = 20;
                }
                // Only when itemsClick is set are items click-driven through ItemClickListener. Otherwise
                // the body reports through DialogCallback kind 1.
                if (this.params.itemsClick) {
                    final CircleItemDialogView itemDialogView = new CircleItemDialogView(this.context, this.params, 0);
                    this.dialog = itemDialogView;
                    itemDialogView.start();
                    ((ItemBody)this.dialog.getBody()).setOnItemClickListener(new ItemClickListener(this));
                }
                else {
                    final CircleItemDialogView itemDialogView = new CircleItemDialogView(this.context, this.params, 1);
                    this.dialog = itemDialogView;
                    itemDialogView.start();
                    ((ItemBody)this.dialog.getBody()).setOnDialogEventListener(new DialogCallback(this, 1));
                }
            }
            else if (this.params.lottieParams != null) {
                final CircleDialogView dialogView = new CircleDialogView(this.context, this.params, 5);
                this.dialog = dialogView;
                dialogView.start();
            }
            else if (this.params.inputParams != null) {
                final CircleDialogView dialogView = new CircleDialogView(this.context, this.params, 3);
                this.dialog = dialogView;
                dialogView.start();
            }
            else {
                final CircleDialogView dialogView = new CircleDialogView(this.context, this.params, 1);
                this.dialog = dialogView;
                dialogView.start();
            }
        }
        else {
            final CircleDialogView dialogView = new CircleDialogView(this.context, this.params, 2);
            this.dialog = dialogView;
            dialogView.start();
        }
        // A non-null inputListener requires getInputView() to return a view; null would throw here.
        if (this.params.inputListener != null) {
            this.dialog.getInputView().setOnTextChangeListener(new DialogClickListener(this, 1));
        }
        // The controller is taken only after a view has been chosen; dialog is non-null here
        // because every branch above assigns it.
        final DialogController controller = this.dialog.getController();
        // The positive button goes through ButtonClickListener kind 0, which dismisses and then
        // calls clickPositiveListener.
        controller.setOnPositiveClick(new ButtonClickListener(this, controller, 0));
        // Kind 2 falls to DialogClickListener's default branch, which is the negative button.
        controller.setOnNegativeClick(new DialogClickListener(this, 2));
        // inputParams is checked before bodyViewId here. Whenever inputParams is set, the body must be an InputBody, or the
        // cast throws.
        if (this.params.inputParams != null) {
            controller.setOnConfirmClick(new InputConfirmListener(this, controller, (InputBody)this.dialog.getBody()));
        }
        else if (this.params.bodyViewId == 0) {
            // Plain dialogs confirm through ButtonClickListener kind 1, which cancels and then
            // calls clickNeutralListener.
            controller.setOnConfirmClick(new ButtonClickListener(this, controller, 1));
        }
        else {
            controller.setOnConfirmClick(new DialogClickListener(this, 0));
        }
        return (this.dialog == null) ? null : new DialogViewBinder(this.dialog.getRootView()).build();
    }
}
