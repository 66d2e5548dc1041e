/*
 * Detects Huawei and Honor devices by the build's brand or manufacturer, or by an EMUI version
 * system property being set.
 */
package cn.galvizo.acg.util;

import android.os.Build;
import android.text.TextUtils;

/**
 * Which maker's system the device runs.
 */
public class RomUtils {

    /** Huawei and Honor devices (EMUI / HarmonyOS). */
    public static boolean isHuawei() {
        String brand = Build.BRAND;
        String manufacturer = Build.MANUFACTURER;
        // Calling equalsIgnoreCase on the constant stays false when a Build field is null.
        return "huawei".equalsIgnoreCase(manufacturer) || "huawei".equalsIgnoreCase(brand)
                || "honor".equalsIgnoreCase(brand) || !TextUtils.isEmpty(systemProperty("ro.build.version.emui"));
    }

    private static String systemProperty(String key) {
        try {
            // SystemProperties is reached by reflection; any failure returns null, which counts as
            // not Huawei.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Object v = c.getMethod("get", String.class).invoke(null, key);
            return v == null ? null : v.toString();
        } catch (Throwable e) {
            return null;
        }
    }
}
