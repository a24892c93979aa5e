package pl.droidsonroids.gif;

final class u40c2_2 extends u3b63_2 {
    final GifDrawable 㢐;
    final int ⶫ;

    u40c2_2(GifDrawable drawable, GifDrawable gifDrawable, int index) {
        super(gifDrawable);
        this.㢐 = drawable;
        this.ⶫ = index;
    }

    /**
     * Hands ⶫ and ஜ to 㭣.સ, then posts -1 at time 0 so the redraw runs as soon as possible.
     */
    @Override
    public final void 䅻() {
        GifDrawable drawable = this.㢐;
        drawable.㭣.સ(this.ⶫ, drawable.ஜ);
        this.㱽.સ.sendEmptyMessageAtTime(-1, 0);
    }
}
