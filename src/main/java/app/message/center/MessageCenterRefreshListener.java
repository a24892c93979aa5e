/*
 * Adapter that passes unread-count updates and pull-to-refresh events to a message center
 * activity. Unread updates call the activity's own handler, while a refresh calls the activity
 * class's static reloadData with the held activity; the RefreshLayout argument is not used.
 */
package app.message.center;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.quanelin.myframe.ui.activity.message.MessageCenterNewActivity;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import listener.UnreadListener;

public final class MessageCenterRefreshListener implements UnreadListener, OnRefreshListener {
    public final MessageCenterNewActivity activity;

    public MessageCenterRefreshListener(MessageCenterNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnreadUpdated() {
        activity.onUnreadUpdated();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        MessageCenterNewActivity.reloadData(activity);
    }
}
