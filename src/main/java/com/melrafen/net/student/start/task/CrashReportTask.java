/*
 * Startup task that initializes Bugly crash reporting with the Application given to the
 * constructor. It runs off the main thread, returns null from dependencies(), and does not ask the
 * main thread to wait.
 */
package com.melrafen.net.student.start.task;

import android.app.Application;
import android.content.Context;

import com.melrafen.net.student.start.startup.AndroidStartup;
import com.melrafen.net.student.start.startup.iface.Startup;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

public class CrashReportTask extends AndroidStartup<Boolean> {

    private Application application;

    public CrashReportTask(Application application) {
        this.application = application;
    }

    @Override
    public Boolean create(Context context) {
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false);
        // Returns true without checking the outcome of the init call.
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
