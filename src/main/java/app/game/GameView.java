package app.game;

import model.EventMessage;

/**
 * A screen told when the line switch it waits for has ended.
 */
public interface GameView {
    void onEventMessage(EventMessage eventMessage);
}
