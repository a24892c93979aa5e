/*
 * A task that renders the next GIF frame into the drawable's buffer and then reschedules itself on
 * the drawable's executor, using the delay the native handle returns. After the last frame is
 * rendered, and only if listeners exist, it posts the current loop count to the invalidation
 * handler, timed for the next frame. A negative delay stops the animation instead. In every case,
 * a visible drawable also gets one -1 redraw message, unless one is already pending.
 */
package pl.droidsonroids.gif;

import android.os.Handler;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

final class FrameRenderTask extends SafeRunnable {
    FrameRenderTask(GifDrawable gifDrawable) {
        super(gifDrawable);
    }

    @Override
    public final void doWork() {
        GifDrawable drawable = this.mGifDrawable;
        long delay = drawable.mNativeInfoHandle.renderFrame(drawable.mBuffer);
        // A negative delay stops this task: mNextFrameRenderTime becomes Long.MIN_VALUE, mIsRunning is cleared and nothing is
        // rescheduled.
        if (delay >= 0) {
            this.mGifDrawable.mNextFrameRenderTime = SystemClock.uptimeMillis() + delay;
            // Rescheduling happens only while the drawable is visible and running.
            if (this.mGifDrawable.isVisible() && this.mGifDrawable.mIsRunning) {
                drawable = this.mGifDrawable;
                // When rendering is triggered from draw, this task does not schedule itself.
                if (!drawable.mIsRenderingTriggeredOnDraw) {
                    drawable.mExecutor.remove(this);
                    drawable = this.mGifDrawable;
                    // The returned future is kept in mRenderTaskSchedule.
                    drawable.mRenderTaskSchedule = drawable.mExecutor.schedule(this, delay, TimeUnit.MILLISECONDS);
                }
            }

            if (!this.mGifDrawable.mListeners.isEmpty() && this.mGifDrawable.mNativeInfoHandle.getCurrentFrameIndex() == this.mGifDrawable.mNativeInfoHandle.getNumberOfFrames() - 1) {
                Handler handler = this.mGifDrawable.mInvalidationHandler;
                GifInfoHandle handle = this.mGifDrawable.mNativeInfoHandle;
                int frames = handle.getCurrentLoop();
                // A nonzero count at or above getLoopCount() is sent one lower. For example, 5 with getLoopCount() at 5
                // sends 4.
                if (frames != 0 && frames >= handle.getLoopCount()) {
                    frames--;
                }

                // The message is due at mNextFrameRenderTime, so listeners hear about the loop
                // once the last frame's delay has passed.
                handler.sendEmptyMessageAtTime(frames, this.mGifDrawable.mNextFrameRenderTime);
            }
        } else {
            this.mGifDrawable.mNextFrameRenderTime = Long.MIN_VALUE;
            this.mGifDrawable.mIsRunning = false;
        }

        // Checking hasMessages(-1) keeps at most one redraw queued. Time 0 lies in the past, so
        // the message is delivered without waiting.
        if (this.mGifDrawable.isVisible() && !this.mGifDrawable.mInvalidationHandler.hasMessages(-1)) {
            this.mGifDrawable.mInvalidationHandler.sendEmptyMessageAtTime(-1, 0);
        }

    }
}
