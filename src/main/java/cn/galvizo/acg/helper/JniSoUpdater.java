/*
 * Keeps an extra set of native libraries current by downloading a zip, unpacking it under the
 * app's file directory, and loading libraries from there. checkAndUpdateSo downloads when no local
 * zip exists. Otherwise it fetches the remote headers and either downloads again, when
 * Last-Modified differs from the local file time by more than ten minutes, or just makes sure the
 * local zip is extracted. Extraction is skipped when an MD5 of the extracted files' modification
 * times matches the value stored in preferences, and that value is rewritten after each unzip.
 * checkJniLib loads a named library from the extracted directory.
 */
package cn.galvizo.acg.helper;

import android.content.Context;

import app.logging.Logger;
import app.net.request.HttpDownloader;
import app.net.request.ResponseInfo;
import app.net.client.ApiClient;
import app.util.AssetsReader;
import app.util.JniLibLoader;
import app.util.Md5Util;

import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.EMFileUtils;
import cn.galvizo.acg.util.Util;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class JniSoUpdater extends JniLibLoader {
    //压缩包所在的目录
    public static final String jniDir =  EMFileUtils.getEMAPPFilePath()+"jni/";

    //压缩包下载目录
    public static final String downloadDir = EMFileUtils.getEMAPPFilePath()+"jni/download/";
    ///压缩包解压目录
    public static final String extractDir =  EMFileUtils.getEMAPPFilePath()+"jni/extract/";
    private  final static String jniUrl = "https://static.example/client/android/jni_ex/jniLibs_ex.zip" ;
    /**
     * A tag from ApiClient.newTag(), taken once when the class loads; it is used to cancel any
     * earlier header request before a new one starts.
     */
    public static final String jniVersion = ApiClient.newTag();
    /**
     * Stops a second download from starting while one is running, and is reset on both completion
     * and error.
     */
    private static boolean isDownloading = false;
    static void tryExtractSo(){
        extractJniZip();
    }

    static void tryDownloadSo(){
        downloadJniZip();
    }

    public static void checkAndUpdateSo(){


        File zipFile = new File(downloadDir,"jniLibs_ex.zip");
        if (!zipFile.exists()){
             //does not exist , download it
            downloadJniZip();
            return;
        }
        // After a download the local modification time is set from the server's date, so this
        // value is comparable to the remote Last-Modified.
        long oldMTime = zipFile.lastModified();
        String tag = jniVersion;
        HttpDownloader.cancel(tag);
        HttpDownloader.fetchHeaders(jniUrl,tag)
                .observeOn(Schedulers.io())
                .map(new Function<Map<String, List<String>>, Boolean>() {

                    @Override
                    public Boolean apply(Map<String, List<String>> mapData) {
                        if (mapData==null||!mapData.containsKey("last-modified")){
                            return false;
                        }
                        // "GMT" and any parenthesised text are stripped before parsing with the
                        // RFC 2822 format; a missing header or an unparsable date yields false,
                        // which leads to extraction.
                        String modified = mapData.get("last-modified").get(0);
                        Date mTime = DateUtils.convert2Date(modified.replace("GMT","").
                                replaceAll("\\(.*\\)",""), DateUtils.mFormatRFC2822);
                        // 时间差异小于10分钟，不处理
                        if(mTime != null && Math.abs(mTime.getTime() - oldMTime) > 10 * 60 * 1000){
                           return true;
                        }

                        return false;
                    }
                })
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean needUpdate) {
                        //remote file modified: download it, otherwise extract the local one
                        if(needUpdate){
                            Logger.debug("JNI_SO", "checkAndUpdateSo -> download");
                            tryDownloadSo();
                        }else {
                            Logger.debug("JNI_SO", "checkAndUpdateSo -> checkExtractJniSoZip");
                            tryExtractSo();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the header request fails, the code falls back to extracting whatever
                        // zip is already on disk.
                        tryExtractSo();
                    }

                    @Override
                    public void onComplete() {

                    }
                });



    }

    //unzip jniso zip
    private static void extractJniZip(){
        File zipFile = new File(downloadDir,"jniLibs_ex.zip");
        if (!zipFile.exists()) {
            return;
        }
        // extractDir plus "jniLibs_ex" and a separator, which is the same directory checkJniLib
        // loads from.
        File destDir = new File(extractDir,"jniLibs_ex.zip".replace(".zip","")+File.separator);
        boolean shouldUnzip = true;
        if(destDir.exists() && destDir.length()>0){
            List<File>localFiles = new ArrayList<>();
            AssetsReader.listFiles(localFiles,destDir.getPath());

            StringBuffer modifyTimTime = new StringBuffer();
            for(File f : localFiles){
                modifyTimTime.append(f.lastModified());
            }
            // The fingerprint is the MD5 of modification times concatenated in listing order;
            // times 100 and 200 hash the string "100200", so touching, adding or removing a file
            // changes it.
            String curDirHash = Md5Util.digest(modifyTimTime.toString());
            if(Util.isNotEmpty(curDirHash)){
                String oldHash = Util.getDBHelper().getString("key_jniso_dir_hash", "");
                if(curDirHash.equals(oldHash)){
                    shouldUnzip = false;
                }
            }
        }
        if(shouldUnzip){
            //异步解压并计算缓存dir摘要
            Schedulers.io().scheduleDirect(() -> {
                String targetDir = extractDir;
                AssetsReader.clearDir(targetDir);
                AssetsReader.unZipFile(downloadDir+"jniLibs_ex.zip", targetDir);
                List<File>localFiles = new ArrayList<>();
                AssetsReader.listFiles(localFiles,destDir.getPath());
                // The hash is stored only when the unzip produced files, so an empty result leaves
                // the stored value untouched.
                if(localFiles.size()>0){
                    StringBuffer modifyTimTime = new StringBuffer();
                    for(File f : localFiles){
                        modifyTimTime.append(f.lastModified());
                    }
                    String curDirHash = Md5Util.digest(modifyTimTime.toString());
                    Util.getDBHelper().putString("key_jniso_dir_hash", curDirHash);
                }

            });
        }

    }

    //download zip
    private static void downloadJniZip(){
        if(isDownloading){
            return;
        }
        //1.download to a dir
        //2.unzip
        AssetsReader.clearDir(jniDir);
        isDownloading = true;
        HttpDownloader.download(jniUrl,downloadDir,"jniLibs_ex.zip", true) .subscribe(new ResourceSubscriber<ResponseInfo>() {
            @Override
            public void onNext(ResponseInfo resp) {
                long targetSize = resp.getSize();
                // When getTimestamp() equals the positive getSize(), the date in getSource() is
                // parsed the same way as the header and set as the file's modification time, which
                // lets the next checkAndUpdateSo compare it with Last-Modified.
                if (targetSize > 0 && resp.getTimestamp() == targetSize) {
                    if(Util.isNotEmpty(resp.getSource())){
                        File tarFile = new File(resp.getValue(),resp.getKey());
                        Date mTime = DateUtils.convert2Date(resp.getSource().replace("GMT","").replaceAll("\\(.*\\)",""), DateUtils.mFormatRFC2822);
                        if(mTime != null)
                            tarFile.setLastModified(mTime.getTime());
                    }
                }
            }
            @Override
            public void onError(Throwable t) {
                // Reset on error as well, so a later call can try again.
                isDownloading = false;
            }

            @Override
            public void onComplete() {
                isDownloading = false;
                // Extraction runs only after the download completes; it is not triggered from
                // onNext.
                tryExtractSo();
            }
        });
    }

    public static boolean checkJniLib(Context context,String soName){
        return JniLibLoader.loadFromDir(context,soName,extractDir+"jniLibs_ex.zip".replace(".zip","")+File.separator);
    }
}
