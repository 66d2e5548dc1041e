package app.push;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cn.galvizo.acg.helper.event.EventBus;

/**
 * Follows the app's activities: currentActivity is the resumed one, startedAty the one last
 * started (links open from it). When the first activity starts after none was started (app start,
 * or back from the background) a ForegroundEvent is posted on the EventBus.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static final ActivityTracker INSTANCE = new ActivityTracker();

    public static Activity currentActivity;
    public static Activity startedAty;

    private int startedCount;
    private boolean registered;

    /** Posted when the app comes to the foreground. */
    public static class ForegroundEvent {
    }

    public void register(Application application) {
        if (registered) {
            return;
        }
        registered = true;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedAty = activity;
        if (startedCount++ == 0) {
            EventBus.getInstance().post(new ForegroundEvent());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
        if (startedAty == activity) {
            startedAty = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
        if (startedAty == activity) {
            startedAty = null;
        }
    }
}
