/*
 * Drives the member page inside ActivityShell against the local server that AppRun starts before
 * each test and stops after it, checking what the page shows and where its taps lead. Each test
 * opens the shell with the page's class name under "ROOT_PAGE_INTENT" and waits through
 * AppRun.settle for an expected text. It then clicks a view and reads the next started Intent from
 * Robolectric's shadows. A guest's taps on buy or on an institute row must start LoginActivity.
 * After a simulated sign-in and a config load, buy must start BrowserAct with the membership page
 * in its extras. One test drags the page to its end and checks that one more drag adds no
 * duplicate record.
 */
package cn.galvizo.acg.act.main.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.galvizo.acg.act.my.login.LoginActivity;
import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.LayoutMemberTopHeaderBinding;

import androidx.databinding.DataBindingUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRun;

/** The member centre lists the privileges, the institute's subjects and the live records from the local server; a guest who taps buy or a subject is sent to log in. */
@RunWith(RobolectricTestRunner.class)
public class MemberPageTest {

    @Before
    public void setUp() throws Exception {
        // The server is started here and stopped in tearDown, so it never outlives a single test.
        AppRun.startServer();
        ThemeUtil.getTheme();   // built by the start (BootAct) before any screen binds its colours
        cn.galvizo.emstock.EMApplication.appState = 0;   // and leaves the app state at 0 (else a screen restarts BootAct)
    }

    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    @Test
    public void recordsShowAndAGuestBuyerLogsIn() throws Exception {
        // The shell hosts whatever page class name is put under ROOT_PAGE_INTENT, here the member
        // page.
        ActivityShell shell = AppRun.open(ActivityShell.class, new Intent(RuntimeEnvironment.getApplication(),
                ActivityShell.class).putExtra("ROOT_PAGE_INTENT", MemberPage.class.getName()));
        View root = shell.getWindow().getDecorView();
        // The failure message lists every text AppRun collects from the tree, so a failed wait
        // shows what the page did render. The check is a lambda so settle can evaluate it again as
        // the page fills in from the server.
        assertTrue(AppRun.texts(root).toString(), AppRun.settle(() -> AppRun.shows(root, "示例回放：新能源车月度复盘")));
        app.push.ActivityTracker.startedAty = shell;   // the tracker registers with the first test's application only
        // The header's first child is the data-bound layout. DataBindingUtil.getBinding returns
        // its binding, which exposes clBuy directly, so the buy area is clicked without a search
        // by text.
        android.view.ViewGroup header = find(root, cn.galvizo.acg.act.main.component.MemberTopHeaderLayout.class);
        LayoutMemberTopHeaderBinding top = DataBindingUtil.getBinding(header.getChildAt(0));
        top.clBuy.performClick();
        // The wait uses peek, which leaves the Intent queued so getNextStartedActivity below can
        // take it.
        assertTrue(AppRun.settle(() -> shadowOf(shell).peekNextStartedActivity() != null));   // clicks pass a debounce
        Intent next = shadowOf(shell).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSignedInNonMemberSeesThePriceAndBuyOpensTheMembershipPage() throws Exception {
        cn.galvizo.acg.helper.event.EventBus.getInstance().post(new app.event.ConfigEvent());   // as BootAct posts it: the config loads
        // The buy tap is made only once the config has loaded, which a non-empty member URL shows.
        assertTrue(AppRun.settle(() -> !cn.galvizo.comm.pojo.Config.getInstance().getMemberUrl().isEmpty()));
        cn.galvizo.acg.act.em.simulate.SignIn.phone("13800000059");
        ActivityShell shell = AppRun.open(ActivityShell.class, new Intent(RuntimeEnvironment.getApplication(),
                ActivityShell.class).putExtra("ROOT_PAGE_INTENT", MemberPage.class.getName()));
        View root = shell.getWindow().getDecorView();
        // The yearly price text confirms the page has rendered for the signed-in user before the
        // header is searched.
        assertTrue(AppRun.texts(root).toString(), AppRun.settle(() -> AppRun.shows(root, "￥298/年")));
        app.push.ActivityTracker.startedAty = shell;
        android.view.ViewGroup header = find(root, cn.galvizo.acg.act.main.component.MemberTopHeaderLayout.class);
        LayoutMemberTopHeaderBinding top = DataBindingUtil.getBinding(header.getChildAt(0));
        // Empties the application's queue of started activities, so the Intent read below comes
        // from the buy tap and not from anything started while the page opened. This test
        // therefore reads from the application's shadow, where the clear applies, not from the
        // shell's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        top.clBuy.performClick();
        assertTrue(AppRun.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cn.galvizo.acg.act.browser.BrowserAct.class.getName(), web.getComponent().getClassName());
        // The extras' string form is both the failure message and the text searched, so a mismatch
        // prints every extra.
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("https://static.example/html/app/member/"));
    }

    @Test
    public void privilegesAndInstituteRowsShowAndAGuestTappingARowLogsIn() throws Exception {
        ActivityShell shell = AppRun.open(ActivityShell.class, new Intent(RuntimeEnvironment.getApplication(),
                ActivityShell.class).putExtra("ROOT_PAGE_INTENT", MemberPage.class.getName()));
        View root = shell.getWindow().getDecorView();
        assertTrue(AppRun.texts(root).toString(), AppRun.settle(() -> AppRun.shows(root, "直播课堂") && AppRun.shows(root, "投资专题1")));
        app.push.ActivityTracker.startedAty = shell;
        // A row's text view is not itself clickable. Climbing through parents until one is
        // clickable reaches the view that carries the row's tap.
        View row = AppRun.find(root, "投资专题1");
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertTrue(AppRun.settle(() -> shadowOf(shell).peekNextStartedActivity() != null));
        assertEquals(LoginActivity.class.getName(), shadowOf(shell).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDragUpAtTheLastPageAddsNoRepeatedReplays() throws Exception {
        ActivityShell shell = AppRun.open(ActivityShell.class, new Intent(RuntimeEnvironment.getApplication(),
                ActivityShell.class).putExtra("ROOT_PAGE_INTENT", MemberPage.class.getName()));
        View root = shell.getWindow().getDecorView();
        assertTrue(AppRun.texts(root).toString(), AppRun.settle(() -> AppRun.shows(root, "示例回放：新能源车月度复盘")));
        // This pull-to-refresh scroll view reports through canScrollVertically(1) whether the
        // page's end has been reached.
        View page = find(root, com.jingchen.pulltorefresh.PullableNestedScrollView.class);
        // The loop makes at most ten drags from y 400 to 100 and stops as soon as the view can no
        // longer scroll down. The cap keeps the loop finite even if the end is never reported.
        for (int i = 0; i < 10 && page.canScrollVertically(1); i++) {
            drag(root, 400, 100);   // a finger scrolls the page to its end
        }
        drag(root, 400, 100);   // and drags up there: the records are the last page (end), so no load-more
        // Each round advances the main looper 100 ms so a bounce-back started by the last drag can
        // run. getTop() of 0 means the scroll view is back at its resting place in its parent.
        assertTrue(AppRun.settle(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return page.getTop() == 0;
        }));
        // There must be exactly one copy of the replay title. A load-more that appended the same
        // last page again would make the count 2.
        assertEquals(AppRun.texts(root).toString(), 1,
                AppRun.texts(root).stream().filter("示例回放：新能源车月度复盘"::equals).count());
    }

    /**
     * Simulates a finger at x 100. It sends a down at fromY, then ten moves, each a tenth of the
     * way, with 20 ms of event time and 20 ms of looper time between them, then an up 220 ms after
     * the down. For a drag from 400 to 100 the moves land at 370, 340, and so on down to 100. The
     * final 1 s of idling lets any fling or animation started by the gesture run.
     */
    private static void drag(View root, int fromY, int toY) {
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 10, 0));
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 220, android.view.MotionEvent.ACTION_UP, 100, toY, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
    }

    /**
     * Depth-first, pre-order search: the view itself is tested first, then each child in index
     * order, so the outermost and earliest match wins. It returns null when no view in the tree is
     * of the type.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
