/*
 * Keeps static references to the application object and its context, both set in onCreate, so the
 * static getters return null until then. It follows activities through lifecycle callbacks: a
 * created activity joins a list and leaves it when destroyed, and a resumed activity becomes the
 * current one in MyActivityManager. finishAll uses that list to close every open activity at once.
 */
package rjw.net.baselibrary;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.utils.MyActivityManager;

/**
 * Base library Application: keeps the global Context and tracks the open activities
 */
public class BaseApplication extends Application {

    public static Context applicationContext;
    /**
     * Address of the teacher-side app
     */
    public static String ip;

    private static BaseApplication instance;

    /**
     * Holds activities from onActivityCreated until onActivityDestroyed, so it lists those not yet
     * destroyed.
     */
    private final List<Activity> activityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Stores the application context, not an activity, so holding it statically keeps no
        // activity alive.
        applicationContext = getApplicationContext();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityList.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Each resume overwrites the previous value; returning from B to A makes A current
                // again.
                MyActivityManager.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityList.remove(activity);
            }
        });
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContextObject() {
        return applicationContext;
    }

    /**
     * Finishes all activities
     */
    public void finishAll() {
        // Walks a copy so that removals by onActivityDestroyed cannot change the list being
        // iterated.
        for (Activity activity : new ArrayList<>(activityList)) {
            // Activities already finishing are skipped, so finish is not requested twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Emptied at once; later onActivityDestroyed calls for these activities find nothing, and
        // ArrayList.remove then just returns false.
        activityList.clear();
    }
}
