package cn.galvizo.acg.act.value;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.main.home.strategy.StrategyHomePage;
import cn.galvizo.acg.act.value.detail.StrategyDetailHomeAct;
import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.ycstock.R;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRun;

/** The strategies the server picks from its bars, from the home card to the detail, its stock pool and records. */
@RunWith(RobolectricTestRunner.class)
public class StrategyJobsTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        cn.galvizo.emstock.EMApplication.appState = 0;
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication());   // as BootAct does
    }

    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    static View laidOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3200, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 3200);
        return v;
    }

    static TextView find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The strategy home, a finger's click on 趋势突破's card: the intent that opens its detail. */
    static Intent trendDetailFromTheHome() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class).putExtra("ROOT_PAGE_INTENT", StrategyHomePage.class.getName());
        View root = AppRun.open(ActivityShell.class, intent).getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(laidOut(root), "趋势突破")));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        View card = find(root, "趋势突破");
        while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
        card.findViewById(R.id.contentLayout).performClick();
        return next();
    }

    /** Lets the page's answers land: returns once the main looper has had nothing to run three times 100 ms apart (5 s at most). */
    static void quiet() throws InterruptedException {
        for (int calm = 0, i = 0; calm < 3 && i < 50; i++) {
            Thread.sleep(100);
            calm = shadowOf(Looper.getMainLooper()).isIdle() ? calm + 1 : 0;
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    @Test
    public void homeCardOpensTheStrategyDetailAndItsPool() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class).putExtra("ROOT_PAGE_INTENT", StrategyHomePage.class.getName());
        View root = AppRun.open(ActivityShell.class, intent).getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(laidOut(root), "趋势突破")));
        // each card: the strategy, its rule and its pool's newest pick
        List<String> texts = AppRun.texts(root);
        int at = texts.indexOf("趋势突破");
        assertEquals("收盘价创20日新高的个股", texts.get(at + 1));
        String newest = texts.get(at + 2);
        assertEquals("突破池", texts.get(at + 4));
        assertTrue(texts.containsAll(Arrays.asList("放量上涨", "放量池", "超跌反弹", "反弹池")));
        // a finger on the pool's newest pick opens its quote on the day it was picked
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppRun.tap(AppRun.find(root, newest));
        android.os.Bundle quote = next().getExtras();
        String day = com.alibaba.fastjson.JSON.parseObject(quote.getBundle("key_extra_data").getString("KLINEPAGE_KEY_STRATEGY_TAG_TIME"))
                .getString(String.valueOf(quote.getInt("key_list_index")));
        assertTrue(day, day.matches("2\\d{7}"));

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        View card = find(root, "趋势突破");
        while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
        card.findViewById(R.id.contentLayout).performClick();
        StrategyDetailHomeAct detail = AppRun.open(StrategyDetailHomeAct.class, next());
        View droot = detail.getWindow().getDecorView();
        // nothing bought: the rows show masked codes, the newest pick first
        assertTrue(AppRun.settle(() -> AppRun.shows(laidOut(droot), "***")));
        // the pool's name over its rows, chosen
        View pool = ((RecyclerView) droot.findViewById(R.id.recyclerView)).getChildAt(0);
        assertTrue(pool instanceof TextView && "突破池".equals(((TextView) pool).getText().toString()) && pool.isSelected());
        // the header: the strategy's summary above its learn button
        assertEquals("收盘价创20日新高的个股", ((TextView) ((ViewGroup) droot.findViewById(R.id.btn_learn).getParent()).getChildAt(1)).getText().toString());
        // nothing bought: the rows stop at six and a row opens no quote
        ListView rows = droot.findViewById(R.id.listview);
        assertEquals(newest, ((cn.galvizo.acg.act.market.listmore.ListMoreItem) rows.getItemAtPosition(rows.getHeaderViewsCount())).getGoodsInfo().goodsName.get());
        // a row's cells start under the header's first sliding tab, its price ends under 最新
        int[] tab = new int[2], cell = new int[2], head = new int[2], price = new int[2];
        ((ViewGroup) droot.findViewById(R.id.ll_header_slidetab_content)).getChildAt(0).getLocationInWindow(tab);
        droot.findViewById(R.id.fixed_header_view).getLocationInWindow(cell);
        assertEquals(tab[0], cell[0]);
        droot.findViewById(R.id.third_label).getLocationInWindow(head);
        droot.findViewById(R.id.price_text).getLocationInWindow(price);
        assertEquals(head[0] + droot.findViewById(R.id.third_label).getWidth(), price[0] + droot.findViewById(R.id.price_text).getWidth());
        // its 入选时间 cell shows that day
        assertTrue(AppRun.shows(droot, "入选时间"));
        List<String> drawn = new java.util.ArrayList<>();
        droot.findViewById(R.id.fixed_header_view).draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(480, 200, android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, android.graphics.Paint paint) {
                drawn.add(text.subSequence(start, end).toString());
            }

            @Override
            public void drawTextRun(CharSequence text, int start, int end, int cs, int ce, float x, float y, boolean rtl, android.graphics.Paint paint) {
                drawn.add(text.subSequence(start, end).toString());
            }
        });
        assertTrue(drawn.toString(), drawn.contains(day.substring(4, 6) + "-" + day.substring(6)));
        assertTrue(rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() <= 6);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // a finger on the title's right arrow shows the next strategy's page in place of this one
        Thread.sleep(400);   // the detail takes no switch within 400 ms of the last one, its first display included
        AppRun.tap(detail.findViewById(R.id.iv_right));
        assertTrue(AppRun.settle(() -> AppRun.shows(laidOut(droot), "涨幅2%以上且成交量达5日均量1.5倍的个股") && AppRun.shows(droot, "放量池")));
        assertEquals(1, ((ViewGroup) droot.findViewById(R.id.page_container)).getChildCount());
        assertTrue(AppRun.texts(droot).toString(), !AppRun.shows(droot, "收盘价创20日新高的个股") && AppRun.shows(droot, "放量池") && !AppRun.shows(droot, "突破池"));
    }

    /** The detail's answer is back before its window first shows (a quick server): the pool still gets the strategy, and a finger on a row and on 入选时间 ends nothing. */
    @Test
    public void thePoolTakesAFingerWhenTheDetailAnswersBeforeTheWindowShows() throws Exception {
        Intent detailIntent = trendDetailFromTheHome();
        org.robolectric.android.controller.ActivityController<StrategyDetailHomeAct> opening =
                org.robolectric.Robolectric.buildActivity(StrategyDetailHomeAct.class, detailIntent).create().start().postCreate(null).resume();
        Thread.sleep(2000);   // what was asked on resume is answered and waits in the main queue
        StrategyDetailHomeAct detail = opening.visible().get();
        View droot = detail.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(laidOut(droot), "***")));
        ListView rows = droot.findViewById(R.id.listview);
        AppRun.tap(rows.getChildAt(rows.getHeaderViewsCount()));
        AppRun.tap(detail.findViewById(R.id.ll_date_range));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** The pool shown again while the refresh of the pool left is still out: that late answer leaves the shown pool's rows in place. */
    @Test
    public void aLateAnswerForThePoolLeftKeepsTheShownPoolsRows() throws Exception {
        StrategyDetailHomeAct detail = AppRun.open(StrategyDetailHomeAct.class, trendDetailFromTheHome());
        View droot = detail.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(laidOut(droot), "***")));
        quiet();
        cn.galvizo.acg.act.value.detail.stockpool.StrategyStockPoolPage page = null;
        for (List<androidx.fragment.app.Fragment> level = detail.getSupportFragmentManager().getFragments(); page == null && !level.isEmpty(); ) {
            List<androidx.fragment.app.Fragment> inner = new java.util.ArrayList<>();
            for (androidx.fragment.app.Fragment f : level) {
                if (f instanceof cn.galvizo.acg.act.value.detail.stockpool.StrategyStockPoolPage) page = (cn.galvizo.acg.act.value.detail.stockpool.StrategyStockPoolPage) f;
                inner.addAll(f.getChildFragmentManager().getFragments());
            }
            level = inner;
        }
        java.lang.reflect.Field f = page.getClass().getDeclaredField("viewModel");
        f.setAccessible(true);
        cn.galvizo.acg.act.value.detail.stockpool.StockPoolViewModel vm = (cn.galvizo.acg.act.value.detail.stockpool.StockPoolViewModel) f.get(page);
        int rows = vm.items.size();
        assertTrue(rows > 0);
        // 放量池's refresh goes out; 突破池, with its rows, is shown again before that answer lands
        cn.galvizo.acg.act.main.home.strategy.pojo.StockPoolInfo shown = vm.stockPool, left = new cn.galvizo.acg.act.main.home.strategy.pojo.StockPoolInfo();
        left.stockPoolId = 7000801;
        left.currentDay = shown.currentDay;
        left.dayRangeList = shown.dayRangeList;
        vm.stockPool = left;
        vm.refreshPool(new cn.galvizo.acg.share.SimpleObserver<>());
        Thread.sleep(2000);   // the answer waits in the main queue
        vm.stockPool = shown;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(rows, vm.items.size());
    }

    /** The chosen stocks of the day, opened by their link (ycstock://strategyChosen). */
    private View openChosen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        app.navigation.SchemeRouter.openUrl("ycstock://strategyChosen");
        Intent intent = next();
        return org.robolectric.Robolectric.buildActivity((Class<android.app.Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get().getWindow().getDecorView();
    }

    /** The chosen stocks of the day (ycstock://strategyChosen): nothing bought, so their codes stay masked. */
    @Test
    public void chosenStocksShowMaskedWithoutTheProduct() throws Exception {
        View root = openChosen();
        assertTrue(AppRun.settle(() -> AppRun.shows(laidOut(root), "**")));
        List<String> texts = AppRun.texts(root);
        assertTrue(texts.stream().anyMatch(t -> t.matches("\\d{4}\\*\\*")));
        assertTrue("no code shown " + texts, texts.stream().noneMatch(t -> t.matches("\\d{6}")));
    }

    /** A pool's trading records: each pick closed five trade days on, with its change; the ones closed on the last day first. */
    @Test
    public void recordsListThePoolsClosedPicks() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        cn.galvizo.acg.act.value.detail.ccjl.StrategyCcjlAct.start(org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get(), new String[] {"突破池", "放量池"}, new String[] {"7000701", "7000801"}, 0);
        Intent intent = next();
        android.app.Activity act = org.robolectric.Robolectric.buildActivity((Class<android.app.Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        View root = act.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(laidOut(root), "%")));
        List<String> texts = AppRun.texts(root);
        // 长江电力 came in on 12-04 at 29.00 and left on 12-11 (the last trade day) at 29.62
        int at = texts.indexOf("长江电力");
        assertEquals(Arrays.asList("600900", "2.14%", "2026-12-04", "12-11"), texts.subList(at + 1, at + 5));
        assertTrue("new ones first " + texts, texts.lastIndexOf("12-11") < texts.indexOf("12-10"));
        // tapping the second pool's segment turns to its page
        AppRun.tap(AppRun.find(root, "放量池"));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) root.findViewById(R.id.page_switcher)).getCurrentItem());
    }

    /** On the newest day only 前一天 shows; a finger on it turns to the day before, where 后一天 shows. */
    @Test
    public void theDaySwitchOffersTheDayBeforeOnTheNewestDay() throws Exception {
        View root = openChosen();
        assertTrue(AppRun.settle(() -> AppRun.shows(laidOut(root), "2026-12-11")));
        assertNull(AppRun.find(root, "后一天"));
        AppRun.tap(AppRun.find(root, "前一天"));
        assertTrue(AppRun.settle(() -> AppRun.shows(laidOut(root), "2026-12-10")));
        assertNotNull(AppRun.find(root, "后一天"));
    }

    /** A home card holds only its pools' picks: the stock cards without a pool take no room under the strategy. */
    @Test
    public void aHomeCardLeavesNoRoomForStockCardsWithoutAPool() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class).putExtra("ROOT_PAGE_INTENT", StrategyHomePage.class.getName());
        View root = AppRun.open(ActivityShell.class, intent).getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(laidOut(root), "突破池") && find(root, "趋势突破") != null));   // the pool and the card's title bind apart
        View card = find(root, "趋势突破");
        while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
        cn.galvizo.emstock.databinding.ItemStrategyHomeCardBinding b = androidx.databinding.DataBindingUtil.getBinding(card);
        assertEquals(View.VISIBLE, b.stockCardOne.getRoot().getVisibility());
        for (View empty : new View[] {b.stockCardTwo.getRoot(), b.stockCardThree.getRoot(), b.stockCardFour.getRoot(), b.stockCardFive.getRoot()}) {
            assertEquals(View.GONE, empty.getVisibility());
        }
    }

    /** The chosen stocks' card under the strategies: the first pick (nothing bought: masked) over the buy button; a finger on either opens the order page. */
    @Test
    public void homeChosenCardShowsItsPickAndBuyButton() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class).putExtra("ROOT_PAGE_INTENT", StrategyHomePage.class.getName());
        View root = AppRun.open(ActivityShell.class, intent).getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(laidOut(root), "开通后查看全部入选个股") && AppRun.shows(root, "****")));
        List<String> texts = AppRun.texts(root);
        assertTrue(texts.get(texts.indexOf("****") + 1).matches("\\d{4}\\*\\*"));
        assertEquals("策略精选", texts.get(texts.indexOf("开通后查看全部入选个股") - 1));
        for (String word : new String[] {"****", "开通后查看全部入选个股"}) {
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            quiet();   // the picks' trend lines land late: a rebind between a press and its click drops the click
            AppRun.tap(AppRun.find(laidOut(root), word));   // laid out again: an answer that comes late lays the window out at its own size
            AppRun.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);   // the click reaches the page through the main looper a moment later
            assertEquals("https://static.example/html/app/pay/?productId=15", next().getStringExtra("url"));
        }
    }

    /** The detail opened from a link's ids alone (no names): it opens on the first strategy instead of ending. */
    @Test
    public void theDetailOpensFromIdsWithoutNames() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StrategyDetailHomeAct.class).putExtra("ids", "70007,70008");
        StrategyDetailHomeAct detail = AppRun.open(StrategyDetailHomeAct.class, intent);
        View droot = detail.getWindow().getDecorView();
        assertTrue(AppRun.texts(droot).toString(), AppRun.settle(() -> AppRun.shows(laidOut(droot), "收盘价创20日新高的个股") && AppRun.shows(droot, "突破池")));
    }

    /** A guest's finger on a chosen stock's "+  自选" (the test's own grant of the product shows it): asked to log in, the stock stays unpinned. */
    @Test
    public void aGuestsPinOnAChosenStockStaysUnpinned() throws Exception {
        cn.galvizo.acg.util.Auth.Companion.setPermissions(java.util.Collections.singletonList(
                new cn.galvizo.acg.user.pojo.Permission(0, Long.MAX_VALUE, "15", false, false)));
        try {
            View root = openChosen();
            assertTrue(AppRun.texts(root).toString(), AppRun.settle(() -> AppRun.shows(laidOut(root), "+  自选")));
            quiet();   // the picks' trend lines land late: a rebind between a press and its click drops the click
            AppRun.tap(AppRun.find(laidOut(root), "+  自选"));
            quiet();
            assertEquals("登录已失效，请重新登录后操作", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertTrue(AppRun.texts(root).toString(), AppRun.shows(root, "+  自选") && !AppRun.shows(root, "-  自选"));
        } finally {
            cn.galvizo.acg.util.Auth.Companion.setPermissions(null);
        }
    }

    /** The pool's day range: a finger on 入选时间's switch opens the popup of the pool's days, each day a row that reads it (今日, 第3天...) with a finger's room. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void thePoolsDayPopupListsItsDays() throws Exception {
        Intent detailIntent = trendDetailFromTheHome();
        StrategyDetailHomeAct detail = AppRun.open(StrategyDetailHomeAct.class, detailIntent);
        assertTrue(AppRun.settle(() -> detail.findViewById(R.id.ll_date_range) != null && detail.findViewById(R.id.ll_date_range).isShown()));
        AppRun.tap(detail.findViewById(R.id.ll_date_range));
        android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop != null && pop.isShowing());
        View day = AppRun.find(pop.getContentView(), "第3天");
        assertNotNull(AppRun.texts(pop.getContentView()).toString(), day);
        assertTrue("a finger's room", day.getHeight() >= 80);
    }
}
