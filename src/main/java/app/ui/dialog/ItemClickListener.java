package app.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

/**
 * Installed only when params.itemsClick is set. circleListeners must be non-null, or every item click throws.
 */
final class ItemClickListener implements AdapterView.OnItemClickListener {
    final CircleDialogBuilder builder;

    ItemClickListener(final CircleDialogBuilder circleDialogBuilder) {
        this.builder = circleDialogBuilder;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        this.builder.params.circleListeners.getClass();
    }
}
