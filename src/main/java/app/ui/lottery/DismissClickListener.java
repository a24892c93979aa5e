package app.ui.lottery;

import android.content.DialogInterface;

import com.quanelin.dialog.OpenGuardDialog;
import com.quanelin.myframe.ui.fragment.room.FragmentOpenGuard;

/**
 * Both kinds, zero and non-zero, dismiss the dialog; kind only decides which static default is
 * read.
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
      int fragmentValue = FragmentOpenGuard.DEFAULT_VALUE;
      dialog.dismiss();
    } else {
      int guardType = OpenGuardDialog.defaultType;
      dialog.dismiss();
    }
  }
}
