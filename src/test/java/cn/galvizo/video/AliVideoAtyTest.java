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

/** J56: a replay the user has not paid for shows the unavailable cover instead of playing; the live stream plays. */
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

    private AliVideoAty open(String id) {
        return AppRun.open(AliVideoAty.class, new Intent(RuntimeEnvironment.getApplication(), AliVideoAty.class)
                .putExtra("id", id).putExtra("orientation", "1"));
    }

    @Test
    public void unpaidReplayIsNotPlayedButLiveIs() throws Exception {
        AliVideoAty replay = open("703");
        View cover = replay.getBind().ivUnavailable;
        assertTrue(AppRun.settle(() -> replay.getViewModel().getPlayInfo().get() != null));
        assertEquals(View.VISIBLE, cover.getVisibility());

        AliVideoAty live = open("701");
        assertTrue(AppRun.settle(() -> live.getViewModel().getPlayInfo().get() != null));
        assertEquals(View.GONE, live.getBind().ivUnavailable.getVisibility());
        assertTrue(AppRun.settle(() -> live.getViewModel().getAvailable().get()));   // the player reached "started"
    }
}
