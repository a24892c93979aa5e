/*
 * A pair of callbacks with no arguments, prepare and release.
 */
package app.ui.betting;

public interface GameStateCallback {
    void prepare();

    void release();
}
