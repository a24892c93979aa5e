package widget;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Lays the Mine tab strip's four entries out in one row.
 */
final class TabLayoutManager extends GridLayoutManager {
    TabLayoutManager() {
        super(null, 4);
    }
}
