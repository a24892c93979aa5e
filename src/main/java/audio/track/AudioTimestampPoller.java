/*
 * Polls an AudioTrack for timestamps and keeps a 64-bit frame position across wraps of the
 * reported position and across requested resets. updateTimestamp refreshes the shared
 * AudioTimestamp, and getPosition and getTimestampUs then read values from the last successful
 * poll.
 */
package audio.track;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

final class AudioTimestampPoller {
    private final AudioTrack track;
    private final AudioTimestamp timestamp;
    private long fullPosition;
    private long lastFramePosition;
    private long wrapCount;
    private long resetOffset;
    private boolean resetPending;


    public AudioTimestampPoller(AudioTrack track) {
        this.track = track;
        this.timestamp = new AudioTimestamp();
    }

    public final boolean updateTimestamp() {
        AudioTimestamp ts = this.timestamp;
        AudioTrack track = this.track;

        boolean updated = track.getTimestamp(ts);
        if(updated) {
            long nowFramePosition = ts.framePosition;

            // A backward jump is treated as a reset only if requestReset was called first, and the
            // old position is then folded into resetOffset; otherwise it counts as a wrap.
            if(lastFramePosition > nowFramePosition) {
                if(resetPending) {
                    resetOffset += lastFramePosition;
                    resetPending = false;
                } else {
                    wrapCount++;
                }
            }

            lastFramePosition = nowFramePosition;
            // Example: after one wrap with no reset, a reported position of 100 gives 100 +
            // 4294967296.
            fullPosition = resetOffset + nowFramePosition + (wrapCount << 32);  // '<<': 左移32位, 相当于 * 2^32
        }

        return updated;
    }

    public final long getTimestampUs() {
        // nanoTime is in nanoseconds, and integer division truncates it to whole microseconds.
        return timestamp.nanoTime / 1000L;
    }

    public final long getPosition() {
        return fullPosition;
    }

    public final void requestReset() {
        this.resetPending = true;
    }
}
