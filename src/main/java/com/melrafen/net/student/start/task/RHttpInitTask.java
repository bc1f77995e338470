/*
 * Startup task that initializes RHttp with the stored Application and a base URL, off the main
 * thread. It is the one task here whose needMainThreadWait returns true.
 */
package com.melrafen.net.student.start.task;

import android.app.Application;
import android.content.Context;

import com.r.http.cn.RHttp;
import com.melrafen.net.student.start.startup.AndroidStartup;
import com.melrafen.net.student.start.startup.iface.Startup;

import java.util.List;

public class RHttpInitTask extends AndroidStartup<Boolean> {

    private Application mApplication;

    public RHttpInitTask(Application application) {
        this.mApplication = application;
    }

    @Override
    public Boolean create(Context context) {
        RHttp.init(mApplication, "http://api.service.example/");
        // Returns true without checking the result of RHttp.init.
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
        return true;
    }
}
