package cn.galvizo.acg.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

/**
 * Keeps the stack of live activities and tells the app when it goes to the foreground or the
 * background (OnAppStatusChangedListenerImpl).
 */
public class ActivityUtils {

    public interface OnAppStatusChangedListener {
        void onForeground(Activity activity);

        void onBackground(Activity activity);

        void onActivityCreated(Activity activity);

        void onActResume(Activity activity);

        void onActivityPaused(Activity activity);
    }

    private static final LinkedList<WeakReference<Activity>> activities = new LinkedList<>();
    private static OnAppStatusChangedListener listener;
    private static int startedCount;
    private static boolean initialized;

    public static void init(Application application) {
        if (initialized || application == null) {
            return;
        }
        initialized = true;
        listener = new OnAppStatusChangedListenerImpl();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                moveToTop(activity);
                listener.onActivityCreated(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                moveToTop(activity);
                if (startedCount++ == 0) {
                    listener.onForeground(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                moveToTop(activity);
                listener.onActResume(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                listener.onActivityPaused(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (startedCount > 0 && --startedCount == 0) {
                    listener.onBackground(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                remove(activity);
            }
        });
    }

    /** The activity on top of the stack, or null. */
    public static Activity getTopAct() {
        synchronized (activities) {
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity activity = activities.get(i).get();
                if (activity != null && !activity.isFinishing()) {
                    return activity;
                }
            }
        }
        return null;
    }

    private static void moveToTop(Activity activity) {
        synchronized (activities) {
            remove(activity);
            activities.add(new WeakReference<>(activity));
        }
    }

    private static void remove(Activity activity) {
        synchronized (activities) {
            activities.removeIf(ref -> ref.get() == null || ref.get() == activity);
        }
    }
}
