package app.network;

import app.assertions.Assertions;
import app.http.Call;
import app.http.Converter;

public final class CallDelegate {
    final Converter delegate;

    /**
     * Rejects a null call, then returns the converter from construction whatever the call is.
     */
    public final Converter callDelegate(Call call) {
        Assertions.requireNotNull(call, "call");
        return delegate;
    }

    CallDelegate(Converter converter) {
        delegate = converter;
    }
}
