/*
 * Startup task that initializes the PrintKit printing service off the main thread. It has no
 * dependencies and no main-thread wait.
 */
package com.melrafen.net.student.start.task;

import android.app.Application;
import android.content.Context;

import com.quyin.printkit.PrintKit;
import com.melrafen.net.student.start.startup.AndroidStartup;
import com.melrafen.net.student.start.startup.iface.Startup;

import java.util.List;

public class QuinApiTask extends AndroidStartup<Boolean> {

    private Application application;

    public QuinApiTask(Application application) {
        this.application = application;
    }

    @Override
    public Boolean create(Context context) {
        //初始化打印服务
        PrintKit.i(context);
        // Returns null rather than a Boolean value.
        return null;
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
