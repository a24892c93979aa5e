package com.quanelin.myframe;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

/** The job tests tap only what a user can see: a view that is shown, with a size, inside its window. */
public final class Shown {
    private Shown() {
    }

    /** Fails unless the view is shown with a size inside its window (scrolled to, as a user would). */
    public static <T extends View> T shown(T view) {
        assertNotNull("no such view", view);
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceName(view.getId());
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
}
