/*
 * Keys an analytics session by string id, wrapping a platform LogSessionId on SDK 31 and later and
 * holding none below it.
 */
package app.dispatch;

import android.media.metrics.LogSessionId;

import java.util.Objects;

import util.Checks;
import util.Platform;

public final class SessionKey {

    static {
        if (Platform.SDK_INT < 31) {
            new SessionKey("");
        } else {
            new SessionKey(LogSessionIdHolder.UNSET, "");
        }
    }

    private final LogSessionIdHolder wrapper;
    private final Object lock;

    public final String sessionId;

    /**
     * Only allowed below SDK 31; the wrapper stays null, so getLogSessionId on such an instance
     * throws NullPointerException.
     */
    public SessionKey(String sessionId) {
        Checks.checkState(Platform.SDK_INT < 31);
        this.sessionId = sessionId;
        wrapper = null;
        lock = new Object();
    }

    /**
     * For SDK 31 and later, the platform id is wrapped in a LogSessionIdHolder.
     */
    public SessionKey(LogSessionId logSessionId, String sessionId) {
        this(new LogSessionIdHolder(logSessionId), sessionId);
    }

    private SessionKey(LogSessionIdHolder wrapper, String sessionId) {
        this.wrapper = wrapper;
        this.sessionId = sessionId;
        lock = new Object();
    }

    public LogSessionId getLogSessionId() {
        wrapper.getClass();
        return wrapper.logSessionId;
    }

    /**
     * Equality and hash include lock, a new Object per instance, so two separate instances are
     * never equal even with the same id and wrapper.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof SessionKey)) {
            return false;
        }

        SessionKey that = (SessionKey) o;
        return Objects.equals(sessionId, that.sessionId)
                && Objects.equals(wrapper, that.wrapper)
                && Objects.equals(lock, that.lock);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionId, wrapper, lock);
    }
}
