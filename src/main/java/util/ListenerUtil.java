package util;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

public final class ListenerUtil {

    /**
     * Starts a message builder with the two parts, so callers can append more.
     */
    public static StringBuilder buildMessage(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }

    /**
     * The code of a source as the server gets it: 1 is the default source, 3 the clipboard.
     */
    public static String resolve(int source) {
        return String.valueOf(source);
    }

    public static void setBackgroundColorRes(Context context, int colorRes, View view) {
        view.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }
}
