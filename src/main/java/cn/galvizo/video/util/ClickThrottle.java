package cn.galvizo.video.util;

import android.os.SystemClock;

/**
 * Lets one action through per interval: allow() is true when at least intervalMs have passed since
 * the last allowed call.
 */
public class ClickThrottle {
    private final long intervalMs;
    private long lastAllowed = -1;

    public ClickThrottle(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public boolean allow() {
        long now = SystemClock.elapsedRealtime();
        if (lastAllowed >= 0 && now - lastAllowed < intervalMs) {
            return false;
        }
        lastAllowed = now;
        return true;
    }
}
