/*
 * Checks that posting ConfigEvent registers the push module and that a phone sign-in then binds
 * the account. Each step polls, through AppRun.settle, the xg_push_stand_in preferences that the
 * push side writes.
 */
package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.event.ConfigEvent;

import cn.galvizo.acg.act.em.simulate.SignIn;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.libempushxinge.PushHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRun;

/** After consent the push module registers with the push stand-in, and a sign-in binds the account. */
@RunWith(RobolectricTestRunner.class)
public class PushManagerTest {

    @Before
    public void start() throws Exception {
        AppRun.startServer();
        ThemeUtil.getTheme();
    }

    @After
    public void stop() {
        AppRun.stopServer();
    }

    private static String standIn(String key) {
        // Appending "" turns a missing key into the text "null", so the equality checks simply
        // fail until the key is written.
        return RuntimeEnvironment.getApplication().getSharedPreferences("xg_push_stand_in", Context.MODE_PRIVATE)
                .getAll().get(key) + "";
    }

    @Test
    public void consentRegistersPushAndASignInBindsTheAccount() throws Exception {
        EventBus.getInstance().post(new ConfigEvent());   // as BootAct posts it once the user agreed
        // Both the registered flag and a non-empty token must hold.
        assertTrue("registered", AppRun.settle(() -> "true".equals(standIn("registered")) && !PushHelper.getPushToken().isEmpty()));
        SignIn.phone("13800000070");
        // The account is "R" plus the uid, e.g. uid 5 gives "R5".
        assertTrue("bound", AppRun.settle(() -> ("R" + User.getInstance().getUid()).equals(standIn("account"))));
        // PushHelper's own record must match what was written.
        assertEquals("R" + User.getInstance().getUid(), PushHelper.getBoundAccount());
    }
}
