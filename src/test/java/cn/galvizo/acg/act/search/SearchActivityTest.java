/*
 * Drives the stock search screen under Robolectric against the server AppRun starts and a
 * StockService whose binder is registered with the shadow application, so binding reaches it
 * in-process. Setup waits until the engine's sync has put id 600519 into the local stock table.
 * Each test then types into the search box and polls the view model's adapters with AppRun.settle
 * until the asynchronous results arrive. Search history lives in the SystemInfo singleton, so
 * setup empties it, and teardown destroys the service before stopping the server.
 */
package cn.galvizo.acg.act.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.SchemeRouter;

import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.act.search.pojo.HistoryItem;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.acg.service.StockService;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.comm.pojo.SystemInfo;
import cn.galvizo.emstock.EMApplication;
import cn.galvizo.acg.share.model.Goods;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import testing.AppRun;

/** The search link's screen finds stocks in the local code table that the engine synced, shows hot words, keeps history. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private ServiceController<StockService> service;

    @Before
    public void start() throws Exception {
        AppRun.startServer();
        ThemeUtil.getTheme();
        // Starts each test with an empty history, so the entry read at index 0 later is the one
        // this test added.
        SystemInfo.Companion.getInstance().getSearchHistory().clear();
        service = Robolectric.buildService(StockService.class).create();
        // Registers this service's binder for its component, so the bindService call made by
        // StockService.bindEngineService is answered in-process by this instance; it has to come
        // before that call.
        shadowOf(EMApplication.getInstance()).setComponentNameAndServiceForBindService(
                new ComponentName(EMApplication.getInstance(), StockService.class), service.get().onBind(null));
        StockService.bindEngineService();
        // Searches query the local code table, so without waiting for the sync the result list
        // could come up empty.
        assertTrue(AppRun.settle(() -> StockDbManager.getInstance().getStockDb().findByGoodId(600519) != null));
    }

    @After
    public void stop() {
        // Destroying the service and clearing the application's reference keeps a later test from
        // reaching this test's service.
        service.destroy();
        EMApplication.getInstance().setStockService(null);
        AppRun.stopServer();
    }

    @Test
    public void searchingACodeListsTheStockAndOpeningItKeepsItInHistory() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The router starts the activity through the application, so the intent is taken from the
        // application's shadow, not from the helper activity.
        assertTrue(SchemeRouter.openUrl("ycstock://search"));
        Intent next = shadowOf(from.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class, next).setup();
        SearchActivity search = screen.get();
        assertTrue(AppRun.settle(() -> search.vm.getHotAdapter().datas.size() == 1));   // hot words from the server

        search.binding.searchInput.setText("6005");
        // The result adapter mixes title rows with Goods rows, so the wait looks for any Goods
        // rather than for a count.
        assertTrue(AppRun.settle(() -> search.vm.getResultAdapter().datas.stream().anyMatch(g -> g instanceof Goods)));
        assertEquals(View.VISIBLE, search.binding.resultList.getVisibility());
        Goods found = (Goods) search.vm.getResultAdapter().datas.stream().filter(g -> g instanceof Goods).findFirst().get();
        assertEquals(600519, found.getGoodsId());

        RecyclerView list = search.binding.resultList;
        // Measuring and laying out at a fixed 1080 by 1920 makes the list bind its rows, so
        // findViewHolderForAdapterPosition can return the row to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();   // row 0 is the title
        Intent quote = shadowOf(from.getApplication()).getNextStartedActivity();
        assertEquals(QuoteHomeAct.class.getName(), quote.getComponent().getClassName());
        // Opening a result must start the quote screen, finish the search and put the stock, as a
        // link, at the head of the history.
        assertTrue(search.isFinishing());
        HistoryItem h = SystemInfo.Companion.getInstance().getSearchHistory().get(0);
        assertEquals("ycstock://stock?codes=600519", h.getUri());
        screen.pause().stop().destroy();
    }

    /** A stock is found by the initials and the spelling of its name as read (平安银行: payh, pinganyinhang). */
    @Test
    public void searchingThePinyinOfANameListsTheStock() throws Exception {
        Intent intent = new Intent(EMApplication.getInstance(), SearchActivity.class);
        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class, intent).setup();
        SearchActivity search = screen.get();
        // The initials and the full spelling must both find goods id 1000001; each key replaces
        // the box's text and waits anew.
        for (String key : new String[]{"payh", "pinganyinhang"}) {
            search.binding.searchInput.setText(key);
            assertTrue(key, AppRun.settle(() -> search.vm.getResultAdapter().datas.stream()
                    .anyMatch(g -> g instanceof Goods && ((Goods) g).getGoodsId() == 1000001)));
        }
        screen.pause().stop().destroy();
    }

    /** With an empty box the stock picker (CommonSearchAct) lists the stocks picked before, under a header whose 清除历史 a finger taps to empty it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void pickerHistoryShowsAndItsClearButtonEmptiesIt() throws Exception {
        // Adds id 600519 before the picker opens, so its empty box has an entry to list.
        cn.galvizo.acg.helper.data.SearchHistory.addHistory(600519);
        View root = AppRun.open(cn.galvizo.acg.act.common.CommonSearchAct.class,
                new Intent(EMApplication.getInstance(), cn.galvizo.acg.act.common.CommonSearchAct.class)).getWindow().getDecorView();
        // The message lists every text on the screen, so a failure shows what was drawn instead.
        assertTrue(String.valueOf(AppRun.texts(root)), AppRun.settle(() -> AppRun.shows(root, "贵州茅台")));
        AppRun.tap(AppRun.find(root, "清除历史"));
        // The tap must empty both the stored history and what the screen shows.
        assertEquals(0, cn.galvizo.acg.helper.data.SearchHistory.getHistory().length);
        org.junit.Assert.assertFalse(AppRun.shows(root, "贵州茅台"));
    }
}
