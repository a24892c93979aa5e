package audio.track;

/**
 * Whether the platform plays a format offloaded, and whether gapless playback and speed changes
 * are then supported; built by OffloadPreferences.
 */
public final class OffloadSupportResult {
    public static final OffloadSupportResult UNSUPPORTED = new OffloadPreferences().build();

    public final boolean isFormatSupported;
    public final boolean isGaplessSupported;
    public final boolean isSpeedChangeSupported;

    OffloadSupportResult(OffloadPreferences preferences) {
        this.isFormatSupported = preferences.formatSupported;
        this.isGaplessSupported = preferences.gaplessRequired;
        this.isSpeedChangeSupported = preferences.speedChangeable;
    }
}
