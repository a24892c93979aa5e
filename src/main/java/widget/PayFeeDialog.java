/*
 * Dialog view on common_dialog_layout whose cancel and confirm buttons both route to onClick. With
 * no listener set, a tap only dismisses; otherwise confirm calls onConfirm and cancel calls
 * bindAppQuery, each given this dialog so the listener can read its views and close it.
 */
package widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.dialog.DialogView;
import app.loader.Cacheable;
import app.util.AppSession;
import app.view.BaseDialog;
import app.view.BaseDialogView;

import xyyqyw.pnwynr.qwkesg.R;

/**
 * Prompt of a paid live room: title, message, cancel and confirm; the listener gets the buttons
 * (cancel: bindAppQuery, confirm: onConfirm).
 */
public final class PayFeeDialog extends BaseDialogView implements DialogView {
    public final TextView titleView;
    public final TextView messageView;
    public final TextView cancelButton;
    public final TextView confirmButton;
    private AppSession listener;

    public PayFeeDialog(Context context) {
        super(context, null);
        setContentLayout(R.layout.common_dialog_layout);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        cancelButton = findViewById(R.id.negtive);
        confirmButton = findViewById(R.id.positive);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    public final void setListener(AppSession listener) {
        this.listener = listener;
    }

    /**
     * Returns getHost's result, typed as Cacheable.
     */
    public final Cacheable getContent() {
        return getHost();
    }

    @Override
    protected void bindViews() {
    }

    @Override
    protected void configureWindow(BaseDialog dialog) {
    }

    @Override
    public void onClick(View v) {
        // A null listener makes both buttons just close the dialog, so setListener must run before
        // the dialog is shown for the buttons to do anything more.
        if (listener == null) {
            dismiss();
        } else if (v.getId() == R.id.positive) {
            listener.onConfirm(this);
        } else {
            listener.bindAppQuery(this);
        }
    }
}
