package app.widget;

/**
 * A popup's close action, run by IndexClickListener.
 */
public interface ActionCallback {
    void onAction();
}
