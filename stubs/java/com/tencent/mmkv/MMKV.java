// Stand-in for Tencent MMKV (com.tencent:mmkv), whose AAR is served but loads a native library
// (libmmkv.so) that a JVM can't load (UnsatisfiedLinkError under Robolectric). The app calls only
// initialize(); the app's own key/value store (DBHelper) keeps its data.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    private static String rootDir;

    /** Sets up the store's folder (files/mmkv) and returns its path. */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }

    public static String getRootDir() {
        return rootDir;
    }
}
