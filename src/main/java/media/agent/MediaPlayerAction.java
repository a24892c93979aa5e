/*
 * Runs one agent operation chosen by an integer code, so each operation can be posted as a
 * Runnable. Codes 0 to 3 fan out to the play or pause listener sets, and code 4 is the periodic
 * progress poll. Codes 5 to 12 each delegate to a single agent method, and any other code resets
 * the agent. The listener sets are iterated as CopyOnWriteArraySet snapshots, so listeners added
 * or removed during dispatch do not disturb the loop.
 */
package media.agent;

import com.huawei.hms.ads.fd;
import com.huawei.hms.ads.fl;
import com.huawei.hms.ads.fp;

import java.util.concurrent.CopyOnWriteArraySet;

final class MediaPlayerAction implements Runnable {
    public final int action;
    final MediaPlayerAgent agent;

    public MediaPlayerAction(MediaPlayerAgent agent, int action) {
        this.action = action;
        this.agent = agent;
    }

    @Override
    public final void run() {
        int action = this.action;
        MediaPlayerAgent agent = this.agent;
        switch (action) {
            case 0:
                // Null entries are skipped so one missing listener does not stop the rest.
                for (fl cb : (CopyOnWriteArraySet<fl>) agent.playListeners) {
                    if (cb != null)
                        cb.Code();
                }
                return;
            case 1:
                for (fl cb : (CopyOnWriteArraySet<fl>) agent.playListeners) {
                    if (cb != null)
                        cb.V();
                }
                return;
            case 2:
                for (fp cb : (CopyOnWriteArraySet<fp>) agent.pauseListeners) {
                    if (cb != null)
                        cb.Code();
                }
                return;
            case 3:
                for (fp cb : (CopyOnWriteArraySet<fp>) agent.pauseListeners) {
                    if (cb != null)
                        cb.V();
                }
                return;
            case 4:
                // The pending poll is cancelled first. Outside the preparing, playing and prepared
                // states the method returns without calling updateProgress, so polling stops.
                MediaPlayerAgent.cancelProgress(agent.progressHandler);
                if (agent.state.isInState(PlaybackState.PREPARING) || agent.state.isInState(PlaybackState.PLAYING)
                        || agent.state.isInState(PlaybackState.PREPARED)) {
                    int curPos = agent.currentPosition();
                    int duration;
                    // Progress is reported only when tasks exist and the duration is positive,
                    // which also keeps the division below from using zero.
                    if (agent.tasks.size() > 0 && (duration = MediaPlayerAgent.getDuration(agent)) > 0) {
                        // Rounded up: position 3001 of 10000 gives ceil(30.01) = 31, and the min
                        // caps the result at 100.
                        int progress = (int) Math.ceil(100.0F * curPos / (float) duration);
                        MediaPlayerAgent.notifyProgress(agent, Math.min(progress, 100), curPos);
                        // Each poll that finds the position exactly at the duration increments
                        // endCount. On the third such poll the completion listener is invoked
                        // directly and no further poll is scheduled.
                        if (curPos == duration) {
                            agent.endCount++;
                            if (agent.endCount > 2) {
                                fd.Code("MediaPlayerAgent", "reach end count exceeds");
                                agent.completionListener.onCompletion(agent.getMediaPlayer());
                                return;
                            }
                        }
                    }

                    // Applies only while looping with play listeners and before any end hit. If
                    // the last poll recorded 5000, a position of 5050 calls scheduleProgress,
                    // while 5200 calls removeProgress and stores 5200.
                    if (agent.looping && agent.playListeners.size() > 0 && agent.endCount == 0) {
                        if (Math.abs(curPos - agent.lastPosition) < 100) {
                            agent.scheduleProgress();
                        } else {
                            agent.removeProgress();
                            agent.lastPosition = curPos;
                        }
                    }

                    MediaPlayerAgent.updateProgress(agent.position, agent.progressHandler);
                    return;
                }
                return;
            case 5:
                agent.reportProgress();
                return;
            case 6:
                agent.onTimeout();
                return;
            case 7:
                MediaPlayerAgent.doStart(agent);
                return;
            case 8:
                MediaPlayerAgent.play(agent);
                return;
            case 9:
                MediaPlayerAgent.release(agent);
                return;
            case 10:
                MediaPlayerAgent.prepare(agent);
                return;
            case 11:
                MediaPlayerAgent.pause(agent);
                return;
            case 12:
                MediaPlayerAgent.stop(agent);
                return;
            default:
                MediaPlayerAgent.reset(agent);
        }
    }
}
