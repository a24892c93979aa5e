package app.ui.dialog;

import android.view.View;

import core.DialogHost;

/**
 * Kind 0 is confirm when bodyViewId is nonzero, kind 1 is the input text-change hook, and any other kind is
 * the negative button.
 */
final class DialogClickListener implements View.OnClickListener {
    final CircleDialogBuilder builder;
    public final int kind;

    public DialogClickListener(final CircleDialogBuilder circleDialogBuilder, final int n) {
        this.kind = n;
        this.builder = circleDialogBuilder;
    }

    @Override
    public void onClick(final View view) {
        switch (kind) {
            case 0:
                this.builder.params.circleListeners.getClass();
                break;
            case 1:
                // Text change dismisses the host unless manualClose is set; builder.listener must implement
                // DialogHost.
                if (!this.builder.params.dialogParams.manualClose) {
                    ((DialogHost) this.builder.listener).dismiss();
                    break;
                }
                break;
            default:
                this.builder.params.circleListeners.getClass();
                if (!this.builder.params.dialogParams.manualClose) {
                    ((DialogHost) this.builder.listener).dismiss();
                    break;
                }
                break;

        }
    }
}
