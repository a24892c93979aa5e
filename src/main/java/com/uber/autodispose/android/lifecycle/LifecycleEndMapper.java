package com.uber.autodispose.android.lifecycle;

import arch.LifecycleEvent;
import scope.Function;
import scope.OutsideScopeException;

/**
 * Maps an event to the event that closes its scope. ON_CREATE pairs with ON_DESTROY, ON_START and
 * ON_PAUSE with ON_STOP, and ON_RESUME with ON_PAUSE. Any other event throws
 * OutsideScopeException.
 */
final class LifecycleEndMapper implements Function {
  @Override public final Object apply(Object o) {
    LifecycleEvent e = (LifecycleEvent) o;
    switch (e) {
      case ON_CREATE:
        return LifecycleEvent.ON_DESTROY;
      case ON_START:
        return LifecycleEvent.ON_STOP;
      case ON_RESUME:
        return LifecycleEvent.ON_PAUSE;
      case ON_PAUSE:
        return LifecycleEvent.ON_STOP;
      default:
        throw new OutsideScopeException("Lifecycle has ended! Last event was " + e);
    }
  }
}
