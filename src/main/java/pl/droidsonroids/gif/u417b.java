package pl.droidsonroids.gif;

final class u417b extends u3b63_2 {
    final GifDrawable ⶫ;

    u417b(GifDrawable drawable, GifDrawable gifDrawable) {
        super(gifDrawable);
        this.ⶫ = drawable;
    }

    /**
     * Starts the drawable only when 㭣.න() returns true.
     */
    @Override
    public final void 䅻() {
        GifDrawable drawable = this.ⶫ;
        if (drawable.㭣.න()) {
            drawable.start();
        }
    }
}
