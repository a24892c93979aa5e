/*
 * Handles the player's completion callback once per playback. It marks the agent completed and
 * reports 100 percent progress with the larger of the current position and the duration. It then
 * queues a request to kp.Code, stops progress polling and clears the remembered position before
 * finishing playback.
 */
package media.agent;

import com.huawei.hms.ads.fd;
import com.huawei.hms.ads.kp;

final class CompletionListener implements android.media.MediaPlayer.OnCompletionListener {

    CompletionListener(MediaPlayerAgent agent) {
        super();
        this.agent = agent;
    }

    final MediaPlayerAgent agent;

    @Override
    public final void onCompletion(android.media.MediaPlayer mediaPlayer) {
        // Completion is set just below, so a repeated callback, or one after an error, does
        // nothing.
        if (!this.agent.state.hasState(PlaybackState.ERROR)
                && !this.agent.state.hasState(PlaybackState.PLAYBACK_COMPLETED)) {
            this.agent.state.setState(PlaybackState.PLAYBACK_COMPLETED);
            int playTime = mediaPlayer.getCurrentPosition();
            int duration = MediaPlayerAgent.getDuration(agent);
            fd.V("MediaPlayerAgent", "onCompletion " + playTime + " duration: " + duration);
            // The position can lag the duration at the end: position 9950 with duration 10000
            // reports 10000.
            playTime = Math.max(playTime, duration);
            MediaPlayerAgent.notifyProgress(this.agent, 100, playTime);
            fd.V("MediaPlayerAgent", "notifyMediaCompletion playTime: %d", playTime);
            this.agent.prepareCompletion();
            kp.Code(new BankBindRequest(playTime, 0, this.agent));
            this.agent.removeProgress();
            MediaPlayerAgent.cancelProgress(agent.progressHandler);
            // Zeroed so the looping check in the progress poll compares against a fresh start.
            this.agent.lastPosition = 0;
            MediaPlayerAgent.finishPlayback(agent);
        }
    }
}
