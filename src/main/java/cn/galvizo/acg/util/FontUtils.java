package cn.galvizo.acg.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Rise/fall signs for coloring prices (1 up, 0 flat, -1 down; ColorUtils maps them to the theme's
 * colors) and keyword highlighting.
 */
public class FontUtils {

    /** The sign of the move from prev to cur. */
    public static int getColorByPrice(float prev, float cur) {
        return Float.compare(cur, prev) > 0 ? 1 : (Float.compare(cur, prev) < 0 ? -1 : 0);
    }

    /** The sign of a change in percent. */
    public static int getColorByZDF(float percent) {
        return percent > 0 ? 1 : (percent < 0 ? -1 : 0);
    }

    /** The sign of a change given as text ("+1.2", "-0.5", "--"); text that is no number counts as flat. */
    public static int getColorByZD(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        double d = DataUtils.convertToDouble(value);
        return d > 0 ? 1 : (d < 0 ? -1 : 0);
    }

    /** text with every occurrence of each keyword colored; null when text is null. */
    public static SpannableString highlightKeyword(int color, String text, String... keywords) {
        if (text == null) {
            return null;
        }
        SpannableString span = new SpannableString(text);
        if (keywords == null) {
            return span;
        }
        for (String keyword : keywords) {
            if (TextUtils.isEmpty(keyword)) {
                continue;
            }
            int from = 0;
            int at;
            while ((at = text.indexOf(keyword, from)) >= 0) {
                span.setSpan(new ForegroundColorSpan(color), at, at + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = at + keyword.length();
            }
        }
        return span;
    }
}
