package platform;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * What the runtime offers, for runtimes that may lack it: the base looks each call up by
 * reflection and does nothing where the runtime has no such method.
 */
public class PlatformBase {
  public void addSuppressed(Throwable cause, Throwable suppressed)
      throws IllegalAccessException, InvocationTargetException {
    Method method;
    try {
      method = Throwable.class.getMethod("addSuppressed", Throwable.class);
    } catch (NoSuchMethodException e) {
      return;
    }
    method.invoke(cause, suppressed);
  }
}
