/*
 * Robolectric tests drive the branch income ranking screen against a local test server that is
 * started before each test and stopped after it. Each test opens the activity, measures and lays
 * out its decor view at fixed pixel sizes, and polls with AppRun.settle until a branch name shows.
 * The tests then check the initial row order, the reordering after a header click, and how the
 * header tabs line up and scroll with a row's cells.
 */
package cn.galvizo.acg.act.quote.handicap.yybincomelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.galvizo.ycstock.R;
import testing.AppRun;

/** The branch income ranking lists the server's branches, best income first. */
@RunWith(RobolectricTestRunner.class)
public class YybIncomeListTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        // The field is static, so it is reset before every test and no test carries a value into
        // the next.
        cn.galvizo.emstock.EMApplication.appState = 0;
    }

    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    @Test
    public void listsTheBranchesByIncome() throws Exception {
        YybIncomeListAct act = AppRun.open(YybIncomeListAct.class, new Intent(RuntimeEnvironment.getApplication(), YybIncomeListAct.class));
        View root = act.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3200, View.MeasureSpec.EXACTLY));
        // The layout is repeated on each poll so that rows arriving from the server after the
        // first pass get positions and become findable.
        assertTrue(AppRun.settle(() -> {
            root.layout(0, 0, 480, 3200);
            return AppRun.shows(root, "示例证券");
        }));
        // data/longhu.csv: the branches that bought, by the mean change three trade days after their buys
        List<String> texts = AppRun.texts(root);
        // The first three texts on screen are the top three branches, in ranked order.
        assertEquals(Arrays.asList("示例证券南路营业部", "示例证券西路营业部", "示例证券东路营业部"), texts.subList(0, 3));
        // The count covers every text starting with the branch prefix, so six means the six listed
        // branches.
        assertEquals(6, texts.stream().filter(t -> t.startsWith("示例证券")).count());
    }

    /** A sort on another column shows the rows in the server's new order. */
    @Test
    public void aSortShowsTheNewOrder() throws Exception {
        YybIncomeListAct act = AppRun.open(YybIncomeListAct.class, new Intent(RuntimeEnvironment.getApplication(), YybIncomeListAct.class));
        View root = act.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3200, View.MeasureSpec.EXACTLY));
        assertTrue(AppRun.settle(() -> {
            root.layout(0, 0, 480, 3200);
            return AppRun.shows(root, "示例证券");
        }));
        // The first six texts are kept to compare against after the sort.
        List<String> before = AppRun.texts(root).subList(0, 6);
        AppRun.find(root, "主买次数").performClick();   // by the times a branch was the top buyer
        assertTrue(AppRun.settle(() -> {
            // Measuring again each time lets the reloaded rows take their new sizes before they
            // are compared.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3200, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 3200);
            return !AppRun.texts(root).subList(0, 6).equals(before);
        }));
    }

    /** The header's tabs stand over their rows' cells, each a cell wide, and a finger's sideways swipe on a row scrolls them with the cells. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theHeaderTabsStandOverTheirCellsAndScrollWithThem() throws Exception {
        // 360dp at xhdpi (2x) gives 360 × 2 = 720 pixels.
        cn.galvizo.acg.data.DataModule.SCREEN_WIDTH = 720;   // as the start measures the screen
        YybIncomeListAct act = AppRun.open(YybIncomeListAct.class, new Intent(RuntimeEnvironment.getApplication(), YybIncomeListAct.class));
        View root = act.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            return AppRun.shows(root, "示例证券");
        }));
        View row = ((ViewGroup) act.findViewById(R.id.listView)).getChildAt(0);
        View cells = row.findViewById(R.id.header_view);
        int[] tab = new int[2];
        int[] cell = new int[2];
        AppRun.find(root, "收益率").getLocationInWindow(tab);
        cells.getLocationInWindow(cell);
        // The left edge of the 收益率 tab must match the left edge of the first row's cells.
        assertEquals(cell[0], tab[0]);
        assertEquals(AppRun.find(root, "收益率").getWidth(), AppRun.find(root, "星级").getWidth());
        row.getLocationInWindow(cell);
        // This sends 31 events: DOWN at i = 0, UP at i = 30, and MOVE in between. The x starts 1
        // pixel inside the row's right edge and moves left 10 pixels per step, 300 pixels in all.
        // For a 720-wide row at x 0, it runs from 719 down to 419.
        for (int i = 0; i <= 30; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 30 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            root.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, action, cell[0] + row.getWidth() - 10 * i - 1, cell[1] + 10, 0));
        }
        assertTrue(cells.getScrollX() > 0);
        // The header tab strip must end at the same scroll offset as the row's cells.
        assertEquals(cells.getScrollX(), act.findViewById(R.id.ll_header_tab_content).getScrollX());
    }
}
