/*
 * Downloads one file at a time over HTTP into a directory, reporting start, progress, success or a
 * numbered error to a single stored listener. download checks its inputs and storage, then
 * executeDownload stores the listener, raises the shared downloading flag and starts a
 * DownloadTask. The task streams the body into a "temp_" file and renames it to the target name
 * only when the byte count matches the reported length, or when no length was reported.
 * onPostExecute clears the flag and reports success, so any request made before that point is
 * refused with flag 1.
 */
package cn.galvizo.acg.helper.update;

import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import common.lib.base.core.net.HttpUtil;
import app.net.request.ResponseInfo;
import app.util.AssetsReader;
import cn.galvizo.net.HostMapper;

import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executors;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * app更新包下载工具
 */
public enum ApkDownloader {
    INSTANCE;

    public static ApkDownloader getInstance() {
        return INSTANCE;
    }

    /**
     * Replaced by each accepted executeDownload call and kept afterwards; every callback of the
     * running task and every notifyError goes to it.
     */
    private DownloadListener2 listener;
    /**
     * 是否正在下载
     */
    private boolean downloading;
    /**
     * Read and reset in onPostExecute; a true value there suppresses onSuccess for the finished
     * task.
     */
    private boolean cancelled;

    /**
     * Reports to the listener stored by the last accepted executeDownload, and does nothing while
     * none is stored.
     */
    private void notifyError(int errorFlag) {
        if (listener != null) {
            listener.onError(errorFlag);
        }
    }

    /**
     * Checks in this order: a download already running (1), empty url or file name (2), no usable
     * storage (3), any exception while starting (4); failures are reported as flags, never thrown.
     */
    public void download(String url, @NonNull String saveDir, @NonNull String fileName, DownloadListener2 listener) {
        if (downloading) {
            notifyError(1);
            return;
        }
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(fileName)) {
            notifyError(2);
            return;
        }

        if (AssetsReader.isExistsStorage()) {
            try {
                // Through the host overrides, like every other request of the app.
                executeDownload(HostMapper.replaceHost(url), saveDir, fileName, listener);
            } catch (Exception e) {
                notifyError(4);
                return;
            }
        } else {
            notifyError(3);
            return;
        }
    }

    public void executeDownload(String url, String saveDir, String fileName, DownloadListener2 listener) {
        if (!downloading) {
            this.listener = listener;
            downloading = true;
            // The flag is raised here on the calling thread, before the task runs, so a call
            // arriving while the task is still queued is refused. Each call builds its own cached
            // thread pool.
            new DownloadTask().executeOnExecutor(Executors.newCachedThreadPool(), url, saveDir, fileName);
        } else if (listener != null) {
            listener.onError(1);
        }
    }

    /**
     * 下载异步任务，参数依次为url、保存目录、文件名
     */
    private class DownloadTask extends AsyncTask<String, Integer, Integer> {
        /**
         * Last percentage published; starts at 0 and stays the value when the length is unknown,
         * so no progress is published then.
         */
        private int progress;
        private String saveDir;
        private String fileName;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(String... params) {
            // 将参数进行分解
            String url = params[0];
            saveDir = params[1];
            fileName = params[2];
            // Only http and https URLs pass; others end with flag 2, reported from this worker
            // thread.
            if (!URLUtil.isNetworkUrl(url)) {
                notifyError(2);
                return -1;
            }

            Uri uri = Uri.parse(url);
            File dir = new File(saveDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(saveDir, fileName);
            if (file.exists() && file.isFile()) {
                file.delete();
            }

            // The body is written under the "temp_" name and renamed only on completion, so a
            // partial body never sits under the final name.
            String tempFileName = "temp_" + fileName;
            File tempFile = new File(saveDir, tempFileName);
            if (tempFile.exists()) {
                tempFile.delete();
            }

            Request request = new Request.Builder()
                    .url(uri.toString())
                    .tag(tempFileName)//文件名称
                    .build();

            Response response = null;
            BufferedSink sink = null;
            try {
                // onStart runs on this worker thread, not the main thread.
                if (listener != null) listener.onStart();
                downloading = true;
                response = HttpUtil.execute(request, 30);
                if (response != null && response.isSuccessful() && response.body() != null) {
                    // contentLength is -1 when the server sends no length; the loop and the
                    // completion check treat any negative size as unknown.
                    long totalLength = response.body().contentLength();

                    ResponseInfo info = new ResponseInfo();
                    info.setSize(totalLength);

                    sink = Okio.buffer(Okio.sink(tempFile));
                    try {
                        Buffer buffer = sink.buffer();

                        long readLength;
                        long total = 0;
                        Source source = response.body().source();
                        // Reads up to 200 KiB per pass, stopping at end of stream or once the byte
                        // count kept in info's timestamp reaches a known size. Example: size
                        // 1,000,000 and a first read of 204,800 bytes gives 204800*100/1000000 =
                        // 20, which differs from 0 and is published to onProgressUpdate on the
                        // main thread.
                        while ((info.getSize() < 0 || info.getTimestamp() < info.getSize()) && (readLength = source.read(buffer, 200 * 1024)) != -1) {
                            sink.emit();
                            total += readLength;
                            info.setTimestamp(total);
                            int value = info.getSize() > 0 ? (int) (info.getTimestamp() * 100 / info.getSize()) : progress;
                            if (value != progress) {
                                publishProgress(value);
                            }
                            progress = value;
                        }
                        source.close();
                    } finally {
                        sink.close();
                    }
                    // With a known length the count must match it exactly; with an unknown length
                    // any finished stream is accepted. A short body falls through to flag 5.
                    if (info.getSize() < 0 || info.getSize() == info.getTimestamp()) {
                        tempFile.renameTo(new File(saveDir, fileName));
                        info.setCached(true);
                        return 0;
                    }
                    //下载不完整
                    notifyError(5);
                    return -1;
                }
            } catch (IOException e) {
                notifyError(5);
                return -1;
            } finally {
                if (sink != null) {
                    try {
                        sink.close();
                    } catch (IOException ignored) {
                    }
                }
                if (response != null && response.body() != null) {
                    response.body().close();
                }
            }
            notifyError(5);
            return -1;
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // Runs on the main thread after every outcome, so the flag is cleared even on failure;
            // errors were already reported from doInBackground, so only success is reported here.
            downloading = false;
            if (result == 0 && !cancelled && listener != null) {
                listener.onSuccess(saveDir + File.separator + fileName);
            }
            cancelled = false;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            if (listener != null) {
                listener.onProgress(values[0]);
            }
        }
    }

    public interface DownloadListener2 {
        void onStart();

        void onProgress(int progress);

        void onSuccess(String filePath);

        /**
         * 1正在下载，2url或文件名为空或url无效，3存储不可用，4启动下载异常，5下载出错
         */
        void onError(int errorFlag);
    }
}
