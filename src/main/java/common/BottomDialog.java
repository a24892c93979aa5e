package common;

import android.content.Context;
import android.view.WindowManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet of the room's message input; init lets the sheet rise with the keyboard.
 */
public class BottomDialog extends BottomSheetDialog {
    public BottomDialog(Context context, int theme) {
        super(context, theme);
    }

    public final void init() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
