/*
 * Forwards a view's key events to BaseDialog.handleKey for the stored dialog; the boolean result
 * tells Android whether the key was consumed.
 */
package app.ui.lottery;

import android.view.KeyEvent;
import android.view.View;

import app.view.BaseDialog;

public final class DialogKeyListener implements View.OnKeyListener {
  public final BaseDialog dialog;

  public DialogKeyListener(BaseDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final boolean onKey(View v, int keyCode, KeyEvent event) {
    return BaseDialog.handleKey(this.dialog, keyCode, event);
  }
}
