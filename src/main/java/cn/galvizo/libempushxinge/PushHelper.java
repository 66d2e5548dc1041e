/*
 * Keeps push registration and account binding as static state around the XGPush SDK. init stores
 * the context and the app-level switch, configures XGPushConfig, and calls registerPush, which
 * fetches a device token asynchronously and binds the user account from its success callback. A
 * bind goes ahead only when the uid is positive, both the app and OS switches are on, a context
 * exists and a token is known; otherwise the uid is only remembered and is bound after the next
 * successful registration. boundAccountIndex holds the uid the SDK last confirmed, so repeat binds
 * of that uid are skipped.
 */
package cn.galvizo.libempushxinge;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.util.AppInfo;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Set;

public class PushHelper {
    public static Context appContext;
    /**
     * Empty means not registered, and the tag and bind calls return early while it is empty.
     */
    private static String pushToken = "";

    /**
     * Last positive uid passed to bindAccount, kept across unregistering so that registerPush can
     * bind it again; -1 means none yet, which bindAccount ignores.
     */
    private static int accountIndex = -1;

    //账号绑定 状态
    private static int boundAccountIndex = -1;

    /**
     * Account strings are this prefix plus the uid, e.g. uid 1024 gives "R1024".
     */
    private static String accountPrefix = "R";

    //推送开关状态
    private static boolean pushEnabled = true;

    private static String otherPushToken = "";
    private static String otherPushType = "";

    //设置标签
    public static void addTag(String tag) {
        if (null == appContext) {
            return;
        }
        if (TextUtils.isEmpty(pushToken)) {
            return;
        }
        Set<String> setTag = new HashSet<>(1);
        setTag.add(tag);
        XGPushManager.addTags(appContext, "addtag", setTag);
    }

    public static void bindAccount(int uid) {
        if (uid <= 0) {
            return;
        }
        // Stored before the remaining guards so that a later successful registration binds this
        // uid even when this call returns early.
        accountIndex = uid;

        //已绑定
        if (boundAccountIndex == uid) {
            return;
        }

        if (!pushEnabled) {
            return;
        }
        if (null == appContext) {
            return;
        }
        if (TextUtils.isEmpty(pushToken)) {
            return;
        }

        String account = accountPrefix + accountIndex;
        Log.v("EMRoc", "XinGe will bindAccount:" + account);
        XGPushManager.bindAccount(appContext, account, new XGIOperateCallback() {
            @Override
            public void onFail(Object data, int flag, String msg) {
                Log.v("EMRoc", "XinGe bindAccount->onFail:" + flag + ", msg:" + msg);
                // Reset so that the next call with the same uid tries again instead of being
                // skipped.
                boundAccountIndex = -1;
            }

            @Override
            public void onSuccess(Object data, int flag) {
                Log.v("EMRoc", "XinGe bindAccount->onSuccess:" + flag);
                // Records accountIndex as read when the callback runs, which is the uid the next
                // bindAccount compares against.
                boundAccountIndex = accountIndex;
            }
        });
    }

    //删除标签
    public static void deleteTag(String tag) {
        if (null == appContext) {
            return;
        }
        if (TextUtils.isEmpty(pushToken)) {
            return;
        }
        XGPushManager.deleteTag(appContext, tag);
    }

    //获取 账号 绑定情况
    public static String getBoundAccount() {
        // Before any confirmed bind this yields the prefix followed by -1, e.g. "R-1".
        return accountPrefix + boundAccountIndex;
    }

    public static String getOtherPushInfo() {
        return MessageFormat.format("[{0}]: {1}", otherPushType, otherPushToken);
    }

    public static String getPushStatus() {
        return MessageFormat.format("OS->{0}, APP->{1}", isOsPushEnabled() ? "ON" : "OFF", isPushEnabled() ? "ON" : "OFF");
    }

    public static String getPushToken() {
        return pushToken;
    }

    public static void init(Context context, String _accountPrefix, boolean _pushEnable) {
        // init overwrites any value set earlier through setPushEnabled.
        pushEnabled = _pushEnable;

        appContext = context;

        XGPushConfig.setHuaweiDebug(false);
        XGPushConfig.enableOtherPush(appContext, true);

        XGPushConfig.setMiPushAppId(appContext, "YOUR_MIPUSH_APP_ID");
        XGPushConfig.setMiPushAppKey(appContext, "YOUR_MIPUSH_APP_KEY");

        XGPushConfig.setMzPushAppId(appContext, "YOUR_MZPUSH_APP_ID");
        XGPushConfig.setMzPushAppKey(appContext, "YOUR_MZPUSH_APP_KEY");
        XGPushConfig.setOppoPushAppId(appContext, "YOUR_OPPOPUSH_APP_ID");
        XGPushConfig.setOppoPushAppKey(appContext, "YOUR_OPPOPUSH_APP_KEY");

        XGPushConfig.enablePullUpOtherApp(appContext, false);

        setAccountPrefix(_accountPrefix);

        registerPush();
    }

    public static boolean isPushEnabled() {
        return pushEnabled;
    }

    public static boolean isOsPushEnabled() {
        // Before init (no consent yet) there is no context: reported off.
        return appContext != null && AppInfo.isNotificationEnabled(appContext);
    }

    //获取信鸽token等
    public static void registerPush() {
        if (null == appContext) {
            return;
        }
        // Either switch being off drops the token and the binding, so turning it back on goes
        // through full SDK registration again.
        if (!isOsPushEnabled()) {
            Log.v("EMRoc", "XinGe OS push switch not ON");
            pushToken = "";
            boundAccountIndex = -1;
            return;
        }

        if (!isPushEnabled()) {
            Log.v("EMRoc", "XinGe APP push switch not ON");
            pushToken = "";
            boundAccountIndex = -1;
            return;
        }

        // With a token already held, registration is skipped and only the account bind is retried.
        if (!TextUtils.isEmpty(pushToken)) {
            bindAccount(accountIndex);
            return;
        }

        XGPushManager.registerPush(appContext, new XGIOperateCallback() {
            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.v("EMRoc", "XinGe registerPush->onFail:" + errCode + ",data(token):" + data);
                pushToken = "";
                otherPushType = "";
                otherPushToken = "";
                boundAccountIndex = -1;
            }

            @Override
            public void onSuccess(Object data, int flag) {
                Log.v("EMRoc", "XinGe registerPush->onSuccess:" + flag + ",data(token):" + data);
                // The success data is cast to String as the token. Binding starts only after the
                // token is stored, because bindAccount returns early on an empty token.
                pushToken = (String) data;
                otherPushType = XGPushConfig.getOtherPushType(appContext);
                otherPushToken = XGPushConfig.getOtherPushToken(appContext);
                bindAccount(accountIndex);
            }
        });
    }

    public static void setPushEnabled(boolean enabled) {
        // Stored before the context check, so a call before init changes the flag but triggers no
        // SDK work.
        pushEnabled = enabled;
        if (null == appContext) {
            return;
        }
        if (enabled) {
            Log.v("EMRoc", "XinGe setPushEnable->bindAccount");
            registerPush();
        } else {
            Log.v("EMRoc", "XinGe setPushEnable->unRegisterPush");
            unregisterPush();
        }
    }

    public static void setAccountPrefix(String prefix) {
        if (!TextUtils.isEmpty(prefix)) {
            accountPrefix = prefix;
        }
    }

    //取消绑定
    public static void unregisterPush() {
        if (null == appContext) {
            return;
        }
        // Local state is cleared at once, without waiting for an SDK callback; accountIndex is
        // kept.
        XGPushManager.unregisterPush(appContext);
        pushToken = "";
        otherPushType = "";
        otherPushToken = "";
        boundAccountIndex = -1;
    }
}
