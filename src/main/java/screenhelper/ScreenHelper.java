package screenhelper;

import android.app.Activity;
import android.view.WindowManager;

/** Keeps the screen of a game on while it is shown. */
public class ScreenHelper {
    public ScreenHelper(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
