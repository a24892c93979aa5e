package pl.droidsonroids.gif;

final class u40c2_2 extends SafeRunnable {
    final GifDrawable 㢐;
    final int ⶫ;

    u40c2_2(GifDrawable drawable, GifDrawable gifDrawable, int index) {
        super(gifDrawable);
        this.㢐 = drawable;
        this.ⶫ = index;
    }

    /**
     * Hands ⶫ and mBuffer to mNativeInfoHandle.seekToFrame, then posts -1 at time 0 so the redraw runs as soon as possible.
     */
    @Override
    public final void doWork() {
        GifDrawable drawable = this.㢐;
        drawable.mNativeInfoHandle.seekToFrame(this.ⶫ, drawable.mBuffer);
        this.mGifDrawable.mInvalidationHandler.sendEmptyMessageAtTime(-1, 0);
    }
}
