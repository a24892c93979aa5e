// Stand-in for SmartRefreshLayout 1.x (not served): the states the stand-in layout goes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading
}
