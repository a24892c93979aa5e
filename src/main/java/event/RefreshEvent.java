package event;

/**
 * Posted on the EventBus; refresh true makes the hot page reload its banners.
 */
public class RefreshEvent {
    public boolean refresh;
}
