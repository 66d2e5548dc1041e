package cn.galvizo.video.util;

import java.util.Locale;

/**
 * Formats a play position in milliseconds as the player shows it: "mm:ss", or "h:mm:ss" from one
 * hour on. A negative value shows as "00:00".
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    public static String format(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%02d:%02d", m, s);
    }
}
