/*
 * Collects a context, a theme id and an optional view, and builds a new LoadingDialog from them on
 * each create call.
 */
package app.compat;

import android.content.Context;
import android.view.View;

/**
 * Builds a LoadingDialog with an optional theme and content view.
 */
public class LoadingDialogBuilder {
    private final Context context;
    private final int themeResId;
    private View view;

    public LoadingDialogBuilder(Context context) {
        // Theme id 0 is passed unchanged to the LoadingDialog constructor.
        this(context, 0);
    }

    public LoadingDialogBuilder(Context context, int themeResId) {
        this.context = context;
        this.themeResId = themeResId;
    }

    public LoadingDialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public LoadingDialog create() {
        LoadingDialog dialog = new LoadingDialog(context, themeResId);
        // With no view given, create sets no content on the dialog.
        if (view != null) {
            dialog.setView(view);
        }
        return dialog;
    }
}
