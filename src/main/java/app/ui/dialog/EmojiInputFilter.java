package app.ui.dialog;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class EmojiInputFilter implements InputFilter {
    private static final Pattern EMOJI_PATTERN;

    static {
        EMOJI_PATTERN = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", 66);
    }

    public CharSequence filter(final CharSequence s, final int n, final int n2, final Spanned spanned, final int n3, final int n4) {
        if (EmojiInputFilter.EMOJI_PATTERN.matcher(s).find()) {
            return "";
        }

        int length = s.length();
        boolean isAllowedUnicode;
        for(int j = 0; j < length; j++) {
            char c = s.charAt(j);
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

        return s;
    }
}
