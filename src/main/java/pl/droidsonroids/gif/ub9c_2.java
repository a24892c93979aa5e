package pl.droidsonroids.gif;

import android.os.Handler;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

final class ub9c_2 extends u3b63_2 {
    ub9c_2(GifDrawable gifDrawable) {
        super(gifDrawable);
    }

    @Override
    public final void 䅻() {
        GifDrawable drawable = this.㱽;
        long delay = drawable.㭣.Ⱡ(drawable.ஜ);
        // A negative delay stops this task: 㢐 becomes Long.MIN_VALUE, ⶫ is cleared and nothing is
        // rescheduled.
        if (delay >= 0) {
            this.㱽.㢐 = SystemClock.uptimeMillis() + delay;
            if (this.㱽.isVisible() && this.㱽.ⶫ) {
                drawable = this.㱽;
                if (!drawable.ῷ) {
                    // Removed first so the executor never holds two pending copies of this task.
                    drawable.㱽.remove(this);
                    drawable = this.㱽;
                    drawable.ᅲ = drawable.㱽.schedule(this, delay, TimeUnit.MILLISECONDS);
                }
            }

            if (!this.㱽.Ⱡ.isEmpty() && this.㱽.㭣.䅻() == this.㱽.㭣.ⶫ() - 1) {
                Handler handler = this.㱽.સ;
                GifInfoHandle handle = this.㱽.㭣;
                int frames = handle.䃂();
                // A nonzero count at or above 㟁() is sent one lower. For example, 5 with 㟁 at 5
                // sends 4.
                if (frames != 0 && frames >= handle.㟁()) {
                    frames--;
                }

                handler.sendEmptyMessageAtTime(frames, this.㱽.㢐);
            }
        } else {
            this.㱽.㢐 = Long.MIN_VALUE;
            this.㱽.ⶫ = false;
        }

        // Posts only when no -1 is pending, so at most one redraw waits in the queue.
        if (this.㱽.isVisible() && !this.㱽.સ.hasMessages(-1)) {
            this.㱽.સ.sendEmptyMessageAtTime(-1, 0);
        }

    }
}
