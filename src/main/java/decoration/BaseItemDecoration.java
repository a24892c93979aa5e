package decoration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list decorations; each sets its items' offsets in getItemOffsets.
 */
public abstract class BaseItemDecoration extends RecyclerView.ItemDecoration {
}
