/*
 * Singleton Logger whose debug, info and error only reject a null msg through the Kotlin null
 * check, then discard the message and any throwable.
 */
package app.stats;

import kotlin.jvm.internal.Intrinsics;
import app.tracing.Logger;

public final class DefaultLogger implements Logger {
  public static final DefaultLogger INSTANCE = new DefaultLogger();

  private DefaultLogger() {
  }

  @Override
  public void debug(String msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");
  }

  @Override
  public void info(String msg) {
    Intrinsics.checkNotNullParameter(msg, "msg");
  }

  @Override
  public void error(String msg, Throwable throwable) {
    Intrinsics.checkNotNullParameter(msg, "msg");
  }
}
