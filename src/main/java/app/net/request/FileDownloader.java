package app.net.request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a url into dir/fileName. Emits the progress as ResponseInfo: timestamp = bytes
 * written, size = total bytes, cached = the file is complete; then completes.
 */
public final class FileDownloader {

    private static final OkHttpClient client = new OkHttpClient();

    private FileDownloader() {
    }

    public static Flowable<ResponseInfo> download(String url, String dir, String fileName) {
        return Flowable.<ResponseInfo>create(emitter -> {
            File folder = new File(dir);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File target = new File(folder, fileName);
            Request request = new Request.Builder().url(url).build();
            try (Response response = client.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new ApiException(response.code(), "download failed: " + response.code());
                }
                long total = body.contentLength();
                long done = 0;
                byte[] buf = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                    int n;
                    while ((n = in.read(buf)) > 0 && !emitter.isCancelled()) {
                        out.write(buf, 0, n);
                        done += n;
                        emitter.onNext(progress(url, target, done, total > 0 ? total : done, false));
                    }
                }
                if (emitter.isCancelled()) {
                    target.delete();
                    return;
                }
                emitter.onNext(progress(url, target, done, done, true));
                emitter.onComplete();
            } catch (Exception e) {
                target.delete();
                if (!emitter.isCancelled()) {
                    emitter.onError(e);
                }
            }
        }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io());
    }

    private static ResponseInfo progress(String url, File file, long done, long total, boolean complete) {
        ResponseInfo info = new ResponseInfo();
        info.setKey(url);
        info.setSource(url);
        info.setValue(file.getPath());
        info.setTimestamp(done);
        info.setSize(total);
        info.setCached(complete);
        return info;
    }
}
