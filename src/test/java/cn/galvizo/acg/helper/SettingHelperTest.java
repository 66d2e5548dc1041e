/*
 * These tests check the round trip of cloud-saved settings against the local server. The fetch
 * helper subscribes to fetchSetting and polls until an Envelope arrives, then returns it. A key
 * that was never set comes back with an empty payload. A save goes through a raw SetString request
 * and is read back unchanged, and syncCustomInds copies the server's text into the local DB. With
 * the server stopped, a fetch reports code -1 and the locally stored value stays as it was.
 */
package cn.galvizo.acg.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.net.request.ApiRequest;
import app.net.request.Envelope;

import cn.galvizo.acg.helper.net.RequestBuilder;
import cn.galvizo.acg.util.Util;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.LocalServer;
import testing.AppRun;

/** Cloud-saved settings: what SetString stored comes back from GetString; an unset key and a failing server. */
@RunWith(RobolectricTestRunner.class)
public class SettingHelperTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
    }

    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    private static Envelope fetch(String key) throws Exception {
        AtomicReference<Envelope> got = new AtomicReference<>();
        // Only the next value is collected. If no Envelope arrives, settle returns false and the
        // assert fails the test.
        SettingHelper.fetchSetting("t", key).subscribe(got::set);
        assertTrue(AppRun.settle(() -> got.get() != null));
        return got.get();
    }

    @Test
    public void aSavedSettingComesBackAndAnUnsetOneIsEmpty() throws Exception {
        assertEquals("", fetch("key_custom_inds").payload);

        ApiRequest<Object> save = new ApiRequest<>();
        save.setPath("Config/Setting/SetString");
        save.setContentType("application/json");
        // The value is itself JSON text, so it is escaped twice in the Java source. Once the
        // server stores it, it reads back as [{"inds":["MACD"]}].
        save.setJsonBody("{\"key\":\"key_custom_inds\",\"value\":\"[{\\\"inds\\\":[\\\"MACD\\\"]}]\"}");
        AtomicReference<Object> saved = new AtomicReference<>();
        RequestBuilder.requestApi(save, "t").subscribe(saved::set);
        // The test waits for the save response before reading, so the read cannot run ahead of the
        // write.
        assertTrue(AppRun.settle(() -> saved.get() != null));

        Envelope read = fetch("key_custom_inds");
        assertEquals(0, read.code);
        assertEquals("[{\"inds\":[\"MACD\"]}]", read.payload);
        assertEquals("", fetch("other_key").payload);

        SettingHelper.syncCustomInds();   // stores the server's text under the same key
        // The sync runs asynchronously, so the local DB is polled until the key holds the server's
        // text.
        assertTrue(AppRun.settle(() -> "[{\"inds\":[\"MACD\"]}]".equals(Util.getDBHelper().getString("key_custom_inds", null))));
    }

    @Test
    public void anUnreachableServerGivesCodeMinusOneAndLeavesTheStoredSetting() throws Exception {
        // A local value is seeded first, so the test can show that a failed sync leaves it
        // untouched.
        Util.getDBHelper().putString("key_custom_inds", "[]");
        LocalServer.stop();   // the host overrides still point at its (now closed) port
        assertEquals(-1, fetch("key_custom_inds").code);
        SettingHelper.syncCustomInds();
        // A failure gives no signal to wait on, so settle is used only as a 1.5-second pause while
        // the sync's request fails. Its result is ignored.
        long end = System.currentTimeMillis() + 1500;
        AppRun.settle(() -> System.currentTimeMillis() > end);
        assertEquals("[]", Util.getDBHelper().getString("key_custom_inds", null));
    }
}
