/*
 * Dialog button listener that calls requestBuy on the stored OpenGuardDialog for any button; it
 * uses the field, not the clicked DialogInterface parameter of the same name.
 */
package app.ui.lottery;

import android.content.DialogInterface;

import com.quanelin.dialog.OpenGuardDialog;

public final class OpenGuardConfirmListener implements DialogInterface.OnClickListener {
  public final OpenGuardDialog dialog;

  public OpenGuardConfirmListener(OpenGuardDialog openGuardDialog) {
    this.dialog = openGuardDialog;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    this.dialog.requestBuy();
  }
}
