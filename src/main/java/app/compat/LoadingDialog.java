package app.compat;

import android.content.Context;
import android.view.View;

/**
 * Dialog that shows one given view as its whole content; built by LoadingDialogBuilder.
 */
public class LoadingDialog extends BaseLoadingDialog {
    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setView(View view) {
        setContentView(view);
    }
}
