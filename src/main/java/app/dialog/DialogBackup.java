/*
 * Resets a dialog once: padding goes to zero and window animations to 0, then a log line is
 * written. Later calls do nothing.
 */
package app.dialog;

import android.util.Log;

import app.loader.Cacheable;

import app.view.BaseDialog;

final class DialogBackup  {
   private boolean restored = true;

   public final void restore(Cacheable dialog) {
      if (this.restored) {
         // The Cacheable must really be a BaseDialog, otherwise this cast throws
         // ClassCastException.
         BaseDialog baseDialog = (BaseDialog)dialog;
         baseDialog.setPadding(0, 0, 0, 0);
         baseDialog.setWindowAnimations(0);
         // Cleared after the first run, so repeated restoreDialog calls do not reapply the reset.
         this.restored = false;
         Log.i(DialogController.class.getSimpleName(), "DialogBackup restore");
      }
   }

   public DialogBackup() {
   }
}
