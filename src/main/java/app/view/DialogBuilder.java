/*
 * Inflates a PromptView with the shared prompt layout and exposes its four text views for the
 * caller to fill. Both button clicks go through the view to the AppSession set by setCallback.
 * build returns the view's host dialog. With no callback set, either button just dismisses.
 */
package app.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.R;
import app.dialog.DialogView;
import app.util.AppSession;

/**
 * Builds a two-button prompt: fill title, content and the button texts, set the callback (left:
 * bindAppQuery, right: onConfirm), then show what build returns (a BaseDialog).
 */
public final class DialogBuilder {
    public final TextView title;
    public final TextView content;
    public final TextView leftText;
    public final TextView rightText;
    private final PromptView view;

    public DialogBuilder(Context context) {
        // The view must exist first, because the text fields are looked up inside its layout.
        view = new PromptView(context);
        title = view.findViewById(R.id.title);
        content = view.findViewById(R.id.message);
        leftText = view.findViewById(R.id.negtive);
        rightText = view.findViewById(R.id.positive);
        leftText.setOnClickListener(view);
        rightText.setOnClickListener(view);
    }

    public final void setCallback(AppSession callback) {
        view.callback = callback;
    }

    public final Object build() {
        return view.getHost();
    }

    static final class PromptView extends BaseDialogView implements DialogView {
        AppSession callback;

        PromptView(Context context) {
            super(context, null);
            setContentLayout(R.layout.common_dialog_layout);
        }

        @Override
        protected void bindViews() {
        }

        @Override
        protected void configureWindow(BaseDialog dialog) {
        }

        @Override
        public void onClick(View v) {
            // The callback is read at click time, so setCallback may also come after build.
            if (callback == null) {
                dismiss();
            } else if (v.getId() == R.id.positive) {
                callback.onConfirm(this);
            } else {
                callback.bindAppQuery(this);
            }
        }
    }
}
