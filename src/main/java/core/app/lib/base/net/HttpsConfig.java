package core.app.lib.base.net;

import android.content.Context;

import app.net.request.SslConfigurer;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Builds the one OkHttpClient that HttpExecutor, HttpDownloader and HttpUtil share: 15 s
 * timeouts, a response cache of the given size in the app's cache folder and, when checkCer is on,
 * trust in the bundled certificate (assets/cerName) only.
 */
public class HttpsConfig {

    private static OkHttpClient client;

    public static synchronized void init(Context context, String cerName, boolean checkCer, long cacheSizeMb) {
        OkHttpClient.Builder builder = newBuilder();
        if (context != null) {
            if (cacheSizeMb > 0) {
                builder.cache(new Cache(new File(context.getCacheDir(), "http"), cacheSizeMb * 1024 * 1024));
            }
            if (checkCer) {
                try {
                    InputStream certificate = context.getAssets().open(cerName);
                    SslConfigurer.installCertificates(builder, certificate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        client = builder.build();
    }

    /** The client set up by init, or a plain one with the same timeouts before init. */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = newBuilder().build();
        }
        return client;
    }

    private static OkHttpClient.Builder newBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);
    }
}
