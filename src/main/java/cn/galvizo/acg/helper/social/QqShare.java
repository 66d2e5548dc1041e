/*
 * Sends content to QQ. Plain text goes through a system send intent that targets QQ, or TIM as a
 * fallback. Web pages go through the Tencent SDK instance that TencentManager provides, and the
 * SDK's listener is translated into the caller's ShareCallback.
 */
package cn.galvizo.acg.helper.social;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.logging.Logger;
import core.base.utils.system.pkg.AppInstallChecker;
import cn.galvizo.acg.util.Util;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class QqShare {
    // 分享纯文本
    public static void shareText(Activity activity, String contentText) {
        // This is a standard text/plain send intent with a subject and the text as extras.
        // NEW_TASK lets it launch as its own task.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "纯文字分享");
        intent.putExtra(Intent.EXTRA_TEXT, contentText);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // QQ is preferred, and TIM is tried next with the same JumpActivity class name. When
        // neither is installed the component stays unset, so the system resolves the intent to any
        // app accepting plain text.
        if (AppInstallChecker.isAppInstalled(activity, "com.tencent.mobileqq")) {
            intent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
        } else if (AppInstallChecker.isAppInstalled(activity, "com.tencent.tim")) {
            intent.setComponent(new ComponentName("com.tencent.tim", "com.tencent.mobileqq.activity.JumpActivity"));
        }
        activity.startActivity(intent);
    }


    public static void shareWebPage(Activity activity, String url, String title, String content, @Nullable String icon, ShareHelper.ShareCallback callback) {
        Bundle params = new Bundle();
        // These are the SDK's parameter keys. The page card is built from title, summary, target
        // url and app name.
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", content);
        params.putString("targetUrl", url);
        // imageUrl is added only for a non-empty icon, so null or "" leaves the key out.
        if (!TextUtils.isEmpty(icon)) {
            params.putString("imageUrl", icon );
        }
        params.putString("appName", Util.getAppName());
        TencentManager.getInstance().getTencent().shareToQQ(activity, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                if (callback != null) {
                    // Success always reports the fixed value "QQFriend", not a value taken from a
                    // holder.
                    callback.onSuccess("QQFriend");
                }
            }

            @Override
            public void onError(UiError uiError) {
                if (callback != null) {
                    // The callback gets an empty message when Util.isEmpty judges uiError empty.
                    callback.onFailure(Util.isEmpty(uiError) ? "" : uiError.errorMessage);
                }
            }

            @Override
            public void onCancel() {
                // On cancel the event is only logged, and the callback is not invoked.
                Logger.debug("取消分享");
            }
        });
    }


}
