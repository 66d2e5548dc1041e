/*
 * Opens this app's details page in the system settings, or the general settings screen when no
 * activity handles that page; either way the result returns under requestCode.
 */
package cn.galvizo.acg.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system settings page of this app (permissions), for a result.
 */
public class SettingPageUtil {

    public static void start(Activity activity, int requestCode) {
        // The package: Uri names which app's details page to show.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), requestCode);
        }
    }
}
