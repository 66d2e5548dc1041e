/*
 * Drives VideoAty, the lesson screen, against the local server, with VideoMan's static player
 * fields shared between the screen, the floating view and any later screen. Setup starts the
 * server, builds the theme, resets the app state and grants storage write. Teardown closes
 * VideoMan before stopping the server, so no player carries over. The tests cover playback that
 * saves its progress and resumes from it, a seek-bar tap, an offline retry, the prompt on mobile
 * data and a paid lesson that is refused. The network type is set through the ConnectivityManager
 * shadow before the screen opens.
 */
package cn.galvizo.acg.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.VideoMan;
import cn.galvizo.ycstock.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import testing.AppRun;

/** A course lesson plays through the player stand-in, saves its progress, floats on; paid lessons stay locked. */
@RunWith(RobolectricTestRunner.class)
public class VideoAtyTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        ThemeUtil.getTheme();   // built by the start (BootAct) before any screen binds its colours
        cn.galvizo.emstock.EMApplication.appState = 0;   // and leaves the app state at 0 (else a screen restarts BootAct)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // iVideo and floatVideo are static, so a player left open here would still be playing when
        // the next test starts.
        VideoMan.close();
        AppRun.stopServer();
    }

    /**
     * Opens a lesson by its id with type "0" and runs setup. It then idles the main looper so the
     * work posted while the screen starts has run before the caller looks at it.
     */
    private static ActivityController<VideoAty> open(String id) {
        ActivityController<VideoAty> c = Robolectric.buildActivity(VideoAty.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoAty.class).putExtra("id", id).putExtra("type", "0")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    private static boolean playing() throws InterruptedException {
        // The null check comes first because iVideo does not exist until the screen has built its
        // player.
        return AppRun.settle(() -> VideoMan.iVideo != null && VideoMan.iVideo.isPlaying);
    }

    @Test
    public void aLessonPlaysSavesItsProgressAndFloatsOn() throws Exception {
        // Wi-Fi is reported connected, so the lesson plays without the mobile-data prompt the last
        // test relies on.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ActivityController<VideoAty> c = open("1011");
        View root = c.get().getWindow().getDecorView();
        assertTrue(playing());
        assertTrue(AppRun.shows(root, "K线入门第一讲：一根K线"));
        // Positions are in milliseconds: 90 000 ms is 90 s, shown as 01:30 against the lesson's
        // 15:00.
        VideoMan.iVideo.seekTo(90_000);   // the player reports 1:30
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "01:30/15:00")));   // of the lesson's 15 minutes
        assertEquals(View.GONE, c.get().findViewById(R.id.ll_load_view).getVisibility());   // loaded: no spinner
        c.get().onBackPressed();
        c.pause().stop().destroy();   // leaving saves the progress

        // the next screen shows the lesson in the floating player; its close button stops it
        ActivityShell next = AppRun.open(ActivityShell.class, new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class));
        // The floating view hangs on the new screen's decor view, so the lesson follows the user
        // from one screen to the next.
        assertSame(next.getWindow().getDecorView(), VideoMan.floatVideo.getParent());
        View close = VideoMan.floatVideo.findViewById(R.id.closeButton);
        int[] at = new int[2];
        // The tap lands at the centre of the close button, worked out from its place in the
        // window. The size check below makes sure that centre falls inside a laid-out view.
        close.getLocationInWindow(at);
        float x = at[0] + close.getWidth() / 2f, y = at[1] + close.getHeight() / 2f;
        assertTrue(close.getWidth() > 0 && close.getHeight() > 0);
        // A down event at time 0 and an up event at 10 ms reach the decor view, so the touch is
        // routed as a real tap would be.
        next.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        next.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Closing the floating player clears iVideo, which is what the reopened screen below
        // starts from.
        assertTrue(AppRun.settle(() -> VideoMan.iVideo == null));

        View again = open("1011").get().getWindow().getDecorView();
        assertTrue(playing());
        // The first screen was destroyed, so the 90 000 ms seen here can only have come back from
        // the progress saved on the server.
        assertEquals(90_000, VideoMan.iVideo.currentVideoObj.currentProgress);   // from the server
        assertTrue(AppRun.settle(() -> AppRun.shows(again, "01:30/15:00")));   // resumed there
    }

    @Test
    public void aTapMidwayOnTheSeekBarSeeksThere() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        VideoAty aty = open("1011").get();
        assertTrue(playing());
        View bar = aty.findViewById(R.id.anchor_seek_bar);
        // The tap goes to the bar's centre, half its width. Half of 15:00 is 07:30, so any time
        // starting with 07: passes, which leaves room for rounding.
        float x = bar.getWidth() / 2f, y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        android.widget.TextView time = aty.findViewById(R.id.play_time);
        // The shown text is the failure message, so a miss reports the time that was actually
        // displayed.
        assertTrue(String.valueOf(time.getText()), AppRun.settle(() -> time.getText().toString().startsWith("07:")));   // half of 15:00
    }

    /** Opened offline, the lesson plays once the network is back and 刷新重试 is tapped. */
    @Test
    public void offlineRetryPlaysOnceTheNetworkIsBack() throws Exception {
        // mobileDataAllowed is a static field of VideoAty and is written with a null target.
        // Resetting it undoes a choice that an earlier test in the same process may have made.
        java.lang.reflect.Field allowed = VideoAty.class.getDeclaredField("mobileDataAllowed");
        allowed.setAccessible(true);
        allowed.set(null, false);   // as in a new process: mobile data not yet allowed
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network at all, so the screen opens on the offline hint rather than on the
        // player.
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivityController<VideoAty> c = open("1011");
        View root = c.get().getWindow().getDecorView();
        assertTrue(AppRun.shows(root, "网络未连接，请检查网络设置"));
        // Wi-Fi is restored before the retry, so the retry finds a network. The same hint button
        // serves both the offline and the mobile-data hint.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        c.get().findViewById(R.id.tv_training_video_hint_btn).performClick();   // 刷新重试
        assertTrue(playing());
    }

    @Test
    public void mobileDataAsksFirstAndAPaidLessonIsLocked() throws Exception {
        ActivityController<VideoAty> c = open("1021");   // Robolectric's network is mobile data
        View root = c.get().getWindow().getDecorView();
        assertTrue(AppRun.shows(root, "现在没有WIFI，再看要花流量了"));
        // The player exists but must not be playing until the user agrees on the next line.
        assertTrue(AppRun.settle(() -> VideoMan.iVideo != null));
        assertFalse(VideoMan.iVideo.isPlaying);
        c.get().findViewById(R.id.tv_training_video_hint_btn).performClick();   // 土豪请继续
        assertTrue(playing());
        java.util.ArrayList<View> close = new java.util.ArrayList<>();
        // The title bar's close item is found by its content description, and the first match is
        // tapped.
        root.findViewsWithText(close, "关闭", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);   // the title bar's close item
        AppRun.tap(close.get(0));
        assertTrue(c.get().isFinishing());
        c.pause().stop().destroy();
        // VideoMan is closed before the paid lesson opens, so the null check at the end refers
        // only to that screen.
        VideoMan.close();

        VideoAty paid = open("1012").get();
        // The paid lesson ends its own screen; settle waits for that, and the toast and the absent
        // player confirm the refusal.
        assertTrue(AppRun.settle(paid::isFinishing));
        assertEquals("视频信息加载失败", ShadowToast.getTextOfLatestToast());
        assertNull(VideoMan.iVideo);
    }
}
