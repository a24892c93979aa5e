/*
 * Holds a gift reference target and turns it into a GiftSource on request. The target is either
 * the object TargetRegistry returns for a wrapped holder or node, or a GiftSourceData passed to
 * setTarget.
 */
package app.gift.ref;

import app.gift.data.GiftHolderData;
import app.gift.data.GiftSourceData;
import app.gift.data.GiftSourceNode;
import app.media.TargetWrapper;
import app.registry.TargetRegistry;
import app.util.TextHelper;

public final class GiftRef implements GiftHolderData {

	private Object target;

	public GiftRef() {
	}

	/**
	 * getSource needs target to be a GiftSourceData, as setTarget stores it.
	 */
	public final GiftSource getSource() {
		TextHelper.requireInstance(GiftSourceData.class, (GiftSourceData)target);
		return new GiftSource((GiftSourceData)target);
	}

	public GiftRef(GiftHolderData giftref) {
		target = TargetRegistry.register(new TargetWrapper(giftref));
	}

	public GiftRef(GiftSourceNode giftid) {
		target = TargetRegistry.register(new TargetWrapper(giftid));
	}

	public final void setTarget(GiftSourceData source) {
		target = source;
	}
}
