/*
 * A main-thread handler that turns messages from render tasks into either a redraw or completion
 * callbacks for one GifDrawable.
 */
package pl.droidsonroids.gif;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Iterator;

final class RedrawHandler extends Handler {
    /**
     * Held weakly so queued messages do not keep the drawable alive. Once it is collected,
     * messages are ignored.
     */
    private final WeakReference drawableRef;

    RedrawHandler(GifDrawable drawable) {
        // Uses the main looper, so invalidateSelf and the listener calls run on the UI thread.
        super(Looper.getMainLooper());
        this.drawableRef = new WeakReference(drawable);
    }

    public final void handleMessage(Message message) {
        GifDrawable drawable = (GifDrawable) this.drawableRef.get();
        if (drawable == null) {
            return;
        }
        // -1 requests a redraw; any other code is meant for the listeners
        if (message.what == -1) {
            drawable.invalidateSelf();
        } else {
            Iterator iterator = drawable.mListeners.iterator();
            while (iterator.hasNext()) {
                ((AnimationListener) iterator.next()).onAnimationCompleted(message.what);
            }
        }
    }
}
