/*
 * Two static checks, each with a second name that only delegates. One asks PackageManager for a
 * package and turns the not-found exception into false. The other builds an ACTION_VIEW intent for
 * an apk file and starts it.
 */
package core.base.utils.system.pkg;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.util.AssetsReader;

import java.io.File;

/**
 * Whether another app is installed, and handing a downloaded apk to the system installer.
 */
public final class AppInstallChecker {

    private AppInstallChecker() {
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        // A null context or an empty name answers false without asking PackageManager.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Flags 0 asks for no extra package details; only whether this call throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isInstalled(Context context, String packageName) {
        return isAppInstalled(context, packageName);
    }

    /** Opens the system installer for the apk at apkPath. */
    public static void install(Context context, String apkPath) {
        File apk = new File(apkPath);
        // A null context or a missing file ends the call quietly, and nothing is started.
        if (context == null || !apk.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the start work from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(AssetsReader.getUri(context, intent, apk), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    public static void installApk(Context context, String apkPath) {
        install(context, apkPath);
    }
}
