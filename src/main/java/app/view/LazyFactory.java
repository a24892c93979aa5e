/*
 * Zero-argument factory: kind 0 builds a new AlphaVisibility, and any other kind builds a new
 * Handler on the main looper. Each invoke creates a fresh object; the two static instances cover
 * both kinds.
 */
package app.view;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LazyFactory extends Lambda implements Function0 {

    public static final LazyFactory HANDLER_FACTORY = new LazyFactory(1);
    public static final LazyFactory ALPHA_FACTORY = new LazyFactory(0);
    public final int kind;

    public LazyFactory(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new AlphaVisibility();
            default:
                return new Handler(Looper.getMainLooper());
        }
    }
}
