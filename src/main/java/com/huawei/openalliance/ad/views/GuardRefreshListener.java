/*
 * Relays the two fp callbacks, Code and V, to a listener held through a weak reference, so the
 * relay does not keep it alive; once it has been collected, calls are dropped.
 */
package com.huawei.openalliance.ad.views;

import com.huawei.hms.ads.fp;

import java.lang.ref.WeakReference;

final class GuardRefreshListener implements fp {
    @Override
    public final void Code() {
        fp listener = (fp) this.listenerRef.get();
        if (listener != null) {
            listener.Code();
        }
    }

    @Override
    public final void V() {
        fp listener = (fp) this.listenerRef.get();
        if (listener != null) {
            listener.V();
        }
    }

    GuardRefreshListener(fp listener) {
        listenerRef = new WeakReference(listener);
    }

    private WeakReference listenerRef;
}
