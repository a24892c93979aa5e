/*
 * List adapter that reads the menu's items from its MenuDialogView through static accessors, so it
 * holds no data itself. Row ids equal positions, which lets click handlers treat the id as an
 * index. Rows reuse convertView when given and show each item's toString text.
 */
package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import xyyqyw.pnwynr.qwkesg.R;

public final class MenuAdapter extends BaseAdapter {
    final MenuDialogView host;

    MenuAdapter(MenuDialogView menuView) {
        super();
        this.host = menuView;
    }

    @Override
    public final int getCount() {
        final List list = MenuDialogView.getItems(this.host);
        // A menu whose items were never set (a null list) shows zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public final Object getItem(int i) {
        // getItem gives null for an out-of-range index or a null element, and checkNotNull then
        // throws.
        Object o = MenuDialogView.getItem(this.host, i);
        Intrinsics.checkNotNull(o);
        return o;
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final View getView(int i, View convertView, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        MenuDialogView menuView = this.host;
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(menuView.getContext())
                    .inflate(R.layout.lib_dialogview_menu_item_view, parent, false);
            Intrinsics.checkNotNull(view);
        } else {
            view = convertView;
        }

        TextView textView = view.findViewById(R.id.tv_content);
        Object item = MenuDialogView.getItem(menuView, i);
        // A missing tv_content view or a null item leaves the row's previous text, which matters
        // for recycled rows.
        if (textView != null && item != null) {
            textView.setText(item.toString());
        }

        return view;
    }
}
