package storage;

/**
 * Keys of the values kept in LocalStore.
 */
public final class StorageKey {
    /**
     * The betting chips as JSON (a list of ChipItem), the selected one flagged.
     */
    public static final String CHOOSECHIP = "CHOOSECHIP";
}
