/*
 * Shared zero-argument producer for DialogController's lazy backup; each invoke returns a new
 * DialogBackup.
 */
package app.dialog;

import app.core.callbacks.Producer;

import kotlin.jvm.internal.Lambda;

final class DialogBackupFactory extends Lambda implements Producer {
  public static final DialogBackupFactory INSTANCE = new DialogBackupFactory();

  @Override
  public final Object invoke() {
    return new DialogBackup();
  }

  DialogBackupFactory() {
    // Arity 0 matches invoke taking no arguments.
    super(0);
  }
}
