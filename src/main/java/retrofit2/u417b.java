/*
 * A Runnable that carries a single callback result and hands it to a static method of
 * DefaultCallAdapterFactory$ExecutorCallbackCall$1 when run. Delivery therefore happens on
 * whichever thread runs this task.
 */
package retrofit2;

public final class u417b implements Runnable {
    public final Callback 㢐;
    public final int 㱽;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 ⶫ;
    public final Object 㶴;

    /**
     * kind picks the branch in run. payload must be a Response when kind is 0 and a Throwable
     * otherwise, or the cast in run throws ClassCastException.
     */
    public u417b(DefaultCallAdapterFactory$ExecutorCallbackCall$1 owner, Callback callback, Object payload, int kind) {
        this.㱽 = kind;
        this.ⶫ = owner;
        this.㢐 = callback;
        this.㶴 = payload;
    }

    public final void run() {
        int kind = this.㱽;
        Callback callback = this.㢐;
        Object payload = this.㶴;
        DefaultCallAdapterFactory$ExecutorCallbackCall$1 owner = this.ⶫ;
        // kind 0 delivers a response, any other kind a failure
        switch (kind) {
            case 0:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.䃂(owner, callback, (Response) payload);
                return;
            default:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.䅻(owner, callback, (Throwable) payload);
                return;
        }
    }
}
