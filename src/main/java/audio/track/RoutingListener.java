package audio.track;

import android.media.AudioRouting;

/**
 * Hands each routing change of the track on to its Timeline.
 */
final class RoutingListener implements AudioRouting.OnRoutingChangedListener {
    private final Timeline timeline;

    RoutingListener(Timeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public void onRoutingChanged(AudioRouting router) {
        Timeline.dispatchRouting(this.timeline, router);
    }
}
