package event;

/**
 * Posted by the login widget when its login ends: true on an answer, false on a failure.
 */
public final class MainHandler {
    public final boolean success;

    public MainHandler(boolean success) {
        this.success = success;
    }
}
