package cn.galvizo.acg.act.market.land;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import cn.galvizo.acg.act.market.business.sector.category.SectorCategoryPage;
import cn.galvizo.acg.act.market.listmore.ListMoreHomePage;
import cn.galvizo.acg.act.market.listmore.Lists;
import cn.galvizo.acg.act.market.listmore.SortTab;
import cn.galvizo.acg.act.quote.component.GoodsHeaderViewModel;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.acg.service.StockService;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.acg.user.kick.LoginModule;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.ycstock.R;
import com.jingchen.pulltorefresh.PullToRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import testing.AppRun;

/** The landscape rankings: LandRankAct's tabs and its sector ranking, each the server's sorted list. */
@RunWith(RobolectricTestRunner.class)
public class LandRankTest {

    @Before
    public void up() throws Exception {
        AppRun.startServer();
    }

    @After
    public void down() {
        AppRun.stopServer();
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

    private static View open(Bundle args) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LandRankAct.class).putExtras(args);
        return AppRun.open(LandRankAct.class, intent).getWindow().getDecorView();
    }

    private static boolean before(View root, String first, String second) {
        List<String> texts = AppRun.texts(root);
        return texts.contains(first) && texts.indexOf(first) < texts.indexOf(second);
    }

    /**
     * LandRankAct as HuShenPage opens it (index 0 = the watchlist): the landscape watchlist lists the guest's
     * stock; its ranking tab (沪深京, tapped in the tab bar) shows the A shares by change, strongest first (2100).
     */
    @Test
    public void landWatchlistAndRankingTab() throws Exception {
        View root = openLandWatchlist();
        boolean ok = settleTimed(() -> AppRun.shows(root, "贵州茅台") && AppRun.shows(root, "名称(1只)"));
        assertTrue(String.valueOf(AppRun.texts(root)), ok);
        assertTrue(root.findViewById(R.id.header_item_view).getHeight() > 0);   // the row's value cells

        assertEquals(1, root.findViewById(R.id.view_divider_c).getHeight());   // the 自选 tab's mark, not a block under the list
        AppRun.tap(AppRun.find(root, "沪深京"));   // the tab bar's word over fr_second_cell
        ok = settleTimed(() -> before(root, "中国平安", "平安银行") && before(root, "平安银行", "招商银行"));
        assertTrue(String.valueOf(AppRun.texts(root)), ok);
    }

    /** The guest's watchlist holds 贵州茅台; LandRankAct opens on it as HuShenPage opens it (index 0). */
    private static View openLandWatchlist() throws Exception {
        LoginModule.api.reLogin(0, "");
        assertTrue(AppRun.settle(() -> User.Companion.getInstance().getAccType() == User.TYPE_GUEST));
        Robolectric.buildService(StockService.class).create().startCommand(0, 1);
        assertTrue(settleTimed(() -> !StockDbManager.getInstance().getStockDb()
                .findByGoodIds(Collections.singletonList(600519)).isEmpty()));
        GoodsHeaderViewModel header = new GoodsHeaderViewModel();
        header.toggleOptional(new Goods(600519, "贵州茅台"));
        assertTrue(settleTimed(() -> header.optional.get()));

        Bundle args = new Bundle();
        args.putInt("KEY_SELECT_IDX", 0);
        args.putInt("KEY_LAND_TYPE", 0);
        args.putBoolean("KEY_LAND_BY_MANUAL", true);
        return open(args);
    }

    /**
     * A finger's sideways drag on the landscape watchlist's row scrolls the header's tabs with the cells (the names
     * and 最新 over the price stay): the last tab, 净资产, as wide as a cell, shows whole over its column.
     */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-xhdpi")
    public void landWatchlistHeaderScrollsWithItsCells() throws Exception {
        DataModule.SCREEN_WIDTH = 720;   // as the start measures the screen
        DataModule.SCREEN_HEIGHT = 1280;
        View root = openLandWatchlist();
        assertTrue(settleTimed(() -> AppRun.shows(root, "1675.11")));
        View row = (View) AppRun.find(root, "贵州茅台").getParent().getParent();
        int[] at = new int[2];
        row.getLocationInWindow(at);
        for (int i = 0; i <= 200; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 200 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            root.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, action, at[0] + row.getWidth() - 10 * i - 1, at[1] + 10, 0));
        }
        View cells = row.findViewById(R.id.header_item_view), tabs = root.findViewById(R.id.ll_header_tab_content);
        View last = (View) AppRun.find(root, "净资产").getParent();
        int cell = cells.getWidth() / 14;   // the cell view is as wide as all 14 fields
        int[] c = new int[2], t = new int[2], h = new int[2], n = new int[2];
        cells.getLocationInWindow(c);
        last.getLocationInWindow(t);
        tabs.getLocationInWindow(h);
        AppRun.find(root, "名称(1只)").getLocationInWindow(n);
        assertEquals(0, n[0]);
        assertEquals(cell, last.getWidth());
        assertTrue(t[0] >= h[0] && t[0] + cell <= h[0] + tabs.getWidth());
        assertTrue(Math.abs(c[0] - cells.getScrollX() + 11 * cell - t[0]) < cell / 2);   // after the price, 11 cells in
        View price = row.findViewById(R.id.tv_change);
        int[] p = new int[2], l = new int[2];
        price.getLocationInWindow(p);
        AppRun.find(root, "最新").getLocationInWindow(l);
        assertEquals(p[0], l[0]);   // 最新 stays over the fixed price (field 1 is the price, param 6)
        View word = AppRun.find(root, "净资产"), name = AppRun.find(root, "名称(1只)");
        word.getLocationInWindow(t);
        assertTrue(Math.abs(t[1] + word.getHeight() / 2 - n[1] - name.getHeight() / 2) < 4);   // the tabs' words on the names' line
    }

    private static android.widget.TextView header(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return (android.widget.TextView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.TextView t = header(((android.view.ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * The full list's landscape button opens LandRankAct with that list (LandListMorePage): the server's ranking,
     * turned over by a tap on the 涨跌幅 header.
     */
    @Test
    public void landFullListSortsByAColumn() throws Exception {
        View root = openLandFullList();
        header(root, "涨跌幅").performClick();
        boolean ok = settleTimed(() -> before(root, "恒瑞医药", "宁德时代") && !AppRun.shows(root, "中国平安"));
        assertTrue(String.valueOf(AppRun.texts(root)), ok);
    }

    /**
     * The full list sorted by its 最新 column (a tap on that header) opens in landscape with 最新, LandListMorePage's
     * subtitle, marked as the sorted column (it kept the unsorted mark, and no column showed the sort).
     */
    @Test
    public void landFullListMarksThePriceColumnSorted() throws Exception {
        ActivityShell shell = openFullList();
        View portrait = shell.getWindow().getDecorView();
        assertTrue(settleTimed(() -> AppRun.shows(portrait, "中国平安")));
        header(portrait, "最新").performClick();
        assertTrue(settleTimed(() -> before(portrait, "比亚迪", "五粮液") && !before(portrait, "格力电器", "比亚迪")));
        View root = AppRun.open(LandRankAct.class, landIntent(shell)).getWindow().getDecorView();
        assertTrue(settleTimed(() -> before(root, "比亚迪", "五粮液")));
        android.graphics.drawable.Drawable mark = header(root, "最新").getCompoundDrawables()[2];
        assertEquals(R.drawable.ic_sort_down, shadowOf(mark).getCreatedFromResId());
    }

    /** The full list (ListMoreHomePage) in its shell. */
    private static ActivityShell openFullList() {
        SortTab list = Lists.defaultList();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_request_option", list.requestOption);
        bundle.putString("key_title_name", list.key);
        bundle.putParcelable("key_sortdisplay_option", list.displayOption);
        bundle.putBoolean("keyIsHK", false);
        bundle.putString("ROOT_PAGE_INTENT", ListMoreHomePage.class.getName());
        ActivityShell shell = AppRun.open(ActivityShell.class, new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class).putExtras(bundle));
        return shell;
    }

    /** The LandRankAct that the shell's landscape button starts. */
    private static Intent landIntent(ActivityShell shell) {
        shell.findViewById(R.id.tv_change_land).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent land = shadowOf(shell).getNextStartedActivity();
        while (land != null && !LandRankAct.class.getName().equals(land.getComponent().getClassName())) {
            land = shadowOf(shell).getNextStartedActivity();   // the start's reboot to BootAct comes first
        }
        return land;
    }

    /** The full list's landscape button opens LandRankAct with that list (LandListMorePage), loaded. */
    private static View openLandFullList() throws Exception {
        ActivityShell shell = openFullList();
        assertTrue(settleTimed(() -> AppRun.shows(shell.getWindow().getDecorView(), "中国平安")));
        Intent land = landIntent(shell);
        assertEquals(LandRankAct.class.getName(), land.getComponent().getClassName());

        View root = AppRun.open(LandRankAct.class, land).getWindow().getDecorView();
        boolean ok = settleTimed(() -> before(root, "中国平安", "平安银行"));
        assertTrue(String.valueOf(AppRun.texts(root)), ok);
        return root;
    }

    /**
     * The landscape full list has no load-more: finger drags up to its end and one more leave no "Loading..." footer
     * open (the list stands at the pull layout's top).
     */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-xhdpi")
    public void landFullListDragUpAtItsEndOpensNoFooter() throws Exception {
        DataModule.SCREEN_WIDTH = 720;   // as the start measures the screen
        DataModule.SCREEN_HEIGHT = 1280;
        View root = openLandFullList();
        View list = AppRun.find(root, "中国平安");
        while (!(list.getParent() instanceof PullToRefreshLayout)) {
            list = (View) list.getParent();   // the shown page's list (a hidden page holds another listView)
        }
        int[] at = new int[2];
        list.getLocationInWindow(at);
        for (int k = 0; k < 20 && list.canScrollVertically(1); k++) {
            dragUp(root, at[0] + 300, at[1] + list.getHeight() - 20, at[1] + 20);
        }
        dragUp(root, at[0] + 300, at[1] + list.getHeight() - 20, at[1] + 20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, list.getTop());
    }

    /** A finger's slow drag from y {@code from} to y {@code to} at x, lifted where it stops. */
    private static void dragUp(View root, float x, float from, float to) {
        for (int i = 0; i <= 41; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 41 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            root.dispatchTouchEvent(MotionEvent.obtain(0, i * 20L, action, x, from + (to - from) * Math.min(i, 40) / 40, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** 涨跌停板 (HuShenPage's landscape list): each header tab is as wide as a row's cell and stands over its column. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-xhdpi")
    public void limitBoardHeaderStandsOverItsColumn() throws Exception {
        DataModule.SCREEN_WIDTH = 720;   // as the start measures the screen
        DataModule.SCREEN_HEIGHT = 1280;
        Bundle args = new Bundle();
        args.putInt("KEY_SELECT_IDX", 1);
        args.putInt("KEY_LAND_TYPE", 0);
        View root = open(args);
        assertTrue(settleTimed(() -> AppRun.shows(root, "中国平安")));
        View cells = ((View) AppRun.find(root, "中国平安").getParent().getParent()).findViewById(R.id.fixed_header_view);
        int cell = cells.getWidth() / 20;   // 19 fields and the trend preview
        View tab = (View) AppRun.find(root, "涨跌幅").getParent();   // after 分时预览 (最新 is fixed, over the price)
        int[] c = new int[2], t = new int[2];
        cells.getLocationInWindow(c);
        tab.getLocationInWindow(t);
        assertEquals(cell, tab.getWidth());
        assertEquals(c[0] + cell, t[0]);
    }

    /**
     * The landscape 沪深京 list (LandTabListPage): after a finger's sideways drag on 中国平安's row, its 总市值 and
     * 流通市值 cells (53, 541, in yuan) read with 万/亿 units as the portrait list's amounts do, not as raw numbers.
     */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-xhdpi")
    public void landListShowsMarketValuesWithUnits() throws Exception {
        DataModule.SCREEN_WIDTH = 720;   // as the start measures the screen
        DataModule.SCREEN_HEIGHT = 1280;
        Bundle args = new Bundle();
        args.putInt("KEY_SELECT_IDX", 1);
        args.putInt("KEY_LAND_TYPE", 0);
        View root = open(args);
        assertTrue(settleTimed(() -> AppRun.shows(root, "中国平安")));
        View row = (View) AppRun.find(root, "中国平安").getParent().getParent();
        int[] at = new int[2];
        row.getLocationInWindow(at);
        for (int i = 0; i <= 200; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 200 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            root.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, action, at[0] + row.getWidth() - 10 * i - 1, at[1] + 10, 0));
        }
        List<String> drawn = new java.util.ArrayList<>();
        row.findViewById(R.id.fixed_header_view).draw(new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(4000, 200, android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, android.graphics.Paint paint) {
                drawn.add(text.subSequence(start, end).toString());
            }

            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                drawn.add(text);
            }

            @Override
            public void drawTextRun(CharSequence text, int start, int end, int cs, int ce, float x, float y, boolean rtl, android.graphics.Paint paint) {
                drawn.add(text.subSequence(start, end).toString());
            }
        });
        assertTrue(String.valueOf(drawn), drawn.stream().filter(t -> t.matches("\\d+\\.\\d\\d(万|亿|万亿)")).count() >= 2
                && drawn.stream().noneMatch(t -> t.matches("\\d{9,}")));
    }

    /** The landscape sector ranking (SectorPage's landscape, category 7): blocks by their members' change (2100). */
    @Test
    public void landSectorRanking() throws Exception {
        Bundle args = new Bundle();
        args.putInt("KEY_LAND_TYPE", 2);
        args.putLong("category", 7L);
        View root = open(args);
        boolean ok = settleTimed(() -> before(root, "人工智能", "国产芯片") && before(root, "广东板块", "银行"));
        assertTrue(String.valueOf(AppRun.texts(root)), ok);
    }

    /**
     * The landscape sector ranking's layouts: its 涨跌幅 header tab, as wide as a cell, stands over the rows' first cell;
     * a finger on the tab bar's 行业板块 switches the list to the industry blocks (category 2).
     */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-xhdpi")
    public void landSectorTabsAndHeaderOverCells() throws Exception {
        View root = landSectors(7L);
        assertTrue(settleTimed(() -> AppRun.shows(root, "人工智能")));
        View cells = ((View) AppRun.find(root, "人工智能").getParent().getParent()).findViewById(R.id.fixed_tab);
        View tab = (View) AppRun.find(root, "涨跌幅").getParent();
        assertStandsOverAtCellWidth(tab, cells);
        AppRun.tap(AppRun.find(root, "行业板块"));
        boolean ok = settleTimed(() -> AppRun.shows(root, "银行") && !AppRun.shows(root, "人工智能"));
        assertTrue(String.valueOf(AppRun.texts(root)), ok);
    }

    /**
     * A finger on a block's name in the landscape sector ranking opens its members (LandSectorStockPage): each member
     * row is one line whose cells sit under the header's tabs, 最新 over the first.
     */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land-xhdpi")
    public void landSectorNameOpensItsMembers() throws Exception {
        View root = landSectors(2L);
        assertTrue(settleTimed(() -> AppRun.shows(root, "银行")));
        AppRun.tap(AppRun.find(root, "银行"));
        assertTrue(settleTimed(() -> AppRun.shows(root, "平安银行")));
        View row = (View) AppRun.find(root, "平安银行").getParent().getParent();
        View cells = row.findViewById(R.id.fixed_tab), tab = (View) AppRun.find(root, "最新").getParent();
        assertTrue(cells.getHeight() > 0);
        assertStandsOverAtCellWidth(tab, cells);
    }

    /** The landscape sector ranking (KEY_LAND_TYPE 2) of a block category, on a screen measured as the start does. */
    private static View landSectors(long category) {
        DataModule.SCREEN_WIDTH = 720;   // as the start measures the screen
        DataModule.SCREEN_HEIGHT = 1280;
        Bundle args = new Bundle();
        args.putInt("KEY_LAND_TYPE", 2);
        args.putLong("category", category);
        return open(args);
    }

    /** The header tab starts where the row's cells start, one cell wide (the long side less the fixed column, over 6). */
    private static void assertStandsOverAtCellWidth(View tab, View cells) {
        int[] c = new int[2], t = new int[2];
        cells.getLocationInWindow(c);
        tab.getLocationInWindow(t);
        assertEquals(c[0], t[0]);
        assertEquals((1280 - 200) / 6, tab.getWidth());
    }

    /**
     * In portrait: after a finger's swipes on the industry blocks' rows, their last column, 流通市值, shows
     * with its header tab over it; in 银行's members, swipes on the header bring their last column, 昨收, over its cells.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void portraitSectorColumnsReachableUnderTheirTabs() throws Exception {
        DataModule.SCREEN_WIDTH = 720;   // as the start measures the screen
        DataModule.SCREEN_HEIGHT = 1280;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class);
        intent.putExtra("ROOT_PAGE_INTENT", SectorCategoryPage.class.getName());
        intent.putExtra("category", 2L);
        View root = AppRun.open(ActivityShell.class, intent).getWindow().getDecorView();
        assertTrue(settleTimed(() -> AppRun.shows(root, "银行")));
        View row = (View) AppRun.find(root, "银行").getParent().getParent();
        swipeToEnd(root, row);
        assertTabOverColumn(AppRun.find(root, "流通市值"), row.findViewById(R.id.header_view), 13);
        AppRun.tap(AppRun.find(root, "银行"));
        assertTrue(settleTimed(() -> AppRun.shows(root, "平安银行")));
        swipeToEnd(root, (View) AppRun.find(root, "昨收").getParent().getParent().getParent());
        View cells = ((View) AppRun.find(root, "平安银行").getParent().getParent()).findViewById(R.id.fixed_tab);
        assertTabOverColumn(AppRun.find(root, "昨收"), cells, 17);
    }

    /** A finger's drags to the left across the shown part of {@code on}, until nothing more comes in. */
    private static void swipeToEnd(View root, View on) {
        int[] at = new int[2];
        on.getLocationInWindow(at);
        int from = at[0] + Math.min(on.getWidth(), 720 - at[0]) - 20, y = at[1] + on.getHeight() / 2;
        for (int k = 0; k < 10; k++) {
            for (int i = 0; i <= 40; i++) {
                int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 40 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                root.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, action, from - (from - at[0] - 10) * i / 40, y, 0));
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The header tab of the last column, a third of the screen wide as each cell (the cell view spans every field, the
     * name's too), stands whole in the header over its column.
     */
    private static void assertTabOverColumn(View word, View cells, int column) {
        View tab = (View) word.getParent(), header = (View) tab.getParent().getParent();
        int[] c = new int[2], t = new int[2], h = new int[2];
        cells.getLocationInWindow(c);
        tab.getLocationInWindow(t);
        header.getLocationInWindow(h);
        assertEquals(720 / 3, tab.getWidth());
        assertEquals((column + 2) * tab.getWidth(), cells.getWidth());
        assertEquals(c[0] - cells.getScrollX() + column * tab.getWidth(), t[0]);
        assertTrue(t[0] >= h[0] && t[0] + tab.getWidth() <= h[0] + header.getWidth());
    }
}
