package gift;

import model.GiftEntity;

/**
 * A slot that plays sent gifts: a message it already holds goes on in the same slot.
 */
public interface GiftPlayable {
    boolean canPlay();

    boolean isPlaying();

    boolean containsMsg(GiftEntity msg);

    /** Takes msg and plays it; false when this slot cannot take it now. */
    boolean playMsg(GiftEntity msg);
}
