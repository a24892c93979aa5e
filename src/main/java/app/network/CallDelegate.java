package app.network;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.EventListener;

public final class CallDelegate {
    final EventListener delegate;

    /**
     * Rejects a null call, then returns the listener from construction whatever the call is.
     */
    public final EventListener callDelegate(Call call) {
        Intrinsics.checkNotNullParameter(call, "call");
        return delegate;
    }

    CallDelegate(EventListener converter) {
        delegate = converter;
    }
}
