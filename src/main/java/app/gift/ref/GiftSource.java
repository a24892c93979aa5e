/*
 * Wraps a GiftSourceData and registers it with TargetRegistry on construction, keeping no field.
 */
package app.gift.ref;

import app.gift.data.GiftSourceData;
import app.media.TargetWrapper;
import app.registry.TargetRegistry;

public final class GiftSource {

	GiftSource(GiftSourceData source) {
		TargetRegistry.register(new TargetWrapper(source));
	}
}
