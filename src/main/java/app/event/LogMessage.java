package app.event;

/**
 * EventBus event carrying one log line.
 */
public class LogMessage {
    public final String message;

    public LogMessage(String message) {
        this.message = message;
    }
}
