/*
 * Wraps one call on an ObserverHub as a Runnable. When run, it attaches or detaches the given
 * CallbackTarget through the hub's static methods, with kind choosing which. Whoever runs it
 * decides the thread and the timing.
 */
package audio.track;

import app.delivery.cache.ObserverHub;

import callback.CallbackTarget;

public final class DispatchRunnable implements Runnable {
    public final int kind;  // 0: attach, otherwise: detach
    public final ObserverHub owner;
    public final CallbackTarget target;

    public DispatchRunnable(ObserverHub owner, CallbackTarget target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        CallbackTarget v = this.target;
        ObserverHub wrapper = this.owner;

        switch(kind) {
            case 0: {
                ObserverHub.attach(wrapper, v);
                break;
            }

            default: {
                ObserverHub.detach(wrapper, v);
            }
        }
    }
}
