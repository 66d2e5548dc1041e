package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import cn.galvizo.acg.util.Util;

import java.io.File;
import java.util.UUID;

/**
 * What the app knows of the device and of itself. The same values are read under several names
 * by the callers (deviceModel / deviceName / model / mModel, osVersion / mSDKVer, ...).
 */
public final class AppInfo {

    private static volatile AppInfo instance;

    public final String deviceModel;
    public final String deviceName;
    public final String model;
    public final String mModel;
    public final String osVersion;
    public final String mSDKVer;
    public final String sdkVersion;
    public final String deviceId;
    public final String hardwareId;
    public final String mFingerPrint;
    /** 移动安全联盟 OAID; the app has no MSA SDK, so it stays empty. */
    public final String msaOaId = "";
    public final String version;

    private AppInfo(Context context) {
        deviceModel = Build.MODEL;
        deviceName = Build.MODEL;
        model = Build.MODEL;
        mModel = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
        mSDKVer = Build.VERSION.RELEASE;
        sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        deviceId = getExtraDeviceIdentify(context);
        hardwareId = deviceId;
        mFingerPrint = Build.FINGERPRINT + deviceId;
        version = versionName(context);
    }

    public static AppInfo getInstance() {
        if (instance == null) {
            synchronized (AppInfo.class) {
                if (instance == null) {
                    instance = new AppInfo(Util.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static AppInfo get() {
        return getInstance();
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** The app draws under a translucent status bar from Android 4.4 on. */
    public static boolean isStatusBarTranslucent() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isHuaweiDevice() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** ANDROID_ID, or "" when the system has none. */
    @SuppressLint("HardwareIds")
    public static String getExtraDeviceIdentify(Context context) {
        String id = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getExIdentify(Context context) {
        return getExtraDeviceIdentify(context);
    }

    /**
     * A device fingerprint that stays the same across starts: made once from the device's
     * identity and a random part, kept in storagePath/.fingerprint. With includeVersion the app
     * version is mixed in.
     */
    public static String generateFingerprint(String storagePath, Context context, boolean includeVersion) {
        String fingerprint = null;
        File file = TextUtils.isEmpty(storagePath) ? null : new File(storagePath, ".fingerprint");
        if (file != null) {
            fingerprint = AssetsReader.fileToString(file.getPath());
        }
        if (TextUtils.isEmpty(fingerprint)) {
            fingerprint = Md5Util.md5(Build.MANUFACTURER + Build.MODEL + getExtraDeviceIdentify(context) + UUID.randomUUID());
            if (file != null) {
                AssetsReader.stringToFile(file.getPath(), fingerprint, false);
            }
        }
        fingerprint = fingerprint.trim();
        return includeVersion ? Md5Util.md5(fingerprint + versionName(context)) : fingerprint;
    }

    private static String versionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
