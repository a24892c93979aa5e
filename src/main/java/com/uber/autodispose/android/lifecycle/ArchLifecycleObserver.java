package com.uber.autodispose.android.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * One subscription to the lifecycle events: passes each event to its observer and into the shared
 * subject, and leaves the lifecycle when disposed.
 */
final class ArchLifecycleObserver extends MainThreadDisposable implements LifecycleEventObserver {
  private final Lifecycle lifecycle;
  private final Observer<? super Lifecycle.Event> observer;
  private final BehaviorSubject<Lifecycle.Event> subject;

  ArchLifecycleObserver(Lifecycle lifecycle, Observer<? super Lifecycle.Event> observer,
      BehaviorSubject<Lifecycle.Event> subject) {
    this.lifecycle = lifecycle;
    this.observer = observer;
    this.subject = subject;
  }

  @Override
  protected void onDispose() {
    lifecycle.removeObserver(this);
  }

  @Override
  public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
    if (!isDisposed()) {
      // The ON_CREATE that the subject already holds (from emitCurrentEvent) is not pushed twice.
      if (!(event == Lifecycle.Event.ON_CREATE && subject.getValue() == event)) {
        subject.onNext(event);
      }
      observer.onNext(event);
    }
  }
}
