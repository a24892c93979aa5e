/*
 * Callback interface with one no-argument method, onFinished, used to signal completion.
 */
package app.room.ui;

public interface MsgFinishCallback {
    void onFinished();
}
