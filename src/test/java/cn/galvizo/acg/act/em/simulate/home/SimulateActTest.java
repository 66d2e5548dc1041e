package cn.galvizo.acg.act.em.simulate.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import cn.galvizo.acg.act.em.simulate.SignIn;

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
    }
}
