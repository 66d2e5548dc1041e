package cn.galvizo.acg.act.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import cn.galvizo.acg.helper.data.SearchHistory;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.acg.service.StockService;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.EMApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;

import testing.AppRun;

/** J17: the stock picker that other features open (CommonSearchAct), over the code table the engine synced. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CommonSearchActTest {

    private ServiceController<StockService> service;

    @Before
    public void start() throws Exception {
        AppRun.startServer();
        ThemeUtil.getTheme();
        service = Robolectric.buildService(StockService.class).create();
        shadowOf(EMApplication.getInstance()).setComponentNameAndServiceForBindService(
                new ComponentName(EMApplication.getInstance(), StockService.class), service.get().onBind(null));
        StockService.bindEngineService();
        assertTrue(AppRun.settle(() -> StockDbManager.getInstance().getStockDb().findByGoodId(600519) != null));
    }

    @After
    public void stop() {
        service.destroy();
        EMApplication.getInstance().setStockService(null);
        AppRun.stopServer();
    }

    /** With an empty box the picker lists the stocks picked before, under a header whose 清除历史 a finger taps to empty it. */
    @Test
    public void historyShowsAndItsClearButtonEmptiesIt() throws Exception {
        SearchHistory.addHistory(600519);
        CommonSearchAct act = AppRun.open(CommonSearchAct.class, new Intent(EMApplication.getInstance(), CommonSearchAct.class));
        View root = act.getWindow().getDecorView();
        assertTrue(String.valueOf(AppRun.texts(root)), AppRun.settle(() -> AppRun.shows(root, "贵州茅台")));
        AppRun.tap(AppRun.find(root, "清除历史"));
        assertEquals(0, SearchHistory.getHistory().length);
        assertFalse(AppRun.shows(root, "贵州茅台"));
    }
}
