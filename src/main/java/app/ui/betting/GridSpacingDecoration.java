package app.ui.betting;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import decoration.BaseItemDecoration;

/**
 * Gives a grid equal gaps between columns and rows. The left and right insets are split so each
 * column's total is the same. With includeEdge, the outer edges and the first row's top also get
 * spacing; without it, only gaps between items are added. The column comes from adapter position
 * modulo spanCount, so every item is taken to fill one span. For example, with 5 columns, spacing
 * 25 and edges, each column totals 30, and column 2 gets 15 left and 15 right.
 */
public final class GridSpacingDecoration extends BaseItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % this.spanCount;
        if (this.includeEdge) {
            outRect.left = this.spacing - (column * this.spacing) / this.spanCount;
            outRect.right = ((column + 1) * this.spacing) / this.spanCount;
            if (position < this.spanCount) {
                outRect.top = this.spacing;
            }
            outRect.bottom = this.spacing;
        } else {
            outRect.left = (column * this.spacing) / this.spanCount;
            outRect.right = this.spacing - ((column + 1) * this.spacing) / this.spanCount;
            if (position >= this.spanCount) {
                outRect.top = this.spacing;
            }
        }
    }

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        super();
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }
}
