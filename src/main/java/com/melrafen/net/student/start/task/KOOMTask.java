/*
 * Startup task that sets up KOOM memory monitoring on the main thread with the Application passed
 * to the constructor. create delegates to initKOOM, lists no dependencies, and does not ask the
 * main thread to wait.
 */
package com.melrafen.net.student.start.task;

import android.app.Application;
import android.content.Context;

import com.melrafen.net.student.koom.CommonInitTask;
import com.melrafen.net.student.koom.KOOMUtil;
import com.melrafen.net.student.start.startup.AndroidStartup;
import com.melrafen.net.student.start.startup.iface.Startup;

import java.util.List;

public class KOOMTask extends AndroidStartup<Boolean> {

    private Application application;

    public KOOMTask(Application application) {
        this.application = application;
    }

    /**
     * The common init runs before Java heap monitoring is started.
     */
    public void initKOOM(Application application) {
        //初始化KOOM
        CommonInitTask.INSTANCE.init(application);
        //开启Java堆检测
        KOOMUtil.INSTANCE.startJavaHeap();
    }

    @Override
    public Boolean create(Context context) {
        initKOOM(application);
        // Returns null rather than a Boolean value.
        return null;
    }

    @Override
    public boolean callCreateOnMainThread() {
        return true;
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
