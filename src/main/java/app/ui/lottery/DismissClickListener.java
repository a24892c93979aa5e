/*
 * Dialog button listener that dismisses the dialog that fired the click; the button id is ignored.
 */
package app.ui.lottery;

import android.content.DialogInterface;

/**
 * Both kinds, zero and non-zero, dismiss the dialog.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
  public final int kind;

  public DismissClickListener(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public final void onClick(DialogInterface dialog, int id) {
    if (this.kind != 0) {
      dialog.dismiss();
    } else {
      dialog.dismiss();
    }
  }
}
