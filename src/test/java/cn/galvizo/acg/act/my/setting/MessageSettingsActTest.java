/*
 * Tests the message settings screen's five switches. Switching all of them off and pressing back
 * sends push type 0 to the server, and pausing the screen clears the push registration flag kept
 * in shared preferences. Turning one switch back on sends a non-zero type, and registration comes
 * back. PushHelper.init registers first, so the test starts from a registered state.
 */
package cn.galvizo.acg.act.my.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.galvizo.acg.act.em.simulate.SignIn;
import cn.galvizo.acg.act.quote.ind.SwitchView;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.EMApplication;
import cn.galvizo.libempushxinge.PushHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ServiceApi;
import testing.AppRun;

/** The message switches are kept on the device, sent to the server as push type bits on back, and turn the push stand-in off when all are off. */
@RunWith(RobolectricTestRunner.class)
public class MessageSettingsActTest {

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

    /**
     * Reads the boolean flag that push registration records in its shared preferences, with false
     * when it is missing.
     */
    private static boolean pushRegistered() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("xg_push_stand_in", Context.MODE_PRIVATE)
                .getBoolean("registered", false);
    }

    /**
     * Collects every SwitchView under v in depth-first order, so the indices follow layout order.
     */
    private static void switches(View v, List<SwitchView> out) {
        if (v instanceof SwitchView) out.add((SwitchView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) switches(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void allSwitchesOffSendsTypeZeroAndStopsPush() throws Exception {
        SignIn.phone("13800000063");
        PushHelper.init(RuntimeEnvironment.getApplication(), "R", true);   // as the start does after consent
        // Registration completes asynchronously, so the flag is polled until it is set.
        assertTrue(AppRun.settle(MessageSettingsActTest::pushRegistered));

        ActivityController<MessageSettingsAct> screen = Robolectric.buildActivity(MessageSettingsAct.class).setup();
        MessageSettingsAct page = screen.get();
        List<SwitchView> all = new ArrayList<>();
        switches(page.getWindow().getDecorView(), all);
        assertEquals(5, all.size());
        for (SwitchView s : all) {
            assertTrue("all start on", s.isOpened());
            s.performClick();
        }
        // Back is what sends the switches to the server, as type bits where 0 means every kind is
        // off.
        page.onBackPressedSupport();
        assertTrue(AppRun.settle(page::isFinishing));
        assertEquals(Integer.valueOf(0), ServiceApi.current().pushType(User.getInstance().getToken()));
        screen.pause();
        // Read right after pause without polling, so unregistering must be done when pause
        // returns.
        assertFalse("push stand-in unregistered", pushRegistered());

        ActivityController<MessageSettingsAct> again = Robolectric.buildActivity(MessageSettingsAct.class).setup();
        List<SwitchView> shown = new ArrayList<>();
        switches(again.get().getWindow().getDecorView(), shown);
        // The screen reopens showing the stored all-off state, so one click turns one kind on.
        shown.get(0).performClick();   // one kind on again
        again.get().onBackPressedSupport();
        assertTrue(AppRun.settle(again.get()::isFinishing));
        assertTrue(ServiceApi.current().pushType(User.getInstance().getToken()) != 0);
        again.pause();
        // Registering again is polled, since it does not finish within the pause.
        assertTrue("push stand-in registered again", AppRun.settle(MessageSettingsActTest::pushRegistered));
    }
}
