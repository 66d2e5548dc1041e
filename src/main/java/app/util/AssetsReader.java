package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Files of the app: assets, the app's own storage, and plain file helpers.
 */
public class AssetsReader {

    protected AssetsReader() {
    }

    // ---------------- assets ----------------

    public static Reader getReaderFromAssets(Context context, String fileName) throws IOException {
        return new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8);
    }

    /**
     * The text of an asset, or null when it can't be read.
     */
    public static String readJsonStrFromAssets(Context context, String fileName) {
        try (Reader reader = getReaderFromAssets(context, fileName)) {
            return readAll(reader);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // ---------------- app storage ----------------

    /**
     * The app's own files directory: external when mounted, else internal.
     */
    public static File getRootFile(Context context) {
        File dir = null;
        if (isExistsStorage()) {
            dir = context.getExternalFilesDir(null);
        }
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getCacheDir(Context context) {
        File dir = null;
        if (isExistsStorage()) {
            dir = context.getExternalCacheDir();
        }
        return dir != null ? dir : context.getCacheDir();
    }

    /**
     * Creates the folder sub (e.g. "localdata/") under the app's files directory.
     */
    public static File createAppExternalFilesDir(Context context, String sub) {
        File dir = new File(getRootFile(context), sub);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Creates the folder of a full path on the storage card.
     */
    public static boolean createAppExternalStoragePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File dir = new File(path);
        return dir.exists() || dir.mkdirs();
    }

    /**
     * The storage card's root, ending with "/".
     */
    public static String getStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    }

    /**
     * Copies what a content uri points to into the file dest; false when it can't be read.
     */
    public static boolean uriToFile(Context context, Uri uri, String dest) {
        if (context == null || uri == null || TextUtils.isEmpty(dest)) {
            return false;
        }
        File out = new File(dest);
        if (out.getParentFile() != null) {
            out.getParentFile().mkdirs();
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             FileOutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return false;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isExistsStorage() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * A content uri for a file of the app that another app is to read or write (camera, installer,
     * viewer): through the app's FileProvider ("&lt;package&gt;.emprovider") from Android 7 on.
     */
    public static Uri getUri(Context context, Intent intent, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (intent != null) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            return FileProvider.getUriForFile(context, context.getPackageName() + ".emprovider", file);
        }
        return Uri.fromFile(file);
    }

    /**
     * Hands a file to the app that views its type.
     */
    public static void openFile(Context context, String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        intent.setDataAndType(getUri(context, intent, file), type != null ? type : "*/*");
        try {
            context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---------------- files ----------------

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * The text of a file, or null when it is missing or can't be read.
     */
    public static String fileToString(String path) {
        if (!isFileExists(path)) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            return readAll(reader);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean stringToFile(String path, String content, boolean append) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, append), StandardCharsets.UTF_8)) {
            writer.write(content == null ? "" : content);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Deletes a file, or a directory with all it holds.
     */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return deleteRecursively(new File(path));
    }

    /**
     * Deletes what a directory holds and keeps the directory.
     */
    public static void deleteFileOfDir(String dirPath) {
        clearDir(dirPath);
    }

    public static void clearDir(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return;
        }
        File[] children = new File(dirPath).listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
    }

    /**
     * Adds every file (not directory) under dirPath to out.
     */
    public static void listFiles(List<File> out, String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return;
        }
        File[] children = new File(dirPath).listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                listFiles(out, child.getPath());
            } else {
                out.add(child);
            }
        }
    }

    /**
     * Bytes taken by a file or everything under a directory.
     */
    public static long caclFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += caclFileSize(child);
            }
        }
        return size;
    }

    /**
     * Unpacks a zip into targetDir; entries that would land outside it are skipped.
     */
    public static boolean unZipFile(String zipPath, String targetDir) {
        File target = new File(targetDir);
        if (!target.exists()) {
            target.mkdirs();
        }
        byte[] buf = new byte[8192];
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
            String root = target.getCanonicalPath() + File.separator;
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(target, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (FileOutputStream fos = new FileOutputStream(out)) {
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        fos.write(buf, 0, n);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The extension of a path or url's file name, without the dot ("a/b.jpg?x=1" gives "jpg"); ""
     * when the name has none.
     */
    public static String getExtName(String path) {
        String name = getFileNameFromUrl(path);
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1) : "";
    }

    /**
     * The last path segment of a url, without query or fragment.
     */
    public static String getFileNameFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String s = url;
        int cut = s.indexOf('?');
        if (cut >= 0) s = s.substring(0, cut);
        cut = s.indexOf('#');
        if (cut >= 0) s = s.substring(0, cut);
        return s.substring(s.lastIndexOf('/') + 1);
    }

    private static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    private static String readAll(Reader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[4096];
        int n;
        BufferedReader br = new BufferedReader(reader);
        while ((n = br.read(buf)) > 0) {
            sb.append(buf, 0, n);
        }
        return sb.toString();
    }
}
