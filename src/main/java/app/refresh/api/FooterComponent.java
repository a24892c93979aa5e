package app.refresh.api;

/**
 * A refresh footer: it says whether the bottom can trigger a load, given whether to clear.
 */
public interface FooterComponent {
    boolean canTriggerBottom(boolean clear);
}
