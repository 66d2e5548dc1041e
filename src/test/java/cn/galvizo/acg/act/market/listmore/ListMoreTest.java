package cn.galvizo.acg.act.market.listmore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.ycstock.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import testing.AppRun;

/** The full lists: ListMoreHomePage opened as the "more" of the A-share ranking, sorted by a column, paged. */
@RunWith(RobolectricTestRunner.class)
public class ListMoreTest {

    @Before
    public void up() throws Exception {
        AppRun.startServer();
    }

    @After
    public void down() {
        AppRun.stopServer();
    }

    private static boolean settleTimed(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    private static TextView header(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = header(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The page as HuShenPage opens it (ActivityShell, the ranking's request and display options). */
    private static View open(SortTab list) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_request_option", list.requestOption);
        bundle.putString("key_title_name", list.key);
        bundle.putParcelable("key_sortdisplay_option", list.displayOption);
        bundle.putBoolean("keyIsHK", false);
        bundle.putString("ROOT_PAGE_INTENT", ListMoreHomePage.class.getName());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class).putExtras(bundle);
        return AppRun.open(ActivityShell.class, intent).getWindow().getDecorView();
    }

    /** The page's list (the header cells hold hidden lists of the same id). */
    private static ListView list(View v) {
        if (v instanceof ListView && v.getVisibility() == View.VISIBLE && ((ListView) v).getAdapter() != null) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = list(((ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    private static int rows(View root) {
        ListView list = list(root);
        return list == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    /** The full A-share list shows the server's ranking of stocks (change, strongest first, with prices); a tap on the 涨跌幅 header turns it over. */
    @Test
    public void fullListShowsTheRankingAndSortsByAColumn() throws Exception {
        View root = open(Lists.defaultList());
        assertTrue(settleTimed(() -> AppRun.shows(root, "中国平安")));
        List<String> texts = AppRun.texts(root);
        assertEquals("60.70", texts.get(texts.indexOf("中国平安") + 2));
        assertTrue(texts.indexOf("中国平安") < texts.indexOf("平安银行"));

        header(root, "涨跌幅").performClick();
        assertTrue(settleTimed(() -> AppRun.shows(root, "恒瑞医药") && !AppRun.shows(root, "中国平安")));
        assertTrue(String.valueOf(AppRun.texts(root)), !AppRun.shows(root, "创业板指"));   // stocks only, no index
    }

    /** A finger's sideways swipe on a row scrolls its cells, and the header's tabs with them; one on the header takes the cells back with it. */
    @Test
    public void rowSwipeScrollsCellsAndHeader() throws Exception {
        View root = open(Lists.defaultList());
        assertTrue(settleTimed(() -> AppRun.shows(root, "中国平安")));
        View row = list(root).getChildAt(0);
        View header = root.findViewById(R.id.ll_header_tab_content);
        swipe(root, row, -10);
        int cells = row.findViewById(R.id.fixed_header_view).getScrollX();
        assertTrue(cells > 0);
        assertEquals(cells, header.getScrollX());

        swipe(root, header, 5);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));   // its fling
        assertTrue(header.getScrollX() < cells);
        assertEquals(header.getScrollX(), row.findViewById(R.id.fixed_header_view).getScrollX());
    }

    /** A finger's sideways drag across the view, {@code step} px a move (negative: to the left). */
    private static void swipe(View root, View on, int step) {
        int[] at = new int[2];
        on.getLocationInWindow(at);
        int x = step < 0 ? at[0] + on.getWidth() - 1 : at[0] + 1;
        for (int i = 0; i <= 30; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 30 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            root.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, action, x + step * i, at[1] + on.getHeight() / 2, 0));
        }
    }

    /** Paging: a page shorter than the list loads the next one at the end (from the rows shown), until a short page ends it. */
    @Test
    public void fullListPagesUntilAShortPage() throws Exception {
        SortTab list = Lists.defaultList();
        list.requestOption.setPageSize(8);
        View root = open(list);
        assertTrue(settleTimed(() -> rows(root) == 8));
        ListView listView = list(root);
        for (int expected : new int[]{16, 18}) {
            listView.setSelection(rows(root) - 1);
            assertTrue(settleTimed(() -> rows(root) == expected));
        }
        listView.setSelection(rows(root) - 1);
        for (int i = 0; i < 40; i++) {   // a while, in which no further page comes
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals(18, rows(root));
    }
}
