package cn.galvizo.acg.act.tv;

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

/** J57: the TV screen shows the channels as tabs and, on its first page, the live stream on now. */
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
    }
}
