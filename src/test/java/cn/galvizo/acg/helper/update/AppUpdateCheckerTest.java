package cn.galvizo.acg.helper.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import cn.galvizo.acg.act.main.dialog.UpgradeDialog;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.UpgradeDlgBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.LocalServer;
import testing.AppRun;

/** The update check reads the server's update info file (data/app_release.json: 3.8.0, forced up to 3.0.0). */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateCheckerTest {

    private Activity activity;

    @Before
    public void start() throws Exception {
        AppRun.startServer();
        ThemeUtil.getTheme();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);   // as on a phone
        DataModule.G_CURRENT_NETWORK_TYPE = 0;   // not wifi: the prompt offers the download
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null) d.dismiss();
        AppRun.settle(() -> true);   // the dismissal clears the prompt's flag
        AppRun.stopServer();
    }

    private static UpgradeDlgBinding prompt() throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        java.lang.reflect.Field f = UpgradeDialog.class.getDeclaredField("binding");
        f.setAccessible(true);
        return (UpgradeDlgBinding) f.get(d);
    }

    private static boolean prompting() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof UpgradeDialog && d.isShowing();
    }

    @Test
    public void aCheckFromTheMineTabOffersTheNewVersion() throws Exception {
        DataModule.G_APK_VERSION_NAME = "3.7.1";
        AppUpdateChecker.manualCheckUpdate(activity);   // Mine tab, 检查更新
        assertTrue(AppRun.settle(AppUpdateCheckerTest::prompting));
        assertTrue(prompt().tvContent.getText().toString().startsWith("发现新版本：3.8.0\n1. 行情页速度提升"));
        assertEquals(View.VISIBLE, prompt().btnCancel.getVisibility());
    }

    /** After "cancel" the automatic check keeps quiet for 5 days, unless the version is at or below the forced one. */
    @Test
    public void theAutomaticPromptWaitsFiveDaysUnlessForced() throws Exception {
        DataModule.G_APK_VERSION_NAME = "3.7.1";
        AppUpdateChecker.autoCheckUpdate(activity);
        assertTrue(AppRun.settle(AppUpdateCheckerTest::prompting));
        prompt().btnCancel.performClick();
        assertFalse(prompting());

        AppUpdateChecker.autoCheckUpdate(activity);
        Thread.sleep(1500);   // the file comes back; no prompt follows
        AppRun.settle(() -> true);
        assertFalse(prompting());

        DataModule.G_APK_VERSION_NAME = "3.0.0";
        AppUpdateChecker.autoCheckUpdate(activity);
        assertTrue(AppRun.settle(AppUpdateCheckerTest::prompting));
        assertEquals(View.GONE, prompt().btnCancel.getVisibility());   // forced: no way but the update
    }

    /** The manual check says so when the app is current, and when the server can't be reached. */
    @Test
    public void aCurrentAppAndAFailedCheckAreToldApart() throws Exception {
        DataModule.G_APK_VERSION_NAME = "3.8.0";
        AppUpdateChecker.manualCheckUpdate(activity);
        assertTrue(AppRun.settle(() -> "当前已经是最新版本".equals(ShadowToast.getTextOfLatestToast())));

        LocalServer.stop();   // the host overrides stay: nothing answers
        AppUpdateChecker.manualCheckUpdate(activity);
        assertTrue(AppRun.settle(() -> "检查失败".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** A package download that the server refuses (HTTP 404) is told failed; its error page is not offered for install. */
    @Test
    public void aRefusedPackageDownloadIsToldFailedNotInstalled() throws Exception {
        LocalServer.answerNext("/down13/app/android/release/ycstock_3.8.0.apk", 404, 0);
        UpdateManager.getInstance().downloadAndInstall("https://update.example/down13/app/android/release/ycstock_3.8.0.apk");
        boolean told = AppRun.settle(() -> "下载更新包失败".equals(ShadowToast.getTextOfLatestToast()));
        android.content.Intent started = org.robolectric.Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertTrue("not told failed; started: " + started, told && started == null);
    }

    /** The downloaded package's install link names it under the update folder (download/apk_update/). */
    @Test
    public void theInstallLinkNamesTheDownloadedFile() throws Exception {
        java.io.File apk = new java.io.File(AppUpdateChecker.getApkDir(), "ycstock_3.8.0.apk");
        apk.getParentFile().mkdirs();
        apk.createNewFile();
        assertEquals(0, UpdateManager.getInstance().install(apk.getPath()));
        android.content.Intent install = org.robolectric.Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertTrue(install.getData().toString(), install.getData().getPath().endsWith("/download/apk_update/ycstock_3.8.0.apk"));
    }
}
