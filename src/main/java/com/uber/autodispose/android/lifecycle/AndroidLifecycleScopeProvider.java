/*
 * Exposes an Android Lifecycle as a scope. asObservable returns a LifecycleEventsObservable that
 * wraps the owner's Lifecycle. getEndMapper returns a LifecycleEndMapper, which turns the event a
 * subscriber starts in into the event that should end it. getCurrentEvent first pushes the event
 * matching the lifecycle's present state into that observable's shared subject, then reads it
 * back, so callers get a value even before anything subscribes.
 */
package com.uber.autodispose.android.lifecycle;

import io.reactivex.Observable;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import io.reactivex.functions.Function;
import scope.ScopeProvider;

/**
 * A {@link ScopeProvider} that binds to an Android lifecycle.
 */
public final class AndroidLifecycleScopeProvider implements ScopeProvider {

  /**
   * LifecycleEndMapper has no fields, so this single instance is shared by every provider.
   */
  private static final Function lifecycleEndFunction = new LifecycleEndMapper();

  /** Creates a scope provider bound to the given owner's lifecycle. */
  public static AndroidLifecycleScopeProvider create(LifecycleOwner view) {
    // Each call wraps the owner's Lifecycle in a new provider with its own event subject.
    Lifecycle lifecycle = view.getLifecycle();
    return new AndroidLifecycleScopeProvider(lifecycle);
  }

  private final LifecycleEventsObservable lifecycleObservable;
  private final Function lifecycleEndMapper;

  private AndroidLifecycleScopeProvider(Lifecycle lifecycle) {
    Function endMapper = lifecycleEndFunction;

    LifecycleEventsObservable observable;
    observable = new LifecycleEventsObservable(lifecycle);

    this.lifecycleObservable = observable;
    this.lifecycleEndMapper = endMapper;
  }

  public final Lifecycle.Event getCurrentEvent() {

      // Emit the event for the current state.
      this.lifecycleObservable.emitCurrentEvent();
      return lifecycleObservable.getLastEvent();

  }

  @Override
  public final Observable asObservable() {
      return lifecycleObservable;
  }

  @Override
  public final Function getEndMapper() {
      return lifecycleEndMapper;
  }
}
