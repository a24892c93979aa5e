package app.ui.resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatDrawableManager;

import java.util.WeakHashMap;

import androidx.core.content.res.ColorStateListInflaterCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * Color state list and drawable lookups.
 *
 * <p>On API 23+ color state lists come straight from the platform. Below that, lists inflated
 * from XML are cached per context together with the configuration they were resolved against;
 * color ints and failed inflations fall back to {@link ColorIds}.
 */
public abstract class ThemedResources {

	/**
	 * Each thread gets one TypedValue that is reused across lookups; getValue overwrites it, so it
	 * is never shared between threads.
	 */
	private static final ThreadLocal typedValueCache = new ThreadLocal();
	/**
	 * Contexts are held as weak keys, so a context's SparseArray of entries goes away once that
	 * context is collected; access only under cacheLock.
	 */
	private static final WeakHashMap colorStateListCaches = new WeakHashMap( 0 );
	private static final Object cacheLock = new Object();

	/**
	 * A cache hit counts only if its stored configuration equals the context's current one;
	 * otherwise the entry is evicted and the list is resolved again.
	 */
	public static ColorStateList getColorStateList( Context context, int resId ) {
		if ( android.os.Build.VERSION.SDK_INT >= 23 ) {
			return context.getColorStateList( resId );
		}
		ColorStateList list;
		synchronized ( cacheLock ) {
			list = null;
			SparseArray add = ( SparseArray ) colorStateListCaches.get( context );
			if ( add != null && add.size() > 0 ) {
				ColorStateListCacheEntry entry = ( ColorStateListCacheEntry ) add.get( resId );
				if ( entry != null ) {
					if ( entry.configuration.equals( context.getResources().getConfiguration() ) ) {
						list = entry.colorStateList;
					} else {
						// A stale entry from an earlier configuration is removed here, so the
						// lookup below inflates and caches a fresh one.
						add.remove( resId );
					}
				}
			}
		}
		if ( list != null ) {
			return list;
		}
		Resources resources = context.getResources();
		ThreadLocal cache = typedValueCache;
		TypedValue typedvalue = ( TypedValue ) cache.get();
		if ( typedvalue == null ) {
			typedvalue = new TypedValue();
			cache.set( typedvalue );
		}
		// With resolveRefs true, references are followed, so the type checked below is that of the
		// final value.
		resources.getValue( resId, typedvalue, true );
		boolean flag;
		// Types 28 to 31 are the TypedValue color int range; a plain color skips XML inflation.
		if ( typedvalue.type >= 28 && typedvalue.type <= 31 ) {
			flag = true;
		} else {
			flag = false;
		}
		if ( !flag ) {
			// not a color int: inflate the XML color state list
			Resources inflateResources = context.getResources();
			XmlResourceParser inflateParser = inflateResources.getXml( resId );
			try {
				// A failed inflation is logged and leaves list null, which falls through to
				// ResourcesCompat.
				list = ColorStateListInflaterCompat.createFromXml( inflateResources, inflateParser, context.getTheme() );
			} catch ( Exception ex ) {
				Log.e( "AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", ex );
			}
		}
		// Only lists inflated from XML are cached; color ints go to ResourcesCompat on every call.
		if ( list != null ) {
			addColorStateListToCache( context, resId, list );
			return list;
		}
		return ResourcesCompat.getColorStateList( context.getResources(), resId, context.getTheme() );
	}

	/**
	 * Called only after a successful inflation, and it records the configuration current at that
	 * moment for later hit checks.
	 */
	private static void addColorStateListToCache( Context context, int resId, ColorStateList list ) {
		synchronized ( cacheLock ) {
			WeakHashMap map = colorStateListCaches;
			SparseArray entries = ( SparseArray ) map.get( context );
			if ( entries == null ) {
				entries = new SparseArray();
				map.put( context, entries );
			}
			entries.append( resId, new ColorStateListCacheEntry( list, context.getResources().getConfiguration() ) );
		}
	}

	public static Drawable getDrawable( Context context, int resId ) {
		// Drawables are delegated as they are and never go through the color cache.
		return AppCompatDrawableManager.get().getDrawable( context, resId );
	}
}
