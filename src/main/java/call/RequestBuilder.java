package call;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import io.reactivex.Observable;

import mvp.BaseView;

import network.BaseCallback;

/**
 * A request bound to its view: it is dropped when the view is destroyed, so no answer reaches a
 * dead screen. Without a view (a presenter not yet attached) it runs unbound.
 */
public final class RequestBuilder {
    private final BaseView view;
    private final Observable observable;

    public RequestBuilder(BaseView view, Observable observable) {
        this.view = view;
        this.observable = observable;
    }

    /**
     * Must be called on the main thread, where the view's lifecycle is observed.
     */
    public void execute(BaseCallback callback) {
        if (view == null) {
            observable.subscribe(callback);
            return;
        }
        Lifecycle lifecycle = view.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Observable<Lifecycle.Event> destroyed = Observable.create(emitter -> {
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        });
        observable.takeUntil(destroyed).subscribe(callback);
    }

    /** Same as execute; some presenters call it by this name. */
    public void subscribe(BaseCallback callback) {
        execute(callback);
    }
}
