/*
 * Decides whether to offer an app update and how. fetchVersionInfo fetches a JSON version file
 * through ApkDownloader, compares its "ver" with the running version and calls back on the main
 * thread with 1 or 0, or -1 on failure. autoCheckUpdate and manualCheckUpdate act on that result:
 * for a newer version they offer to install a package already in the APK directory, download one
 * first, or offer a download; results other than 1 clear the APK directory. showUpdateDialog
 * builds the prompt, and the static promptShowing flag keeps prompts from stacking.
 */
package cn.galvizo.acg.helper.update;

import android.app.Activity;
import android.text.TextUtils;

import app.logging.Logger;
import app.util.AssetsReader;
import common.base.core.thread.internal.poster.MainThreadPoster;
import app.datepicker.DialogHelper;

import cn.galvizo.acg.act.main.dialog.UpgradeDialog;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.EMFileUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.ycstock.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

public class AppUpdateChecker {
    /**
     * Raised when a dialog is scheduled and lowered by its dismiss listener; while raised, further
     * prompts are dropped, not queued.
     */
    private static boolean promptShowing;

    /**
     * Builds the path a download of this URL would be saved under (APK directory plus the file
     * name taken from the URL) and returns it only if that file exists, otherwise an empty string;
     * a package saved from a different URL is not found.
     */
    private static String findLocalApk(String downloadUrl) {
        String apkPath = AssetsReader.isExistsStorage() ? AppUpdateChecker.getApkDir() + AssetsReader.getFileNameFromUrl(downloadUrl) : "";

        File apkFile = new File(apkPath);

        return (apkFile.exists()) ? apkPath : "";
    }

    private interface CheckCallback {
        void onResult(int result, JSONObject appInfo);
    }

    /**
     * 获取最新版本信息
     * 1有新版本、0无新版本、-1检测失败
     */
    private static void fetchVersionInfo(String channelStr, String appVersion, final CheckCallback callback) {
        // The timestamp query gives each check its own URL; the channel picks which version file
        // is read.
        String url = String.format("https://update.example/down13/app/android/release/%s/phone_app_info.dat?t=%d", channelStr, DateUtils.getTimestampFixed());
        //下载版本信息文件
        String fileName = "phone_app_info.dat";
        // The version file goes through the same single ApkDownloader as packages and lands in the
        // APK directory, so no check can start while a package download runs.
        ApkDownloader.getInstance().download(url, getApkDir(), fileName, new ApkDownloader.DownloadListener2() {

            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int progress) {

            }

            // Runs from onPostExecute on the main thread; the file is deleted right after being
            // read, whether or not parsing then succeeds.
            @Override
            public void onSuccess(String filePath) {
                try {
                    String json = AssetsReader.fileToString(filePath);
                    AssetsReader.deleteFile(filePath);

                    if (json == null) {
                        Logger.debug("dev 检查更新文件失败-json为空");
                        MainThreadPoster.runOnMain(() -> callback.onResult(-1, null));
                        return;
                    }

                    JSONObject jsonObject = JSON.parseObject(json);

                    String serverVer = jsonObject.getString("ver");
                    // Only a compareVersion result of -1 is treated as a newer server version and
                    // passes the parsed object on; any other value reports 0 with no object.
                    int compareVersion = DataUtils.compareVersion(appVersion, serverVer);
                    MainThreadPoster.runOnMain(() -> {
                        if (compareVersion == -1) {
                            callback.onResult(1, jsonObject);
                        } else {
                            callback.onResult(0, null);
                        }
                    });
                } catch (Exception e) {
                    // Any exception while reading or parsing is reported as -1, the same as a
                    // failed download.
                    e.printStackTrace();
                    Logger.debug("dev 检查更新文件失败-json异常");
                    MainThreadPoster.runOnMain(() -> callback.onResult(-1, null));
                }
            }

            @Override
            public void onError(int errorFlag) {
                Logger.debug("dev 自动检查更新 下载检查文件失败 erroFlag:" + errorFlag);
                MainThreadPoster.runOnMain(() -> callback.onResult(-1, null));
            }
        });
    }

    public static String getApkDir() {
        return EMFileUtils.getEMAPPFilePath() + "download/apk_update/";
    }

    /**
     * False when the info is null or lacks "force_update_ver"; otherwise DataUtils.compareVersion
     * of that version against the running one decides, and any non-negative result forces the
     * update.
     */
    private static boolean isForceUpdate(JSONObject appInfo) {
        return appInfo != null && appInfo.containsKey("force_update_ver") &&
                DataUtils.compareVersion(appInfo.getString("force_update_ver"), DataModule.G_APK_VERSION_NAME) >= 0;
    }

    private static void showUpdateDialog(Activity activity, boolean autoInstall, boolean forceUpdate, String version,
                                         String apkPath, String downloadUrl, String versionInfo, boolean autoCheck) {
        if (autoCheck) {
            long lastInstallPromptTime = Util.getDBHelper().getLong("key_last_update_prompt_cancel_time", 0L);
            // Automatic prompts wait at least 432,000,000 ms after the last recorded cancel unless
            // forced. Example: a cancel 4 days ago gives 345,600,000 ms, below the limit, so the
            // prompt is skipped; with no recorded cancel the stored default of 0 is used.
            if (forceUpdate || DateUtils.getTimestampFixed() - lastInstallPromptTime >= 432000000 /*5 days*/) {
                if (promptShowing) return;

                UpgradeDialog dialog = new UpgradeDialog(activity).setContent(ResUtil.getRString(R.string.update_msg_tip) + version + "\n" + versionInfo);
                dialog.setConfirmAction(new UpdateConfirmAction(autoInstall, apkPath, downloadUrl));
                dialog.setCancelAction(new CancelPromptAction(autoCheck));
                dialog.setOnDismissListener(dialogInterface -> promptShowing = false);
                dialog.setCancelable(!forceUpdate);
                // show is posted to the main thread while promptShowing is set at once, so a
                // second call before the dialog appears is still dropped.
                AndroidSchedulers.mainThread().scheduleDirect(dialog::show);
                promptShowing = true;
            }
        } else {
            if (promptShowing) return;
            UpgradeDialog dialog = new UpgradeDialog(activity).setContent(ResUtil.getRString(R.string.update_msg_tip) + version + "\n" + versionInfo);
            dialog.setConfirmAction(new UpdateConfirmAction(autoInstall, apkPath, downloadUrl));
            // A manual prompt passes false, so cancelling it records no time and does not delay
            // later automatic prompts.
            dialog.setCancelAction(new CancelPromptAction(autoCheck));
            dialog.setOnDismissListener(dialogInterface -> promptShowing = false);
            dialog.setCancelable(!forceUpdate);
            AndroidSchedulers.mainThread().scheduleDirect(dialog::show);
            promptShowing = true;
        }
    }

    /**
     * 自动检查新版本：本地已有安装包或wifi下自动下载完成后弹窗提示安装，否则弹窗提示下载；取消后5天内不再提示（强制更新除外）
     */
    public static void autoCheckUpdate(Activity activity) {
        // The callback runs on the main thread; result 2 is handled like a failure and, like 0 and
        // -1, clears the APK directory.
        fetchVersionInfo(DataModule.G_APK_CHANEL, DataModule.G_APK_VERSION_NAME, (result, appInfo) -> {
            if (result == 1) {
                try {
                    Logger.debug("dev 自动检查更新 有新版本");

                    String version = appInfo.getString("ver");
                    String downloadUrl = appInfo.getString("uri");

                    String apkPath = findLocalApk(downloadUrl);
                    boolean rawForceUpdate = isForceUpdate(appInfo);
                    UpdateManager.getInstance().setApkPath(appInfo.getString("finger_print"));
                    String versionInfo = appInfo.containsKey("update_info") ? appInfo.getString("update_info") : "";
                    // Three routes: a package already on disk is offered for install; on network
                    // type 1 (logged as wifi) it is downloaded without a prompt and offered once
                    // done; otherwise the prompt offers a download.
                    if (!TextUtils.isEmpty(apkPath)) {
                        Logger.debug("dev 自动检查更新 本地已下载成功");
                        showUpdateDialog(activity, true, rawForceUpdate, version, apkPath, downloadUrl, versionInfo, true);
                    } else if (DataModule.G_CURRENT_NETWORK_TYPE == 1) {
                        Logger.debug("dev 自动检查更新 wifi 启动自动下载");
                        UpdateManager.getInstance().download(downloadUrl, new ApkDownloader.DownloadListener2() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onProgress(int progress) {

                            }

                            @Override
                            public void onSuccess(String filePath) {
                                Logger.debug("dev 自动检查更新 wifi 下载apk成功,打开更新对话框");
                                showUpdateDialog(activity, true, rawForceUpdate, version, filePath, downloadUrl, versionInfo, true);
                            }

                            @Override
                            public void onError(int errorFlag) {
                                Logger.debug("dev 自动检查更新 wifi 下载apk失败");
                                // Flag 1 means another download is running, so its files are left
                                // in place; any other failure empties the APK directory.
                                if (errorFlag != 1) UpdateManager.getInstance().deleteApk();
                            }
                        });
                    } else {
                        Logger.debug("dev 自动检查更新 4G 弹出更新对话框");
                        showUpdateDialog(activity, false, rawForceUpdate, version, apkPath, downloadUrl, versionInfo, true);
                    }
                } catch (JSONException e) {
                    Logger.debug("dev 自动检查更新 检测解析失败");
                    UpdateManager.getInstance().deleteApk();
                    e.printStackTrace();
                }
            } else if (result == 0) {
                //版本号一致
                Logger.debug("dev 自动检查更新 没有更新的版本");
                UpdateManager.getInstance().deleteApk();
            } else if (result == 2) {
                //正在检查
                Logger.debug("dev 自动检查更新 正在检查更新文件");
                UpdateManager.getInstance().deleteApk();
            } else {
                //检测失败
                Logger.debug("dev 自动检查更新 检查失败");
                UpdateManager.getInstance().deleteApk();
            }
        });
    }


    /**
     * Follows autoCheckUpdate, but every outcome gets a toast and no 5-day pause applies; a forced
     * update with no local package skips the dialog and starts downloadAndInstall at once.
     */
    public static void manualCheckUpdate(Activity activity) {
        fetchVersionInfo(DataModule.G_APK_CHANEL, DataModule.G_APK_VERSION_NAME, (result, appInfo) -> {
            if (result == 1) {
                try {
                    String version = appInfo.getString("ver");
                    String downloadUrl = appInfo.getString("uri");
                    String apkPath = findLocalApk(downloadUrl);
                    UpdateManager.getInstance().setApkPath(appInfo.getString("finger_print"));
                    String versionInfo = appInfo.containsKey("update_info") ? appInfo.getString("update_info") : "";
                    if (!TextUtils.isEmpty(apkPath)) {
                        showUpdateDialog(activity, true, isForceUpdate(appInfo), version, apkPath, downloadUrl, versionInfo, false);
                    } else if (isForceUpdate(appInfo)) {
                        DialogHelper.showToast("检测到最新版本:v" + version + " 开始下载...");
                        UpdateManager.getInstance().downloadAndInstall(downloadUrl);
                    } else {
                        // With no local package and no forced version, the prompt offers a
                        // download and is always cancelable.
                        showUpdateDialog(activity, false, false, version, apkPath, downloadUrl, versionInfo, false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    DialogHelper.showToast("检查失败");
                    UpdateManager.getInstance().deleteApk();
                }
            } else if (result == 0) {
                DialogHelper.showToast("当前已经是最新版本");
                UpdateManager.getInstance().deleteApk();
            } else if (result == 2) {
                DialogHelper.showToast("正在检查更新");
                UpdateManager.getInstance().deleteApk();
            } else {
                DialogHelper.showToast("检查失败");
                UpdateManager.getInstance().deleteApk();
            }
        });
    }
}
