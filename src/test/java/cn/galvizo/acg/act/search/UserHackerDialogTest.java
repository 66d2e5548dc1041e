/*
 * Checks the diagnostics dialog that typing a fixed code into the search box opens. typeSecret
 * types the code, waits for Robolectric's latest dialog and asserts it is a showing
 * UserHackerDialog, so each test starts from the open dialog. The first test signs in and checks
 * that the shown text is Base64 that decrypts with the default key into line-separated entries. It
 * then follows that text through the copy button to the clipboard and through the share button to
 * a send intent, first with the target app absent and then installed. The second test opens the
 * dialog without signing in.
 */
package cn.galvizo.acg.act.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import lib.common.core.base.util.crypto.CryptoKeys;
import lib.common.core.base.util.crypto.CryptoUtil;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppRun;

/** 000000 in the search box opens the diagnostics dialog; its text is copied or shared to QQ. */
@RunWith(RobolectricTestRunner.class)
public class UserHackerDialogTest {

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

    private static Dialog typeSecret(SearchActivity search) throws InterruptedException {
        search.binding.searchInput.setText("000000");
        // The wait's result is not asserted; a dialog that never appears fails the instanceof
        // check that follows, since null is no instance.
        AppRun.settle(() -> ShadowDialog.getLatestDialog() != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof UserHackerDialog && d.isShowing());
        return d;
    }

    @Test
    public void theSecretCodeShowsEncodedDiagnosticsToCopyAndShare() throws Exception {
        SignIn.phone("13800000066");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Dialog d = typeSecret(search);
        String info = ((TextView) d.findViewById(R.id.infoText)).getText().toString();
        assertTrue("Base64, not the plain account data", info.matches("[A-Za-z0-9+/=]{40,}"));
        // The platform line followed directly by the login type line shows the decrypted text
        // holds one entry per line.
        assertTrue("one entry a line", CryptoUtil.decrypt(info, CryptoKeys.DEFAULT_KEY).contains("platform: android\nloginType: "));

        d.findViewById(R.id.copyButton).performClick();
        ClipboardManager cm = (ClipboardManager) search.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy may land asynchronously, so the test waits for a primary clip before comparing
        // it with the shown text.
        assertTrue(AppRun.settle(cm::hasPrimaryClip));
        assertEquals(info, cm.getPrimaryClip().getItemAt(0).getText().toString());

        d.findViewById(R.id.shareQqButton).performClick();   // no QQ on the device
        String noQq = search.getString(R.string.share_qq_uninstalled);
        // With the target package absent, the click must show the uninstalled toast.
        assertTrue(AppRun.settle(() -> noQq.equals(ShadowToast.getTextOfLatestToast())));
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Installing a package of that name through the shadow package manager makes the dialog
        // find the app as present.
        shadowOf(search.getPackageManager()).installPackage(qq);
        Thread.sleep(600);   // past the single-click guard
        d.findViewById(R.id.shareQqButton).performClick();
        Intent[] sent = new Intent[1];
        // A one-slot array lets the polling lambda keep the intent it pulled, since a lambda
        // cannot assign a local; getNextStartedActivity also removes it from the queue.
        assertTrue(AppRun.settle(() -> (sent[0] = shadowOf(search).getNextStartedActivity()) != null));
        // The share must go as ACTION_SEND aimed at that package and carry the same encoded text
        // the dialog shows.
        assertEquals(Intent.ACTION_SEND, sent[0].getAction());
        assertEquals("com.tencent.mobileqq", sent[0].getComponent().getPackageName());
        assertEquals(info, sent[0].getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aGuestWithoutAContestZoneStillGetsTheDialog() throws Exception {
        // No sign-in here, yet the dialog must still fill its text.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Dialog d = typeSecret(search);
        assertFalse(((TextView) d.findViewById(R.id.infoText)).getText().toString().isEmpty());
    }
}
