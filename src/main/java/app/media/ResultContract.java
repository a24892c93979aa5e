package app.media;

import android.content.Intent;

import androidx.activity.u37c1_2;

public abstract class ResultContract {
    public abstract Intent createIntent(Object input);

    public abstract Object parseResult(int resultCode, Intent intent);

    /**
     * Returning null means no synchronous result is available for this input.
     */
    public TargetWrapper getSynchronousResult(u37c1_2 context, Object input) {
        return null;
    }
}
