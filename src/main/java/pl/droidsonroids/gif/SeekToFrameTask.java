package pl.droidsonroids.gif;

final class SeekToFrameTask extends SafeRunnable {
    final GifDrawable drawable;
    final int frameIndex;

    SeekToFrameTask(GifDrawable drawable, GifDrawable gifDrawable, int index) {
        super(gifDrawable);
        this.drawable = drawable;
        this.frameIndex = index;
    }

    /**
     * Hands frameIndex and mBuffer to mNativeInfoHandle.seekToFrame, then posts -1 at time 0 so the redraw runs as soon as possible.
     */
    @Override
    public final void doWork() {
        GifDrawable drawable = this.drawable;
        drawable.mNativeInfoHandle.seekToFrame(this.frameIndex, drawable.mBuffer);
        this.mGifDrawable.mInvalidationHandler.sendEmptyMessageAtTime(-1, 0);
    }
}
