package cn.galvizo.acg.act.market.option;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.em.simulate.SignIn;
import cn.galvizo.acg.act.market.MarketHomePage;
import cn.galvizo.acg.act.quote.component.GoodsHeaderViewModel;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.acg.service.StockService;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.acg.user.kick.LoginModule;
import cn.galvizo.acg.user.pojo.Permission;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.widget.chart.StockSwitchViewModel;
import cn.galvizo.sky.libs.widget.PageSwitcher;
import cn.galvizo.ycstock.R;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import testing.AppRun;

/** The watchlist tab of the market page: its rows, pin to top and reorder, kept in step with the server. */
@RunWith(RobolectricTestRunner.class)
public class WatchlistTest {

    @Before
    public void up() throws Exception {
        AppRun.startServer();
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication());   // as BootAct does (the 全球 tab's flags)
    }

    @After
    public void down() {
        Auth.Companion.setPermissions(null);
        AppRun.stopServer();
    }

    /** The screens post their first loads later on the main looper's clock. */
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

    /** A new guest session: its own token (an earlier test's guest has one too, so the type alone doesn't tell). */
    static void guest() throws Exception {
        String before = User.Companion.getInstance().getToken();
        LoginModule.api.reLogin(0, "");
        assertTrue(AppRun.settle(() -> User.Companion.getInstance().getAccType() == User.TYPE_GUEST
                && !before.equals(User.Companion.getInstance().getToken())));
    }

    /** The code table synced (StockService, 2000), then each stock added from the quote header, in turn. */
    private static void add(Goods... goods) throws Exception {
        Robolectric.buildService(StockService.class).create().startCommand(0, 1);
        assertTrue(settleTimed(() -> !StockDbManager.getInstance().getStockDb()
                .findByGoodIds(Collections.singletonList(600519)).isEmpty()));
        for (Goods g : goods) {
            GoodsHeaderViewModel header = new GoodsHeaderViewModel();
            header.toggleOptional(g);
            assertTrue(settleTimed(() -> header.optional.get()));
        }
    }

    private static List<Integer> local() {
        List<Integer> ids = new ArrayList<>();
        for (Goods g : OptionSelectionManager.getInstance().getGoodsList("default")) {
            ids.add(g.getGoodsId());
        }
        return ids;
    }

    /** Whether the server comes to hold this list: the local list dropped and loaded again from the server (4001). */
    private static boolean serverHolds(Integer... ids) throws Exception {
        for (int i = 0; i < 20; i++) {
            OptionSelectionManager.getInstance().clearGroup("default");
            OptionalManager.requestOptionInfo();
            settleTimed(() -> !local().isEmpty());
            if (local().equals(Arrays.asList(ids))) {
                return true;
            }
        }
        return false;
    }

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The watchlist tab's list (the one whose rows are the watchlist's). */
    static ListView optionList(View v) {
        if (v instanceof ListView && ((ListView) v).getAdapter() instanceof HeaderViewListAdapter
                && ((HeaderViewListAdapter) ((ListView) v).getAdapter()).getWrappedAdapter() instanceof OptionPageAdapter) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = optionList(((ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    private static View watchlistTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class);
        intent.putExtra("ROOT_PAGE_INTENT", MarketHomePage.class.getName());
        View root = AppRun.open(ActivityShell.class, intent).getWindow().getDecorView();
        find(root, PageSwitcher.class).setCurrentItem(0);
        return root;
    }

    /** The watchlist tab's row shows the stock's last price beside its name. */
    @Test
    public void watchlistRowShowsThePrice() throws Exception {
        guest();
        add(new Goods(600519, "贵州茅台"));
        View root = watchlistTab();
        boolean ok = settleTimed(() -> AppRun.shows(root, "贵州茅台") && AppRun.shows(root, "1675.11"));
        assertTrue(String.valueOf(AppRun.texts(root)), ok);
    }

    /** A finger on the index bar opens the index panel in its popup (its layout lacked the frame the panel goes in). */
    @Test
    public void indexBarOpensTheIndexPanel() throws Exception {
        guest();
        View root = watchlistTab();
        View bar = root.findViewById(cn.galvizo.ycstock.R.id.layout_zs_info);
        assertTrue(settleTimed(() -> bar.isShown() && bar.getWidth() > 0));
        AppRun.tap(bar);
        android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop != null && pop.isShowing());
    }

    /**
     * The index panel's quote reply (2100) puts the shown index into the panel's list on the main thread, where the
     * panel reads and refills that list (it was set on the network thread).
     */
    @Test
    public void indexPanelQuoteReplacesItsIndexOnTheMainThread() throws Exception {
        guest();
        StockSwitchViewModel panel = new StockSwitchViewModel();
        List<Boolean> onMain = Collections.synchronizedList(new ArrayList<>());
        panel.goodsList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<Goods>>() {
            @Override
            public void onChanged(ObservableList<Goods> sender) {
                onMain.add(Looper.myLooper() == Looper.getMainLooper());
            }

            @Override
            public void onItemRangeChanged(ObservableList<Goods> sender, int positionStart, int itemCount) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeInserted(ObservableList<Goods> sender, int positionStart, int itemCount) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeMoved(ObservableList<Goods> sender, int fromPosition, int toPosition, int itemCount) {
                onChanged(sender);
            }

            @Override
            public void onItemRangeRemoved(ObservableList<Goods> sender, int positionStart, int itemCount) {
                onChanged(sender);
            }
        });
        panel.selectGoods(0);
        assertTrue(settleTimed(() -> !onMain.isEmpty()));
        assertFalse(String.valueOf(onMain), onMain.contains(false));
    }

    /** Without product 2 the rows hide field 4 (主力净流入), and so does the header: each name stays over its cells. */
    @Test
    public void headerHidesTheColumnTheRowsHideWithoutPermission2() throws Exception {
        guest();
        add(new Goods(600519, "贵州茅台"));
        View root = watchlistTab();
        assertTrue(settleTimed(() -> AppRun.shows(root, "1675.11")));
        assertTrue(AppRun.find(root, "涨速") != null && AppRun.find(root, "主力净流入") == null);
    }

    /** The header is as high as its words (one line each), with no blank band above the first row. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void headerIsAsHighAsItsWords() throws Exception {
        guest();
        add(new Goods(600519, "贵州茅台"));
        View root = watchlistTab();
        assertTrue(settleTimed(() -> AppRun.shows(root, "1675.11")));
        assertEquals(AppRun.find(root, "涨跌幅").getHeight(), root.findViewById(R.id.ll_header_slidetab_content).getHeight());
    }

    /** A finger's swipe on a row scrolls its cells and the header together to the last column (not the tabs). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void rowSwipesToTheLastColumn() throws Exception {
        guest();
        add(new Goods(600519, "贵州茅台"));
        // the test's own grant of product 2, whose column the rows hide without it
        Auth.Companion.setPermissions(Collections.singletonList(new Permission(0, Long.MAX_VALUE, "2", false, false)));
        View root = watchlistTab();
        assertTrue(settleTimed(() -> AppRun.shows(root, "1675.11")));
        ListView list = optionList(root);
        View row = list.getChildAt(0);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        for (int i = 0; i <= 200; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 200 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            root.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, action, at[0] + row.getWidth() - 10 * i - 1, at[1] + 10, 0));
        }
        assertEquals(0, find(root, PageSwitcher.class).getCurrentItem());
        ViewGroup tabs = ((View) list.getParent()).findViewById(R.id.ll_header_slidetab_content);
        View last = tabs.getChildAt(tabs.getChildCount() - 1);
        int[] t = new int[2];
        last.getLocationInWindow(t);
        assertEquals(at[0] + row.getWidth(), t[0] + last.getWidth());
    }

    /**
     * A signed-in user's watchlist follows the server: adds (4302 insert), pin to top from the row's
     * long-press menu (delete + insert), and a reorder saved from the edit screen (overwrite) all reach it (4001).
     */
    @Test
    public void signedInPinAndReorderReachTheServer() throws Exception {
        SignIn.phone("13900000029");
        add(new Goods(600519, "贵州茅台"), new Goods(600036, "招商银行"));
        assertEquals(Arrays.asList(600036, 600519), local());
        assertTrue(serverHolds(600036, 600519));

        View root = watchlistTab();
        assertTrue(settleTimed(() -> AppRun.shows(root, "招商银行") && AppRun.shows(root, "贵州茅台")));
        ListView list = optionList(root);
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 1);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.d).performClick();
        assertEquals(Arrays.asList(600519, 600036), local());
        assertTrue(serverHolds(600519, 600036));

        OptionManageAct manage = AppRun.open(OptionManageAct.class, new Intent(RuntimeEnvironment.getApplication(), OptionManageAct.class));
        RecyclerView rows = manage.findViewById(R.id.recycler_optional);
        assertTrue(settleTimed(() -> rows.findViewHolderForAdapterPosition(1) != null));
        OptionManageRecylerAdapter adapter = (OptionManageRecylerAdapter) rows.getAdapter();
        adapter.onItemDragMoving(rows.findViewHolderForAdapterPosition(0), rows.findViewHolderForAdapterPosition(1));
        manage.onBackPressedSupport();
        assertTrue(settleTimed(manage::isFinishing));
        // the device's copy may be overwritten by a refresh asked before the save, so the server's order is what counts
        assertTrue(serverHolds(600036, 600519));
    }

    /** The 编辑 screen over a guest's three stocks (浦发银行, 招商银行, 贵州茅台, newest first), its rows laid out. */
    private static RecyclerView editThree() throws Exception {
        guest();
        add(new Goods(600519, "贵州茅台"), new Goods(600036, "招商银行"), new Goods(600000, "浦发银行"));
        OptionManageAct manage = AppRun.open(OptionManageAct.class, new Intent(RuntimeEnvironment.getApplication(), OptionManageAct.class));
        RecyclerView rows = manage.findViewById(R.id.recycler_optional);
        assertTrue(settleTimed(() -> rows.findViewHolderForAdapterPosition(2) != null));
        return rows;
    }

    private static View row(RecyclerView rows, int i) {
        return rows.findViewHolderForAdapterPosition(i).itemView;
    }

    private static List<Integer> order(RecyclerView rows) {
        List<Integer> ids = new ArrayList<>();
        for (OptionSelectItem item : ((OptionManageRecylerAdapter) rows.getAdapter()).getData()) {
            ids.add(item.goods.getGoodsId());
        }
        return ids;
    }

    /** 编辑: a tap on a row's check selects it, and a tap on 删除 takes it out of the list. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void editScreenDeletesTheRowItsCheckSelects() throws Exception {
        RecyclerView rows = editThree();
        AppRun.tap(row(rows, 1).findViewById(R.id.m_check_icon));
        TextView delete = rows.getRootView().findViewById(R.id.tv_tool_del);
        assertEquals("删除", delete.getText().toString());
        AppRun.tap(delete);
        assertEquals(Arrays.asList(600000, 600519), order(rows));
    }

    /** 编辑: a theme switch recolours the rows shown. */
    @Test
    public void editScreenRowsTakeTheNewThemesColours() throws Exception {
        RecyclerView rows = editThree();
        cn.galvizo.acg.helper.theme.Theme old = cn.galvizo.acg.util.ThemeUtil.getTheme();
        int t1 = cn.galvizo.acg.helper.theme.Theme.t1;
        try {
            cn.galvizo.acg.helper.theme.Theme.t1 = 0xFF123456;   // the new theme's colour, set as the switch sets it
            cn.galvizo.acg.util.ThemeUtil.currentTheme.set(new cn.galvizo.acg.helper.theme.FlagTheme(2, ""));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0xFF123456, ((TextView) row(rows, 0).findViewById(R.id.m_name_view)).getCurrentTextColor());
        } finally {
            cn.galvizo.acg.helper.theme.Theme.t1 = t1;
            cn.galvizo.acg.util.ThemeUtil.currentTheme.set(old);
        }
    }

    /** 编辑: a tap on the last row's pin puts it at the top. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void editScreenPinPutsTheRowOnTop() throws Exception {
        RecyclerView rows = editThree();
        AppRun.tap(row(rows, 2).findViewById(R.id.ll_item_stick));
        assertEquals(Arrays.asList(600519, 600000, 600036), order(rows));
    }

    /** 编辑: a finger that drags the first row's handle down by a row and a half puts it second. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void editScreenDragOnTheHandleMovesTheRow() throws Exception {
        RecyclerView rows = editThree();
        View handle = row(rows, 0).findViewById(R.id.item_drag);
        int[] at = new int[2];
        handle.getLocationInWindow(at);
        float x = at[0] + handle.getWidth() / 2f;
        float y = at[1] + handle.getHeight() / 2f;
        float by = row(rows, 0).getHeight() * 1.5f;
        View root = rows.getRootView();
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y + by * Math.min(i, 10) / 10, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(Arrays.asList(600036, 600000, 600519), order(rows));
    }

    /**
     * Sync rules (4001): a guest's watchlist stays on the device when the account signed in to has none stored
     * (update 0); an account's stored list replaces the device's.
     */
    @Test
    public void signInKeepsTheGuestsListUnlessTheAccountHasOne() throws Exception {
        guest();
        add(new Goods(600519, "贵州茅台"));
        SignIn.phone("13900000041");
        assertTrue(settleTimed(() -> OptionSelectionManager.getInstance().isStopped()));
        assertEquals(Arrays.asList(600519), local());

        add(new Goods(600036, "招商银行"));
        assertEquals(Arrays.asList(600036, 600519), local());
        assertTrue(serverHolds(600036));
    }

    /** Clearing 所有自选 (every group) empties the watchlist's own group too, and bumps the version. */
    @Test
    public void clearingAllGroupsEmptiesTheWatchlist() throws Exception {
        guest();
        add(new Goods(600519, "贵州茅台"));
        long version = OptionSelectionManager.getInstance().getVersion();
        OptionSelectionManager.getInstance().clearGroup("所有自选");
        assertTrue(String.valueOf(local()), local().isEmpty());
        assertTrue(OptionSelectionManager.getInstance().getVersion() > version);
    }
}
