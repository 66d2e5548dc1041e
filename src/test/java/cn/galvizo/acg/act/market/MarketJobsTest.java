package cn.galvizo.acg.act.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.market.business.ashare.HuShenPageAdapter;
import cn.galvizo.acg.act.market.business.global.GlobalAdapter;
import cn.galvizo.acg.act.market.business.more.MoreProductPage;
import cn.galvizo.acg.act.market.business.sector.SectorAdapter;
import cn.galvizo.acg.act.market.option.OptionSelectionManager;
import cn.galvizo.acg.act.market.option.OptionalManager;
import cn.galvizo.acg.act.quote.component.GoodsHeaderViewModel;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.acg.service.StockService;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.user.kick.LoginModule;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.sky.libs.widget.PageSwitcher;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import testing.AppRun;

/** The market tab's jobs, opened from their entries (MainAct's certificate check is passed by opening them directly). */
@RunWith(RobolectricTestRunner.class)
public class MarketJobsTest {

    @Before
    public void up() throws Exception {
        AppRun.startServer();
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication());   // as BootAct does (the 全球 tab's flags)
    }

    @After
    public void down() {
        AppRun.stopServer();
    }

    private static Intent shell(Class<?> page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class);
        intent.putExtra("ROOT_PAGE_INTENT", page.getName());
        return intent;
    }

    private static <T> T adapter(View v, Class<T> type) {
        if (v instanceof RecyclerView && type.isInstance(((RecyclerView) v).getAdapter())) {
            return type.cast(((RecyclerView) v).getAdapter());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = adapter(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    private static PageSwitcher switcher(View v) {
        if (v instanceof PageSwitcher) {
            return (PageSwitcher) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                PageSwitcher p = switcher(((ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    /** As AppRun.settle, but the main looper's clock moves on too: the tabs post their first loads 200-800 ms later. */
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

    private static View marketTab(int tab) {
        ActivityShell act = AppRun.open(ActivityShell.class, shell(MarketHomePage.class));
        View root = act.getWindow().getDecorView();
        switcher(root).setCurrentItem(tab);
        return root;
    }

    /**
     * The 沪深 tab shows the index strip and the change ranking (2600), the strongest stock first, and the
     * up/down counts (8600) as it shows; the ranking switch turns the list to the turnover ranking.
     */
    @Test
    public void aShareTabShowsIndicesAndRanking() throws Exception {
        View root = marketTab(1);
        assertTrue(settleTimed(() -> AppRun.shows(root, "上证指数") && AppRun.shows(root, "中国平安")));
        assertTrue(AppRun.shows(root, "创业板指"));
        assertTrue(AppRun.shows(root, "4887.24"));
        assertTrue(settleTimed(() -> AppRun.shows(root, "上涨12家") && AppRun.shows(root, "下跌8家")));
        assertEquals(1, Collections.frequency(AppRun.texts(root), "沪深指数"));   // one index block, the header's
        switcher(root).setCurrentItem(0);   // the tab comes back: its counts are counted afresh
        switcher(root).setCurrentItem(1);
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(AppRun.shows(root, "上涨12家") && AppRun.shows(root, "下跌8家"));

        for (int i = 0; i < 30; i++) {   // the tab's first loads come back
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        AppRun.find(root, "换手率榜").performClick();
        HuShenPageAdapter ranking = adapter(root, HuShenPageAdapter.class);
        assertTrue(settleTimed(() -> ranking.getData().size() > 0 && "万科A".equals(ranking.getData().get(0).getGoods().getValue(0))));
    }

    /** The ranking switch marks the ranking tapped as the selected one, and no longer the first. */
    @Test
    public void aShareRankingSwitchMarksTheRankingTapped() throws Exception {
        View root = marketTab(1);
        assertTrue(settleTimed(() -> AppRun.find(root, "换手率榜") != null));
        View first = AppRun.find(root, "涨幅榜");
        View turnover = AppRun.find(root, "换手率榜");
        assertTrue(first.isSelected());
        turnover.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("换手率榜 not marked selected", turnover.isSelected());
        assertTrue("涨幅榜 still marked selected", !first.isSelected());
    }

    /** The 涨跌分布 chart draws its buckets, 涨停 at the left to 跌停 at the right. */
    @Test
    public void aShareTabDrawsTheDistributionFromLimitUp() throws Exception {
        View root = marketTab(1);
        View chart = root.findViewById(cn.galvizo.ycstock.R.id.stickView);
        List<String> drawn = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        };
        assertTrue(settleTimed(() -> {
            drawn.clear();
            ((View) chart.getParent()).draw(canvas);   // as its parent draws it
            return drawn.contains("涨停");
        }));
        assertTrue(String.valueOf(drawn), drawn.indexOf("涨停") < drawn.indexOf("跌停"));
    }

    /**
     * Under the 涨跌分布 chart, three columns of counts (8601's line templates): 上涨/涨停, 平盘/停牌, 下跌/跌停,
     * each name beside its count, the counts those of the server's A shares (the header's 上涨12家, 下跌8家).
     */
    @Test
    public void aShareTabShowsTheDistributionCountsUnderTheChart() throws Exception {
        View root = marketTab(1);
        View chart = root.findViewById(cn.galvizo.ycstock.R.id.stickView);
        View counts = (View) chart.getParent();
        assertTrue(settleTimed(() -> AppRun.shows(counts, "停牌")));
        assertEquals(Arrays.asList("上涨", "12家", "涨停", "1家", "平盘", "0家", "停牌", "0家", "下跌", "8家", "跌停", "0家"),
                AppRun.texts(counts));
        int[] chartAt = new int[2];
        chart.getLocationInWindow(chartAt);
        for (String name : new String[] {"上涨", "涨停", "平盘", "停牌", "下跌", "跌停"}) {   // each on its line, its count at its right
            View nameView = AppRun.find(counts, name);
            View count = ((ViewGroup) nameView.getParent()).getChildAt(1);
            int[] at = new int[2];
            nameView.getLocationInWindow(at);
            assertTrue(name, at[1] >= chartAt[1] + chart.getHeight() && nameView.getWidth() > 0);
            assertTrue(name, nameView.getTop() == count.getTop() && nameView.getRight() <= count.getLeft());
        }
    }

    /** A theme switch recolours the names of the counts under the 涨跌分布 chart. */
    @Test
    public void aThemeSwitchRecoloursTheDistributionNames() throws Exception {
        View root = marketTab(1);
        View counts = (View) root.findViewById(cn.galvizo.ycstock.R.id.stickView).getParent();
        assertTrue(settleTimed(() -> AppRun.shows(counts, "上涨")));
        cn.galvizo.acg.helper.theme.Theme old = cn.galvizo.acg.util.ThemeUtil.getTheme();
        int t3 = cn.galvizo.acg.helper.theme.Theme.textLevel3;
        try {
            cn.galvizo.acg.helper.theme.Theme.textLevel3 = 0xFF123456;   // the new theme's colour, set as the switch sets it
            cn.galvizo.acg.util.ThemeUtil.currentTheme.set(new cn.galvizo.acg.helper.theme.FlagTheme(2, ""));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0xFF123456, ((android.widget.TextView) AppRun.find(counts, "上涨")).getCurrentTextColor());
        } finally {
            cn.galvizo.acg.helper.theme.Theme.textLevel3 = t3;
            cn.galvizo.acg.util.ThemeUtil.currentTheme.set(old);
        }
    }

    /** The 沪深 ranking menu draws a line under each row but the last. */
    @Test
    public void aShareRankingMenuDrawsALineUnderEachRowButTheLast() throws Exception {
        ActivityShell act = AppRun.open(ActivityShell.class, shell(MarketHomePage.class));
        new cn.galvizo.acg.act.market.business.ashare.HuShenPopupMenu(act, act.getWindow().getDecorView()).show();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup rows = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertEquals("row " + i, i < rows.getChildCount() - 1 ? View.VISIBLE : View.INVISIBLE,
                    rows.getChildAt(i).findViewById(cn.galvizo.ycstock.R.id.divider).getVisibility());
        }
    }

    private static int y(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** A finger's drag from y0 to y1 at the screen's middle, in ten moves, then let go; the looper runs 1 s on. */
    private static void drag(View root, float y0, float y1) throws InterruptedException {
        float x = root.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y1, 0));
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * On 沪深 (whose pull layout has no pull listener) a pull down at the top opens no header that stays, and a
     * drag up scrolls the page at once (the ranks come up) with no "Loading..." left at the foot.
     */
    @Test
    public void aShareTabScrollsOnADragAndKeepsNoPullOpen() throws Exception {
        View root = marketTab(1);
        assertTrue(settleTimed(() -> AppRun.shows(root, "中国平安") && AppRun.shows(root, "上涨12家")));
        View header = AppRun.find(root, "Pull to refresh");
        View footer = AppRun.find(root, "Loading...");
        View pull = (View) header.getParent();
        int top = y(pull);
        int bottom = top + pull.getHeight();
        int ranks = y(AppRun.find(root, "排行榜"));

        drag(root, top + pull.getHeight() / 4f, top + pull.getHeight() * 3 / 4f);
        assertTrue(y(header) + header.getHeight() <= top && y(footer) >= bottom);
        assertEquals(ranks, y(AppRun.find(root, "排行榜")));

        drag(root, top + pull.getHeight() * 3 / 4f, top + pull.getHeight() / 4f);
        assertTrue(y(header) + header.getHeight() <= top && y(footer) >= bottom);
        assertTrue(ranks - y(AppRun.find(root, "排行榜")) >= pull.getHeight() / 2);
    }

    /** The 港股 tab's header shows the Hong Kong indices the page asks for by id. */
    @Test
    public void hongKongTabShowsItsIndices() throws Exception {
        View root = marketTab(4);
        assertTrue(settleTimed(() -> AppRun.shows(root, "恒生指数") && AppRun.shows(root, "国企指数")));
    }

    /** The 全球 tab shows the global indices of the server's template (2700). */
    @Test
    public void globalTabShowsWorldIndices() throws Exception {
        View root = marketTab(3);
        assertTrue(settleTimed(() -> AppRun.shows(root, "道琼斯") && AppRun.shows(root, "纳斯达克")));
        List<String> asia = new ArrayList<>();   // the 亚太 section holds what its full list (exchange 6, category 4) holds
        for (GoodsExpandableItem item : adapter(root, GlobalAdapter.class).getData()) {
            if ("亚太市场".equals(item.getTitle())) {
                for (GoodsExpandableItem sub : item.getSubItems()) asia.add(sub.getGoods().getValue(0));
            }
        }
        assertEquals(Collections.singletonList("日经225"), asia);
    }

    /**
     * After the code table is synced from the server (StockService, 2000), a guest adds a stock from the
     * quote header, the watchlist tab lists it (name and code), and a second toggle removes it.
     */
    @Test
    public void guestAddsAndRemovesAWatchlistStock() throws Exception {
        LoginModule.api.reLogin(0, "");
        assertTrue(AppRun.settle(() -> User.Companion.getInstance().getAccType() == User.TYPE_GUEST));
        Robolectric.buildService(StockService.class).create().startCommand(0, 1);
        assertTrue(settleTimed(() -> !StockDbManager.getInstance().getStockDb()
                .findByGoodIds(Collections.singletonList(600519)).isEmpty()));

        GoodsHeaderViewModel header = new GoodsHeaderViewModel();
        Goods moutai = new Goods(600519, "贵州茅台");
        header.toggleOptional(moutai);
        assertTrue(settleTimed(() -> header.optional.get()));
        assertEquals(0, OptionSelectionManager.getInstance().indexOfGoods("default", 600519));

        View root = marketTab(0);
        assertTrue(settleTimed(() -> AppRun.shows(root, "贵州茅台") && AppRun.shows(root, "600519")));

        header.toggleOptional(moutai);
        assertTrue(settleTimed(() -> !header.optional.get()));
        assertEquals(-1, OptionSelectionManager.getInstance().indexOfGoods("default", 600519));
    }

    /**
     * Watchlist rules: without a session the quote header's add only says to log in; a guest's add of Hong Kong
     * stocks beyond 20 is refused before any lookup, with its toast and the failure callback.
     */
    @Test
    public void watchlistAddNeedsASessionAndCapsHongKongStocks() throws Exception {
        User.Companion.getInstance().setAccType(User.TYPE_NONE);   // no session (statics outlive a test)
        GoodsHeaderViewModel header = new GoodsHeaderViewModel();
        header.toggleOptional(new Goods(600036, "招商银行"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("登录已失效，请重新登录后操作", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, OptionSelectionManager.getInstance().indexOfGoods("default", 600036));

        LoginModule.api.reLogin(0, "");
        assertTrue(AppRun.settle(() -> User.Companion.getInstance().getAccType() == User.TYPE_GUEST));
        List<Goods> hk = new ArrayList<>();
        for (int i = 1; i <= 21; i++) {
            hk.add(new Goods(5000000 + i, "HK" + i));
        }
        AtomicInteger failures = new AtomicInteger();
        OptionalManager.addOptionalGoodsList("t", "default", hk, new OptionalManager.ResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure() {
                failures.incrementAndGet();
            }
        }, "ok");
        assertTrue(AppRun.settle(() -> failures.get() == 1));
        assertEquals("自选股中的港股个数超过最大限制20，请删除后再添加", ShadowToast.getTextOfLatestToast());
        assertEquals(0, OptionSelectionManager.getInstance().countByExchange(5, "default"));
    }

    /** The market tab's 板块 tab lists the blocks ranked by the server's change of their members. */
    @Test
    public void sectorTabShowsBlocksRankedByChange() throws Exception {
        ActivityShell act = AppRun.open(ActivityShell.class, shell(MarketHomePage.class));
        View root = act.getWindow().getDecorView();
        switcher(root).setCurrentItem(2);
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "人工智能") && AppRun.shows(root, "酿酒行业")));
        assertTrue(AppRun.texts(root).indexOf("人工智能") < AppRun.texts(root).indexOf("银行"));
        // each block type's section holds its own blocks (categories 2 行业, 1 概念, 4 地区)
        Map<String, List<String>> sections = new HashMap<>();
        for (GoodsExpandableItem item : adapter(root, SectorAdapter.class).getData()) {
            if (item.getItemType() == 0 && item.getSubItems() != null) {
                List<String> names = new ArrayList<>();
                for (GoodsExpandableItem sub : item.getSubItems()) names.add(sub.getGoods().getValue(0));
                sections.put(item.getTitle(), names);
            }
        }
        assertTrue(String.valueOf(sections), sections.get("概念板块").contains("人工智能") && !sections.get("概念板块").contains("广东板块"));
        assertTrue(String.valueOf(sections), sections.get("地区板块").contains("广东板块"));
    }

    /** The 板块 tab's 板块资金流向 chart: the industry blocks with main net inflow, then those with outflow, each once (its inflow and outflow rankings of the four blocks overlapped: 银行 and 专用设备 twice). */
    @Test
    public void sectorFundFlowChartShowsEachBlockOnce() throws Exception {
        View root = marketTab(2);
        com.github.mikephil.charting.charts.BarChart chart = root.findViewById(cn.galvizo.ycstock.R.id.header_sector_bar_chart);
        assertTrue(AppRun.settle(() -> chart.getData() != null));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < chart.getData().getEntryCount(); i++) names.add(chart.getXAxis().getValueFormatter().getFormattedValue(i, chart.getXAxis()));
        assertEquals(Arrays.asList("电子元件", "银行", "专用设备", "酿酒行业"), names);
    }

    /** The more-products page offers NEEQ, reverse repo and futures lists. */
    @Test
    public void moreProductsOffersNeeqRepoAndFutures() {
        ActivityShell act = AppRun.open(ActivityShell.class, shell(MoreProductPage.class));
        View root = act.getWindow().getDecorView();
        assertTrue(AppRun.shows(root, "新三板"));
        assertTrue(AppRun.shows(root, "沪市逆回购"));
        assertTrue(AppRun.shows(root, "股指期货"));
    }
}
