/*
 * Receives progress items from a file download, shows and hides the owning task's loading dialog,
 * and on completion opens the file only when the user did not cancel and the last item reported a
 * full cached size. An error, or an incomplete download, shows a failure toast and deletes the
 * file.
 */
package cn.galvizo.acg.act.browser;

import app.datepicker.DialogHelper;
import app.logging.Logger;
import app.net.request.ResponseInfo;

import io.reactivex.subscribers.ResourceSubscriber;

import java.io.File;

/**
 * <pre>
 *     desc   : subscribe of download file from url
 * </pre>
 */

class DownloadSubscriber extends ResourceSubscriber<ResponseInfo> {
    final PdfDownloadTask task;
    final File file;

    DownloadSubscriber(PdfDownloadTask task, File file) {
        this.task = task;
        this.file = file;
    }

    @Override
    protected void onStart() {
        super.onStart();
        task.showLoading();
    }

    @Override
    public void onError(Throwable e) {
        DialogHelper.showToast("下载失败");
        Logger.debug("下载文件出错。");
        file.delete();
        e.printStackTrace();
        task.dismissDialog();
    }

    @Override
    public void onNext(ResponseInfo responseInfo) {
        // Percent is position times 100 over size, e.g. 512 of 2048 gives 25. A zero size yields 0
        // instead of dividing by zero. The value is only logged.
        long process = responseInfo.getSize() == 0 ? 0 : responseInfo.getTimestamp() * 100L / responseInfo.getSize();
        // Overwritten on every item, so only the last item decides whether onComplete opens the
        // file.
        task.completed = responseInfo.isCached() && responseInfo.getTimestamp() == responseInfo.getSize();
        Logger.debug("下载 " + task.url + ": 进度" + process + "%");
    }

    @Override
    public void onComplete() {
        // After a cancel the file is neither opened nor deleted, but the dialog is still dismissed
        // below.
        if (!task.cancelled) {
            if (task.completed) {
                task.openFile(file, task.fileSuffix);
            } else {
                DialogHelper.showToast("下载失败");
                Logger.debug("下载未完成。");
                file.delete();
            }
        }
        task.dismissDialog();
    }
}
