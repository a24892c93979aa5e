package clickutil;

/** Tells a click that follows the previous one within a given time. */
public class ClickGuard {
    private long lastClick;

    public boolean isFastClick(long intervalMs) {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClick < intervalMs;
        lastClick = now;
        return fast;
    }
}
