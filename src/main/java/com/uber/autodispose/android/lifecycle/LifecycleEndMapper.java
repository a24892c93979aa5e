/*
 * Maps a lifecycle event to the event that closes its scope, for example ON_RESUME gives ON_PAUSE
 * and ON_PAUSE gives ON_STOP. ON_STOP, ON_DESTROY and ON_ANY throw OutsideScopeException naming
 * the event, and a null input fails in the switch with NullPointerException.
 */
package com.uber.autodispose.android.lifecycle;

import androidx.lifecycle.Lifecycle;
import io.reactivex.functions.Function;
import scope.OutsideScopeException;

final class LifecycleEndMapper implements Function {
  @Override public final Object apply(Object o) {
    Lifecycle.Event e = (Lifecycle.Event) o;
    switch (e) {
      case ON_CREATE:
        return Lifecycle.Event.ON_DESTROY;
      case ON_START:
        return Lifecycle.Event.ON_STOP;
      case ON_RESUME:
        return Lifecycle.Event.ON_PAUSE;
      case ON_PAUSE:
        return Lifecycle.Event.ON_STOP;
      default:
        throw new OutsideScopeException("Lifecycle has ended! Last event was " + e);
    }
  }
}
