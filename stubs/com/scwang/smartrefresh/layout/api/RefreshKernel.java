// Stand-in for SmartRefreshLayout 1.x (not served): gives header, footer and content helpers their layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
