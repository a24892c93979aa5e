/*
 * Two argument-free callbacks, one for each tick and one for stopped ticking.
 */
package app.listeners;

public interface TimerListener {
    void onTick();

    void onStopTick();
}
