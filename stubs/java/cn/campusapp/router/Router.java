// Stand-in for AndRouter (cn.campusapp.router), not served by any registry: the library's front,
// with the members this app calls. Links whose scheme was registered get an ActivityRoute.
package cn.campusapp.router;

import android.content.Context;

import cn.campusapp.router.interceptor.Interceptor;
import cn.campusapp.router.route.IRoute;
import cn.campusapp.router.router.ActivityRouter;

public class Router {
    private static ActivityRouter activityRouter;
    private static Interceptor interceptor;

    public static synchronized void initActivityRouter(Context context, String... schemes) {
        activityRouter = new ActivityRouter(context, schemes);
        activityRouter.setInterceptor(interceptor);
    }

    public static synchronized void setInterceptor(Interceptor i) {
        interceptor = i;
        if (activityRouter != null) {
            activityRouter.setInterceptor(i);
        }
    }

    /** The route of the url, or null when no router takes its scheme. */
    public static IRoute getRoute(String url) {
        return activityRouter == null ? null : activityRouter.getRoute(url);
    }

    public static boolean open(String url) {
        IRoute route = getRoute(url);
        return route != null && route.open();
    }
}
