/*
 * Builds the app's directory paths, mostly as subfolders of the root from AssetsReader.getRootFile
 * or of the cache directory from the inherited getCacheDir, using the application context from
 * Util. The directory getters return strings that end in a separator, so callers can append file
 * names directly. Only createEMAppFileDir and getTempSaveDirPath create directories on disk; the
 * other getters just compute a path. openFile and uriToFile forward to FileReaderAct and to the
 * inherited uriToFile.
 */
package cn.galvizo.acg.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.util.AssetsReader;

import cn.galvizo.acg.act.common.FileReaderAct;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.sky.libs.act.EMActivity;

import java.io.File;

/**
 * 文件工具类
 */
public class EMFileUtils extends AssetsReader {

    // 创建APP目录
    public static void createEMAppFileDir(boolean isExternal) {
        // The application-wide context is used, so callers need not supply one.
        Context appContext = Util.getApplicationContext();
        // 本地文件目录
        createAppExternalFilesDir(appContext, DataModule.G_LOC_PATH);
        // The local files directory is always created first; the storage directory from
        // getEMAPPStoragePath is created only when isExternal is true.
        if (isExternal) {
            // 外部存储目录
            createAppExternalStoragePath(getEMAPPStoragePath());
        }
    }

    /**
     * @return 返回开机广告存储路径 <br>
     * getEMAPPFilePath() + "bootAd/"
     */
    public static String getBootAdDirPath() {
        String emappFilePath = getEMAPPFilePath();
        if (TextUtils.isEmpty(emappFilePath))
            return null;
        return emappFilePath + "bootAd/";
    }

    /**
     * @return 加载开机“每日一句”数据存储路径
     */
    public static String getBootProverbPath() {
        String emappFilePath = getEMAPPFilePath();
        if (TextUtils.isEmpty(emappFilePath))
            return null;
        return emappFilePath + "bootProverb/";
    }

    /**
     * @return 下载语音临时存放目录
     */
    public static String getDownloadAudioDirPath() {
        // Both temporary download directories hang off the same cache root, and neither is created
        // here, so the directory may not exist yet when this returns.
        String downloadPath = getCacheDir(Util.getApplicationContext()).getAbsolutePath();
        if (TextUtils.isEmpty(downloadPath))
            return null;
        // File.getAbsolutePath returns no trailing separator, which is why one is added before the
        // folder name, e.g. "/c" becomes "/c/audioTemp/".
        return downloadPath + File.separator + "audioTemp/";
    }

    /**
     * @return 下载pdf临时存放目录
     */
    public static String getDownloadPdfDirPath() {
        String downloadPath = getCacheDir(Util.getApplicationContext()).getAbsolutePath();
        if (TextUtils.isEmpty(downloadPath))
            return null;
        return downloadPath + File.separator + "pdf/";
    }
    /**
     * 获取EMAPP/文件目录
     */
    public static String getEMAPPFilePath() {
        // The trailing separator is what lets each subfolder getter concatenate names such as
        // "haogu/" or "im/cache/" without adding its own.
        return AssetsReader.getRootFile(Util.getApplicationContext()).getPath() + File.separator;
    }

    /**
     * The app's external cache directory (the provider's external_cache_root), or the internal one
     * when no external storage is mounted.
     */
    public static String getExternalCacheDir() {
        return getCacheDir(Util.getApplicationContext()).getPath();
    }

    /**
     * The app's internal cache directory (the provider's cache_path).
     */
    public static String getAppCacheDir() {
        // This is always the internal cache directory of the context, with no external choice
        // involved.
        return Util.getApplicationContext().getCacheDir().getPath();
    }

    /**
     * @return 取得存储卡目录
     */
    public static String getEMAPPStoragePath() {
        // The two parts are joined as they are, with no separator inserted here, so the boundary
        // between them depends on what getStoragePath and G_LOC_STORAGE_PATH contain.
        return getStoragePath() + DataModule.G_LOC_STORAGE_PATH;
    }

    /**
     * @return 返回好股目录 <br>
     * getEMAPPFilePath() + "haogu/"
     */
    public static String getHaoguDirPath() {
        String emappFilePath = getEMAPPFilePath();
        if (TextUtils.isEmpty(emappFilePath))
            return null;
        return emappFilePath + "haogu/";
    }

    /**
     * @return 获取IM存储目录
     */
    public static String getIMCacheDirPath() {
        String emappFilePath = getEMAPPFilePath();
        if (TextUtils.isEmpty(emappFilePath))
            return null;
        return emappFilePath + "im/cache/";
    }

    /**
     * @return 返回临时保存目录 <br>
     * getEMAPPFilePath() + "tempsave/"
     */
    public static String getTempSaveDirPath() {
        String emappFilePath = getEMAPPFilePath();
        if (TextUtils.isEmpty(emappFilePath))
            return null;

        // Unlike the other subfolder getters, this one creates the directory and any missing
        // parents on first use; the mkdirs result is not checked, so the path is returned either
        // way.
        String savePath = emappFilePath + "tempsave/";
        File file = new File(savePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return savePath;
    }

    /**
     * 打开文件Act
     *
     * @param act
     * @param path
     *            打开的文件路径
     * @param title
     *            打开的文件头部标题
     */
    public static void openFile(EMActivity act, String path, String title) {
        // When Util.isEmpty reports the path empty, the method returns without starting the reader
        // screen.
        if (Util.isEmpty(path))
            return;

        FileReaderAct.start(act, path, title);
    }

    /**
     * 把uri关联的文件保存到指定路径。用于根据uri关联得到一个可用的本地文件。
     *
     * @param uri
     *            用户选取的文件
     * @param dest
     *            文件要保存的路径
     */
    public static boolean uriToFile(Uri uri, String dest) {
        // Supplies the application context and returns the inherited method's boolean unchanged.
        return uriToFile(Util.getApplicationContext(), uri, dest);
    }
}
