package app.gift.data;

/**
 * What GiftRefBuilder.buildFromSource needs as its holder.
 */
public interface GiftSourceNode {
}
