/*
 * Robolectric tests of the course tab. Each test opens CoursePage as the root page of an
 * ActivityShell against the local server started before it, then waits with AppRun.settle until
 * the server's answers have bound before checking the shown text. The tests cover the past-courses
 * list, the four tab labels, the login dialog on the purchased tab, a course row opening the
 * browser, the subscriptions page, and the category picker's rows, filtering and closing.
 * openPicker is the shared step: it waits for the courses, taps the category control and waits for
 * the picker's rows.
 */
package cn.galvizo.acg.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.ycstock.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testing.AppRun;

/** The course tab's first tab (past courses) lists the courses from the local server. */
@RunWith(RobolectricTestRunner.class)
public class CoursePageTest {

    @Before
    public void setUp() throws Exception {
        // The server must be up before any screen opens, because every test waits on its answers.
        AppRun.startServer();
        ThemeUtil.getTheme();   // built by the start (BootAct) before any screen binds its colours
        cn.galvizo.emstock.EMApplication.appState = 0;   // and leaves the app state at 0 (else a screen restarts BootAct)
    }

    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    @Test
    public void pastCoursesAreListed() throws Exception {
        // ActivityShell builds its root page from the class name passed in ROOT_PAGE_INTENT.
        ActivityShell shell = AppRun.open(ActivityShell.class, new Intent(RuntimeEnvironment.getApplication(),
                ActivityShell.class).putExtra("ROOT_PAGE_INTENT", CoursePage.class.getName()));
        View root = shell.getWindow().getDecorView();
        // The message argument prints every text on the screen if the wait times out.
        assertTrue(AppRun.texts(root).toString(), AppRun.settle(() -> AppRun.shows(root, "每月复盘精讲")));
        assertTrue(AppRun.shows(root, "更新时间"));   // a sort row's name
    }

    @Test
    public void theTabsShowTheirLabelsAndAGuestOnPurchasedIsAskedToLogIn() throws Exception {
        ActivityShell shell = AppRun.open(ActivityShell.class, new Intent(RuntimeEnvironment.getApplication(),
                ActivityShell.class).putExtra("ROOT_PAGE_INTENT", CoursePage.class.getName()));
        View root = shell.getWindow().getDecorView();
        for (String tab : new String[]{"往期", "订阅", "专辑", "已购"}) assertTrue(tab, AppRun.shows(root, tab));
        // This is checked before the tap, so the dialog found later must come from the 已购 tab and
        // not from opening the page.
        assertNull(ShadowDialog.getLatestDialog());   // asked only on that tab
        ((androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.recycler_view)).getChildAt(3).performClick();   // 已购
        assertTrue(AppRun.settle(() -> ShadowDialog.getLatestDialog() != null
                && AppRun.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "登录后，可查看你购买的视频")));
    }

    @Test
    public void aCourseOpensItsPageAndTheSubscriptionsAreListed() throws Exception {
        ActivityShell shell = AppRun.open(ActivityShell.class, new Intent(RuntimeEnvironment.getApplication(),
                ActivityShell.class).putExtra("ROOT_PAGE_INTENT", CoursePage.class.getName()));
        View root = shell.getWindow().getDecorView();
        assertTrue(AppRun.texts(root).toString(), AppRun.settle(() -> AppRun.find(root, "每月复盘精讲") != null));
        View row = AppRun.find(root, "每月复盘精讲");
        // The matched text view has no click listener of its own, so the loop climbs to the first
        // ancestor that handles the tap.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        // Earlier started activities are cleared so that the next intent read is the one this
        // click starts.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row.performClick();
        Intent web = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cn.galvizo.acg.act.browser.BrowserAct.class.getName(), web.getComponent().getClassName());
        // The extras are searched as one string, so the course URL is found whatever key holds it.
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("/course/?id=103"));

        ((androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.recycler_view)).getChildAt(1).performClick();   // 订阅
        android.view.ViewGroup pager = root.findViewById(R.id.view_pager);
        // The subscriptions page is the pager's second child, so the wait also needs more than one
        // child.
        assertTrue(AppRun.settle(() -> pager.getChildCount() > 1 && AppRun.shows(pager.getChildAt(1), "每月复盘精讲")));   // a subscription
    }

    /** Opens 往期 with its courses listed and the 全部 picker opened by a finger; returns the picker's list. */
    private static View openPicker(View root) throws Exception {
        // The category control is tapped only after the courses are listed.
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "每月复盘精讲")));
        AppRun.tap(root.findViewById(R.id.vCategory));
        View list = root.findViewById(R.id.category_list);
        // The picker's rows bind later than the tap; 月课 is awaited as one of them.
        assertTrue(AppRun.texts(list).toString(), AppRun.settle(() -> AppRun.find(list, "月课") != null));
        return list;
    }

    @Test
    public void thePickerShowsEachCategoryWithTheChosenOneMarkedAndAFingerOnANameFilters() throws Exception {
        View root = AppRun.open(ActivityShell.class, new Intent(RuntimeEnvironment.getApplication(),
                ActivityShell.class).putExtra("ROOT_PAGE_INTENT", CoursePage.class.getName())).getWindow().getDecorView();
        View list = openPicker(root);
        for (String name : new String[]{"全部", "年课", "月课"}) {
            // A name's parent is its row, which also holds the divider and the chosen mark.
            View row = (View) AppRun.find(list, name).getParent();
            View divider = row.findViewById(R.id.divider);
            // Each row's divider is a one-pixel line lying wholly below its name.
            assertTrue(name, divider.getHeight() == 1 && divider.getTop() >= AppRun.find(list, name).getBottom());
            View mark = row.findViewById(R.id.selected_icon);
            // Only 全部, the starting choice, shows a mark with a width; the other rows hide it.
            assertEquals(name, name.equals("全部"), mark.isShown() && mark.getWidth() > 0);
        }
        AppRun.tap(AppRun.find(list, "年课"));
        // After filtering by 年课, the year course shows, the monthly course is gone and the picker
        // has closed.
        assertTrue(AppRun.texts(root).toString(), AppRun.settle(() -> AppRun.shows(root, "年度投资框架")
                && !AppRun.shows(root, "每月复盘精讲") && root.findViewById(R.id.category_list) == null));
    }

    @Test
    public void aFingerBelowThePickersNamesClosesIt() throws Exception {
        View root = AppRun.open(ActivityShell.class, new Intent(RuntimeEnvironment.getApplication(),
                ActivityShell.class).putExtra("ROOT_PAGE_INTENT", CoursePage.class.getName())).getWindow().getDecorView();
        // The popup is the list's parent, so a tap on its centre falls outside the rows.
        View popup = (View) openPicker(root).getParent();
        AppRun.tap(popup);   // its centre, below the three rows
        assertNull(root.findViewById(R.id.category_list));
    }
}
