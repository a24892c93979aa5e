/*
 * Base-dialog subclass that only sizes its window: full width and two-thirds of the screen height
 * in portrait, two-thirds of the width and full height in landscape. No content view is set here.
 */
package app.ui.lottery;

import android.content.Context;
import android.content.res.Configuration;
import android.view.WindowManager;

import app.common.ui.AppHelper;

public final class SizedDialog extends BaseDialog {
  Context context;

  public SizedDialog(Context context) {
    super(context);
    this.context = context;
    WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
    boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    if (isPortrait) {
      layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
      // The integer division runs first, so a 2000px height gives 666 * 2 = 1332.
      layoutParams.height = AppHelper.getScreenHeight(context) / 3 * 2;
    } else {
      layoutParams.width = AppHelper.getScreenWidth(context) / 3 * 2;
      layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
    }
    getWindow().setAttributes(layoutParams);
  }
}
