/*
 * Two-button dialog. Setters keep its title, message, button labels, optional image and
 * negative-button visibility in fields, and onCreate alone applies them to the views, so they have
 * to be set before the dialog is first shown. Clicks on either button reach the public listener
 * through ConfirmDialogClickListener.
 */
package app.ui.betting;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import xyyqyw.pnwynr.qwkesg.R;

public final class ConfirmDialog extends Dialog {
    private Button positiveButton;
    public GameStateCallback listener;
    private TextView titleView;
    /**
     * -1 means no image; onCreate then hides the ImageView.
     */
    private int imageResId = -1;
    private CharSequence message;
    private TextView messageView;
    private Button negativeButton;
    private String negativeText;
    private String positiveText;
    private ImageView imageView;
    private View divider;
    private String title;
    /**
     * When true, onCreate hides the negative button and its divider, leaving only the positive
     * one.
     */
    private boolean buttonsHidden = false;

    public final void setLotteryTitle() {
        // Sets a fixed title text rather than taking one from the caller.
        this.title = "恭喜获得幸运奖池抽奖";
    }

    public final void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public final void showButtons() {
        this.buttonsHidden = false;
    }

    public final void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public final void setMessage(CharSequence message) {
        this.message = message;
    }

    public ConfirmDialog(Context img) {
        super(img, R.style.CustomDialog);
    }

    @Override
    public final void show() {
        super.show();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_layout);
        this.negativeButton = findViewById(R.id.negtive);
        this.positiveButton = findViewById(R.id.positive);
        // The title id comes from the banner library's R class, not the app's.
        this.titleView = findViewById(com.youth.banner.R.id.title);
        this.messageView = findViewById(R.id.message);
        this.imageView = findViewById(R.id.image);
        this.divider = findViewById(R.id.column_line);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // With no message the layout's own text is left in place.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        // Empty labels fall back to built-in Chinese texts for confirm and cancel.
        if (!TextUtils.isEmpty(positiveText))
            positiveButton.setText(positiveText);
        else
            positiveButton.setText("确定");
        if (!TextUtils.isEmpty(negativeText))
            negativeButton.setText(negativeText);
        else
            negativeButton.setText("取消");
        if (imageResId != -1) {
            imageView.setImageResource(imageResId);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        if (buttonsHidden) {
            divider.setVisibility(View.GONE);
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }
        // Kind 0 sends positive clicks to listener.release, kind 1 sends negative clicks to
        // listener.prepare.
        positiveButton.setOnClickListener(new ConfirmDialogClickListener(this, 0));
        negativeButton.setOnClickListener(new ConfirmDialogClickListener(this, 1));
    }
}
