package app.ui.lottery;

import android.view.KeyEvent;
import android.view.View;

import com.quanelin.dialog.KeyDialog;

public final class DialogKeyListener implements View.OnKeyListener {
  public final KeyDialog dialog;

  public DialogKeyListener(KeyDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final boolean onKey(View v, int keyCode, KeyEvent event) {
    // Returning true consumes the key event; false lets the view handle it.
    return KeyDialog.handleKey(this.dialog, keyCode, event);
  }
}
