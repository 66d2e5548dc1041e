/*
 * Lays out a 500 by 800 pixel coordinator layout whose single full-size child carries a
 * PullBehavior. It then feeds the behavior a press at y 10, a move to y 300 and a release, and
 * checks that its refresh callback ran. The move goes through onInterceptTouchEvent first, so the
 * behavior can claim the gesture, and then through onTouchEvent, which receives the drag and the
 * release.
 */
package cn.galvizo.widget;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Content pulled down past the trigger distance and released starts the screen's refresh. */
@RunWith(RobolectricTestRunner.class)
public class PullBehaviorTest {

    @Test
    public void aReleasePastTheTriggerStartsTheRefresh() {
        CoordinatorLayout parent = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        View content = new View(RuntimeEnvironment.getApplication());
        PullBehavior behavior = new PullBehavior();
        CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.setBehavior(behavior);
        parent.addView(content, lp);
        // Exact specs give the parent and its match-parent child a real 500 by 800 size before any
        // touch arrives.
        parent.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 500, 800);
        boolean[] refreshed = {false};
        // The refresh callback is a Kotlin function type returning Unit, so the Java lambda has to
        // return Unit.INSTANCE; the one-element array lets the lambda record that it ran.
        behavior.setOnRefresh(() -> {
            refreshed[0] = true;
            return Unit.INSTANCE;
        });

        behavior.onInterceptTouchEvent(parent, content, event(MotionEvent.ACTION_DOWN, 10));
        // A 290-pixel pull, from y 10 down to y 300.
        behavior.onInterceptTouchEvent(parent, content, event(MotionEvent.ACTION_MOVE, 300));
        behavior.onTouchEvent(parent, content, event(MotionEvent.ACTION_MOVE, 300));
        behavior.onTouchEvent(parent, content, event(MotionEvent.ACTION_UP, 300));
        assertTrue(refreshed[0]);
    }

    /**
     * Each event uses the current uptime as both its down time and its event time, with x fixed at
     * 100, the given y and no meta state.
     */
    private static MotionEvent event(int action, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 100, y, 0);
    }
}
