/*
 * Gates Android debug logging behind one static switch that also turns ALog's output on or off.
 * The switch starts false, so debug writes nothing until setEnabled(true) is called.
 */
package app.logging;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.ALog;

import java.util.ArrayList;
import java.util.List;

public class Logger {

    private static List<Long> timestamps = new ArrayList<Long>();
    private static final Object lock = new Object();
    private static boolean enabled;

    public static void setEnabled(boolean flag) {
        enabled = flag;
        ALog.getConfig().setLogSwitch(flag);
    }


    public static void debug(String tag, Object ... messages) {
        if (!enabled) {
            return;
        }
        for (Object message: messages) {
            // Each argument becomes its own Log.d line under the same tag. A null element throws
            // NullPointerException from toString.
            Log.d(tag, message.toString());
        }

    }

    public static void log(@Nullable String key, @NonNull String value) {

    }

    public static void flush() {


    }


}
