/*
 * Mutable builder for an OffloadSupportResult: callers set the flags, then call build, which hands
 * this object to the result's constructor.
 */
package audio.track;

public final class OffloadPreferences {
    boolean formatSupported;
    boolean gaplessRequired;
    boolean speedChangeable;


    public final OffloadSupportResult build() {
        // Speed change and gapless are only valid on top of format support, so gapless true with
        // formatSupported false throws.
        if (!this.formatSupported && (this.speedChangeable || this.gaplessRequired)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        } else {
            return new OffloadSupportResult(this);
        }
    }

    public final void setFormatSupported() {
        this.formatSupported = true;
    }

    public final void setSpeedChangeable(boolean speedChangeable) {
        this.speedChangeable = speedChangeable;
    }

    public final void setGaplessRequired(boolean gaplessRequired) {
        this.gaplessRequired = gaplessRequired;
    }
}
