/*
 * Holds no state and only implements GiftSourceNode.
 */
package app.gift.holder;

import app.gift.data.GiftSourceNode;

public final class FragmentHolder implements GiftSourceNode {
}
