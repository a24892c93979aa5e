/*
 * Collects a holder and a source, then builds a GiftRef from the holder. The build method chosen
 * must match the holder's type, and both fields are checked first with TextHelper.requireInstance.
 */
package app.gift.ref;

import app.gift.data.GiftHolderData;
import app.gift.data.GiftSourceNode;
import app.util.TextHelper;

public final class GiftRefBuilder {

	/**
	 * holder is an Object so it can take either a GiftSourceNode or a GiftHolderData; each setter
	 * overwrites it, so the last call decides which build method fits.
	 */
	private Object holder;
	private GiftSource source;

	// The argument is ignored.
	public GiftRefBuilder(int unused) {
	}

	public final GiftRef buildFromSource() {
		TextHelper.requireInstance(GiftSourceNode.class, (GiftSourceNode)holder);
		TextHelper.requireInstance(GiftSource.class, source);
		return new GiftRef((GiftSourceNode)holder);
	}

	public final GiftRef buildFromHolder() {
		TextHelper.requireInstance(GiftHolderData.class, (GiftHolderData)holder);
		TextHelper.requireInstance(GiftSource.class, source);
		return new GiftRef((GiftHolderData)holder);
	}

	// The argument is ignored.
	public GiftRefBuilder(Object unused) {
	}

	public final void setSource(GiftSource giftSource) {
		source = giftSource;
	}

	public final void setHolder(GiftSourceNode giftSourceData) {
		holder = giftSourceData;
	}

	/**
	 * Writes the same field as setSource.
	 */
	public final void setSourceNode(GiftSource giftSource) {
		source = giftSource;
	}

	public final void setHolderRef(GiftHolderData holderRef) {
		holder = holderRef;
	}
}
