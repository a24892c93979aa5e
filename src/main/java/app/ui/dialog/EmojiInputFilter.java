package app.ui.dialog;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class EmojiInputFilter implements InputFilter {
    private static final Pattern EMOJI_PATTERN;

    static {
        EMOJI_PATTERN = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest, final int dstart, final int dend) {
        if (EmojiInputFilter.EMOJI_PATTERN.matcher(source).find()) {
            return "";
        }

        int length = source.length();
        boolean isAllowedUnicode;
        for(int j = 0; j < length; j++) {
            char c = source.charAt(j);
            isAllowedUnicode = c == '\u0000' ||
                           c == '\t' ||
                           c == '\n' ||
                           c == '\r' ||
                           (c >= ' ' && c <= 55295) ||
                           (c >= 57344 && c <= 65533) ||
                           (c >= 65536 && c <= 1114111);

            if (!isAllowedUnicode) {
                return "";
            }
        }

        return source;
    }
}
