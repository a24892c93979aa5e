/*
 * Carries a code, a value and an extra int. When run, it passes them with the agent to every
 * non-null listener in the agent's progress set. Iterating a CopyOnWriteArraySet lets the set
 * change during delivery without breaking the loop.
 */
package media.agent;

import com.huawei.hms.ads.fm;

import java.util.concurrent.CopyOnWriteArraySet;

final class ProgressNotifier implements java.lang.Runnable {
    final int code;
    final int value;
    final int extra;
    final MediaPlayerAgent agent;

    ProgressNotifier(MediaPlayerAgent agent, int code, int value, int extra) {
        this.agent = agent;
        this.code = code;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final void run() {
        MediaPlayerAgent agent = this.agent;
        for (fm listener : (CopyOnWriteArraySet<fm>) agent.progressListeners) {
            if (null != listener) {
                listener.Code(agent, this.code, this.value, this.extra);
            }
        }
    }
}
