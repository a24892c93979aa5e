package app.common.ui;

/**
 * Soft-keyboard state of an activity, as watched through AppHelper.addLayoutChangeListener.
 */
public interface Lifecycle {
    /**
     * The keyboard came up.
     */
    void onStart();

    /**
     * The keyboard went down.
     */
    void onStop();
}
