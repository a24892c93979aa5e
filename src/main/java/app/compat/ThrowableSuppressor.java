/*
 * Adds a suppressed exception to a non-null cause. It calls Throwable.addSuppressed directly when
 * the SDK level is 19 or higher or unknown, and otherwise defers to the inherited PlatformBase
 * implementation.
 */
package app.compat;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.internal.Intrinsics;

public class ThrowableSuppressor extends platform.PlatformBase {
  @Override
  public final void addSuppressed(Throwable cause, Throwable suppressed)
      throws IllegalAccessException, InvocationTargetException {
    Intrinsics.checkNotNull(cause, "cause");
    Integer sdk = AndroidVersion.sdkInt;
    // An unknown SDK version is treated as supporting suppressed exceptions
    if (sdk == null || sdk.intValue() >= 19) {
      cause.addSuppressed(suppressed);
    } else {
      super.addSuppressed(cause, suppressed);
    }

  }
}
