package rjw.net.baselibrary.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Tracks the Activity currently in the foreground (set by BaseApplication in onActivityResumed)
 */
public class MyActivityManager {
    private static final MyActivityManager sInstance = new MyActivityManager();
    /**
     * Weak reference, so that it doesn't keep a closed Activity from being garbage-collected
     */
    private WeakReference<Activity> mCurrentActivityWeakRef;

    private MyActivityManager() {
    }

    public static MyActivityManager getInstance() {
        return sInstance;
    }

    public Activity getCurrentActivity() {
        Activity currentActivity = null;
        if (mCurrentActivityWeakRef != null) {
            currentActivity = mCurrentActivityWeakRef.get();
        }
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        mCurrentActivityWeakRef = new WeakReference<>(activity);
    }
}
