/*
 * Decides how many grid columns each adapter position takes, based on the fragment's current
 * itemType, and records in the shared LoadState whether a position counts as a header. For types 1
 * and 4 the first two positions fill the row; for type 5 only position 0 does; the remaining
 * positions of those types take spanCount/2, and isHeader is set false for full-row positions and
 * true for half-width ones.
 */
package com.quanelin.myframe.ui.fragment.game;

import androidx.recyclerview.widget.GridLayoutManager;

import gamelist.LoadState;

final class GameFollowSpanLookup extends GridLayoutManager.SpanSizeLookup {

    final GameFollowFragment fragment;
    final LoadState loadState;

    @Override
    public final int getSpanSize(int i) {
        GameFollowFragment fragment = this.fragment;
        // Example with spanCount 4: positions 0 and 1 get the grid's full span count and position
        // 2 gets 4/2 = 2 columns.
        if (fragment.itemType == 1 || fragment.itemType == 4) {
            if (i == 0 || i == 1 ) {
                loadState.isHeader=Boolean.valueOf(false);
                return fragment.gridLayoutManager.getSpanCount();//header占满整行
        }
            loadState.isHeader=Boolean.valueOf(true);
            return fragment.spanCount/2;//列表项占一半
        } else if (fragment.itemType == 0 || fragment.itemType == 2 || fragment.itemType == 6) {
            // Types 0, 2 and 6 give every position the fragment's spanSize and leave isHeader
            // untouched.
            return fragment.spanSize;
        } else if (fragment.itemType == 5) {
            if(i==0) {
                loadState.isHeader=Boolean.valueOf(false);
                return fragment.gridLayoutManager.getSpanCount();//header占满整行
            }else{
                loadState.isHeader=Boolean.valueOf(true);
                return fragment.spanCount/2;//列表项占一半
            }

        }else{
            // Any other type gives every position the full row.
            return fragment.gridLayoutManager.getSpanCount();
        }

    }
    GameFollowSpanLookup(GameFollowFragment gameFollowFragment, LoadState loadState) {

        this.fragment = gameFollowFragment;
        this.loadState = loadState;
    }
}
