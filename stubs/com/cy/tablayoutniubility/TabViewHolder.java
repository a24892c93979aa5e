// Stand-in for TabLayoutNiubility (not served): the view of one tab and the views inside it.
package com.cy.tablayoutniubility;

import android.util.SparseArray;
import android.view.View;

public class TabViewHolder {
    public final View itemView;
    private final SparseArray<View> mViews = new SparseArray<>();

    public TabViewHolder(View itemView) {
        this.itemView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }
}
