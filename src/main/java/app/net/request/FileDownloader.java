package app.net.request;

import io.reactivex.Flowable;

/**
 * Downloads a file into a folder, replacing any file of that name; see HttpDownloader for the
 * progress it reports.
 */
public class FileDownloader {

    public static Flowable<ResponseInfo> download(String url, String dir, String fileName) {
        return HttpDownloader.download(url, dir, fileName, true);
    }
}
