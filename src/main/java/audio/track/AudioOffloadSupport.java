/*
 * Asks the platform whether offloaded playback works for a format and attributes, and turns a yes
 * into an OffloadSupportResult that also carries the gapless flag.
 */
package audio.track;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

abstract class AudioOffloadSupport {
    public static OffloadSupportResult getOffloadSupport(AudioFormat format, AudioAttributes attrs, boolean isGapless) {
        if (!AudioManager.isOffloadedPlaybackSupported(format, attrs)) {
            return OffloadSupportResult.UNSUPPORTED;
        }
        // Format support is set before build, because build throws when gapless is requested
        // without it.
        OffloadPreferences preferences = new OffloadPreferences();
        preferences.setFormatSupported();
        preferences.setGaplessRequired(isGapless);
        return preferences.build();
    }
}
