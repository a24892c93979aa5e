// Stand-in for fanwe SDLibrary's SDRecyclerView (not served): a plain RecyclerView.
package com.fanwe.library.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SDRecyclerView extends RecyclerView {
    public SDRecyclerView(Context context) {
        super(context);
    }

    public SDRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
