package event;

/**
 * Posted to open the buy-guard sheet in the live room.
 */
public final class OpenGuardEvent {
}
