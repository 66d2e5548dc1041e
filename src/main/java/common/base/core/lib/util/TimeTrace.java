package common.base.core.lib.util;

import android.os.SystemClock;
import android.util.Log;

/**
 * Measures how long a named step takes, from construction to {@link #stop()}, and logs it.
 */
public class TimeTrace {

    private final String name;
    private final long start;

    public TimeTrace(String name) {
        this.name = name;
        this.start = SystemClock.elapsedRealtime();
    }

    public long stop() {
        long elapsed = SystemClock.elapsedRealtime() - start;
        Log.d("TimeTrace", name + " took " + elapsed + " ms");
        return elapsed;
    }
}
