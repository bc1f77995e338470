/*
 * Startup task that calls Utils.init with the create context, off the main thread, with no
 * dependencies and no main-thread wait.
 */
package com.melrafen.net.student.start.task;

import android.content.Context;

import cn.alien95.util.Utils;

import com.melrafen.net.student.start.startup.AndroidStartup;
import com.melrafen.net.student.start.startup.iface.Startup;

import java.util.List;

public class UtilInitTask extends AndroidStartup<Boolean> {
    @Override
    public Boolean create(Context context) {
        Utils.init(context);
        // Always returns true; nothing from Utils.init is checked.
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
