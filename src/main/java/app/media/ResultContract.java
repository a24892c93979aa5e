/*
 * Abstract contract that turns an input into an Intent and parses a result code and Intent back; a
 * synchronous result defaults to null.
 */
package app.media;

import android.content.Intent;

import android.content.Context;

public abstract class ResultContract {
    public abstract Intent createIntent(Object input);

    public abstract Object parseResult(int resultCode, Intent intent);

    public TargetWrapper getSynchronousResult(Context context, Object input) {
        return null;
    }
}
