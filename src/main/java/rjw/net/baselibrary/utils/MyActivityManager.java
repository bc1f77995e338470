package rjw.net.baselibrary.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 记录当前在前台的Activity（由 BaseApplication 在 onActivityResumed 时设置）
 */
public class MyActivityManager {
    private static final MyActivityManager sInstance = new MyActivityManager();
    /**
     * 弱引用，不妨碍已关闭的Activity被回收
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
