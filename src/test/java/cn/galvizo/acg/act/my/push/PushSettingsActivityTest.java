package cn.galvizo.acg.act.my.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.SchemeRouter;

import cn.galvizo.acg.act.em.simulate.SignIn;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.EMApplication;
import cn.galvizo.ycstock.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.LocalServer;
import testing.AppRun;

/** The push settings link's page shows the server's push options; a switch changed is saved on the server when the page closes. */
@RunWith(RobolectricTestRunner.class)
public class PushSettingsActivityTest {

    @Before
    public void start() throws Exception {
        AppRun.startServer();
        EMApplication.appState = 0;   // as the start leaves it (else a screen restarts BootAct)
        ThemeUtil.getTheme();
    }

    @After
    public void stop() {
        AppRun.stopServer();
    }

    private static PushSettingsActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(SchemeRouter.openUrl("ycstock://pushSettings"));
        Intent next = shadowOf(from.getApplication()).getNextStartedActivity();
        assertEquals(PushSettingsActivity.class.getName(), next.getComponent().getClassName());
        return AppRun.open(PushSettingsActivity.class, next);
    }

    @Test
    public void aSwitchedOffOptionIsSavedOnTheServer() throws Exception {
        SignIn.phone("13800000062");
        PushSettingsActivity page = open();
        View root = page.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "资讯推送") && AppRun.shows(root, "系统通知")));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Position 1 is the second option, so after reloading the expected flags read [true,
        // false, true, true].
        list.getLayoutManager().findViewByPosition(1).performClick();
        page.finish();
        // Saving happens on close, so the test waits until the page is finishing before it
        // reopens.
        assertTrue("saved, then closed", AppRun.settle(page::isFinishing));

        PushSettingsActivity again = open();
        // The list is awaited until it holds all four options, so the flags are not read from a
        // half-filled list.
        assertTrue(AppRun.settle(() -> again.viewModel.getSettingsAdapter().datas.size() == 4));
        assertEquals("[true, false, true, true]", enabled(again));
    }

    /** A load that fails leaves the list empty; closing the page then keeps the server's options. */
    @Test
    public void closingAfterAFailedLoadKeepsTheServersOptions() throws Exception {
        SignIn.phone("13800000062");
        // Makes the next request to the options path answer with status 500.
        LocalServer.answerNext("/config/push/getoptions", 500, 0);
        PushSettingsActivity page = open();
        // The failed response comes back off the main thread, so real time passes first and the
        // main looper is drained after.
        Thread.sleep(1000);   // the load's failure comes back
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, page.viewModel.getSettingsAdapter().datas.size());
        page.finish();
        assertTrue(AppRun.settle(page::isFinishing));

        PushSettingsActivity again = open();
        assertTrue(AppRun.settle(() -> again.viewModel.getSettingsAdapter().datas.size() == 4));
        // All four flags still true shows that closing with an empty list wrote nothing over the
        // server's options.
        assertEquals("[true, true, true, true]", enabled(again));
    }

    /**
     * Formats each item's getEnable() like List.toString, for example "[true, false, true, true]".
     */
    private static String enabled(PushSettingsActivity page) {
        StringBuilder s = new StringBuilder("[");
        for (Object o : page.viewModel.getSettingsAdapter().datas) {
            s.append(s.length() > 1 ? ", " : "").append(((cn.galvizo.acg.act.my.push.pojo.PushSettingItem) o).getEnable());
        }
        return s.append("]").toString();
    }
}
