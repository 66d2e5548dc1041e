package cn.galvizo.acg.act.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.galvizo.acg.act.my.login.LoginActivity;
import cn.galvizo.acg.util.ThemeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRun;

/** J53: the expert list and an expert's page with their views, from the local server; following needs login. */
@RunWith(RobolectricTestRunner.class)
public class ExpertsTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        ThemeUtil.getTheme();   // built by the start (BootAct) before any screen binds its colours
        cn.galvizo.emstock.EMApplication.appState = 0;   // and leaves the app state at 0 (else a screen restarts BootAct)
    }

    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    @Test
    public void theExpertListAndAnExpertsViews() throws Exception {
        ManagerListActivity list = AppRun.open(ManagerListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ManagerListActivity.class));
        View root = list.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "示例讲师甲") && AppRun.shows(root, "粉丝 12800")));
        assertTrue(AppRun.shows(root, "锦囊收益 4.94%"));

        ManagerDetailActivity detail = AppRun.open(ManagerDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ManagerDetailActivity.class)
                        .putExtra("managerId", "11").putExtra("index", "0"));
        View page = detail.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(page, "示例观点：消费龙头的估值修复")));
        assertTrue(AppRun.shows(page, "专注消费与金融的长期价值研究"));
        // a guest who taps follow is sent to log in
        app.push.ActivityTracker.startedAty = detail;   // the tracker registers with the first test's application only
        detail.binding.tvFollowText.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
