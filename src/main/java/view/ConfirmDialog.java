/*
 * Prompt dialog view built on the common_dialog_layout. bindViews looks up the title, the message
 * and two buttons, and both buttons send their clicks to onClick here. onClick forwards each click
 * to the AppSession listener, or dismisses the dialog when no listener is set.
 */
package view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.R;
import app.dialog.DialogView;
import app.util.AppSession;
import app.view.BaseDialog;
import app.view.BaseDialogView;

/**
 * Prompt with a title, a message, a confirm button and a customer-service button; the listener
 * gets the clicks (confirm: onShow, service: onDismiss). Shown through its host BaseDialog.
 */
public class ConfirmDialog extends BaseDialogView implements DialogView {
    public TextView titleView;
    public TextView messageView;
    public TextView confirmButton;
    public TextView serviceButton;
    private AppSession listener;

    public ConfirmDialog(Context context) {
        super(context, null);
        setContentLayout(R.layout.common_dialog_layout);
    }

    public final void setListener(AppSession listener) {
        this.listener = listener;
    }

    /**
     * Both buttons use this object as their click listener, so every click goes through onClick.
     */
    @Override
    protected void bindViews() {
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        confirmButton = findViewById(R.id.positive);
        serviceButton = findViewById(R.id.negtive);
        confirmButton.setOnClickListener(this);
        serviceButton.setOnClickListener(this);
    }

    /**
     * Left empty, so the window keeps whatever the host BaseDialog gives it.
     */
    @Override
    protected void configureWindow(BaseDialog dialog) {
    }

    @Override
    public void onClick(View view) {
        // Without a listener any click closes the dialog. With a listener, onClick does not
        // dismiss the dialog itself: the confirm button calls onShow and any other view calls
        // onDismiss.
        if (listener == null) {
            dismiss();
        } else if (view == confirmButton) {
            listener.onShow(this);
        } else {
            listener.onDismiss(this);
        }
    }
}
