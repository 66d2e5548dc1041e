package cn.galvizo.acg.act.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.galvizo.acg.act.em.simulate.SignIn;
import cn.galvizo.acg.act.my.login.LoginActivity;
import cn.galvizo.acg.follow.FollowActivity;
import cn.galvizo.acg.user.kick.LoginModule;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.ThemeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRun;

/** The expert list and an expert's page with their views, from the local server; following needs login and reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class ExpertsTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        ThemeUtil.getTheme();   // built by the start (BootAct) before any screen binds its colours
        cn.galvizo.emstock.EMApplication.appState = 0;   // and leaves the app state at 0 (else a screen restarts BootAct)
    }

    @After
    public void tearDown() throws Exception {
        if (!User.Companion.getInstance().isGuest()) {
            LoginModule.api.reLogin(0, "");   // back to an anonymous session for the next test
            AppRun.settle(() -> User.Companion.getInstance().isGuest());
        }
        AppRun.stopServer();
    }

    @Test
    public void anExpertsJinNangTabListsOnlyHisPackages() throws Exception {
        ManagerDetailActivity detail = AppRun.open(ManagerDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ManagerDetailActivity.class)
                        .putExtra("managerId", "11").putExtra("index", "1"));
        View page = detail.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(page, "稳健价值精选")));
        assertFalse(AppRun.shows(page, "科技成长先锋"));   // expert 12's
    }

    @Test
    public void theExpertListAndAnExpertsViews() throws Exception {
        ManagerListActivity list = AppRun.open(ManagerListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ManagerListActivity.class));
        View root = list.getWindow().getDecorView();
        // its first tab (关注) lists the experts one follows: none for a guest
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "您还没有关注大咖")));
        // the recommended experts' row and the tabs show and answer taps
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "示例讲师乙")));
        View tab = AppRun.find(root, "人气");
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        assertEquals(1, list.binding.viewPager.getCurrentItem());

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

    @Test
    public void anExpertWithoutCoursesSaysSoOnHisCoursesTab() throws Exception {
        ManagerDetailActivity detail = AppRun.open(ManagerDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ManagerDetailActivity.class).putExtra("managerId", "99").putExtra("index", "2"));
        View courses = ((cn.galvizo.widget.EMPageAdapter) detail.binding.viewPager.getAdapter()).fragments.get(2).getView();
        assertTrue(AppRun.settle(() -> AppRun.shows(courses, "暂无数据")));   // the empty view's message, not its loader
    }

    private static ManagerDetailActivity detail(String managerId) {
        return AppRun.open(ManagerDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ManagerDetailActivity.class).putExtra("managerId", managerId).putExtra("index", "0"));
    }

    @Test
    public void aSignedInUserFollowsAndUnfollowsAnExpert() throws Exception {
        SignIn.phone("13800000053");
        ManagerDetailActivity page = detail("11");
        View root = page.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "+ 关注")));
        page.binding.tvFollowText.performClick();
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "已关注")));

        // my follows (the server's list) show the expert, with one fan more
        FollowActivity mine = AppRun.open(FollowActivity.class, new Intent(RuntimeEnvironment.getApplication(), FollowActivity.class));
        View list = mine.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(list, "示例讲师甲") && AppRun.shows(list, "粉丝 12801")));
        assertTrue(AppRun.shows(list, "锦囊收益 4.94%"));

        page.binding.tvFollowText.performClick();   // unfollow
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "+ 关注")));
        View again = detail("11").getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(again, "粉丝 12800") && AppRun.shows(again, "+ 关注")));
    }
}
