/*
 * Checks the debug screen's host settings. Overrides in the static HostMapper.hostOverrides map
 * are saved with btnSaveHost, applied by HostMapper.replaceHost, and read back from storage after
 * a simulated restart. Choosing release and saving removes them. Setup clears the stored database,
 * starts the local server, replaces the overrides map and SystemInfo, and marks consent given.
 * Teardown resets the map again, since statics would otherwise carry into the next test.
 */
package cn.galvizo.acg.act.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import app.event.ConfigEvent;

import cn.galvizo.acg.act.debug.pojo.Env;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.comm.pojo.SystemInfo;
import cn.galvizo.net.HostMapper;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.LocalServer;
import testing.AppRun;

/** The debug screen's host overrides, which is how the app is pointed at the local server, and its environments. */
@RunWith(RobolectricTestRunner.class)
public class DebugActTest {

    @Before
    public void start() throws Exception {
        // Clears stored values so that a SystemInfo saved by an earlier test can't be read back.
        Util.getDBHelper().clear();
        LocalServer.start(0);
        HostMapper.hostOverrides = new HashMap<>();
        SystemInfo.Companion.setInstance(new SystemInfo());
        ThemeUtil.getTheme();
        Util.getDBHelper().putBoolean("agree_use", true);   // consent given on BootAct, which then
        EventBus.getInstance().post(new ConfigEvent());      // starts push
        // With a condition that is always true, settle only gives the work posted by the event
        // time to run.
        AppRun.settle(() -> true);
    }

    @After
    public void stop() {
        HostMapper.hostOverrides = new HashMap<>();
        LocalServer.stop();
    }

    @Test
    public void aSavedHostOverrideReachesHostMapperAndSurvivesARestart() throws Exception {
        // The key is a scheme and host prefix, and the value is the local origin that replaces it.
        HostMapper.hostOverrides.put("https://api.app.example", LocalServer.origin());   // a row's override
        DebugAct debug = AppRun.open(DebugAct.class, null);
        debug.findViewById(R.id.btnSaveHost).performClick();

        // Only URLs on an overridden host are rewritten, and their path is kept; other hosts pass
        // unchanged.
        assertEquals(LocalServer.origin() + "/Account/User/Update", HostMapper.replaceHost("https://api.app.example/Account/User/Update"));
        assertEquals("https://static.example/a.png", HostMapper.replaceHost("https://static.example/a.png"));
        // Saving writes SystemInfo under "systemInfov1" off the calling path, so the test waits
        // for it.
        assertTrue(AppRun.settle(() -> !Util.getDBHelper().getString("systemInfov1", "").isEmpty()));

        // a restart: the process' statics are new, and the start reads SystemInfo back (LoginModule does)
        HostMapper.hostOverrides = new HashMap<>();
        // Fresh statics, then load() reads the saved SystemInfo, and with it the overrides, back
        // from storage.
        SystemInfo.Companion.setInstance(new SystemInfo());
        SystemInfo.Companion.load();
        assertEquals(LocalServer.origin() + "/Account/User/Update", HostMapper.replaceHost("https://api.app.example/Account/User/Update"));
        // The environment stays RELEASE while the overrides are in place.
        assertEquals(Env.RELEASE, SystemInfo.Companion.getInstance().getEnv());
    }

    @Test
    public void choosingReleaseClearsTheOverrides() throws Exception {
        HostMapper.hostOverrides.put("https://api.app.example", LocalServer.origin());
        DebugAct debug = AppRun.open(DebugAct.class, null);
        ((RadioButton) debug.findViewById(R.id.radio_bei_ai)).setChecked(true);   // gray maps only its own hosts
        ((RadioButton) debug.findViewById(R.id.radio_release)).setChecked(true);
        debug.findViewById(R.id.btnSaveHost).performClick();
        // With the overrides removed, the URL keeps its own host.
        assertEquals("https://api.app.example/x", HostMapper.replaceHost("https://api.app.example/x"));
        assertEquals(Env.RELEASE, SystemInfo.Companion.getInstance().getEnv());
    }
}
