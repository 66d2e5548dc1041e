package cn.galvizo.acg.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.navigation.SchemeRouter;

import cn.galvizo.acg.act.em.simulate.SignIn;
import cn.galvizo.acg.act.manager.ManagerDetailActivity;
import cn.galvizo.ycstock.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.AppRun;

/** My follows (finapp://myFollowers) lists the experts followed on their pages; unfollowing there drops one. */
@RunWith(RobolectricTestRunner.class)
public class FollowActivityTest {

    @Before
    public void start() throws Exception {
        AppRun.startServer();
        cn.galvizo.emstock.EMApplication.appState = 0;
        SignIn.phone("13800138003");
    }

    @After
    public void stop() {
        AppRun.stopServer();
    }

    private FollowActivity openFollows() {
        assertTrue(SchemeRouter.openUrl("finapp://myFollowers"));   // the Mine menu's 我的关注
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // visible() attaches the window, so views under the decor view can be found and clicked.
        return Robolectric.buildActivity(FollowActivity.class, intent).setup().visible().get();
    }

    @Test
    public void aFollowedExpertIsListedUntilUnfollowed() throws Exception {
        FollowActivity none = openFollows();
        assertTrue(AppRun.settle(() -> none.vm.getState().get() == 2));   // nothing followed yet

        // The expert page is opened directly, with managerId and index passed as strings.
        ManagerDetailActivity expert = AppRun.open(ManagerDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ManagerDetailActivity.class).putExtra("managerId", "11").putExtra("index", "0"));
        assertTrue(AppRun.settle(() -> AppRun.shows(expert.getWindow().getDecorView(), "示例讲师甲")));
        expert.binding.tvFollowText.performClick();
        // The test waits for the manager's realtime follow flag, so the follow has been answered
        // before the list is reopened.
        assertTrue(AppRun.settle(() -> expert.vm.getManager().get().isFollowedRealtime()));

        FollowActivity follows = openFollows();
        View root = follows.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> follows.vm.getState().get() == 1));
        // The count is filtered to Manager instances, so any entries of other types in datas are
        // not counted.
        assertEquals(1, follows.vm.getAdapter().datas.stream().filter(d -> d instanceof cn.galvizo.acg.act.main.pojo.Manager).count());
        assertTrue(AppRun.shows(root, "示例讲师甲"));
        assertFalse(AppRun.shows(root, "示例讲师乙"));

        cn.galvizo.acg.act.main.pojo.Manager shown = (cn.galvizo.acg.act.main.pojo.Manager) follows.vm.getAdapter().datas.get(0);
        // findViewById returns the first follow_text under the root, which belongs to the single
        // Manager row.
        root.findViewById(R.id.follow_text).performClick();   // unfollow
        assertTrue(AppRun.settle(() -> !shown.isFollowedRealtime()));
        // The list is reloaded explicitly, so the state reflects the server after the unfollow.
        follows.vm.requestList(true, null);
        assertTrue(AppRun.settle(() -> follows.vm.getState().get() == 2));
    }
}
