/*
 * Inflates every R.layout entry that has an XML file under src/main/res/layout, using an
 * AppTheme-wrapped activity context and a throwaway FrameLayout parent without attaching. Failures
 * whose cause chain holds a ClassNotFoundException are tolerated; all others are collected and
 * reported together in one assertion.
 */
package com.quanelin.myframe;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every layout inflates with the app theme, unless a view class it names is not in the build yet. */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {

    @Test
    public void layoutsInflateWithAppTheme() throws Exception {
        // an activity hosts the layouts, as the room's panels need (they read the current room too)
        app.util.AppSession.currentRoom = new data.RoomDetail();
        ContextThemeWrapper context = new ContextThemeWrapper(org.robolectric.Robolectric.setupActivity(android.app.Activity.class), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        int inflated = 0;
        for (Field field : R.layout.class.getFields()) {
            // Only fields backed by a file in the module's own layout folder count toward the
            // checks.
            if (!new File("src/main/res/layout/" + field.getName() + ".xml").exists()) {
                continue;
            }
            try {
                inflater.inflate(field.getInt(null), new FrameLayout(context), false);
                inflated++;
            } catch (RuntimeException e) {
                if (!missingClass(e)) {
                    failed.add(field.getName() + ": " + e);
                }
            }
        }
        assertTrue(failed.toString(), failed.isEmpty());
        // Requiring over 100 inflations keeps the test from passing when the file check or the
        // missing-class rule skips nearly everything.
        assertTrue("inflated " + inflated, inflated > 100);
    }

    private static boolean missingClass(Throwable e) {
        // Walks the whole cause chain because inflation wraps the ClassNotFoundException in other
        // exceptions.
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException) {
                return true;
            }
        }
        return false;
    }
}
