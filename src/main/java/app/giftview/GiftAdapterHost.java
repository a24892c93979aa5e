package app.giftview;

/**
 * An adapter whose rows a GiftHelper selects.
 */
public interface GiftAdapterHost {
}
