package pager;

/**
 * Page events of the room pager (ViewPagerLayoutManager).
 */
public interface PageChangeListener {
    /** The first page was laid out. */
    void onRetry();

    /** A page left the window. */
    void onLeaveRoom();

    /** The pager settled on position; isLast is true for the last item. */
    void onLiveSwitch(int position, boolean isLast);
}
