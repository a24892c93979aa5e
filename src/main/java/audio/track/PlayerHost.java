package audio.track;

/**
 * The player that bound listeners are bound to.
 */
class PlayerHost {
}
