package handler;

public final class MainHandler {
    /** The timeout of TargetWrapper's timer, counted in its unit (minutes). */
    public static final long DEFAULT_TIMEOUT = 5L;

    private MainHandler() {
    }
}
