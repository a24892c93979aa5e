package app.indicator;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import app.playback.PlaybackInfo;

/**
 * Base adapter that creates indicator item views and keeps data set observers.
 */
public abstract class IndicatorAdapter extends com.sd.lib.indicator.adapter.IndicatorAdapter {
  private final DataSetObservable observable = new DataSetObservable();

  /**
   * Create new indicator item
   *
   * @param parent The View that the indicator item will be eventually attached to
   * @param itemIndex The index of the item to be created
   */
  protected abstract PlaybackInfo createIndicatorItem(ViewGroup parent, int itemIndex);

  /**
   * @param parent The View that the indicator item will be eventually attached to
   * @return the created indicator item as a View
   * @throws IllegalArgumentException if the created indicator item is not a View
   */
  public final View createItemView(ViewGroup parent, int itemIndex) {
    // The subclass result must also be a View; a null result fails the instanceof check and throws
    // as well.
    PlaybackInfo indicatorItem = createIndicatorItem(parent, itemIndex);
    if (!(indicatorItem instanceof View)) {
      throw new IllegalArgumentException(
          "onCreateIndicatorItem method must return instance of View");
    }
    return (View) indicatorItem;
  }

  /**
   * Register observers
   *
   * @param observer the observer to register
   */
  public final void registerDataSetObserver(DataSetObserver observer) {
    // DataSetObservable rejects a null observer, and one already registered, with an exception.
    observable.registerObserver(observer);
  }

  /**
   * Unregister observers
   *
   * @param observer the observer to unregister
   */
  public final void unregisterDataSetObserver(DataSetObserver observer) {
    // Unregistering an observer that was never registered throws IllegalStateException.
    observable.unregisterObserver(observer);
  }
}
