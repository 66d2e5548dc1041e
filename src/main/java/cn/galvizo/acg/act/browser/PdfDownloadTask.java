/*
 * Looks for a cached copy of a URL's file, named by the URL's MD5 plus the suffix, and opens it
 * when it is non-empty. Otherwise it downloads the file through FileDownloader, with
 * DownloadSubscriber on the main thread. The cancelled and completed flags are shared state,
 * written by CancelListener and DownloadSubscriber.
 */
package cn.galvizo.acg.act.browser;

import app.datepicker.DialogHelper;
import app.net.request.FileDownloader;
import app.util.Md5Util;

import cn.galvizo.acg.util.EMFileUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.sky.libs.act.EMActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

/**
 * <pre>
 *     desc   : download a file from url and open it
 * </pre>
 */

class PdfDownloadTask implements Runnable {
    final JsBridge jsBridge;
    final String url;
    final String fileSuffix;
    /**
     * Set by CancelListener when the loading dialog is cancelled.
     */
    boolean cancelled;
    /**
     * Set by DownloadSubscriber from each progress item.
     */
    boolean completed;

    PdfDownloadTask(JsBridge jsBridge, String url, String fileSuffix) {
        this.jsBridge = jsBridge;
        this.url = url;
        this.fileSuffix = fileSuffix;
        this.cancelled = false;
        this.completed = false;
    }

    /**
     * Returns false, after a toast, when the viewer cannot be opened. The web view's Context must
     * be an EMActivity.
     */
    boolean openFile(File file, String fileSuffix) {
        try {
            EMFileUtils.openFile((EMActivity) jsBridge.webView.getContext(), file.getPath(), fileSuffix);
            return true;
        } catch (Exception e) {
            Util.isEmpty(fileSuffix);
            DialogHelper.showToast("文件打开失败");
        }
        return false;
    }

    void showLoading() {
        DialogHelper.showLoadingWithMessage(jsBridge.webView.getContext(), "正在加载文件", new CancelListener(this));
    }

    void dismissDialog() {
        DialogHelper.dismissLoading();
    }

    @Override
    public void run() {
        final String path = EMFileUtils.getDownloadPdfDirPath();
        if (path == null) {
            DialogHelper.showToast("手机存储暂不可用，请检查手机状态");
            return;
        }
        // A "pdf" suffix gives "<md5>.pdf", and an empty suffix leaves no extension. The directory
        // path is joined by plain concatenation, so it has to end with a separator.
        String name = Md5Util.md5(url);
        if (Util.isNotEmpty(fileSuffix)) {
            name = name + "." + fileSuffix;
        }
        final File file = new File(path + name);
        if (file.exists()) {
            // A zero-length file left over from an earlier attempt is deleted and downloaded
            // again.
            if (file.length() > 0) {
                openFile(file, fileSuffix);
                return;
            }
            file.delete();
        }
        FileDownloader.download(url, path, name).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownloadSubscriber(PdfDownloadTask.this, file));
    }
}
