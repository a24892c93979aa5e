package app.common.ui;

/**
 * Result of loading an image: onRefresh when it is shown, onError when it failed.
 */
public interface Presenter {
    void onRefresh();

    void onError();
}
