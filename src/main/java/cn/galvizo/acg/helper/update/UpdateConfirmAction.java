/*
 * Confirm handler for the update dialog with its action fixed at construction: with install set it
 * hands apkPath to UpdateManager.install, otherwise it shows a toast and starts downloadAndInstall
 * for downloadUrl. Returns null.
 */
package cn.galvizo.acg.helper.update;

import app.logging.Logger;
import app.datepicker.DialogHelper;

import kotlin.jvm.functions.Function0;

final class UpdateConfirmAction implements Function0 {
    private final boolean install;
    private final String apkPath;
    private final String downloadUrl;

    UpdateConfirmAction(boolean install, String apkPath, String downloadUrl) {
        this.install = install;
        this.apkPath = apkPath;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public Object invoke() {
        if (install) {
            // A -1 result means the file is missing; buildInstallIntent has already shown a toast
            // for that.
            if (UpdateManager.getInstance().install(apkPath) == 0) {
                Logger.debug("安装开始");
            }
        } else {
            DialogHelper.showToast("正在下载，请稍候...");
            UpdateManager.getInstance().downloadAndInstall(downloadUrl);
        }
        return null;
    }
}
