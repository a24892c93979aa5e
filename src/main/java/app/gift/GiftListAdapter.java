/*
 * Abstract list adapter that inflates item_room_gift rows and leaves filling them to subclasses
 * through bindItem. After each bind it records the row view against its position in a weak map. A
 * click can then be turned into (position, view, item) and passed to the registered ViewCallback,
 * and refreshItemViews can find the live views for one position and rebind only those. A
 * GiftHelper is created lazily the first time items are set, which happens in the constructor, and
 * it is handed the list and refreshed on every setItems call. notifyDataSetChanged empties the map
 * because positions may shift, and rows register again as getView binds them.
 */
package app.gift;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import app.giftview.GiftAdapterHost;
import app.giftview.GiftHelper;

import app.callback.ViewCallback;

import xyyqyw.pnwynr.qwkesg.R;

public abstract class GiftListAdapter extends BaseAdapter implements GiftAdapterHost, View.OnClickListener, ViewCallback {

    protected abstract void bindView(View v, Object o);

    private GiftHelper helper;
    private Activity activity;

    /**
     * Replaced by the caller's list in setItems. A null argument clears the current list instead
     * of replacing it.
     */
    private List items = new ArrayList<>();
    // views currently bound, mapped to their item position
    private WeakHashMap viewPositions = new WeakHashMap();

    /**
     * Calls setItems, so the GiftHelper is created, initialised and refreshed while the object is
     * still being constructed.
     */
    public GiftListAdapter(List items, Activity activity) {
        this.activity = activity;
        this.setItems(items);
    }

    @Override
    public final int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        // Out-of-range positions give null rather than throwing; for example, position 5 with 3
        // items returns null, and bindItem then receives null.
        return ((position >= 0 && position < items.size()) ? items.get(position) : null);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View v, ViewGroup parent) {
        if (v == null) {
            // Inflates only when there is no recycled view. A recycled view is rebound, and its
            // entry in the map is overwritten with the new position.
            v = activity.getLayoutInflater().inflate(R.layout.item_room_gift, parent, false);
        }
        this.bindItem(position, v, this.getItem(position));
        viewPositions.put(v, position);
        v.setOnClickListener(this);
        return v;
    }

    @Override
    public final void notifyDataSetChanged() {
        viewPositions.clear();
        super.notifyDataSetChanged();
    }

    public abstract void bindItem(int position, View v, Object item);

    @Override
    public final void onClick(View v) {
        View view = v;
        // Views missing from the map are ignored. This covers a click that comes after
        // notifyDataSetChanged cleared the map but before that row was bound again.
        if (viewPositions.containsKey(view)) {
            int position = (Integer) viewPositions.get(view);
            this.onViewEvent(position, view, getItem(position));
        }
    }

    private ViewCallback clickListener;

    public final void setOnItemClickListener(ViewCallback clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onViewEvent(int position, View v, Object item) {
        // With no listener set, the event is dropped.
        if (this.clickListener != null) {
            this.clickListener.onViewEvent(position, v, item);
        }
    }

    /**
     * Creates the helper on first use: init runs before setAdapter, and later calls return the
     * same instance.
     */
    public final GiftHelper getHelper() {
        if (helper == null) {
            helper = new GiftHelper();
            helper.init();
            helper.setAdapter(this);
        }
        return helper;
    }

    public final List getItems() {
        return items;
    }

    /**
     * Gathers every mapped view whose recorded position equals the argument and that is still
     * attached to a parent. Each of those views is then passed to the subclass's bindView with the
     * current item at that position.
     */
    public final void refreshItemViews(int position) {

        List<View> views = null;
        if (viewPositions.size() > 0) {
            views = new ArrayList<>();
            Set<Map.Entry<View, Integer>> set = viewPositions.entrySet();
            for (Map.Entry<View, Integer> en : set) {
                // Compares values through equals, not through Integer identity.
                if ((Integer.valueOf(position)).equals(en.getValue())) {
                    View view = en.getKey();
                    if (view != null && view.getParent() != null) {
                        views.add(view);
                    }
                }
            }
        }

        if (views != null && !views.isEmpty()) {
            for (View view : views) {
                ViewGroup parent = (ViewGroup) view.getParent();
                bindView(view, getItem(position));
            }
        }
    }

    /**
     * A non-null list is kept by reference, so the adapter and its caller share it. The helper
     * always receives this.items and is refreshed afterwards, even when the argument is null.
     */
    public final void setItems(List items) {
        if (items != null) {
            this.items = items;
        } else {
            this.items.clear();
        }
        this.getHelper().setItems(this.items);
        this.getHelper().refresh();
    }
}
