/*
 * Opens the video screen under Robolectric for item ids that the local server answers, and checks
 * what it shows once its view model holds play info. A replay that is not paid for keeps the
 * unavailable cover visible, the live stream hides it and its player starts, and a tap on a
 * replay's cover starts the activity its pay URL leads to. setUp starts the server, clears the
 * settings store, builds the theme and sets the app state before any screen is built. tearDown
 * removes the host overrides and stops the server, so each test starts from the same state.
 */
package cn.galvizo.video;

import static org.junit.Assert.assertEquals;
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

/** A replay the user has not paid for shows the unavailable cover instead of playing; the live stream plays. */
@RunWith(RobolectricTestRunner.class)
public class AliVideoAtyTest {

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

    /**
     * Builds, sets up and idles the screen through AppRun.open; the id and an orientation of "1"
     * travel as string extras of the intent.
     */
    private AliVideoAty open(String id) {
        return AppRun.open(AliVideoAty.class, new Intent(RuntimeEnvironment.getApplication(), AliVideoAty.class)
                .putExtra("id", id).putExtra("orientation", "1"));
    }

    @Test
    public void unpaidReplayIsNotPlayedButLiveIs() throws Exception {
        AliVideoAty replay = open("703");
        View cover = replay.getBind().ivUnavailable;
        // The cover's visibility only means something after the play info request comes back, so
        // the test waits for it, up to AppRun's 20 s limit, before checking.
        assertTrue(AppRun.settle(() -> replay.getViewModel().getPlayInfo().get() != null));
        assertEquals(View.VISIBLE, cover.getVisibility());

        AliVideoAty live = open("701");
        assertTrue(AppRun.settle(() -> live.getViewModel().getPlayInfo().get() != null));
        assertEquals(View.GONE, live.getBind().ivUnavailable.getVisibility());
        assertTrue(AppRun.settle(() -> live.getViewModel().getAvailable().get()));   // the player reached "started"
    }

    @Test
    public void aTapOnTheReplaysPayCoverOpensItsPayUrl() throws Exception {
        AliVideoAty replay = open("704");
        assertTrue(AppRun.settle(() -> replay.getViewModel().getPlayInfo().get() != null));
        app.push.ActivityTracker.startedAty = replay;
        View root = replay.getWindow().getDecorView();
        View player = replay.getBind().playerView;
        float x = player.getWidth() / 2f, y = player.getHeight() / 2f;   // the cover lies on the player
        // A down and an up 10 ms apart at the same point make one tap for whatever view lies under
        // that point.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // The started intent is only peeked while waiting so the wait does not consume it;
        // getNextStartedActivity below then takes it off the shadow's list.
        assertTrue(AppRun.settle(() -> org.robolectric.Shadows.shadowOf(replay).peekNextStartedActivity() != null));
        assertEquals(cn.galvizo.acg.act.my.login.LoginActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(replay).getNextStartedActivity().getComponent().getClassName());   // its payUrl
    }
}
