package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Confirm dialog built step by step: the setters only record, show builds and opens it. reset
 * clears what an earlier use set, so one instance can be shown again with a new setup.
 */
public class BankBindRequest {
    private int themeResId;
    private boolean cancelable = true;
    private String message;
    private String positiveText;
    private String negativeText;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    private DialogInterface.OnDismissListener closeListener;

    public void reset() {
        themeResId = 0;
        cancelable = true;
        message = null;
        positiveText = null;
        negativeText = null;
        positiveListener = null;
        negativeListener = null;
        closeListener = null;
    }

    public void initStyle() {
        themeResId = android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
    }

    /**
     * Only the buttons close the dialog.
     */
    public void initLayout() {
        cancelable = false;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
    }

    public void setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
    }

    public void setOnCloseListener(DialogInterface.OnDismissListener listener) {
        closeListener = listener;
    }

    public void show(Context context) {
        new AlertDialog.Builder(context, themeResId)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .setOnDismissListener(closeListener)
                .show();
    }
}
