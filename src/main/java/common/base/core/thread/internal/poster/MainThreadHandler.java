/*
 * Drains queued work on its looper in time slices. Each message runs queued items until they total
 * at least timeSliceMillis, then posts a fresh message and returns, so a long queue is spread over
 * several looper turns. Plain runnables use message code 1 and BlockingRunnable tasks use code 2.
 * Each queue has its own lock and scheduled flag, which together keep at most one pending drain
 * message per queue.
 */
package common.base.core.thread.internal.poster;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.LinkedList;
import java.util.NoSuchElementException;
import java.util.Queue;

final class MainThreadHandler extends Handler {

    private final Queue<Runnable> runnables;
    private final Queue<BlockingRunnable> tasks;
    private final int timeSliceMillis;
    /**
     * True while a code-1 drain message is pending or running; enqueue reads and sets it under the
     * runnables lock so it posts only once.
     */
    private boolean messageScheduled;
    private boolean taskMessageScheduled;

    MainThreadHandler(Looper looper, int timeSliceMillis) {
        super(looper);
        this.timeSliceMillis = timeSliceMillis;
        this.runnables = new LinkedList<>();
        this.tasks = new LinkedList<>();
    }

    private Runnable pollRunnable() {
        synchronized (runnables) {
            try {
                // LinkedList.poll returns null on an empty queue rather than throwing, so null
                // means the queue is empty.
                return runnables.poll();
            } catch (NoSuchElementException ex) {
                ex.printStackTrace();
                return null;
            }
        }
    }

    private BlockingRunnable pollTask() {
        synchronized (tasks) {
            try {
                return tasks.poll();
            } catch (NoSuchElementException ex) {
                ex.printStackTrace();
                return null;
            }
        }
    }

    void enqueue(Runnable r) {
        synchronized (runnables) {
            runnables.offer(r);
            // Only the first enqueue after a drain has ended sends a message; later ones just add
            // to the queue that the pending message will drain.
            if (!messageScheduled) {
                messageScheduled = true;
                if (!sendMessage(obtainMessage(1))) {
                    throw new RuntimeException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
        if (what == 1) {
            try {
                long started = SystemClock.uptimeMillis();
                while (true) {
                    Runnable r = pollRunnable();
                    if (r == null) {
                        // The final poll and the flag reset happen under the same lock enqueue
                        // holds. That way an enqueue which saw the flag true, and so posted
                        // nothing, cannot be stranded.
                        synchronized (runnables) {
                            // Check again, this time in synchronized
                            r = pollRunnable();
                            if (r == null) {
                                messageScheduled = false;
                                return;
                            }
                        }
                    }
                    r.run();
                    long timeInMethod = SystemClock.uptimeMillis() - started;
                    // With the 16 ms slice used by MainThreadPoster, runnables totalling 17 ms
                    // stop the loop here; the rest run after other looper messages.
                    if (timeInMethod >= timeSliceMillis) {
                        if (!sendMessage(obtainMessage(1))) {
                            throw new RuntimeException("Could not send handler message");
                        }
                        messageScheduled = true;
                        return;
                    }
                }
            } catch (Throwable t) {
                // If a runnable throws, the flag is cleared so the next enqueue posts again; items
                // still queued wait until then.
                messageScheduled = false;
                throw t;
            }
        } else if (what == 2) {
            // Same sliced loop for BlockingRunnable tasks, each run through runOnce so a task is
            // never executed twice.
            try {
                long started = SystemClock.uptimeMillis();
                while (true) {
                    BlockingRunnable r = pollTask();
                    if (r == null) {
                        synchronized (tasks) {
                            // Check again, this time in synchronized
                            r = pollTask();
                            if (r == null) {
                                taskMessageScheduled = false;
                                return;
                            }
                        }
                    }
                    r.runOnce();
                    long timeInMethod = SystemClock.uptimeMillis() - started;
                    if (timeInMethod >= timeSliceMillis) {
                        if (!sendMessage(obtainMessage(2))) {
                            throw new RuntimeException("Could not send handler message");
                        }
                        taskMessageScheduled = true;
                        return;
                    }
                }
            } catch (Throwable t) {
                taskMessageScheduled = false;
                throw t;
            }
        } else {
            // Any message code other than 1 or 2 falls through to the default Handler behaviour.
            super.handleMessage(msg);
        }
    }
}
