/*
 * Exercises the request layer end to end against the local server. Each test starts the server,
 * routes hosts to it through HostMapper's static overrides and clears them afterwards. timeStatus
 * builds a protobuf business request and blocks until its answer arrives. The tests cover the
 * success path through Base_Response, the mapping of HTTP error statuses to ApiException codes,
 * and the JSON api's result-code check. Before a call, LocalServer.answerNext arms one scripted
 * answer so that each error path can be forced.
 */
package app.net.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.helper.net.RequestBuilder;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.data.protocol.webapi.WebResponse;
import cn.galvizo.net.HostMapper;

import nano.BaseResponse;
import nano.TimeStatusRequest;
import nano.TimeStatusResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.LocalServer;

/** The request layer's transports (RequestBuilder + HttpExecutor), to the local server through the host overrides. */
@RunWith(RobolectricTestRunner.class)
public class TransportTest {

    @Before
    public void startServer() throws Exception {
        LocalServer.start(0);
        // Requests reach the local server through these overrides, so they must be in place before
        // any test sends.
        HostMapper.hostOverrides.putAll(LocalServer.hostOverrides());
    }

    @After
    public void stopServer() {
        // hostOverrides is static, so clearing it keeps this server's addresses out of later
        // tests.
        HostMapper.hostOverrides.clear();
        LocalServer.stop();
    }

    /** As StockService asks for the server time, and RequestBuilder.requestBusiness sends it. */
    private ApiRequest timeStatus() throws Exception {
        ApiRequest request = new ApiRequest();
        request.setEndpoint(ProtocolIDs.Normal.TIME_STATUS);
        request.setProtoBody(new TimeStatusRequest.TimeStatus_Request());
        // blockingFirst waits for the first emission. An error in the stream is rethrown as a
        // RuntimeException, and the error tests inspect its cause.
        return RequestBuilder.requestBusiness(request, "test").blockingFirst();
    }

    @Test
    public void timeStatusComesBackInTheBaseResponse() throws Exception {
        BaseResponse.Base_Response base = BaseResponse.Base_Response.parseFrom(timeStatus().getBody());
        // A result code of 0 marks success, and only then does the detail hold the time status.
        assertEquals(0, base.result.getCode());
        TimeStatusResponse.TimeStatus_Response status = TimeStatusResponse.TimeStatus_Response.parseFrom(base.detail.b());
        assertTrue(status.getSystemTimestamp() > 0);
    }

    /** HttpResponseHandler (installed by EMApplication) turns each HTTP error into the app's own code. */
    @Test
    public void httpErrorsEndInTheAppsErrorCodes() throws Exception {
        // Each pair gives an HTTP status for the server to answer with and the ApiException code
        // that status must end in.
        int[][] cases = {{401, -100009}, {403, -100004}, {406, -100010}, {500, -100005}};
        for (int[] c : cases) {
            // Armed again on every pass so that each request gets its own scripted status. The 0
            // result code leaves the HTTP status as the only failure.
            LocalServer.answerNext("3300", c[0], 0);
            try {
                timeStatus();
                fail("HTTP " + c[0] + " must end in an error");
            } catch (RuntimeException e) {
                assertTrue(e.getCause() instanceof ApiException);
                assertEquals("HTTP " + c[0], c[1], ((ApiException) e.getCause()).getCode());
            }
        }
    }

    /** The JSON api: RequestBuilder.requestApi, read with Util.parseWebResponse; a result code other than 0 is an error. */
    @Test
    public void jsonApiAnswersAndItsResultCodeDecides() throws Exception {
        ApiRequest request = new ApiRequest();
        request.setPath("Right/List/All");
        request.setJsonBody("{}");
        // With nothing armed, the server answers normally with result code 0.
        ApiRequest answered = RequestBuilder.requestApi(request, "test").blockingFirst();
        assertEquals(0, Util.parseWebResponse(answered, WebResponse.class).blockingFirst().result.code);

        LocalServer.answerNext("/right/list/all", 200, 22208);
        // The same request is sent again. This time the armed answer is HTTP 200 with result code
        // 22208, so the transport succeeds and only parseWebResponse fails.
        ApiRequest refused = RequestBuilder.requestApi(request, "test").blockingFirst();
        try {
            Util.parseWebResponse(refused, WebResponse.class).blockingFirst();
            fail("result code 22208 must end in an error");
        } catch (RuntimeException e) {
            // parseWebResponse turns the nonzero result code 22208 into an ApiException with code
            // -200001.
            assertEquals(-200001, ((ApiException) e.getCause()).getCode());
        }
    }
}
