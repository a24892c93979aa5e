/*
 * Three callbacks: integer progress, finish, and cancel, the last two without arguments.
 */
package app.listeners;

public interface ProgressListener {
    void onProgress(int progress);

    void onFinish();

    void onCancel();
}
