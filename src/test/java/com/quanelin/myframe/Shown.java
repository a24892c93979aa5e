package com.quanelin.myframe;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import java.time.Duration;

/** The job tests tap only what a user can see: a view that is shown, with a size, inside its window. */
public final class Shown {
    private Shown() {
    }

    /** Fails unless the view is shown with a size inside its window (scrolled to, as a user would). */
    public static <T extends View> T shown(T view) {
        assertNotNull("no such view", view);
        // an id made at run time (a radio button's) names no resource
        String name = view.getId() == View.NO_ID || (view.getId() >>> 24) == 0 ? view.toString() : view.getResources().getResourceName(view.getId());
        assertTrue(name + " is hidden", view.isShown());
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(name + " lies outside the window", view.getGlobalVisibleRect(rect));
        return view;
    }

    /** Taps the view as a user does: only when it is shown. */
    public static void tap(View view) {
        shown(view).performClick();
    }

    /** The row at this position of the list, scrolled to as a user would, once the list has bound it (a few seconds at most). */
    public static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = null;
        for (int i = 0; i < 300 && holder == null; i++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i == 0 ? 100 : 10));
            holder = list.findViewHolderForAdapterPosition(position);
            java.util.concurrent.locks.LockSupport.parkNanos(holder == null ? 10_000_000L : 0L);
        }
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps the row at this position of the list, scrolled to as a user would, only when it is shown. */
    public static void tap(RecyclerView list, int position) {
        tap(row(list, position));
    }

    /** Taps the tab at this position of the strip and lets its page slide in. */
    public static void tab(TabLayout tabs, int position) {
        tap(tabs.getTabAt(position).view);
        frames(tabs.getRootView());
    }

    /** Runs a second of frames: the window is drawn, so its scrolls and slides move on. */
    public static void frames(View root) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(canvas);
        }
    }

    /** Drags a finger up over the view, half its height, as a user pulls a list on past its end. */
    public static void swipeUp(View view) {
        shown(view);
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() * 3 / 4f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent event = MotionEvent.obtain(now, now + i * 20, actions[i], x, y - Math.min(i, 2) * view.getHeight() / 4f, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
