/*
 * Tests the hot-topics page, hosted in ActivityShell through the ROOT_PAGE_INTENT extra, against
 * the local server that each test starts and stops. One test checks the order of item types the
 * page's InfoTopicAdapter holds. The other feeds a synthetic drag to the enclosing
 * PullToRefreshLayout and checks, by the header's label and height, that it opens, reloads the
 * topics and closes. Both tests find the adapter with the recursive adapter() search and compare
 * heights with y(), in window coordinates.
 */
package cn.galvizo.acg.act.info.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.util.ThemeUtil;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.jingchen.pulltorefresh.PullToRefreshLayout;
import cn.galvizo.acg.uibase.ActivityShell;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRun;

/** Hot topics list the newest articles under one header, then each subject's header and its articles. */
@RunWith(RobolectricTestRunner.class)
public class InfoTopicPageTest {

    @Before
    public void setUp() throws Exception {
        // The server is started before any screen opens, so the page's first request has an
        // answer.
        AppRun.startServer();
        ThemeUtil.getTheme();   // the start (BootAct) builds the theme and sets up Fresco before any screen binds
        // The guard initialises Fresco only once, however many tests run in this process.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Stopping the server here lets the next test's setUp start a fresh one.
        AppRun.stopServer();
    }

    /**
     * Depth-first search of the view tree for the first RecyclerView whose adapter is an
     * InfoTopicAdapter. It returns null until the page has bound its list, which is why callers
     * poll it inside settle.
     */
    private static InfoTopicAdapter adapter(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof InfoTopicAdapter) return (InfoTopicAdapter) ((RecyclerView) v).getAdapter();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                InfoTopicAdapter a = adapter(((ViewGroup) v).getChildAt(i));
                if (a != null) return a;
            }
        }
        return null;
    }

    @Test
    public void topicsShowTheNewestThenEachSubjectInGroups() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class)
                .putExtra("ROOT_PAGE_INTENT", InfoTopicPage.class.getName());
        ActivityShell act = AppRun.open(ActivityShell.class, intent);
        View root = act.getWindow().getDecorView();
        // The null check comes first so that getData is never called before the adapter exists.
        assertTrue(AppRun.settle(() -> adapter(root) != null && !adapter(root).getData().isEmpty()));
        List<InfoTopicItem> items = adapter(root).getData();
        // Expected layout: row 0 is the newest header, rows 1–5 the newest articles, row 6 a
        // subject header, rows 7–9 that subject's articles with positionType 1, 2, 3, and row 10
        // the next subject's header.
        assertEquals(0, items.get(0).getItemType());
        for (int i = 1; i <= 5; i++) assertEquals(1, items.get(i).getItemType());
        assertEquals(2, items.get(6).getItemType());
        assertEquals(1, items.get(7).positionType);
        assertEquals(2, items.get(8).positionType);
        assertEquals(3, items.get(9).positionType);
        assertEquals(2, items.get(10).getItemType());
        // Checks that rows are actually bound on screen, not only present in the adapter's data.
        assertTrue(AppRun.settle(() -> AppRun.shows(root, items.get(1).article.articleTitle)));
    }

    /**
     * Top edge in window coordinates; the pull's header is above the pull layout's top when it is
     * closed.
     */
    private static int y(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /**
     * A finger's pull with the list at its top (its first row, the newest articles' header, has no height) shows
     * the pull's header, refreshes the topics as it is let go and closes.
     */
    @Test
    public void aPullAtTheTopRefreshesAndCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class)
                .putExtra("ROOT_PAGE_INTENT", InfoTopicPage.class.getName());
        View root = AppRun.open(ActivityShell.class, intent).getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> adapter(root) != null && !adapter(root).getData().isEmpty()));
        InfoTopicItem first = adapter(root).getData().get(0);
        // The header is found by its idle label, and its ancestors are walked up to the
        // PullToRefreshLayout that owns it.
        View title = AppRun.find(root, "下拉刷新");
        View pull = title;
        while (!(pull instanceof PullToRefreshLayout)) pull = (View) pull.getParent();
        // The reference height: the header title at or below it means the pull is open, and above
        // it means closed.
        int top = y(pull);

        // One gesture shares downTime t: a press 100px below the layout's top, then ten moves of
        // 40px each, 16ms apart, which ends 400px lower at top + 500.
        float x = root.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, top + 100, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, top + 100 + 40 * i, 0));
        }
        // Runs the posted layout and state changes before the header is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // After the drag the header shows its release label and has been pulled down to the
        // layout's top or below it.
        assertTrue(AppRun.find(root, "释放刷新") != null && y(title) >= top);
        // Letting go at the last move's point is what starts the refresh.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, top + 500, 0));
        // This is an identity check: a reload puts new item objects in the list, so row 0 differs
        // even if its content is the same.
        assertTrue(AppRun.settle(() -> adapter(root).getData().get(0) != first));   // the topics came again
        // Once the refresh is done, the header reverts to its idle label and slides back above the
        // top.
        assertTrue(AppRun.settle(() -> AppRun.find(root, "下拉刷新") != null && y(title) < top));
    }
}
