// Stand-in for the Tencent push SDK (XG/TPNS, com.tencent.android.tpush), not served by any registry:
// its settings, kept in memory. There is no push server here and no vendor channel (Xiaomi, Meizu,
// OPPO, Huawei), so the vendor keys are stored and no vendor token is ever issued.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    static boolean autoInit = true;
    static boolean otherPush;
    static boolean pullUpOtherApp = true;
    static boolean huaweiDebug;
    static String miPushAppId, miPushAppKey, mzPushAppId, mzPushAppKey, oppoPushAppId, oppoPushAppKey;

    /** false: the SDK starts only when the app calls registerPush. */
    public static void setAutoInit(boolean enable) {
        autoInit = enable;
    }

    public static void setHuaweiDebug(boolean debug) {
        huaweiDebug = debug;
    }

    public static void enableOtherPush(Context context, boolean enable) {
        otherPush = enable;
    }

    public static void enablePullUpOtherApp(Context context, boolean enable) {
        pullUpOtherApp = enable;
    }

    public static void setMiPushAppId(Context context, String appId) {
        miPushAppId = appId;
    }

    public static void setMiPushAppKey(Context context, String appKey) {
        miPushAppKey = appKey;
    }

    public static void setMzPushAppId(Context context, String appId) {
        mzPushAppId = appId;
    }

    public static void setMzPushAppKey(Context context, String appKey) {
        mzPushAppKey = appKey;
    }

    public static void setOppoPushAppId(Context context, String appId) {
        oppoPushAppId = appId;
    }

    public static void setOppoPushAppKey(Context context, String appKey) {
        oppoPushAppKey = appKey;
    }

    /** The vendor channel in use: none here, so "". */
    public static String getOtherPushType(Context context) {
        return "";
    }

    /** The vendor channel's token: none here, so "". */
    public static String getOtherPushToken(Context context) {
        return "";
    }
}
