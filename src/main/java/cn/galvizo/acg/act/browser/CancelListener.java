package cn.galvizo.acg.act.browser;

import app.datepicker.LoadingDialog;

/**
 * <pre>
 *     desc   : cancel listener to cancel download
 * </pre>
 */

class CancelListener implements LoadingDialog.CancelListener {
    final PdfDownloadTask task;

    CancelListener(PdfDownloadTask task) {
        this.task = task;
    }

    @Override
    public void onCancelProgressDia() {
        task.cancelled = true;
    }
}
