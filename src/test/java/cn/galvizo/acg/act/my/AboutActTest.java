package cn.galvizo.acg.act.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import app.event.ThemeEvent;
import app.navigation.SchemeRouter;

import cn.galvizo.acg.act.my.setting.PrivacyManageAct;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.ycstock.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testing.AppRun;

/** The about link's screen shows the version and opens the user agreement, the privacy policy and privacy management. */
@RunWith(RobolectricTestRunner.class)
public class AboutActTest {

    @Before
    public void start() throws Exception {
        AppRun.startServer();
        // Builds the theme before any screen inflates, since the screens read its colours.
        ThemeUtil.getTheme();
    }

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreementAndPrivacyPages() {
        // The host is only needed for its application, whose shadow records every startActivity
        // the router makes.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(SchemeRouter.openUrl("ycstock://about"));
        Intent next = shadowOf(from.getApplication()).getNextStartedActivity();
        assertEquals(AboutAct.class.getName(), next.getComponent().getClassName());
        // Built from the routed intent, so the screen gets exactly the extras the router put in.
        ActivityController<AboutAct> screen = Robolectric.buildActivity(AboutAct.class, next).setup();
        AboutAct about = screen.get();
        // The expected text ends at "Build(", so only the version name and the start of the build
        // part are pinned.
        assertTrue(AppRun.shows(about.getWindow().getDecorView(), "V" + DataModule.G_APK_VERSION_NAME + "  Build("));

        about.findViewById(R.id.tv_user_protocol).performClick();
        // The web page's URL travels encoded inside the intent URI (%3D is '='), so the route is
        // matched in its encoded form.
        assertTrue(shadowOf(from.getApplication()).getNextStartedActivity().toUri(0).contains("route%3Duseraggrement"));
        about.findViewById(R.id.tv_privacy).performClick();
        assertTrue(shadowOf(from.getApplication()).getNextStartedActivity().toUri(0).contains("route%3Dprivacy"));
        // This entry is found by its label, not by an id.
        AppRun.tap(AppRun.find(about.getWindow().getDecorView(), "隐私设置"));
        assertEquals(PrivacyManageAct.class.getName(), shadowOf(from.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Runs the screen through teardown so it does not outlive the test.
        screen.pause().stop().destroy();
    }

    @Test
    public void aThemeSwitchRecolorsTheOpenScreen() {
        cn.galvizo.emstock.EMApplication.appState = 0;   // as the start leaves it (else a screen restarts BootAct)
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(SchemeRouter.openUrl("ycstock://about"));
        Intent next = shadowOf(from.getApplication()).getNextStartedActivity();
        ActivityController<AboutAct> screen = Robolectric.buildActivity(AboutAct.class, next).setup();
        AboutAct about = screen.get();
        // Both statics are saved here and put back in finally, so later tests see the original
        // theme even if the assertion fails.
        int themeId = DataModule.G_THEME_ID;
        int background = Theme.b1;
        try {
            DataModule.G_THEME_ID = themeId + 1;
            Theme.b1 = 0xFF123456;
            // The event carries no values, so the screen must read the new id and b1 from
            // DataModule and Theme, which is why both are set first.
            EventBus.getInstance().post(new ThemeEvent());
            // Runs the event's delivery and the repaint on the main looper before the colour is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0xFF123456, ((ColorDrawable) about.getContentView().getBackground()).getColor());
        } finally {
            DataModule.G_THEME_ID = themeId;
            Theme.b1 = background;
            screen.pause().stop().destroy();
        }
    }
}
