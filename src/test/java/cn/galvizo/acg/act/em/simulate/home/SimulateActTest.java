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

    static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " " + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight()
                + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }

    @Test
    public void showsTheAccountOfTheDefaultZone() throws Exception {
        SignIn.phone("13800000001");
        SimulateAct act = AppRun.open(SimulateAct.class, new Intent(RuntimeEnvironment.getApplication(), SimulateAct.class)
                .putExtra("keyFrom", "MainAct"));   // as SimulateAct.start(MainAct) sends it
        View root = act.getWindow().getDecorView();
        boolean shown = AppRun.settle(() -> AppRun.shows(root, "1,000,000.00"));
        System.out.println(AppRun.texts(root));
        dump(root, "");
        assertTrue("the start capital is shown", shown);
    }
}
