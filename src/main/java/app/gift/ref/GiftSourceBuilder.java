/*
 * Stores one SourceHolder. On each getSource call it passes the holder to
 * TextHelper.requireInstance and wraps it in a new GiftSource.
 */
package app.gift.ref;

import app.gift.holder.SourceHolder;
import app.util.TextHelper;

public final class GiftSourceBuilder {

	private SourceHolder sourceHolder;

	public final void setSourceHolder(SourceHolder holder) {
		sourceHolder = holder;
	}

	/**
	 * Needs setSourceHolder first.
	 */
	public final GiftSource getSource() {
		TextHelper.requireInstance(SourceHolder.class, sourceHolder);
		return new GiftSource(sourceHolder);
	}
}
