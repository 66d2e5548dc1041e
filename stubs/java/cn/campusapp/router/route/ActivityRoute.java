// Stand-in for AndRouter (cn.campusapp.router), not served by any registry: a route to an activity.
// The link's query parameters and path parameters (":{name}") become string extras of the intent,
// withParams adds more; open() asks the interceptor, then starts the activity that the route table
// gives for the link, and answers false when no activity has that link.
package cn.campusapp.router.route;

import android.app.Activity;
import android.os.Bundle;

import cn.campusapp.router.router.ActivityRouter;

public class ActivityRoute implements IRoute {
    private final ActivityRouter router;
    private final String url;
    private final Bundle extras = new Bundle();
    private int flags;
    private Activity activity;

    public ActivityRoute(ActivityRouter router, String url) {
        this.router = router;
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public Bundle getExtras() {
        return extras;
    }

    public int getFlags() {
        return flags;
    }

    public Activity getActivity() {
        return activity;
    }

    public ActivityRoute withParams(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public ActivityRoute withParams(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public ActivityRoute withParams(String key, long value) {
        extras.putLong(key, value);
        return this;
    }

    public ActivityRoute withParams(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public ActivityRoute withParams(String key, double value) {
        extras.putDouble(key, value);
        return this;
    }

    public ActivityRoute withFlags(int flags) {
        this.flags |= flags;
        return this;
    }

    /** Starts the activity from this activity instead of the application context. */
    public ActivityRoute withOpenMethodStartActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public boolean open() {
        return router.open(this);
    }
}
