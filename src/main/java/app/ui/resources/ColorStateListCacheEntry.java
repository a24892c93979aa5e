package app.ui.resources;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

/**
 * ColorStateList cache entry: a color state list and the
 * {@link Configuration} it was resolved against, so the cache can be invalidated on
 * configuration change.
 */
final class ColorStateListCacheEntry {
	/**
	 * Both fields are final; the configuration is compared with equals to decide whether the list
	 * is still valid.
	 */
	final ColorStateList colorStateList;
	final Configuration configuration;

	ColorStateListCacheEntry( ColorStateList list, Configuration configuration ) {
		this.colorStateList = list;
		this.configuration = configuration;
	}
}
