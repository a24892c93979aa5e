package app.common.ui;

/**
 * Told by a child list whether it is scrolled to its top (onFirst) or not (onSecond), so the
 * parent can allow pull-to-refresh only at the top.
 */
public interface Listener {
    void onFirst();

    void onSecond();
}
