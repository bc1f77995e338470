/*
 * Startup task that initializes JPush with the stored Application. It runs off the main thread,
 * returns null from dependencies(), and does not ask the main thread to wait.
 */
package com.melrafen.net.student.start.task;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.melrafen.net.student.start.startup.AndroidStartup;
import com.melrafen.net.student.start.startup.iface.Startup;

import java.util.List;

public class InitJPushTask extends AndroidStartup<Boolean> {

    private Application application;

    public InitJPushTask(Application application) {
        this.application = application;
    }

    @Override
    public Boolean create(Context context) {
        // Debug mode is set before init so it applies from initialization onward.
        JPushInterface.setDebugMode(false);
        JPushInterface.init(application);
        return true;
    }

    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Override
    public List<Class<? extends Startup<?>>> dependencies() {
        return null;
    }

    @Override
    public boolean needMainThreadWait() {
        return false;
    }
}
