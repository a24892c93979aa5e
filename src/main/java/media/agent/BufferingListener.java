/*
 * Forwards the player's buffering updates to the agent only while its state allows buffering,
 * clamping the percent into 0..100.
 */
package media.agent;

final class BufferingListener implements android.media.MediaPlayer.OnBufferingUpdateListener {

    BufferingListener(MediaPlayerAgent agent) {
        super();
        this.agent = agent;
    }

    final MediaPlayerAgent agent;

    @Override
    public final void onBufferingUpdate(android.media.MediaPlayer mediaPlayer, int percent) {
        if (this.agent.state.canBuffer()) {
            // A reported 120 becomes 100 and -5 becomes 0 before the agent is notified.
            MediaPlayerAgent.notifyBuffering(this.agent, Math.min(100, Math.max(0, percent)));
        }
    }
}
