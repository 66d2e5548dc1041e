package app.net.request;

import g.a0;
import g.b0;
import g.u;
import g.v;
import g.z;

import java.io.IOException;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

public final class GzipInterceptor implements u {

    private a0 gzipBody(final a0 body) {
        return new a0() {
            @Override
            public long a() {
                return -1; // We don't know the compressed length in advance!
            }

            @Override
            public v b() {
                return body.b();
            }

            @Override
            public void e(BufferedSink sink) throws IOException {
                // The caller's writer fills gzipSink, and the compressed bytes go into sink.
                // Closing flushes buffered data and writes the gzip trailer. Without the close,
                // the output is cut short.
                BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                body.e(gzipSink);
                gzipSink.close();
            }
        };
    }
    @Override public b0 a(u.a chain) throws IOException {
        z originalRequest = chain.S();
        // Requests where a() returns null, or that already carry a Content-Encoding header, pass
        // through unchanged. This way a body is never gzipped twice.
        if (originalRequest.a() == null || originalRequest.c("Content-Encoding") != null) {
            return chain.c(originalRequest);
        }

        z compressedRequest = originalRequest.h()
                .e("Content-Encoding", "gzip")
                .g(originalRequest.g(), gzipBody(originalRequest.a()))
                .a();
        return chain.c(compressedRequest);
    }
}
