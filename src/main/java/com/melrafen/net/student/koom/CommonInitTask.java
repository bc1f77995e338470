/*
 * Eagerly created singleton whose init hands the application to KOOM; KOOMUtil.startJavaHeap needs
 * this to have run first.
 */
package com.melrafen.net.student.koom;

import android.app.Application;

import com.kwai.koom.javaoom.KOOM;

/**
 * Common initialization of KOOM
 */
public class CommonInitTask {

    public static final CommonInitTask INSTANCE = new CommonInitTask();

    private CommonInitTask() {
    }

    public void init(Application application) {
        KOOM.init(application);
    }
}
