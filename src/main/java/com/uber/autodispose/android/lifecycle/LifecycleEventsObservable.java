/*
 * Wraps a Lifecycle as an Rx Observable of events. Each subscription registers its own
 * ArchLifecycleObserver, which shares one BehaviorSubject, and registration must happen on the
 * main thread. The scope provider writes to and reads that same subject through emitCurrentEvent
 * and getLastEvent.
 */
package com.uber.autodispose.android.lifecycle;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.subjects.BehaviorSubject;

import androidx.lifecycle.Lifecycle;
import threading.ThreadUtils;

final class LifecycleEventsObservable extends Observable<Lifecycle.Event> {

  private final BehaviorSubject<Lifecycle.Event> subject = BehaviorSubject.create();
  private final Lifecycle lifecycle;

  LifecycleEventsObservable(Lifecycle lifecycle) {
    this.lifecycle = lifecycle;
  }

  @Override
  protected final void subscribeActual(Observer<? super Lifecycle.Event> observer) {
    BehaviorSubject<Lifecycle.Event> subject = LifecycleEventsObservable.this.subject;
    Lifecycle lifecycle = LifecycleEventsObservable.this.lifecycle;
    ArchLifecycleObserver lifecycleObserver = new ArchLifecycleObserver(lifecycle, observer, subject);
    // onSubscribe comes first so the observer holds a Disposable before any onError or event, as
    // the Rx protocol requires.
    observer.onSubscribe(lifecycleObserver);
    // Check for main thread on subscribe.
    if (!ThreadUtils.isMainThread()) {
      observer.onError(new IllegalStateException("Lifecycles can only be bound to on the main thread!"));
      return;
    }

    // Register the observer.
    lifecycle.addObserver(lifecycleObserver);

    // Remove it again if it was disposed while being registered.
    if (lifecycleObserver.isDisposed()) {
      // addObserver can deliver catch-up events synchronously, and a downstream that disposes on
      // one of them would otherwise stay registered.
      lifecycle.removeObserver(lifecycleObserver);
    }
  }

  final void emitCurrentEvent() {
    // Map the current state to the event that led into it.
    int ordinal = lifecycle.getCurrentState().ordinal();
    // Ordinals follow Lifecycle.State: 1 (INITIALIZED) gives ON_CREATE, 2 (CREATED) gives
    // ON_START, 3 or 4 (STARTED, RESUMED) give ON_RESUME, and 0 (DESTROYED) gives ON_DESTROY.
    subject.onNext(ordinal != 1
            ? ordinal != 2 ? ordinal != 3 && ordinal != 4 ? Lifecycle.Event.ON_DESTROY : Lifecycle.Event.ON_RESUME : Lifecycle.Event.ON_START : Lifecycle.Event.ON_CREATE);
  }

  final Lifecycle.Event getLastEvent() {
    return subject.getValue();
  }
}
