package app.util;

import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

/**
 * Small text and argument helpers shared by views, adapters and builders.
 */
public final class TextHelper {

    /**
     * Throws when a builder is asked for its product before the required part was set.
     */
    public static <T> void requireInstance(Class<T> type, T instance) {
        if (instance == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static void setText(TextView textView, CharSequence text) {
        textView.setText(text);
    }

    /**
     * Texts from the server carry html tags (colours, line breaks).
     */
    public static Spanned buildHtml(String html) {
        return Html.fromHtml(html);
    }

    public static Spanned format(String html) {
        return buildHtml(html == null ? "" : html);
    }

    public static Spanned formatText(String html) {
        return format(html);
    }
}
