package cn.galvizo.acg.act.boot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import cn.galvizo.acg.act.guide.LoginGuideAty;
import cn.galvizo.acg.act.main.MainAct;
import cn.galvizo.acg.util.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import testing.AppRun;

/** The start from the launcher: consent, the permission description, then the login guide or MainAct. */
@RunWith(RobolectricTestRunner.class)
public class BootActTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static BootAct launch() {
        ActivityController<BootAct> controller = Robolectric.buildActivity(BootAct.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Presses the button that reads {@code label} on the dialog shown last. */
    private static void press(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        assertTrue(dialog.isShowing());
        View button = AppRun.find(dialog.getWindow().getDecorView(), label);
        assertNotNull("the dialog has " + label, button);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }


    @Before
    public void freshSettings() {
        Util.getDBHelper().clear();   // the store is cached statically, across the tests' applications
    }

    /** Grants what BootAct asked for, if it asked (Robolectric knows no dangerous permission), as the user would. */
    private void grant(BootAct boot) {
        if (shadowOf(boot).getLastRequestedPermission() == null) {
            return;
        }
        String[] asked = shadowOf(boot).getLastRequestedPermission().requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        boot.onRequestPermissionsResult(shadowOf(boot).getLastRequestedPermission().requestCode, asked,
                new int[asked.length]);
    }

    /** Runs the main looper until BootAct's 250 ms timer (an Rx computation thread) has posted its navigation. */
    private Intent nextStarted() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void firstRunGoesThroughConsentAndPermissionsToTheLoginGuide() throws Exception {
        BootAct boot = launch();
        press("同意");
        press("知道了");
        grant(boot);
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(LoginGuideAty.class.getName(), next.getComponent().getClassName());
        assertTrue(boot.isFinishing());
        assertFalse(Util.getDBHelper().getBoolean("isShowLoginGuide", true));
    }

    @Test
    public void decliningConsentTwiceEndsTheApp() {
        BootAct boot = launch();
        press("不同意");
        assertFalse(boot.isFinishing());
        press("不同意并退出");
        assertTrue(boot.isFinishing());
    }

    @Test
    public void thePermissionDescriptionShowsOnceAndTheNextStartOpensMainAct() throws Exception {
        BootAct first = launch();
        press("同意");
        press("知道了");
        grant(first);
        assertNotNull(nextStarted());
        assertTrue(Util.getDBHelper().getBoolean("g_key_is_shown_permission_desc_before", false));

        Util.getDBHelper().putBoolean("agree_use", true);
        ShadowDialog.reset();
        launch();
        assertNull("no consent or permission dialog on the second start", ShadowDialog.getLatestDialog());
        Intent next = nextStarted();
        assertNotNull(next);
        assertEquals(MainAct.class.getName(), next.getComponent().getClassName());
    }

    /** The consent's privacy link opens its page under a title bar (its name and a back that closes it); the layout held no title bar. */
    @Test
    public void thePrivacyPageHasItsTitleBar() {
        cn.galvizo.emstock.EMApplication.appState = 0;
        Intent intent = new Intent(app, cn.galvizo.acg.act.browser.WebPureAty.class)
                .putExtra("url", "https://static.example/pages/app/?route=privacy");   // as the consent's 《隐私政策》 opens it
        cn.galvizo.acg.act.browser.WebPureAty page = AppRun.open(cn.galvizo.acg.act.browser.WebPureAty.class, intent);
        View root = page.getWindow().getDecorView();
        assertTrue(AppRun.shows(root, "有看投"));
        AppRun.tap(page.findViewById(cn.galvizo.ycstock.R.id.backImage));
        assertTrue(page.isFinishing());
    }
}
