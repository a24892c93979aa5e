package app.stats;

import checks.Assertions;
import app.tracing.Logger;

/**
 * Singleton logger that checks msg is non-null and then discards it; error also ignores throwable.
 */
public final class DefaultLogger implements Logger {
  public static final DefaultLogger INSTANCE = new DefaultLogger();

  private DefaultLogger() {
  }

  @Override
  public void debug(String msg) {
    Assertions.checkNotNullParameter(msg, "msg");
  }

  @Override
  public void info(String msg) {
    Assertions.checkNotNullParameter(msg, "msg");
  }

  @Override
  public void error(String msg, Throwable throwable) {
    Assertions.checkNotNullParameter(msg, "msg");
  }
}
