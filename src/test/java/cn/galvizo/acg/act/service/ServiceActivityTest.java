package cn.galvizo.acg.act.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.navigation.SchemeRouter;

import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.ycstock.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.AppRun;

/** The service link's page shows the service number and dials it (without an extension after 转). */
@RunWith(RobolectricTestRunner.class)
public class ServiceActivityTest {

    @Before
    public void start() throws Exception {
        AppRun.startServer();
        cn.galvizo.emstock.EMApplication.appState = 0;   // as the start leaves it (else a screen restarts BootAct)
        ThemeUtil.getTheme();
    }

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void theServicePageShowsAndDialsTheServiceNumber() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(SchemeRouter.openUrl("ycstock://service"));
        Intent next = shadowOf(from.getApplication()).getNextStartedActivity();
        assertEquals(ServiceActivity.class.getName(), next.getComponent().getClassName());
        ServiceActivity page = AppRun.open(ServiceActivity.class, next);
        String tel = page.getString(R.string.my_service_phone_no);   // the configured number (Config.serviceTel)
        assertTrue(AppRun.shows(page.getWindow().getDecorView(), tel));

        // The click must start a dialer intent rather than place a call, hence ACTION_DIAL below.
        page.binding.firstActionText.performClick();
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Only the part before 转 is dialed: a number written as A转B gives tel:A, and with no 转
        // split returns the whole string.
        assertEquals("tel:" + tel.split("转")[0], dial.getDataString());
    }
}
