package app.util;

import android.content.Context;

import java.io.File;

/**
 * Loads a native library from a folder that the app filled itself (a downloaded set of .so files)
 * instead of from the APK.
 */
public class JniLibLoader {

    /**
     * Loads dir + soName (e.g. "libfoo.so"); false when the file is missing or won't load, so the
     * caller falls back to System.loadLibrary.
     */
    public static boolean loadFromDir(Context context, String soName, String dir) {
        File so = new File(dir, soName);
        if (!so.isFile()) {
            return false;
        }
        try {
            System.load(so.getAbsolutePath());
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }
}
