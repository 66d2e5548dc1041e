/*
 * Tests the JSON transport, NetRequest through NetCallKt, against the local server, with the
 * static NetRequest.token reset after each test. One test shows that a kick-out code raises a
 * CountEvent only while a token is set. Others show that a cache key gives the stored copy before
 * the network answer and that a value holding + and & reaches the server whole. The last two check
 * that an HTTP error is never stored as the copy and that an answer whose copy is being written
 * ends without a failure. The get helper sends a GET and gathers every answer until a network one
 * arrives.
 */
package cn.galvizo.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core.event.EventDriven;
import app.event.CountEvent;

import cn.galvizo.net.pojo.ComResp;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.LocalServer;
import testing.AppRun;

/** The JSON transport: a kick-out code counts only for the current token; a cache key gives the stored copy first. */
@RunWith(RobolectricTestRunner.class)
public class NetRequestTest {

    @Before
    public void start() throws Exception {
        AppRun.startServer();
    }

    @After
    public void stop() {
        // The token is static, so a value set here would give the next test a session it never
        // started.
        NetRequest.token = null;
        AppRun.stopServer();
    }

    /**
     * Answers are kept in arrival order, so with a cache key the list may hold the stored copy
     * followed by the network one. The result of settle is not checked here; callers check the
     * list themselves.
     */
    private static List<ComResp<Object>> get(String path, String cacheKey) throws InterruptedException {
        List<ComResp<Object>> answers = new ArrayList<>();
        NetRequest request = new NetRequest(NetRequest.config.nextId()).setUrl("https://api.example" + path);
        if (cacheKey != null) {
            request.setCacheKey(cacheKey);
        }
        NetCallKt.subscribeResponse(request, (ComResp<Object> r) -> {
            answers.add(r);
            return kotlin.Unit.INSTANCE;
        });
        AppRun.settle(() -> answers.stream().anyMatch(r -> !r.isFromCache));
        return answers;
    }

    @Test
    public void kickOutCodesCountOnlyForTheCurrentToken() throws Exception {
        List<Object> kicks = new ArrayList<>();
        new EventDriven().register(CountEvent.class).setOnEventListener(kicks::add);

        NetRequest.token = "";                                   // no session: nothing to end
        // answerNext gets the lowercase path while the request uses mixed case, and the test
        // expects that answer to be the one served.
        LocalServer.answerNext("/right/list/all", 200, 22208);
        // With an empty token the refusal code still reaches the caller, but no CountEvent may
        // follow.
        assertEquals(22208, get("/Right/List/All", null).get(0).result.code);

        NetRequest.token = "t1";
        LocalServer.answerNext("/right/list/all", 200, 500);     // another error code
        get("/Right/List/All", null);
        // A settle on true gives queued work a pass before the list is checked for being empty.
        AppRun.settle(() -> true);
        assertTrue(kicks.isEmpty());

        // The same token now gets 22218, and this is the first code that counts, so it is the only
        // event expected.
        LocalServer.answerNext("/right/list/all", 200, 22218);
        get("/Right/List/All", null);
        assertTrue(AppRun.settle(() -> !kicks.isEmpty()));
        assertEquals(22218, ((CountEvent) kicks.get(0)).code);
    }

    @Test
    public void aCacheKeyGivesTheStoredCopyFirstThenTheNetworkOne() throws Exception {
        List<ComResp<Object>> first = get("/coupon/api/Count", "coupons");
        // Nothing is stored yet under "coupons", so only the network answer arrives.
        assertEquals(1, first.size());
        assertFalse(first.get(0).isFromCache);

        // HTTP 200 carrying code 404, so the second call sees the stored code 0 first and then
        // 404.
        LocalServer.answerNext("/coupon/api/count", 200, 404);
        List<ComResp<Object>> second = get("/coupon/api/Count", "coupons");
        assertEquals(2, second.size());
        assertTrue(second.get(0).isFromCache);
        assertEquals(0, second.get(0).result.code);             // the copy stored from the first answer
        assertFalse(second.get(1).isFromCache);
        assertEquals(404, second.get(1).result.code);
    }

    @Test
    public void aValueWithAmpersandAndPlusReachesTheServerWhole() throws Exception {
        List<Object> done = new ArrayList<>();
        // Both + and & would split or change a raw form or query value, so reading the value back
        // through GetString shows whether it was encoded.
        NetCallKt.subscribeResponse(new NetRequest(NetRequest.config.nextId()).setUrl("https://api.example/Config/Setting/SetString")
                .putParam("key", "note").putParam("value", "A+H & B"), (ComResp<Object> r) -> {
                    done.add(r);
                    return kotlin.Unit.INSTANCE;
                });
        assertTrue(AppRun.settle(() -> !done.isEmpty()));
        assertEquals("A+H & B", get("/Config/Setting/GetString?key=note", null).get(0).detail);
    }

    @Test
    public void anHttpErrorIsNotStoredAsTheCopy() throws Exception {
        get("/coupon/api/Count", "coupons");
        // An HTTP 500 this time. The third call must still get code 0 as its stored copy, the
        // answer from the first call.
        LocalServer.answerNext("/coupon/api/count", 500, 0);
        get("/coupon/api/Count", "coupons");
        assertEquals(0, get("/coupon/api/Count", "coupons").get(0).result.code);   // the copy of the good answer
    }

    /** Two answers for one cache key at once (a page that asks twice as it opens): the one that finds the copy being written delivers no failure after its answer. */
    @Test
    public void anAnswerWhoseCopyIsBeingWrittenEndsWithoutAFailure() throws Exception {
        // The static DiskLruCache is taken by reflection, and an editor is opened on "coupons" so
        // the entry counts as being written while the request runs.
        java.lang.reflect.Field cache = NetRequest.class.getDeclaredField("netCache");
        cache.setAccessible(true);
        okhttp3.internal.cache.DiskLruCache.Editor writing = ((okhttp3.internal.cache.DiskLruCache) cache.get(null)).edit("coupons");
        List<Object> events = new ArrayList<>();
        NetCallKt.subscribeResponseOrFail(new NetRequest(NetRequest.config.nextId()).setUrl("https://api.example/coupon/api/Count")
                .setCacheKey("coupons"), (ComResp<Object> r) -> {
                    events.add(r);
                    return kotlin.Unit.INSTANCE;
                }, e -> {
                    events.add(e);
                    return kotlin.Unit.INSTANCE;
                });
        assertTrue(AppRun.settle(() -> !events.isEmpty()));
        // The 600 ms wait is twice the 300 ms delay, and idling the main looper afterwards runs
        // anything that was posted during it.
        Thread.sleep(600);   // a failure comes 300 ms after the answer
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // The editor is aborted only after the count is settled, so the entry stays locked for the
        // whole request.
        writing.abort();
        // The list is the failure message. Exactly one entry, the answer, means no failure
        // followed it.
        assertEquals(String.valueOf(events), 1, events.size());
    }
}
