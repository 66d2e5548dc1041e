package app.net.request;

import core.app.lib.base.net.HttpsConfig;
import core.app.lib.base.net.RequestConfig;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Performs the calls that RequestBuilder builds. A request with a body is POSTed with its content
 * type, one without is fetched with GET; the request's tag is the OkHttp tag, so cancel(tag) stops
 * it. The answer comes back as a new ApiRequest with the same name, endpoint and payload and the
 * answer's bytes as its body (the sent request stays as it was, so a retry sends it again).
 * HTTP 200 reports to RequestConfig's handler and emits; any other code, an empty answer or a
 * failed connection ends in the handler's buildError exception.
 */
public class HttpExecutor {

    /** The -100005 code that HttpResponseHandler reads as an invalid answer. */
    private static final int INVALID_RESPONSE = -100005;

    public static Observable<ApiRequest> execute(final String url, final Headers headers, final ApiRequest request, final String tag) {
        return Observable.<ApiRequest>create(emitter -> {
            String protocolId = request.getPath();
            ErrorHandler handler = RequestConfig.getResponseHandler();
            Request.Builder builder = new Request.Builder().url(url).headers(headers).tag(tag);
            if (request.getBody() != null) {
                builder.post(RequestBody.create(MediaType.parse(request.getContentType()), request.getBody()));
            } else if (request.getContentType() != null && request.getContentType().startsWith("application/x-protobuf")) {
                // a protobuf request without a body (5628) asks with the empty message
                builder.post(RequestBody.create(MediaType.parse(request.getContentType()), new byte[0]));
            } else {
                builder.get();
            }
            Call call = client(request.getTimeout()).newCall(builder.build());
            emitter.setCancellable(call::cancel);
            Response response;
            try {
                response = call.execute();
            } catch (Exception e) {
                if (!emitter.isDisposed()) emitter.tryOnError(error(handler, -1, protocolId, e.getMessage()));
                return;
            }
            try {
                int code = response.code();
                ResponseBody body = response.body();
                byte[] data = body == null ? null : body.bytes();
                if (code != 200) {
                    emitter.tryOnError(error(handler, code, protocolId, response.message()));
                    return;
                }
                if (data == null || data.length == 0) {
                    emitter.tryOnError(error(handler, INVALID_RESPONSE, protocolId, "empty response"));
                    return;
                }
                if (handler != null) {
                    handler.onError(response.networkResponse() == null && response.cacheResponse() != null ? 290 : 200, protocolId);
                }
                ApiRequest reply = new ApiRequest();
                reply.setName(request.getName());
                reply.setEndpoint(new Pair2(request.getMessage(), protocolId));
                reply.setPayload(request.getPayload());
                reply.setContentType(body.contentType() == null ? request.getContentType() : body.contentType().toString());
                reply.setBody(data);
                reply.setHeaders(response.headers());
                reply.setTimeout(0);   // answered in time: the readers (simulated trading) take a nonzero value for a timeout
                emitter.onNext(reply);
                emitter.onComplete();
            } finally {
                response.close();
            }
        }).subscribeOn(Schedulers.io());
    }

    /** Cancels the queued and running calls made with this tag. */
    public static void cancel(String tag) {
        if (tag == null) return;
        OkHttpClient client = HttpsConfig.getClient();
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    private static OkHttpClient client(int timeoutSeconds) {
        OkHttpClient client = HttpsConfig.getClient();
        if (timeoutSeconds <= 0) return client;
        return client.newBuilder()
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();
    }

    private static Throwable error(ErrorHandler handler, int code, String protocolId, String message) {
        if (handler != null) return handler.buildError(code, protocolId);
        return new ApiException(code, String.valueOf(message), protocolId);
    }
}
