/*
 * Listens for routing changes on an AudioTrack and passes each newly routed device to an
 * AudioCapabilitiesReceiver. The listener is registered in the constructor with a Handler on the
 * calling thread's looper, and it calls back through dispatchRouting. release unregisters the
 * listener and clears the field.
 */
package audio.track;

import android.media.AudioRouting;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;

final class Timeline {
    private final AudioTrack track;
    private final AudioCapabilitiesReceiver output;
    // 路由变化监听器, 用于获取当前路由设备
    private RoutingListener routingListener;

    public Timeline(AudioTrack track, AudioCapabilitiesReceiver output) {
        this.track = track;
        this.output = output;
        this.routingListener = new RoutingListener(this);

        Handler handler = new Handler(Looper.myLooper());
        track.addOnRoutingChangedListener(routingListener, handler);
    }

    private void onRoutingChanged(AudioRouting router) {
        // A null listener means release has already run, so callbacks still waiting in the handler
        // queue do nothing.
        if(routingListener == null) return;

        // A null routed device leaves the receiver's last device in place.
        if(router.getRoutedDevice() != null) {
            output.setRoutedDevice(router.getRoutedDevice());
        }
    }

    public void release() {
        this.track.removeOnRoutingChangedListener(this.routingListener);
        this.routingListener = null;
    }

    public static void dispatchRouting(Timeline timeline, AudioRouting router) {
        timeline.onRoutingChanged(router);
    }
}
