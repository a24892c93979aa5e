/*
 * Lifecycle callbacks, plus one size-change callback that receives width and height.
 */
package app.listeners;

public interface LifecycleListener {
    void onPause();

    void onCreate();

    void onSizeChanged(int width, int height);

    void onStop();

    void onResume();

    void onDestroy();
}
