package app.ui.lottery;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * Plain window dialog of the game screens, without a title; subclasses set the content and size.
 */
public class BaseDialog extends Dialog {
    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
