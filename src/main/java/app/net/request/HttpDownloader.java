package app.net.request;

import core.app.lib.base.net.HttpsConfig;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Downloads a file into a folder, and reads a file's headers. Progress comes as ResponseInfo:
 * size = total length, timestamp = bytes so far, value = folder, key = file name, source = the
 * answer's Last-Modified; cached turns true once the whole file is in place. The file is written
 * as temp_&lt;name&gt; first and renamed when complete.
 */
public class HttpDownloader {

    public static Flowable<ResponseInfo> download(final String url, final String dir, final String fileName, final boolean replace) {
        return Flowable.<ResponseInfo>create(emitter -> {
            File folder = new File(dir);
            if (!folder.exists()) folder.mkdirs();
            File target = new File(folder, fileName);
            if (target.exists()) {
                if (!replace) {
                    ResponseInfo info = info(dir, fileName, target.length(), null);
                    info.setTimestamp(target.length());
                    info.setCached(true);
                    emitter.onNext(info);
                    emitter.onComplete();
                    return;
                }
                target.delete();
            }
            File temp = new File(folder, "temp_" + fileName);
            if (temp.exists()) temp.delete();

            Call call = HttpsConfig.getClient().newCall(new Request.Builder().url(url).tag(fileName).build());
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    emitter.tryOnError(new ApiException(response.code(), "download failed: " + response.code()));
                    return;
                }
                ResponseInfo info = info(dir, fileName, body.contentLength(), response.header("Last-Modified"));
                long total = 0;
                BufferedSink sink = Okio.buffer(Okio.sink(temp));
                try {
                    Buffer buffer = sink.buffer();
                    Source source = body.source();
                    long read;
                    while ((read = source.read(buffer, 64 * 1024)) != -1) {
                        sink.emit();
                        total += read;
                        info.setTimestamp(total);
                        emitter.onNext(info);
                    }
                } finally {
                    sink.close();
                }
                if (info.getSize() <= 0) info.setSize(total);
                if (total == info.getSize() && temp.renameTo(target)) {
                    info.setCached(true);
                    emitter.onNext(info);
                    emitter.onComplete();
                } else {
                    temp.delete();
                    emitter.tryOnError(new ApiException(-1, "download incomplete"));
                }
            } catch (IOException e) {
                temp.delete();
                emitter.tryOnError(e);
            }
        }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io());
    }

    /** A HEAD request; the headers come as a map of lower-case names to values. */
    public static Observable<Map<String, List<String>>> fetchHeaders(final String url, final String tag) {
        return Observable.<Map<String, List<String>>>create(emitter -> {
            Call call = HttpsConfig.getClient().newCall(new Request.Builder().url(url).head().tag(tag).build());
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                emitter.onNext(response.headers().toMultimap());
                emitter.onComplete();
            } catch (IOException e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }

    /** Cancels the calls made with this tag. */
    public static void cancel(String tag) {
        HttpExecutor.cancel(tag);
    }

    private static ResponseInfo info(String dir, String fileName, long size, String lastModified) {
        ResponseInfo info = new ResponseInfo();
        info.setValue(dir);
        info.setKey(fileName);
        info.setSize(size);
        info.setSource(lastModified);
        return info;
    }
}
