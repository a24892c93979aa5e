package app.gift.data;

/**
 * What a GiftSource is built from.
 */
public interface GiftSourceData {
}
