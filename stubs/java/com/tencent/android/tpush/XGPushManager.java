// Stand-in for the Tencent push SDK (XG/TPNS, com.tencent.android.tpush), not served by any registry:
// registration, account binding and tags. There is no push server here: registering gives this
// install a device token of its own (kept in SharedPreferences), binding and tags are kept on the
// device, and every result comes back on the main thread as the SDK's does.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class XGPushManager {
    private static final String PREFS = "xg_push_stand_in";
    private static final Handler main = new Handler(Looper.getMainLooper());

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void registerPush(Context context, final XGIOperateCallback callback) {
        SharedPreferences p = prefs(context);
        String token = p.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            p.edit().putString("token", token).apply();
        }
        p.edit().putBoolean("registered", true).apply();
        final String result = token;
        if (callback != null) {
            main.post(() -> callback.onSuccess(result, 0));
        }
    }

    public static void unregisterPush(Context context) {
        prefs(context).edit().putBoolean("registered", false).remove("account").apply();
    }

    public static void bindAccount(Context context, String account, final XGIOperateCallback callback) {
        SharedPreferences p = prefs(context);
        if (!p.getBoolean("registered", false)) {
            if (callback != null) {
                main.post(() -> callback.onFail(account, -1, "not registered"));
            }
            return;
        }
        p.edit().putString("account", account).apply();
        if (callback != null) {
            main.post(() -> callback.onSuccess(account, 0));
        }
    }

    public static void addTags(Context context, String operateName, Set<String> tags) {
        SharedPreferences p = prefs(context);
        Set<String> all = new HashSet<>(p.getStringSet("tags", new HashSet<>()));
        all.addAll(tags);
        p.edit().putStringSet("tags", all).apply();
    }

    public static void deleteTag(Context context, String tag) {
        SharedPreferences p = prefs(context);
        Set<String> all = new HashSet<>(p.getStringSet("tags", new HashSet<>()));
        all.remove(tag);
        p.edit().putStringSet("tags", all).apply();
    }
}
