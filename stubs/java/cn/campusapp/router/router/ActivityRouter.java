// Stand-in for AndRouter (cn.campusapp.router), not served by any registry: the router for activity
// links. Its route table is what the library's annotation processor would write: each activity of the
// manifest with the links of its @RouterMap. A link matches an entry when scheme, host and path are
// equal, a ":{name}" segment matching any one segment and giving the extra "name".
package cn.campusapp.router.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.campusapp.router.annotation.RouterMap;
import cn.campusapp.router.interceptor.Interceptor;
import cn.campusapp.router.route.ActivityRoute;

public class ActivityRouter {
    private static final String TAG = "ActivityRouter";

    private final Context context;
    private final List<String> schemes;
    private Map<String, Class<? extends Activity>> table;
    private Interceptor interceptor;

    public ActivityRouter(Context context, String... schemes) {
        this.context = context.getApplicationContext();
        this.schemes = Arrays.asList(schemes);
    }

    public void setInterceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    public boolean canOpenTheUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        // a scheme that a screen's @RouterMap link uses is registered too (acg://user/ManagerList, app://tianyan)
        return scheme != null && (schemes.contains(scheme) || getRouteTable().keySet().stream().anyMatch(k -> k.startsWith(scheme + "://")));
    }

    public ActivityRoute getRoute(String url) {
        return canOpenTheUrl(url) ? new ActivityRoute(this, url) : null;
    }

    /** The route table: link pattern (scheme://host/path) to activity. */
    public synchronized Map<String, Class<? extends Activity>> getRouteTable() {
        if (table == null) {
            table = new LinkedHashMap<>();
            try {
                PackageInfo info = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
                if (info.activities != null) {
                    for (ActivityInfo activity : info.activities) {
                        addToTable(activity.name);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "no package info", e);
            }
        }
        return table;
    }

    @SuppressWarnings("unchecked")
    private void addToTable(String className) {
        try {
            Class<?> c = Class.forName(className, false, context.getClassLoader());
            RouterMap map = c.getAnnotation(RouterMap.class);
            if (map != null && Activity.class.isAssignableFrom(c)) {
                for (String link : map.value()) {
                    table.put(stripQuery(link), (Class<? extends Activity>) c);
                }
            }
        } catch (Throwable e) {
            Log.w(TAG, "activity not loadable: " + className);
        }
    }

    private static String stripQuery(String url) {
        int q = url.indexOf('?');
        String s = q >= 0 ? url.substring(0, q) : url;
        while (s.endsWith("/")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    /** The activity for the link, filling path parameters into extras; null when none has it. */
    private Class<? extends Activity> match(String url, Bundle extras) {
        String[] wanted = stripQuery(url).split("/", -1);
        for (Map.Entry<String, Class<? extends Activity>> e : getRouteTable().entrySet()) {
            String[] pattern = e.getKey().split("/", -1);
            if (pattern.length != wanted.length) {
                continue;
            }
            Bundle found = new Bundle();
            boolean ok = true;
            for (int i = 0; i < pattern.length && ok; i++) {
                String p = pattern[i];
                if (p.startsWith(":{") && p.endsWith("}") && i > 2) {
                    found.putString(p.substring(2, p.length() - 1), Uri.decode(wanted[i]));
                } else {
                    ok = p.equalsIgnoreCase(wanted[i]);
                }
            }
            if (ok) {
                extras.putAll(found);
                return e.getValue();
            }
        }
        return null;
    }

    public boolean open(ActivityRoute route) {
        String url = route.getUrl();
        Context from = route.getActivity() != null ? route.getActivity() : context;
        if (interceptor != null && interceptor.intercept(from, url)) {
            return true;
        }
        Bundle extras = new Bundle();
        Uri uri = Uri.parse(url);
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                extras.putString(name, uri.getQueryParameter(name));
            }
        }
        Class<? extends Activity> target = match(url, extras);
        if (target == null) {
            Log.w(TAG, "no activity for " + url);
            return false;
        }
        extras.putAll(route.getExtras());
        Intent intent = new Intent(from, target);
        intent.setData(uri);
        intent.putExtras(extras);
        intent.addFlags(route.getFlags());
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            from.startActivity(intent);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "can't open " + url, e);
            return false;
        }
    }
}
