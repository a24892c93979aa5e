/*
 * Runs on the executor: rewinds a GIF drawable's decoder and restarts playback if the rewind
 * succeeds.
 */
package pl.droidsonroids.gif;

final class ResetTask extends SafeRunnable {
    final GifDrawable drawable;

    ResetTask(GifDrawable drawable, GifDrawable gifDrawable) {
        super(gifDrawable);
        // Kept apart from the base class's drawable; doWork resets this one.
        this.drawable = drawable;
    }

    /**
     * Starts the drawable only when mNativeInfoHandle.reset() returns true.
     */
    @Override
    public final void doWork() {
        GifDrawable drawable = this.drawable;
        if (drawable.mNativeInfoHandle.reset()) {
            drawable.start();
        }
    }
}
