/*
 * Forwards list item clicks to the menu, passing the row id; the position argument is not used.
 */
package app.view;

import android.view.View;
import android.widget.AdapterView;

public final class MenuItemClickListener implements AdapterView.OnItemClickListener {
    public final MenuDialogView menu;

    public MenuItemClickListener(MenuDialogView menu) {
        this.menu = menu;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        MenuDialogView.notifyItemClick(this.menu, j);
    }
}
