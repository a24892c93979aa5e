package app.delivery.cache;

/**
 * Failure while reading media data.
 */
public class CountdownPopup extends Exception {
}
