/*
 * Keeps one stack of dialogs per Activity in a static map. push hides the current top before
 * adding the new dialog. dismiss removes a dialog, shows whichever dialog is then on top and drops
 * the activity's entry once its stack is empty. So through these calls only the top dialog of each
 * activity stays shown.
 */
package app.dialog;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;

import app.view.BaseDialog;

public abstract class DialogStack {
   /**
    * Static and keyed by Activity instance; an entry lasts until remove(activity) or until the
    * last dialog of that activity is dismissed.
    */
   private static final LinkedHashMap dialogsByActivity = new LinkedHashMap();

   public static final BaseDialog getTopDialog(Activity activity) {
      // Null for an activity with no entry; an empty stack also gives null via lastOrNull.
      Collection dialogs = (Collection)dialogsByActivity.get(activity);
      return dialogs != null ? (BaseDialog)CollectionsKt.lastOrNull(dialogs) : null;
   }

   public static final void push(BaseDialog dialog) {
      Activity activity = dialog.getActivity();
      LinkedHashMap map = dialogsByActivity;
      Collection dialogs = (Collection)map.get(activity);
      // The list is created on the first push for an activity.
      if (dialogs == null) {
         dialogs = (Collection)(new ArrayList());
         map.put(activity, dialogs);
      }

      BaseDialog top = (BaseDialog)CollectionsKt.lastOrNull(dialogs);
      if (top != null) {
         top.hide();
      }

     // Duplicates are not checked: pushing the same dialog twice stores it twice, and dismiss
     // removes only the first occurrence.
     dialogs.add(dialog);
   }

   /**
    * Drops the whole stack without hiding or showing any dialog.
    */
   public static final void remove(Activity activity) {
      dialogsByActivity.remove(activity);
   }

   public static final void dismiss(BaseDialog dialog) {
      Activity activity = dialog.getActivity();
      LinkedHashMap map = dialogsByActivity;
      Collection dialogs = (Collection)map.get(activity);
      if (dialogs != null) {
         // The next dialog is shown only if this dialog was actually in the stack; dismissing an
         // unknown dialog changes nothing.
         if (dialogs.remove(dialog)) {
            BaseDialog it = (BaseDialog)CollectionsKt.lastOrNull(dialogs);
            if (it != null) {
               it.show();
            }
         }

         // Runs even when the removal failed, so an emptied stack never stays in the map.
         if (dialogs.isEmpty()) {
            map.remove(activity);
         }

      }
   }
}
