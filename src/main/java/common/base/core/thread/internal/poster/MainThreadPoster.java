/*
 * Runs a runnable on the main thread: directly when the caller is already on it, otherwise through
 * one lazily created shared handler that drains queued work in 16 ms slices.
 */
package common.base.core.thread.internal.poster;

import android.os.Looper;

public final class MainThreadPoster {
    /**
     * volatile makes the double-checked lazy creation in getHandler publish a fully built handler
     * to other threads.
     */
    private static volatile MainThreadHandler handler;

    private static MainThreadHandler getHandler() {
        if (handler == null) {
            synchronized (MainThreadPoster.class) {
                if (handler == null) {
                    handler = new MainThreadHandler(Looper.getMainLooper(), 16);
                }
            }
        }
        return handler;
    }

    public static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread the runnable runs synchronously, before runOnMain returns,
            // instead of being queued.
            r.run();
        } else {
            getHandler().enqueue(r);
        }
    }
}
