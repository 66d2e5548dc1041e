package cn.galvizo.acg.act.market.option;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.em.simulate.SignIn;
import cn.galvizo.acg.act.market.MarketHomePage;
import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.market.option.optionrecord.OptionRecordAdapter;
import cn.galvizo.acg.act.market.option.optionrecord.OptionRecordByStockAty;
import cn.galvizo.acg.act.market.option.optionrecord.OptionRecordNoteEditAty;
import cn.galvizo.acg.act.market.option.optionrecord.OptionRecordModel;
import cn.galvizo.acg.act.market.option.optionrecord.OptionRecordPage;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.act.quote.component.GoodsHeaderViewModel;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.event.OptionRecordEvent;
import cn.galvizo.acg.service.StockService;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.ItemHotCommentsBinding;
import cn.galvizo.emstock.databinding.PageOptionFundBinding;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.widget.PageSwitcher;
import cn.galvizo.ycstock.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import testing.AppRun;

/** The watchlist's own screens: fund flow and news, operation records with notes. */
@RunWith(RobolectricTestRunner.class)
public class OptionJobsTest {

    @Before
    public void up() throws Exception {
        AppRun.startServer();
    }

    @After
    public void down() {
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

    /** The code table synced (StockService, 2000), then Moutai added to the watchlist from the quote header. */
    private static void addMoutai() throws Exception {
        Robolectric.buildService(StockService.class).create().startCommand(0, 1);
        assertTrue(settleTimed(() -> !StockDbManager.getInstance().getStockDb()
                .findByGoodIds(Collections.singletonList(600519)).isEmpty()));
        GoodsHeaderViewModel header = new GoodsHeaderViewModel();
        header.toggleOptional(new Goods(600519, "贵州茅台"));
        assertTrue(settleTimed(() -> header.optional.get()));
    }

    private static ActivityShell shell(Class<?> page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class);
        intent.putExtra("ROOT_PAGE_INTENT", page.getName());
        return AppRun.open(ActivityShell.class, intent);
    }

    private static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = recycler(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * The watchlist fund-flow screen lists the watchlist's stock (2100); the watchlist news page lists the
     * news of the watchlist's stocks only (news/stocknews/multistocknews).
     */
    @Test
    public void fundFlowAndNewsOfTheWatchlist() throws Exception {
        WatchlistTest.guest();
        addMoutai();
        OptionFundAct act = AppRun.open(OptionFundAct.class, new Intent(RuntimeEnvironment.getApplication(), OptionFundAct.class));
        View root = act.getWindow().getDecorView();
        boolean ok = settleTimed(() -> AppRun.shows(root, "贵州茅台"));
        assertTrue(String.valueOf(AppRun.texts(root)), ok);
        assertTrue(AppRun.shows(root, "自选资金"));
        // the columns 20日涨幅, 10日涨幅, 60日涨幅, 52周最高, 52周最低 (97, 96, 99, 101, 102) from the daily bars
        PageOptionFundBinding page = DataBindingUtil.getBinding((View) act.findViewById(R.id.titleBar).getParent().getParent());
        Goods moutai = ((OptionGoodsItem) page.listView.getItemAtPosition(0)).getGoodsInfo();
        StringBuilder cells = new StringBuilder();
        for (int field : new int[]{97, 96, 99, 101, 102}) cells.append(DataUtils.getFormatData(moutai, field)).append(' ');
        assertEquals("+13.30% +0.48% +14.60% 1725.45 1352.67 ", cells.toString());
        // 20日涨幅's cell takes the colour of its own sign (a rise, while the day's change is a fall), as the cell draws it
        FieldModel rise20 = null;
        for (FieldModel f : ((OptionGoodsItem) page.listView.getItemAtPosition(0)).getFields()) {
            rise20 = f.getParam() == 97 ? f : rise20;
        }
        assertEquals(Theme.c1, ColorUtils.getTextColor(ThemeUtil.getTheme(), moutai, rise20, 0));

        View news = shell(OptionNewsPage.class).getWindow().getDecorView();
        ok = settleTimed(() -> AppRun.shows(news, "贵州茅台发布季度经营数据"));
        assertTrue(String.valueOf(AppRun.texts(news)), ok);
        assertTrue(!AppRun.shows(news, "平安银行召开业绩说明会"));
    }

    /**
     * The watchlist news row names its stock (name and code: template 8's row) and 热评's row carries the stock's
     * tag (template 13's row), from the stocks that the server sends with each item.
     */
    @Test
    public void watchlistNewsRowsNameTheirStock() throws Exception {
        WatchlistTest.guest();
        addMoutai();
        View news = shell(OptionNewsPage.class).getWindow().getDecorView();
        assertTrue(String.valueOf(AppRun.texts(news)), settleTimed(() -> AppRun.shows(news, "600519")));
        View hot = AppRun.open(OptionGuessAct.class, new Intent(RuntimeEnvironment.getApplication(), OptionGuessAct.class)
                .putExtra("tab", "1")).getWindow().getDecorView();
        assertTrue(settleTimed(() -> AppRun.shows(hot, "贵州茅台发布季度经营数据")));
        ItemHotCommentsBinding row = DataBindingUtil.getBinding((View) AppRun.find(hot, "贵州茅台发布季度经营数据（个股 1）").getParent());
        assertTrue(AppRun.find(row.goodsTagFirst.getRoot(), "贵州茅台") != null);
    }

    /** A finger's swipe on the fund screen's row scrolls its cells and the header together, to 52周最低. */
    @Test
    public void fundRowSwipesToTheLastColumn() throws Exception {
        WatchlistTest.guest();
        addMoutai();
        OptionFundAct act = AppRun.open(OptionFundAct.class, new Intent(RuntimeEnvironment.getApplication(), OptionFundAct.class));
        View root = act.getWindow().getDecorView();
        assertTrue(settleTimed(() -> AppRun.shows(root, "贵州茅台")));
        PageOptionFundBinding page = DataBindingUtil.getBinding((View) act.findViewById(R.id.titleBar).getParent().getParent());
        View row = page.listView.getChildAt(0);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        for (int i = 0; i <= 60; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 60 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            act.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, action, at[0] + row.getWidth() - 10 * i - 1, at[1] + 10, 0));
        }
        View header = act.findViewById(R.id.ll_header_tab_content), low = AppRun.find(root, "52周最低");
        assertEquals(header.getScrollX(), row.findViewById(R.id.header_item_view).getScrollX());
        int[] h = new int[2], t = new int[2];
        header.getLocationInWindow(h);
        low.getLocationInWindow(t);
        assertTrue(t[0] + low.getWidth() <= h[0] + header.getWidth());
    }

    /**
     * The watchlist analysis screen opens with its two tabs (its pager and indicator found by id); 热评 lists the
     * news of the watchlist's stocks (news/stocknews/guess); 个股分析 the analysis of each (4400), a tap opening its quote.
     */
    @Test
    public void analysisOpensWithItsTabs() throws Exception {
        WatchlistTest.guest();
        addMoutai();
        OptionGuessAct act = AppRun.open(OptionGuessAct.class, new Intent(RuntimeEnvironment.getApplication(), OptionGuessAct.class)
                .putExtra("tab", "1"));
        View root = act.getWindow().getDecorView();
        assertTrue(String.valueOf(AppRun.texts(root)), AppRun.shows(root, "个股分析") && AppRun.shows(root, "热评"));
        assertTrue(String.valueOf(AppRun.texts(root)), settleTimed(() -> AppRun.shows(root, "贵州茅台发布季度经营数据")));

        AppRun.tap(AppRun.find(root, "个股分析"));
        assertTrue(String.valueOf(AppRun.texts(root)), settleTimed(() -> AppRun.shows(root, "近20日上涨13天（65%）")));
        AppRun.tap(AppRun.find(AppRun.find(root, "个股分析").getRootView().findViewById(R.id.rootLayout), "贵州茅台"));   // the row's name (热评's row tags it too)
        Intent quote = shadowOf(act).getNextStartedActivity();
        assertEquals(QuoteHomeAct.class.getName(), quote.getComponent().getClassName());
    }

    /**
     * The watchlist tab's cells 主力净流入 (shown with product 2, in yuan), 委比 (as the handicap shows it),
     * 主力净流占比, 资金流入 and 净资产 show the stock's figures, the last three answered by the server (2100) from its flow
     * and valuation figures.
     */
    @Test
    public void watchlistColumnsShowTheirValues() throws Exception {
        WatchlistTest.guest();
        addMoutai();
        View root = shell(MarketHomePage.class).getWindow().getDecorView();
        WatchlistTest.find(root, PageSwitcher.class).setCurrentItem(0);
        assertTrue(String.valueOf(AppRun.texts(root)), settleTimed(() -> AppRun.shows(root, "1675.11") && WatchlistTest.optionList(root) != null));
        OptionGoodsItem moutai = (OptionGoodsItem) WatchlistTest.optionList(root).getItemAtPosition(0);
        StringBuilder cells = new StringBuilder();
        for (FieldModel f : moutai.getFields()) {
            if (Arrays.asList("主力净流入", "委比", "主力净流占比", "资金流入", "净资产").contains(f.getName())) {
                cells.append(DataUtils.getFormatData(moutai.getGoodsInfo(), f)).append(' ');
            }
        }
        assertEquals("-6.17亿 -25.03% -6.71 24.51亿 316.66 ", cells.toString());
    }

    /**
     * A signed-in user's watchlist add (4302) is recorded; the records page (4700) lists it as 加入, a
     * note added in the note editor (4800) is what other users see on the stock's records (4900).
     */
    @Test
    public void watchlistAddIsRecordedAndTakesANote() throws Exception {
        SignIn.phone("13900000031");
        addMoutai();

        ActivityShell shellAct = shell(OptionRecordPage.class);
        View records = shellAct.getWindow().getDecorView();
        boolean ok = settleTimed(() -> AppRun.shows(records, "贵州茅台") && AppRun.shows(records, "加入"));
        assertTrue(String.valueOf(AppRun.texts(records)), ok);

        RecyclerView list = recycler(records);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent edit = shadowOf(shellAct).getNextStartedActivity();
        assertEquals(OptionRecordNoteEditAty.class.getName(), edit.getComponent().getClassName());

        OptionRecordNoteEditAty editor = AppRun.open(OptionRecordNoteEditAty.class, edit);
        ((EditText) editor.findViewById(R.id.note_edit)).setText("长期持有");
        editor.onTitleBarMenuSelected(new TextBarItem(2, "保存"));
        assertTrue(settleTimed(() -> "添加记录成功".equals(ShadowToast.getTextOfLatestToast())));

        Intent byStock = new Intent(RuntimeEnvironment.getApplication(), OptionRecordByStockAty.class);
        byStock.putExtra(OptionRecordByStockAty.EXTRA_GOODS_ID, 600519);
        View others = AppRun.open(OptionRecordByStockAty.class, byStock).getWindow().getDecorView();
        ok = settleTimed(() -> AppRun.shows(others, "长期持有"));
        assertTrue(String.valueOf(AppRun.texts(others)), ok);
    }

    /** A records page that was closed takes no later saved note into its rows. */
    @Test
    public void aClosedRecordsPageTakesNoLaterNote() throws Exception {
        SignIn.phone("13900000231");
        addMoutai();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class);
        intent.putExtra("ROOT_PAGE_INTENT", OptionRecordPage.class.getName());
        org.robolectric.android.controller.ActivityController<ActivityShell> screen = Robolectric.buildActivity(ActivityShell.class, intent).setup();
        View records = screen.get().getWindow().getDecorView();
        assertTrue(String.valueOf(AppRun.texts(records)), settleTimed(() -> AppRun.shows(records, "贵州茅台")));
        OptionRecordModel row = ((OptionRecordAdapter) recycler(records).getAdapter()).getData().get(0);
        screen.pause().stop().destroy();
        OptionRecordModel saved = new OptionRecordModel();
        saved.recordId = row.recordId;
        saved.setNote("长期持有");
        EventBus.getInstance().post(new OptionRecordEvent(saved));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", row.getNote());
    }

    /** A finger's pull-down on the records page (its list inside the pull layout) lists an add made after it opened. */
    @Test
    public void recordsPullDownListsALaterAdd() throws Exception {
        SignIn.phone("13900000131");
        addMoutai();
        View records = shell(OptionRecordPage.class).getWindow().getDecorView();
        assertTrue(String.valueOf(AppRun.texts(records)), settleTimed(() -> AppRun.shows(records, "贵州茅台")));
        GoodsHeaderViewModel header = new GoodsHeaderViewModel();
        header.toggleOptional(new Goods(600000, "浦发银行"));
        assertTrue(settleTimed(() -> header.optional.get()));
        int[] at = new int[2];
        recycler(records).getLocationInWindow(at);
        for (int i = 0; i <= 20; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 20 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            records.dispatchTouchEvent(MotionEvent.obtain(0, i * 20, action, at[0] + 100, at[1] + 20 + i * 30, 0));
        }
        assertTrue(String.valueOf(AppRun.texts(records)), settleTimed(() -> AppRun.shows(records, "浦发银行")));
    }
}
