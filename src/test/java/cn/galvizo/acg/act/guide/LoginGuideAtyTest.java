/*
 * Checks the login guide from its link onward. A plain activity is built first so that an
 * application records the started intents. SchemeRouter opens the guide's scheme URL, and the
 * guide is built from the intent that produced. Clicking the logo must start login through the
 * application. Clicking the background must start the main screen from the guide itself and finish
 * the guide. The controller is taken down at the end.
 */
package cn.galvizo.acg.act.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.navigation.SchemeRouter;

import cn.galvizo.acg.act.main.MainAct;
import cn.galvizo.acg.act.my.login.LoginActivity;
import cn.galvizo.acg.util.ThemeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testing.AppRun;

/** The login guide's link opens it; its logo leads to login, its background on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginGuideAtyTest {

    @Before
    public void start() throws Exception {
        AppRun.startServer();
        ThemeUtil.getTheme();
    }

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void theGuideLeadsToLoginOrOnToMain() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The router must report that it handled the link.
        assertTrue(SchemeRouter.openUrl("ycstock://loginGuide"));
        Intent next = shadowOf(from.getApplication()).getNextStartedActivity();
        assertEquals(LoginGuideAty.class.getName(), next.getComponent().getClassName());
        ActivityController<LoginGuideAty> screen = Robolectric.buildActivity(LoginGuideAty.class, next).setup();
        LoginGuideAty guide = screen.get();

        // The logo's intent is read from the application's queue and the background's from the
        // guide's own, matching where each start lands.
        guide.getBinding().ivLogo.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(from.getApplication()).getNextStartedActivity().getComponent().getClassName());
        guide.getBinding().ivBackground.performClick();
        assertEquals(MainAct.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // Runs the rest of the lifecycle so the guide is destroyed before the server stops.
        screen.pause().stop().destroy();
    }
}
