/*
 * Package-private constructor, so instances come from app.dialog code such as ManagerFactory.
 */
package app.dialog;

import effect.DialogBaseFragment;

public final class DialogBase extends DialogBaseFragment {
  DialogBase() {
  }
}
