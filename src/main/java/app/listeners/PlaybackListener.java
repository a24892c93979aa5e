/*
 * Four argument-free callbacks for done, loop, attach and detach events.
 */
package app.listeners;

public interface PlaybackListener {
    void onDone();

    void onLoop();

    void onAttach();

    void onDetach();
}
