/*
 * These tests create StockService through Robolectric and register its binder, so a bindService
 * call from the app connects to this instance. bindEngineService then syncs the code table into
 * the stock DB and the server time into DataModule. Teardown destroys the service and clears the
 * application's reference before stopping the server. With the server stopped, the bind ends in
 * the server-error toast.
 */
package cn.galvizo.acg.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.emstock.EMApplication;
import cn.galvizo.ycstock.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.LocalServer;

import testing.AppRun;

/** The engine service that BootAct binds syncs the code table (2000) into the stock DB and the server time (3300). */
@RunWith(RobolectricTestRunner.class)
public class StockServiceTest {

    /**
     * The controller is kept so teardown can destroy the same service instance.
     */
    private ServiceController<StockService> service;

    @Before
    public void start() throws Exception {
        AppRun.startServer();
        service = Robolectric.buildService(StockService.class).create();
        // The binder from onBind(null) is tied to the service's ComponentName. Any bindService for
        // that component receives it.
        shadowOf(EMApplication.getInstance()).setComponentNameAndServiceForBindService(
                new ComponentName(EMApplication.getInstance(), StockService.class), service.get().onBind(null));
    }

    @After
    public void stop() {
        service.destroy();
        // The application's reference is cleared so the next test starts unbound.
        EMApplication.getInstance().setStockService(null);
        AppRun.stopServer();
    }

    @Test
    public void bindingTheEngineSyncsTheCodeTableAndTheServerTime() throws Exception {
        // The timestamp is reset to 0 so that the later greater-than-zero check proves a fresh
        // sync.
        DataModule.G_LAST_SERVER_TIMESTAMP = 0;
        StockService.bindEngineService();   // as BootAct does
        assertTrue(AppRun.settle(() -> StockDbManager.getInstance().getStockDb().findByGoodId(600519) != null));
        assertEquals("贵州茅台", StockDbManager.getInstance().getStockDb().findByGoodId(600519).getName());
        // Both rows must be present, and the version must then pass 1, so the update adds rows
        // without losing the first version's.
        assertEquals("平安银行", StockDbManager.getInstance().getStockDb().findByGoodId(1000001).getName());   // a row of the first version
        assertTrue(AppRun.settle(() -> StockDbManager.getInstance().getStockDb().getVersion() > 1));
        assertTrue(AppRun.settle(() -> DataModule.G_LAST_SERVER_TIMESTAMP > 0));
        // The timestamp must be within 60 seconds of the test's clock, which confirms it is in
        // milliseconds and current.
        assertTrue(Math.abs(DataModule.G_LAST_SERVER_TIMESTAMP - System.currentTimeMillis()) < 60_000);
    }

    @Test
    public void anUnreachableServerIsToldInAToast() throws Exception {
        LocalServer.stop();   // the overrides stay: the requests are refused
        StockService.bindEngineService();
        String text = EMApplication.getInstance().getString(R.string.msg_server_error);
        assertTrue(AppRun.settle(() -> text.equals(ShadowToast.getTextOfLatestToast())));
    }
}
