package app.gift.data;

/**
 * What GiftRefBuilder.buildFromHolder needs as its holder.
 */
public interface GiftHolderData {
}
