package listener;

/**
 * Told when the count of unread on-site messages ("unRead" in LocalStore) has changed.
 */
public interface UnreadListener {
    void onUnreadUpdated();
}
