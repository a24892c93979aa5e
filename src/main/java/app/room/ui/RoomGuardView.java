/*
 * Inflates the guard layout with the app font scale applied. On any touch it receives, it disables
 * swiping on the room's shared pager. Its activity lifecycle hooks do nothing.
 */
package app.room.ui;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;

import app.common.ui.AppHelper;
import base.BaseBottomView;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;

import com.quanelin.myframe.R;

public final class RoomGuardView extends BaseBottomView {
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // This runs before normal dispatch for every touch event, and nothing in this class turns
        // scrolling back on.
        RoomMainActivity.viewPagerManager.setScrollEnabled(false);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.view_room_guard;
    }

    public RoomGuardView(Context context) {
        super(context);
        AppHelper.applyFontScale(getContext(), getContext().getResources().getConfiguration());
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
