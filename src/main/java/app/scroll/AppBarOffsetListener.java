/*
 * Turns an AppBarLayout's offset into refresh and load-more switches on the callback, which must
 * be a NestedScrollHandler or the cast fails. Refresh stays on only at offset 0, with the bar
 * fully expanded.
 */
package app.scroll;

import com.google.android.material.appbar.AppBarLayout;

import app.nestedscroll.NestedScrollHandler;

import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener;

import app.refresh.content.AppBarCallback;

final class AppBarOffsetListener implements OnOffsetChangedListener {
	
  final AppBarCallback callback;

  AppBarOffsetListener(AppBarCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onOffsetChanged(AppBarLayout appBar, int offset) {
    boolean enableRefresh = true;
    // Load-more turns on only when the bar is fully collapsed: with range 200, offset -200 gives 0
    // (on) and offset -150 gives 50 (off).
    boolean enableLoadMore = offset + appBar.getTotalScrollRange() <= 0;
    if (offset < 0) {
      enableRefresh = false;
    }
    ((NestedScrollHandler) this.callback).setEnableTopBottom(enableRefresh, enableLoadMore);
  }
}
