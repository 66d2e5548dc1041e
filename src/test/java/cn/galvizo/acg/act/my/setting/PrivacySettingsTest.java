/*
 * Tests the privacy screens. Privacy management opens the SDK list page in BrowserAct, and the
 * recommendation switch stores its off state under RecommentSwitch in the DB helper. Withdrawing
 * consent is driven through JsBridge on a browser page: the dialog's withdraw button makes the
 * server record a refusal for this device's fingerprint, then MainAct is started with exit_app
 * set. app holds the application, whose shadow records started activities.
 */
package cn.galvizo.acg.act.my.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import cn.galvizo.acg.act.browser.BrowserAct;
import cn.galvizo.acg.act.browser.JsBridge;
import cn.galvizo.acg.act.main.MainAct;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.EMApplication;
import cn.galvizo.ycstock.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ServiceApi;
import testing.AppRun;

/** The privacy screens: policy pages, the personalised-recommendation switch, and withdrawing consent from a web page. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsTest {

    private Application app;

    @Before
    public void start() throws Exception {
        AppRun.startServer();
        EMApplication.appState = 0;   // as the start leaves it (else a screen restarts BootAct)
        ThemeUtil.getTheme();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void privacyManagementOpensThePolicyPagesAndTheRecommendationSwitchIsKept() throws Exception {
        PrivacyManageAct manage = Robolectric.buildActivity(PrivacyManageAct.class).setup().get();
        manage.findViewById(R.id.rl_item_third).performClick();
        Intent[] opened = new Intent[1];
        // A one-element array lets the polled lambda keep the intent it took, since
        // getNextStartedActivity removes it from the queue.
        assertTrue(AppRun.settle(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null));
        Intent page = opened[0];
        assertEquals(BrowserAct.class.getName(), page.getComponent().getClassName());
        // The SDK list page is chosen by the URL's route parameter.
        assertTrue(page.getStringExtra("url").endsWith("route=privacy-sdklist"));

        PrivacyPersonalizationSettingAct personal = Robolectric.buildActivity(PrivacyPersonalizationSettingAct.class).setup().get();
        personal.findViewById(R.id.switch_view).performClick();
        // The settle result is ignored; the assertion below fails with a message instead, and its
        // default of true means a missing key fails.
        AppRun.settle(() -> !Util.getDBHelper().getBoolean("RecommentSwitch", true));
        assertFalse("recommendations off, kept", Util.getDBHelper().getBoolean("RecommentSwitch", true));
    }

    @Test
    public void withdrawingConsentTellsTheServerAndLeaves() throws Exception {
        BrowserAct browser = Robolectric.buildActivity(BrowserAct.class,
                new Intent(app, BrowserAct.class).putExtra("url", "https://static.example/html/app/?route=privacy")).setup().get();
        // The bridge is built around the open browser and called the way the page's script would
        // call it.
        JsBridge bridge = new JsBridge(browser, null, null);
        bridge.showCancelAgreeDialog();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.shows(dialog, "撤回同意并退出软件"));
        withText(dialog, "撤回并退出").performClick();
        // privacyAgree stays null until the server has any answer for this fingerprint, and the
        // answer must then be a refusal.
        assertTrue(AppRun.settle(() -> ServiceApi.current().privacyAgree(Util.getHardwareFingerprint()) != null));
        assertEquals(Boolean.FALSE, ServiceApi.current().privacyAgree(Util.getHardwareFingerprint()));
        Intent[] exit = new Intent[1];
        // The exit is an intent to MainAct, polled until one with that target has been started.
        assertTrue(AppRun.settle(() -> (exit[0] = shadowOf(app).getNextStartedActivity()) != null
                && MainAct.class.getName().equals(exit[0].getComponent().getClassName())));
        assertTrue(exit[0].getBooleanExtra("exit_app", false));
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly; returns null when
     * none matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View e = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (e != null) return e;
            }
        }
        return null;
    }
}
