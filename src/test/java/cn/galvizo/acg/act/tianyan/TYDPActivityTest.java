package cn.galvizo.acg.act.tianyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cn.galvizo.acg.act.godeye_look.FengkouFullviewAct;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.act.tianyan.vm.TydpVm;
import cn.galvizo.acg.util.ThemeUtil;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import testing.AppRun;

/** Tianyan (app://tianyan) shows the rise / fall counts the server counted from the quotes. */
@RunWith(RobolectricTestRunner.class)
public class TYDPActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        ThemeUtil.getTheme();   // the start (BootAct) builds the theme and sets up Fresco before any screen binds
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    @Test
    public void tianyanShowsTheMarketsRiseAndFallCounts() throws Exception {
        TYDPActivity act = AppRun.open(TYDPActivity.class, new Intent(RuntimeEnvironment.getApplication(), TYDPActivity.class));
        TydpVm vm = new ViewModelProvider(act).get(TydpVm.class);
        assertTrue(AppRun.settle(() -> vm.getRise().get() + vm.getFall().get() > 0));
        assertTrue(vm.getRiseTop().get() <= vm.getRise().get());
        assertTrue(vm.getFallBottom().get() <= vm.getFall().get());
        assertTrue(AppRun.settle(() -> AppRun.shows(act.getWindow().getDecorView(), String.valueOf(vm.getRise().get()))));
    }

    static View laidOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 2400);
        return v;
    }

    /** The fengkou grid (SmartInvestment/Index/FengKou) shows its blocks; a strong-block row shows its change and opens the block's quote. */
    @Test
    public void fengKouBlocksShowAndStrongRowsOpenTheirQuote() throws Exception {
        TYDPActivity act = AppRun.open(TYDPActivity.class, new Intent(RuntimeEnvironment.getApplication(), TYDPActivity.class));
        TydpVm vm = new ViewModelProvider(act).get(TydpVm.class);
        View root = act.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> vm.getHasData().get()));
        assertTrue(AppRun.settle(() -> laidOut(root).findViewById(cn.galvizo.ycstock.R.id.tv_zdf) != null
                && ((TextView) root.findViewById(cn.galvizo.ycstock.R.id.tv_zdf)).getText().toString().matches("[+-]?\\d+\\.\\d\\d%")));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        root.findViewById(cn.galvizo.ycstock.R.id.tv_bkname).performClick();
        assertEquals(QuoteHomeAct.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The strong-block rows keep room below each for the divider that their list draws there (0.65dp, 1px at xhdpi). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void strongBlockRowsKeepRoomForTheirDivider() throws Exception {
        TYDPActivity act = AppRun.open(TYDPActivity.class, new Intent(RuntimeEnvironment.getApplication(), TYDPActivity.class));
        View root = act.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> laidOut(root).findViewById(cn.galvizo.ycstock.R.id.tv_bkname) != null));
        View row = root.findViewById(cn.galvizo.ycstock.R.id.tv_bkname);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) row.getParent();
        assertEquals(1, list.getLayoutManager().getBottomDecorationHeight(row));
        assertEquals(0, list.getLayoutManager().getRightDecorationWidth(row));
    }

    /** 风口全景 (SmartInvestment/FengKou/HotSpotView): the trade days newest first, each with the index's close and change and its hot blocks. */
    @Test
    public void fullViewListsEachDaysHotBlocks() throws Exception {
        View root = AppRun.open(FengkouFullviewAct.class, new Intent(RuntimeEnvironment.getApplication(), FengkouFullviewAct.class)).getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(laidOut(root), "12-10")));
        List<String> texts = AppRun.texts(root);
        assertTrue(texts.indexOf("12-11") < texts.indexOf("12-10"));
        assertEquals("4887.24\u3000+0.42%", texts.get(texts.indexOf("12-11") + 1));
        assertEquals("人工智能", texts.get(texts.indexOf("12-11") + 2));
    }

    /** 风口全景's header names the latest day's block that made the list most often: 国产芯片 (8 of the 20 days; 人工智能 and 新能源车 5). */
    @Test
    public void fullViewHeaderNamesTheLatestDaysMostFrequentBlock() throws Exception {
        View root = AppRun.open(FengkouFullviewAct.class, new Intent(RuntimeEnvironment.getApplication(), FengkouFullviewAct.class)).getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(laidOut(root), "12-10")));
        assertEquals("国产芯片", ((TextView) root.findViewById(cn.galvizo.ycstock.R.id.firstTextView)).getText().toString());
    }

    /** The index chart's axis (and its % axis) follows the index's day: its range lies around the day's prices, not from 0. */
    @Test
    public void indexChartAxisFollowsTheDay() throws Exception {
        View root = AppRun.open(TYDPActivity.class, new Intent(RuntimeEnvironment.getApplication(), TYDPActivity.class)).getWindow().getDecorView();
        cn.galvizo.comm.view.CoorChartView chart = root.findViewById(cn.galvizo.ycstock.R.id.fsChart);
        List<Float> labels = new java.util.ArrayList<>();
        chart.getyAxisLayer().setLabelFormatter(v -> {
            labels.add(v);
            return String.valueOf(Math.round(v));
        });
        assertTrue(AppRun.settle(() -> {
            labels.clear();
            laidOut(root);
            chart.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
            return !labels.isEmpty() && java.util.Collections.min(labels) > 0;
        }));
        assertTrue(java.util.Collections.max(labels) < java.util.Collections.min(labels) * 1.1f);
    }

    /** 风口强势 (the pager's first page): a pull on its list shows the refresh indicator in the gap it opens. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")   // the pager under the app bar is on the screen
    public void aPullOnTheStrongBlocksShowsTheIndicatorInTheGap() throws Exception {
        View root = AppRun.open(TYDPActivity.class, new Intent(RuntimeEnvironment.getApplication(), TYDPActivity.class)).getWindow().getDecorView();
        androidx.viewpager.widget.ViewPager vp = root.findViewById(cn.galvizo.ycstock.R.id.vp);
        pullShowsIndicatorInTheGap(root, ((cn.galvizo.widget.EMPageAdapter) vp.getAdapter()).fragments.get(0).getView()
                .findViewById(cn.galvizo.ycstock.R.id.recycler_view));
    }

    /** 风口全景 (the pager's second page): the date span heads its days, and a pull shows the indicator in the gap it opens. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
    public void theFullViewPageHeadsItsDaysWithTheirSpanAndTakesAPull() throws Exception {
        View root = AppRun.open(TYDPActivity.class, new Intent(RuntimeEnvironment.getApplication(), TYDPActivity.class)).getWindow().getDecorView();
        androidx.viewpager.widget.ViewPager vp = root.findViewById(cn.galvizo.ycstock.R.id.vp);
        vp.setCurrentItem(1, false);
        cn.galvizo.widget.PullableRecyclerView list = ((cn.galvizo.widget.EMPageAdapter) vp.getAdapter()).fragments.get(1).getView()
                .findViewById(cn.galvizo.ycstock.R.id.recycler_view);
        assertTrue(AppRun.settle(() -> { laidOut(root); return list.getChildCount() > 1; }));
        assertTrue(String.valueOf(AppRun.texts(list)), AppRun.texts(list.getChildAt(0)).get(0).matches("\\d\\d-\\d\\d 到 \\d\\d-\\d\\d"));
        pullShowsIndicatorInTheGap(root, list);
    }

    /** 风口强势: a pull whose gesture is cancelled (a parent takes it) closes again, as a short release would. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
    public void aCancelledPullClosesAgain() throws Exception {
        View root = AppRun.open(TYDPActivity.class, new Intent(RuntimeEnvironment.getApplication(), TYDPActivity.class)).getWindow().getDecorView();
        androidx.viewpager.widget.ViewPager vp = root.findViewById(cn.galvizo.ycstock.R.id.vp);
        cn.galvizo.widget.PullableRecyclerView list = ((cn.galvizo.widget.EMPageAdapter) vp.getAdapter()).fragments.get(0).getView()
                .findViewById(cn.galvizo.ycstock.R.id.recycler_view);
        assertTrue(AppRun.settle(() -> list.getChildCount() > 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        int[] top = new int[2];
        list.getLocationInWindow(top);
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, top[0] + 100, top[1] + 20, 0));
        for (int i = 1; i <= 5; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, top[0] + 100, top[1] + 20 + i * 20, 0));
        }
        assertTrue(list.getTranslationY() > 0);
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_CANCEL, top[0] + 100, top[1] + 120, 0));
        assertTrue(AppRun.settle(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return list.getTranslationY() == 0;
        }));
    }

    /** A finger pulls {@code list} down from near its top: the indicator shows in the gap between the list's top and its first row, and goes when the load ends. */
    public static void pullShowsIndicatorInTheGap(View root, cn.galvizo.widget.PullableRecyclerView list) throws Exception {
        assertTrue(AppRun.settle(() -> list.getChildCount() > 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // the first load's own close runs before the pull, not during it
        int[] top = new int[2];
        list.getLocationInWindow(top);
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, top[0] + 100, top[1] + 20, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, top[0] + 100, top[1] + 20 + i * 20, 0));
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        View indicator = list.getRefreshBind().getRoot();
        int[] at = new int[2];
        indicator.getLocationInWindow(at);
        int[] firstRow = new int[2];
        list.getChildAt(0).getLocationInWindow(firstRow);
        assertTrue(indicator.isShown() && indicator.getHeight() > 0);
        assertTrue(at[1] + " in " + top[1] + ".." + firstRow[1], at[1] >= top[1] && at[1] + indicator.getHeight() <= firstRow[1]);
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 300, android.view.MotionEvent.ACTION_UP, top[0] + 100, top[1] + 220, 0));
        // the pull's load ends: the indicator goes and the list stands back at its top
        assertTrue(AppRun.settle(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return !indicator.isShown() && list.getTranslationY() == 0;
        }));
    }
}
