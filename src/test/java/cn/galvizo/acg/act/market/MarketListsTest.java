package cn.galvizo.acg.act.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.galvizo.acg.act.market.business.more.XSBHomePage;
import cn.galvizo.acg.act.market.business.sector.category.SectorCategoryPage;
import cn.galvizo.acg.act.market.financial.hg.FinancialHgListPage;
import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.market.listmore.GzqhListMorePage;
import cn.galvizo.acg.act.market.listmore.ListMoreHomePage;
import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.act.market.listmore.RequestOption;
import cn.galvizo.acg.act.market.listmore.SortDisplayOption;
import cn.galvizo.acg.act.market.listmore.Lists;
import cn.galvizo.acg.act.market.listmore.SortTab;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.ycstock.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import testing.AppRun;

/** The more-products lists: NEEQ sections and the reverse-repo list, each page opened as its own shell root. */
@RunWith(RobolectricTestRunner.class)
public class MarketListsTest {

    @Before
    public void up() throws Exception {
        AppRun.startServer();
    }

    @After
    public void down() {
        AppRun.stopServer();
    }

    private static View open(Class<?> page, boolean shanghai) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class);
        intent.putExtra("ROOT_PAGE_INTENT", page.getName());
        intent.putExtra("is_sh", shanghai);
        return AppRun.open(ActivityShell.class, intent).getWindow().getDecorView();
    }

    /** The pages post their first loads later on the main looper's clock. */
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

    /**
     * The NEEQ page's first tab (创新层) lists its stocks under the three rankings (2600), not the other
     * layer's; the Shanghai reverse-repo list (2100) shows the GC repos and no Shenzhen one, with their terms,
     * occupied days, funds-available dates and incomes.
     */
    @Test
    public void neeqSectionsAndReverseRepoList() throws Exception {
        View neeq = open(XSBHomePage.class, false);
        boolean ok = settleTimed(() -> AppRun.shows(neeq, "涨幅榜") && AppRun.shows(neeq, "诺思兰德"));
        assertTrue(String.valueOf(AppRun.texts(neeq)), ok);
        assertTrue(AppRun.shows(neeq, "艾融软件"));
        assertTrue(!AppRun.shows(neeq, "新安洁"));

        View repo = open(FinancialHgListPage.class, true);
        ok = settleTimed(() -> AppRun.shows(repo, "GC001") && AppRun.shows(repo, "GC007"));
        assertTrue(String.valueOf(AppRun.texts(repo)), ok);
        assertTrue(!AppRun.shows(repo, "R-001"));
        // GC001 on Friday 2026-12-11: a 1-day term, funds back on Monday 12-14 after 3 days, 23.449 yuan per 100000
        assertTrue(String.valueOf(AppRun.texts(repo)), AppRun.texts(repo).containsAll(java.util.Arrays.asList("1天", "3天", "12-14", "23.449")));
    }

    /** The NEEQ page is under its title bar (新三板); the layout held no bar of the id the page sets. */
    @Test
    public void neeqPageHasItsTitleBar() throws Exception {
        View neeq = open(XSBHomePage.class, false);
        assertTrue(settleTimed(() -> AppRun.shows(neeq, "新三板")));
    }

    /** The NEEQ page's layer tabs are under a finger: 基础层 lists that layer's stocks. */
    @Test
    public void neeqLayerTabsSwitchTheList() throws Exception {
        View neeq = open(XSBHomePage.class, false);
        assertTrue(settleTimed(() -> AppRun.shows(neeq, "诺思兰德")));
        AppRun.tap(AppRun.find(neeq, "基础层"));
        assertEquals(1, ((cn.galvizo.sky.libs.widget.PageSwitcher) neeq.findViewById(R.id.page_switcher)).getCurrentItem());
        assertTrue(String.valueOf(AppRun.texts(neeq)), settleTimed(() -> AppRun.shows(neeq, "新安洁")));
    }

    /** The row of one goods in the list whose rows are ListMoreItems (the load-more footer holds none); null before it shows. */
    private static ListMoreItem item(View root, String name) {
        ListView list = rows(root);
        for (int i = 0; list != null && i < list.getCount(); i++) {
            Object row = list.getItemAtPosition(i);
            if (row instanceof ListMoreItem && name.equals(((ListMoreItem) row).getGoodsInfo().getValue(0))) {
                return (ListMoreItem) row;
            }
        }
        return null;
    }

    /** The texts of a row's cells under these column names, as the cells draw them. */
    private static String cells(View root, String name, String... labels) {
        ListMoreItem item = item(root, name);
        StringBuilder cells = new StringBuilder();
        for (FieldModel f : item.getFields()) {
            if (Arrays.asList(labels).contains(f.getName())) {
                cells.append(DataUtils.getFormatData(item.getGoodsInfo(), f)).append(' ');
            }
        }
        return cells.toString();
    }

    /** The list whose rows are ListMoreItems. */
    private static ListView rows(View v) {
        if (v instanceof ListView && ((ListView) v).getCount() > 0 && ((ListView) v).getItemAtPosition(0) instanceof ListMoreItem) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = rows(((ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    /**
     * The block ranking's cells 上涨家数, 5日涨幅, 领涨股 and 领涨股涨幅 show each block's figures (2100):
     * its members up, the change of its own bars over 5 days, its member that rose most and that member's change.
     */
    @Test
    public void blockRankingShowsItsMembersAndFiveDayChange() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class);
        intent.putExtra("ROOT_PAGE_INTENT", SectorCategoryPage.class.getName());
        intent.putExtra("category", 7L);
        View root = AppRun.open(ActivityShell.class, intent).getWindow().getDecorView();
        assertTrue(String.valueOf(AppRun.texts(root)), settleTimed(() -> item(root, "广东板块") != null));
        assertEquals("5 +2.39% 格力电器 +10.00% ", cells(root, "广东板块", "上涨家数", "5日涨幅", "领涨股", "领涨股涨幅"));
        assertEquals("7251.25亿 ", cells(root, "广东板块", "流通市值"));   // field 54, which the block list asks
        // 5日涨幅 takes the colour of its own sign (a rise, on a day the block fell), as the header and handicap do
        ListMoreItem guangdong = item(root, "广东板块");
        assertEquals(Theme.c1, ColorUtils.getTextColor(ThemeUtil.getTheme(), guangdong.getGoodsInfo(), guangdong.getFields().get(3), 0));
    }

    /** The 科创板 list's last two cells are the after-hours volume and amount (161, 160), as the header and handicap read them, not raw numbers. */
    @Test
    public void starBoardListShowsAfterHoursVolumeAndAmount() throws Exception {
        SortTab list = cn.galvizo.acg.act.market.business.ashare.HuShenPage.buildStarBoardList();
        Parcel p = Parcel.obtain();
        list.requestOption.writeToParcel(p, 0);
        list.displayOption.writeToParcel(p, 0);
        p.setDataPosition(0);
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_request_option", RequestOption.CREATOR.createFromParcel(p));
        bundle.putParcelable("key_sortdisplay_option", SortDisplayOption.CREATOR.createFromParcel(p));
        p.recycle();
        bundle.putString("key_title_name", list.key);
        bundle.putString("ROOT_PAGE_INTENT", ListMoreHomePage.class.getName());
        View root = AppRun.open(ActivityShell.class, new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class).putExtras(bundle))
                .getWindow().getDecorView();
        assertTrue(String.valueOf(AppRun.texts(root)), settleTimed(() -> item(root, "中芯国际") != null));
        assertEquals("230 234.25万 ", cells(root, "中芯国际", "盘后量", "盘后额"));   // 手 and yuan
    }

    /** The full A-share list's 换手率 cell reads as a percent (the server's 1/100 %), not its raw number. */
    @Test
    public void fullListTurnoverReadsAsAPercent() throws Exception {
        SortTab list = Lists.defaultList();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_request_option", list.requestOption);
        bundle.putString("key_title_name", list.key);
        bundle.putParcelable("key_sortdisplay_option", list.displayOption);
        bundle.putString("ROOT_PAGE_INTENT", ListMoreHomePage.class.getName());
        View root = AppRun.open(ActivityShell.class, new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class).putExtras(bundle))
                .getWindow().getDecorView();
        assertTrue(String.valueOf(AppRun.texts(root)), settleTimed(() -> item(root, "中国平安") != null));
        assertEquals("0.71% ", cells(root, "中国平安", "换手率"));
    }

    /** The 沪市债券 list (more products' bond grid, type 123) reads each row's 现手, the last tick's volume (every row read "--"). */
    @Test
    public void bondListShowsTheLastTradesVolume() throws Exception {
        RequestOption.RequestSort sort = new RequestOption.RequestSort();
        sort.sortField = 85;
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_request_option", new RequestOption(123, 1, cn.galvizo.acg.act.market.MarketBoardUtil.buildSortedListRequest(0, 16), 0, null, sort));
        bundle.putString("key_title_name", "沪市债券");
        bundle.putParcelable("key_sortdisplay_option", new SortDisplayOption(85, 2, 3));
        bundle.putString("ROOT_PAGE_INTENT", ListMoreHomePage.class.getName());
        View root = AppRun.open(ActivityShell.class, new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class).putExtras(bundle))
                .getWindow().getDecorView();
        assertTrue(String.valueOf(AppRun.texts(root)), settleTimed(() -> item(root, "GC001") != null && item(root, "GC007") != null));
        assertTrue(cells(root, "GC001", "现手"), cells(root, "GC001", "现手").matches("\\d+ ") && cells(root, "GC007", "现手").matches("\\d+ "));
    }

    /** The strategy stock pool's 所属行业 cell names the stock's industry block (blocks.csv); every row read "--". */
    @Test
    public void stockPoolShowsEachStocksIndustry() throws Exception {
        cn.galvizo.emstock.EMApplication.appState = 0;
        if (!com.facebook.drawee.backends.pipeline.Fresco.hasBeenInitialized()) com.facebook.drawee.backends.pipeline.Fresco.initialize(RuntimeEnvironment.getApplication());
        View home = AppRun.open(ActivityShell.class, new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class)
                .putExtra("ROOT_PAGE_INTENT", cn.galvizo.acg.act.main.home.strategy.StrategyHomePage.class.getName())).getWindow().getDecorView();
        assertTrue(settleTimed(() -> {
            home.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            home.layout(0, 0, 720, 1280);
            return AppRun.find(home, "收盘价创20日新高的个股") != null;
        }));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppRun.tap(AppRun.find(home, "收盘价创20日新高的个股"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        View root = AppRun.open(cn.galvizo.acg.act.value.detail.StrategyDetailHomeAct.class, intent).getWindow().getDecorView();
        ListView list = root.findViewById(R.id.listview);
        assertTrue(settleTimed(() -> list.getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount()));
        java.util.Map<Integer, String> industry = new java.util.HashMap<>();
        for (int id : new int[] {600000, 600036, 601398, 1000001}) industry.put(id, "银行");
        for (int id : new int[] {600519, 1000858}) industry.put(id, "酿酒行业");
        for (int id : new int[] {1002415, 688981}) industry.put(id, "电子元件");
        for (int id : new int[] {601012, 1300750}) industry.put(id, "专用设备");
        int named = 0;
        for (int i = 0; i < list.getCount(); i++) {
            if (!(list.getItemAtPosition(i) instanceof ListMoreItem)) continue;
            ListMoreItem row = (ListMoreItem) list.getItemAtPosition(i);
            String cell = DataUtils.getFormatData(row.getGoodsInfo(), row.getFields().stream().filter(f -> "所属行业".equals(f.getName())).findFirst().get());
            assertEquals(industry.getOrDefault(row.getGoodsInfo().getGoodsId(), "--"), cell);
            named += industry.containsKey(row.getGoodsInfo().getGoodsId()) ? 1 : 0;
        }
        assertTrue(named > 0);
    }

    /**
     * The 股指期货 list's futures cells read the server's figures (the ticks' sell side, the average
     * price, the last tick, the open interest and its change, the buy side, the contract's last trading day), its header's tabs
     * follow the cells after a finger's swipe on a row, and the 上证50 and 中证500 tabs list their contracts.
     */
    @Test
    public void indexFuturesListShowsItsFieldsUnderAHeaderThatFollows() throws Exception {
        View root = open(GzqhListMorePage.class, false);
        assertTrue(String.valueOf(AppRun.texts(root)), settleTimed(() -> item(root, "沪深300股指2603") != null));
        // 基差 is the index's price less the future's, as its 基差 page (BasisPage) reads it; 基差率 that over the index's
        assertEquals("-966.06 -23.24% 9 6777 -29 4156.43 2026-03-20 ",
                cells(root, "沪深300股指2603", "基差", "基差率", "现手", "持仓量", "日增仓", "指数", "到期日"));
        View row = rows(root).getChildAt(0);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        for (int i = 0; i <= 30; i++) {   // a finger's drag to the left across the row
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 30 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            root.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, action, at[0] + row.getWidth() - 1 - 10 * i, at[1] + row.getHeight() / 2, 0));
        }
        int cells = row.findViewById(R.id.fixed_header_view).getScrollX();
        assertTrue(cells > 0);
        assertEquals(cells, root.findViewById(R.id.ll_header_tab_content).getScrollX());
        AppRun.tap(root.findViewById(R.id.header_type1));
        assertTrue(settleTimed(() -> item(root, "上证50股指2603") != null));
        AppRun.tap(root.findViewById(R.id.header_type2));
        assertTrue(settleTimed(() -> item(root, "中证500股指2603") != null));
    }
}
