package cn.galvizo.acg.act.main.home.video;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.galvizo.acg.util.ThemeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRun;

/** The practical-videos screen (ycstock://szsp) lists the videos from the local server, newest first. */
@RunWith(RobolectricTestRunner.class)
public class SzspMoreTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        ThemeUtil.getTheme();   // built by the start (BootAct) before any screen binds its colours
        cn.galvizo.emstock.EMApplication.appState = 0;   // and leaves the app state at 0 (else a screen restarts BootAct)
        if (!com.facebook.drawee.backends.pipeline.Fresco.hasBeenInitialized()) {   // the start's image loader (covers)
            com.facebook.drawee.backends.pipeline.Fresco.initialize(RuntimeEnvironment.getApplication());
        }
    }

    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    @Test
    public void videosAreListed() throws Exception {
        SzspMoreAty aty = AppRun.open(SzspMoreAty.class, new Intent(RuntimeEnvironment.getApplication(), SzspMoreAty.class));
        View root = aty.getWindow().getDecorView();
        assertTrue(AppRun.texts(root).toString(), AppRun.settle(() -> AppRun.shows(root, "示例视频：K线形态实战")));
        assertTrue(AppRun.texts(root).toString(), AppRun.shows(root, "实战视频"));
        String day = aty.getViewModel().getAdapter().datas.stream().filter(o -> o instanceof cn.galvizo.acg.act.main.home.video.vm.DateStringHolder)
                .map(o -> ((cn.galvizo.acg.act.main.home.video.vm.DateStringHolder) o).getDateStr()).findFirst().get();
        assertTrue(day, AppRun.shows(root, day));   // the day's separator row above its videos
    }

    @Test
    public void theAllRowOfTheHomeVideosOpensTheFullList() throws Exception {
        cn.galvizo.acg.uibase.ActivityShell shell = AppRun.open(cn.galvizo.acg.uibase.ActivityShell.class, new Intent(RuntimeEnvironment.getApplication(),
                cn.galvizo.acg.uibase.ActivityShell.class).putExtra("ROOT_PAGE_INTENT", SzspPage.class.getName()));
        View root = shell.getWindow().getDecorView();
        assertTrue(AppRun.texts(root).toString(), AppRun.settle(() -> AppRun.shows(root, "查看全部")));
        app.push.ActivityTracker.startedAty = shell;
        View row = AppRun.find(root, "查看全部");
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        assertTrue(AppRun.settle(() -> org.robolectric.Shadows.shadowOf(shell).peekNextStartedActivity() != null));
        org.junit.Assert.assertEquals(SzspMoreAty.class.getName(), org.robolectric.Shadows.shadowOf(shell).getNextStartedActivity().getComponent().getClassName());
    }

    /** A pull on the videos list shows the refresh indicator in the gap it opens under the title bar. */
    @Test
    public void aPullOnTheVideosShowsTheIndicatorInTheGap() throws Exception {
        SzspMoreAty aty = AppRun.open(SzspMoreAty.class, new Intent(RuntimeEnvironment.getApplication(), SzspMoreAty.class));
        cn.galvizo.acg.act.tianyan.TYDPActivityTest.pullShowsIndicatorInTheGap(aty.getWindow().getDecorView(),
                aty.getBinding().recyclerView);
    }
}
