package app.compat;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Dialog base of the loading dialogs.
 */
public class BaseLoadingDialog extends AppCompatDialog {
    public BaseLoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
