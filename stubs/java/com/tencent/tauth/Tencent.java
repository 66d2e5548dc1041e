// Stand-in for the QQ open SDK (com.tencent.tauth), which no registry serves; written from this project's callers.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The QQ SDK entry point. The SDK itself cannot be rebuilt, so nothing is sent to QQ: a share
 * fails with "QQ is not installed" when no QQ app is installed, and is reported cancelled
 * otherwise. No activity result is ever the SDK's.
 */
public class Tencent {
    public static final int ERROR_NOT_INSTALLED = -6;
    private static final String[] QQ_PACKAGES = {"com.tencent.mobileqq", "com.tencent.tim"};

    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    public String getAppId() {
        return appId;
    }

    private boolean isQqInstalled() {
        PackageManager pm = context.getPackageManager();
        for (String name : QQ_PACKAGES) {
            try {
                pm.getPackageInfo(name, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // try the next one
            }
        }
        return false;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener == null) {
            return;
        }
        if (!isQqInstalled()) {
            listener.onError(new UiError(ERROR_NOT_INSTALLED, "QQ is not installed", null));
        } else {
            listener.onCancel();
        }
    }

    /** Hands an activity result that belongs to the SDK to the listener; none does here. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
