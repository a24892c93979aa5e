/*
 * Gives each RecyclerView item left, right and bottom offsets of the same size.
 */
package app.room.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import decoration.BaseItemDecoration;

public final class SpaceItemDecoration extends BaseItemDecoration {

    private int space = 0;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The top offset is not set. With space 8, neighbouring items in a row sit 16 px apart,
        // and each item has 8 px below it.
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
    }
}
