package widget;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Swiping the lobby's pager selects the matching game-type tab.
 */
final class ResultCountdownTimer extends ViewPager2.OnPageChangeCallback {
    final GameVenue venue;

    ResultCountdownTimer(GameVenue venue) {
        this.venue = venue;
    }

    @Override
    public void onPageSelected(int position) {
        GameVenue.selectTab(venue, position);
    }
}
