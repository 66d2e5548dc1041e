package cn.galvizo.acg.act.market.suspensionAnalyze;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRun;

/** J46: the limit-up tools need product "-1"; with nothing bought (the server's answer) the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class SuspensionAnalyzeHomeActTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
    }

    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    @Test
    public void withoutTheProductTheToolsStayLocked() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuspensionAnalyzeHomeAct.class).putExtra("tab", "1");
        SuspensionAnalyzeHomeAct act = AppRun.open(SuspensionAnalyzeHomeAct.class, intent);
        assertTrue(act.isFinishing());
    }
}
