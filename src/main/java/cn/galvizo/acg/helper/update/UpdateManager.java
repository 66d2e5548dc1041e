/*
 * Runs the package download with a progress notification and opens the system installer when it
 * finishes. downloadAndInstall gives ApkDownloader a listener whose callbacks share the builder
 * and notificationManager fields: onStart creates them, onProgress and onSuccess update the
 * notification and onError cancels it. download saves under AppUpdateChecker's APK directory with
 * the name from AssetsReader.getFileNameFromUrl, the same name findLocalApk looks for. install and
 * the success path both go through buildInstallIntent.
 */
package cn.galvizo.acg.helper.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.util.AssetsReader;
import app.datepicker.DialogHelper;
import common.base.core.thread.internal.poster.MainThreadPoster;

import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.ycstock.R;

import java.io.File;

public enum UpdateManager {
    INSTANCE;

    private int notificationId = 123;

    private boolean downloading;

    private String apkPath;

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    /**
     * Called after checks that end without an offered update and after failed downloads, so
     * findLocalApk later finds no stale package.
     */
    public void deleteApk() {
        AssetsReader.deleteFile(AssetsReader.isExistsStorage() ? AppUpdateChecker.getApkDir() : "");
    }

    private NotificationCompat.Builder builder;
    private NotificationManager notificationManager;

    public void downloadAndInstall(String downloadUrl) {
        final Context context = Util.getApplicationContext();
        download(downloadUrl, new ApkDownloader.DownloadListener2() {
            @Override
            public void onStart() {
                // Called from the download task's worker thread before the request; it creates the
                // notification objects the later callbacks use.
                downloading = true;
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // Notification channels exist from Android O on, and a notification posted to a
                // channel shows only after that channel is created.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel("download", "download", NotificationManager.IMPORTANCE_LOW);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                builder = new NotificationCompat.Builder(context, "download");
                builder.setContentTitle(String.format("下载%s", ResUtil.getRString(R.string.app_name)))
                        .setContentText("准备下载")
                        .setSmallIcon(R.mipmap.notification_icon);
            }

            @Override
            public void onProgress(int progress) {
                downloading = true;
                progress = Math.min(progress, 100);
                builder.setProgress(100, progress, false);
                builder.setContentText("已下载 " + progress + "%");
                Notification notification = builder.build();
                // FLAG_NO_CLEAR keeps the user from swiping the progress notification away while
                // bytes are still arriving.
                notification.flags |= Notification.FLAG_NO_CLEAR;
                notificationManager.notify(notificationId, notification);
            }

            @Override
            public void onSuccess(String filePath) {
                downloading = false;
                Intent intent = buildInstallIntent(filePath);
                if (intent != null) {
                    //新建PendingIntent，携带点击Intent
                    PendingIntent intentPending = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    builder.setContentText("下载完成，点击安装")
                            .setContentIntent(intentPending)
                            .setAutoCancel(true)
                            .setProgress(0, 0, false);
                    notificationManager.notify(notificationId, builder.build());
                    // The installer is also opened right away; the notification stays for a later
                    // tap.
                    context.startActivity(intent);
                } else {
                    notificationManager.cancel(notificationId);
                }
            }

            @Override
            public void onError(int errorFlag) {
                // Flag 1 means a download is already running, so its notification and files are
                // left untouched.
                if (errorFlag == 1) {
                    DialogHelper.showToast("正在下载更新包");
                    return;
                }
                downloading = false;
                deleteApk();
                // The download task reports its failures from its worker thread.
                MainThreadPoster.runOnMain(() -> DialogHelper.showToast("下载更新包失败"));
                notificationManager.cancel(notificationId);
            }
        });
    }

    public void download(String url, ApkDownloader.DownloadListener2 listener) {
        ApkDownloader.getInstance().download(url, AppUpdateChecker.getApkDir(), AssetsReader.getFileNameFromUrl(url), listener);
    }

    /**
     * Returns null, after a toast, when the file is missing; otherwise an install intent whose
     * data URI comes from AssetsReader.getUri.
     */
    private Intent buildInstallIntent(String apkPath) {
        File apkFile = new File(apkPath);
        if (!apkFile.exists()) {
            DialogHelper.showToast("安装包不存在");
            return null;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.INSTALL_PACKAGE");
        // NEW_TASK is needed because the intent is started from the application context, not from
        // an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = AssetsReader.getUri(Util.getApplicationContext(), intent, apkFile);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }

    /**
     * Returns 0 once the installer is started, or -1 when the package file is missing.
     */
    public int install(String apkPath) {
        Intent intent = buildInstallIntent(apkPath);
        if (intent == null) return -1;
        Util.getApplicationContext().startActivity(intent);
        return 0;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }
}
