package cn.galvizo.acg.util;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Huawei's system counts the broadcast receivers an app registers and kills apps past a limit unless
 * the package is on the whitelist that LoadedApk.mReceiverResource keeps. This puts the app's own
 * package on that list. On other systems (no such field) it does nothing.
 */
public class LoadedApkHuaWei {

    public static void hookHuaWeiVerifier(Application application) {
        try {
            Field loadedApkField = Application.class.getField("mLoadedApk");
            loadedApkField.setAccessible(true);
            Object loadedApk = loadedApkField.get(application);
            if (loadedApk == null) {
                return;
            }
            Field receiverResourceField = loadedApk.getClass().getDeclaredField("mReceiverResource");
            receiverResourceField.setAccessible(true);
            Object receiverResource = receiverResourceField.get(loadedApk);
            if (receiverResource == null) {
                return;
            }
            addToWhiteList(application, receiverResource);
        } catch (Throwable e) {
            // not a Huawei system, or another layout of LoadedApk: nothing to do
        }
    }

    @SuppressWarnings("unchecked")
    private static void addToWhiteList(Context context, Object receiverResource) throws Exception {
        String pkg = context.getPackageName();
        Field whiteListField = receiverResource.getClass().getDeclaredField("mWhiteList");
        whiteListField.setAccessible(true);
        Object whiteList = whiteListField.get(receiverResource);
        if (whiteList instanceof String[]) {
            String[] old = (String[]) whiteList;
            String[] list = new String[old.length + 1];
            System.arraycopy(old, 0, list, 0, old.length);
            list[old.length] = pkg;
            whiteListField.set(receiverResource, list);
        } else if (whiteList instanceof java.util.List) {
            ((java.util.List<String>) whiteList).add(pkg);
        } else if (whiteList instanceof Map) {
            Method put = Map.class.getMethod("put", Object.class, Object.class);
            put.invoke(whiteList, pkg, pkg);
        }
    }
}
