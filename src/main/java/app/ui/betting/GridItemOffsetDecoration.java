/*
 * Sets grid item offsets for RecyclerView items between the header count and the footer count. It
 * works out each item's column, column count and row for GridLayoutManager or
 * StaggeredGridLayoutManager. Every offset it assigns is 0, so the computed positions only decide
 * which fields get written. firstRowEnd and spanCount persist across calls on the same instance.
 */
package app.ui.betting;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import decoration.BaseItemDecoration;

public final class GridItemOffsetDecoration extends BaseItemDecoration {
    private int headerCount = 0;
    /**
     * With one footer, the last adapter item gets no offsets. reset sets this to 0.
     */
    private int footerCount = 1;
    private int firstRowEnd = -1;
    private int spanCount = 0;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        int position = parent.getChildAdapterPosition(view);
        // Skips headers and the last footerCount items. With 10 items and footerCount 1, positions
        // 0 to 8 are handled and 9 is skipped. A view with no adapter position (-1) is skipped
        // because it is below headerCount 0.
        if (this.headerCount > position || position > itemCount - 1 - this.footerCount) {
            return;
        }
        int spanIndex = 0;
        int spanSize = 0;
        int lineIndex = -1;
        boolean spanFull = false;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            int totalSpanCount = gridLayoutManager.getSpanCount();
            spanSize = spanSizeLookup.getSpanSize(position);
            // Counts columns by the item's span size. With 4 spans and a span size of 2, spanCount
            // is 2, and an item starting at span 2 gets spanIndex 1.
            spanCount = totalSpanCount / spanSize;
            spanIndex = spanSizeLookup.getSpanIndex(position, totalSpanCount) / spanSize;
            // Only the grid case sets lineIndex. A staggered layout leaves it at -1 and uses the
            // firstRowEnd branch.
            lineIndex = spanSizeLookup.getSpanGroupIndex(position, totalSpanCount) - headerCount;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            spanIndex = layoutParams.getSpanIndex();
            spanFull = layoutParams.isFullSpan();
            spanCount = staggeredGridLayoutManager.getSpanCount();
        }
        int position2 = position - headerCount;
        if (spanFull) {
            // Full span item
            outRect.left = 0;
            outRect.right = 0;
        } else {
            // Partial item
            outRect.left = 0 - (spanIndex * 0) / spanCount;
            outRect.right = ((spanIndex + 1) * 0) / spanCount;
        }
        if (lineIndex > -1) {
            if (lineIndex < 1) {
                if (position2 < spanCount) {
                    outRect.top = 0;
                }
            }
        } else {
            // Records the first full-span item found in the first row. Later calls treat only
            // items before it as top-row items.
            if (firstRowEnd == -1 && position2 < spanCount && spanFull) {
                // First full-span item within the first row
                firstRowEnd = position2;
            }
            boolean isTopRow = false;
            if ((firstRowEnd == -1 || position2 < firstRowEnd) && position2 < spanCount) {
                isTopRow = true;
            }
            if (isTopRow) {
                // Top spacing
                outRect.top = 0;
            }
        }
        // Bottom spacing for all items
        outRect.bottom = 0;
    }

    public final void reset() {
        headerCount = 0;
        footerCount = 0;
    }
}
