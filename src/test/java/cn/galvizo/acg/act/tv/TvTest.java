package cn.galvizo.acg.act.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.AppRun.find;

import android.app.Dialog;

import android.content.Intent;
import android.view.View;

import cn.galvizo.acg.act.main.pojo.Title;
import cn.galvizo.acg.act.manager.pojo.Grid;
import cn.galvizo.acg.act.my.login.LoginActivity;
import cn.galvizo.acg.act.tv.pages.TvLivePage;

import cn.galvizo.acg.util.ThemeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import testing.AppRun;

/** The TV screen's channels, the live on now, booking a coming live, the replays; guests log in to watch. */
@RunWith(RobolectricTestRunner.class)
public class TvTest {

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
    public void channelsAndTheLiveNow() throws Exception {
        TvActivity tv = AppRun.open(TvActivity.class, new Intent(RuntimeEnvironment.getApplication(), TvActivity.class));
        View root = tv.getWindow().getDecorView();
        assertTrue(AppRun.texts(root).toString(), AppRun.settle(() -> AppRun.shows(root, "观点") && AppRun.shows(root, "直播")));
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "示例直播：年末行情展望")));
        assertTrue(AppRun.shows(root, "价值谈"));   // the channel's first program, a filter row
    }

    private static TvActivity open() {
        return AppRun.open(TvActivity.class, new Intent(RuntimeEnvironment.getApplication(), TvActivity.class));
    }

    @Test
    public void bookingALiveReachesTheServer() throws Exception {
        TvActivity tv = open();
        View root = tv.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> find(root, "预约") != null));
        assertTrue(AppRun.shows(root, "示例直播：半导体专题"));
        find(root, "预约").performClick();
        assertTrue(AppRun.settle(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast())));

        View again = open().getWindow().getDecorView();   // a new screen reads the booking back from the server
        assertTrue(AppRun.settle(() -> find(again, "取消预约") != null));
        assertTrue(AppRun.shows(again, "已预约"));
        find(again, "取消预约").performClick();
        assertTrue(AppRun.settle(() -> "已取消预约".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void replaysPairUpAndAGuestTappingALiveLogsInFirst() throws Exception {
        TvActivity tv = open();
        View root = tv.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> tv.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TvLivePage)));   // added when the channels come back
        TvLivePage page = (TvLivePage) tv.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TvLivePage).findFirst().get();
        List<Object> rows = page.getViewModel().getAdapter().datas;
        assertTrue(AppRun.settle(() -> rows.stream().anyMatch(o -> o instanceof Title && "精彩回顾".equals(((Title) o).getName()))));
        // the replays, newest first, two to a row after the title
        List<Object> after = rows.subList(rows.indexOf(rows.stream().filter(o -> o instanceof Title
                && "精彩回顾".equals(((Title) o).getName())).findFirst().get()) + 1, rows.size());
        assertEquals("[[703, 704], [705]]", after.stream().filter(o -> o instanceof Grid).map(o -> ((Grid) o).getList().stream()
                .map(r -> r.getId()).collect(Collectors.toList())).collect(Collectors.toList()).toString());

        app.push.ActivityTracker.startedAty = tv;   // the tracker registers with the first test's application only
        View live = find(root, "示例直播：年末行情展望");
        while (!live.hasOnClickListeners()) {
            live = (View) live.getParent();
        }
        live.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.shows(dialog.getWindow().getDecorView(), "您还没登录，登录后即可观看直播内容。"));
        find(dialog.getWindow().getDecorView(), "立即登录").performClick();
        assertTrue(AppRun.settle(() -> shadowOf(tv).peekNextStartedActivity() != null));
        assertEquals(LoginActivity.class.getName(), shadowOf(tv).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")   // the replays below the live rows are laid out
    public void aReplayOpensThePlayer() throws Exception {
        TvActivity tv = open();
        View root = tv.getWindow().getDecorView();
        assertTrue(AppRun.texts(root).toString(), AppRun.settle(() -> find(root, "示例回放：软件行业估值") != null));   // a replay of 精彩回顾 (the recommended row above takes no taps)
        View replay = find(root, "示例回放：软件行业估值");
        while (!replay.hasOnClickListeners()) {
            replay = (View) replay.getParent();
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        replay.performClick();
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cn.galvizo.video.AliVideoAty.class.getName(), player.getComponent().getClassName());
        assertEquals("705", player.getStringExtra("id"));
    }

    /** A pull on the live page's list shows the refresh indicator in the gap it opens. */
    @Test
    public void aPullOnTheLivesShowsTheIndicatorInTheGap() throws Exception {
        TvActivity tv = open();
        assertTrue(AppRun.settle(() -> tv.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TvLivePage)));   // added when the channels come back
        TvLivePage page = (TvLivePage) tv.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TvLivePage).findFirst().get();
        cn.galvizo.acg.act.tianyan.TYDPActivityTest.pullShowsIndicatorInTheGap(tv.getWindow().getDecorView(),
                page.getView().findViewById(cn.galvizo.ycstock.R.id.recyclerView));
    }
}
