/*
 * Wraps a runnable so that it runs at most once, guarded by a double-checked done flag under the
 * object's own lock. Afterwards it wakes any threads waiting on that lock.
 */
package common.base.core.thread.internal.poster;

final class BlockingRunnable {
    private Runnable runnable;
    private boolean done;

    public void runOnce() {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    runnable.run();
                    done = true;
                    try {
                        // notifyAll is called while holding this object's lock, as Object
                        // requires.
                        notifyAll();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }
}
