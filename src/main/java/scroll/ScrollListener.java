package scroll;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener base of the discount lists.
 */
public abstract class ScrollListener extends RecyclerView.OnScrollListener {
}
