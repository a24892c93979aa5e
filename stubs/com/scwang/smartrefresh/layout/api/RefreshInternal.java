// Stand-in for SmartRefreshLayout 1.x (not served): what headers and footers have in common.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {
    View getView();
}
