package common.lib.base.core.net;

import core.app.lib.base.net.HttpsConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs one request synchronously on the shared client with the given read timeout in seconds.
 * The caller reads and closes the response body.
 */
public class HttpUtil {

    public static Response execute(Request request, int timeoutSeconds) throws IOException {
        return HttpsConfig.getClient().newBuilder()
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build()
                .newCall(request)
                .execute();
    }
}
