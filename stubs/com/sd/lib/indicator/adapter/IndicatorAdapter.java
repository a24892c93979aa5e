// Stand-in for com.sd.lib indicator (not served): makes the indicator's item view for each page.
package com.sd.lib.indicator.adapter;

import android.view.View;
import android.view.ViewGroup;

public abstract class IndicatorAdapter {
    public abstract View createItemView(ViewGroup parent, int itemIndex);
}
