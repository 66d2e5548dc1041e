/*
 * Drives repeated scroll steps on a Handler. After startScroll, onScrollStep is called once right
 * away with the full distance. The first timed step follows after 300 ms, and further steps come
 * every 10 ms until stopScroll clears running.
 */
package cn.galvizo.acg.act.quote.xt.kline;

import android.os.Handler;

/**
 * 平滑定时滑动
 *
 */
public abstract class SmoothScroller {
    private boolean running;
    /**
     * Handler() binds to the looper of the constructing thread, so instances must be created on a
     * looper thread.
     */
    private Handler handler = new Handler();
    private long startTime;
    private float distance;
    private Runnable stepRunnable = new Runnable() {
        public void run() {
            // Long division by 600 gives whole steps. At 1500 ms elapsed this is 2, so the step
            // passes twice the distance, clamped between 1 and 10 times.
            float distanceRunned = (System.currentTimeMillis() - startTime) / 600;

            distanceRunned = Math.max(distanceRunned, 1);
            distanceRunned = Math.min(10, distanceRunned);

            int left = (int) (distance * distanceRunned);
            onScrollStep(left);

            // The step runs before this check, so stopScroll(false) still lets one pending step
            // through.
            if (!running) return;

            handler.removeCallbacks(this);
            handler.postDelayed(this, 10);
        }
    };

    /**
     * 返回是否正在平滑滑动
     */
    public boolean isScrolling() {
        return running;
    }

    public abstract void onScrollStep(int left);

    public void startScroll(float distance) {
        this.distance = distance;
        this.running = true;

        onScrollStep((int) distance);

        handler.removeCallbacks(stepRunnable);
        handler.postDelayed(stepRunnable, 300);

        // startTime is set after posting, and the 300 ms delay guarantees it is set before the
        // first step reads it.
        this.startTime = System.currentTimeMillis();
    }

    public void stopScroll(boolean force) {
        running = false;
        if (force) handler.removeCallbacks(stepRunnable);
    }
}
