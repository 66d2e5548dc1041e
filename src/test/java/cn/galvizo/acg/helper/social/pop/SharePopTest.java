/*
 * These tests show SharePop over a real AboutAct and tap its icons. With no share app installed in
 * the test's package manager, the share icon gives the "not installed" toast and closes the sheet.
 * A second sheet's extra icon starts FeedbackAct291 with feedback type 4.
 */
package cn.galvizo.acg.helper.social.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.galvizo.acg.act.my.AboutAct;
import cn.galvizo.acg.feedback.FeedbackAct291;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.EMApplication;
import cn.galvizo.ycstock.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testing.AppRun;

/** The share sheet sends a page to WeChat only when WeChat is there (else it says so), and its report button opens feedback. */
@RunWith(RobolectricTestRunner.class)
public class SharePopTest {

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

    @Test
    public void withoutWeChatTheShareSaysSoAndReportOpensFeedback() {
        // The sheet needs a live host, so the activity is fully set up first.
        AboutAct host = Robolectric.buildActivity(AboutAct.class).setup().get();
        SharePop pop = new SharePop(host, true);
        pop.setShareTitle("策略");
        pop.setShareUrl("https://static.example/share/1");
        pop.show();
        pop.getBinding().ivWx.performClick();
        assertEquals(host.getString(R.string.share_wechat_uninstalled), ShadowToast.getTextOfLatestToast());
        assertFalse(pop.isShowing());

        // A new sheet is built because the first one closed after its tap.
        SharePop again = new SharePop(host, true);
        again.show();
        again.getBinding().extraIcon.performClick();
        Intent feedback = shadowOf(host).getNextStartedActivity();
        assertEquals(FeedbackAct291.class.getName(), feedback.getComponent().getClassName());
        // The default of 0 means a missing extra fails the assert instead of matching.
        assertEquals(4, feedback.getIntExtra("key_feedback_type", 0));
    }
}
