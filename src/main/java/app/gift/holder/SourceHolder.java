/*
 * Empty GiftSourceData implementation; GiftSourceBuilder wraps it in a GiftSource.
 */
package app.gift.holder;

import app.gift.data.GiftSourceData;

public final class SourceHolder implements GiftSourceData {
}
