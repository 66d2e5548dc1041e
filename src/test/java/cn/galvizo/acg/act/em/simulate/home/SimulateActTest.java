package cn.galvizo.acg.act.em.simulate.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import app.race.zone.ZoneManager;

import cn.galvizo.acg.act.em.simulate.SignIn;
import cn.galvizo.acg.user.pojo.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;

/** J34: the simulated account of the default contest zone: assets, yield and positions from the server. */
@RunWith(RobolectricTestRunner.class)
public class SimulateActTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
    }

    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    @Test
    public void showsTheAccountOfTheDefaultZone() throws Exception {
        SignIn.phone("13800000001");
        SimulateAct act = AppRun.open(SimulateAct.class, new Intent(RuntimeEnvironment.getApplication(), SimulateAct.class)
                .putExtra("keyFrom", "MainAct"));   // as SimulateAct.start(MainAct) sends it
        View root = act.getWindow().getDecorView();
        boolean shown = AppRun.settle(() -> AppRun.shows(root, "1,000,000.00"));
        assertTrue("the total assets: the start capital " + AppRun.texts(root), shown);
        assertTrue("the zone runs", AppRun.shows(root, "进行中"));
        assertTrue("the zone's title", AppRun.shows(root, "模拟炒股"));
        // the yield summary (6100): the account's 0% against 创业板指's fall of 3.15% on the market day
        assertTrue("the yield " + AppRun.texts(root), AppRun.settle(() -> AppRun.shows(root, "( 3.15%↑ )")));
    }

    @Test
    public void aGuestGetsNoYieldSummaryNorAccount() throws Exception {
        cn.galvizo.acg.user.kick.LoginModule.api.reLogin(0, "");   // nothing stored: an anonymous session
        assertTrue(AppRun.settle(() -> User.getInstance().isGuest() && ZoneManager.getDefaultZone() != null));
        SimulateAct act = AppRun.open(SimulateAct.class, new Intent(RuntimeEnvironment.getApplication(), SimulateAct.class)
                .putExtra("keyFrom", "MainAct"));
        View root = act.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "进行中")));
        Thread.sleep(1500);   // time for a request that a guest must not make
        AppRun.settle(() -> true);
        assertTrue("no yield " + AppRun.texts(root), AppRun.shows(root, "--"));
        assertFalse(AppRun.shows(root, "1,000,000.00"));
        assertFalse(AppRun.shows(root, "3.15%"));
    }
}
