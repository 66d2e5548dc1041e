/*
 * Static helpers for runtime permissions: checkPermission asks ContextCompat whether a permission
 * is granted, and startSettingPage opens the settings screen with a fixed request code.
 * isBackFromSettingPage recognises that code when the result comes back to the activity.
 */
package cn.galvizo.acg.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 权限工具类
 */

public class PermissionUtil {
    public interface PermissionUtilListener {
        void onGranted();   // 权限授予
        void onDenied();    // 权限拒绝
    }

    private static final int REQUEST_CODE_SETTING = 10001;  // 打开设置页面的请求码

    public static boolean checkPermission(Activity activity, String permission) {
        boolean permissionGranted = (ContextCompat.checkSelfPermission(activity,
                permission) == PackageManager.PERMISSION_GRANTED);
        return permissionGranted;
    }

    public static void startSettingPage(Activity activity) {
        SettingPageUtil.start(activity, REQUEST_CODE_SETTING);
    }

    //判断是否从设置页面返回
    public static boolean isBackFromSettingPage(int requestCode) {
        return requestCode == REQUEST_CODE_SETTING;
    }
}
