package cn.galvizo.acg.act.tianyan;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import cn.galvizo.acg.act.tianyan.vm.TydpVm;
import cn.galvizo.acg.util.ThemeUtil;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRun;

/** J45: Tianyan (app://tianyan) shows the rise / fall counts the server counted from the quotes. */
@RunWith(RobolectricTestRunner.class)
public class TYDPActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        ThemeUtil.getTheme();   // the start (BootAct) builds the theme and sets up Fresco before any screen binds
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    @Test
    public void tianyanShowsTheMarketsRiseAndFallCounts() throws Exception {
        TYDPActivity act = AppRun.open(TYDPActivity.class, new Intent(RuntimeEnvironment.getApplication(), TYDPActivity.class));
        TydpVm vm = new ViewModelProvider(act).get(TydpVm.class);
        assertTrue(AppRun.settle(() -> vm.getRise().get() + vm.getFall().get() > 0));
        assertTrue(vm.getRiseTop().get() <= vm.getRise().get());
        assertTrue(vm.getFallBottom().get() <= vm.getFall().get());
        assertTrue(AppRun.settle(() -> AppRun.shows(act.getWindow().getDecorView(), String.valueOf(vm.getRise().get()))));
    }
}
