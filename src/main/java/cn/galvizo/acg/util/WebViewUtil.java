/*
 * Helpers for a WebView host. They build chooser intents for file-upload requests from the
 * accepted MIME types, manage the temporary camera file, and download an APK with a progress
 * notification before starting the install. The APK file name comes from the MD5 of its URL, so an
 * existing non-empty file is installed without downloading again. Otherwise FileDownloader streams
 * progress items to a subscriber on the main thread. That subscriber builds its notification in
 * onStart, updates it in onNext, and in onComplete either offers the install or deletes the file.
 */
package cn.galvizo.acg.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.app.NotificationCompat;

import core.base.utils.system.pkg.AppInstallChecker;
import app.util.AssetsReader;
import app.util.Md5Util;
import app.logging.Logger;
import app.net.request.FileDownloader;
import app.net.request.ResponseInfo;
import app.datepicker.DialogHelper;

import cn.galvizo.ycstock.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WebViewUtil {
    /**
     * Lowercases each accepted type and checks whether it contains type as a substring. Because
     * type itself is not lowercased, callers pass it in lowercase; for example, "image/" matches
     * "IMAGE/png". Returns false when Util.isNotEmpty rejects acceptTypes.
     */
    public static boolean containsMIME(String type, String... acceptTypes) {
        if (Util.isNotEmpty(acceptTypes)) {
            for (String a : acceptTypes) {
                if (a.toLowerCase().contains(type)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a chooser with only initial intents and a title, without EXTRA_INTENT.
     */
    public static Intent createChooserIntent(String title, Intent... initialIntents) {
        final Intent intent = new Intent(Intent.ACTION_CHOOSER);
        intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents);
        intent.putExtra(Intent.EXTRA_TITLE, title);
        return intent;
    }

    /**
     * Copies the list into an array because EXTRA_INITIAL_INTENTS takes an Intent[]. If the list
     * is rejected as empty, the extra is omitted.
     */
    public static Intent createChooserIntent(String title, List<Intent> initialIntents) {
        final Intent intent = new Intent(Intent.ACTION_CHOOSER);
        if (Util.isNotEmpty(initialIntents)) {
            Intent[] x = new Intent[initialIntents.size()];
            for (int i = 0; i < initialIntents.size(); i++) {
                x[i] = initialIntents.get(i);
            }
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, x);
        }
        intent.putExtra(Intent.EXTRA_TITLE, title);
        return intent;
    }

    public static Intent createChooserIntent(Context context, String... acceptTypes) {
        List<Intent> intents = new ArrayList<>();

        if (containsMIME("image/", acceptTypes)) {
            Intent i = createCameraIntent(context, getTempCamerafilePath());
            intents.add(i);
        }

        if (containsMIME("video/", acceptTypes)) {
            Intent i = createVideoRecorderIntent();
            intents.add(i);
        }

        if (containsMIME("audio/", acceptTypes)) {
            Intent i = createAudioRecorderIntent();
            intents.add(i);
        }

        return createChooserIntent("选择类型", intents);
    }

    /**
     * Deletes any file already at outPath before handing its Uri over as EXTRA_OUTPUT, so the path
     * holds only the new capture.
     */
    public static Intent createCameraIntent(Context context, String outPath) {
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        String filePath = outPath;

        File file = new File(filePath);
        if (file.exists())
            file.delete();

        Uri uri = AssetsReader.getUri(context, intent, new File(filePath));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        return intent;
    }

    public static Intent createVideoRecorderIntent() {
        return new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    }

    public static Intent createAudioRecorderIntent() {
        return new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
    }

    /**
     * Uses a fixed name, so each camera capture overwrites the same temp file.
     */
    public static String getTempCamerafilePath() {
        return EMFileUtils.getTempSaveDirPath() + "web_upload.jpg";
    }

    public static void deleteTempFile() {
        AssetsReader.deleteFile(getTempCamerafilePath());
    }

    /**
     * The cache key is the MD5 of fileUrl, so the same URL always maps to the same file. A
     * zero-length leftover is deleted and downloaded again.
     */
    public static void downloadAndInstalkApk(Context context, String fileUrl, String fileName, String mimeType, String contentDisposition, long contentLength) {
        String apkName = Md5Util.md5(fileUrl) + ".apk";
        String dir = EMFileUtils.getTempSaveDirPath();
        // With no temp directory available, the method shows a toast and stops.
        if (dir == null) {
            DialogHelper.showToast("手机存储暂不可用，请检查手机状态");
            return;
        }

        File file = new File(dir + apkName);

        if (file.exists()) {
            if (file.length() > 0) {
                AppInstallChecker.install(Util.getApplicationContext(), file.getAbsolutePath());
                return;
            } else {
                file.delete();
            }
        }

        // Callbacks are observed on the main thread because they show toasts and post
        // notifications.
        FileDownloader.download(fileUrl, dir, apkName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<ResponseInfo>() {
                    @Override
                    public void onNext(ResponseInfo ri) {
                        // Percentage from getTimestamp() over getSize(). For example, 512000 and
                        // 2048000 give 25.
                        int net = (int) (ri.getTimestamp() * 100L / ri.getSize());

                        // Recomputed on each item, so only the last item before onComplete decides
                        // whether the download counts as successful.
                        success = ri.getTimestamp() == ri.getSize() && ri.isCached();
                        Logger.debug("下载 " + fileUrl + ": 进度" + net + "%");

                        builder.setProgress(100, net, false);
                        builder.setContentText("已下载 " + net + "%");
                        Notification ntf = builder.build();
                        // FLAG_NO_CLEAR keeps the progress notification from being swiped away.
                        ntf.flags |= Notification.FLAG_NO_CLEAR;

                        notificationManager.notify(notificationId, ntf);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Deletes the partial file and removes the progress notification.
                        t.printStackTrace();
                        Logger.debug("下载文件出错。");
                        file.delete();

                        DialogHelper.showToast("下载文件出错。");

                        notificationManager.cancel(notificationId);
                    }

                    @Override
                    public void onComplete() {

                        if (!canceled) {

                            if (success) {

                                // The install intent goes into the notification so the user can
                                // install later. AppInstallChecker.install below also starts the
                                // install right away.
                                Intent installIntent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                                installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                installIntent.setDataAndType(AssetsReader.getUri(context, installIntent, new File(dir + apkName)),
                                        "application/vnd.android.package-archive");

                                // FLAG_UPDATE_CURRENT replaces the extras of an existing
                                // PendingIntent that has the same request code.
                                PendingIntent pendingIntent = PendingIntent.getActivity(
                                        context, 0, installIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                                builder.setContentText("下载完成，点击安装")
                                        .setContentIntent(pendingIntent)
                                        .setAutoCancel(true)
                                        .setProgress(0, 0, false);

                                notificationManager.notify(notificationId, builder.build());

                                AppInstallChecker.install(context, dir + apkName);
                            } else {
                                Logger.debug("下载失败。");
                                DialogHelper.showToast("下载失败。");

                                file.delete();
                                notificationManager.cancel(notificationId);
                            }
                        }
                    }

                    // Created in onStart, which ResourceSubscriber calls on subscription before
                    // any onNext.
                    NotificationManager notificationManager;
                    NotificationCompat.Builder builder;
                    // A fixed id, so every update replaces the same single notification.
                    final int notificationId = 312432;

                    boolean canceled = false;
                    boolean success = false;

                    @Override
                    protected void onStart() {
                        super.onStart();

                        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        // Posts on the "download" notification channel.
                        builder = new NotificationCompat.Builder(context, "download");

                        builder.setContentTitle(String.format("下载apk"))
                                .setContentText("准备下载")
                                .setSmallIcon(R.mipmap.notification_icon);
                    }
                });
    }
}
